/*
 * Adapter that turns EvreZaFramework calls into feature requests and listener registrations on the
 * EvreZaApi taken from DelegateHolder.create(context). Request methods build a
 * FeatureRequestBuilder with one feature and one request object. Methods that report a result hand
 * the returned task, with a ResultListener of a chosen kind, to DelegateHolder.addCallbacks on the
 * shared ten-thread executor. Those listeners post notifiers to dispatcher. sendKeyList stores
 * pendingRegistration, listKeys reads it as its status listener key, and StatusCallback kind 0
 * clears it again.
 */
package evreza.compat;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.h_2;
import android.util.Log;

import androidx.appcompat.widget.s_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.d_2;

import app.apicall.ApiManager;
import app.apicall.FeatureRequestBuilder;
import app.apicall.ListenerHolder;
import app.apicall.ListenerKey;
import app.apicall.ListenerTask;
import app.apicall.QueuedCall;
import app.callbacks.BooleanResultCallback;
import app.checks.Preconditions;
import app.core.holder.MultiTypeHolder;
import app.delegates.MultiRoleHolder;
import app.delegates.TaggedDelegate;
import app.delegates2.ArrayUpdateRequest;
import app.delegates2.ByteRequest;
import app.delegates2.ConnectionStatusStub;
import app.delegates2.DelegateHolder;
import app.delegates2.EvreZaApi;
import app.delegates2.KeyWriteRequest;
import app.delegates2.RequestKind;
import app.delegates2.RkeCallbackStub;
import app.dispatch.DispatchRunnable;
import app.event.CueHandler;
import app.keyapi.Features;
import app.launch.OpenHelperCallback;
import androidx.core.content.ContextCompat;
import app.push.tasks.IidResolver;
import app.tasks.TaskResultSink;

import norrino.AsyncUtils;

import com.google.android.gms.common.Feature;
import com.google.firebase.messaging.n_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Google 数字钥匙框架实现
public final class EvreZaFrameworkImpl implements CallbackRegistrar, EvreZaFramework {
    // 执行器,10个固定线程
    public static final ExecutorService executor = Executors.newFixedThreadPool(10);
    /**
     * Set by sendKeyList before it registers, read by listKeys to build its ListenerKey, and reset
     * to null by StatusCallback kind 0 on both success and failure.
     */
    public ListenerRegistration pendingRegistration;
    public final Context context;
    /**
     * Every result listener posts its notifier through this executor, whose e field the
     * constructor sets to a Handler on the main looper.
     */
    public final d_2 dispatcher;
    // 品牌
    public String brand;
    /**
     * Static and shared by all instances; isUwbSupported checks it for the Integer 2, so it must
     * be assigned before that call.
     */
    public static ArrayList supportedFeatures;

    /**
     * The constructor only stores context and brand and prepares dispatcher; no API client is
     * kept, and each request method calls DelegateHolder.create(context) again.
     */
    public EvreZaFrameworkImpl(final Context context, final String brand) {
        super();
        this.brand = null;

        // 绑定主线程 Handler 的执行器
        d_2 handlerExecutor = new d_2(1);
        // The Handler is bound to the main looper whichever thread runs the constructor.
        handlerExecutor.e = new Handler(Looper.getMainLooper());
        this.dispatcher = handlerExecutor;
        this.pendingRegistration = null;
        this.context = context;
        // brand later selects the brandKey in createDalriVo, where HYUN, GENE and KIA1 each map to
        // a fixed four-character code.
        this.brand = brand;
    }

    // 注册回调
    @Override
    public void registerCallback(FrameworkCallback2 callback) {

        // 异步执行
        Runnable runnable = new DispatchRunnable(7, this, callback);
        // Returns at once; the callback is told on the framework's thread.
        AsyncUtils.runAsyncRunnable(runnable);
    }

    // 获取键
    @Override
    public KeyInfo[] getDigitalKeys() {
        // 返回空KeyInfo数组
        return new KeyInfo[0];
    }

    // UWB支持
    @Override
    public boolean isUwbSupported() {
        // 支持性特征中包含 数字2
        return supportedFeatures.contains(2);
    }

