/*
 * Shows the notification tabs, opening the tab named by the arguments or intent extras, and
 * reloads content when a menu position is selected. onViewCreated must run first: it stores
 * notificationViewModel and maps that model's messages into the Salesforce tab's list, and the
 * position 0 load in onMenuSelected does nothing until that field is set. Tapping a Salesforce
 * message opens a detail dialog kept in detailDialog. A later onMenuSelected dismisses and clears
 * it while the activity is alive, and activePopup reads and writes the same field. Position 0
 * fetches through vehicleRepository with RxJava; other positions request the Marketing Cloud SDK
 * behind a 20-second timeout when the flag allows.
 */
package hmns.global.mobile.pages.main.more.notification

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import callbacks.DispatchAdapter
import app.evreza.LambdaDispatcher
import app.evreza.MultiFunctionAdapter
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.salesforce.marketingcloud.MarketingCloudSdk
import app.locale.FeatureFlags
import hmns.global.mobile.special.salesforce.SalesforceNotificationDetailDialog
import hmns.global.ui.pages.notification.UxNotificationFragment
import app.mainstatus.MainStatusTask
import app.lambda.MarketingCloudInitializer
import app.lambda.RequestSdkAction
import app.messages.UxMessageModel
import app.messages.UxSalesforceMessageModel
import app.messages.UxSalesforceMessageWithSectionModel
import app.notification.action.NotificationFinishAction
import app.notification.action.NotificationLoadAction
import operators.ChainedSingle
import io.reactivex.rxjava3.core.Single
import rxandroid.UiSchedulers
import app.map.viewmodel.TaskRunnable
import app.support.util.CommonUtils
import app.viewmodel6.AppLinkViewModel
import app.viewmodel6.DeviceInboxHandler
import app.viewmodel6.FunctionWrapper
import app.viewmodel6.LambdaAdapter

class NotificationFragment : UxNotificationFragment() {
    /**
     * The last shown Salesforce detail dialog, kept so onMenuSelected can dismiss it; null when
     * none was shown or after it was dismissed there.
     */
    private var detailDialog: SalesforceNotificationDetailDialog? = null
    lateinit var notificationViewModel: AppLinkViewModel
    /**
     * The tab index read from the extras, 0 when absent; selectRequestType uses it as both the
     * pager page and the tab index.
     */
    private var requestType = 0

