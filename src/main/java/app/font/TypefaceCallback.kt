package app.font

import android.graphics.Typeface

/** Told when a font has been loaded (null when it could not be). */
interface TypefaceCallback {
    fun onTypefaceReady(typeface: Typeface?)
}
