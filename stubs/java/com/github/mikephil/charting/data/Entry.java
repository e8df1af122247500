/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.data;

/** One value of a data set: f is x, d is y, e the attached data (the shrunk names the code uses). */
public class Entry {
    public float d;
    public Object e;
    public float f;

    public Entry() { }

    public Entry(float x, float y) {
        f = x;
        d = y;
    }

    public float getX() { return f; }
    public float getY() { return d; }
    public Object getData() { return e; }
}
