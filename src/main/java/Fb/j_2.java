package Fb;

/** Describes the getter of a property (a marker). */
public interface j_2 {
}
