/*
 * Receives the service's remote key callbacks and passes each one, decoded, to the request
 * callback. Codes 1 to 5 each read their fields in wire order, wrap the object they build in a
 * ControllerVisibilityAdapter tagged 3 and post it. Depending on the code, that object is a
 * CommandRequest, a ByteRequest, an RkeToggleCommand or a TaggedHolder.
 */
package app.delegates2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.binder.BinderStub;
import app.parcel.ParcelUtils;
import app.remote.RequestCallback;
import app.requests.CommandRequest;
import app.support2.TaggedHolder;
import app.visibility.ControllerVisibilityAdapter;

public final class RkeCallbackStub extends BinderStub implements RkeCallback {

    @Override
    public final boolean handleTransaction(Parcel parcel, int i) {
        ControllerVisibilityAdapter lVisAdapter;
        switch (i) {
            case 1: {
                String name = parcel.readString();
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                ParcelUtils.checkFullyRead(parcel);
                CommandRequest lCR = new CommandRequest(0);
                lCR.name = name;
                lCR.first = first;
                lCR.second = second;
                lCR.third = third;
                lVisAdapter = new ControllerVisibilityAdapter(3, lCR);
                this.callback.post(lVisAdapter);
                break;
            }
            case 2: {
                // Java evaluates these arguments left to right, so the string, the two ints and
                // the byte array are read in the order the service wrote them. Variant 2 later
                // makes the request queue a ButtonTask.
                ByteRequest resp = new ByteRequest(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.createByteArray(), 2);
                ParcelUtils.checkFullyRead(parcel);
                lVisAdapter = new ControllerVisibilityAdapter(3, resp);
                this.callback.post(lVisAdapter);
                break;
            }
            case 3: {
                // Same fields as code 2, but variant 1 makes the request queue an RkeRequestTask.
                ByteRequest resp = new ByteRequest(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.createByteArray(), 1);
                ParcelUtils.checkFullyRead(parcel);
                lVisAdapter = new ControllerVisibilityAdapter(3, resp);
                this.callback.post(lVisAdapter);
                break;
            }
            case 4: {
                // Code 4 carries the same id and mode as the connection status callback and builds
                // the same command.
                RkeToggleCommand command = new RkeToggleCommand(parcel.readString(), parcel.readInt());
                ParcelUtils.checkFullyRead(parcel);
                lVisAdapter = new ControllerVisibilityAdapter(3, command);
                this.callback.post(lVisAdapter);
                break;
            }
            case 5: {
                String id = parcel.readString();
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                int marker = ParcelUtils.marker;
                // An int of 0 marks a null bundle, which the holder then stores as null beside the
                // id.
                Bundle bundle = (Bundle) (parcel.readInt() == 0 ? null : (Parcelable) creator.createFromParcel(parcel));
                ParcelUtils.checkFullyRead(parcel);
                TaggedHolder holder = new TaggedHolder(24, bundle, id);
                lVisAdapter = new ControllerVisibilityAdapter(3, holder);
                this.callback.post(lVisAdapter);
                break;
            }
            default:
                // Unknown codes return false, and every handled code falls through to return true.
                return false;
        }

        return true;
    }


    public RkeCallbackStub(RequestCallback requestCallback) {
        super("com.google.android.gms.dck.internal.IEvreZaRkeCallback", 4);
        this.callback = requestCallback;
    }

    public final RequestCallback callback;

}
