package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar3.UxVehicleReport;
import app.calendar3.VehicleReportViewModel;
import hmns.global.mobile.R;

/**
 * The vehicle report's fault diagnosis page (ux_view_vehicle_report_fault_diagnosis), which the first commit has no
 * binding for: its views by slot (root the container, binding_1 icon, binding_2 empty text, binding_3 footer,
 * binding_4 record list, binding_5 the summary's title, binding_6 summary list, binding_7 value, binding_8 to
 * binding_13 the month's figures); the fragment fills the lists and the title itself, the binding shows the month's
 * report (the summary's reportSummary, observed). Bits: 1 title, 2 count, 4 summary, 8 full rebind, 16 report.
 */
public final class ListDetailBindingImpl extends ListDetailBinding {

    public long mDirtyFlags = -1L;
    /** The month's period, engine starts, distance, driving, idle and total time. */
    private final TextView[] monthTexts = new TextView[6];

    public ListDetailBindingImpl(View root) {
        this(root, x_2.T(root, 14, null, null));
    }

    private ListDetailBindingImpl(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (RecyclerView) bindings[4], (TextView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7],
                (LinearLayout) bindings[0]);
        for (int i = 0; i < 14; i++) {
            ((View) bindings[i]).setTag(null);
            if (i >= 8) monthTexts[i - 8] = (TextView) bindings[i];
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
        if ((dirtyFlags & 28L) != 0) {
            androidx.lifecycle.LiveData<?> report = summary != null ? summary.getReportSummary() : null;
            d0(0, report);
            Object value = report != null ? report.getValue() : null;
            if (value instanceof UxVehicleReport) {
                UxVehicleReport month = (UxVehicleReport) value;
                android.content.Context context = getRoot().getContext();
                String[] texts = {month.getDateType1(),
                        context.getString(R.string.vehicle_report_month_starts, month.getNumberOfVehicleStarts()),
                        context.getString(R.string.vehicle_report_month_distance, month.getTotalDistanceTravelled(), month.getDistanceUnit()),
                        context.getString(R.string.vehicle_report_month_drive_time, month.getDriveTime()),
                        context.getString(R.string.vehicle_report_month_idle_time, month.getIdleTime()),
                        context.getString(R.string.vehicle_report_month_total_time, month.getTotalTime())};
                for (int i = 0; i < texts.length; i++) monthTexts[i].setText(texts[i]);
            }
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
        // Field 0, the month's report, changed.
        if (localFieldId != 0 || fieldId != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    @Override
    public final boolean c0(int variableId, Object variable) {
        return false;
    }
}
