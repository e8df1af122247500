package common;

/**
 * A type tag CueHandler carries; nothing is called through it (its writing roles come through
 * remotecall.Writer).
 */
public interface Cleanable {
}
