/*
 * Binding with no variables: it hands its ImageView to ImageBinding and only manages its dirty
 * flag, which invalidateAll sets to 1 and executeBindings clears without writing to any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

public final class ImageGridBinding extends ImageBinding {

    public static final SparseIntArray IMAGE_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        IMAGE_IDS.put(2131362233, 1);
        IMAGE_IDS.put(2131362232, 2);
        IMAGE_IDS.put(2131362231, 3);
        IMAGE_IDS.put(2131362230, 4);
        IMAGE_IDS.put(2131362229, 5);
    }

    public ImageGridBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, imageView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every id and stores nothing, so setting any variable succeeds without
        // marking the binding dirty.
        return true;
    }

    @Override
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings false after one pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
