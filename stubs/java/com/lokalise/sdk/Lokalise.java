// Stand-in for the Lokalise Android SDK (over-the-air translations), which no registry serves: it fetches nothing, so the app's own string resources
// stay in use. An update asked for before init fails with NOT_INITIALIZED; after init there is never a newer
// bundle, so the callbacks are told the update is not needed.
package com.lokalise.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class Lokalise {
    private static Context appContext;
    private static String sdkToken;
    private static String projectId;
    private static boolean preRelease;
    private static final List<LokaliseCallback> callbacks = new ArrayList<>();

    private Lokalise() {
    }

    public static void init(Context context, String token, String project) {
        appContext = context.getApplicationContext();
        sdkToken = token;
        projectId = project;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public static void setPreRelease(boolean enabled) {
        preRelease = enabled;
    }

    public static boolean isPreRelease() {
        return preRelease;
    }

    public static synchronized void addCallback(LokaliseCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static synchronized void removeCallback(LokaliseCallback callback) {
        callbacks.remove(callback);
    }

    public static void updateTranslations() {
        List<LokaliseCallback> current;
        synchronized (Lokalise.class) {
            current = new ArrayList<>(callbacks);
        }
        for (LokaliseCallback callback : current) {
            if (appContext == null) {
                callback.onUpdateFailed(LokaliseUpdateError.NOT_INITIALIZED);
            } else {
                callback.onUpdateNotNeeded();
            }
        }
    }
}
