package common;

/**
 * Stand-in for the media engine's track selector (the engine is not served): the demo player is
 * built with one; the stand-in player plays nothing, so no track is ever selected.
 */
public class TrackSelector {
    public TrackSelector() {
    }
}
