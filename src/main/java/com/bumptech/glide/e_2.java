package com.bumptech.glide;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The app's own helpers that its code calls under this name: view models, screen units, dates, numbers,
 * fragments.
 */
public class e_2 {

    /** The store's review manager, set at start when in-app review is enabled. */
    public static com.google.android.play.core.review.b_2 e;
    public e_2() {
    }

    // ---- view models ----

    /** The owner's view model of the given class (made on first use). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T p(ViewModelStoreOwner owner, Class<T> cls) {
        return (T) new ViewModelProvider(owner).get((Class) cls);
    }

    /**
     * A lazy view model of the fragment: the store comes from storeProducer, the factory from factoryProducer
     * or, when that is null, the fragment's default factory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends androidx.lifecycle.ViewModel> com.google.firebase.messaging.n_2.Of<T> q(
            Fragment fragment, KClass<T> cls, Function0 storeProducer, Function0 factoryProducer) {
        Function0<ViewModelProvider.Factory> factory = factoryProducer != null ? factoryProducer
                : (Function0<ViewModelProvider.Factory>) fragment::getDefaultViewModelProviderFactory;
        Function0<CreationExtras> extras = fragment::getDefaultViewModelCreationExtras;
        return new com.google.firebase.messaging.n_2.Of<T>(cls, (Function0<ViewModelStore>) storeProducer, factory, extras);
    }

    // ---- screen units ----

    /** dp to whole pixels. */
    public static int t(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** dp to pixels. */
    public static float s(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    // ---- dates ----

    /** The text parsed with the pattern, or null when the text is null or does not match. */
    public static Date b0(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text);
        } catch (ParseException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The date formatted with the pattern (null for a null date); zone is a TimeZone or a Locale to use, or
     * null for the device's.
     */
    public static String a0(Date date, String pattern, Object zone) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat(pattern,
                zone instanceof Locale ? (Locale) zone : Locale.getDefault());
        if (zone instanceof TimeZone) {
            format.setTimeZone((TimeZone) zone);
        }
        return format.format(date);
    }

    // ---- numbers ----

    /** The value with the given number of decimals, rounded half up. */
    public static String k(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /** A float with the given number of decimals, rounded half up from its shortest decimal form. */
    public static String k(float value, int decimals) {
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /** A whole number with the given number of decimals (a speed). */
    public static String k(int value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /** A whole count (an engine start count) with the given number of decimals. */
    public static String k(long value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /** The value rounded to a whole number. */
    public static int g0(double value) {
        return (int) Math.round(value);
    }

    /** The value rounded to a whole number. */
    public static int h0(float value) {
        return Math.round(value);
    }

    /** The value with between minDecimals and maxDecimals decimals, rounded as given. */
    public static String l(double value, int minDecimals, int maxDecimals, RoundingMode rounding) {
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(minDecimals);
        format.setMaximumFractionDigits(maxDecimals);
        format.setRoundingMode(rounding);
        return format.format(value);
    }

    /** The same for an exact decimal (the valet distances), rounded without passing through a double. */
    public static String l(BigDecimal value, int minDecimals, int maxDecimals, RoundingMode rounding) {
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(false);
        format.setMinimumFractionDigits(minDecimals);
        format.setMaximumFractionDigits(maxDecimals);
        format.setRoundingMode(rounding);
        return format.format(value);
    }

    /** The locale that number formats use. */
    public static Locale B() {
        return Locale.getDefault();
    }

    // ---- fragments and intents ----

    /** Adds the fragment as the activity's content. */
    public static void e0(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment)
                .commit();
    }

    /** Puts the fragment in place of the activity's content; back returns to the one before. */
    public static void a(FragmentActivity activity, Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    /** Puts the fragment in place of the activity's content, under the tag. */
    public static void d0(FragmentActivity activity, Fragment fragment, String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .commit();
    }

    /** Sends the pending intent; one that was cancelled is dropped. */
    public static void i0(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // nothing to start any more
        }
    }

    /** Pulls the edge effect; returns the distance consumed. */
    public static float a(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, deltaDistance, displacement);
    }

    // ---- checks and coroutine context elements ----

    /** The value, which must not be null. */
    public static <T> T g(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** The element when it has the key, else null. */
    public static CoroutineContext.Element v(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** The context without the element when it has the key, else the element. */
    public static CoroutineContext K(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return element.getKey().equals(key) ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** The value when it is not negative; a negative one throws. */
    public static int f(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /** The app's settings, kept at start for the in-app review request time. */
    public static app.settings.AppSettings f_3;

    /** Whether the engine of the current vehicle runs (set with each vehicle status). */
    public static boolean h;

    /** Whether the current vehicle can be started remotely (a combustion vehicle with remote start). */
    public static boolean g_2;

    /** The app-link type of a push message (AppLinkUriMatcher); a message without a link is UNKNOWN. */
    public static int A(hmns.global.server.model.push.PushMessage message) {
        String link = message != null && message.getData() != null ? message.getData().getAppLink() : null;
        return hmns.global.mobile.api.AppLinkUriMatcher.getType(link != null ? android.net.Uri.parse(link) : null);
    }

    /**
     * As the listener of the password dialog: told that the dialog was cancelled. The shared default
     * listener (KeyHandlerDefaults) does nothing.
     */
    public void L() {
    }

    /** As the listener of the password dialog: told that the user left the dialog another way. */
    public void Y() {
    }

    /** As the listener of the password dialog: told the password the user entered. */
    public void W(String password, boolean flag) {
    }

    /** The number of chargers of a charging station (none for a station without charger data). */
    public static int w(java.util.List<? extends app.mainmap.SearchPoiChargerInfo> chargers) {
        return chargers == null ? 0 : chargers.size();
    }

    /**
     * The map marker of a charging station: one look while any charger is free to use (status 2),
     * another otherwise, each in a selected and a plain size.
     */
    public static int x(java.util.List<? extends app.mainmap.SearchPoiChargerInfo> chargers, boolean selected) {
        boolean available = false;
        if (chargers != null) {
            for (app.mainmap.SearchPoiChargerInfo charger : chargers) {
                if (charger.getChargerStatus() == 2) {
                    available = true;
                    break;
                }
            }
        }
        if (available) {
            return selected ? hmns.global.mobile.R.drawable.charge_marker_available_selected : hmns.global.mobile.R.drawable.charge_marker_available;
        }
        return selected ? hmns.global.mobile.R.drawable.charge_marker_busy_selected : hmns.global.mobile.R.drawable.charge_marker_busy;
    }
}
