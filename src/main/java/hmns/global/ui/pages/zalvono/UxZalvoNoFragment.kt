/*
 * An abstract list screen of CamEvent records backed by UxZalvoNoViewModel. onCreateView inflates
 * and binds the list layout. onViewCreated wires the adapter, the refresh listener, the panel
 * click, the date subtitle, the toolbar and fourteen LiveData observers. Almost every callback is
 * a UxZalvoNoCallback with a numeric tag, and that tag, not the observed stream, decides which
 * handler runs; tag 12 serves two streams. Selection mode starts by setting hasContent to true and
 * ends by passing the checked rows to the tag-12 handler. Subclasses supply the title, thumbnails,
 * selection rules and what opening a record does.
 */
package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.OneShotObserver
import app.zalvono.callbacks.DownloadActionLambda
import app.zalvono.events.ZalvoNoFragmentHolder
import app.zalvono.events.CamEvent
import app.zalvono.events.FragmentAction
import app.zalvono.events.UxAdapter
import app.zalvono.events.UxZalvoNoCallback
import app.zalvono.events.UxZalvoNoViewModel
import app.map.favorite.FragmentClickListener
import app.notification.MultiRoleWrapper
import app.text.DateTimeFormats
import app.ui.binding.BaseListBinding
import app.ui.click.ClimateRequestFactory
import com.bumptech.glide.d_2
import app.model.ValueCallback as CallbackObserver
import hmns.global.ui.common.UxBaseFragment
import java.util.Calendar

abstract class UxZalvoNoFragment: UxBaseFragment() {

    abstract fun refreshList()

    abstract fun selectRecord(recordItem: CamEvent)

    abstract fun buildSelection(list: MutableList<CamEvent>): MutableList<CamEvent>

    abstract fun onSelectionCleared()

    abstract fun openRecord(recordItem: CamEvent)

    abstract fun bindRecordThumbnail(thumbnail: ImageView, badge: ImageView, item: CamEvent)

    lateinit var binding: BaseListBinding

    private val viewModelDelegate = viewModels<UxZalvoNoViewModel>()

    var recordList: List<*>? = null

