/*
 * Shows notification settings from NotificationSettingViewModel as a list under a toolbar with
 * buttons. Each itemsLiveData emission is submitted to the adapter and then used to recompute the
 * overall toggle state in titleLiveData. One-shot sort, status and error events go to
 * onItemChanged as a new item of that type. Row click events go to NotificationSettingAction, and
 * eventLiveData passes the current items and its value to onSelectionChanged.
 */
package hmns.global.ui.pages.appsetting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.base.DividerItemDecoration
import app.base.OneShotEvent
import app.base.OneShotObserver
import app.map.viewmodel.MultiTypeListAdapter
import app.notification.settings.EvToggleState
import app.notification.settings.ItemInfo
import app.notification.settings.NotificationSettingAction
import app.notification.settings.NotificationSettingViewModel
import app.ui.binding.ButtonsListToolbarBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxNotificationSettingFragment : UxBaseFragment() {

    private lateinit var binding: ButtonsListToolbarBinding
    val vwModel: NotificationSettingViewModel by viewModels()

    /**
     * Sets the flag on each row of the current list and does nothing if the list is null. No new
     * list is posted; each ObservableBoolean notifies its own bound views.
     */
    fun setAllItemsChecked(isChecked: Boolean) {
        vwModel.itemsLiveData.value?.forEach {
            it.checked.set(isChecked)
        }
    }

    /** The view model under the name the item actions read. */
    val viewModel: NotificationSettingViewModel get() = vwModel

    /**
     * Idle rows are left out of the count. For example, with 3 other rows, 0 checked gives AllOn,
     * 3 checked gives AllOff and 1 checked gives On.
     */
    fun updateAllState(notificationItemList: List<UxNotificationSettingItem>) {
        val nextPageItemList = notificationItemList.filter { it.type != ItemInfo.Idle }
        val totalNextPageItemList = nextPageItemList.count()

        val checkedTrueList = nextPageItemList.asSequence().filter {
            it.checked.get()
        }.toList()

        // The branches are tried in order. With no non-Idle rows, both 0 and the total match, so
        // the first branch gives AllOn.
        vwModel.titleLiveData.value = when {
            checkedTrueList.count() == 0 -> EvToggleState.AllOn
            checkedTrueList.count() == totalNextPageItemList -> EvToggleState.AllOff
            else -> EvToggleState.On
        }

        // A summary of On overrides the computed title with On; AllOff, AllOn or a null summary
        // keep the computed value.
        vwModel.summaryLiveData.value?.let { summaryState ->
            when (summaryState) {
                EvToggleState.On -> {
                    vwModel.titleLiveData.value = summaryState
                }
                EvToggleState.AllOff -> {}
                EvToggleState.AllOn -> {}
            }
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = ButtonsListToolbarBinding.inflate(inflater).apply {
            setViewModel(vwModel)
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The guard covers the toolbar and the list, but the observers after it are registered
        // either way.
        if (::binding.isInitialized) {
            binding.also {
                d_2.Z(this, it.toolbar, true, 2131231480, 8)
            }

            binding.list.run {
                // Removing the item animator lets toggled rows redraw without the default change
                // animation.
                itemAnimator = null

                val adapter = MultiTypeListAdapter(vwModel, viewLifecycleOwner)
                this.adapter = adapter

                addItemDecoration(
                    DividerItemDecoration(
                        ContextCompat.getDrawable(context, R.drawable.shape_divider_language),
                        leftOffset = e_2.t(requireActivity(), 0),
                        rightOffset = e_2.t(requireActivity(), 0)
                    )
                )

                // The list is submitted first and then the toggle state is recomputed from the
                // same data.
                vwModel.itemsLiveData.observe(viewLifecycleOwner) { data ->
                    adapter.submitList(data)
                    updateAllState(data)
                }
            }
        }

        // The sort, status and error handlers each build a fresh item of the matching ItemInfo
        // type, with checked false and nextPage false by default.
        vwModel.sortLiveData.observe(viewLifecycleOwner, OneShotObserver {
            onItemChanged(
                UxNotificationSettingItem(
                    ItemInfo.Sort
                )
            )
        })

        vwModel.statusLiveData.observe(viewLifecycleOwner, OneShotObserver {
            onItemChanged(
                UxNotificationSettingItem(
                    ItemInfo.Status
                )
            )
        })

        vwModel.errorLiveData.observe(viewLifecycleOwner, OneShotObserver {
            onItemChanged(
                UxNotificationSettingItem(
                    ItemInfo.NotificationError
                )
            )
        })

        // A row's click (NotificationItemBinding): a toggled row saves the new choice, a next-page row
        // opens its page.
        vwModel.statusEvent.observe(viewLifecycleOwner) { OneShotObserver(NotificationSettingAction(this, 2)).d(it as OneShotEvent<*>?) }
        // Each emission is cast to OneShotEvent and passed to a new OneShotObserver that wraps
        // action 3, while status events use action 2. The cast throws if the value is some other
        // non-null type.
        vwModel.switchEvent.observe(viewLifecycleOwner) { OneShotObserver(NotificationSettingAction(this, 3)).d(it as OneShotEvent<*>?) }

        // Nothing is reported while itemsLiveData has no value.
        vwModel.eventLiveData.observe(viewLifecycleOwner, OneShotObserver { data ->
            vwModel.itemsLiveData.value?.let {
                onSelectionChanged(it, data)
            }
        })

    }

    /**
     * isChecked is the eventLiveData payload and may be null.
     */
    abstract fun onSelectionChanged(items: List<UxNotificationSettingItem>, isChecked: Boolean?)
    abstract fun onItemChanged(item: UxNotificationSettingItem)
}
