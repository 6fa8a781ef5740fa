/*
 * A process-wide single-thread executor. Tasks run one at a time in submission order, and one that
 * throws doesn't stop later ones, because the executor replaces the failed thread.
 */
package com.zaldenex.crasheye.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs tasks one after another on a single background thread. */
public class TaskQueue {
    private static TaskQueue instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Created lazily; synchronized makes threads that race here get the same instance.
     */
    public static synchronized TaskQueue getInstance() {
        if (instance == null) {
            instance = new TaskQueue();
        }
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
