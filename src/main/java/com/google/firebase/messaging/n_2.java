package com.google.firebase.messaging;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Map;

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
    private Context context;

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
        public T getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
            return getValue();
        }
    }
}
