/*
 * Abstract binding base exposing a Button, a ViewPager and a TextView as final fields, plus a
 * GuideViewModel slot that subclasses fill through setPagerViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.guide.GuideViewModel;

public abstract class PagerBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    /**
     * Public and mutable; this class never writes it itself.
     */
    public GuideViewModel viewModel;
    public final Button button;
    public final ViewPager viewPager;
    public final TextView textView;

    static {
        NONE = 0;
    }

    public PagerBinding2(Object obj, View view, Button button, ViewPager viewPager, TextView textView) {
        super(0, view, obj);
        this.button = button;
        this.viewPager = viewPager;
        this.textView = textView;
    }

    public abstract void setPagerViewModel(GuideViewModel guideViewModel);
}
