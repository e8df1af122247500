package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.x_2;

/** The binding of ux_fragment_login (the login page's WebView), as the data-binding compiler makes it: no variables. */
public class WebBindingImpl extends WebBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(hmns.global.mobile.R.id.web_view, 1);
    }

    public WebBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, x_2.T(root, 2, null, sViewsWithIds));
    }

    private WebBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (WebView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        b0(root);
        R();
    }
}
