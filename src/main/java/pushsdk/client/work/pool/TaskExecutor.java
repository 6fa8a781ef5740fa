/*
 * Runs submitted tasks on one shared cached thread pool; its threads are daemons named push-task,
 * so queued or running work never keeps the JVM alive.
 */
package pushsdk.client.work.pool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "push-task");
        thread.setDaemon(true);
        return thread;
    });

    public static void execute(Runnable task) {
        pool.execute(task);
    }
}
