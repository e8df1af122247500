/*
 * Abstract binding that keeps one WebView in a final field, with a static inflate that builds it
 * from a fixed layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

public abstract class WebBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_VALUE;
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }
    public WebBinding(Object bindingComponent, View root
        , WebView webView
    ) {
        super(0, root, bindingComponent);
        this.webView = webView;
    }

    /** Inflates the login page layout (ux_fragment_login) into its binding. */
    public static WebBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attach, then casts; a layout whose binding is not a
        // WebBinding throws ClassCastException here.
        return (WebBinding) androidx.databinding.f_2.a(inflater, 2131558615, null, false);
    }
}
