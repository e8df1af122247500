package V1;

/** A v_2 whose events that carry data arrive under their own names. */
public abstract class PlayerListenerBase implements v_2 {

    public void onPlayerError(e_2 error) {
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
    public final void r(e_2 error) {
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
