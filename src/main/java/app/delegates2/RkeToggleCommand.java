/*
 * Applies a key's on/off mode to a remote key button, and as a command it queues a ButtonTask for
 * the listener. With mode 1 the button is enabled, given a fresh event listener and registered
 * through sendKeyList and then syncKeyShare. With any other mode the button is disabled; if it had
 * an event listener, listKeys is called, and then the listener is cleared.
 */
package app.delegates2;

import app.delegates.TaggedDelegate;
import app.remote.ResponseHandler;

import com.welvara.digitalcarkey.v2.framework.library.RkeButton;

import evreza.compat.ButtonTask;
import evreza.compat.ConnectionListenerHolder;
import evreza.compat.EvreZaCallback;
import evreza.compat.EvreZaFramework;
import evreza.compat.FrameworkCompat;
import evreza.compat.ListenerRegistration;

import java.util.Arrays;
import java.util.List;

public final class RkeToggleCommand implements Command, ResponseHandler {
    public final String key;
    public final int mode;
    public RkeToggleCommand(String key, int i) {
        this.key = key;
        this.mode = i;
    }

    @Override
    public void execute(ListenerRegistration listenerRegistration) {
        String str = this.key;
        int i = this.mode;
        // This ButtonTask gets only the key and the mode, without the ints and payload that
        // ByteRequest passes.
        ButtonTask task = new ButtonTask(listenerRegistration.listener, str, i);
        listenerRegistration.framework.executor.execute(task);
    }

    @Override
    public void handle(Object listener) {

        // The listener must be a ConnectionListenerHolder whose listener target is an RkeButton,
        // otherwise the cast throws.
        RkeButton button = (RkeButton) ((ConnectionListenerHolder) listener).listener.target;
        EvreZaCallback callback;
        FrameworkCompat eVar;
        String[] strArr;

        if (1 == this.mode) {
            button.setEnabled(true);


            // The new listener is set before it is read below, so sendKeyList receives this
            // listener and not an older one.
            button.eventListener = new TaggedDelegate(10, button);
            eVar = button.framework;
            strArr = new String[1];
            strArr[0] = this.key;
            List asList = Arrays.asList(strArr);
            TaggedDelegate onEventListener = button.eventListener;
            callback = new EvreZaCallback(6);
            // Each framework call needs the framework to be initialized and present, otherwise an
            // IllegalStateException ends handle. If it ends here, the button stays enabled and
            // syncKeyShare is never called.
            if (eVar.initialized) {
                EvreZaFramework framework = eVar.framework;
                if (framework != null) {
                    framework.sendKeyList(asList, onEventListener, callback);
                } else {
                    throw new IllegalStateException("framework not available");
                }
            } else {
                throw new IllegalStateException("not initialized or framework not available");
            }

            // The button's function id is sent as a one-element array, together with the key and
            // the button's long-press timeout.
            int[] iArr = new int[1];
            iArr[0] = button.functionId;

            eVar = button.framework;
            callback = new EvreZaCallback(1);
            if (eVar.initialized) {
                EvreZaFramework framework = eVar.framework;
                if (framework != null) {
                    framework.syncKeyShare(this.key, iArr, button.longPressTimeout, callback);
                } else {
                    throw new IllegalStateException("framework not available");
                }
            } else {
                throw new IllegalStateException("not initialized or framework not available");
            }

        } else {
            button.setEnabled(false);
            // The null check makes listKeys run only when the button had been enabled with an
            // event listener, so a repeated off mode makes no framework call.
            if (button.eventListener != null) {

                FrameworkCompat eVar2 = button.framework;
                EvreZaCallback evreZaCallback = new EvreZaCallback(5);
                if (eVar2.initialized) {
                    EvreZaFramework evreZaFramework = eVar2.framework;
                    if (evreZaFramework != null) {
                        evreZaFramework.listKeys(evreZaCallback);
                    } else {
                        throw new IllegalStateException("framework not available");
                    }
                } else {
                    throw new IllegalStateException("not initialized or framework not available");
                }
            }

            button.eventListener = null;
        }
    }
}
