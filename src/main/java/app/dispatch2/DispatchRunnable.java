/*
 * Defers small callbacks as Runnables: each instance holds a kind number, a target and a payload,
 * and run() uses the kind to pick which cast-and-call to make on the two objects. The kinds fall
 * into loose families. Some open a web link from a fragment, some forward Rx error or value
 * signals to an observer, and some finish messenger-IPC connection and timeout steps. Others
 * continue API-client connection, sign-in and error-resolution flows, and a few deliver player
 * messages or format changes. No state is shared between instances; whoever posts the runnable
 * must pair each kind with the target and payload types its branch casts to, or run() throws
 * ClassCastException.
 */
package app.dispatch2;

import android.view.View;
import observe.AuthAction;
import observe.DeviceDaoHolder;
import io.reactivex.rxjava3.core.Observer;

import player.BaseBinding22;

import callbacks.FontRunnable;
import callbacks.ListenerHolder;

import emitters.CallbackEmitter;

import operators.DrainItem;
import operators.DrainProcessor;
import operators.MaybeEmitter;
import operators.SourceHolder;
import org.reactivestreams.Subscriber;

import messaging.IpcException;
import messaging.MessengerIpcClient;
import messaging.PendingRequest;
import messaging.ServiceTask;

import availability.ApiAvailability;
import availability.PackageUtils;

import scheduling.CancellableEntry;
import scheduling.EntryFactory;
import scheduling.EntryHolder;
import scheduling.TaskEntry;

import app.support2.DaoI;
import app.support2.MultiTypeHolder;

import apiclient.ApiKey;
import apiclient.ClientRegistration;
import apiclient.ClientState;
import apiclient.ControlCommand;
import apiclient.FragmentHost;
import apiclient.GoogleApiManager;
import apiclient.LifecycleConnection;
import apiclient.ResultCallback;
import apiclient.ResultHolder;
import apiclient.SignInCoordinator;

import client.ServiceClient;

import playback.ExoPlaybackException;
import playback.ExoPlayerImplInternal;
import playback.PlayerMessage;

import io.reactivex.rxjava3.disposables.Disposable;

import slots.ObservableUtils;
import slots.ObserverSlot;

import platform.AccountAccessorProxy;
import platform.AccountConstants;
import platform.ConnectionState;
import platform.ErrorMessages;
import app.platform.ObjectsCompat;

import io.reactivex.rxjava3.subjects.UnicastSubject;

import pool.Recycler;

import fonts.FontCallback;

import video.VideoSink;

import app.AppUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.zabx;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.signin.internal.zak;

import com.google.android.exoplayer2.Format;

import hmns.global.mobile.pages.main.more.incarpay.InCarPaymentFragment;
import hmns.global.mobile.pages.main.more.servicelist.ConsentFragment;
import hmns.global.mobile.pages.vehicleselect.VehicleAddFragment;
import hmns.global.mobile.pages.vehicleselect.VehicleShareMyCarFragment;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;
import android.widget.ProgressBar;

import androidx.biometric.BiometricFragment;
import androidx.biometric.v_2;
import androidx.lifecycle.ViewModelProvider;

import app.support.util.CommonUtils;

