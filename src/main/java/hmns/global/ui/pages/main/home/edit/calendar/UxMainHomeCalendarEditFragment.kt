/*
 * An abstract base fragment for editing the home calendar sections, bound to CalendarEditViewModel
 * through a list-header binding. onViewCreated sets up the toolbar, gives the list a vertical
 * LinearLayoutManager and creates a fresh ConsumerCallback. It then registers callbacks on the
 * section, save-result and close-event data of the view model. Subclasses implement submitItems,
 * and pendingItems is replayed to it each time isFullScreen is queried.
 */
package hmns.global.ui.pages.main.home.edit.calendar

import calendarlist.ConsumerCallback
import app.ui.binding.ListHeaderBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.x_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.OneShotObserver
import app.calendar.edit.CalendarEditRefresher
import app.calendar.edit.CalendarEditViewModel
import app.main2.CallbackAction
import app.maintenance.setting.ViewModelStoreProducer
import app.model.ValueCallback
import app.viewmodel5.DependencyFactory
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxMainHomeCalendarEditFragment : UxBaseFragment() {

    val viewModel: CalendarEditViewModel by e_2.q(this, CalendarEditViewModel::class, ViewModelStoreProducer(DependencyFactory(this, 9), 7), null)
    /**
     * Null until onCreateView runs.
     */
    protected var binding: ListHeaderBinding? = null
    /**
     * Null until onViewCreated; reading editAdapter before then throws NullPointerException
     * through its non-null assertion.
     */
    protected var calendarAdapter: ConsumerCallback? = null
    /** The list's adapter once the view is made, under the name its section and refresh callbacks use. */
    val editAdapter: ConsumerCallback get() = calendarAdapter!!
    /**
     * Untyped list, matching the submitItems parameter it is passed to.
     */
    var pendingItems: List<*>? = null

    override fun isFullScreen(): Boolean {
        // Every query resubmits the same list, since pendingItems is not cleared here; the
        // fragment always reports that it is not full screen.
        pendingItems?.let { submitItems(it) }
        return false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = (x_2.Q(inflater, 2131558618, null, false, null) as ListHeaderBinding).apply {
            // reading the property creates the view model
            viewModel
            a0(viewLifecycleOwner)
        }
        binding = dataBinding
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            d_2.Z(this@UxMainHomeCalendarEditFragment, toolbar, true, 2131231480, 8)
            
            list.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                calendarAdapter = ConsumerCallback()
                // Tells RecyclerView that adapter content changes don't alter the list's own size,
                // so it can skip re-measuring on item updates.
                setHasFixedSize(true)
            }

            // The callback receives this fragment together with the list view.
            viewModel.sectionsLiveData.e(viewLifecycleOwner, ValueCallback(24, CallbackAction(10, this@UxMainHomeCalendarEditFragment, list)))

            // Save results and close events both go to CalendarEditRefresher for this fragment,
            // told apart only by the second argument, 0 or 1.
            viewModel.saveResultLiveData.e(viewLifecycleOwner, OneShotObserver(CalendarEditRefresher(this@UxMainHomeCalendarEditFragment, 0)))

            viewModel.closeEventLiveData.e(viewLifecycleOwner, OneShotObserver(CalendarEditRefresher(this@UxMainHomeCalendarEditFragment, 1)))
        }
    }

    /**
     * Takes an untyped list, so the element type is left to the subclass.
     */
    abstract fun submitItems(items: List<*>)
}
