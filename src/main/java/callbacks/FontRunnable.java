package callbacks;

import fonts.FontCallback;

/** A font request's callback, told of the loaded typeface on the thread the request asked for (none drops it). */
public final class FontRunnable {
    public final FontCallback callback;

    public FontRunnable(FontCallback callback) {
        this.callback = callback;
    }
}
