package app.mainhome;

import androidx.lifecycle.D_2;

import app.banner.ClickThrottleViewModel;

import hmns.global.mobile.api.AppLinkUriMatcher;
import hmns.global.server.model.push.PushMessage;

/**
 * Both types run identical code. When isRemoteControlResult accepts the value derived from the
 * message, ClickThrottleViewModel.instance.clearAll() runs. A non-PushMessage value fails at the
 * cast.
 */
public final class PushResultHandler implements D_2<Object> {
    public final int type;

    public PushResultHandler(int i) {
        this.type = i;
    }

    @Override
    public final void d(Object obj) {
        int i = this.type;
        PushMessage pushMessage = (PushMessage) obj;
        switch (i) {
            case 0:
                if (AppLinkUriMatcher.isRemoteControlResult(com.bumptech.glide.e_2.A(pushMessage))) {
                    ClickThrottleViewModel.instance.clearAll();
                    return;
                }
                return;
            default:
                if (AppLinkUriMatcher.isRemoteControlResult(com.bumptech.glide.e_2.A(pushMessage))) {
                    ClickThrottleViewModel.instance.clearAll();
                    return;
                }
                return;
        }
    }
}
