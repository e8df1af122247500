package app.zalvono.events;

/**
 * Implementations receive time updates and report through canHandle which device types they
 * accept.
 */
public interface PlaybackListener {

  void onTimeChanged(long time, boolean seeking, int deviceError);

  boolean canHandle(int deviceType);

  /** A download's progress as the response body reports it: bytes read now, whether it ended, the entry's index. */
  default void onProgress(long bytesRead, boolean done, int count) {
    onTimeChanged(bytesRead, done, count);
  }
}
