package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.x_2;

import hmns.global.R;

/** The binding of ux_view_ev_count_badge_marker: the count text of a map marker's badge. */
public class EvCountBadgeMarkerBinding extends x_2 {
    public final TextView titleView;

    protected EvCountBadgeMarkerBinding(View root) {
        super(0, root, null);
        this.titleView = root.findViewById(R.id.ev_count_badge_text);
    }

    public static EvCountBadgeMarkerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.ux_view_ev_count_badge_marker, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(view);
        }
        return new EvCountBadgeMarkerBinding(view);
    }
}
