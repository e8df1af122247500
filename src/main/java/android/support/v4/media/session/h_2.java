package android.support.v4.media.session;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.location.Location;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;

import app.popup.AlertDialogHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The app's own helpers that its code calls under this name: the map's shared locations, dialogs and
 * toasts for a screen, screen units and text helpers.
 */
public class h_2 {
    /** The map's center location (kept across the map screens). */
    public static Location a;
    /** The user's own latest location. */
    public static Location b;
    /** The location of the first page of results. */
    public static Location c;
    /** Whether the selected vehicle has a dash cam (the home controls list then offers its control). */
    public static boolean h;

    public h_2() {
    }

    /** The context of a fragment (null when it is not attached), a view, a view model or a context. */
    private static Context contextOf(Object owner) {
        if (owner instanceof Fragment) {
            return ((Fragment) owner).getContext();
        }
        if (owner instanceof Context) {
            return (Context) owner;
        }
        if (owner instanceof View) {
            return ((View) owner).getContext();
        }
        if (owner instanceof AndroidViewModel) {
            return ((AndroidViewModel) owner).getApplication();
        }
        return null;
    }

    /**
     * Shows a dialog of the owner's screen that the builder fills (title, message, buttons, view) and
     * returns it. Nothing is shown (null) for a fragment that is not attached.
     */
    public static androidx.appcompat.app.AlertDialog H(Object owner, Function1<? super AlertDialogHelper, ?> builder) {
        Context context = contextOf(owner);
        if (context == null || (owner instanceof Fragment && !((Fragment) owner).isAdded())) {
            return null;
        }
        AlertDialogHelper dialog = new AlertDialogHelper(context);
        builder.invoke(dialog);
        return dialog.show();
    }

    /**
     * The dialog of H, filled by [builder] but not shown: the caller shows it (show(), or
     * builder.i() when it needs the dialog). Null when the owner has no context.
     */
    public static AlertDialogHelper u(Object owner, Function1<? super AlertDialogHelper, ?> builder) {
        Context context = contextOf(owner);
        if (context == null) {
            return null;
        }
        AlertDialogHelper dialog = new AlertDialogHelper(context);
        builder.invoke(dialog);
        return dialog;
    }

    /** H for an activity; the shown dialog is returned (null when there is no screen to show it on). */
    public static androidx.appcompat.app.AlertDialog G(Object activity, Function1<? super AlertDialogHelper, ?> builder) {
        return H(activity, builder);
    }

