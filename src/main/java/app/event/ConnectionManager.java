/*
 * Tracks the connection to a camera over Wi-Fi and USB tethering, with activeTransports holding
 * one bit per network type whose check passed. getInstance builds one shared instance together
 * with its worker and checkers. onNetworkChanged decides which network updates to take, binds the
 * process to them and feeds them to busySubject, resultSubject and the worker queue.
 * StateEventHandler reads the check results, updates transports and addresses, and calls
 * applyState. On connect, applyState starts the secondary checker and subscribes to it; on
 * disconnect it clears the state. startCheck sends an auth check, and CheckResponseObserver stores
 * the returned token here. Only StateEventHandler locks this object while it changes these public
 * fields.
 */
package app.event;

import auth.AuthApi;
import auth.AuthRepository;

import config.AppConfig;
import app.support3.LogConfig;

import network2.NetworkState;

import app.evreza.MultiCallback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import locator.ServiceLocator;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.AppUtils;

import requests.AuthRequest;

import schedulers.IoScheduler;

import app.servicelist.actions.ServiceCallback;

import app.startup.AppBootstrap;

import bb.h_2;
import state.StateSubject;

import support.CheckRequester;

import app.map.viewmodel.TaskRunnable;

import android.net.Network;
import android.util.Pair;

import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class ConnectionManager {
    /**
     * Set once by getInstance, under the class lock.
     */
    public static ConnectionManager instance;
    public String ipAddress;
    public MessageWorker locationWorker;
    /**
     * Starts non-null so that onNetworkChanged can call hasType on it before any network has been
     * taken.
     */
    public NetworkState lastResult = new NetworkState(0, "", false);
    /**
     * While true, getAddress(true) returns peerAddress. A reachable ping sets it, and a failed
     * check while it is set clears it.
     */
    public boolean pendingConnect = true;
    public CheckRequester pingRequestor;
    public Da.b_2 pingSubscription;
    public CueHandler primaryChecker;
    public String peerAddress;
    public Disposable dvrsSubscription;
    public CueHandler secondaryChecker;
    /**
     * Only while this is true does onNetworkChanged handle an update whose usefulness matches the
     * current transport state; handling one such update clears it.
     */
    public boolean awaitingResult = false;
    public final StateSubject stateSubject = new StateSubject();
    public final StateSubject addressSubject = new StateSubject();
    public final StateSubject resultSubject = new StateSubject();
    public final h_2 busySubject = new h_2();
    public final h_2 errorSubject = new h_2();
    /**
     * A network type to wait for. While it is nonzero and nothing is active, onNetworkChanged
     * takes only useful updates of that type; StateEventHandler resets it to 0.
     */
    public int pendingFlag = 0;
    /**
     * Bit set of the network types whose check passed, using 1 and 2; 0 means none.
     */
    public int activeTransports = 0;
    /**
     * Makes onNetworkChanged drop the first awaited update; nothing in this class sets it back to
     * true.
     */
    public boolean skipFirst = true;
    /**
     * Holds the authToken that CheckResponseObserver stores; it is cleared on disconnect and on
     * code 209.
     */
    public String tetheringAddress;

    /**
     * Builds the instance, its worker and both checkers together under the class lock, so later
     * callers find them already set.
     */
    public static ConnectionManager getInstance() {
        ConnectionManager connectionManager;
        synchronized (ConnectionManager.class) {
            try {
                if (instance == null) {
                    ConnectionManager connectionManager2 = new ConnectionManager();
                    instance = connectionManager2;
                    MessageWorker messageWorker = new MessageWorker();
                    messageWorker.name = MessageWorker.class.getSimpleName();
                    messageWorker.running = false;
                    messageWorker.updates = new h_2();
                    messageWorker.stack = new Stack<>();
                    messageWorker.queue = new ConcurrentLinkedQueue<>();
                    connectionManager2.locationWorker = messageWorker;
                    connectionManager2.primaryChecker = new CueHandler(3);
                    connectionManager2.pingRequestor = new CheckRequester(3);
                    connectionManager2.secondaryChecker = new CueHandler(0);
                }
                connectionManager = instance;
            } catch (Throwable th) {
                throw th;
            }
        }
        return connectionManager;
    }

    /**
     * Never null: a missing token reads as an empty string.
     */
    public final String getTetheringAddress() {
        String str = this.tetheringAddress;
        return str != null ? str : "";
    }

    /**
     * The peer address can be chosen only while pendingConnect is true; otherwise ipAddress is
     * returned in both cases. Either field may be null.
     */
    public final String getAddress(boolean peer) {
        if (!this.pendingConnect) {
            return this.ipAddress;
        }
        if (peer) {
            return this.peerAddress;
        }
        return this.ipAddress;
    }

    /**
     * A disconnect clears the transports and the token and stops checking. A connect subscribes to
     * the checker's results only once, but starts a new checker thread on each call. In both cases
     * subscribers then get a Pair of (connected, state).
     */
    public final void applyState(int state, boolean connected) {
        if (!connected) {
            this.activeTransports = 0;
            this.tetheringAddress = null;
            stopChecking();
        } else {
            // The null test stops a second connect from adding a second subscription; stopChecking
            // clears the field again.
            if (this.dvrsSubscription == null) {
                this.dvrsSubscription = ((h_2) this.secondaryChecker.secondary).subscribe(new StateEventHandler(this, 0));
            }
            CueHandler cueHandler = this.secondaryChecker;
            if (cueHandler != null) {
                cueHandler.stopped = false;
                new Thread(new TaskRunnable(2, cueHandler)).start();
            }
        }
        this.stateSubject.onNext(new Pair(Boolean.valueOf(connected), Integer.valueOf(state)));
    }

    /**
     * Does nothing when pingRequestor is null. It marks busy before the request, which carries the
     * next AppHelper sequence and runs on the IO scheduler. The answer is handled on the main
     * thread, and at most one element reaches CheckResponseObserver.
     */
    public final void startCheck() {
        if (this.pingRequestor != null) {
            this.busySubject.onNext(Boolean.TRUE);
            CheckRequester checkRequester = this.pingRequestor;
            AuthRepository authRepository = (AuthRepository) ((ServiceLocator) checkRequester.service).authRepository;
            String sequence = AppHelper.getInstance().nextSequence();
            AppConfig.getInstance().getClass();
            AppConfig.current.toString();
            AuthRequest authRequest = new AuthRequest();
            authRepository.api.check(sequence, authRequest).subscribeOn(IoScheduler.scheduler).observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new MultiCallback(6, authRepository))
                    .doOnNext(new ServiceCallback(3, authRepository)).singleElement().toObservable().subscribe(new CheckResponseObserver(checkRequester));
        }
    }

    /**
     * Decides in one of three cases whether to take a network update. A taken update binds the
     * process to its network, becomes lastResult, and goes to busySubject, resultSubject and the
     * worker queue in that order; an ignored update returns with nothing changed.
     */
    public final void onNetworkChanged(NetworkState networkState) {
        Objects.toString(networkState);
        Objects.toString(networkState);
        String tag = LogConfig.logPath;
        // Moving from one useful tethering network to another with a different id forgets all
        // transports, so the new network is checked from scratch.
        if (this.lastResult.hasType(2) && networkState.hasType(2) && !this.lastResult.networkId.equals(networkState.networkId) && networkState.useful) {
            this.activeTransports = 0;
        }
        int transports = this.activeTransports;
        boolean hasTransports = transports != 0;
        StateSubject resultSubject = this.resultSubject;
        h_2 busySubject = this.busySubject;
        int flag;
        Boolean busy;
        // Case one: nothing is active and a wait type is set, so only useful updates of that type
        // are taken, and busy becomes true.
        if (!hasTransports && (flag = this.pendingFlag) != 0 && networkState.useful) {
            if (!networkState.hasType(flag)) {
                return;
            }
            AppUtils.bindProcessToNetwork(AppBootstrap.appContext, networkState.network);
            this.lastResult = networkState;
            busy = Boolean.TRUE;
        } else {
            boolean useful = networkState.useful;
            Network network = networkState.network;
            // Case two: usefulness differs from having transports, as with a first useful network
            // or the loss of an active one; busy then follows usefulness.
            if (hasTransports != useful) {
                // Taken when nothing is active or the update's type matches an active bit.
                // Example: with activeTransports at 1, the loss of a type-2 network returns here.
                if (((transports & 1) != 1 || !networkState.hasType(1)) && ((this.activeTransports & 2) != 2 || !networkState.hasType(2)) && this.activeTransports != 0) {
                    return;
                }
                AppUtils.bindProcessToNetwork(AppBootstrap.appContext, network);
                this.lastResult = networkState;
                busy = networkState.useful;
            } else {
                // Case three: nothing changed. It is handled only while a result is awaited; the
                // first such update is skipped, and then the same type test applies.
                if (!this.awaitingResult) {
                    return;
                }
                if (this.skipFirst) {
                    this.skipFirst = false;
                    return;
                }
                this.awaitingResult = false;
                if (((transports & 1) != 1 || !networkState.hasType(1)) && ((this.activeTransports & 2) != 2 || !networkState.hasType(2)) && this.activeTransports != 0) {
                    return;
                }
                AppUtils.bindProcessToNetwork(AppBootstrap.appContext, network);
                this.lastResult = networkState;
                busy = Boolean.TRUE;
            }
        }
        busySubject.onNext(busy);
        resultSubject.onNext(networkState);
        ((ConcurrentLinkedQueue) this.locationWorker.queue).offer(networkState);
    }

    /**
     * Nulls the subscription after disposing it, so the next connect in applyState subscribes
     * again.
     */
    public final void stopChecking() {
        Disposable disposable = this.dvrsSubscription;
        if (disposable != null) {
            disposable.dispose();
        }
        this.dvrsSubscription = null;
        CueHandler cueHandler = this.secondaryChecker;
        if (cueHandler != null) {
            cueHandler.stopped = true;
        }
    }

    /**
     * The dash cam's session token, sent with each request to it (the tethering address the record
     * list sends as the camera's access token); null until the camera gives one.
     */
    public final String getAuthToken() {
        return this.tetheringAddress;
    }

    /** The dash cam's web address, "http://host:3000" as the search found it (see getAddress for peer), or null while no address is known. */
    public final String getBaseUrl(boolean peer) {
        String address = getAddress(peer);
        // An empty address is reported as null as well.
        return address == null || address.isEmpty() ? null : address;
    }

    /** The network type the connect screen asked to check (1 Wi-Fi, 2 USB tethering). */
    public int networkType;

    /** Set when the connect screen was recreated (after a configuration change). */
    public boolean recreated;

    /** Whether the dash cam is connected, each time the connection state is published. */
    public final io.reactivex.rxjava3.core.Observable<Boolean> connectionResult =
            stateSubject.map(state -> (Boolean) ((Pair) state).first);

    /** The connection state codes as they are published (see applyState). */
    public final io.reactivex.rxjava3.core.Observable<Integer> progress =
            stateSubject.map(state -> (Integer) ((Pair) state).second);

    /** The error codes of the checks (see errorSubject). */
    public final io.reactivex.rxjava3.core.Observable<Object> events = errorSubject;

    /**
     * The dash cam answered 209: the state is kept, the tethering address is forgotten and the
     * error subscribers get the code.
     */
    public final void handleConnectionError() {
        // Unlike the 209 path in StateEventHandler, this sends nothing to busySubject.
        this.tetheringAddress = null;
        this.errorSubject.onNext(Integer.valueOf(209));
    }

    /** Checks the connection to the dash cam again. */
    public final void retry() {
        // Each retry uses up a new sequence number in AppHelper.
        startCheck();
    }

    /**
     * Stops checking and drops the check subscriptions, so the next AppBootstrap.initialize
     * subscribes again.
     */
    public final void release() {
        // pingSubscription is nulled after dispose, so a later release skips it.
        stopChecking();
        if (this.pingSubscription != null) {
            this.pingSubscription.dispose();
            this.pingSubscription = null;
        }
    }

    /** Whether a check is running, each time it changes (busySubject). */
    public final h_2 getIsBusy() {
        return busySubject;
    }

    /** The worker that looks for the dash cam on the networks (locationWorker). */
    public final MessageWorker getWorker() {
        return locationWorker;
    }
}
