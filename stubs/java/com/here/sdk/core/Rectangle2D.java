// Stand-in for the HERE SDK (Explore edition), which no registry serves: a rectangle of the view (origin and size, pixels).
package com.here.sdk.core;

public final class Rectangle2D {
    public Point2D origin;
    public Size2D size;

    public Rectangle2D(Point2D origin, Size2D size) {
        this.origin = origin;
        this.size = size;
    }

    public boolean contains(Point2D p) {
        return p.x >= origin.x && p.y >= origin.y && p.x <= origin.x + size.width && p.y <= origin.y + size.height;
    }
}
