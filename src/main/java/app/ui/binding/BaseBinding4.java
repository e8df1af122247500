/*
 * Abstract binding base that keeps final references to a layout, a button, a toolbar and a
 * WebView, plus an AppViewModel field that this class never assigns itself.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.base.AppViewModel;

abstract public class BaseBinding4 extends x_2 {
    public static final int DEFAULT_INDEX = 0;
    public final Button button;
    public final ConstraintLayout layout;
    public final Toolbar toolbar;
    public final WebView webView;
    public AppViewModel webViewModel;

    public abstract void setWebViewModel(AppViewModel viewModel);

    /**
     * Arguments are positional and the layout comes before the button, unlike the field order, so
     * callers must follow this signature exactly.
     */
    public BaseBinding4(Object obj, View view, ConstraintLayout constraintLayout, Button button2, Toolbar toolbar2, WebView webView2) {
        super(1, view, obj);
        this.layout = constraintLayout;
        this.button = button2;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }
}
