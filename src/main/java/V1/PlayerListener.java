package V1;

/**
 * Told of a media player's events: r() an error, v() a new timeline with its reason, p() a new
 * playback state and play-when-ready flag, g() a new repeat mode; the others are changes with no
 * data. Every event is ignored unless overridden.
 */
public interface PlayerListener {
    default void C() {
    }

    default void c() {
    }

    default void d() {
    }

    default void g(int repeatMode) {
    }

    default void j() {
    }

    default void l() {
    }

    default void p(int playbackState, boolean playWhenReady) {
    }

    default void r(PlaybackException error) {
    }

    default void v(G_2 timeline, int reason) {
    }

    default void s() {
    }
}
