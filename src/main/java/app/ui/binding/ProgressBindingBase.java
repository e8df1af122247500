/*
 * Abstract binding base that holds a UxZalvoNoViewModel and keeps final references to two progress
 * bars and six text views passed in by a subclass; setViewModel is left for subclasses to
 * implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.zalvono.events.UxZalvoNoViewModel;

public abstract class ProgressBindingBase extends ViewDataBinding {
    public UxZalvoNoViewModel viewModel;
    public static final int LAYOUT_ID = 0;
    public final TextView captionText;
    public final TextView countText;
    public final TextView footerText;
    public final ProgressBar progressBar;
    public final ProgressBar secondaryProgressBar;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView titleText;

    public ProgressBindingBase(Object obj, View view, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4, ProgressBar progressBar2, TextView textView5, TextView textView6) {
        super(obj, view, 6);
        // Views are stored in parameter order, so progressBar2 becomes secondaryProgressBar and
        // the last two text views become footerText and captionText.
        this.progressBar = progressBar;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.statusText = textView4;
        this.secondaryProgressBar = progressBar2;
        this.footerText = textView5;
        this.captionText = textView6;
    }

    public abstract void setViewModel(UxZalvoNoViewModel viewModel);
}
