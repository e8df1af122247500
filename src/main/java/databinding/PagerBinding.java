package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import androidx.viewpager.widget.ViewPager;
import app.guide.GuideViewModel;
import app.ui.binding.GuideClickListener;
import hmns.global.mobile.R;

/**
 * Binding of the main guide dialog: the guide pages' pager, its "do not show again" text and its close button,
 * with the guide view model (whose listeners the two take, GuideClickListener 1 and 0).
 * Layout ux_view_main_guide: the root carries the tag "layout/ux_view_main_guide_0" and the bound views the tags
 * binding_1..binding_3, in the order of the fields below.
 */
public class PagerBinding extends x_2 {
    public final ViewPager viewPager;
    public final TextView doNotShowText;
    public final Button closeButton;
    private GuideViewModel viewModel;

    public PagerBinding(View root) {
        this(root, x_2.T(root, 4, null, null));
    }

    private PagerBinding(View root, Object[] views) {
        super(0, root, null);
        viewPager = (ViewPager) views[1];
        viewPager.setTag(null);
        doNotShowText = (TextView) views[2];
        doNotShowText.setTag(null);
        closeButton = (Button) views[3];
        closeButton.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public GuideViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(GuideViewModel value) {
        viewModel = value;
        GuideClickListener toggle = new GuideClickListener(1);
        toggle.viewModel = value;
        doNotShowText.setOnClickListener(toggle);
        GuideClickListener close = new GuideClickListener(0);
        close.viewModel = value;
        closeButton.setOnClickListener(close);
        R();
    }

    public static PagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_view_main_guide, parent, attachToParent);
    }
}
