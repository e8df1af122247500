/*
 * Receives the framework's result callback as a Binder and hands it to a waiting request.
 * onTransact unmarshals the incoming call and passes it to onCallback. For every kind, onCallback
 * sets the class loaders on both bundles, logs the call, and then either fails or completes the
 * target it was given at construction. kind picks the target's type and the key the result is read
 * from: 0 completes a CompletableFuture with the EvreZaData under "digital_key_data", 1 completes
 * a CompletableFuture with the list under "digital_key_ids", and any other value completes or
 * fails a ClimateRequestFactory with the EvreZaData.
 */
package app.parcel2;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.CompletableFuture;

import org.solrafen.android.evreza.framework.sdk.EvreZaData;

import requests.ClimateRequestFactory;

public final class EvreZaCallbackStub extends Binder implements EvreZaCallback {

    public static final int DEFAULT_KIND= 0;
    
    public final int kind;
    
    /**
     * Holds a CompletableFuture for kinds 0 and 1 and a ClimateRequestFactory for any other kind;
     * the casts in onCallback throw ClassCastException if kind and target disagree.
     */
    public final java.lang.Object target;
    public final EvreZaManager manager;

    public EvreZaCallbackStub(EvreZaManager manager, java.lang.Object target, int kind) {
        this.kind = kind;
        this.manager= manager;
        this.target = target;
        
        // Registering the descriptor lets queryLocalInterface with the same string return this
        // object when the caller is in the same process.
        attachInterface(this, "org.solrafen.android.evreza.framework.sdk.IDKFrameworkCallback");
    }

    @Override
    public final void onCallback(int reqId, int type, int errorCode, Bundle userData, Bundle result) {
        if(kind == DEFAULT_KIND) {
            EvreZaManager.applyClassLoader(manager, result);
            EvreZaManager.applyClassLoader(manager, userData);
            EvreZaManager.logResult(manager, reqId, type, errorCode, result, userData);
            // A call fails when errorCode is negative or no result bundle arrived. For example,
            // errorCode 0 with a null result makes createException return null, so the target
            // fails with an IllegalStateException whose message is null; errorCode 5 with a
            // non-null result completes normally.
            if(errorCode < 0 || result == null) {
                String errorMessage = result != null ? result.getString("error_message") : null;
                Throwable error = EvreZaManager.createException(manager, errorCode, errorMessage);
                ((CompletableFuture)target).completeExceptionally(error != null ? error : new IllegalStateException(errorMessage));
            }
            else {
                ((CompletableFuture)target).complete((EvreZaData)result.getParcelable("digital_key_data"));
            }
        }
        else if(kind == 1) {
            // The steps match kind 0; only the key and type of the success value differ.
            EvreZaManager.applyClassLoader(manager, result);
            EvreZaManager.applyClassLoader(manager, userData);
            EvreZaManager.logResult(manager, reqId, type, errorCode, result, userData);
            if(errorCode < 0 || result == null) {
                String errorMessage = result != null ? result.getString("error_message") : null;
                Throwable error = EvreZaManager.createException(manager, errorCode, errorMessage);
                ((CompletableFuture)target).completeExceptionally(error != null ? error : new IllegalStateException(errorMessage));
            }
            else {
                ((CompletableFuture)target).complete(result.getParcelableArrayList("digital_key_ids"));
            }
        }
        else {
            // The steps are the same again, but the outcome is reported through the factory's fail
            // and complete rather than through a future.
            EvreZaManager.applyClassLoader(manager, result);
            EvreZaManager.applyClassLoader(manager, userData);
            EvreZaManager.logResult(manager, reqId, type, errorCode, result, userData);
            if(errorCode < 0 || result == null) {
                String errorMessage = result != null ? result.getString("error_message") : null;
                RuntimeException error = EvreZaManager.createException(manager, errorCode, errorMessage);
                ((ClimateRequestFactory)target).fail(error != null ? error : new IllegalStateException(errorMessage));
            }
            else {
                ((ClimateRequestFactory)target).complete((EvreZaData)result.getParcelable("digital_key_data"));
            }
        }
    }

    @Override
    public final IBinder asBinder() {
        return ((IBinder)this);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            // Answers a descriptor query by writing the interface string into the reply, without
            // reading any data.
            case 1598968902: 
                reply.writeString("org.solrafen.android.evreza.framework.sdk.IDKFrameworkCallback");
                return true;
            
            case 1: 
                // Parcel.enforceInterface throws SecurityException when the parcel's interface
                // token differs from this descriptor.
                data.enforceInterface("org.solrafen.android.evreza.framework.sdk.IDKFrameworkCallback");
                int requestId = data.readInt();
                int responseType = data.readInt();
                int errorCode = data.readInt();
                // Each bundle is preceded by a presence flag: 0 means null, and any other value
                // means a Bundle follows. Reads must follow the sender's order exactly: three
                // ints, then the two flagged bundles.
                Bundle metadata = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                Bundle payload = data.readInt() == 0 ? null : Bundle.CREATOR.createFromParcel(data);
                // The first bundle becomes onCallback's userData and the second its result, so
                // only the second is searched for the error message and the payload.
                this.onCallback(requestId, responseType, errorCode, metadata, payload);
                return true;
                
            default: 
                return super.onTransact(code, data, reply, flags);
        }
    }
}
