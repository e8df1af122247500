/*
 * Holds a web view and its cancel image for a layout with no bound variable, passing 0 and the
 * root up before storing both views.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.x_2;

public abstract class BaseWebViewBinding extends x_2 {
    public static final int DEFAULT_ID;
    public final ImageView btnCancel;
    public final WebView webView;

    static {
        DEFAULT_ID = 0;
    }

    public BaseWebViewBinding(Object bindingComponent, View root, ImageView btnCancel, WebView webView) {
        super(0, root, bindingComponent);
        this.btnCancel = btnCancel;
        this.webView = webView;
    }
}
