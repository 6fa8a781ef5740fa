/*
 * Holds a named timer's start time and label; startTime is a boxed Long, so it can be null.
 */
package com.zaldenex.crasheye;

public class TimerEvent {
    String timerName;
    Long startTime;
    String label;

    public TimerEvent(String timerName, Long startTime, String label) {
        this.timerName = timerName;
        this.startTime = startTime;
        this.label = label;
    }
}
