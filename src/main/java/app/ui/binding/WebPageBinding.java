package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.base.AppViewModel;
import hmns.global.R;

/**
 * The binding of ux_fragment_step_webview: a toolbar (hidden until the screen has a title) over a web view,
 * and a retry button shown while the view model is busy. WebPageBinding2 writes the model into the views.
 */
public abstract class WebPageBinding extends x_2 {
    public final ConstraintLayout layout;
    public final Button button;
    public final Toolbar toolbar;
    public final WebView webView;

    /** The bound view model (null until set). */
    public AppViewModel webViewModel;

    protected WebPageBinding(Object bindingComponent, View root, ConstraintLayout layout, Button button,
            Toolbar toolbar, WebView webView) {
        super(1, root, bindingComponent);
        this.layout = layout;
        this.button = button;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static WebPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WebPageBinding2(inflater.inflate(R.layout.ux_fragment_step_webview, parent, attachToParent));
    }

    public abstract void setWebViewModel(AppViewModel webViewModel);
}
