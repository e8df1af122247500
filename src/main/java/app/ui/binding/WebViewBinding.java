/*
 * Binding around a single WebView that binds no data. R marks bit 0x1, O reports it as pending, J
 * only clears the flags, and c0 reports every variable id as accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

public final class WebViewBinding extends WebBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps one view id to binding index 1.
        sViewsWithIds.put(2131363817, 1);
    }

    public long mDirtyFlags;

    @Override
    public final void J() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean O() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean c0(int variableId, Object variable)  {
        return true;
    }

    public WebViewBinding(Object bindingComponent, View root, WebView webView) {
        // The root and the WebView go straight to the superclass. No flags are set here, so O
        // reports no pending work until R is called.
        super(bindingComponent, root, webView);
    }


}
