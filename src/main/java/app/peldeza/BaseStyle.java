/*
 * Holds a style resource id fixed at construction and an enabled flag that starts as true.
 */
package app.peldeza;

public abstract class BaseStyle {
    
    public final int  styleRes;
    public boolean    enabled;
    
    public BaseStyle(int styleRes) {
        this.styleRes = styleRes;
        this.enabled  = true;
    }
}
