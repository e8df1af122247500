/*
 * An abstract screen fragment for remote seat control: it inflates the seat layout, binds it to a
 * shared RemoteSeatViewModel and collects the four seat views. When the fragment pauses, it turns
 * the checked radio option into an ImsMode and passes the four seats' current items to the
 * subclass in one RemoteSeatConfig. Subclasses implement setImsMode and updateSeatItems.
 * onCreateView must run first, because onPause and onViewCreated read the binding and list it
 * sets.
 */
package hmns.global.ui.pages.main.remote.seat

import app.ui.binding.SeatBinding
import remoteseat.ImsMode
import app.remote.seat.RemoteSeatConfig
import app.remote.seat.RemoteSeatViewModel
import app.remote.seat.RemoteSeatUpdateCoroutine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels

import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxMainRemoteSeatFragment : UxBaseFragment() {
    val viewModel: RemoteSeatViewModel by viewModels()
    /**
     * The order fl, fr, rl, rr is fixed; onPause reads indices 0 to 3 by position, so the list
     * must keep exactly four views.
     */
    lateinit var remoteSeatViewList:  ArrayList<UxMainRemoteSeatView>
    lateinit var binding: SeatBinding
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent and is not attached, because the fragment
        // framework attaches the returned root itself.
        val remoteBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.seat, null, false) as SeatBinding
        return remoteBinding.run {
            viewModel = this@UxMainRemoteSeatFragment.viewModel
            // Using the view's lifecycle rather than the fragment's stops observed data from
            // updating views that were already destroyed.
            lifecycleOwner = viewLifecycleOwner
            remoteSeatViewList = arrayListOf(
                remoteSeat.flRemoteSeatView,
                remoteSeat.frRemoteSeatView,
                remoteSeat.rlRemoteSeatView,
                remoteSeat.rrRemoteSeatView
            )
            binding = remoteBinding
            remoteBinding.root
        }
    }

    final override fun onPause() {
        super.onPause()
        binding.radioGroupBinding.run {
            // Options one and two map to IMS1 and IMS2; option three, and no selection at all
            // (checked id is -1), both give NotSet.
            when (radioGroup.checkedRadioButtonId) {
                optionOne.id -> setImsMode(ImsMode.IMS1)
                optionTwo.id -> setImsMode(ImsMode.IMS2)
                optionThree.id -> setImsMode(ImsMode.NotSet)
                else -> setImsMode(ImsMode.NotSet)
            }
        }
        // This guard covers only the seat list; the radio group above reads binding without a
        // check.
        if (!this::remoteSeatViewList.isInitialized) return
        remoteSeatViewList.run {
            val items = this[0].getSeatItem()
            val items2 = this[1].getSeatItem()
            val items3 = this[2].getSeatItem()
            val items4 = this[3].getSeatItem()
            updateSeatItems(RemoteSeatConfig(arrayListOf(items, items2, items3, items4), false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both guards return before any click handler is attached, so the buttons do nothing if
        // onCreateView has not run.
        if (!this::binding.isInitialized) return
        com.bumptech.glide.d_2.Z(this, binding.toolbar, true, R.drawable.top_icon_11, 8)
        if (!this::remoteSeatViewList.isInitialized) return
        // Each bulk button sets every seat's step (RemoteSeatUpdateCoroutine: 0 its minimum, 1 off, 2 its maximum).
        com.bumptech.glide.c_2.Q(binding.allVentOnImageView) { RemoteSeatUpdateCoroutine(0, this@UxMainRemoteSeatFragment)() }
        com.bumptech.glide.c_2.Q(binding.allOffImageView) { RemoteSeatUpdateCoroutine(1, this@UxMainRemoteSeatFragment)() }
        com.bumptech.glide.c_2.Q(binding.allHeatOnImageView) { RemoteSeatUpdateCoroutine(2, this@UxMainRemoteSeatFragment)() }
    }

    abstract fun setImsMode(mode: ImsMode)
    abstract fun updateSeatItems(seatItems: RemoteSeatConfig)
}
