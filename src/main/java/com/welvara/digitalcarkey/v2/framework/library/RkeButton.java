/*
 * A button that turns touches into press and release signals and forwards key requests to a key
 * framework. dispatchTouchEvent maps down to a press and up, cancel or outside to a release. A
 * press sends message 0 to a main-looper handler and starts a timer that runs a task every 50 ms;
 * a release drops any queued message 2, sends message 1 and stops the timer. registerCallback
 * shares the current evreZaId and sendRequest updates a key share, both through the
 * FrameworkCompat given to setFramework, throwing IllegalStateException when it is uninitialized
 * or holds no framework.
 */
package com.welvara.digitalcarkey.v2.framework.library;

import common.PressHandler;

import app.callbacks.BooleanResultCallback;

import app.delegates.TaggedDelegate;

import evreza.compat.CallbackRegistrar;
import evreza.compat.EvreZaCallback;
import evreza.compat.EvreZaFramework;
import evreza.compat.FrameworkCallback2;
import evreza.compat.FrameworkCompat;
import evreza.compat.PressTimerTask;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Arrays;
import java.util.List;
import java.util.Timer;

public class RkeButton extends AppCompatButton implements CallbackRegistrar {
    private static final String TAG = "RkeButton";
    public static final int IDLE_STATE = 0;

    /**
     * Replaced with a new instance on each registerCallback.
     */
    public BooleanResultCallback callback = null;
    public TaggedDelegate eventListener = null;
    public FrameworkCompat framework = null;
    /**
     * Read only by registerCallback; sendRequest takes its key id as a parameter.
     */
    public String evreZaId = null;
    public final long longPressTimeout = 3000;
    public int buttonType = -1;
    public int functionId = -1;
    public int actionId = -1;
    /**
     * Reset to 0 at the start of each press.
     */
    public int tickCount = 0;
    /**
     * Non-null only from a press until its release; a disabled button uses it to tell whether a
     * press is still open.
     */
    public Timer repeatTimer = null;
    /**
     * Built on the main looper in both constructors, so press and release messages are queued
     * there.
     */
    public PressHandler handler = null;

    public RkeButton(Context context, AttributeSet attrs)  {
        super(context, attrs);
        handler = new PressHandler(this, Looper.getMainLooper(), 1);
    }

    public RkeButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new PressHandler(this, Looper.getMainLooper(), 1);
    }

    @Override
    public final void registerCallback(FrameworkCallback2 frameworkCallback2) {
        // The registration list always holds exactly one entry, the current evreZaId, so set
        // the key id before registering.
        String[] strings = {this.evreZaId};
        // Created before the framework checks, so it replaces the old callback even when the call
        // then throws.
        this.callback = new BooleanResultCallback(12, this);
        FrameworkCompat frameworkCompat = this.framework;
        List<String> keyIds = Arrays.asList(strings);
        EvreZaCallback iKeyCallback = new EvreZaCallback(0);
        // If setFramework was never called, the null framework field fails here with a
        // NullPointerException before the state check.
        if (!frameworkCompat.initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        }
        EvreZaFramework keyFramework = frameworkCompat.framework;
        if (keyFramework == null) {
            throw new IllegalStateException("framework not available");
        }
        keyFramework.shareDigitalKeys(keyIds, this.callback, iKeyCallback);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // A disabled button starts no press, but a press held before it was disabled is still
        // released; the base class sees the event either way.
        if (!isEnabled()) {
            int action = event.getAction();
            if (repeatTimer != null && (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action || MotionEvent.ACTION_OUTSIDE == action)) {
                handlePushButton(1);
            }
            return super.dispatchTouchEvent(event);
        }

        final String TAG = "dispatchTouchEvent";
        // Down always starts a new press; other actions, such as moves, only reach the base class.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            handlePushButton(0);
            Log.d(RkeButton.TAG, "[RkeButton][" + TAG + "] " + "event : " + "down");
        } else if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction() || MotionEvent.ACTION_OUTSIDE == event.getAction()) {
            handlePushButton(1);
            Log.d(RkeButton.TAG, "[RkeButton][" + TAG + "] " + "event : " + "up");
        }
        return super.dispatchTouchEvent(event);
    }

    // 0: pressed, 1: released
    private void handlePushButton(int x) {
        if (x == 0) {
            handler.sendEmptyMessage(0);
            tickCount = 0;
            repeatTimer = new Timer();
            // First run after 50 ms, then every 50 ms on the timer's own thread until the release
            // cancels it; e.g. a one-second hold gives about 20 runs.
            repeatTimer.schedule(new PressTimerTask(0, this), 50, 50);
            return;
        }
        if (x == 1) {
            // Any message 2 still queued is dropped first, so none is handled after the release
            // message.
            handler.removeMessages(2);
            handler.sendEmptyMessage(1);
            // An up or cancel can arrive with no open press, so the timer may already be null.
            if (repeatTimer != null) {
                repeatTimer.cancel();
                // Clearing it marks the press as closed for the disabled-button check.
                repeatTimer = null;
            }
            return;
        }
    }

    public int getActionId() {
        return actionId;
    }

    public int getButtonType() {
        return buttonType;
    }

    public String getEvreZaId() {
        return evreZaId;
    }

    public FrameworkCompat getFramework() {
        return framework;
    }

    public void setFramework(FrameworkCompat frameworkCompat) {
        framework = frameworkCompat;
    }

    public int getFunctionId() {
        return functionId;
    }

    /**
     * Uses the keyId argument, not evreZaId; it makes the same framework checks as
     * registerCallback, and a null framework field fails with a NullPointerException.
     */
    public final void sendRequest(String keyId, int functionId, int actionId, long time) {
        FrameworkCompat frameworkCompat = this.framework;
        EvreZaCallback iKeyCallback = new EvreZaCallback(2);
        if (!frameworkCompat.initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        }
        EvreZaFramework keyFramework = frameworkCompat.framework;
        if (keyFramework == null) {
            throw new IllegalStateException("framework not available");
        }
        keyFramework.updateKeyShare(keyId, functionId, actionId, time, iKeyCallback);
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
    }

    public void setEvreZaId(String evreZaId) {
        this.evreZaId = evreZaId;
    }

    public void setFunctionId(int functionId) {
        this.functionId = functionId;
    }

}
