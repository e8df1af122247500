/*
 * Serves two fragment types through one WebViewClient, chosen by kind: 0 for a
 * UxImageTitleWebViewFragment, any other value for a UxStepWebViewFragment. this.fragment is cast
 * to the type matching kind, so pairing a kind with the other fragment type throws
 * ClassCastException. Page starts matter only for kind 0, page finishes only for other kinds, and
 * link clicks go through each type's static loadUrl.
 */
package app.base;

import android.graphics.Bitmap;
import android.support.v4.media.session.h_2;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import text.StringUtils;
import hmns.global.ui.common.UxBaseFragment;
import hmns.global.ui.pages.common.UxImageTitleWebViewFragment;
import hmns.global.ui.pages.common.UxStepWebViewFragment;

public final class TypedWebViewClient extends WebViewClient {
    public final UxBaseFragment fragment;
    /**
     * Selects the fragment type and branch in every callback; compared only against 0.
     */
    public final int kind;

    public TypedWebViewClient(
        final UxBaseFragment fragment,
        final int kind
    ) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onPageStarted(
        final WebView view,
        final String url,
        final Bitmap arg0
    ) {
        // kind is read before the super call; for any value other than 0 the switch below does
        // nothing.
        final int kind = this.kind;
        super.onPageStarted(view, url, arg0);

        switch (kind) {
        default:
            break;
        case 0:
            final UxImageTitleWebViewFragment fragment = (UxImageTitleWebViewFragment) this.fragment;
            if (url != null) {
                // A url containing 5016 triggers a fragment action instead of being published to
                // the fragment's subject.
                if (StringUtils.contains(url, "5016")) {
                    h_2.H(fragment, new FragmentActionHandler(fragment, 2));
                } else {
                    // Other non-null urls are published through the fragment's disposables field.
                    fragment.disposables.onNext(url);
                }
            }
            fragment.getClass();
            break;
        }
    }

    @Override
    public final void onPageFinished(
        final WebView view,
        final String url
    ) {
        super.onPageFinished(view, url);

        final int kind = this.kind;
        switch (kind) {
        default:
            final UxStepWebViewFragment fragment = (UxStepWebViewFragment) this.fragment;
            final AppViewModel viewModel = fragment.getViewModel();
            // The value of shouldShowToolbar is forwarded as the busy state.
            viewModel.isBusy().setValue(fragment.shouldShowToolbar());
            break;

        case 0:
            ((UxImageTitleWebViewFragment) this.fragment).getClass();
            break;
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
        final WebView view,
        final String url
    ) {
        final int kind = this.kind;

        boolean handled;
        switch (kind) {
        default:
            // A null url returns false so the WebView loads it itself; any other url is loaded by
            // the fragment and reported handled, as in the kind 0 branch.
            handled = false;

            if (url != null) {
                UxStepWebViewFragment.loadUrl((UxStepWebViewFragment) this.fragment, url);
                handled = true;
            }
            break;
        case 0:
            handled = false;

            if (url != null) {
                UxImageTitleWebViewFragment.loadUrl((UxImageTitleWebViewFragment) this.fragment, url);
                handled = true;
            }
            break;
        }
        return handled;
   }
}
