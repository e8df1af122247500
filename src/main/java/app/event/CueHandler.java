/*
 * Packs many unrelated roles into one class: an int type fixed by the constructor, two untyped
 * slots named primary and secondary, and an active flag whose meaning changes with the role. Each
 * method casts the slots to the types it needs, so it works only on an instance built for that
 * role and otherwise fails at those casts. For example, the (Observer, Consumer) constructor goes
 * with onSubscribe, onNext, onError and onComplete, and the int constructor with 6 goes with
 * removeTask, cancelIncomplete and toString. In the track role, prepareTrack must run before
 * sampleData, because it fills the slots that sampleData reads.
 */
package app.event;

import reactive.Observer;

import media.ScratchBuffer;

import mediautil.SegmentInfo;

import remotecall.Writer;

import app.zalvono.callbacks.MessageFormatter;

import android.content.Context;
import android.os.Parcel;
import android.util.Log;

import com.google.android.exoplayer2.Format;
import com.google.android.gms.tasks.Task;

import sequence.IdGenerator;
import sequence.Sequencer;

import app.delegates2.BinderServiceProxyA;
import app.delegates2.EvreZaCallbackStub;
import app.delegates2.EvreZaClient;
import app.delegates2.RequestKind;
import keyservice.RequestPayload;

import hmns.google.android.cameraview.CameraView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import common.Cleanable;
import common.ResourceHelper;

import extractor.ExtractorOutput;
import extractor.TrackOutput;

import tasks.SuccessContinuation;
import app.tasks.TaskResultSink;
import tasks.UxMapRouteEditViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import schedulers.IoScheduler;
import app.evreza.MultiCallback;
import app.servicelist.actions.ServiceCallback;
import app.dispatch.LiveDataBinder;
import request.Request;
import proto.ProtoConstants;
import proto.ProtoString;
import proto.ProtoWriter;
import protoerrors.ReadException;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import remoteconfig.RemoteConfigParam;
import configstore.CacheClient;
import configstore.ConfigValues;
import helpers.ClimateRequestFactory;
import rxinternal.ErrorReporter;
import util.Snapshots;
import controller.ControllerHolder;
import repository.CueRepository;
import source.CueSource;
import app.parcel.ParcelUtils;
import bb.h_2;
import network2.NetworkState;

public final class CueHandler implements Observer, SuccessContinuation, Sequencer, Writer, Cleanable {

    /**
     * Set only by the constructors; the int constructor switches on it to fill the slots, and
     * toString checks it for 6.
     */
    public final int type;
    /**
     * Its meaning depends on the role: a run-once guard in subscribeStream, a terminated flag for
     * the observer methods, a format-written flag in sampleData, a cached flag in getUnityVersion,
     * a draining flag in drainQueue, a paused flag for request tracking, and a plain boolean that
     * write and writeTo send.
     */
    public boolean active;
    public Object primary;
    public Object secondary;
    /** True once checking is to stop; set false again when checking restarts or a check answers. */
    public volatile boolean stopped;

    /** The stream of check results: the subject the checking types hold as secondary. */
    public final h_2 getStatusStream() {
        return (h_2) this.secondary;
    }

