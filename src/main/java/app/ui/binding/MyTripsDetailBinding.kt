/*
 * Binds a UxDashboardViewModel to a trip detail screen. It shows four header texts from a
 * UxTripEvent, four included info bindings with an icon, subtitle and title, and four counter
 * texts from a UxTripDetail. Each source has its own bit in mDirtyFlags: U sets bits 1 to 0x20 for
 * observed local fields, setViewModel sets 0x40 and R sets 0x80. J takes and clears the flags
 * under the lock, rebuilds only the groups whose mask overlaps them, and always ends by calling K
 * on the four included bindings. O, R and a0 also forward to those included bindings.
 */
package app.ui.binding

import androidx.databinding.ViewDataBinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.x_2
import app.binding.AppUtils
import app.binding2.EvreZaSdkUtils
import app.calendar3.UxDashboardViewModel
import app.calendar3.UxTripDetail
import app.calendar3.UxTripEvent
import app.text.DateTimeFormats
import app.text.TimeFormatType

/**
 * Array slots 10 to 13 hold the included bindings and slot 14 the toolbar; they are cast and
 * handed to the QuadItemBinding constructor before the init block runs.
 */
class MyTripsDetailBinding private constructor(
    view: View,
    co: Array<Any?>
) : QuadItemBinding(
    null, view, co[13] as UxViewMyTripsDetailInfoBinding, co[10] as UxViewMyTripsDetailInfoBinding, co[12] as UxViewMyTripsDetailInfoBinding,
    co[11] as UxViewMyTripsDetailInfoBinding,
    co[14] as Toolbar
) {
    /**
     * Starts with every bit set; the R call at the end of the init block replaces it with 0x80.
     */
    var mDirtyFlags: Long = -1L

    val startDateView: TextView
    val endDateView: TextView
    val durationView: TextView
    val distanceView: TextView
    val priceView: TextView
    val seatsView: TextView
    val stationView: TextView
    val statusView: TextView

    /**
     * Twenty slots: 0 to 9 are the views cast in the init block, 10 to 13 the includes, and 14 to
     * 19 the ids listed in VIEWS_WITH_IDS.
     */
    constructor(view: View) : this(
        view,
        x_2.T(view, 20, INCLUDES, VIEWS_WITH_IDS)
    )

    init {
        val scrollBackgroundLayout = co[19] as ImageView

        val scrollContainer = co[16] as LinearLayout

        val collapseContainer = co[15] as FrameLayout

        val endTimeView = co[17] as ImageView

        val expandedContainer = co[18] as LinearLayout

        firstItem?.m = this
        thirdItem?.m = this
        fourthItem?.m = this
        (co[0] as CoordinatorLayout).setTag(null)
        startDateView = co[1] as TextView
        startDateView.setTag(null)
        endDateView = co[2] as TextView
        endDateView.setTag(null)
        durationView = co[3] as TextView
        durationView.setTag(null)
        distanceView = co[4] as TextView
        distanceView.setTag(null)
        (co[5] as ConstraintLayout).setTag(null)
        priceView = co[6] as TextView
        priceView.setTag(null)
        seatsView = co[7] as TextView
        seatsView.setTag(null)
        stationView = co[8] as TextView
        stationView.setTag(null)
        statusView = co[9] as TextView
        statusView.setTag(null)
        secondItem?.m = this
        b0(view)
        // R runs last, after the views are assigned and the included bindings are linked, because
        // it also forwards to each included binding's R.
        R()
    }

    companion object {
        val INCLUDES = ViewDataBinding.IncludedLayouts(20)
        val VIEWS_WITH_IDS: SparseIntArray

        init {
            // The four entries line up by position across the three arrays. 10 to 13 are the slots
            // cast to UxViewMyTripsDetailInfoBinding in the constructor.
            INCLUDES.setIncludes(
                5, arrayOf(
                    "ux_view_my_trips_detail_info",
                    "ux_view_my_trips_detail_info",
                    "ux_view_my_trips_detail_info",
                    "ux_view_my_trips_detail_info"
                ), intArrayOf(10, 11, 12, 13), intArrayOf(
                    2131558899,
                    2131558899,
                    2131558899,
                    2131558899
                )
            )
            // Six ids map to slots 14 to 19, matching the Toolbar, FrameLayout, LinearLayout,
            // ImageView, LinearLayout and ImageView casts in the constructor and init block.
            val sparseIntArray = SparseIntArray()
            VIEWS_WITH_IDS = sparseIntArray
            sparseIntArray.put(2131363660, 14)
            sparseIntArray.put(2131362939, 15)
            sparseIntArray.put(2131362809, 16)
            sparseIntArray.put(2131363480, 17)
            sparseIntArray.put(2131363481, 18)
            sparseIntArray.put(2131362653, 19)
        }
    }

    /**
     * Own flags are checked under the lock. The included bindings are asked only when no own bit
     * is set, outside the lock, and the first one reporting pending work ends the search.
     */
    override fun O(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return when {
            thirdItem.O() -> true
            secondItem.O() -> true
            fourthItem.O() -> true
            firstItem.O() -> true
            else -> false
        }
    }

    override fun R() {
        synchronized(this) {
            // Only 0x80 is set, yet each of J's masks 0xc1, 0xc4 and 0xc5 contains 0x80, so every
            // group is rebuilt, including the icons and subtitles that nothing but 0x80 triggers.
            mDirtyFlags = 128L
        }
        thirdItem.R()
        secondItem.R()
        fourthItem.R()
        firstItem.R()
        W()
    }

    /**
     * Passes the same lifecycle owner to the base class and then to all four included bindings.
     */
    override fun a0(lifecycleOwner: androidx.lifecycle.t_2?) {
        super.a0(lifecycleOwner)
        thirdItem.a0(lifecycleOwner)
        secondItem.a0(lifecycleOwner)
        fourthItem.a0(lifecycleOwner)
        firstItem.a0(lifecycleOwner)
    }

    override fun U(
        localFieldId: Int,
        fieldId: Int,
        obj: Any?
    ): Boolean {
        var value: Boolean
        // Local field ids map to bits: 0 to 1, 1 to 2, 2 to 4, 3 to 8, 4 to 0x10 and 5 to 0x20.
        // Only field id 0 counts; any other field id returns false and marks nothing.
        return when (localFieldId) {
            0 -> onChangeHeader(fieldId)
            1 -> onChangeDate(fieldId)
            2 -> onChangeSummary(fieldId)
            3 -> onChangeDetails(fieldId)
            4 -> onChangeTrip(fieldId)
            5 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                    }
                    value = true
                } else {
                    value = false
                }
                value
            }

            else -> false
        }
    }

    override fun c0(
        variableId: Int,
        variableValue: Any?
    ): Boolean {
        var value: Boolean
        // Variable id 160 is the only one accepted.
        if (160 == variableId) {
            setViewModel(variableValue as UxDashboardViewModel?)
            value = true
        } else {
            value = false
        }
        return value
    }

    override fun setViewModel(
        myTripsViewHandler: UxDashboardViewModel?
    ) {
        viewModel = myTripsViewHandler
        synchronized(this) {
            // Bit 0x40 is in both J masks, so a new view model rebuilds the header texts and the
            // detail texts, but not the icons and subtitles.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        G(160)
        W()
    }

    /**
     * Each onChange function has this form: set its own bit under the lock and return true, only
     * for field id 0.
     */
    fun onChangeDetails(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeTrip(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 pairs with local id 2, under which J hands the detail data to d0, so a change there
     * redoes only the 0xc4 group.
     */
    fun onChangeSummary(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 1 pairs with local id 0, under which J hands the trip event data to d0, so a change
     * there redoes only the 0xc1 group.
     */
    fun onChangeHeader(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    override fun J() {
        // Flags are copied and cleared in one locked step, so bits set while J runs stay for the
        // next pass.
        val currentFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val model = viewModel
        var avgSpeedText: String? = null
        var startAddress: String? = null
        var distanceText: String? = null
        var drivingTimeText: String? = null
        var idleTimeText: String? = null
        var startDateText: String? = null
        var excessiveSpeedText: String? = null
        var maxSpeedText: String? = null
        var rapidAccelerationText: String? = null
        var hardBrakingText: String? = null
        var endDateText: String? = null
        var endAddress: String? = null

        // 0xc5 combines 0x80, 0x40, 4 and 1. For example, flags of 8 alone skip all text work and
        // only reach the K calls at the end.
        if ((0xc5L and currentFlags) != 0L) {
            if ((currentFlags and 0xc1L) != 0L) {
                // A null model passes null to d0 and leaves all four header strings null.
                val eventData = model?.secondData
                d0(0, eventData)
                // The cast is to a nullable type, so a null value gives null; a value of another
                // type throws ClassCastException.
                val payload = eventData?.d() as UxTripEvent?
                if (payload != null) {
                    endAddress = payload.endAddress
                    startAddress = payload.startAddress
                    endDateText = DateTimeFormats.formatDateTime(
                        payload.endDate,
                        false,
                        null,
                        null,
                        510
                    )
                    startDateText = DateTimeFormats.formatDateTime(
                        payload.startDate,
                        false,
                        null,
                        null,
                        510
                    )
                }
            }
            if ((currentFlags and 0xc4L) != 0L) {
                val detailData = model?.firstData
                d0(2, detailData)
                val detailPayload = detailData?.d() as UxTripDetail?
                var rapidAccelerationTime = 0.0
                var idleTime = 0.0
                var hardBrakingTime = 0.0
                var excessiveSpeedTime = 0.0
                if (detailPayload != null) {
                    rapidAccelerationTime = detailPayload.tripRapidAccelerationTime
                    val drivingTime = detailPayload.tripDrvTime
                    // The driving time is truncated to Long, and the last argument is true only
                    // when the time is above 0.0.
                    drivingTimeText = DateTimeFormats.formatDuration(
                        h.context,
                        drivingTime.toLong(), TimeFormatType.NOMAL,
                        drivingTime > 0.0
                    )
                    // Max and average speed end with the same string resource, and distance ends
                    // with another.
                    maxSpeedText = com.bumptech.glide.e_2.g0(detailPayload.tripMaxSpeed).toString() +
                            h.context.getString(2131886875)
                    avgSpeedText = com.bumptech.glide.e_2.g0(detailPayload.tripAvgSpeed).toString() +
                            h.context.getString(2131886875)
                    distanceText = com.bumptech.glide.e_2.g0(detailPayload.tripDist).toString() +
                            h.context.getString(2131886777)
                    idleTime = detailPayload.tripIdleTime
                    hardBrakingTime = detailPayload.tripHardBreakingTime
                    excessiveSpeedTime = detailPayload.tripExcessiveSpeedTime
                }
                var rapidAcceleration = 0.0
                var idle = 0.0
                var hardBraking = 0.0
                var excessiveSpeed = 0.0
                if (detailPayload != null) {
                    // floorToOne is applied only when a payload exists; otherwise the 0.0 defaults
                    // are used as they are.
                    rapidAcceleration = UxTripDetail.floorToOne(rapidAccelerationTime)
                    idle = UxTripDetail.floorToOne(idleTime)
                    hardBraking = UxTripDetail.floorToOne(hardBrakingTime)
                    excessiveSpeed = UxTripDetail.floorToOne(excessiveSpeedTime)
                }
                // Values are truncated to Int before formatting, so, for example, 3.9 becomes 3.
                rapidAccelerationText = com.bumptech.glide.e_2.k(rapidAcceleration.toInt(), 0)
                idleTimeText = com.bumptech.glide.e_2.k(idle.toInt(), 0)
                hardBrakingText = com.bumptech.glide.e_2.k(hardBraking.toInt(), 0)
                excessiveSpeedText = com.bumptech.glide.e_2.k(excessiveSpeed.toInt(), 0)
            }
        }

        // Icons and subtitles come from fixed resources, so they are set only on a full refresh
        // (0x80), never on data changes.
        if ((currentFlags and 0x80L) != 0L) {
            firstItem.setIcon(AppUtils.getDrawable(h.context, 2131231468))
            firstItem.setSubtitle(h.resources.getString(2131888742))
            thirdItem.setIcon(AppUtils.getDrawable(h.context, 2131231470))
            thirdItem.setSubtitle(h.resources.getString(2131888750))
            fourthItem.setIcon(AppUtils.getDrawable(h.context, 2131231469))
            fourthItem.setSubtitle(h.resources.getString(2131888749))
            secondItem.setIcon(AppUtils.getDrawable(h.context, 2131231471))
            secondItem.setSubtitle(h.resources.getString(2131888751))
        }
        // The first, third and fourth items take the average speed, distance and max speed, and
        // the second item takes the driving time. priceView, seatsView, stationView and statusView
        // show hard braking, rapid acceleration, idle and excessive speed.
        if ((0xc4L and currentFlags) != 0L) {
            firstItem.setTitle(avgSpeedText)
            thirdItem.setTitle(distanceText)
            fourthItem.setTitle(maxSpeedText)
            EvreZaSdkUtils.setTextIfChanged(priceView, hardBrakingText)
            EvreZaSdkUtils.setTextIfChanged(seatsView, rapidAccelerationText)
            EvreZaSdkUtils.setTextIfChanged(stationView, idleTimeText)
            EvreZaSdkUtils.setTextIfChanged(statusView, excessiveSpeedText)
            secondItem.setTitle(drivingTimeText)
        }
        // startDateView shows the start address, endDateView the start date, durationView the end
        // address and distanceView the end date.
        if ((currentFlags and 0xc1L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(startDateView, startAddress)
            EvreZaSdkUtils.setTextIfChanged(endDateView, startDateText)
            EvreZaSdkUtils.setTextIfChanged(durationView, endAddress)
            EvreZaSdkUtils.setTextIfChanged(distanceView, endDateText)
        }
        // Runs on every pass, whatever bits were set.
        thirdItem.K()
        secondItem.K()
        fourthItem.K()
        firstItem.K()
    }
}
