package norrino;

import evreza.compat.CompatibilityCheck;
import evreza.compat.CompatibilityCheck2;

import app.dispatch.DispatchRunnable;

import android.content.Context;
import android.media.MediaCodec;
import android.os.LocaleList;
import android.view.PointerIcon;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;

/**
 * Each runAsync/startAsync overload hands the action to the default async executor of
 * CompletableFuture and drops the returned future, so callers get no completion signal and any
 * exception thrown by the action is not reported back to them.
 */
public abstract class AsyncUtils {

    public static void runAsync(DispatchRunnable action) {
        CompletableFuture.runAsync(action);
    }

    public static void runAsync(CompatibilityCheck callback) {
        CompletableFuture.runAsync(callback);
    }

    public static void startAsync(DispatchRunnable runnable) {
        CompletableFuture.runAsync(runnable);
    }

    public static void runAsync(CompatibilityCheck2 check) {
        CompletableFuture.runAsync(check);
    }

    public static void startAsync(CompatibilityCheck check) {
        CompletableFuture.runAsync(check);
    }

    /** Runs a framework query job (the version lookup with its flag set). */
    public static void runAsyncSignal(Runnable job) {
        CompletableFuture.runAsync(job);
    }

    /** Runs a framework query job (the version lookup without its flag). */
    public static void runAsyncWork(Runnable job) {
        CompletableFuture.runAsync(job);
    }

    /** Runs a framework registration job (the callback registration of the digital key framework). */
    public static void runAsyncRunnable(Runnable job) {
        CompletableFuture.runAsync(job);
    }

    public static void complete(CompletableFuture future, Object unit) {
        future.complete(unit);
    }

    public static void completeExceptionally(CompletableFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    /** The same as complete, under the name the result callbacks call it by. */
    public static void completeFuture(CompletableFuture future, Object value) {
        complete(future, value);
    }

    /** The same as completeExceptionally, under the name the result callbacks call it by. */
    public static void failFuture(CompletableFuture future, Throwable error) {
        completeExceptionally(future, error);
    }

    public static CompletableFuture future() {
        return new CompletableFuture<>();
    }

    public static PointerIcon createHandPointerIcon(Context context) {
        // Returns the platform hand (pointing finger) pointer for the given context.
        return PointerIcon.getSystemIcon(context, PointerIcon.TYPE_HAND);
    }

    /** Returns the first locale of the list. */
    public static Locale getFirstLocale(LocaleList list) {
        return list.get(0);
    }

    public static MediaCodec.CryptoInfo.Pattern createCryptoPattern() {
        // Pattern with zero blocks to encrypt and zero blocks to skip.
        return new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

}
