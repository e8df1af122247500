package com.bumptech.glide;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;
import app.popup.AlertDialogHelper;
import hmns.global.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's screen helpers (the part the start path uses): the signed-in flag, the error popup of
 * a fragment, and the refresh of the home-screen widgets.
 */
public final class c_2 {

    /**
     * True once the user is signed in or a screen was restored from saved state: screens other
     * than splash, login, widget setup and deep link close themselves while it is false.
     */
    public static volatile boolean d;

    private static final String REMOTE_WIDGET = "hmns.global.mobile.pages.widget.RemoteWidget";
    private static final String CAR_STATUS_WIDGET = "hmns.global.mobile.pages.widget.CarStatusWidget";

    private c_2() {
    }

    /**
     * The distance from (x, y) to the furthest corner of the rectangle from (0, 0) to
     * (width, height), e.g. the radius a circular reveal from that point needs to cover a view.
     */
    public static float p(float x, float y, float width, float height) {
        float topLeft = (float) Math.hypot(x, y);
        float topRight = (float) Math.hypot(width - x, y);
        float bottomRight = (float) Math.hypot(width - x, height - y);
        float bottomLeft = (float) Math.hypot(x, height - y);
        return Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
    }

    /**
     * Shows the error in a popup over the fragment: the error's own message, else the
     * network-check message. Closing the popup runs onEnd when given. Nothing is shown once the
     * fragment is detached.
     */
    public static void i0(Fragment fragment, Throwable error, Function0<?> onEnd) {
        android.support.v4.media.session.h_2.H(fragment, (AlertDialogHelper popup) -> {
            String message = error == null ? null : error.getMessage();
            if (TextUtils.isEmpty(message)) {
                popup.setMessage(R.string.setting_check_network_error);
            } else {
                popup.setMessage(message);
            }
            popup.setNegativeButton(R.string.ok_btn, dialog -> {
                if (onEnd != null) {
                    onEnd.invoke();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /** Asks every remote-control widget on the home screen to redraw. */
    public static void q0(Context context) {
        updateWidgets(context, REMOTE_WIDGET);
    }

    /** Asks every vehicle-status widget on the home screen to redraw. */
    public static void s0(Context context) {
        updateWidgets(context, CAR_STATUS_WIDGET);
    }

    private static void updateWidgets(Context context, String providerClass) {
        ComponentName provider = new ComponentName(context, providerClass);
        int[] ids = AppWidgetManager.getInstance(context).getAppWidgetIds(provider);
        if (ids == null || ids.length == 0) {
            return;
        }
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setComponent(provider);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }

    /** Redraws the vehicle-status widgets from a screen (after sign-in or a change of vehicle). */
    public static void r0(Fragment fragment) {
        if (fragment.getContext() != null) s0(fragment.getContext());
    }

    /** Redraws the remote-control widgets from a screen (after sign-in or a change of vehicle). */
    public static void t0(Fragment fragment) {
        if (fragment.getContext() != null) q0(fragment.getContext());
    }

    /**
     * Starts a screen that needs the network: runs onReady when the phone is online; otherwise shows
     * the network-check popup and runs onClose when it is closed.
     */
    @SuppressWarnings("deprecation")
    public static void j(Fragment fragment, Function0<?> onReady, Function0<?> onClose) {
        ConnectivityManager connectivity = (ConnectivityManager) fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            onReady.invoke();
        } else {
            i0(fragment, null, onClose);
        }
    }

    /**
     * The session is over (or never began): the signed-in flag is cleared and the login screen opens
     * in a new task, which closes every other screen; isLogout tells it the user was signed out.
     */
    public static void t(Fragment fragment, boolean isLogout) {
        d = false;
        Context context = fragment.getContext();
        if (context == null) return;
        Intent intent = new Intent().setClassName(context, "hmns.global.mobile.pages.login.LoginWebActivity");
        intent.putExtra("isLogout", isLogout);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        if (fragment.getActivity() != null) fragment.getActivity().finish();
    }
}
