package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import hmns.global.R;

/**
 * The binding of ux_fragment_web_view: a toolbar over a web view, and the screen's view model (kept for the
 * screen; no view shows it).
 */
public class FragmentWebViewBinding extends x_2 {
    public final Toolbar toolbar;
    public final WebView webView;
    private Object viewModel;

    protected FragmentWebViewBinding(View root) {
        super(0, root, null);
        this.toolbar = root.findViewById(R.id.action_row_binding_impl_074c);
        this.webView = root.findViewById(R.id.web_view);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentWebViewBinding(inflater.inflate(R.layout.ux_fragment_web_view, parent, attachToParent));
    }

    public Object getViewModel() {
        return viewModel;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }
}