    // 打开DeepLink
    @Override
    public boolean openDeepLink(FragmentActivity activity, String evreZaId) {
        // concat on a null evreZaId throws NullPointerException outside the try block, so the
        // caller gets the exception instead of false.
        Log.d("GoogleDKFrameworkImpl", "openNativeApp() evreZaId : ".concat(evreZaId));

        // Any exception while building or sending the request is printed and turned into false;
        // true only means the request was handed to request(0, ...), not that anything opened.
        try {
            DelegateHolder evreZaApiHolder = DelegateHolder.create(this.context);
            FeatureRequestBuilder builder = FeatureRequestBuilder.newBuilder();

            builder.features = new Feature[]{Features.KEY_MANAGEMENT};

            OpenHelperCallback openCallback = new OpenHelperCallback(0);
            openCallback.activity = activity;
            openCallback.keyId = evreZaId;
            // The activity, key id and request code 10001 travel with the KEY_MANAGEMENT request
            // inside the OpenHelperCallback.
            openCallback.requestCode = 10001;

            builder.request = openCallback;
            FeatureRequestBuilder request = builder.build();

            ((EvreZaApi) evreZaApiHolder.getTarget()).request(0, request);
            return true;
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }
    }

    // 创建数字钥匙
    @Override
    public void createDalriVo(Activity activity, String deepLink2, String vehicleId, int pairingType, String friendlyName, h_2 callback) {

        // equals is called on each constant, so a null brand does not throw; a null or
        // unrecognized brand keeps brandKey at its initial value.
        String brandKey = "";

        if ("HYUN".equals(this.brand)) {
            brandKey = "00AB";
        } else if ("GENE".equals(this.brand)) {
            brandKey = "00AA";
        } else if ("KIA1".equals(this.brand)) {
            brandKey = "00AC";
        }

        // 按配对类型确定钥匙用途集合
        HashSet keyIntendedUse = new HashSet();
        // Pairing type 1 asks for use 0 only and type 2 for uses 0, 1 and 2; for example,
        // pairingType 3 throws IllegalStateException before any API call.
        if (pairingType == 1) {
            keyIntendedUse.add(0);
        } else {
            if (pairingType != 2) {
                throw new IllegalStateException("unknown paring type.");
            }

            keyIntendedUse.add(0);
            keyIntendedUse.add(1);
            keyIntendedUse.add(2);
        }

        // This path checks no Bluetooth permission and does not attach a listener to the request's
        // result.
        EvreZaApi evreZaApi = (EvreZaApi) DelegateHolder.create(this.context).getTarget();
        FeatureRequestBuilder builder = FeatureRequestBuilder.newBuilder();
        builder.features = new Feature[]{Features.KEY_MANAGEMENT};

        // The cast requires activity to be a FragmentActivity; otherwise ClassCastException is
        // thrown before the request is sent.
        s_2 pairingRequest = new s_2(vehicleId, brandKey, keyIntendedUse, friendlyName, (FragmentActivity) activity);

        builder.request = pairingRequest;
        evreZaApi.request(0, builder.build());
        return;
    }

    // 请求钥匙共享
    @Override
    public void requestKeyShare(String target, int primaryType, int fallbackType, h_2 callback) {

        // 检查是否拥有BluetoothConnect权限
        int checkResult = ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT");

        // checkSelfPermission returns 0 when the permission is granted; any other value aborts
        // with a RuntimeException before the API client is created.
        if (checkResult != 0) {
            throw new RuntimeException("");
        }

        // 数字钥匙API
        DelegateHolder evreZaApi = DelegateHolder.create(this.context);
        // 请求结果回调
        RkeRequestCallback counterRunnable = new RkeRequestCallback(this, (EvreZaCallback) callback, 0);

        // 特征请求构建者
        FeatureRequestBuilder builder = FeatureRequestBuilder.newBuilder();
        // Key-share, key-data and RKE listener calls use KEY_OPERATIONS, while key creation, deep
        // links and the key list use KEY_MANAGEMENT.
        builder.features = new Feature[]{Features.KEY_OPERATIONS};

        // 请求参数
        IidResolver iidResolver = new IidResolver(0);
        iidResolver.originPayload = target;
        iidResolver.cachedAlgo = primaryType;
        iidResolver.cachedReason = fallbackType;

        builder.request = iidResolver;
        // The outcome goes to RkeRequestCallback kind 0, which posts success or failure with
        // notifier code 2.
        FeatureRequestBuilder featureRequest = builder.build();

        // 发出请求，并在执行器上回调结果
        DelegateHolder.addCallbacks(((EvreZaApi) evreZaApi.getTarget()).request(0, featureRequest), counterRunnable, executor);
    }

