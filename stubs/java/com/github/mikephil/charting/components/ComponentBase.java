/* Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): called members only. */
package com.github.mikephil.charting.components;

/** A part of a chart that can be switched off and has a text colour and size. */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = 0xFF000000;
    protected float textSize = 10f;

    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int color) { textColor = color; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float size) { textSize = size; }
}
