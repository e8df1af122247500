/*
 * Web view screen binding with no data variables. The constructor passes the toolbar, frame layout
 * and WebView straight to WebViewBinding2, and the class keeps only a one-bit dirty flag.
 * invalidateAll sets that bit and requests a rebind, and executeBindings only clears it because no
 * view here takes a bound value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

public final class UxFragmentWebViewBinding extends WebViewBinding2 {
    /**
     * This field has no initializer, so it starts at 0. The constructor does not call
     * invalidateAll, so hasPendingBindings returns false until invalidateAll is called.
     */
    public long dirtyFlags;
    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();

    static {
        VIEW_ID_INDICES.put(2131361944, 1);
        VIEW_ID_INDICES.put(2131363660, 2);
        VIEW_ID_INDICES.put(2131363816, 3);
        VIEW_ID_INDICES.put(2131363817, 4);
    }

    public UxFragmentWebViewBinding(Object obj, View view, Toolbar toolbar, FrameLayout frameLayout, WebView webView) {
        super(obj, view, toolbar, frameLayout, webView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        // No observed fields exist, so no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No views are updated here, so resetting the flag is the whole pass.
            this.dirtyFlags = 0L;
        }
    }
}
