/*
 * Concrete binding for a sheet of label-and-value rows: name, email, phone, address, note and
 * status. The public constructor maps nineteen slots with T; the private one casts slots 1 to 15
 * for the superclass, keeps slot 0 as the root layout, clears every tag and calls R. J works only
 * when bit 1 from onSubmit or bit 2 from R is set: it reads one dimension resource as the top
 * margin of the address and status rows and calls setVisibleOrGone with false for every row, label
 * and value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.zalvono.callbacks.MessageFormatter;

public final class DetailSheetBinding extends FormBinding2 {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout layout;
    public long dirtyFlags;

    static {
        // Three ids take slots 16 to 18, beyond the fifteen slots the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 16);
        sViewsWithIds.put(R.id.statusLabel, 17);
        sViewsWithIds.put(R.id.statusValue, 18);
    }

    public DetailSheetBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 19, null, sViewsWithIds));
    }

    // The layout's views are mapped once and shared with the chained constructor.
    private DetailSheetBinding(View root, Object[] bindings) {
        super(null, root,
            (TextView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[6],
            (TextView) bindings[7],
            (ConstraintLayout) bindings[1],
            (TextView) bindings[9],
            (TextView) bindings[10],
            (ConstraintLayout) bindings[8],
            (TextView) bindings[12],
            (TextView) bindings[13],
            (TextView) bindings[14],
            (TextView) bindings[15],
            (ConstraintLayout) bindings[11]);
        // All bits stay set until R at the end of this constructor narrows them to bit 2.
        dirtyFlags = -1;

        this.nameLabel.setTag(null);
        this.nameValue.setTag(null);
        this.emailLabel.setTag(null);
        this.emailValue.setTag(null);
        this.phoneLabel.setTag(null);
        this.phoneValue.setTag(null);
        this.phoneRow.setTag(null);
        // Slot 0 is the root layout, kept in this class instead of being passed to the superclass.
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.addressLabel.setTag(null);
        this.addressValue.setTag(null);
        this.addressRow.setTag(null);
        this.noteLabel.setTag(null);
        this.noteValue.setTag(null);
        this.statusLabel.setTag(null);
        this.statusValue.setTag(null);
        this.statusRow.setTag(null);
        b0(root);
        R();
    }

    @Override
    public final void J() {
        long dirty;
        float addressMargin = 0.0F;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }

        // Mask 3 covers bit 1 from onSubmit and bit 2 from R; a pass with neither bit leaves every
        // view untouched.
        if ((dirty & 3) != 0) {
            // The same dimension resource is read for both rows, each time through that row's own
            // Resources.
            float margin = this.addressRow.getResources().getDimension(2131165621);
            if ((dirty & 3) != 0) {
                dirty |= 80L;
            }
            addressMargin = margin;
        }

        float statusMargin = 0.0F;
        if ((dirty & 3) != 0) {
            float margin = this.statusRow.getResources().getDimension(2131165621);
            if ((dirty & 3) != 0) {
                dirty |= 4L;
            }
            statusMargin = margin;
        }

        // With either bit set, both rows get their top margin, and every view then gets
        // setVisibleOrGone with false.
        if ((dirty & 3) != 0) {
            AppUtils.setVisibleOrGone(this.nameLabel, false);
            AppUtils.setVisibleOrGone(this.nameValue, false);
            AppUtils.setVisibleOrGone(this.emailLabel, false);
            AppUtils.setVisibleOrGone(this.emailValue, false);
            AppUtils.setVisibleOrGone(this.phoneLabel, false);
            AppUtils.setVisibleOrGone(this.phoneValue, false);
            AppUtils.setVisibleOrGone(this.phoneRow, false);
            AppUtils.setVisibleOrGone(this.layout, false);
            AppUtils.setVisibleOrGone(this.addressLabel, false);
            AppUtils.setVisibleOrGone(this.addressValue, false);
            AppUtils.setTopMargin(this.addressRow, addressMargin);
            AppUtils.setVisibleOrGone(this.addressRow, false);
            AppUtils.setVisibleOrGone(this.noteLabel, false);
            AppUtils.setVisibleOrGone(this.noteValue, false);
            AppUtils.setVisibleOrGone(this.statusLabel, false);
            AppUtils.setVisibleOrGone(this.statusValue, false);
            AppUtils.setTopMargin(this.statusRow, statusMargin);
            AppUtils.setVisibleOrGone(this.statusRow, false);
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
            // Assigned, not OR-ed, so a pending bit 1 is replaced by bit 2, which the same mask
            // covers.
            dirtyFlags = 2;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        // There are no observed fields, so every change report returns false and sets no flag.
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object value) {
        // Only variable 82 is accepted: the value goes to MessageFormatter.consume and is not
        // stored, then onSubmit marks bit 1.
        if (82 == variableId) {
            MessageFormatter.consume(value);
            onSubmit();
            return true;
        }
        return false;
    }

    @Override
    public final void onSubmit() {
        synchronized (this) {
            dirtyFlags |= 1;
        }
        G(82);
        W();
    }
}
