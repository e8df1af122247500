/*
 * Holds the click, dialog, observer and timer handlers of a video player screen as one callable
 * class, where `caseIndex` picks which handler a given instance runs. Every branch casts the
 * single argument to the type that branch expects, acts on the bound fragment and mostly returns
 * Unit. Map state is shared across calls through fields on the fragment and its `mapFragment`: the
 * drawn track, the saved coordinates and the open menu dialog. Some branches build further
 * instances of this class, so dialogs are chained: index 7 leads to 6 and then 5, and index 11
 * leads to 10 and then 9.
 */
package app.zalvono.events

import android.app.Dialog
import android.content.DialogInterface
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import app.actions.ActionDispatcher
import app.map.viewmodel.MultiTypeListAdapter
import androidx.databinding.x_2
import app.ui.binding.IconStateBinding as MoreMenuBinding
import app.ui.binding.ProgressBindingBase
import com.here.sdk.core.Color
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoPolyline
import com.here.sdk.mapview.MapPolyline
import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import com.welvara.ccs.zalvono.screen.main.view.list.data.RemoteRecordItem
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import kotlin.jvm.internal.Lambda
import map.MarkerInfo
import map.MarkerType
import maputil.MapCamera
import app.popup.AlertDialogHelper
import task.FragmentTask
import java.util.concurrent.TimeUnit

/**
 * One instance stands for one handler; the same fragment is passed along whenever a branch creates
 * a follow-up instance with another index.
 */
