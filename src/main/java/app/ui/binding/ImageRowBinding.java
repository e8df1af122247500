/*
 * Concrete binding for an icon row in a LinearLayoutCompat, with four icon ids mapped to slots 1
 * to 4. It has no variables and no observed fields, so J only clears the flags and writes no view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class ImageRowBinding extends IconRowBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstIcon, 1);
        sViewsWithIds.put(R.id.secondIcon, 2);
        sViewsWithIds.put(R.id.thirdIcon, 3);
        sViewsWithIds.put(R.id.forthIcon, 4);
    }

    public ImageRowBinding(Object _bindingComponent, View _root, LinearLayoutCompat media,
        ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon) {
        super(_bindingComponent, _root, media, firstIcon, secondIcon, thirdIcon);
    }

    @Override
    public final void J() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Bit 1 only makes O report pending work until the next J clears it.
            dirtyFlags = 1;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Returns true for every variable id without storing the value.
        return true;
    }
}
