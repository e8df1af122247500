/*
 * Binds an article row. The presenter supplies icon and text resource ids for two icon/text pairs,
 * and the title gets an underlined, clickable span over a resource string. Setters and c0 store a
 * variable, OR a bit into mDirtyFlags and call G and W; J takes and clears the flags under the
 * object's lock and updates only the views whose bits are set. Bit 1 marks the presenter, bit 2
 * the details object and bit 4 the one-time setup requested by R(). Taps on the span reach onClick
 * through mCallback2, which posts a OneShotEvent on the details object's linkClickEvent.
 */
package app.ui.binding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.article.ActionsModel;
import app.article.SummaryModel;
import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.lang.UnitValue;
import app.strings.StringUtils;
import app.text.ClickableLinkSpan;

public final class ArticleBinding extends CheckableItemBinding4 implements ClickHandler {

    /**
     * Pairs layout view ids with indexes into the 13-slot array that T returns; the constructor
     * reads slots 11 and 12 from these entries.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCallback2;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362255, 8);
        sViewsWithIds.put(2131363654, 9);
        sViewsWithIds.put(2131363543, 10);
        sViewsWithIds.put(2131362399, 11);
        sViewsWithIds.put(2131362217, 12);
    }

    public ArticleBinding(@NonNull View view) {
        // Thirteen is the array size: slots 0 to 7 for the tagged views plus the indexes 8 to 12
        // listed in sViewsWithIds.
        this(view, androidx.databinding.x_2.T(view, 13, null, sViewsWithIds));
    }

    private ArticleBinding(@NonNull View view, @NonNull Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, so slot numbers must match
        // the layout; a slot holding another view type would throw ClassCastException here.
        super(null, view, (TextView) bindings[7], (ConstraintLayout) bindings[0], (TextView) bindings[12], (CheckBox) bindings[11], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (ImageView) bindings[6], (TextView) bindings[5], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.rowLayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.arrowIcon.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        b0(view);
        // Assigned before R() so mCallback2 is already set whenever J reads it in the bit-4
        // branch.
        this.mCallback2 = new ClickListener(this, 1);
        // R() sets mDirtyFlags to 4, replacing the -1 set above, so the one-time branch is pending
        // along with whatever setters add later.
        R();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        int firstIconRes;
        int secondIconRes;
        int firstTextRes;
        // Copying and zeroing inside one lock means a setter that ORs in a bit after this point
        // leaves it for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SummaryModel summaryItem = this.itemPresenter;
        // Example: after setPresenter the flags are 1, so 5 & 1 = 1 and the presenter branch runs;
        // after setDetails alone they are 2, so 5 & 2 = 0 and neither branch below runs.
        long presenterDirty = 5 & dirtyFlags;
        int secondTextRes = 0;
        // A null presenter yields 0 for all four resource ids, which the helpers below then
        // receive in place of real ids.
        if (presenterDirty == 0 || summaryItem == null) {
            firstIconRes = 0;
            secondIconRes = 0;
            firstTextRes = 0;
        } else {
            secondTextRes = summaryItem.secondTextRes;
            firstTextRes = summaryItem.firstTextRes;
            secondIconRes = summaryItem.secondIconRes;
            firstIconRes = summaryItem.firstIconRes;
        }
        // Bit 4 comes only from R() or the constructor's -1; no setter sets it, so this block does
        // not rerun on presenter or details changes.
        if ((4 & dirtyFlags) != 0) {
            TextView textView = this.titleText;
            String string = textView.getResources().getString(2131888833);
            ClickListener clickListener = this.mCallback2;
            if (string != null) {
                // Underline the link text inside the title and make it clickable
                SpannableString spannableString = new SpannableString(textView.getText());
                // Looks for the link string inside the current title text; a negative start leaves
                // the title as it is.
                int start = StringUtils.indexOf(spannableString, string, 0, false, 6);
                int end = string.length() + start;
                if (start > -1) {
                    // Both spans cover the same range from start to end; LinkMovementMethod, set
                    // below, is what lets a TextView pass taps on to its clickable spans.
                    spannableString.setSpan(new UnderlineSpan(), start, end, 0);
                    spannableString.setSpan(new ClickableLinkSpan(clickListener), start, end, 0);
                    textView.setText(spannableString);
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            TextView valueView = this.valueText;
            // Both views use the same format resource, filled with 1 and 2 respectively.
            EvreZaSdkUtils.setTextIfChanged(valueView, valueView.getResources().getString(2131888739, 1));
            TextView footerView = this.footerText;
            EvreZaSdkUtils.setTextIfChanged(footerView, footerView.getResources().getString(2131888739, 2));
        }
        // All four values are applied even when they are 0 because the presenter is null.
        if (presenterDirty != 0) {
            AppUtils.setImageResourceSafe(firstIconRes, this.iconView);
            AppUtils.setTextResource(this.labelText, firstTextRes);
            AppUtils.setImageResourceSafe(secondIconRes, this.arrowIcon);
            AppUtils.setTextResource(this.hintText, secondTextRes);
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
            this.mDirtyFlags = 4;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // No observable fields are tracked here, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void onClick(int sourceId) {
        // The details object is read at click time; the bit 2 that setDetails sets is not tested
        // in J.
        ActionsModel actionsModel = this.itemDetails;
        if (actionsModel != null) {
            actionsModel.linkClickEvent.j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    @Override
    public final boolean c0(int variableId, @Nullable Object variable) {
        // Id 50 selects the presenter and 160 the details object; any other id returns false and
        // stores nothing.
        if (50 == variableId) {
            setPresenter((SummaryModel) variable);
        } else if (160 != variableId) {
            return false;
        } else {
            setDetails((ActionsModel) variable);
        }
        return true;
    }

    @Override
    public final void setPresenter(@Nullable SummaryModel summaryModel) {
        this.itemPresenter = summaryModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        G(50);
        W();
    }

    @Override
    public final void setDetails(@Nullable ActionsModel actionsModel) {
        this.itemDetails = actionsModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        G(160);
        W();
    }
}
