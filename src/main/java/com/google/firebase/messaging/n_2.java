package com.google.firebase.messaging;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import crashlytics.dispatch.Dispatcher;
import java.util.Map;
import network2.NetworkWatcher;
import state.StateSubject;

/**
 * A screen's view model made on first use (what e_2.q hands out): the served ViewModelLazy under the name
 * the code holds it by.
 */
public final class n_2 implements Lazy<ViewModel> {
    private final ViewModelLazy<ViewModel> lazy;

    /** As the network dispatcher: the context the watchers start with, and the watchers by class. */
    public Context e;
    public Map f;
    /** The network states the watchers report. */
    public final StateSubject g_2 = new StateSubject();
    /** The listener handed to every watcher; it holds this dispatcher. */
    public final Dispatcher h = new Dispatcher(0, this);

    /** The network dispatcher AppBootstrap makes: [watchers] keyed by their class. */
    public n_2(Context context, Map watchers) {
        this.lazy = null;
        this.e = context;
        this.f = watchers;
    }

    /** Starts every watcher that is not running yet. */
    public final void Q() {
        if (f == null) return;
        for (Object watcher : f.values()) {
            NetworkWatcher w = (NetworkWatcher) watcher;
            if (!w.isRunning()) w.start(e);
        }
    }

    /** Stops every watcher. */
    public final void R() {
        if (f == null) return;
        for (Object watcher : f.values()) {
            ((NetworkWatcher) watcher).stop(e);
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

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
