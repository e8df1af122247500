package app.zalvono.events;

/**
 * Implementations receive time updates and report through canHandle which device types they
 * accept.
 */
public interface PlaybackListener {

  void onTimeChanged(long time, boolean seeking, int deviceError);

  boolean canHandle(int deviceType);
}
