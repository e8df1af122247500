package V1;

/** A PlayerListener whose events that carry data arrive under their own names. */
public abstract class PlayerListenerBase implements PlayerListener {

    public void onPlayerError(PlaybackException error) {
    }

    public void onTimelineChanged(G_2 timeline, int reason) {
    }

    public void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }

    public void onRepeatModeChanged(int repeatMode) {
    }

    public void onSeekProcessed() {
    }

    public void onLoadingChanged() {
    }

    public void onShuffleModeChanged() {
    }

    public void onTracksChanged() {
    }

    public void onPlaybackParametersChanged() {
    }

    public void onPositionDiscontinuity() {
    }

    @Override
    public final void r(PlaybackException error) {
        onPlayerError(error);
    }

    @Override
    public final void v(G_2 timeline, int reason) {
        onTimelineChanged(timeline, reason);
    }

    @Override
    public final void p(int playbackState, boolean playWhenReady) {
        onPlayerStateChanged(playbackState, playWhenReady);
    }

    @Override
    public final void g(int repeatMode) {
        onRepeatModeChanged(repeatMode);
    }
}
