package app.mainstatus

import app.base.OneShotEvent

import android.app.Application
import android.content.Context
import androidx.lifecycle.C_2
import app.R
import app.base.BaseViewModel
import app.filepreview.DefaultLocaleHolder
import app.text.DateTimeFormats
import main.NoticeDelegate
import main.NoticeSource
import java.util.Arrays
import java.util.Date
import java.util.Locale

/**
 * Delegates its live-data and notice accessors to the injected holders instead of owning that
 * state.
 */
class MainStatusViewModel(application: Application, private val mainStatusDelegate: LiveDataHolder, private val noticeDelegate: NoticeDelegate) : BaseViewModel(application), LiveDataOwner, NoticeSource {
    val networkBanner: C_2<String?> = C_2<String?>()
    /** The signed-in user's id (the session's when the profile could not be read). */
    val userId = androidx.lifecycle.C_2<String?>()
    val inspectionBanner: C_2<BannerType?> = C_2<BannerType?>()
    val cardState: C_2<BannerType> = C_2<BannerType>()
    val clusterItems: C_2<List<Any?>> = C_2<List<Any?>>()
    val featureItems: C_2<List<Any?>> = C_2<List<Any?>>()
    val featureList: C_2<Any?> = C_2<Any?>()
    val drivingModeState: C_2<StatusType2?> = C_2<StatusType2?>()
    val chartState: C_2<Any?> = C_2<Any?>()
    val doorsState: C_2<OneShotEvent<Any?>> = C_2<OneShotEvent<Any?>>()
    val hoodState: C_2<OneShotEvent<Any?>> = C_2<OneShotEvent<Any?>>()
    val trunkState: C_2<OneShotEvent<Any?>> = C_2<OneShotEvent<Any?>>()
    val sunroofState: C_2<OneShotEvent<Any?>> = C_2<OneShotEvent<Any?>>()
    /**
     * Only these fields get a constructor argument (1 or false); the rest use the no-argument
     * constructor.
     */
    val liveData13: C_2<Any?> = C_2<Any?>(1)
    val liveData14: C_2<Any?> = C_2<Any?>(1)
    val privacyBanner: C_2<Boolean> = C_2<Boolean>(false)
    val animationFlag: C_2<OneShotEvent<Any?>> = C_2<OneShotEvent<Any?>>()
    val weatherState: C_2<OneShotEvent<Any?>> = C_2<OneShotEvent<Any?>>()
    val errorState: C_2<OneShotEvent<Any?>> = C_2<OneShotEvent<Any?>>()
    val emptyState: C_2<OneShotEvent<Any?>> = C_2<OneShotEvent<Any?>>()
    val liveData20: C_2<Any?> = C_2<Any?>()
    val liveData21: C_2<Any?> = C_2<Any?>()
    val liveData22: C_2<Any?> = C_2<Any?>()
    val liveData23: C_2<Any?> = C_2<Any?>()
    val liveData24: C_2<Any?> = C_2<Any?>()
    val refreshState: C_2<Boolean> = C_2<Boolean>(false)
    val liveData26: C_2<Any?> = C_2<Any?>(false)
    val liveData27: C_2<Any?> = C_2<Any?>()
    val liveData28: C_2<Any?> = C_2<Any?>()
    val liveData29: C_2<Any?> = C_2<Any?>()
    val liveData30: C_2<Any?> = C_2<Any?>()
    /** Fired by the status screen's bound actions: ViewModelAction id 0 on eventSource.event, the other ids on actionEvent. Nothing observes them yet. */
    @JvmField val eventSource = ActionEventSource()
    @JvmField val actionEvent = ActionEvent()

    /** The status banner shown on the tab (its type, warnings and alerts): the notice delegate's banner status. */
    @Suppress("UNCHECKED_CAST")
    val bannerStatus: C_2<BannerStatus?>
        get() = getNoticeBannerStatus() as C_2<BannerStatus?>

    /** The drive mode the status tab shows (1, 2 or 3). */
    val driveMode: C_2<Int> = C_2<Int>()

    /** Whether the air purifier is available on the vehicle. */
    val airPurifierLive: C_2<Boolean> = C_2<Boolean>()

    /** The car animation's state (connection, lock, pairing, sound...), null while a status popup shows. */
    val animationLive: C_2<AnimationStatus?> = C_2<AnimationStatus?>()

    /** Whether the status banner is shown now. */
    val bannerShown: C_2<Boolean> = C_2<Boolean>(false)

    override fun getLiveData(): C_2<Any?>
    {
        // The same delegate value is read by postStatusText, so the status text follows this
        // holder.
        @Suppress("UNCHECKED_CAST") return mainStatusDelegate.liveData as C_2<Any?>
    }

    override fun getNoticeBannerStatus(): C_2<Any?>
    {
        return noticeDelegate.getNoticeBannerStatus()
    }

    override fun getNoticeWarnStatus(): C_2<Any?>
    {
        return noticeDelegate.getNoticeWarnStatus()
    }

    /** The fine-dust card's state (value, colour, levels, time). */
    val fineDustLiveData: C_2<FineDustState?> = C_2<FineDustState?>()

    /** Whether fine-dust data is loaded. */
    val loadingLive: C_2<Boolean> = C_2<Boolean>(false)

    /** The fine-dust level kind: 1 a step, 2 no data, 3 a numeric value. */
    val levelLive: C_2<Int> = C_2<Int>()

    /** The last vehicle update error message. */
    val errorLive: C_2<String?> = C_2<String?>()

    /** The selected status item; cleared when polling ends. */
    val selectedLive: C_2<Any?> = C_2<Any?>()

    /** Whether a status item is selected; cleared when polling ends. */
    val flagLive: C_2<Boolean> = C_2<Boolean>(false)

    /**
     * The API banner's action: the network-error banner is taken down, and the inspection banner is
     * posted again with its current kind so its observers check it once more.
     */
    fun checkInspection()
    {
        networkBanner.j(null as String?)
        inspectionBanner.j(inspectionBanner.d())
    }

    /** The tab label's click: the header's feature items are posted again, so the header list is drawn anew. */
    fun refreshHeader()
    {
        featureItems.j(featureItems.d())
    }

    companion object
    {
        /** Formats the delegate's current date into the status text and posts it to [liveData]. */
        @JvmStatic
        fun postStatusText(context: Context, liveData: C_2<Any?>, viewModel: MainStatusViewModel)
        {
            // The template must take exactly one argument that accepts a String, or String.format
            // throws.
            val template: String = context.getString(R.string.app_update_phase)
            // The cast throws if the delegate holds a non-Date value; null passes the cast.
            val args = arrayOf<Any?>(DateTimeFormats.formatDateTime(viewModel.mainStatusDelegate.liveData.d() as Date?, false, null, null, 508))
            // The locale comes from DefaultLocaleHolder, not from the context's configuration.
            val locale: Locale = DefaultLocaleHolder.defaultLocale
            // Both copies keep the single formatted date, so the call receives one argument.
            val argsCopy = Arrays.copyOf(args, 1)
            liveData.j(java.lang.String.format(locale, template, *Arrays.copyOf(argsCopy, argsCopy.size)))
        }
    }
}

/** A one-shot event a bound action fires; [emit] sets it (posted when off the main thread). */
class ActionEvent : androidx.lifecycle.MutableLiveData<OneShotEvent<Any?>>() {
    fun emit(event: OneShotEvent<Any?>) = app.dispatch.LiveDataBinder.emit(event, this)
}

/** Holds the [event] that ViewModelAction id 0 fires. */
class ActionEventSource {
    val event = ActionEvent()
}
