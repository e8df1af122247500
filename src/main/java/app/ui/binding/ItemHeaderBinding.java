/*
 * Concrete binding over TextConstraintBinding that binds no data. executeBindings only clears
 * dirtyFlags, U reports no change as needing work, and setVariable accepts id 82 without keeping
 * the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import app.messages.UxSalesforceMessageModel;

public final class ItemHeaderBinding extends TextConstraintBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Has no initializer, and this constructor does not call invalidateAll. invalidateAll sets it
     * to 2 and executeBindings clears it.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.titleText, 1);
        viewIdMap.put(R.id.privacyText, 2);
    }

    public ItemHeaderBinding(Object object, View view, TextView titleText, ConstraintLayout constraintLayout, View view2) {
        super(object, view, titleText, constraintLayout, view2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object localFieldObject) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (82 == variableId) {
            // The cast still throws ClassCastException for a non-null value of another type, even
            // though the item is then discarded.
            UxSalesforceMessageModel item = (UxSalesforceMessageModel) variable;
            return true;
        }
        return false;
    }
}
