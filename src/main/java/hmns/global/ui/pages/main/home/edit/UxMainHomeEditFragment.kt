/*
 * An abstract base fragment for reordering home items, bound to HomeEditViewModel through a
 * toolbar-list binding. onCreateView inflates the binding and reads the view model. onViewCreated
 * then builds a touch helper and the adapter around it, and registers callbacks on the view
 * model's main and secondary data. Subclasses supply onEditStarted, onEditFinished and
 * submitItems, and submitItems is handed the adapter's items on every pause.
 */
package hmns.global.ui.pages.main.home.edit

import bindings.ToolbarListBinding
import app.main2.HomeItem
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.f_2
import androidx.recyclerview.widget.G_2
import app.base.OneShotObserver
import app.homeedit.HomeEditLambda
import app.homeedit.HomeEditViewModel
import app.maintenance.setting.ViewModelStoreProducer
import app.model.UxShareProfileAdapter
import app.model.ValueCallback
import app.home.edit.EditItemTouchCallback
import app.main2.CallbackAction
import app.viewmodel5.DependencyFactory
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxMainHomeEditFragment : UxBaseFragment() {

    /**
     * Delegated, so it is obtained on first read, which happens in onCreateView when the binding
     * is set up.
     */
    val viewModel: HomeEditViewModel by e_2.q(this, HomeEditViewModel::class, ViewModelStoreProducer(DependencyFactory(this, 5), 3), null)
    private var binding: ToolbarListBinding? = null
    /**
     * Assigned only in onViewCreated; onPause reads it, so a pause before the view exists would
     * throw.
     */
    lateinit var editAdapter: UxShareProfileAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = (f_2.a(inflater, 2131558619, null, false) as ToolbarListBinding).apply {
            planViewModel = viewModel
            a0(viewLifecycleOwner)
        }
        binding = dataBinding
        return dataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // The adapter's list is cast to MutableList<HomeItem>, so subclasses get the items in
        // their current, possibly reordered, order.
        submitItems(editAdapter.e as MutableList<HomeItem>)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built first because the adapter constructor takes the touch helper.
        val touchHelper = G_2(EditItemTouchCallback(this, 1))

        binding?.apply {
            editAdapter = UxShareProfileAdapter(touchHelper)
            list.adapter = editAdapter

            // The callback is given both this fragment and the list view.
            viewModel.mainData.e(viewLifecycleOwner, ValueCallback(21, CallbackAction(5, this@UxMainHomeEditFragment, list)))

            touchHelper.i(list)

            d_2.Z(this@UxMainHomeEditFragment, toolbar, true, 2131231480, 8)

            viewModel.secondaryData.e(viewLifecycleOwner, OneShotObserver(HomeEditLambda(this@UxMainHomeEditFragment, 2)))
        }
    }

    abstract fun onEditFinished()

    abstract fun onEditStarted()

    /**
     * Receives the adapter's live list rather than a copy made here.
     */
    abstract fun submitItems(items: MutableList<HomeItem>)
}
