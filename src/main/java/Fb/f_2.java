package Fb;

/** Describes the setter of a mutable property (a marker). */
public interface f_2 {
}
