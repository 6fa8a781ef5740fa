/*
 * Holds Task, a Runnable whose final run calls process and then onFinish, in that fixed order.
 */
package pushsdk.client.common.utils.misc;

public class SerialTaskQueue {

    /** A unit of work: process() does the work, onFinish() follows it. */
    public abstract static class Task implements Runnable {
        public abstract void process();

        public void onFinish() {
        }

        @Override
        public final void run() {
            // If process throws, onFinish is skipped; onFinish does nothing unless it is
            // overridden.
            process();
            onFinish();
        }
    }
}
