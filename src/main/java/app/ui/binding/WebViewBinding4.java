package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.databinding.x_2;

import hmns.global.R;

/** The binding of ux_fragment_image_title_web_view: a close icon over a web view. */
public class WebViewBinding4 extends x_2 {
    public final ImageView homeIcon;
    public final WebView webView;

    protected WebViewBinding4(View root) {
        super(0, root, null);
        this.homeIcon = root.findViewById(R.id.image_title_home_icon);
        this.webView = root.findViewById(R.id.image_title_web_content);
    }

    public static WebViewBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WebViewBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new WebViewBinding4(inflater.inflate(R.layout.ux_fragment_image_title_web_view, parent, attachToParent));
    }
}
