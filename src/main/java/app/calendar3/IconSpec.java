package app.calendar3;

/** The vehicle system a breakdown row names, with the text resource of its label. */
public final class IconSpec {
    public final int textResId;

    public IconSpec(int textResId) {
        this.textResId = textResId;
    }
}
