/*
 * Holds an image view and a web view with no bound variables: executeBindings only clears
 * dirtyFlags, setVariable accepts any id by returning true without storing anything, and U reports
 * no changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

public final class WebViewBinding5 extends BaseWebViewBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363647, 1);
        sparseIntArray.put(2131362692, 2);
        sparseIntArray.put(2131363817, 3);
    }

    /**
     * This constructor neither calls invalidateAll nor sets dirtyFlags, so hasPendingBindings
     * reports false until invalidateAll sets bit 1.
     */
    public WebViewBinding5(Object obj, View view, ImageView imageView, WebView webView) {
        super(obj, view, imageView, webView);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean U(int i, int i2, Object obj) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
