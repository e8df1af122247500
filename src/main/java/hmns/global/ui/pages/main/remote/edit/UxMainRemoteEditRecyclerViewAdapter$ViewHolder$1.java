/*
 * Lifecycle observer for one RemoteEditViewHolder: once added to a Lifecycle, each ON_PAUSE event
 * hands the holder binding's callback8 to Disposer.dispose.
 */
package hmns.global.ui.pages.main.remote.edit;

import R.Disposer;

import app.ui.binding.LottieBinding;

import app.remote.RemoteEditViewHolder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class UxMainRemoteEditRecyclerViewAdapter$ViewHolder$1 implements LifecycleObserver {
    public final RemoteEditViewHolder viewHolder;

    public UxMainRemoteEditRecyclerViewAdapter$ViewHolder$1(RemoteEditViewHolder remoteEditViewHolder) {
        this.viewHolder = remoteEditViewHolder;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // The cast requires getBinding() to return a LottieBinding; any other binding type throws
        // ClassCastException here.
        Disposer.dispose(((LottieBinding) this.viewHolder.getBinding()).callback8);
    }
}