    /**
     * Runs at most once per instance, because active is set before subscribing and is never
     * cleared here. The fetch runs on the IO scheduler and is observed on the main thread. Errors
     * are replaced through a MultiCallback built on the repository, and each item passes through a
     * ServiceCallback. Only the first element then reaches a DvrsCheckObserver that holds this
     * handler and the argument.
     */
    public void subscribeStream(NetworkState arg) {
        if (!active) {
            active = true;
            CueRepository repository = (CueRepository) ((ControllerHolder) primary).repository;

            ((CueSource) repository.source).fetch()
                    .subscribeOn(IoScheduler.IoScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorResumeNext((io.reactivex.rxjava3.functions.Function) new MultiCallback(8, repository))
                    .doOnNext(new ServiceCallback(4, repository))
                    .singleElement()
                    .toObservable()
                    .subscribe(new DvrsCheckObserver(this, arg));
        }
    }

    /**
     * A request counts as removed if either the weak set or the pending list held it, and only
     * then is it cleared; a null request returns true without touching either collection.
     */
    public boolean removeTask(Request arg) {
        if (arg == null) return true;

        boolean removed = ((Set<?>) primary).remove(arg);
        if (!((ArrayList<?>) secondary).remove(arg) && !removed) {
            removed = false;
        } else removed = true;

        if (removed) arg.clear();
        return removed;
    }

    @Override
    public void onNext(Object arg) {
        // Once a failed subscribe consumer has set active, items are dropped instead of reaching
        // the downstream observer.
        if (active) {
            return;
        }
        ((Observer) primary).onNext(arg);
    }

    /**
     * Clears active and requests a camera layout only when active was set.
     */
    public void resumeView() {
        if (active) {
            active = false;
            ((CameraView) secondary).requestLayout();
        }

        Iterator<?> it = ((ArrayList<?>) primary).iterator();
        if (!it.hasNext()) return;

        MessageFormatter.formatItem(it.next());
        throw null;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Observer observer = (Observer) primary;

        // The consumer sees the disposable before downstream does. If it throws, the error first
        // goes through throwIfFatal; the handler then marks itself terminated, disposes the
        // upstream and reports the error to the observer, and onSubscribe is never forwarded.
        try {
            ((Consumer) secondary).accept(disposable);
        } catch (Throwable error) {
            ClimateRequestFactory.throwIfFatal(error);
            active = true;
            disposable.dispose();
            ErrorReporter.report(error, observer);
            return;
        }

        observer.onSubscribe(disposable);
    }

    @Override
    public void onError(Throwable t) {
        // Before termination the error goes downstream; after it, the error is handed to d_2.Q
        // instead.
        if (!active) {
            ((Observer) primary).onError(t);
            return;
        }
        com.bumptech.glide.d_2.Q(t);
    }

    @Override
    public void onComplete() {
        // Completion is forwarded only while not terminated, so a failed subscribe suppresses it.
        if (!active) {
            ((Observer) primary).onComplete();
        }
    }

    // ---- sequence.Sequencer ----
    @Override
    public void prepareTrack(SegmentInfo event, ExtractorOutput output, IdGenerator ids) {
        // Stores the segment info and, below, the track output in the slots that sampleData reads.
        this.primary = event;

        // A fresh id is generated and checked, then its lastValue selects the track; the track's
        // SCTE-35 format carries currentId.
        ids.generateNewId();
        ids.checkGenerated();

        TrackOutput trackOut = output.track(ids.lastValue);
        this.secondary = trackOut;

        ids.checkGenerated();
        trackOut.format(Format.i(ids.currentId, "application/x-scte35"));
    }

    // -9223372036854775807L marks an unset time
    @Override
    public void sampleData(ScratchBuffer data) {
        // While getTimeUs returns the unset marker, data is dropped without being read. Once a
        // time is set, the format is set again from that time, and active records this so it
        // happens only once.
        if (!active) {
            if (((SegmentInfo) primary).getTimeUs() == -9223372036854775807L) return;
            ((TrackOutput) secondary).format(Format.f(((SegmentInfo) primary).getTimeUs(), "application/x-scte35"));
            active = true;
        }

        int size = data.size();
        ((TrackOutput) secondary).sampleData(size, data);

        TrackOutput out = (TrackOutput) secondary;
        SegmentInfo ev = (SegmentInfo) primary;

        // The sample time prefers presentationTimeUs. If that is unset it falls back to
        // periodStartUs, except that Long.MAX_VALUE maps to the unset marker. For example,
        // presentation unset and period start 5000 gives 5000.
        long ts = (ev.presentationTimeUs != -9223372036854775807L) ? ev.presentationTimeUs
                : (ev.periodStartUs == Long.MAX_VALUE) ? -9223372036854775807L
                : ev.periodStartUs;

        // Each buffer is written as one whole metadata sample of size bytes at offset 0, with
        // flags 1 and no crypto data.
        out.sampleMetadata(ts, 1, size, 0, null);
    }

    // ---- remotecall.Writer ----
    @Override
    public void write(Object key, Object payload) throws android.os.RemoteException {
        EvreZaClient client = (EvreZaClient) key;
        TaskResultSink sink = (TaskResultSink) payload;

        com.google.android.gms.internal.measurement.a_2 binder = (BinderServiceProxyA) client.getProxy();
        // Results come back through the callback stub, which wraps the task sink with KIND_2.
        EvreZaCallbackStub callback = new EvreZaCallbackStub(sink, RequestKind.KIND_2);

        // The parcel receives, in order, the string list from primary, active as an int, the
        // request payload and the callback stub, and the reading side depends on this order; the
        // transaction is then sent with code 50.
        Parcel data = binder.C();
        data.writeStringList((List<String>) primary);
        int version = ParcelUtils.VERSION;
        data.writeInt(active ? 1 : 0);
        ParcelUtils.writeParcelable(data, (RequestPayload) secondary);
        ParcelUtils.writeParcelable(data, callback);

        binder.F(data, 50);
    }

    // ---- tasks.SuccessContinuation ----
    @Override
    public Task continueWith(Object unused) {
        CacheClient self = (CacheClient) primary;
        ConfigValues next = (ConfigValues) secondary;

        // When active, the cache's task is replaced under the CacheClient's monitor; in either
        // case a task built from the new values is returned.
        if (active) {
            synchronized (self) {
                self.cached = ClimateRequestFactory.toTask(next);
            }
        }

        return ClimateRequestFactory.toTask(next);
    }

    public String getUnityVersion() {
        // The lookup runs once: active caches its result in secondary, including a missing version
        // as null, and later calls return the cached value without touching resources.
        if (!active) {
            Context context = (Context) primary;
            int resId = ResourceHelper.getStringResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
            String unityVersion = null;
            // The code treats a resource id of 0 as absent, so the version stays null.
            if (resId != 0) {
                unityVersion = context.getResources().getString(resId);
                String concat = LiveDataBinder.concat("Unity Editor version is: ", unityVersion);
                // The message is written only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) Log.d("FirebaseCrashlytics", concat, null);
            }
            secondary = unityVersion;
            active = true;
        }
        return (String) secondary != null ? (String) secondary : null;
    }

    public void drainQueue(Task arg) {
        // Only one caller drains at a time: active is claimed under the primary lock, and a second
        // caller, or a call made before any queue exists, returns at once.
        synchronized (primary) {
            if ((ArrayDeque<?>) secondary == null || active) return;
            active = true;
        }

        while (true) {
            UxMapRouteEditViewModel task;
            // Each poll happens under the lock but each task runs outside it, so enqueue can add
            // work while a task runs. Active is cleared in the same locked block that finds the
            // queue empty, so a racing enqueue either lands before that poll or leaves drainQueue
            // free to be called again.
            synchronized (primary) {
                task = (UxMapRouteEditViewModel) ((ArrayDeque<?>) secondary).poll();
                if (task == null) {
                    active = false;
                    return;
                }
            }
            task.process(arg);
        }
    }

    public void cancelIncomplete() {
        // The loop works on a snapshot, not the live weak set. Each request that is neither
        // complete nor queued is cleared; it restarts at once when not paused, otherwise it is
        // added to the pending list.
        final ArrayList<Request> requests = (ArrayList<Request>) Snapshots.copyOf((Set<Request>) primary);
        for (Request request : requests) {
            if (!request.isComplete() && !request.isQueued()) {
                request.clear();
                if (!active) {
                    request.restart();
                } else {
                    ((ArrayList<Request>) secondary).add(request);
                }
            }
        }
    }

    public void enqueue(UxMapRouteEditViewModel task) {
        // The queue is created lazily under the same lock that drainQueue uses; enqueue never
        // starts draining.
        synchronized (primary) {
            if ((ArrayDeque<?>) secondary == null) secondary = new ArrayDeque<UxMapRouteEditViewModel>();
            ((ArrayDeque<UxMapRouteEditViewModel>) secondary).add(task);
        }
    }

    @Override
    public void writeTo(ProtoWriter writer) throws ReadException {
        ProtoString empty = ProtoConstants.EMPTY;
        ProtoString first = ProtoString.of((String) primary);
        ProtoString second = ProtoString.of((String) secondary);

        // Writes field 8 as a length-delimited nested message: varint field 1 with value 3, string
        // fields 2 and 3 from the two slots, and bool field 4 from active.
        writer.writeTag(8, 2);
        int tag1Size = ProtoWriter.tagSize(1);
        int varintSize = ProtoWriter.varintSize(3);
        int headerSize = tag1Size + varintSize;
        int field2Size = ProtoWriter.stringFieldSize(2, first);
        int withField2 = headerSize + field2Size;
        int field3Size = ProtoWriter.stringFieldSize(3, second);
        int withField3 = withField2 + field3Size;
        int tagSize = ProtoWriter.tagSize(4);
        // The length sums each nested field's tag and value sizes, and the final 1 is the single
        // byte of the bool value, so the sum must match the fields written below.
        int length = withField3 + tagSize + 1;

        writer.writeLength(length);
        writer.writeVarint(1, 3);
        writer.writeString(2, first);
        writer.writeString(3, second);

        writer.writeTag(4, 0);
        writer.writeBool(active ? 1 : 0);
    }

    @Override
    public String toString() {
        // Only the request-tracking instance, type 6, reports its set size and paused flag.
        if (type == 6) {
            return MessageFormatter.formatState(new StringBuilder().append(super.toString()).append("{numRequests=").append(((Set<?>) primary).size()).append(", isPaused="), active, "}");
        }
        return super.toString();
    }

    /**
     * Observer role: downstream goes in primary and the subscribe consumer in secondary, with
     * active starting false.
     */
    public CueHandler(Observer downstream, Consumer subscribeConsumer) {
        this.type = 2;
        this.primary = downstream;
        this.secondary = subscribeConsumer;
    }

    public CueHandler(Context context) {
        this.type = 1;
        this.active = false;
        this.primary = context;
    }

    /**
     * View role: the camera goes in secondary and an empty list in primary.
     */
    public CueHandler(CameraView cameraView) {
        this.type = 10;
        this.secondary = cameraView;
        this.primary = new ArrayList<>();
    }

    public CueHandler(String first, String second) {
        this.type = 5;
        this.primary = first;
        this.secondary = second;
        this.active = false;
    }

    public CueHandler(String first, String second, boolean active) {
        this.type = 9;
        this.primary = first;
        this.secondary = second;
        this.active = active;
    }

    /**
     * Type 3 and the default case build the check-stream role from an h_2 subject and a
     * ControllerHolder with 2 or 3. Type 6 builds request tracking from a weak-keyed set, so
     * requests with no other references drop out, plus a pending list. Type 11 holds a bare lock
     * object for the task queue, and type 7 leaves both slots null.
     */
    public CueHandler(int type) {
        this.type = type;
        switch (type) {
            case 3:
                this.active = false;
                this.secondary = new h_2();
                this.primary = new ControllerHolder(2);
                break;
            case 7:
                break;
            case 11:
                this.primary = new Object();
                break;
            case 6:
                this.primary = Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
                this.secondary = new ArrayList<Request>();
                break;
            default:
                this.secondary = new h_2();
                this.primary = new ControllerHolder(3);
                break;
        }
    }

    /**
     * General constructor that starts with active true, so, for example, continueWith writes to
     * the cache.
     */
    public CueHandler(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.active = true;
        this.secondary = secondary;
    }
}
