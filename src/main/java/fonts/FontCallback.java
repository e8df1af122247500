package fonts;

import android.graphics.Typeface;

/** Receives a font once it has been loaded. */
public interface FontCallback {
    void onFontLoaded(Typeface typeface);
}
