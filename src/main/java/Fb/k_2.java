package Fb;

/** Describes the getter of a property with no receiver (a marker). */
public interface k_2 {
}
