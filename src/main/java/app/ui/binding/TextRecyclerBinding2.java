/*
 * Concrete binding for a list screen's title that picks one of two string resources by a static
 * feature flag. R sets mDirtyFlags to 0x1, and J clears the flags under the lock and, if that bit
 * was set, reads FeatureFlags.useAlternateLabel, loads the matching string from the title view's
 * resources and applies it with TextBindings.setText. The flags start at zero and the constructor
 * does not call R, so no title is written until R runs.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locale.FeatureFlags;
import app.text.TextBindings;

public final class TextRecyclerBinding2 extends ListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        TextRecyclerBinding2.sViewsWithIds.put(2131361961, 2);
    }

    public TextRecyclerBinding2(final View view, final TextView textView, final RecyclerView recyclerView, final Object o) {
        super(view, textView, recyclerView, o);
    }

    @Override
    public final void J() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final long n = l & 0x1L;
        String s;
        if (n != 0x0L) {
            final boolean primaryFlag = FeatureFlags.primaryFlag;
            final boolean useAlternateLabel = FeatureFlags.useAlternateLabel;
            if (n != 0x0L) {
                l |= useAlternateLabel ? 0x4L : 0x2L;
            }
            Resources resources;
            int resId;
            // The flag is read on each pass, so a later flag change reaches the title only after R
            // marks the binding dirty again.
            if (useAlternateLabel) {
                resources = this.titleView.getResources();
                resId = 2131888438;
            }
            else {
                resources = this.titleView.getResources();
                resId = 2131886408;
            }
            s = resources.getString(resId);
        }
        else {
            // Without bit 0x1 the string stays null, but the guard below also skips setText, so
            // null is never written.
            s = null;
        }
        if ((l & 0x1L) != 0x0L) {
            TextBindings.setText(this.titleView, s);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.W();
    }

    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean c0(final int n, final Object o) {
        // Reports every variable as handled even though nothing is stored, so callers cannot tell
        // an unknown id.
        return true;
    }
}