/** Runs one of several deferred actions, chosen by {@link #kind}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own cases; any other value, including
     * negatives, falls to the default branch.
     */
    public final int kind;
    /**
     * Meaning and type depend on kind: a fragment, a Format, a Throwable, a value to emit, an IPC
     * client, a connection result and so on.
     */
    public final Object target;
    /**
     * The second operand for the chosen kind, usually the object that receives the call. For kinds
     * 0, 3, 25 and 26 it is a URI string instead.
     */
    public final Object payload;

    /**
     * Stores the three values unchanged. No check is made that target and payload fit the kind; a
     * mismatch surfaces only when run() casts them.
     */
    public DispatchRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Executes exactly one branch and returns. Exceptions thrown by the called code propagate to
     * whoever runs this Runnable, except where a branch catches them.
     */
    @Override
    public final void run() {
        // Branches do not fall through; each ends in return or throws.
        switch (kind) {
            case 0: {
                // Opens the payload string as a VIEW intent from the fragment's context. If the
                // fragment has no context, for example after it is detached, nothing happens.
                InCarPaymentFragment fragment = (InCarPaymentFragment) target;
                Context context = fragment.getContext();
                if (context != null) {
                    String str = (String) payload;
                    // A null payload string leaves the URI null, so no intent is built and the
                    // branch ends quietly.
                    Uri uri = str != null ? Uri.parse(str) : null;
                    if (uri != null) {
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // FLAG_ACTIVITY_NEW_TASK is what startActivity needs
                        // when the context is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            // Checking resolveActivity first means a URI no installed app can
                            // handle is skipped silently instead of raising
                            // ActivityNotFoundException.
                            if (intent.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            // Launch failures are only logged, so a failed link never breaks the
                            // caller's thread.
                            AppUtils.logInfoException("startExternalActivity Exception", e);
                        }
                    }
                }
                return;
            }
            // Kinds 1 and 2 both reach the binding through the holder's second field; target is
            // the new Format here and the new Surface in kind 2.
            case 1:
                ((BaseBinding22) ((MultiTypeHolder) payload).second).onFormatChanged((Format) target);
                return;
            case 2:
                ((BaseBinding22) ((MultiTypeHolder) payload).second).onSurfaceUpdated((Surface) target);
                return;
            case 3: {
                // Same link-opening steps as kind 0, with a ConsentFragment supplying the context.
                ConsentFragment consentFragment = (ConsentFragment) target;
                Context context = consentFragment.getContext();
                if (context != null) {
                    String str2 = (String) payload;
                    Uri uri2 = str2 != null ? Uri.parse(str2) : null;
                    if (uri2 != null) {
                        Intent intent2 = new Intent("android.intent.action.VIEW", uri2);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            if (intent2.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intent2);
                            }
                        } catch (Exception e) {
                            AppUtils.logInfoException("startExternalActivity Exception", e);
                        }
                    }
                }
                return;
            }
            case 4: {
                // Delivers target as a terminal error. The finally block disposes the emitter's
                // disposable even if onError throws, so the subscription is always released after
                // an error.
                CallbackEmitter callbackEmitter = (CallbackEmitter) payload;
                try {
                    callbackEmitter.observer.onError(((Throwable) target));
                } finally {
                    callbackEmitter.disposable.dispose();
                }
                return;
            }
            // Delivers target as a value. Unlike kind 4, nothing is disposed, so more values may
            // follow.
            case 5:
                ((CallbackEmitter) payload).observer.onNext(target);
                return;
            // The payload must be a DeviceDaoHolder that is also an AuthAction, or the second cast
            // fails.
            case 6:
                ((AuthAction) ((DeviceDaoHolder) payload)).handle((observe.BaseBinding22) target);
                return;
            case 7: {
                // A FontRunnable without a callback drops the loaded Typeface silently.
                FontCallback callback = ((FontRunnable) target).callback;
                if (callback != null) {
                    callback.onFontLoaded((Typeface) payload);
                }
                return;
            }
            // Hands the payload back to the target Recycler.
            case 8:
                ((Recycler) target).recycle(payload);
                return;
            case 9: {
                // Same error-then-dispose order as kind 4, on a MaybeEmitter; the disposable is
                // released even when onError throws.
                MaybeEmitter maybeEmitter = (MaybeEmitter) payload;
                try {
                    maybeEmitter.observer.onError(((Throwable) target));
                } finally {
                    maybeEmitter.disposable.dispose();
                }
                return;
            }
            // Value delivery for the MaybeEmitter, without disposing, mirroring kind 5.
            case 10:
                ((MaybeEmitter) payload).observer.onNext(target);
                return;
            // Subscribes target to the payload's source; this branch's only job is to perform that
            // subscription when the runnable runs.
            case 11:
                ((SourceHolder) payload).source.subscribe((Subscriber) target);
                return;
            case 12: {
                // getClass() serves as a null check: a null payload throws NullPointerException
                // before anything is queued.
                DrainProcessor drainProcessor = (DrainProcessor) payload;
                drainProcessor.getClass();
                // The subject is wrapped with a false flag and queued. drain() runs only when
                // hasPending() reports work, otherwise the item waits for a later drain.
                DrainItem drainItem = new DrainItem((UnicastSubject) target, false);
                drainProcessor.queue.offer(drainItem);
                if (drainProcessor.hasPending()) {
                    drainProcessor.drain();
                }
                return;
            }
            // Kinds 13 and 14 signal the DaoI's observer directly, with no disposal after the
            // error.
            case 13:
                ((Observer) ((DaoI) payload).observer).onError(((Throwable) target));
                return;
            case 14:
                ((Observer) ((DaoI) payload).observer).onNext(target);
                return;
            case 15: {
                // Finishes binding the IPC client to a service. The branch holds the client's lock
                // throughout, so state, service and the executor hand-off change together with
                // respect to other code locking the same client.
                MessengerIpcClient messengerIpcClient = (MessengerIpcClient) target;
                IBinder iBinder = (IBinder) payload;
                synchronized (messengerIpcClient) {
                    if (iBinder == null) {
                        // A null binder fails the client with code 0 instead of attempting a
                        // connection.
                        messengerIpcClient.fail(0, "Null service connection");
                    } else {
                        try {
                            // Building the wrapper can throw RemoteException. That reports failure
                            // and leaves state and service as they were.
                            // Only a Messenger's binder is taken; any other interface is refused.
                            if (!"android.os.IMessenger".equals(iBinder.getInterfaceDescriptor())) {
                                throw new RemoteException("Invalid interface descriptor");
                            }
                            messengerIpcClient.service = new Messenger(iBinder);
                            // State 2 is set before the ServiceTask with argument 1 is queued, so
                            // the task already sees the connected state when it runs on the
                            // executor.
                            messengerIpcClient.state = 2;
                            ((ScheduledExecutorService) messengerIpcClient.config.executor).execute(new ServiceTask(messengerIpcClient, 1));
                        } catch (RemoteException e) {
                            messengerIpcClient.fail(0, e.getMessage());
                        }
                    }
                }
                return;
            }
            case 16: {
                // Timeout for one pending request, identified by the payload request's id.
                MessengerIpcClient messengerIpcClient2 = (MessengerIpcClient) target;
                int requestId = ((PendingRequest) payload).id;
                synchronized (messengerIpcClient2) {
                    PendingRequest pendingRequest = messengerIpcClient2.requests.get(requestId);
                    // A request no longer in the map has already been answered or failed, so a
                    // late timeout does nothing.
                    if (pendingRequest != null) {
                        // The 31 is only the StringBuilder's starting capacity; longer ids still
                        // fit because the builder grows.
                        Log.w("MessengerIpcClient", new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                        // The request is removed before being failed, so a reply arriving
                        // afterwards finds no entry; tryStop() then runs with the map already
                        // updated.
                        messengerIpcClient2.requests.remove(requestId);
                        pendingRequest.completeExceptionally(new IpcException("Timed out waiting for response", null));
                        messengerIpcClient2.tryStop();
                    }
                }
                return;
            }
            case 17: {
                // Creates a disposable for the task entry through the payload factory and passes
                // it to the entry's observer slot.
                TaskEntry taskEntry = (TaskEntry) target;
                ObserverSlot observerSlot = taskEntry.slot;
                Disposable disposable = ((EntryFactory) payload).create(taskEntry);
                // Null-checks the slot before the factory's disposable is handed over, so a
                // missing slot fails here.
                observerSlot.getClass();
                ObservableUtils.accept(observerSlot, disposable);
                return;
            }
            case 18:
                ((CancellableEntry) target).cancelled = true;
                ((EntryHolder) payload).entries.remove((CancellableEntry) target);
                return;
            case 19: {
                // Continues a client connection after a connection result arrives. If the manager
                // no longer tracks the client under this key, the result is ignored.
                ClientRegistration clientRegistration = (ClientRegistration) payload;
                ClientState clientState = ((GoogleApiManager) clientRegistration.manager).clients.get((ApiKey) clientRegistration.key);
                if (clientState == null) {
                    return;
                }
                ConnectionResult connectionResult = (ConnectionResult) target;
                // Error code 0 means success. Any other code is passed straight to the client
                // state's failure handler, as at the last else.
                if (connectionResult.getErrorCode() == 0) {
                    clientRegistration.started = true;
                    ServiceClient client = (ServiceClient) clientRegistration.client;
                    // Clients needing sign-in call getRemoteService only once an account accessor
                    // has been stored, which kind 21 does. Without one, the call is left to kind
                    // 21, which checks started.
                    if (client.requiresSignIn()) {
                        if (clientRegistration.started) {
                            ConnectionState connectionState = (ConnectionState) clientRegistration.accountAccessor;
                            if (connectionState != null) {
                                client.getRemoteService(connectionState, (Set) clientRegistration.scopes);
                            }
                        }
                    } else {
                        try {
                            // Clients without sign-in request the service at once with no accessor
                            // and their own scopes.
                            client.getRemoteService(null, client.getScopes());
                        } catch (SecurityException e) {
                            // If the broker refuses with SecurityException, the client is
                            // disconnected and the failure is reported as a new ConnectionResult
                            // with code 10, so the caller sees an ordinary connection failure.
                            Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                            client.disconnect("Failed to get service from broker.");
                            clientState.onConnectionFailed(new ConnectionResult(10), null);
                        }
                    }
                } else {
                    clientState.onConnectionFailed(connectionResult, null);
                }
                return;
            }
            case 20: {
                // Delivers a finished result to its callback. A null result delivers nothing; the
                // getClass() call there only null-checks the callback.
                ResultHolder resultHolder = (ResultHolder) target;
                ResultCallback resultCallback = (ResultCallback) payload;
                Object result = resultHolder.result;
                if (result == null) {
                    resultCallback.getClass();
                } else {
                    try {
                        resultCallback.deliver(result);
                    } catch (RuntimeException e) {
                        resultCallback.getClass();
                        throw e;
                    }
                }
                return;
            }
            case 21: {
                // Handles a sign-in response in three outcomes: failed sign-in, failed account
                // resolution, or success that stores the account accessor and scopes. After any of
                // them the coordinator's connection is disconnected.
                zak response = (zak) target;
                ConnectionResult connectionResult2 = response.zaa();
                SignInCoordinator signInCoordinator = (SignInCoordinator) payload;
                if (connectionResult2.getErrorCode() == 0) {
                    zav accountResponse = response.zab();
                    ObjectsCompat.requireNonNull(accountResponse);
                    ConnectionResult connectionResult3 = accountResponse.zaa();
                    if (connectionResult3.getErrorCode() == 0) {
                        ClientRegistration clientRegistration2 = signInCoordinator.registration;
                        IAccountAccessor accessor = accountResponse.zab();
                        // With no accessor there is no binder, so connectionState2 stays null and
                        // the branch below reports a failure.
                        IBinder iBinder2 = accessor != null ? accessor.asBinder() : null;
                        ConnectionState connectionState2 = null;
                        if (iBinder2 != null) {
                            int accessorVersion = AccountConstants.version;
                            // When the binder lives in this process, queryLocalInterface returns
                            // the local object and it is used directly. Otherwise calls go through
                            // a proxy wrapping the binder.
                            IInterface queryLocalInterface = iBinder2.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (queryLocalInterface instanceof ConnectionState) {
                                connectionState2 = (ConnectionState) queryLocalInterface;
                            } else {
                                connectionState2 = new AccountAccessorProxy(iBinder2, "com.google.android.gms.common.internal.IAccountAccessor", 3);
                            }
                        }
                        clientRegistration2.getClass();
                        Set set;
                        // A missing accessor or missing scopes is reported as a ConnectionResult
                        // with code 4 instead of connecting.
                        if (connectionState2 == null || (set = signInCoordinator.scopes) == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            clientRegistration2.reportFailure(new ConnectionResult(4));
                        } else {
                            clientRegistration2.accountAccessor = connectionState2;
                            clientRegistration2.scopes = set;
                            // The service is requested here only if kind 19 has already marked the
                            // registration started; otherwise the stored accessor and scopes wait
                            // for that branch.
                            if (clientRegistration2.started) {
                                ((ServiceClient) clientRegistration2.client).getRemoteService(connectionState2, set);
                            }
                        }
                    } else {
                        String valueOf = String.valueOf(connectionResult3);
                        Exception exc = new Exception();
                        // The account-resolution result is logged and passed to the registration
                        // unchanged, so its error code reaches the failure handler.
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exc);
                        signInCoordinator.registration.reportFailure(connectionResult3);
                    }
                } else {
                    signInCoordinator.registration.reportFailure(connectionResult2);
                }
                // Runs after every outcome above, so the sign-in connection is closed whether
                // sign-in succeeded or failed.
                signInCoordinator.connection.disconnect();
                return;
            }
            case 22:
                // Acts only while the connection is resolving; otherwise the command is dropped.
                if (((LifecycleConnection) payload).resolving) {
                    ConnectionResult connectionResult4 = ((ControlCommand) target).result;
                    // A failed result that carries its own resolution PendingIntent starts
                    // GoogleApiActivity with request code 1. The failing client's id goes in the
                    // extras, so the result can be matched back to that client.
                    if (connectionResult4.getErrorCode() != 0 && connectionResult4.getResolution() != null) {
                        LifecycleConnection lifecycleCallback = (LifecycleConnection) payload;
                        FragmentHost fragmentHost2 = lifecycleCallback.d;
                        Activity activity = lifecycleCallback.a();
                        PendingIntent pendingIntent = connectionResult4.getResolution();
                        ObjectsCompat.requireNonNull(pendingIntent);
                        int clientId = ((ControlCommand) target).clientId;
                        Intent intent3 = new Intent(activity, GoogleApiActivity.class);
                        intent3.putExtra("pending_intent", pendingIntent);
                        intent3.putExtra("failing_client_id", clientId);
                        intent3.putExtra("notify_manager", false);
                        fragmentHost2.startActivityForResult(intent3, 1);
                        return;
                    }
                    LifecycleConnection lifecycleConnection = (LifecycleConnection) payload;
                    // If no resolution came with the result but the availability helper can build
                    // one for the error code, an error dialog is shown instead.
                    if (lifecycleConnection.apiAvailability.getErrorResolutionIntent(lifecycleConnection.a(), null, connectionResult4.getErrorCode()) != null) {
                        LifecycleConnection lifecycleConnection2 = (LifecycleConnection) payload;
                        ApiAvailability apiAvailability = lifecycleConnection2.apiAvailability;
                        Activity activity2 = lifecycleConnection2.a();
                        LifecycleConnection lifecycleConnection3 = (LifecycleConnection) payload;
                        apiAvailability.showErrorDialog(activity2, lifecycleConnection3.d, connectionResult4.getErrorCode(), lifecycleConnection3);
                        return;
                    } else if (connectionResult4.getErrorCode() == 18) {
                        LifecycleConnection lifecycleConnection4 = (LifecycleConnection) payload;
                        ApiAvailability apiAvailability2 = lifecycleConnection4.apiAvailability;
                        Activity activity3 = lifecycleConnection4.a();
                        LifecycleConnection lifecycleConnection5 = (LifecycleConnection) payload;
                        apiAvailability2.getClass();
                        ProgressBar progressBar = new ProgressBar(activity3, null, 16842874);
                        progressBar.setIndeterminate(true);
                        progressBar.setVisibility(View.VISIBLE);
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity3);
                        builder.setView(progressBar);
                        builder.setMessage(ErrorMessages.getErrorString(activity3, 18));
                        builder.setPositiveButton("", null);
                        AlertDialog dialog = builder.create();
                        ApiAvailability.showDialog(activity3, dialog, "GooglePlayServicesUpdatingDialog", lifecycleConnection5);
                        LifecycleConnection lifecycleConnection6 = (LifecycleConnection) payload;
                        ApiAvailability apiAvailability3 = lifecycleConnection6.apiAvailability;
                        Context applicationContext = lifecycleConnection6.a().getApplicationContext();
                        MultiTypeHolder packageAddedAction = new MultiTypeHolder(this, false, dialog, 12);
                        apiAvailability3.getClass();
                        IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
                        intentFilter.addDataScheme("package");
                        zabx receiver = new zabx(packageAddedAction);
                        applicationContext.registerReceiver(receiver, intentFilter);
                        receiver.zaa(applicationContext);
                        // If the package check succeeds, the dialog and receiver stay in place and
                        // the branch returns here.
                        if (PackageUtils.isGooglePlayInstalled(applicationContext)) {
                            return;
                        }
                        LifecycleConnection lifecycleConnection7 = (LifecycleConnection) payload;
                        // Otherwise the pending result is cleared and message 3 goes to the
                        // manager's handler. The dialog is then dismissed if showing, and the
                        // receiver is released.
                        lifecycleConnection7.pendingResult.set(null);
                        Handler handler = lifecycleConnection7.manager.handler;
                        handler.sendMessage(handler.obtainMessage(3));
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // The receiver unregisters and forgets its context under its own lock, so a
                        // later unregister is a no-op.
                        receiver.zab();
                        return;
                    } else {
                        // Any other failure is handed to the manager with the client id, after
                        // clearing the pending result.
                        LifecycleConnection lifecycleConnection8 = (LifecycleConnection) payload;
                        int clientId2 = ((ControlCommand) target).clientId;
                        lifecycleConnection8.pendingResult.set(null);
                        lifecycleConnection8.manager.reportError(connectionResult4, clientId2);
                        return;
                    }
                }
                return;
            case 23:
                try {
                    // Delivers a player message on the current thread. markProcessed(true) runs in
                    // finally, so the message is marked processed even when handling throws.
                    ExoPlayerImplInternal exoPlayerImplInternal = (ExoPlayerImplInternal) payload;
                    PlayerMessage message = (PlayerMessage) target;
                    exoPlayerImplInternal.getClass();
                    try {
                        message.target.handleMessage(message.messageType, message.payload);
                    } finally {
                        message.markProcessed(true);
                    }
                    return;
                } catch (ExoPlaybackException e) {
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
            // Passes the new Format to the listener held in the payload, which must be a
            // VideoSink.
            case 24:
                ((VideoSink) ((ListenerHolder) payload).listener).onVideoFormatChanged((Format) target);
                return;
            case 25: {
                // Same link-opening steps as kind 0, with a VehicleAddFragment supplying the
                // context.
                VehicleAddFragment vehicleAddFragment = (VehicleAddFragment) target;
                Context context = vehicleAddFragment.getContext();
                if (context != null) {
                    String str3 = (String) payload;
                    Uri uri3 = str3 != null ? Uri.parse(str3) : null;
                    if (uri3 != null) {
                        Intent intent4 = new Intent("android.intent.action.VIEW", uri3);
                        intent4.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            if (intent4.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intent4);
                            }
                        } catch (Exception e) {
                            AppUtils.logInfoException("startExternalActivity Exception", e);
                        }
                    }
                }
                return;
            }
            case 26: {
                // Same link-opening steps as kind 0, with a VehicleShareMyCarFragment supplying
                // the context.
                VehicleShareMyCarFragment vehicleShareMyCarFragment = (VehicleShareMyCarFragment) target;
                Context context = vehicleShareMyCarFragment.getContext();
                if (context != null) {
                    String str4 = (String) payload;
                    Uri uri4 = str4 != null ? Uri.parse(str4) : null;
                    if (uri4 != null) {
                        Intent intent5 = new Intent("android.intent.action.VIEW", uri4);
                        intent5.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        try {
                            if (intent5.resolveActivity(context.getPackageManager()) != null) {
                                context.startActivity(intent5);
                            }
                        } catch (Exception e) {
                            AppUtils.logInfoException("startExternalActivity Exception", e);
                        }
                    }
                }
                return;
            }
            case 27: {
                // g is created on first use, so later calls reuse the same instance.
                // The prompt fragment's state is its activity's v_2 view model, where the client's
                // callback waits.
                v_2 state = new ViewModelProvider(((BiometricFragment) payload).requireActivity()).get(v_2.class);
                if (state.g == null) {
                    state.g = new androidx.biometric.s_2();
                }
                ((CommonUtils) state.g).onAuthenticationSucceeded((androidx.biometric.q_2) target);
                return;
            }
            // Stores the payload into the target's d field; nothing is called.
            case 28:
                ((androidx.core.app.i_2) target).d = payload;
                return;
            // Catches every kind not listed above. The target must be the Application and the
            // payload the registered callbacks object, which is unregistered from it.
            default:
                ((Application) target).unregisterActivityLifecycleCallbacks((androidx.core.app.i_2) payload);
                return;
        }
    }

    /**
     * Same three fields with a different argument order: payload first, target third, kind last.
     * For example, DispatchRunnable(p, false, t, 5) builds the same runnable as
     * DispatchRunnable(5, t, p); the boolean affects no field.
     */
    public DispatchRunnable(Object payload, boolean unused, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
