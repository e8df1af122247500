package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.viewpager.widget.ViewPager;
import app.guide.GuideViewModel;
import hmns.global.mobile.R;

/**
 * Binding of the main guide dialog: the guide pages' pager, with the guide view model.
 * Layout ux_view_main_guide: the root carries the tag "layout/ux_view_main_guide_0" and the bound views the tags
 * binding_1..binding_1, in the order of the fields below.
 */
public class PagerBinding extends x_2 {
    public final ViewPager viewPager;
    private GuideViewModel viewModel;

    public PagerBinding(View root) {
        this(root, x_2.T(root, 2, null, null));
    }

    private PagerBinding(View root, Object[] views) {
        super(0, root, null);
        viewPager = (ViewPager) views[1];
        viewPager.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public GuideViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(GuideViewModel value) {
        viewModel = value;
        R();
    }

    public static PagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_view_main_guide, parent, attachToParent);
    }
}
