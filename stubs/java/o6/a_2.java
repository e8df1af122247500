/*
 * Stand-in for PageIndicatorView's (com.rd, not served by a registry) indicator-manager listener under
 * the shrunk name the code uses: the indicator view that redraws when its state changes.
 */
package o6;

public interface a_2 {
}
