// Stand-in for the media engine's load control (the engine is not served): it buffers and plays nothing.
package core;

/**
 * What ExoPlayerCore is built with to decide how much media to buffer. The stand-in player loads no
 * media, so this holds no buffering policy.
 */
public final class PlayerLoadControl {
    public PlayerLoadControl() {
    }
}
