/*
 * Turns the answer to a check request into one status number for the requester's results stream. A
 * body with code 200 or 209 passes the code on and stores the token; any other answer, a missing
 * body or an error gives 500.
 */
package app.event;

import observers.ResponseObserver;

import bb.h_2;

import support.CheckRequester;

import util.Checks;

import retrofit2.Response;

import java.util.Map;

public final class CheckResponseObserver extends ResponseObserver {
    public final CheckRequester requester;

    public CheckResponseObserver(CheckRequester checkRequester) {
        this.requester = checkRequester;
    }

    @Override
    public final void accept(Object obj) {
        Response response = (Response) obj;
        Object body = response.body();
        // 500 is kept for a missing body and for any code other than 200 or 209.
        Integer status = 500;
        CheckRequester checkRequester = this.requester;
        if (body != null) {
            Checks.verify(response.body());
            int code = response.code();
            // Both known codes keep the answer's session token (the camera's, sent with each later request) and pass on.
            if (code == 200 || code == 209) {
                // The body is read as a Map; if it has no authToken entry, null is stored.
                ConnectionManager.getInstance().tetheringAddress = (String) ((Map) body).get("authToken");
                status = code;
            }
        }
        ((h_2) checkRequester.results).onNext(status);
        response.code();
    }

    @Override
    public final void onComplete() {
    }

    /**
     * The error's message is read but not used; the requester still gets 500, so each failure
     * yields one status.
     */
    @Override
    public final void onError(Throwable th) {
        th.getLocalizedMessage();
        ((h_2) this.requester.results).onNext(500);
    }
}
