/*
 * Stand-in for PageIndicatorView's (com.rd, not served by a registry) indicator click listener under
 * the shrunk name the code uses; the stand-in indicator reports no clicks.
 */
package r6;

public interface a_2 {
}
