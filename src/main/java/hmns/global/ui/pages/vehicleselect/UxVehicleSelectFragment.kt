/*
 * Shows two vehicle lists, own and shared, each in a RecyclerView whose adapter is fed from
 * LiveData on a CardViewModel shared across the activity. onCreateView inflates the binding and
 * attaches the view model; onViewCreated then wires both lists and every observer to the view
 * lifecycle, so they stop with the view. Add, click, update and empty events go to abstract hooks
 * that subclasses implement, and type clicks go to a UxVehicleSelectHandler.
 */
package hmns.global.ui.pages.vehicleselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.diff.MapListAdapter
import common.LineDividerDecoration
import app.base.OneShotObserver
import app.ui.binding.CardListBinding3
import hmns.global.ui.common.UxBaseFragment
import app.model.AddVehicleType
import app.model.CardViewModel
import app.model.UxVehicleSelectHandler

abstract class UxVehicleSelectFragment : UxBaseFragment() {

    lateinit var binding: CardListBinding3

    /**
     * Scoped to the screen that holds this fragment, so fragments there share one CardViewModel:
     * the activity, since the vehicle selection screen adds this fragment to the activity itself
     * (a parent fragment, which it has none of, was asked for and threw).
     */
    val viewModel: CardViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated without the container; the fragment attaches the returned root
        // itself.
        binding = CardListBinding3.inflate(inflater, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If a subclass's onCreateView never set binding, nothing is wired and both lists stay
        // empty.
        if (!this::binding.isInitialized) return
        with(binding.myVehicleListView) {
            // Both included list layouts hold a RecyclerView with the same id, so the lookup is
            // scoped to this include's view to reach its own list.
            val listView = findViewById<RecyclerView>(R.id.ux_base_card_view_list)
            val myVehicleAdapter = MapListAdapter(viewModel, AddVehicleType.MyVehicle, viewLifecycleOwner)
            listView.adapter = myVehicleAdapter
            // The view is freshly inflated in each onCreateView, so the divider is added once per
            // list rather than piling up across view recreations.
            listView.addItemDecoration(LineDividerDecoration(ContextCompat.getDrawable(listView.context, R.drawable.line_divider_margin), 0, 0, 12))

            viewModel.myVehicleList.observe(viewLifecycleOwner) { myVehicleAdapter.submitList(it) }
        }

        with(binding.sharedVehicleListView) {
            val listView = findViewById<RecyclerView>(R.id.ux_base_card_view_list)
            val sharedVehicleAdapter = MapListAdapter(viewModel, AddVehicleType.SharedVehicle, viewLifecycleOwner)
            listView.adapter = sharedVehicleAdapter
            listView.addItemDecoration(LineDividerDecoration(ContextCompat.getDrawable(listView.context, R.drawable.line_divider_margin), 0, 0, 12))

            viewModel.sharedVehicleList.observe(viewLifecycleOwner) { sharedVehicleAdapter.submitList(it) }
        }

        viewModel.isAddMyVehicleVisible.observe(viewLifecycleOwner) { onVehicleListUpdated() }
        viewModel.addVehicle.observe(viewLifecycleOwner, OneShotObserver { onAddVehicleClicked() })
        // A list's add button (or title) posts its vehicle type: the add screen for that type.
        viewModel.typeClicked.observe(viewLifecycleOwner, OneShotObserver(UxVehicleSelectHandler(this, 2)))
        // Both click streams end in the same hook; only the item passed in tells which list it
        // came from.
        viewModel.myVehicleClicked.observe(viewLifecycleOwner, OneShotObserver { onVehicleItemClicked(it) })
        viewModel.sharedVehicleClicked.observe(viewLifecycleOwner, OneShotObserver { onVehicleItemClicked(it) })
        viewModel.updated.observe(viewLifecycleOwner, OneShotObserver { onVehicleListUpdated() })
        viewModel.empty.observe(viewLifecycleOwner, OneShotObserver { onVehicleListEmpty() })
    }

    abstract fun onAddVehicleClicked()

    abstract fun onVehicleItemClicked(item: UxVehicleItem)

    /**
     * Declared for subclasses; nothing in this class calls it.
     */
    abstract fun onVehicleTabSelected(type: AddVehicleType)

    abstract fun onVehicleListUpdated()

    abstract fun onVehicleListEmpty()
}
