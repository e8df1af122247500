/*
 * Stand-in for HelloCharts' Viewport (the library is not served by a registry): the visible chart
 * area in chart values, with top above bottom.
 */
package lecho.lib.hellocharts.model;

public class Viewport {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public Viewport() {
    }

    public Viewport(float left, float top, float right, float bottom) {
        set(left, top, right, bottom);
    }

    public Viewport(Viewport other) {
        if (other != null) set(other);
    }

    public final float width() {
        return right - left;
    }

    public final float height() {
        return top - bottom;
    }

    public void set(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public void set(Viewport other) {
        set(other.left, other.top, other.right, other.bottom);
    }
}
