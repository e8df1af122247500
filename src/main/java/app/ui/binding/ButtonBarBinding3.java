/*
 * Abstract data-binding holder for a row with an action button, an icon, a caption and three
 * labels, plus a MainViewModel slot for the bound state. Subclasses supply the binding logic; this
 * class only stores the views passed to its constructor in final fields and offers an inflate
 * factory.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.main2.MainViewModel;

public abstract class ButtonBarBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatButton actionButton;
    public final TextView captionText;
    public final TextView firstLabel;
    public final ImageView iconView;

    public final TextView secondLabel;
    public final TextView thirdLabel;

    public MainViewModel stateModel;

    /**
     * Arguments arrive as first, second and third label, then button, caption and icon; the three
     * leading TextView parameters share a type, so their order must match the caller.
     */
    public ButtonBarBinding3(Object obj, View view, TextView textView, TextView textView2, TextView textView3, AppCompatButton appCompatButton, TextView textView4, ImageView imageView) {
        super(2, view, obj);
        this.firstLabel = textView;
        this.secondLabel = textView2;
        this.thirdLabel = textView3;
        this.actionButton = appCompatButton;
        this.captionText = textView4;
        this.iconView = imageView;
    }

    /** Inflates ux_item_main_home_weather (layout 2131558769) into a new binding. */
    public static ButtonBarBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558769, parent, attachToParent);
    }
}