class PlayerActionLambda(val fragment: UxZalvoNoVideoPlayerFragment, val caseIndex: Int) : Lambda<Any>(1), (Any?) -> Any {
    /**
     * The argument is cast to the type each branch expects, so calling an index with the wrong
     * kind of value throws ClassCastException. Only indices 0 and 1 return something other than
     * Unit: an Int and a Boolean.
     */
    override fun invoke(it: Any?): Any {
        when(caseIndex) {
            0 -> {
                it as Long
                val unit = TimeUnit.MICROSECONDS
                // The Long argument is not read; the position comes from the video view, is
                // doubled, then truncated to whole milliseconds. For example, a position of
                // 1,500,000 becomes 3,000,000 microseconds, which is 3000 ms.
                return unit.toMillis(fragment.binding.videoView.contentsPosition * 2).toInt()
            }
            1 -> {
                val p_1 = it as Int
                // Accepts any index up to and including the list size: with 10 points, 10 gives
                // true and 11 gives false.
                return p_1 <= fragment.gpsLocations.size
            }
            2 -> {
                val p_1 = it as Int
                UxZalvoNoVideoPlayerFragment.loadRecordIndex(fragment, p_1)
                return Unit
            }
            3 -> {
                val p_1 = it as Int
                // Indices past the last GPS point change nothing, and with an empty list no
                // non-negative index gets through.
                if (p_1 <= fragment.gpsLocations.lastIndex) {
                    // An unset follow flag counts as following, so the camera moves unless the
                    // flag was explicitly set to false.
                    val active = (fragment.recordViewModel.followLocation.value ?: true)
                    val location = fragment.gpsLocations.getOrNull(p_1)
                    // Falls back to 0.0 when there is no point at that index; the same applies to
                    // the longitude below.
                    val lat = if (location != null) location.latitude else 0.0
                    val location1 = fragment.gpsLocations.getOrNull(p_1)
                    val lon = if (location1 != null) location1.longitude else 0.0
                    // The end bound is exclusive, so index 3 yields points 0 to 3, four in all,
                    // and the track grows as playback advances.
                    val subList = fragment.gpsLocations.subList(0, p_1 + 1)
                    val mapFragment = fragment.mapFragment
                    val outList = arrayListOf<GeoCoordinates>()
                    for(elem in subList) {
                        val latitude = elem.latitude
                        val longitude = elem.longitude
                        val geoCoordinates = GeoCoordinates(latitude, longitude)
                        outList.add(geoCoordinates)
                    }
                    val geoPolyline = GeoPolyline(outList)
                    // `storedDistance` and `counter` (the latter converted through Color.valueOf)
                    // are passed as the second and third constructor arguments of the new
                    // polyline.
                    mapFragment.mapPolyline = MapPolyline(geoPolyline, mapFragment.storedDistance,
                            Color.valueOf(mapFragment.counter))
                    // Remove the previously drawn track before adding the new one
                    val primaryPolyline = mapFragment.secondaryPolyline
                    // When the map view or its scene is null, the removal is skipped silently, but
                    // the stored reference is still replaced below.
                    if ((primaryPolyline != null)) {
                        val mapView = mapFragment.mapView
                        if ((mapView != null)) {
                            val mapScene = mapView.mapScene
                            if ((mapScene != null)) {
                                mapScene.removeMapPolyline(primaryPolyline)
                            }
                        }
                    }
                    val polyline = mapFragment.mapPolyline
                    // The reference must be read for removal before it is overwritten here;
                    // otherwise the previous track would stay on the scene and the lines would
                    // pile up on each update.
                    mapFragment.secondaryPolyline = polyline
                    val mapView = mapFragment.mapView
                    if ((mapView != null)) {
                        val mapScene = mapView.mapScene
                        if ((mapScene != null)) {
                            mapScene.addMapPolyline(mapFragment.mapPolyline)
                        }
                    }
                    val type = MarkerType.BIC_CURRENT_MARKER
                    // Reusing the existing marker keeps one current-position marker instead of
                    // adding a new one for every point.
                    if (fragment.mapFragment.hasMarkers(type)) {
                        fragment.mapFragment.moveFirstMarker(type, lat, lon)
                    } else {
                        val markerFragment = fragment.mapFragment
                        val newInstance = MarkerInfo()
                        newInstance.lat = lat
                        newInstance.lon = lon
                        newInstance.markerType = type
                        newInstance.resourceId = 2131231277
                        markerFragment.addMarker(newInstance, true)
                    }
                    // These saved coordinates are what index 18 later uses to recenter the map.
                    fragment.latitude = lat
                    fragment.longitude = lon
                    if (active) {
                        // The camera follows the point only while following is active; the last
                        // two arguments are passed through unchanged.
                        MapCamera.moveCamera(fragment.mapFragment, lat, lon, false, 8)
                    }
                }

                return Unit
            }
            4 -> {
            it as Unit
            // Pressing this turns following back on before the map is re-synced.
            fragment.recordViewModel.followLocation.j(true)
            // When the GPS track is shown, the index is worked out from the playback position with
            // the same formula as index 0. Otherwise, a local recording that has location info
            // centers the map on its stored coordinates.
            if (fragment.localGpsVisible) {
                val unit = TimeUnit.MICROSECONDS
                val index = unit.toMillis(fragment.binding.videoView.contentsPosition * 2).toInt()
                UxZalvoNoVideoPlayerFragment.loadRecordIndex(fragment, index)
            } else if (fragment.recordItem is LocalRecordItem && fragment.hasLocationInfo) {
                // The Location only carries the record's coordinates into the camera call.
                val loc = Location("gps")
                val item = fragment.recordItem as LocalRecordItem
                loc.longitude = item.longitude
                val item1 = fragment.recordItem as LocalRecordItem
                loc.latitude = item1.latitude
                val mapFragment = fragment.mapFragment
                MapCamera.moveCamera(mapFragment, loc.latitude, loc.longitude, false, 8)
            }
            // A finished video is stopped and its playlist is rebuilt from the first entry at
            // position 0, using the current selection flags.
            if (fragment.binding.videoView.state == "STATE_ENDED") {
                fragment.binding.videoView.stop()
                val videoView = fragment.binding.videoView
                val anySelectedOn = fragment.recordViewModel.anySelected.value == true
                val item4 = fragment.recordItem
                val buildPlayUrls = UxZalvoNoVideoPlayerFragment.buildPlayUrls(item4,
                        fragment.recordViewModel.anySelected.value == true,
                        fragment.recordViewModel.frontSelected.value == true)
                val bridgedArray = buildPlayUrls.toTypedArray()
                videoView.setPlaylist(0, 0L, anySelectedOn, *bridgedArray)
            }
            return Unit
            }
            5 -> {
                it as DialogInterface
                // Any record that is not a RemoteRecordItem is cast to LocalRecordItem, so a
                // record of any other type throws.
                if (fragment.recordItem is RemoteRecordItem) {
                    val item = fragment.recordItem as RemoteRecordItem
                    fragment.recordViewModel.anySelected.value == true
                    fragment.onRemoteRecordChanged(item)
                } else {
                    val item2 = fragment.recordItem as LocalRecordItem
                    fragment.recordViewModel.anySelected.value == true
                    fragment.onLocalRecordChanged(item2)
                }
                return Unit
            }
            6 -> {
                // Sets up the dialog with a message, a positive button that runs index 5 and a
                // shared neutral action.
                val p_1 = it as AlertDialogHelper
                p_1.setMessage(2131886512)
                p_1.setPositiveButton(2131886426, PlayerActionLambda(fragment, 5))
                p_1.setNeutralButton(2131886423, SharedLambdas.neutralAction)
                return Unit
            }
            7 -> {
                it as Boolean
                // The Boolean is not read. The chain goes on through an index-6 instance, which
                // attaches an index-5 instance to the positive button.
                android.support.v4.media.session.h_2.H(fragment, PlayerActionLambda(fragment, 6))
                return Unit
            }
            8 -> {
                // The argument is cast but never used; the only effect is resetting
                // `startTimestamp` to 0.
                val p_1 = it as Int?
                fragment.mainViewModel.startTimestamp.j(0L)
                return Unit
            }
            9 -> {
                it as DialogInterface
                val liveData = fragment.mainViewModel.progressCount
                val d = fragment.mainViewModel.progressCount.value
                // A missing count is treated as 0, so the first press stores 1. The playback is
                // cleared after the count is stored.
                liveData.j((if (d != null) d else 0) + 1)
                fragment.clearPlayback()
                return Unit
            }
            10 -> {
                val p_1 = it as AlertDialogHelper
                val layoutInflater = LayoutInflater.from(fragment.requireContext())
                // The inflated binding gets the main view model and the view's lifecycle owner,
                // and its root becomes the dialog's custom view.
                val progressBinding = x_2.Q(layoutInflater, 2131558551, null, false, null) as ProgressBindingBase
                progressBinding.setViewModel(fragment.mainViewModel)
                progressBinding.a0(fragment.viewLifecycleOwner)
                p_1.setCustomView(progressBinding.h)
                p_1.setPositiveButton(2131886423, PlayerActionLambda(fragment, 9))
                return Unit
            }
            11 -> {
                val p_1 = it as Map<*, *>?
                val alertDialogHelper = android.support.v4.media.session.h_2.u(fragment, PlayerActionLambda(fragment, 10))
                // A null map throws here. The dialog helper is built in both branches: a non-empty
                // map sends it to a confirmation popup, while an empty map builds the dialog and
                // passes it to `showMoreMenu` with a task carrying 20.
                if (p_1!!.isNotEmpty()) {
                    android.support.v4.media.session.h_2.H(fragment, PopupConfirmLambda(fragment, alertDialogHelper))
                } else {
                    val dialog = alertDialogHelper.builder.i()
                    fragment.showMoreMenu(FragmentTask(20, fragment), dialog)
                }
                return Unit
            }
            12 -> {
                it as View
                // Bounds are not checked here; whatever index comes out is passed straight to
                // `moveToIndex`, and the previous-item handler below does the same.
                fragment.playerViewModel.moveToIndex(fragment.currentIndex + 1)
                return Unit
            }
            13 -> {
                it as View
                fragment.playerViewModel.moveToIndex(fragment.currentIndex - 1)
                return Unit
            }
            14 -> {
                it as View
                // Playback is paused before the sheet opens. The sheet is stored on the fragment
                // so that index 19 and the default branch can dismiss it later.
                fragment.binding.videoView.pause()
                val context = fragment.requireContext()
                val bottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog(context, 0)
                val layoutInflater = bottomSheetDialog.layoutInflater
                val menuBinding = x_2.Q(layoutInflater, 2131558555, null, false, null) as MoreMenuBinding
                menuBinding.a0(fragment.viewLifecycleOwner)
                menuBinding.setModel(fragment.recordViewModel)
                menuBinding.setEnabled(fragment.recordViewModel.frontSelected.value)
                bottomSheetDialog.setContentView(menuBinding.h)
                bottomSheetDialog.behavior.skipCollapsed = true
                bottomSheetDialog.behavior.state = 3
                fragment.moreBottomSheetDialog = bottomSheetDialog
                bottomSheetDialog.show()
                return Unit
            }
            15 -> {
                it as View
                fragment.binding.videoView.pause()
                // Playback is paused first, and an index-4 PlayerLambda is what
                // `onDownloadRequested` is given.
                fragment.onDownloadRequested(PlayerLambda(fragment, 4))
                return Unit
            }
            16 -> {
                it as View
                val r = fragment.recordViewModel.anySelected
                val anySelected = (fragment.recordViewModel.anySelected.value ?: false)
                // An unset flag counts as false, so the first toggle sets it to true. The player
                // is then set up again at its current position so that the selection takes effect
                // without restarting.
                r.j(!anySelected)
                fragment.setupPlayer(fragment.binding.videoView.player.currentPosition())
                return Unit
            }
            17 -> {
                it as View
                val activity14 = fragment.activity
                if ((activity14 != null)) {
                    val resources = activity14.resources
                    val orientation = resources.configuration.orientation
                    // Only when the activity exists and its current orientation is 1 does this
                    // request 0. Every other case, including a null activity at the first check,
                    // falls through to requesting 1.
                    if (orientation == 1) {
                        val activity15 = fragment.activity
                        if ((activity15 != null)) {
                            activity15.requestedOrientation = 0
                        }
                        return Unit
                    }
                }
                val activity16 = fragment.activity
                if ((activity16 != null)) {
                    activity16.requestedOrientation = 1
                }
                return Unit
            }
            18 -> {
                val p_1 = it as Boolean?
                if (p_1!!) {
                    val latitude = fragment.latitude
                    if (latitude != null) {
                        val longitude = fragment.longitude
                        if (longitude != null) {
                            MapCamera.moveCamera(fragment.mapFragment, latitude, longitude, false, 8)
                        }
                    }
                }
                return Unit
            }
            19 -> {
                it as Unit
                // The menu dialog is only created once the menu has been opened
                val dialog: Dialog? = try {
                    fragment.moreBottomSheetDialog
                } catch (ignored: UninitializedPropertyAccessException) {
                    null
                }
                // Dismisses only a dialog that has been created and is still showing.
                if (dialog != null && dialog.isShowing) {
                    fragment.moreBottomSheetDialog.dismiss()
                }
                return Unit
            }
            20 -> {
                it as Unit
                // Same step forward as index 12, but run from a Unit callback instead of a view
                // click.
                fragment.playerViewModel.moveToIndex(fragment.currentIndex + 1)
                return Unit
            }
            21 -> {
                it as Unit
                // Throws if the current record is not a LocalRecordItem.
                val item = fragment.recordItem as LocalRecordItem
                fragment.onLocalRecordBound(item)
                return Unit
            }
            else -> {
                // Covers every index not listed above: it closes the menu sheet if it is open,
                // then starts a download of the current remote record.
                it as Unit
                // The menu dialog is only created once the menu has been opened
                val dialog: Dialog? = try {
                    fragment.moreBottomSheetDialog
                } catch (ignored: UninitializedPropertyAccessException) {
                    null
                }
                if (dialog != null && dialog.isShowing) {
                    fragment.moreBottomSheetDialog.dismiss()
                }

                // The record must be a RemoteRecordItem, or the cast throws.
                val item2 = fragment.recordItem as RemoteRecordItem
                val category = fragment.recordItem.category
                val remoteVideoList = when {
                    // With support enabled and category 2 or 0, each child becomes its own video
                    // item; otherwise the record itself becomes the only item. For example, a
                    // category 2 record with three children yields three items.
                    fragment.mainViewModel.isSupported && (category == 2 || category == 0) -> {
                        item2.childList.map { item ->
                            RemoteVideoItem(
                                    frontUrl = item.frontUrl,
                                    frontFileName = item.frontFileName,
                                    rearUrl = item.rearUrl,
                                    rearFileName = item.rearFileName,
                                    tnUrl = item.tnUrl,
                                    recordDate = item.recordDate!!,
                                    category = item.category
                            )
                        }.toList()
                    }
                    else -> {
                        arrayListOf(
                                item2.run {
                                    RemoteVideoItem(frontUrl, frontFileName, rearUrl, rearFileName, tnUrl, recordDate!!, category)
                                }
                        )
                    }
                }
                val adapter = MultiTypeListAdapter(fragment.mainViewModel, fragment.viewLifecycleOwner)
                // The adapter is filled with the list before being handed to `onDownloadRequested`
                // inside an ActionDispatcher created with 9.
                adapter.w(remoteVideoList)
                fragment.onDownloadRequested(ActionDispatcher(9, fragment, adapter))
                return Unit
            }
        }

    }

}