    // 更新钥匙共享
    @Override
    public void updateKeyShare(String targetEvreZaId, int updatedPolicy, int updatedPriority, long secondsToExpire, h_2 callback) {

        Context ctx = this.context;

        // 检查是否拥有BluetoothConnect权限
        int checkResult = ContextCompat.checkSelfPermission(ctx, "android.permission.BLUETOOTH_CONNECT");
        // Same permission gate as requestKeyShare; only the KeyWriteRequest body and
        // RkeRequestCallback kind 1 differ, and that kind reports success code 3 and failure code
        // 5.
        if (checkResult != 0) {
            throw new RuntimeException("");
        }

        // 数字钥匙API
        DelegateHolder evreZaApi = DelegateHolder.create(ctx);
        // 请求结果回调
        RkeRequestCallback counterRunnable = new RkeRequestCallback(this, (EvreZaCallback) callback, 1);

        // 特征请求构建者
        FeatureRequestBuilder builder = FeatureRequestBuilder.newBuilder();
        builder.features = new Feature[]{Features.KEY_OPERATIONS};

        // 构建请求参数
        KeyWriteRequest keyWriteRequest = new KeyWriteRequest(targetEvreZaId, updatedPolicy,
                updatedPriority, secondsToExpire);

        builder.request = keyWriteRequest;
        FeatureRequestBuilder featureRequest = builder.build();

        // 发出请求，并在执行器上回调结果
        DelegateHolder.addCallbacks(((EvreZaApi) evreZaApi.getTarget()).request(0, featureRequest), counterRunnable, executor);
    }

    // 同步钥匙共享
    @Override
    public void syncKeyShare(String keyId, int[] array, long timestamp, h_2 callback) {

        // 检查是否拥有BluetoothConnect权限
        int checkResult = ContextCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT");

        // After this gate, the ArrayUpdateRequest result goes to KeyListCallback kind 0, which
        // treats it as Void and uses code 1 for both outcomes, unlike fetchDigitalKeys, which maps
        // a list.
        if (checkResult != 0) {
            throw new RuntimeException("");
        }

        // 数字钥匙API
        DelegateHolder holder = DelegateHolder.create(this.context);
        // 键列表回调
        KeyListCallback keyListCallback = new KeyListCallback(this, (EvreZaCallback) callback, 0);

        // 特征请求构建者
        FeatureRequestBuilder builder = FeatureRequestBuilder.newBuilder();
        builder.features = new Feature[]{Features.KEY_OPERATIONS};

        // 钥匙更新请求
        ArrayUpdateRequest keyUpdateRequest = new ArrayUpdateRequest(keyId, array, timestamp);

        builder.request = keyUpdateRequest;
        FeatureRequestBuilder featureRequest = builder.build();

        // 发出请求，并在执行器上回调结果
        DelegateHolder.addCallbacks(((EvreZaApi) holder.getTarget()).request(0, featureRequest), keyListCallback, executor);
    }

