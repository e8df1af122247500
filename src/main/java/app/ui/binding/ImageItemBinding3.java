/*
 * A binding that updates no views: J only clears mDirtyFlags, R() sets it to 2, U ignores all
 * field changes and c0 accepts only variable id 82.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.mainmap.SearchPoiItem;

public final class ImageItemBinding3 extends ImagePairBinding {

    /**
     * Pairs three layout view ids with indexes 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363180, 1);
        sViewsWithIds.put(2131363654, 2);
        sViewsWithIds.put(2131362991, 3);
    }

    @Override
    public final void J() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Bit 2 is the only bit set in this class, so O() reports true only from R() until J
            // next runs.
            this.mDirtyFlags = 2;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        // Any id other than 82 returns false. For 82, a non-null value of another type makes the
        // cast below throw ClassCastException, while null passes.
        if (82 != variableId) {
            return false;
        }
        SearchPoiItem searchPoiItem = (SearchPoiItem) variable;
        return true;
    }

    public ImageItemBinding3(Object obj, View view, ImageView imageView, ImageView secondImageView, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, imageView, secondImageView, constraintLayout, textView);
    }
}
