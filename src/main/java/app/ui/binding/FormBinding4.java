/*
 * Binds a form's five text views to five String variables. Each setter stores its string in a
 * superclass field, ORs one bit into mDirtyFlags (1, 2, 4, 8 or 16) and calls G and W with its
 * variable id, while R() sets bit 32. J clears the flags under the lock and writes a view whenever
 * its field's bit or bit 32 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.EvreZaSdkUtils;

public final class FormBinding4 extends SelectorTitlesBinding {

    /**
     * Pairs eleven layout view ids with indexes 6 to 16.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131361896, 6);
        sViewsWithIds.put(2131361894, 7);
        sViewsWithIds.put(2131363580, 8);
        sViewsWithIds.put(2131363579, 9);
        sViewsWithIds.put(2131362104, 10);
        sViewsWithIds.put(2131362106, 11);
        sViewsWithIds.put(2131362105, 12);
        sViewsWithIds.put(2131362515, 13);
        sViewsWithIds.put(2131362361, 14);
        sViewsWithIds.put(2131362363, 15);
        sViewsWithIds.put(2131362362, 16);
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String buttonText = this.descriptionText;
        String buttonText2 = this.titleText;
        String buttonText3 = this.subtitleText;
        String buttonText4 = this.messageText;
        String buttonText5 = this.buttonText;
        // Each mask is one setter bit plus 32, so the initial pass from R() writes all five views.
        // Example: after setDescription the flags are 1, 1 & 33 = 1, and only descriptionView is
        // written.
        long descriptionDirty = dirtyFlags & 33;
        long titleDirty = dirtyFlags & 34;
        long subtitleDirty = dirtyFlags & 36;
        long messageDirty = dirtyFlags & 40;
        // Mask 48 is bit 16 from setMessage plus 32; setMessage stores into buttonText, which is
        // written to titleView here.
        if ((dirtyFlags & 48) != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.titleView, buttonText5);
        }
        if (messageDirty != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.subtitleView, buttonText4);
        }
        if (descriptionDirty != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.descriptionView, buttonText);
        }
        if (titleDirty != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.messageView, buttonText2);
        }
        if (subtitleDirty != 0) {
            EvreZaSdkUtils.setTextIfChanged(this.buttonView, buttonText3);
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
            this.mDirtyFlags = 32;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        // Ids 49, 7, 89, 21 and 88 map to the five setters; any other id returns false.
        if (49 == variableId) {
            setDescription((String) variable);
        } else if (7 == variableId) {
            setTitle((String) variable);
        } else if (89 == variableId) {
            setButtonText((String) variable);
        } else if (21 == variableId) {
            setSubtitle((String) variable);
        } else if (88 != variableId) {
            return false;
        } else {
            setMessage((String) variable);
        }
        return true;
    }

    @Override
    public final void setTitle(@Nullable String str) {
        // setTitle stores into titleText under bit 2, which J writes to messageView.
        this.titleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        G(7);
        W();
    }

    @Override
    public final void setSubtitle(@Nullable String str) {
        // setSubtitle stores into messageText under bit 8, which J writes to subtitleView.
        this.messageText = str;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        G(21);
        W();
    }

    @Override
    public final void setDescription(@Nullable String str) {
        this.descriptionText = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(49);
        W();
    }

    @Override
    public final void setMessage(@Nullable String str) {
        // setMessage stores into buttonText under bit 16, which J writes to titleView.
        this.buttonText = str;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        G(88);
        W();
    }

    @Override
    public final void setButtonText(@Nullable String str) {
        // setButtonText stores into subtitleText under bit 4, which J writes to buttonView.
        this.subtitleText = str;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        G(89);
        W();
    }

    public FormBinding4(Object obj, View view, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout secondLayout, TextView secondText, TextView thirdText, ConstraintLayout thirdLayout, RecyclerView recyclerView, TextView fourthText, ConstraintLayout fourthLayout, TextView fifthText, ConstraintLayout fifthLayout) {
        // The twelve view arguments go to the superclass unchanged and in the same order.
        super(obj, view, constraintLayout, textView, secondLayout, secondText, thirdText, thirdLayout, recyclerView, fourthText, fourthLayout, fifthText, fifthLayout);
    }
}