    /** Fails (NullPointerException) when the screen's value is missing, e.g. its configuration. */
    public static void n(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    /** A short toast of the string resource on the owner's screen. */
    public static void O(Object owner, int messageRes) {
        I(owner, messageRes);
    }

    /** A short toast of the text on the owner's screen. */
    public static void N(Object owner, String message) {
        Context context = contextOf(owner);
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /** A short toast of the string resource. */
    public static void I(Object owner, int messageRes) {
        Context context = contextOf(owner);
        if (context != null) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /** The value kept between min and max (MathUtils.clamp). */
    public static int c(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    /** dp to whole pixels. */
    public static int f(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** A secret for a log line: its length in '*', or "null". */
    public static String T(String secret) {
        if (secret == null) {
            return "null";
        }
        StringBuilder masked = new StringBuilder(secret.length());
        for (int i = 0; i < secret.length(); i++) {
            masked.append('*');
        }
        return masked.toString();
    }

    /**
     * The template with each "%s" replaced by the next argument; arguments left over are appended in
     * square brackets. A null template gives "null".
     */
    public static String S(String template, Object... args) {
        String text = String.valueOf(template);
        if (args == null) {
            args = new Object[]{null};
        }
        StringBuilder out = new StringBuilder(text.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = text.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(text, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(text, start, text.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }

    /** A value made on first use by the initializer (thread-safe). */
    public static <T> Lazy<T> s(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /**
     * Hands a watch-sync request (sendSmartWatchLinkOff, sendMobileStatusFromMobile, sendCarChanged...) to the
     * app's own receivers as a broadcast of that action; no watch link lives in this app.
     */
    public static void D(Object owner, String action) {
        D(owner, action, null);
    }

    /** As D(owner, action), with the vehicle the status is about in the "vehicle" extra. */
    public static void D(Object owner, String action, Object vehicle) {
        Context context = contextOf(owner);
        if (context == null) {
            return;
        }
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        if (vehicle instanceof Parcelable) {
            intent.putExtra("vehicle", (Parcelable) vehicle);
        } else if (vehicle instanceof java.io.Serializable) {
            intent.putExtra("vehicle", (java.io.Serializable) vehicle);
        }
        context.sendBroadcast(intent);
    }

    /**
     * The text an error popup shows: a service error's text by its code (the string "error_" and the code with '_'
     * for '.', given the error's two counts, as the PIN check's attempts), else the error's message, else the
     * generic network error text.
     */
    public static String h(Context context, Throwable error) {
        if (error instanceof app.net.error.ServiceException && ((app.net.error.ServiceException) error).getCode() != null) {
            app.net.error.ServiceException service = (app.net.error.ServiceException) error;
            int text = context.getResources().getIdentifier("error_" + service.getCode().replace('.', '_'), "string", context.getPackageName());
            if (text != 0) return context.getString(text, service.getStatus(), service.getSubCode());
        }
        String message = error != null ? error.getMessage() : null;
        if (message == null || message.isEmpty()) {
            return context.getString(hmns.global.mobile.R.string.setting_check_network_error);
        }
        return message;
    }

    /** A short toast of the text on the owner's screen (N). */
    public static void J(Object owner, String message) {
        N(owner, message);
    }

    /** Opens the phone's Wi-Fi settings, with the given intent flags added. */
    public static void p(Context context, int flags) {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
        intent.addFlags(flags);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens the phone's wireless and network settings. */
    public static void r(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * As a callback of a load the app starts (a key or status request, the emoji font): told the
     * result. Nothing happens unless a subclass overrides it.
     */
    public void z(Object result) {
    }

    /** As a callback of a load: told the failure. Nothing happens unless a subclass overrides it. */
    public void x(Throwable error) {
    }

    /** As a callback of the digital key framework: the framework failed with [error]. */
    public void w(Throwable error) {
    }

    /** The intent that opens the personal service screen on page (all of it when null), with an optional action to move to. */
    public static Intent v(Context context, personal.PersonalPageType page, String moveToAction) {
        // The extras PersonalServiceActivity reads; the screen is named so that these helpers need
        // none of the screens' classes.
        Intent intent = new Intent().setClassName(context, "hmns.global.mobile.pages.personalservice.PersonalServiceActivity");
        intent.putExtra(personal.PersonalPageType.class.getName(), page == null ? -1 : page.ordinal());
        if (moveToAction != null) {
            intent.putExtra("EXTRA_STR_MOVE_TO_ACTION", moveToAction);
        }
        return intent;
    }

    /** Gives a bundle read from a parcel the app's class loader, so the media classes in it can be read. */
    public static void g(android.os.Bundle bundle) {
        if (bundle != null) {
            bundle.setClassLoader(h_2.class.getClassLoader());
        }
    }

    /**
     * The built-in dash cam's state from the last vehicle status (null until reported): the shock
     * count (e), the SD card state (f) and the remaining recording time (g).
     */
    public static Integer e;
    public static Integer f;
    public static Integer g;
    /** Whether the vehicle has the built-in dash cam (h) reported a state to show. */
    public static boolean i_3;

    /**
     * Takes in the door, window, hood, sunroof and trunk states and the door lock of a vehicle status (for
     * the status tab's car picture and the home tab's status cards), and counts the warning lamps
     * that are on. A status without door states reads as all doors closed; hood, sunroof and
     * trunk stay null (unknown) when not reported.
     */
    public static void i(hmns.global.server.model.vehiclestatus.VehicleStatus status, Object preferences) {
        hmns.global.server.model.vehiclestatus.VehicleStatus.DoorOpen doors = status.getDoorOpen();
        int opened = hmns.global.server.model.vehiclestatus.VehicleStatus.DoorOpen.OPENED;
        app.charge.FlagStore.connectedState = doors != null && doors.getFrontLeft() == opened;
        app.charge.FlagStore.lockedState = doors != null && doors.getFrontRight() == opened;
        app.charge.FlagStore.pairedState = doors != null && doors.getBackLeft() == opened;
        app.charge.FlagStore.mutedState = doors != null && doors.getBackRight() == opened;
        app.charge.FlagStore.doorState = doors != null && !doors.isAllClosed();
        app.charge.WindowStateCache.windowState = status.getWindowOpen() != null && !status.getWindowOpen().isWindowAllClosed();
        app.charge.FlagStore.statusRefreshState = status.getHoodOpen();
        app.charge.FlagStore.animationState = status.getSunroofOpen();
        app.charge.FlagStore.abnormalState = status.isTrunkOpen();
        app.charge.FlagStore.trunkState = status.isTrunkOpen();
        app.charge.FlagStore.lockState = status.isDoorLock();
        Boolean[] lamps = {app.charge.MixedFlags.isOn, app.charge.MixedFlags.isOff, app.charge.MixedFlags.isLinked,
                app.charge.MixedFlags.isShared, app.charge.MixedFlags.isPinned, app.charge.MixedFlags.isHidden,
                app.charge.MixedFlags.isLocked};
        int count = 0;
        for (Boolean lamp : lamps) {
            if (Boolean.TRUE.equals(lamp)) count++;
        }
        app.charge.CounterHolder.issueCount = count;

        // The built-in dash cam's state
        hmns.global.server.model.buildtincam.BltnInfo info = status.getBltnInfo();
        e = info != null ? info.getShockCnt() : null;
        f = info != null ? info.getSdState() : null;
        g = info != null ? info.getRcTimeRemaining() : null;
        i_3 = h && info != null;
    }
}
