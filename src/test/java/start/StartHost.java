// The README's start command: starts the stand-in servers, then the app as Android starts it, under Robolectric
// (MyApplication from the manifest, the MAIN/LAUNCHER activity), follows each screen the app opens, and prints every
// screen's visible texts and writes it to target/start-N-<Activity>.png; on the login page it signs in with the
// stand-in's seeded account (the host's WebView loads no page). Run through main(); not a CI test.
package start;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;

import java.io.FileOutputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import stub.server.StandInServers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {
    /** The stand-in server's seeded account (README "Stand-in servers"), which the login page is filled in with. */
    private static final String USER = "driver@example.com";
    private static final String PASSWORD = "Passw0rd!";

    /** A screen counts as the result once it has opened no other for this long (the splash waits up to 5 s). */
    private static final Duration SETTLE = Duration.ofSeconds(8);

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int code;
        try (StandInServers servers = StandInServers.start(0, 0, 0)) {
            System.setProperty("hmns.api.baseUrl", servers.api.baseUrl());
            System.setProperty("hmns.cinemo.baseUrl", servers.cinemo.baseUrl());
            System.setProperty("hmns.google.tokenUrl", servers.api.baseUrl() + "google/oauth2/token");
            servers.trustBrokerCertificate();
            System.out.println("stand-in API server: " + servers.api.baseUrl());
            Result result = JUnitCore.runClasses(StartHost.class);
            result.getFailures().forEach(f -> System.out.println(f.getTrace()));
            code = result.wasSuccessful() ? 0 : 1;
        }
        System.exit(code);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Robolectric shows no permission dialog and never answers a request (the splash would wait for it): the user
        // has allowed what the manifest asks for, and exact alarms (the splash stops at a popup otherwise).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Intent next = new Intent(launcher).setClassName(app, info.activityInfo.name);
        for (int screen = 1; next != null; screen++) {
            Activity activity = open(next);
            next = waitForNextScreen();
            show(activity, screen);
            if (next == null && signIn(activity.getWindow().getDecorView())) {
                next = waitForNextScreen();
            }
        }
    }

    /**
     * The host's WebView loads no page, so on the login page this does what its user would: posts the sign-in form
     * of the stand-in server with the seeded account and hands the address the server redirects to (the app's
     * redirect_uri with the code) to the page's WebViewClient, as the WebView would. False when no login page shows.
     */
    private static boolean signIn(View view) throws Exception {
        if (view instanceof ViewGroup && !(view instanceof WebView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (signIn(group.getChildAt(i))) return true;
            }
            return false;
        }
        if (!(view instanceof WebView)) return false;
        WebView webView = (WebView) view;
        String url = shadowOf(webView).getLastLoadedUrl();
        if (url == null || !url.contains("/api/v1/user/oauth2/authorize") || shadowOf(webView).getWebViewClient() == null) return false;
        android.net.Uri page = android.net.Uri.parse(url);
        String form = "client_id=" + enc(page.getQueryParameter("client_id")) + "&redirect_uri=" + enc(page.getQueryParameter("redirect_uri"))
                + "&state=" + enc(page.getQueryParameter("state")) + "&username=" + enc(USER) + "&password=" + enc(PASSWORD);
        HttpResponse<String> reply = HttpClient.newBuilder().followRedirects(HttpClient.Redirect.NEVER).build().send(
                HttpRequest.newBuilder(URI.create(System.getProperty("hmns.api.baseUrl") + "web/v1/user/signin"))
                        .header("Content-Type", "application/x-www-form-urlencoded")
                        .POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString());
        String redirect = reply.headers().firstValue("Location").orElse(null);
        System.out.println("   signing in as " + USER + ": " + reply.statusCode() + (redirect == null ? "" : " -> " + redirect));
        if (redirect == null) return false;
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, redirect);
        return true;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s == null ? "" : s, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (and lets the app's background threads work) until a screen is started, or none for SETTLE. */
    private static Intent waitForNextScreen() throws InterruptedException {
        long quietSince = System.nanoTime();
        while (System.nanoTime() - quietSince < SETTLE.toNanos()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null && started.getComponent() != null) return started;
            Thread.sleep(20);
        }
        return null;
    }

    private static void show(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (closed)" : ""));
        printTexts(root);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            String file = "target/start-" + screen + "-" + activity.getClass().getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof WebView) {
            System.out.println("   web page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
