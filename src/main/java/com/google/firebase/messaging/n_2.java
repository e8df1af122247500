package com.google.firebase.messaging;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import Ba.F_2;
import api.ServiceCategoryApi;
import app.dispatch.ServiceBundle;
import app.push.PushRegistrar;
import app.vehicle.model.PushDevice2;
import hmns.global.mobile.api.RealApiStore;
import hmns.global.mobile.repositories.VehicleRepository;
import hmns.global.server.model.servicecategory.ServiceInfo;
import hmns.global.server.model.servicecategory.ServiceInfoListPayload;
import io.reactivex.rxjava3.schedulers.Schedulers;

import crashlytics.dispatch.Dispatcher;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import network2.NetworkWatcher;
import state.StateSubject;

/**
 * A screen's view model made on first use (what e_2.q hands out): the served ViewModelLazy under the name
 * the code holds it by.
 * Made with a context and the network watchers (AppBootstrap), the same name is the realtime network dispatcher:
 * Q starts every watcher, R stops them, and each watcher hands its states through the listener h into g_2.
 * Made with the app's ServiceBundle (NaviSettingsViewModel), it is the linked-service (calendar) repository:
 * e the AppSettings, f the ServiceCategoryApi, g_2 the UserLinkApi of the new calendar API, h the ErrorMapper.
 */
public class n_2 implements Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> lazy;
    /**
     * Open slots the callers fill and read by cast. As the network dispatcher: f holds the watchers
     * by class, g_2 the StateSubject of the network states they report, h the Dispatcher listener
     * handed to every watcher (it holds this dispatcher).
     */
    public Object f;
    public Object g_2;
    public Object h;
    public Object e;
    private Context context;
    private ServiceBundle providers;

    /** The calendar service category every linked-service call names. */
    static final String CALENDAR_CATEGORY_ID = "33258e5f-b8c8-459e-add1-1e94217ba148";

    /** The linked-service repository on the app's providers (see the class comment for the slots). */
    public n_2(ServiceBundle providers) {
        this.lazy = null;
        this.providers = providers;
        RealApiStore apiStore = (RealApiStore) providers.getApiStore();
        this.e = providers.fifth;
        this.f = apiStore.getCalendarApi();
        this.g_2 = apiStore.getNoRedirectCalendarApi();
        this.h = providers.getErrorMapper();
    }

    /**
     * Sends the user's calendar services: [contractorFlag] and, when not null, the [services] with the
     * status each should take. Answers with the category's services as the server now holds them.
     */
    public final F_2<ServiceInfoListPayload> updateServices(int contractorFlag, List<ServiceInfo> services) {
        Map<String, Object> body = new HashMap<>();
        body.put("contractorFlag", contractorFlag);
        if (services != null) body.put("services", services);
        return ((ServiceCategoryApi) f).updateServiceInfo(CALENDAR_CATEGORY_ID, body);
    }

    /** The list screen's name for updateServices. */
    public final F_2<ServiceInfoListPayload> w(int contractorFlag, List<ServiceInfo> services) {
        return updateServices(contractorFlag, services);
    }

    /** The Vehicle row of the active push device (looked up by its deviceId on the io scheduler). */
    public final Pa.g getActiveVehicle() {
        VehicleRepository vehicles = new VehicleRepository(providers);
        kotlin.jvm.functions.Function1<Object, Object> lookup = device ->
                vehicles.vehicleDao.findVehicle(((PushDevice2) device).activeVehicleId).subscribeOn(Schedulers.io());
        return new Pa.g(new PushRegistrar(providers).getActiveDevice(), lookup, 0);
    }

    /** The network dispatcher AppBootstrap makes: [watchers] keyed by their class. */
    public n_2(Context context, Map watchers) {
        this.lazy = null;
        this.context = context;
        this.f = watchers;
        this.g_2 = new StateSubject();
        this.h = new Dispatcher(0, this);
    }

    /** Starts every watcher that is not running yet. */
    public final void Q() {
        if (f == null) return;
        for (Object watcher : ((Map) f).values()) {
            NetworkWatcher w = (NetworkWatcher) watcher;
            if (!w.isRunning()) w.start(context);
        }
    }

    /** Stops every watcher. */
    public final void R() {
        if (f == null) return;
        for (Object watcher : ((Map) f).values()) {
            ((NetworkWatcher) watcher).stop(context);
        }
    }

    /**
     * Made with a kind alone: kind 4 is the client metrics builder the event store's metrics load hands
     * its dropped-event reader (listener.CursorMapper), which builds the metrics itself; e keeps the kind.
     */
    /** A listener registration builder (kind 5): g_2 the holder, h the features, e register, f unregister; q() builds it. */
    public n_2(int kind, boolean autoResolve) {
        this.lazy = null;
    }

    public n_2 q() {
        return this;
    }

    public n_2(int kind) {
        this.lazy = null;
        this.e = kind;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public n_2(KClass viewModelClass, Function0<ViewModelStore> storeProducer,
               Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
        this.lazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public ViewModel getValue() {
        return lazy.getValue();
    }

    /** The view model as the type of the property it is delegated to ({@code val vm: SomeViewModel by ...}). */
    @SuppressWarnings("unchecked")
    public <T> T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
        return (T) getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    /** The same lazy view model typed by its class, so callers read it as their own view model type. */
    public static final class Of<T extends ViewModel> extends n_2 {
        public Of(KClass<T> viewModelClass, Function0<ViewModelStore> storeProducer,
                  Function0<ViewModelProvider.Factory> factoryProducer, Function0<CreationExtras> extrasProducer) {
            super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        }

        @SuppressWarnings("unchecked")
        @Override
        public T getValue() {
            return (T) super.getValue();
        }

        @SuppressWarnings("unchecked")
        @Override
        public <V> V getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
            return (V) getValue();
        }
    }
}
