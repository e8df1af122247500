/*
 * Reacts to values that arrive either through the observer callback d(obj) or as a Kotlin
 * function, where invoke only forwards to d and returns Unit. Type 11 passes each InitStep to
 * HomeStartupSteps.show together with the flow and the home fragment. Every other type treats the
 * value as a PushMessage. When AppLinkUriMatcher.isRemoteControlResult accepts what e_2.A derives
 * from that message, it calls clearAll on the shared ClickThrottleViewModel instance.
 */
package app.mainhome;

import androidx.lifecycle.D_2;

import app.banner.ClickThrottleViewModel;

import hmns.global.mobile.api.AppLinkUriMatcher;
import hmns.global.server.model.push.PushMessage;

public final class PushResultHandler implements D_2<Object>, kotlin.jvm.functions.Function1<Object, Object> {
    public final int type;

    /** Type 11: the home tab's startup flow and the home tab that shows its steps. */
    public final StartupFlow flow;
    public final hmns.global.mobile.pages.main.MainHomeFragment fragment;

    /**
     * Leaves flow and fragment null. With type 11, these nulls are what reaches
     * HomeStartupSteps.show.
     */
    public PushResultHandler(int i) {
        this.type = i;
        this.flow = null;
        this.fragment = null;
    }

    /** Type 11: each step the startup flow emits is shown on the home tab (see HomeStartupSteps). */
    public PushResultHandler(StartupFlow flow, hmns.global.mobile.pages.main.MainHomeFragment fragment, int i) {
        this.type = i;
        this.flow = flow;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        d(obj);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void d(Object obj) {
        int i = this.type;
        // Checked before the cast below, because type 11 receives InitStep values, not push
        // messages.
        if (i == 11) {
            hmns.global.mobile.pages.main.HomeStartupSteps.show(flow, fragment, (InitStep) obj);
            return;
        }
        PushMessage pushMessage = (PushMessage) obj;
        // Case 0 and the default run identical code, so every type other than 11 behaves the same.
        switch (i) {
            case 0:
                if (AppLinkUriMatcher.isRemoteControlResult(com.bumptech.glide.e_2.A(pushMessage))) {
                    ClickThrottleViewModel.Companion.getInstance().clearAll();
                    return;
                }
                return;
            default:
                if (AppLinkUriMatcher.isRemoteControlResult(com.bumptech.glide.e_2.A(pushMessage))) {
                    ClickThrottleViewModel.Companion.getInstance().clearAll();
                    return;
                }
                return;
        }
    }
}
