package app.results;

import android.support.v4.media.session.h_2;

/**
 * Told the result code of a digital key compatibility check (z with the code); the caller's
 * subclass decides what the code means for its screen.
 */
public abstract class CompatibilityResultHandler extends h_2 {
    @Override
    public abstract void z(Object result);
}
