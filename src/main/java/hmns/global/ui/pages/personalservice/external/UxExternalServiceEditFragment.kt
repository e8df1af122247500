/*
 * Base for editing a linked external service; subclasses handle the save and delete outcomes. One
 * ServiceItemsViewModel is shared by the ToolbarLayoutBinding, the toolbar title and a
 * MultiTypeListAdapter on the item list. onViewCreated first routes the model's result and status
 * to EditFragmentAction entries 0 and 1. Then, only when binding is set, it titles the toolbar,
 * adds the list divider, and connects selection and serviceItems to the adapter.
 */
package hmns.global.ui.pages.personalservice.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.x_2

import app.map.viewmodel.MultiTypeListAdapter
import base.ListDividerDecoration
import app.base.OneShotObserver
import app.ui.binding.ToolbarLayoutBinding
import app.evservice.charge.EvServiceLambda
import app.diff.FragmentProvider
import app.zalvono.events.IndexedObserver
import app.zalvono.events.ViewModelStoreProvider
import util.ViewDrawables

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import externalservice.EditFragmentAction
import externalservice.ServiceItemsViewModel

import hmns.global.ui.common.UxBaseFragment

abstract class UxExternalServiceEditFragment : UxBaseFragment() {

    abstract fun onServiceSaved() : Unit
    abstract fun onServiceDeleted() : Unit

    lateinit var binding : ToolbarLayoutBinding

    val viewModelDelegate = e_2.q(this, ServiceItemsViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 27), 25), null)

    val editViewModel: ServiceItemsViewModel get() = viewModelDelegate.value as ServiceItemsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = (x_2.Q(inflater, 2131558592, null, false, null) as ToolbarLayoutBinding).apply {
            setViewModel(editViewModel)
            a0(viewLifecycleOwner)
        }
        return binding.h
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These two hookups run even when binding is not set, unlike the toolbar and list setup
        // below.
        editViewModel.result.e(
            viewLifecycleOwner,
            OneShotObserver(EditFragmentAction(this, 0))
        )
        editViewModel.status.e(
            viewLifecycleOwner,
            OneShotObserver(EditFragmentAction(this, 1))
        )

        if (::binding.isInitialized) {

            editViewModel.apply {
                binding.toolbar.apply {
                    title = getServiceDescription(context)
                    d_2.Z(this@UxExternalServiceEditFragment, this, true, 2131231480, 8)
                }
            }

            binding.itemList.run {
                // The divider is added before the adapter is set; the drawable is looked up from
                // the list view's context.
                addItemDecoration(
                    ListDividerDecoration(
                        ViewDrawables.getDrawable(this, "getContext(...)", 2131231892),
                        0, 0, 12
                    )
                )

                // Holds the model and the view's lifecycle owner, and is the target of both the
                // selection and serviceItems hookups below.
                val listAdapter = MultiTypeListAdapter(
                    editViewModel,
                    viewLifecycleOwner
                )
                adapter = listAdapter

                // selection and serviceItems share IndexedObserver 20 but reach the adapter
                // through EvServiceLambda 17 and 18 respectively.
                editViewModel.selection.e(
                    viewLifecycleOwner,
                    IndexedObserver(20, EvServiceLambda(17, listAdapter))
                )
                // The rows the edit list shows (serviceItems, posted by the page's load).
                editViewModel.serviceItems.e(viewLifecycleOwner, IndexedObserver(20, EvServiceLambda(18, listAdapter)))
            }
        }
    }
}
