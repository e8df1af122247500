/*
 * Abstract binding holder that keeps a toolbar, a frame and a web view in final fields set by the
 * constructor. Both inflate overloads end in androidx.databinding.f_2.a with the same layout id;
 * the one-argument form passes a null parent and attachToParent false.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

public abstract class WebViewBinding2 extends x_2 {

    public static final int DEFAULT_ID;

    public final Toolbar toolbar;
    public final FrameLayout frame;
    public final WebView webView;

    static {
        DEFAULT_ID = 0;
    }

    public WebViewBinding2(Object component, View view, Toolbar toolbar, FrameLayout frame, final WebView webView) {
        super(0, view, component);
        this.toolbar = toolbar;
        this.frame = frame;
        this.webView = webView;
    }

    /** Inflates the screen's layout (ux layout 2131558707, ux_fragment_web_view) into a new binding. */
    public static WebViewBinding2 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null, as the overload above shows, and attachToParent is forwarded unchanged.
     */
    public static WebViewBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558707, parent, attachToParent);
    }
}
