package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import faqmodel.DetailViewModel;
import hmns.global.mobile.R;

/**
 * Binding of the FAQ answer screen: a toolbar over the answer, shown as HTML through mainContent,
 * with the FAQ detail view model. Layout ux_fragment_faq_detail: the root carries the tag
 * "layout/ux_fragment_faq_detail_0", the toolbar binding_1 and the answer text binding_2.
 */
public class ToolbarTextBinding extends x_2 {
    public final Toolbar toolbar;
    public final HtmlTextBinding mainContent;
    private DetailViewModel timeSetting;

    public ToolbarTextBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private ToolbarTextBinding(View root, Object[] views) {
        super(0, root, null);
        toolbar = (Toolbar) views[1];
        toolbar.setTag(null);
        mainContent = new HtmlTextBinding((TextView) views[2]);
        root.setTag(null);
        b0(root);
        R();
    }

    public DetailViewModel getTimeSetting() {
        return timeSetting;
    }

    public void setTimeSetting(DetailViewModel value) {
        timeSetting = value;
        R();
    }

    public static ToolbarTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ToolbarTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_fragment_faq_detail, parent, attachToParent);
    }
}
