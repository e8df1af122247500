/*
 * Button style holder with two shared instances, LIGHT and DARK; enabled is mutable, so changing
 * it affects every user.
 */
package app.peldeza;

public final class ButtonStyle extends BaseStyle {
    
    public static final ButtonStyle LIGHT = new ButtonStyle(2131887940);
    public static final ButtonStyle DARK  = new ButtonStyle(2131887596);
    
    public ButtonStyle(int styleRes) {
        super(styleRes);
    }

}
