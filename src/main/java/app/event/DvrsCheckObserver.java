/*
 * Reports the outcome of a check request on one network as a DvrsCheckResult sent to onNext of the
 * checker's secondary stream. A 200 response gives passed true, an error gives passed false, and
 * other codes send nothing.
 */
package app.event;

import network2.NetworkState;

import observers.ResponseObserver;

import bb.h_2;

import retrofit2.Response;

public final class DvrsCheckObserver extends ResponseObserver {
    public final CueHandler checker;
    public final NetworkState network;

    public DvrsCheckObserver(CueHandler cueHandler, NetworkState networkState) {
        this.checker = cueHandler;
        this.network = networkState;
    }

    @Override
    public final void accept(Object obj) {
        Response response = (Response) obj;
        CueHandler cueHandler = this.checker;
        // Every response clears stopped before its outcome is looked at.
        cueHandler.stopped = false;
        if (response.code() == 200) {
            DvrsCheckResult dvrsCheckResult = new DvrsCheckResult(this.network, true);
            ((h_2) cueHandler.secondary).onNext(dvrsCheckResult);
        } else {
            // Codes other than 200 send no result at all.
            response.code();
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        CueHandler cueHandler = this.checker;
        cueHandler.stopped = false;
        // An error also clears stopped and then reports that the check failed.
        DvrsCheckResult dvrsCheckResult = new DvrsCheckResult(this.network, false);
        ((h_2) cueHandler.secondary).onNext(dvrsCheckResult);
    }
}
