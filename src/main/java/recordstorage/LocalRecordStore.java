package recordstorage;

import android.content.IntentFilter;

import app.support.LooperScheduler;

import highlight.Highlight;

import hmns.google.android.cameraview.AspectRatio;

import observables.ObservableSubscribeOn;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LocalRecordStore extends RecordStoreBase {
    public LocalRecordStore(LooperScheduler looperScheduler) {
        // The base constructor stores the scheduler in primary and RecordTypes.defaultCache in
        // secondary. LocalRecordSaveTask later casts secondary to AppHelper.
        super(looperScheduler);
    }

    /**
     * The list must be an ArrayList, or the cast throws. subscribeOn uses the executor of the
     * LooperScheduler that the constructor put in primary.
     */
    public Single saveRecords(List list) {
        return new ObservableSubscribeOn(0, new LocalRecordSaveTask(this, (ArrayList) list)).subscribeOn(((LooperScheduler) this.primary).executor);
    }

    // The base class's remaining abstract members have no implementation in this store.

    @Override
    public IntentFilter getIntentFilter() {
        // Inherited paths such as registerReceiver and findHighlight call these, so on this store
        // they fail with AbstractMethodError.
        throw new AbstractMethodError();
    }

    @Override
    public int getSelectedIndex() {
        throw new AbstractMethodError();
    }

    @Override
    public void setFlashMode(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public void release() {
        throw new AbstractMethodError();
    }

    @Override
    public void setDisplayOrientation(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public void setVideoQuality(int i) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isRecording() {
        throw new AbstractMethodError();
    }

    @Override
    public Highlight getHighlight() {
        throw new AbstractMethodError();
    }

    @Override
    public int getOrientation() {
        throw new AbstractMethodError();
    }

    @Override
    public int getCameraId() {
        throw new AbstractMethodError();
    }

    @Override
    public Set getSupportedRatios() {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isOpened() {
        throw new AbstractMethodError();
    }

    @Override
    public String getRecordingPath() {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isAspectRatioSupported(AspectRatio aspectRatio) {
        throw new AbstractMethodError();
    }

    @Override
    public AspectRatio getAspectRatio() {
        throw new AbstractMethodError();
    }

    @Override
    public void setAutoFocus(boolean z) {
        throw new AbstractMethodError();
    }

    @Override
    public boolean isStarted() {
        throw new AbstractMethodError();
    }

    @Override
    public void startPreview() {
        throw new AbstractMethodError();
    }
}
