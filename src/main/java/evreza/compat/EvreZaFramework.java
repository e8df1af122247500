/*
 * Declares the digital key operations that SamsungFramework implements and that FrameworkCompat
 * reaches through its framework field. Most of them take an h_2 callback for their result, while
 * getDigitalKeys, isUwbSupported and openDeepLink return directly.
 */
package evreza.compat;

import android.app.Activity;
import android.support.v4.media.session.h_2;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.delegates.TaggedDelegate;
import results.BooleanResultCallback;

public interface EvreZaFramework {
    void requestKeyShare(String keyId, int accessFunctionId, int advertRepeats, h_2 callback);

    void updateKeyShare(String keyId, int idx, int req, long rsar, h_2 callback);

    /**
     * FrameworkCompat.isAvailable calls this to probe the Samsung connection and reads any throw,
     * or a null array, as a disconnect.
     */
    KeyInfo[] getDigitalKeys();

    void listKeys(h_2 callback);

    void syncKeyShare(String keyId, int[] evreZaOrdinals, long requestId, h_2 callback);

    void fetchDigitalKeys(h_2 callback);

    void shareDigitalKeys(List evreZaIds, BooleanResultCallback callback, h_2 pairingCallback);

    boolean isUwbSupported();

    boolean openDeepLink(FragmentActivity activity, String keyId);

    void sendKeyData(String donglePacketNum, int donglePacketSize, int pkVehicleLength, byte[] donglePacketPtr, h_2 callback);

    void sendKeyList(List keyIds, TaggedDelegate delegate, h_2 callback);

    void createDalriVo(Activity activity, String ficaCode, String activationCode, int pairingType, String keyLabel, h_2 callback);
}
