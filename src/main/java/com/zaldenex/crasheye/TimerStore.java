/*
 * Keeps named timers in a map under the key prefix plus the timer name, with each entry holding a
 * start time and a label. addEvent records a timer, getEntry reads it, and endTimer marks it
 * finished. All three methods synchronize on the store.
 */
package com.zaldenex.crasheye;

import java.util.HashMap;

public class TimerStore extends HashMap<String, TimerStore.TimerEntry> {

	protected static final String KEY_PREFIX = "TStart:name:";
	private static final long serialVersionUID = -3516111185615801729L;

	public class TimerEntry {
		public Long startTime;
		public String label;

		public TimerEntry(Long start, String aLabel) {
			startTime = start;
			label = aLabel;
		}
	}

	public synchronized boolean addEvent(TimerEvent newEvent) {
		if (newEvent == null)
			return false;

		try {
			// A second event with the same timer name replaces the earlier entry.
			this.put(KEY_PREFIX + newEvent.timerName, new TimerStore.TimerEntry(
					newEvent.startTime, newEvent.label));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	public synchronized TimerStore.TimerEntry getEntry(String name) {
		if (name == null) {
			return null;
		}

		String key = KEY_PREFIX + name;
		if (this.containsKey(key)) {
			return this.get(key);
		}

		return null;
	}

	public synchronized boolean endTimer(String name) {
		if (name == null) {
			return false;
		}

		String key = KEY_PREFIX + name;
		if (this.containsKey(key)) {
			// The key is kept, so getEntry still returns an ended timer, but with start time -1
			// and a null label.
			this.put(key, new TimerStore.TimerEntry(Long.valueOf(-1), null));
			return true;
		}

		return false;
	}
}
