/*
 * Loads and saves the order of the remote command buttons on the home screen. After view creation
 * it waits on the pending vehicle state, then fills remoteCount and remoteItems from
 * homeRemoteListHelper whether that load succeeds or fails. A reload fills the list again in edit
 * mode. onItemsLoaded stores the command ids under the key derived from KEY_HOME_REMOTE_LIST.
 */
package hmns.global.mobile.pages.main.home

import Ca.MainLooperSchedulers
import android.os.Bundle
import android.view.View
import app.selrero.ListOrderUtil
import app.remote.model.RemoteItem
import app.remotelist.RemoteHelper2
import app.support2.LoadingHelper2
import app.viewmodel6.VehicleViewModel2
import com.bumptech.glide.e_2
import hmns.global.ui.pages.main.remote.edit.UxMainRemoteEditFragment

class MainRemoteEditFragment : UxMainRemoteEditFragment() {

    private lateinit var homeRemoteListHelper: RemoteHelper2

    private var loadingHelper: LoadingHelper2? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeRemoteListHelper = RemoteHelper2(requireContext(), 26)
        loadingHelper = LoadingHelper2(requireContext())
        val pendingState = e_2.p(this, VehicleViewModel2::class.java).loadPendingState().i(MainLooperSchedulers.a())
        // Both handlers do the same thing, so an error still shows the non-edit list.
        val disposable = pendingState.m(
            {
                updateRemoteList(false)
            },
            {
                updateRemoteList(false)
            },
        )
        compositeDisposable.a(disposable)
    }

    override fun onReloadRequested() {
        updateRemoteList(isEdit = true)
    }

    fun updateRemoteList(isEdit: Boolean) {
        val list = homeRemoteListHelper.loadCommandOrder(isEdit)
        // Only a two-item list gives a count of 2. Any other size gives 3, for example 1 gives 3
        // and 5 gives 3.
        val commandCount = if (list.size == 2) 2 else 3
        viewModel.remoteCount.j(commandCount)
        viewModel.remoteItems.j(list)
    }

    override fun onResetRequested() {
        loadingHelper?.setDelay(5L)
    }

    override fun onItemsLoaded(remoteList: List<*>) {
        val helper = homeRemoteListHelper
        val commandIds = remoteList.map {
            // Each element must be a RemoteItem. Any other element makes the cast throw, and then
            // nothing is saved.
            RemoteHelper2.toCommandId(it as RemoteItem)
        }
        val store = helper.store as ListOrderUtil
        store.saveList(store.keyFor("KEY_HOME_REMOTE_LIST"), commandIds)
    }
}
