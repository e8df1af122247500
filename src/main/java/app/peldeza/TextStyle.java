/*
 * Text style holder with four shared instances: PRIMARY, SECONDARY, WARNING and DISABLED. enabled
 * is mutable, so changing it on a shared instance affects every user of that instance.
 */
package app.peldeza;

public final class TextStyle extends BaseStyle {
    
    public static final TextStyle PRIMARY     = new TextStyle(2131887857);
    public static final TextStyle SECONDARY   = new TextStyle(2131886669);
    public static final TextStyle WARNING     = new TextStyle(2131887878);
    public static final TextStyle DISABLED    = new TextStyle(2131887873);
    
    public TextStyle(int styleRes) {
        super(styleRes);
    }

}
