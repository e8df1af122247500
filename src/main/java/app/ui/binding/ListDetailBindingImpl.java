package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar3.VehicleReportViewModel;

/**
 * The vehicle report's fault diagnosis page (ux_view_vehicle_report_fault_diagnosis), which the first commit has no
 * binding for: its views by slot (root the container, binding_1 icon, binding_2 empty text, binding_3 footer,
 * binding_4 record list, binding_5 the summary's title, binding_6 summary list, binding_7 value); the fragment fills
 * the lists and the title itself, the binding keeps the page's inputs. Bits: 1 title, 2 count, 4 summary, 8 full
 * rebind.
 */
public final class ListDetailBindingImpl extends ListDetailBinding {

    public long mDirtyFlags = -1L;

    public ListDetailBindingImpl(View root) {
        this(root, x_2.T(root, 8, null, null));
    }

    private ListDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7],
                (LinearLayout) bindings[0]);
        for (int i = 0; i < 8; i++) {
            ((View) bindings[i]).setTag(null);
        }
        b0(root);
        R();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        W();
    }

    @Override
    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        W();
    }

    @Override
    public void setSummary(VehicleReportViewModel summary) {
        this.summary = summary;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        W();
    }

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 9L) != 0 && title != null) {
            this.labelText.setText(title);
        }
        if ((dirtyFlags & 10L) != 0 && count != null) {
            this.valueText.setText(String.valueOf(count));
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
            this.mDirtyFlags = 8L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        return false;
    }
}
