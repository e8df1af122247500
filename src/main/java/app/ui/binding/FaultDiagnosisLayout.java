package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar3.VehicleReportViewModel;

/**
 * The vehicle report detail screen's views (header label and icon, the two lists, the empty and
 * footer texts) and its variables: the item count, the title and the report view model, whose six
 * observed values are the binding's local fields.
 */
public abstract class FaultDiagnosisLayout extends x_2 {

    public final ImageView iconView;

    public final TextView labelText;

    public final TextView subtitleText;

    public final RecyclerView primaryList;

    public final TextView emptyText;

    public final RecyclerView secondaryList;

    public final TextView footerText;

    public final LinearLayout extraLayout;

    public Integer count;

    public String title;

    public VehicleReportViewModel summary;

    public FaultDiagnosisLayout(Object bindingComponent, View root, ImageView iconView, TextView labelText,
            TextView subtitleText, RecyclerView primaryList, TextView emptyText, RecyclerView secondaryList,
            TextView footerText, LinearLayout extraLayout) {
        super(6, root, bindingComponent);
        this.iconView = iconView;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
        this.primaryList = primaryList;
        this.emptyText = emptyText;
        this.secondaryList = secondaryList;
        this.footerText = footerText;
        this.extraLayout = extraLayout;
    }

    public abstract void setCount(Integer count);

    public abstract void setTitle(String title);

    public abstract void setSummary(VehicleReportViewModel summary);
}
