/*
 * Backs a connection screen for remote commands. The binding's model is the PostmanViewModel.
 * onViewCreated collects the two API checkboxes and observes remoteCommands and selectedVehicle
 * through RemoteCommandListObserver, created with the values 0 and 1. It also forwards edits of
 * the input field through a TextWatcherAdapter. Subclasses supply onConnectRequested.
 */
package hmns.global.ui.pages.main.more.postman

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.ui.binding.UxFragmentPostmanConnectBinding
import app.map.viewmodel.TextWatcherAdapter
import collections.CollectionUtils2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import hmns.global.ui.common.UxBaseFragment
import app.postman.remote.PostmanViewModel
import app.postman.remote.RemoteCommandListObserver
import app.diff.DelegatingObserver
import app.diff.FragmentProvider
import app.diff.ViewModelStoreProvider
import app.base.OneShotObserver

abstract class UxPostmanConnectFragment : UxBaseFragment() {

    abstract fun onConnectRequested()

    var binding: UxFragmentPostmanConnectBinding? = null
    /**
     * Null until onViewCreated; after that it holds mqttLatestStatusApiCheckBox followed by
     * fourScreenApiCheckBox, in that order.
     */
    var checkBoxes: ArrayList<CheckBox>? = null

    // Lazily created view model
    val viewModel: n_2 = e_2.q(this, PostmanViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 16), 16), null)

    /**
     * Casts the holder's value on every call, so a value of another type fails with
     * ClassCastException here rather than when the holder is created.
     */
    fun getViewModel(): PostmanViewModel = viewModel.value as PostmanViewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        UxFragmentPostmanConnectBinding.inflate(inflater, null, false).also {
            it.model = getViewModel()
            it.lifecycleOwner = this.viewLifecycleOwner
            binding = it
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            d_2.Z(this@UxPostmanConnectFragment, this.toolbar, true, 2131231480, 8)
            checkBoxes = CollectionUtils2.toArrayList(arrayOf(mqttLatestStatusApiCheckBox, fourScreenApiCheckBox))
            this@UxPostmanConnectFragment.getViewModel().remoteCommands.observe(viewLifecycleOwner, DelegatingObserver(27, RemoteCommandListObserver(this@UxPostmanConnectFragment, 0)))
            // The listener is added to the view inflated for this view lifecycle, so a recreated
            // view starts without the earlier listener.
            inputField.addTextChangedListener(TextWatcherAdapter(2, this@UxPostmanConnectFragment))
            this@UxPostmanConnectFragment.getViewModel().selectedVehicle.observe(viewLifecycleOwner, OneShotObserver(RemoteCommandListObserver(this@UxPostmanConnectFragment, 1)))
        }
    }
}
