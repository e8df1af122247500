package jobservice;

/** Runs the analytics upload job; jobCallback (an analytics.JobCallback) is told when it is done. */
public class JobServiceAdapter {
    public final Object jobCallback;

    public JobServiceAdapter(Object jobCallback) {
        this.jobCallback = jobCallback;
    }
}