    public override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        
        // Assigned before the observer below reads it; the position 0 branch of onMenuSelected
        // checks isInitialized on this field and skips the load until it is set.
        notificationViewModel = e_2.p(this, AppLinkViewModel::class.java)
        // The Marketing Cloud inbox's messages (the tab's load below) reach its tab's list.
        notificationViewModel.messages.observe(viewLifecycleOwner) { items ->
            uxSfNoticeViewModel.messages.value = items.map {
                // Each item's details are copied field by field into a UxSalesforceMessageModel
                // wrapped in a section model; the mapped list replaces the earlier value rather
                // than adding to it.
                with(it.details) { UxSalesforceMessageWithSectionModel(UxSalesforceMessageModel(title, body, sendDate, url, mediaUrl, id, isRead)) }
            }
        }
        // The screen's intent carries the tab (NotificationActivity hands the fragment no arguments).
        (arguments ?: activity?.intent?.extras)?.let {
            // A missing key gives 0, the first tab. If arguments exist but lack the key, the
            // activity extras are not consulted and the type stays 0.
            requestType = it.getInt("EXTRA_NOTIFICATION_REQ_TYPE", 0)
        }
        // Runs even when no bundle was found, so a screen opened without extras still shows tab 0.
        selectRequestType(requestType)
    }

    fun selectRequestType(type: Int) {
        // Without Marketing Cloud the pager is left alone and only showTab is told; for example,
        // type 1 still calls showTab(1).
        if (FeatureFlags.useMarketingCloud) {
            binding.pager.setCurrentItem(type, false)
        }
        showTab(type)
    }

    override fun onNoticeClicked(selectModel: UxMessageModel) {
        val params = arrayOf(Pair<String, Any?>("EXTRA_SERIALIZATION_MESSAGE_MODEL", selectModel))
        CommonUtils.startActivityWithParams(requireActivity(), NotificationDetailActivity::class.java, params)
    }

    override fun onNoticeSelected(selectModel: UxSalesforceMessageModel) {
        val dialog = SalesforceNotificationDetailDialog()
        val bundle = Bundle()
        // The key matches the dialog class name and the tag used in show below.
        bundle.putSerializable("SalesforceNotificationDetailDialog", selectModel)
        dialog.arguments = bundle
        dialog.closeListener = NotificationFinishAction(this, 2)
        dialog.show(childFragmentManager, "SalesforceNotificationDetailDialog")
        // Overwrites any earlier reference; only the dialog stored last can be dismissed by
        // onMenuSelected.
        detailDialog = dialog
    }

    public override fun onMenuSelected(position: Int) {
        val dialog = detailDialog
        if (dialog != null) {
            val activity = activity
            // The dialog is dismissed only while the host activity is neither destroyed nor
            // finishing; otherwise the reference is kept.
            if (activity != null && !activity.isDestroyed) {
                val activity2 = getActivity()
                if (activity2 != null && !activity2.isFinishing) {
                    dialog.dismiss()
                    detailDialog = null
                }
            }
        }
        // Position 0 reloads through the view model. Any other position goes to Marketing Cloud,
        // and only when that flag is on.
        if (position == 0) {
            if (::notificationViewModel.isInitialized) {
                if (FeatureFlags.useRxNotificationLoad) {
                    val showDialog = d_2.g0(this)
                    val viewModel = notificationViewModel
                    // One repository fetch is chained into the inbox handler with mode 1. The
                    // result comes back on the main thread: success goes to NotificationLoadAction
                    // 0 and failure to 1, and both receive the same showDialog value.
                    val disposable = ChainedSingle(
                        viewModel.vehicleRepository.fetch(),
                        LambdaAdapter(DeviceInboxHandler(viewModel, 1), 27),
                        0
                    )
                        .observeOn(UiSchedulers.main())
                        .subscribe(
                            DispatchAdapter(NotificationLoadAction(this, showDialog, 0), 19),
                            DispatchAdapter(NotificationLoadAction(showDialog, this, 1), 20)
                        )
                    // Stored in compositeDisposable, so clearing that composite also ends this
                    // load.
                    compositeDisposable.add(disposable)
                } else {
                    val showDialog = d_2.g0(this)
                    val fcmViewModel = notificationViewModel
                    // Two separate fetches: this one is chained into the handler with mode 2 and
                    // the next one with mode 0, and each calls vehicleRepository.fetch on its own.
                    val fcmDisposable = ChainedSingle(
                        fcmViewModel.vehicleRepository.fetch(),
                        FunctionWrapper(DeviceInboxHandler(fcmViewModel, 2), 0),
                        0
                    )
                    val sfViewModel = notificationViewModel
                    val sfDisposable = ChainedSingle(
                        sfViewModel.vehicleRepository.fetch(),
                        LambdaAdapter(DeviceInboxHandler(sfViewModel, 0), 29),
                        0
                    )

                    // zip emits only after both Singles succeed and fails as soon as either fails,
                    // so one error skips the combined success action and goes to
                    // NotificationLoadAction 3.
                    val disposable = Single.zip(
                        fcmDisposable,
                        sfDisposable,
                        MultiFunctionAdapter(2)
                    )
                        .observeOn(UiSchedulers.main())
                        .subscribe(
                            DispatchAdapter(NotificationLoadAction(this, showDialog, 2), 21),
                            DispatchAdapter(NotificationLoadAction(showDialog, this, 3), 22)
                        )
                    compositeDisposable.add(disposable)
                }
            }
        } else if (FeatureFlags.useMarketingCloud) {
            val warningDialog = d_2.g0(this)
            val initializer = MarketingCloudInitializer.initLock.getInstance(requireContext())
            val sdkCallback = LambdaDispatcher(12, this)
            val handler = Handler(Looper.getMainLooper())
            // Timeout runnable for the SDK request, posted after 20 seconds
            val timeoutTask = TaskRunnable(20, warningDialog)
            handler.removeCallbacks(timeoutTask)
            // The timeout is posted before the SDK is requested, and MainStatusTask is given the
            // same handler and runnable together with the dialog and the callback.
            handler.postDelayed(timeoutTask, 20000L)
            val mainStatusTask = MainStatusTask(handler, timeoutTask, warningDialog, sdkCallback)
            // When the initializer is already granted, the SDK is requested at once; otherwise the
            // same request is handed to runWhenReady.
            if (initializer.granted) {
                MarketingCloudSdk.requestSdk(mainStatusTask)
            } else {
                initializer.runWhenReady(RequestSdkAction(mainStatusTask))
            }
        }
    }

    /** The open detail dialog, under the name the finish action clears it by. */
    var activePopup: SalesforceNotificationDetailDialog?
        get() = detailDialog
        set(value) {
            // Writes detailDialog itself, so setting null here stops onMenuSelected from
            // dismissing that dialog.
            detailDialog = value
        }
}
