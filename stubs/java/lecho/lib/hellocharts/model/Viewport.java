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

    // The edges under the short names the air quality chart sets them by: d left, e top, f right, g bottom.
    public final float getD() { return left; }
    public final void setD(float value) { left = value; }
    public final float getE() { return top; }
    public final void setE(float value) { top = value; }
    public final float getF() { return right; }
    public final void setF(float value) { right = value; }
    public final float getG() { return bottom; }
    public final void setG(float value) { bottom = value; }
}