    // 以 RKE 状态监听器键向 ApiManager 投递任务
    @Override
    public void listKeys(h_2 callback) {
        // 数字钥匙API
        DelegateHolder holder = DelegateHolder.create(this.context);

        // pendingRegistration is read once and passed to checkNotNull, so listKeys expects an
        // earlier sendKeyList to have stored a registration.
        ListenerRegistration tracker = pendingRegistration;
        // Whatever the local name suggests, the result goes to StatusCallback kind 0, which clears
        // pendingRegistration and passes on a Boolean result.
        StatusCallback keyListCallback = new StatusCallback(this, (EvreZaCallback) callback, 0);
        Preconditions.checkNotNull(tracker, "Listener must not be null");
        Preconditions.checkNotEmpty("RKE_STATUS_LISTENER_TYPE", "Listener type must not be empty");

        ListenerKey listenerKey = new ListenerKey(tracker, "RKE_STATUS_LISTENER_TYPE");

        EvreZaApi evreZaApi = (EvreZaApi) holder.getTarget();
        ApiManager apiManager = evreZaApi.apiManager;
        TaskResultSink resultSink = new TaskResultSink();
        ListenerTask listenerTask = new ListenerTask(listenerKey, resultSink);
        // Message 13 carries a QueuedCall with the ListenerTask, the current apiManager.sequence
        // value and the api; the outcome is observed through resultSink.task, the sink given to
        // that ListenerTask.
        Handler handler = apiManager.handler;
        // 消息 13，由 ApiManager 的 Handler 处理
        handler.sendMessage(handler.obtainMessage(13, new QueuedCall(listenerTask, apiManager.sequence.get(), evreZaApi)));
        DelegateHolder.addCallbacks(resultSink.task, keyListCallback, executor);
    }

    // 注册连接状态监听器
    @Override
    public void shareDigitalKeys(List list, results.BooleanResultCallback resultCallback, h_2 callback) {
        // Registers a connection-status listener: resultCallback is wrapped in
        // ConnectionListenerHolder, and the registration outcome goes to ConnectionCallback kind
        // 1, which reports success code 5 and failure code 7.
        Context ctx = this.context;

        // 检查蓝牙权限
        int checkResult = ContextCompat.checkSelfPermission(ctx, "android.permission.BLUETOOTH_CONNECT");

        if (checkResult != 0) {
            throw new RuntimeException("");
        }

        // 数字钥匙API
        DelegateHolder holder = DelegateHolder.create(ctx);

        // 持有连接监听器
        ConnectionListenerHolder listenerHolder = new ConnectionListenerHolder((BooleanResultCallback) resultCallback);
        // 连接回调
        ConnectionCallback connectionCallback = new ConnectionCallback(this, (EvreZaCallback) callback, 1);

        // 为上面创建的监听器注册监听器
        EvreZaApi api = (EvreZaApi) holder.getTarget();

        // The listener holder is bound to the API's looper, which is passed to checkNotNull before
        // any registration is built.
        Looper looper = api.looper;
        Preconditions.checkNotNull(looper, "Looper must not be null");

        ListenerHolder connHolder = new ListenerHolder(looper, listenerHolder, "CONNECTION_STATUS_LISTENER_TYPE");
        ConnectionStatusStub connStub = new ConnectionStatusStub(connHolder);

        // The list and the connection stub go into the CueHandler, the stub also goes into the
        // MultiRoleHolder, and both are set on the builder with CONNECTION_STATUS before q()
        // produces what registerListener receives.
        CueHandler kvObjectHandler = new CueHandler(8, list, connStub);
        MultiRoleHolder multiRoleHolder = new MultiRoleHolder(26, connStub);
        n_2 requestBuilder = new n_2(5, false);
        requestBuilder.g_2 = connHolder;
        requestBuilder.h = new Feature[]{Features.CONNECTION_STATUS};
        requestBuilder.e = kvObjectHandler;
        requestBuilder.f = multiRoleHolder;
        DelegateHolder.addCallbacks(api.registerListener(requestBuilder.q()), connectionCallback, executor);
    }

    // 获取数字钥匙列表
    @Override
    public void fetchDigitalKeys(h_2 callback) {

        // 数字钥匙API
        DelegateHolder evreZaApi = DelegateHolder.create(this.context);

        // 键列表回调
        KeyListCallback keyListCallback = new KeyListCallback(this, callback, 1);

        // 特征请求构建器
        FeatureRequestBuilder builder = FeatureRequestBuilder.newBuilder();
        // No permission check here; KeyListCallback kind 1 maps the returned list to KeyInfo[] and
        // reports failures with code 4.
        builder.features = new Feature[]{Features.KEY_MANAGEMENT};

        // 钥匙列表请求
        builder.request = RequestKind.LIST_DIGITAL_KEYS;
        FeatureRequestBuilder featureRequest = builder.build();

        DelegateHolder.addCallbacks(((EvreZaApi) evreZaApi.getTarget()).request(0, featureRequest), keyListCallback, executor);
    }

