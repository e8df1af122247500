package hmns.global.mobile.pages.personalservice.external.calendar;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

import api.ServiceCategoryApi;
import app.dispatch.ServiceBundle;
import app.jalberen.GoogleCalendarAddHandler;
import app.push.tasks.CallbackHandler;
import app.support2.MultiTypeHolder;
import hmns.global.mobile.application.MyApplication;
import hmns.global.mobile.api.RealApiStore;
import hmns.global.mobile.common.BaseActivity;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import signin.SignInClient;

/**
 * Links a Google calendar: signs the user in (request 100), trades the returned authorization
 * code for tokens at the token endpoint, and hands the tokens to the server's calendar link.
 * The screen ends with RESULT_OK once the link is made.
 */
public final class ExternalServiceAddGoogleCalendarActivity extends BaseActivity {

    /** Service category and provider of the Google calendar link. */
    public static final String SERVICE_CATEGORY_ID = "33258e5f-b8c8-459e-add1-1e94217ba148";
    public static final String PROVIDER_ID = "c1505e81-ac6e-47c8-ac64-a332c612a347";

    /**
     * The server's (web) OAuth client the offline code is issued for (its id and its secret, both sent in the code's
     * trade), and the calendar scope the server reads.
     */
    public static final String WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID";
    public static final String WEB_CLIENT_SECRET = "YOUR_WEB_CLIENT_SECRET";
    public static final String CALENDAR_SCOPE = "https://www.googleapis.com/auth/calendar.readonly";

    /** Token endpoint the authorization code is traded at; the setting TOKEN_URL_PROPERTY points it elsewhere. */
    public static String tokenUrl = "https://oauth2.googleapis.com/token";
    public static final String TOKEN_URL_PROPERTY = "hmns.google.tokenUrl";

    /** The link request; released with the screen. */
    final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            requestGoogleSignIn();
        }
    }

    /** Clears the last session, then opens the sign-in screen (answered in onActivityResult). */
    public void requestGoogleSignIn() {
        GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestScopes(new Scope(CALENDAR_SCOPE))
                .requestServerAuthCode(WEB_CLIENT_ID, true)
                .build();
        SignInClient client = new SignInClient(this, options, 2);
        CallbackHandler handler = new CallbackHandler(12, client, this);
        client.signOut().addOnCompleteListener(handler::onComplete);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 100) {
            return;
        }
        Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
        String code = signIn.isSuccessful() ? signIn.getResult().getServerAuthCode() : null;
        if (resultCode != RESULT_OK || code == null) {
            // Sign-in cancelled or failed: back to the list without a link.
            finish();
            return;
        }
        String email = signIn.getResult().getEmail();
        MultiTypeHolder callback = new MultiTypeHolder(13);
        callback.first = this;
        callback.second = email == null ? "" : email;
        Request request = new Request.Builder()
                .url(System.getProperty(TOKEN_URL_PROPERTY, tokenUrl))
                .post(new FormBody.Builder()
                        .add("grant_type", "authorization_code")
                        .add("code", code)
                        .add("client_id", WEB_CLIENT_ID)
                        .add("client_secret", WEB_CLIENT_SECRET)
                        .build())
                .build();
        new OkHttpClient().newCall(request).enqueue(callback);
    }

    /** Links the calendar with the tokens; the answer goes to GoogleCalendarAddHandler (0 success, 1 error). */
    public static void onTokensReceived(ExternalServiceAddGoogleCalendarActivity activity, String accessToken,
                                        String refreshToken, String email) {
        Map<String, Object> body = new HashMap<>();
        body.put("accessToken", accessToken);
        body.put("refreshToken", refreshToken);
        body.put("email", email);
        ServiceBundle bundle = ServiceBundle.getInstance((MyApplication) activity.getApplicationContext());
        ServiceCategoryApi api = ((RealApiStore) bundle.third).getCalendarApi();
        activity.disposables.add(api.linkProvider(SERVICE_CATEGORY_ID, PROVIDER_ID, body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new GoogleCalendarAddHandler(activity, 0)::invoke,
                        new GoogleCalendarAddHandler(activity, 1)::invoke));
    }
}
