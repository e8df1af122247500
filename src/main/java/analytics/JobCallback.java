package analytics;

import android.app.job.JobParameters;

/** Told when an upload job has finished (JobService.jobFinished). */
public interface JobCallback {
    void onJobFinished(JobParameters parameters);
}
