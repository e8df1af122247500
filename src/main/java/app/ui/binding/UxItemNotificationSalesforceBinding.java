/*
 * Shows the title of a UxSalesforceMessageModel in the panel's valueView. setModel, or c0 with id
 * 82, stores the model and sets bit 1, and R sets bit 2. J clears both bits and writes the title
 * when either was set. sViewsWithIds maps five view ids to binding slots 2 through 6.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.EvreZaSdkUtils;
import app.messages.UxSalesforceMessageModel;

public final class UxItemNotificationSalesforceBinding extends AbstractTextPanelBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362034, 2);
        sViewsWithIds.put(2131362394, 3);
        sViewsWithIds.put(2131363088, 4);
        sViewsWithIds.put(2131363090, 5);
        sViewsWithIds.put(2131361974, 6);
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        UxSalesforceMessageModel salesforceMessageModel = this.model;
        // Mask 3 covers bit 1 from setModel and bit 2 from R. Example: after setModel(null),
        // modelDirty is 1, title stays null, and valueView is given null.
        long modelDirty = dirtyFlags & 3;
        if (modelDirty != 0 && salesforceMessageModel != null) {
            title = salesforceMessageModel.getTitle();
        }
        if (modelDirty != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.valueView, title);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            // There are no included bindings, so this binding's own bits alone decide the result.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        // Nothing is observed, so change reports are never accepted.
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object obj) {
        if (82 == variableId) {
            setModel((UxSalesforceMessageModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final void setModel(UxSalesforceMessageModel salesforceMessageModel) {
        this.model = salesforceMessageModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(82);
        W();
    }

    public UxItemNotificationSalesforceBinding(View view, View view2, View view3, TextView textView, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, Object bindingComponent) {
        super(view, view2, view3, textView, textView2, textView3, constraintLayout, bindingComponent);
    }
}
