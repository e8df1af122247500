/*
 * Acts as one callback object for several listener and Rx interfaces. The constructor's target is
 * cast to whatever type each callback needs, and mode picks a branch where one interface serves
 * several uses. The single-subscribe lists log images and then log videos with their sizes. apply
 * maps Rx values, and the other callbacks pass calendar picks, activity results and scroll
 * positions to the owning fragment. Each callback assumes target has the type it casts to; the
 * wrong target fails with a ClassCastException.
 */
package hmns.global.mobile.repositories

import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.widget.NestedScrollView

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener

import app.components.ContextProvider
import app.components.TokenProvider
import app.di.SvmImageCache
import app.svm.ui.MediaType2
import app.svm.ui.SvmFileItem
import O8.LogSettings
import app.AppUtils

import hmns.global.mobile.pages.main.map.searchedit.MapSearchNewFavoriteEditFragment
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.trip.TripEvent
import hmns.global.ui.pages.main.home.UxMainHomeFragment
import hmns.global.ui.pages.main.map.UxMainMapBottomSheetDialogFragment
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Function

import kotlin.jvm.internal.Ref

import java.io.File
import java.util.ArrayList
import java.util.Collections

class CallbackDispatcher(private val mode: Int, private val target: Any) : Function<Any, Any>, TokenProvider, SingleOnSubscribe<Any>, Fa.g, androidx.core.widget.k_2, OnDateSelectedListener, ActivityResultCallback<ActivityResult> {

    /**
     * On success, emits a list in which every image item comes before every video item. Images
     * keep the order AppUtils.listNonPngFiles returns, and both groups are looked up in the
     * directory getLogDirectory gives for the target's settings and app context.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val imageCache = target as SvmImageCache
        val file = imageCache.source.settings as LogSettings
        val context = imageCache.app
        val list2 = AppUtils.listNonPngFiles(context, file)
        val videoFiles = ArrayList<String>()
        try {
            // Any exception while listing or sorting is swallowed, so the video group is then
            // whatever names were gathered before the failure, possibly unsorted or empty.
            val videoDir = file.getLogDirectory(context)
            val dirs = File(videoDir)
            // A missing directory, or a null listFiles result such as for an unreadable directory,
            // leaves the video list empty without error.
            if (dirs.exists()) {
                val files = dirs.listFiles()
                if (files != null) {
                    var i = files.size
                    while (true) {
                        i = i - 1
                        if (i >= 0) {
                            val f = files[i]
                            if (f.isFile) {
                                val filename = f.name
                                // Only names ending in ".mp4" are kept.
                                if (!filename.endsWith(".png")) {
                                    if (filename.endsWith(".mp4")) {
                                        videoFiles.add(filename)
                                    }
                                }
                            }
                        } else {
                            break
                        }
                    }
                }
            }
            // Comparing obj2 to obj sorts in descending order, so "a.mp4" and "b.mp4" become
            // [b.mp4, a.mp4].
            Collections.sort(videoFiles) { obj, obj2 -> obj2.compareTo(obj) }
        } catch (e: Exception) {
        }
        val result = ArrayList<SvmFileItem>()
        if (!list2.isEmpty()) {
            for (name in list2) {
                var size: String?
                try {
                    // The size is the length formatted by AppUtils.formatSizeMb when the file
                    // exists, and null when it is missing or the lookup throws.
                    val imageDir = file.getLogDirectory(context)
                    val imageFile = File(imageDir, name)
                    size = if (imageFile.exists()) {
                        AppUtils.formatSizeMb(imageFile.length())
                    } else {
                        null
                    }
                } catch (e2: Exception) {
                    size = null
                }
                result.add(SvmFileItem(name!!, size!!, MediaType2.IMAGE))
            }
        }
        if (!videoFiles.isEmpty()) {
            for (name in videoFiles) {
                var size: String?
                try {
                    val videoDir = file.getLogDirectory(context)
                    val videoFile = File(videoDir, name)
                    size = if (videoFile.exists()) {
                        AppUtils.formatSizeMb(videoFile.length())
                    } else {
                        null
                    }
                } catch (e2: Exception) {
                    size = null
                }
                result.add(SvmFileItem(name, size!!, MediaType2.VIDEO))
            }
        }
        emitter.onSuccess(result)
    }

    /**
     * Stores the picked day in the view model first, then redraws the calendar and loads that
     * day's report. The selected flag is never read, so a deselection runs the same steps.
     */
    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val fragment = target as UxVehicleReportFragment
        fragment.viewModel.selectedDate = date.date
        val date1 = date.date
        fragment.updateCalendar(widget, date1)
        val date2 = date.date
        fragment.loadReport(date2)
    }

    override fun apply(t: Any): Any {
        val btag = mode
        // Mode 0 sets the resolved string as the trip event's end address and re-emits the same
        // event. Mode 6 returns an empty list. Every other mode ignores t and returns the response
        // held in the ObjectRef. Mode 3 combines the three results of a zip (t, their array).
        if (btag == 3) {
            val results = t as Array<*>
            return (target as app.ui.callback.TriFunction).apply(results[0], results[1], results[2])
        } else if (btag == 0) {
            val tripEvent = target as TripEvent
            tripEvent.endAddress = t as String
            return Observable.just(tripEvent)
        } else if (btag == 6) {
            val fragment = target as MapSearchNewFavoriteEditFragment
            fragment.viewModel.isLoading.j(false)
            return emptyList<Any>()
        } else {
            return (target as Ref.ObjectRef<*>).element as GetNaviPoiDataResponse
        }
    }

    /**
     * Hands back target itself, ignoring the context provider.
     */
    override fun getToken(contextProvider: ContextProvider): Any {
        return target
    }

    override fun onActivityResult(result: ActivityResult) {
        val fragment = target as AccountSettingFragment
        // -1 is Activity.RESULT_OK, so only a successful result refreshes the profile image; a
        // cancel changes nothing.
        if (result.resultCode == -1) {
            fragment.refreshProfileImage(true)
        }
    }

    /**
     * Mode 4 handles the home screen's scroll; every other mode handles the map bottom sheet's
     * scroll.
     */
    override fun f(view: NestedScrollView, scrollPosition: Int) {
        if (mode == 4) {
            val fragment = target as UxMainHomeFragment
            fragment.viewModel.scrollPosition.set(scrollPosition)
            fragment.viewModel
            // Removing the pending runnable before reposting it restarts a 200 ms countdown on
            // each scroll event, so scrollStopRunnable runs only after scrolling pauses for 200
            // ms.
            val handler = fragment.handler
            val runnable = fragment.scrollStopRunnable
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, 200L)
        } else {
            val fragment = target as UxMainMapBottomSheetDialogFragment
            // Only position 0 hides the contents layout, and nothing here shows it again.
            if (scrollPosition == 0) {
                val contentsLayout = fragment.binding.contentsLayout
                contentsLayout.visibility = View.GONE
            }
        }
    }
}
