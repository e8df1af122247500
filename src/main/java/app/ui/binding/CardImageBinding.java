/*
 * Keeps one icon drawable on a card view. setIconDrawable, reached directly or through setVariable
 * with id 52, stores the drawable and marks dirty bit 2, and executeBindings later copies it into
 * iconView. mDirtyFlags is read and cleared together under the instance lock, so each pass applies
 * exactly the bits set before it began.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

public final class CardImageBinding extends IconTextBinding {
    /**
     * Filled once at class load; the constructor passes it along with the slot count 5 and reads
     * slots 0 to 4 from the result.
     */
    public static final SparseIntArray sIncludedViews;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before any
     * binding pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(2131363018, 2);
        sIncludedViews.put(2131363654, 3);
        sIncludedViews.put(2131361862, 4);
    }

    public CardImageBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.T(root, 5, null, sIncludedViews));
    }

    private CardImageBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[1], (TextView) bindings[3]);
        ImageView imageView = (ImageView) bindings[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
        this.iconView.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable imageDrawable2 = this.mIconDrawable;
        // Bit 4 comes from invalidateAll and bit 2 from setIconDrawable; after construction flags
        // is 4, 4 & 6 is nonzero, so the drawable is written once even if it is still null.
        if ((flags & 6) != 0) {
            this.iconView.setImageDrawable(imageDrawable2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        if (136 == variableId) {
            String str = (String) variableValue;
        } else if (52 == variableId) {
            setIconDrawable((Drawable) variableValue);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setIconDrawable(Drawable imageDrawable) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mIconDrawable = imageDrawable;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }
}
