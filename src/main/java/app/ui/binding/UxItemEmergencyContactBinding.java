/*
 * Shows or hides a contact item's views depending on whether its observable name is empty. The
 * public constructor gets six views from T and passes three of them to the superclass constructor.
 * setContactItem, or c0 with id 160, sets bit 2; U sets bit 1 when local field 0 reports field 0;
 * R sets bit 4. J runs its update when any of these three bits is set, reads the name's current
 * value, and passes opposite booleans for nameText and container.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel;
import app.binding.AppUtils;

public final class UxItemEmergencyContactBinding extends EmergencyContactItemBinding2 {

    /**
     * Maps three view ids to the numbers 3, 4 and 5; the map is passed to T in the public
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_name, 3);
        sViewsWithIds.put(R.id.call_phone, 4);
        sViewsWithIds.put(R.id.call_phone_layout, 5);
    }

    public final ConstraintLayout container;

    /**
     * The field initializer runs after the superclass constructor returns, so the value is -1
     * until R in the constructor body sets it to 4.
     */
    public long mDirtyFlags = -1L;

    public UxItemEmergencyContactBinding(View root) {
        this(root, T(root, 6, null, sViewsWithIds));
    }

    /**
     * Indices 1, 5 and 4 go to the superclass, 0 is the LinearLayoutCompat and 2 the container; a
     * view of another type at any of these indices fails its cast.
     */
    private UxItemEmergencyContactBinding(View root, Object[] bindings) {
        super(null, root,
                (AppCompatTextView) bindings[1],
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[4]);

        AppCompatTextView name = (AppCompatTextView) bindings[3];
        this.nameText.setTag(null);

        LinearLayoutCompat callLayout = (LinearLayoutCompat) bindings[0];
        callLayout.setTag(null);

        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);

        b0(root);
        R();
    }

    @Override
    public final void J() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final UxEmergencyContactItemViewModel vm = contactItem;

        String emContactValue = null;
        boolean isEmpty = false;
        boolean hasContent = false;

        if ((flags & 7L) != 0) {
            if ((flags & 7L) != 0) {
                z_2<String> ld = vm != null ? vm.getName() : null;

                // Index 0 is the local field that U checks, so only the name holder raises bit 1.
                d0(0, ld);

                emContactValue = ld != null ? ld.d() : null;

                // Example: a name of "abc" gives len 3, so hasContent is true and isEmpty false; a
                // null model, null holder, null value or "" all give len 0 and the reverse.
                String safeValue = emContactValue;
                int len = 0;
                if (safeValue != null) {
                    len = safeValue.length();
                }

                hasContent = len > 0;
                isEmpty = len == 0;
            }
        }

        if ((flags & 7L) != 0) {
            // isEmpty and hasContent are always opposites, so exactly one of nameText and
            // container is passed true.
            AppUtils.setVisibleOrGone(this.nameText, isEmpty);
            AppUtils.setVisibleOrGone(this.container, hasContent);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        W();
    }

    @Override
    public final boolean U(int index, int what, Object observable) {
        // Only local field 0, the index J passes to d0 with the name holder, is handled; other
        // indices, and any fieldId other than 0, return false.
        if (index != 0) {
            return false;
        }

        C_2 nameData = (C_2) observable;
        if (what == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean c0(int id, Object value) {
        // 160 is the only accepted id; any other id returns false with no change.
        if (160 == id) {
            setContactItem((UxEmergencyContactItemViewModel) value);
        }
        else {
            return false;
        }

        return true;
    }

    @Override
    public final void setContactItem(UxEmergencyContactItemViewModel contactItem) {
        this.contactItem = contactItem;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }

        G(160);
        W();
    }
}