    /**
     * Assigned in onViewCreated. It stays null until the view exists.
     */
    var adapter: UxAdapter? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.base_list, null, false)
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is lateinit. If onCreateView never set it, all the setup below is skipped
        // instead of throwing.
        if (!::binding.isInitialized) {
            return
        }
        val refreshLayout = binding.refreshLayout
        // Refresh starts disabled. The listener below is attached anyway and uses the
        // MultiRoleWrapper tag 19.
        refreshLayout.refreshEnabled = false
        refreshLayout.applyRefreshEnabled()
        binding.refreshLayout.setOnRefreshListener(MultiRoleWrapper(19, this@UxZalvoNoFragment))
        val fragmentHolder = ZalvoNoFragmentHolder(this@UxZalvoNoFragment)
        val viewModel = getViewModel()
        val viewLifecycleOwner = viewLifecycleOwner
        // The adapter shares the view model and the view's lifecycle owner with its rows. It is
        // also kept in the adapter field so the fragment can reach it after setup.
        val listAdapter = UxAdapter(viewModel, viewLifecycleOwner, fragmentHolder, DownloadActionLambda(this@UxZalvoNoFragment, 2))
        adapter = listAdapter
        val recyclerView = binding.recyclerView
        recyclerView.adapter = listAdapter
        // Changes to the item list go to the tag-7 handler. State streams (items, selectedDate,
        // visibilityEvent, hasContent) use this CallbackObserver wrapper, while event streams use
        // OneShotObserver.
        getViewModel().items.observe(viewLifecycleOwner, CallbackObserver(24, UxZalvoNoCallback(
            this@UxZalvoNoFragment, 7
        )))
        // Turning off change animations redraws rows that are rebound in place without a
        // cross-fade. The type check avoids a failed cast when another animator is installed.
        if (recyclerView.itemAnimator is SimpleItemAnimator) {
            val itemAnimator = recyclerView.itemAnimator
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        val panelLayout = binding.panelLayout
        ClimateRequestFactory.bindClickListener(panelLayout, UxZalvoNoCallback(
            this@UxZalvoNoFragment, 8
        ))
        val textView = binding.subtitleView
        val selectedDateValue = getViewModel().selectedDate.value
        if (selectedDateValue == null) {
            textView.setText(textView.context.getText(R.string.list_date_any))
        } else {
            // The value is read a second time. If it is null by then, the current time is
            // formatted instead.
            val date = getViewModel().selectedDate.value
            textView.setText(
                DateTimeFormats.formatDate(
                    62,
                    null,
                    if (date != null) date else Calendar.getInstance().getTime(),
                    false,
                    false
                )
            )
        }
        // setupToolbar is open, so a subclass can replace it. It runs only after the check that
        // binding is set.
        setupToolbar()
        // Each UxZalvoNoCallback tag picks one handler. Tags 0 to 13 are spread over the items,
        // the panel and these observers.
        getViewModel().eventsStaggered.observe(viewLifecycleOwner, OneShotObserver(
            UxZalvoNoCallback(this@UxZalvoNoFragment, 9)
        ))
        getViewModel().eventsLiveData.observe(viewLifecycleOwner, OneShotObserver(
            UxZalvoNoCallback(this@UxZalvoNoFragment, 10)
        ))
        getViewModel().messageLiveData.observe(viewLifecycleOwner, OneShotObserver(
            UxZalvoNoCallback(this@UxZalvoNoFragment, 11)
        ))
        getViewModel().eventsReferrer.observe(viewLifecycleOwner, OneShotObserver(
            UxZalvoNoCallback(this@UxZalvoNoFragment, 12)
        ))
        getViewModel().eventsNavigation.observe(viewLifecycleOwner, OneShotObserver(
            UxZalvoNoCallback(this@UxZalvoNoFragment, 13)
        ))
        getViewModel().downloadEvent.observe(viewLifecycleOwner, OneShotObserver(
            UxZalvoNoCallback(this@UxZalvoNoFragment, 0)
        ))
        getViewModel().toolbarEvent.observe(viewLifecycleOwner, OneShotObserver(
            UxZalvoNoCallback(this@UxZalvoNoFragment, 1)
        ))
        getViewModel().selectedDate.observe(viewLifecycleOwner, CallbackObserver(24, UxZalvoNoCallback(
            this@UxZalvoNoFragment, 2
        )))
        getViewModel().visibilityEvent.observe(viewLifecycleOwner, CallbackObserver(24, UxZalvoNoCallback(
            this@UxZalvoNoFragment, 4
        )))
        getViewModel().hasContent.observe(viewLifecycleOwner, CallbackObserver(24, UxZalvoNoCallback(
            this@UxZalvoNoFragment, 5
        )))
        getViewModel().sortMode.observe(viewLifecycleOwner, OneShotObserver(
            UxZalvoNoCallback(this@UxZalvoNoFragment, 6)
        ))
        // The list's delete button starts selection mode; its confirm button hands the checked rows on (tag 12).
        getViewModel().startSelectionEvent.observe(viewLifecycleOwner, OneShotObserver<Any?> {
            // Setting hasContent to true also fires the tag-5 observer registered above and makes
            // updateEmptyIcon hide the toolbar icon.
            getViewModel().hasContent.value = true
        })
        getViewModel().confirmSelectionEvent.observe(viewLifecycleOwner, OneShotObserver<Any?> {
            // Only rows whose isSelected is exactly true pass the filter. Rows that are false or
            // null, or a null list through orEmpty, give an empty list, and the tag-12 handler
            // still receives it.
            UxZalvoNoCallback(this@UxZalvoNoFragment, 12).invoke(getViewModel().list.value.orEmpty().filter { it.isSelected.value == true })
        })
    }

    /**
     * Needs binding to be set. onViewCreated calls it only after its isInitialized check.
     */
    open fun setupToolbar() {
        val titleResId = getTitleRes()
        val toolbar = binding.toolbar
        toolbar.setTitle(titleResId)
        d_2.a0(this@UxZalvoNoFragment, toolbar, R.drawable.ic_close, FragmentAction(this@UxZalvoNoFragment, 2), 24)
        toolbar.setNavigationOnClickListener(FragmentClickListener(2, this@UxZalvoNoFragment))
    }

    abstract fun getTitleRes(): Int

    abstract fun onSelectionChanged(list: ArrayList<CamEvent>, result: () -> Unit)

    /**
     * Created lazily for each fragment. getViewModel and the viewModel property return the same
     * instance.
     */
    fun getViewModel(): UxZalvoNoViewModel = viewModelDelegate.value

    /** A record row's click: the record opens in the player. */
    fun onMovePlayer(recordItem: CamEvent) = openRecord(recordItem)

    /** A record row's action icon: the record is picked as in the list's selection (see [selectRecord]). */
    fun onClickInactiveLockItem(recordItem: CamEvent) = selectRecord(recordItem)

    /** The list screens read the view model under this name too. */
    @get:JvmName("listViewModel")
    val viewModel: UxZalvoNoViewModel
        get() = viewModelDelegate.value

    companion object{

        // The toolbar icon is shown only while hasContent is false and the list is not empty
        fun updateEmptyIcon(fragment: UxZalvoNoFragment) {
            val viewModel = fragment.getViewModel()
            val hasContentValue = viewModel.hasContent.value
            var showIcon = false
            // A null hasContent does not count as false, and a null items value counts as empty,
            // so either one hides the icon. Example: hasContent false with three items shows the
            // icon.
            if (if (hasContentValue != null) !hasContentValue else false) {
                val itemsValue = viewModel.items.value
                var visibility = if (itemsValue != null) !itemsValue.isEmpty() else false
                showIcon = visibility
            }
            // Reads binding directly, so calling this before onCreateView has set it throws.
            val emptyIcon: ImageView? = fragment.binding.toolbar.findViewById<ImageView>(R.id.empty_icon)
            if (emptyIcon != null) {
                // A toolbar without the empty_icon view is left unchanged.
                emptyIcon.visibility = if (showIcon) View.VISIBLE else View.GONE
            }
        }
    }

}
