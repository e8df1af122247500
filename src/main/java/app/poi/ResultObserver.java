/*
 * Observes value changes and reacts by kind. Kinds 0 and 1 log each incoming Long and, after the
 * first delivery, set the target LiveData to true and pass this observer to
 * DateHolder.lastUpdatedRef.i. The sign-in constructor holds callbacks and, on any value, returns
 * the sign-in hub activity's result and finishes it.
 */
package app.poi;

import androidx.lifecycle.C_2;
import androidx.lifecycle.D_2;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.auth.api.signin.internal.SignInHubResult;

import app.AppUtils;
import app.charge.DateHolder;

public final class ResultObserver implements D_2 {

    public final int kind;
    public final Object target;

    /**
     * Skip flag for kinds 0 and 1; for kind 2 it only records that the activity was finished.
     */
    public boolean done;


    /**
     * Kind 2 observer; target holds callbacks whose field e is the SignInHubActivity.
     */
    public ResultObserver(final O2.SignInLoader brain, final O2.h_2 callbacks) {
        kind = 2;
        done = false;
        target = callbacks;
    }

    public ResultObserver(final C_2 liveData, final int i) {
        kind = i;
        target = liveData;
        // Starting true means the first d call only logs and clears done; every later call also
        // sets target to true and calls lastUpdatedRef.i.
        done = true;
    }

    @Override
    public final void d(final Object o) {
        switch (kind) {
            case 0: {
                final StringBuilder sb = new StringBuilder();
                sb.append("Robin. fetchCompleteSubject changed. ");
                sb.append((Object)((Long)o));
                AppUtils.logDebug(sb.toString());
                if (!done) {
                    final Boolean true1 = Boolean.valueOf(true);
                    ((C_2)target).j(true1);
                    DateHolder.lastUpdatedRef.i((D_2)this);
                }
                done = false;
                break;
            }
            case 1: {
                final StringBuilder sb = new StringBuilder();
                sb.append("Robin. fetchCompleteSubject changed. ");
                sb.append((Object)((Long)o));
                AppUtils.logDebug(sb.toString());
                if (!done) {
                    final Boolean true1 = Boolean.valueOf(true);
                    ((C_2)target).j(true1);
                    DateHolder.lastUpdatedRef.i((D_2)this);
                }
                done = false;
                break;
            }
            default: {
                // Sign-in finished: return the stored result and close the activity
                final SignInHubActivity signInHubActivity = (SignInHubActivity)((O2.h_2)target).e;
                signInHubActivity.setResult(SignInHubResult.code(signInHubActivity), SignInHubResult.data(signInHubActivity));
                signInHubActivity.finish();
                done = true;
                break;
            }
        }
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 2: {
                // Kind 2 reports as its callbacks object; other kinds use the default Object
                // string.
                return ((O2.h_2)target).toString();
            }
            default: {
                return super.toString();
            }
        }
    }
}
