/*
 * Routes a UxWebViewFragment's WebView traffic: link clicks become dial or email intents, are
 * taken over by the fragment, or are loaded through it; page starts push the url into the
 * fragment's eventSubject, page finishes call onPageLoaded and may flush cookies, and load errors
 * are only logged.
 */
package app.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.AppUtils;
import app.locale.FeatureFlags;
import text.StringUtils2;
import hmns.global.ui.pages.common.UxWebViewFragment;

public final class FragmentWebViewClient extends WebViewClient {
    public final UxWebViewFragment fragment;

    public FragmentWebViewClient(final UxWebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(
        final WebView view,
        final String url
    ) {
        // A null url returns false, letting the WebView load it itself; every non-null url ends
        // with true, so the WebView never navigates on its own.
        boolean handled = (url != null);

        if (handled) {
            UxWebViewFragment fragment = this.fragment;
            Intent intent;
            if (StringUtils2.startsWith(url, "tel:", false))
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
            else if (StringUtils2.startsWith(url, "mailto:", false)) {
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(url));
            } else if (fragment.shouldOverrideUrl(url)) {
                intent = null;
                handled = true;
            } else {
                // Any other url is loaded by the fragment itself, with null as the second
                // argument.
                fragment.loadUrl(url, null);
                intent = null;
                handled = true;
            }
            if (intent != null) {
                // With no app able to dial or send mail, startActivity throws
                // ActivityNotFoundException, which is logged instead of crashing.
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    AppUtils.logError("No activity for " + url + ": " + e);
                }
            }
        }
        return handled;
    }

    @Override
    public final void onPageStarted(
        final WebView view,
        final String   url,
        final Bitmap   favIcon
    ) {
        super.onPageStarted(view, url, favIcon);

        AppUtils.logDebug("onPageStarted(" + url + ", " + view + ")");

        if (url != null) {
            this.fragment.eventSubject.onNext(url);
        }
    }

    @Override
    public final void onPageFinished(
        final WebView view,
        final String  url
    ) {
        AppUtils.logDebug("onPageFinished(" + url + ", " + view + ")");

        super.onPageFinished(view, url);
        this.fragment.onPageLoaded(url);

        // flush writes the CookieManager's in-memory cookies to persistent storage, only when the
        // flag is on.
        if (FeatureFlags.cookieFlushEnabled) {
            CookieManager.getInstance().flush();
        }
     }

    @Override
    public final void onReceivedError(
        final WebView view,
        final int  errorCode,
        final String    description,
        final String    failingUrl
    ) {
        super.onReceivedError(view, errorCode, description, failingUrl);

        AppUtils.logError(
            "WebView " +
            String.format("ErrorCode %s, %d, %s", failingUrl, errorCode, description) +
            " ");
    }

    @Override
    public final void onReceivedError(
        final WebView view,
        final WebResourceRequest request,
        final WebResourceError   error
    ) {
        super.onReceivedError(view, request, error);

        // WebResourceError's code and description need API 23; a null request or error is
        // formatted as the text null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppUtils.logError(
                "WebView " +
                String.format(
                    "ErrorCode %s, %d, %s",
                    ((request != null) ? request.getUrl() : null),
                    ((error != null) ? error.getErrorCode() : null),
                    ((error != null) ? error.getDescription() : null)
                ) +
                " ");
        }
    }
}
