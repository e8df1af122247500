/*
 * Thin static wrappers, each forwarding to one Android or java.util call with fixed arguments, so
 * callers reach these APIs through a single class.
 */
package evreza.compat;

import android.icu.util.TimeZone;
import android.os.LocaleList;
import android.text.Html;
import android.text.Spanned;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public abstract class CompatUtils {
    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static LocaleList createLocaleList(Locale[] locale) {
        return new LocaleList(locale);
    }

    public static Spanned parseHtml(String html) {
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        return Html.fromHtml(html, 0);
    }

    public static Collector commaJoiner() {
        return Collectors.joining(", ");
    }

    public static void completeFuture(CompletableFuture future, Boolean success) {
        future.complete(success);
    }

    public static boolean localeListEquals(Object o1, LocaleList o2) {
        // The arguments are compared in reverse order: a null o2 throws NullPointerException,
        // while a null o1 only gives false.
        return o2.equals(o1);
    }
}
