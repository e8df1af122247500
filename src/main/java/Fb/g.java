package Fb;

/** Describes the setter of a mutable property with no receiver (a marker). */
public interface g {
}