    // 发送钥匙数据
    @Override
    public void sendKeyData(String keyId, int commandCode, int sequence, byte[] data, h_2 callback) {

        // 检查蓝牙权限
        int checkResult = ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT");

        // RkeRequestTask calls this with a 64-byte buffer; the data goes into ByteRequest with
        // keyId, commandCode and sequence, and StatusCallback kind 1 reports success code 4 and
        // failure code 6.
        if (checkResult != 0) {
            throw new RuntimeException("");
        }

        // 数字钥匙API
        DelegateHolder holder = DelegateHolder.create(this.context);
        StatusCallback statusCallback = new StatusCallback(this, (EvreZaCallback) callback, 1);

        FeatureRequestBuilder builder = FeatureRequestBuilder.newBuilder();
        builder.features = new Feature[]{Features.KEY_OPERATIONS};

        // 字节请求，包含 keyId 命令码 序列码 data
        ByteRequest keyDataRequest = new ByteRequest(keyId, commandCode, sequence, data, 0);

        builder.request = keyDataRequest;
        FeatureRequestBuilder request = builder.build();

        DelegateHolder.addCallbacks(((EvreZaApi) holder.getTarget()).request(0, request), statusCallback, executor);
    }

    // 注册 RKE 状态监听器
    @Override
    public void sendKeyList(List iid2ListJson, final TaggedDelegate itemClickListener, h_2 callback) {

        // 检查蓝牙权限
        int checkResult = ContextCompat.checkSelfPermission(this.context, "android.permission.BLUETOOTH_CONNECT");

        if (checkResult != 0) {
            throw new RuntimeException("");
        }

        // 数字钥匙API
        DelegateHolder holder = DelegateHolder.create(this.context);

        // 记录待处理的监听器登记
        ListenerRegistration listenerWrapper = new ListenerRegistration(this, itemClickListener);
        // The field is replaced before registering, so a second call overwrites the first and a
        // later listKeys targets only the newest registration.
        pendingRegistration = listenerWrapper;

        // 注册结果回调
        ConnectionCallback gestureCallback = new ConnectionCallback(this, (EvreZaCallback) callback, 0);

        EvreZaApi evreZaApi = (EvreZaApi) holder.getTarget();
        Looper looper = evreZaApi.looper;
        Preconditions.checkNotNull(looper, "Looper must not be null");

        // listKeys builds its ListenerKey from this same ListenerRegistration and the same
        // RKE_STATUS_LISTENER_TYPE string, so the two must stay in step.
        ListenerHolder listenerHolder = new ListenerHolder(looper, listenerWrapper, "RKE_STATUS_LISTENER_TYPE");
        RkeCallbackStub rkeCallbackStub = new RkeCallbackStub(listenerHolder);

        // iid2ListJson and the stub are packed into the MultiTypeHolder, the stub is also wrapped
        // in a new DelegateHolder, and both are set on the builder with KEY_OPERATIONS.
        MultiTypeHolder keyListRequest = new MultiTypeHolder(22, iid2ListJson, rkeCallbackStub);
        DelegateHolder requestHolder = new DelegateHolder(rkeCallbackStub);

        n_2 requestBuilder = new n_2(5, false);
        requestBuilder.g_2 = listenerHolder;
        requestBuilder.h = new Feature[]{Features.KEY_OPERATIONS};
        requestBuilder.e = keyListRequest;
        requestBuilder.f = requestHolder;

        // 注册监听器，并在执行器上回调结果
        DelegateHolder.addCallbacks(evreZaApi.registerListener(requestBuilder.q()), gestureCallback, executor);

        return;
    }
}
