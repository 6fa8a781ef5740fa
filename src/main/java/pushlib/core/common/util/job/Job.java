/*
 * A Runnable that also reports an integer id through getJobId.
 */
package pushlib.core.common.util.job;

public abstract class Job implements Runnable {
    public abstract int getJobId();
}
