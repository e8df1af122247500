/*
 * Implements many small callbacks in one function object: `type` picks the branch run by `invoke`,
 * `first` and `second` hold objects captured when the callback was made, and `o` is the value
 * passed in when it fires. Each branch casts `first`, `second` and `o` to the types it expects, so
 * a mismatch throws `ClassCastException`. UI branches update fragments, adapters or views and
 * return `Unit`. Network branches build request maps, call an API from a view model's repository
 * and return the chained result. Type 20 decodes a Base64 GPS block into Realm video metadata.
 */
package app.main2

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.LampOffersApi
import api.PushSettingApi
import api.ServiceHubApi
import api.ServiceSettingApi
import app.AppUtils
import app.base.OneShotEvent
import app.zalvono.callbacks.MessageFormatter
import app.zalvono.events.RealmGpsMetaData
import app.zalvono.events.RealmVideoMetaData
import app.calendar.edit.CalendarSectionBinder
import app.calendar.edit.CalendarSectionItem
import app.calendar3.BreakDownItem
import app.calendar3.UxVehicleReport
import app.charge.ProfileUtils
import app.dashboard.adapter.MultiTypeListAdapter
import app.diff.MapListAdapter
import app.locale.FeatureFlags
import app.maintenance.setting.MaintenanceSettingDisplay
import app.maintenance.setting.ViewModelStoreProducer
import app.map.search.ItemViewHolder
import app.mainmap.SearchPoiItem
import app.net.error.ErrorMapper
import app.net.error.ServiceException
import app.net.mapper.MapperFunction
import app.route.RouteEditTask
import app.support.util.CommonUtils
import app.common.StringUtil
import app.svm.PanoramaSource
import app.text.DateTimeFormats
import app.vehicle.model.BiometricInfoEntity
import app.vehicle.model.PushDevice2
import app.vehicle.model.TokenInfo
import app.vehicle.model.UserProfile2
import app.viewmodel6.ZalvoNoRecordViewModel
import app.viewmodel6.ChargingViewModel
import app.viewmodel6.ControlAppViewModel
import app.viewmodel6.DeviceViewModel
import app.viewmodel6.MaintenanceSettingsViewModel
import app.viewmodel6.NaviSettingsViewModel
import app.viewmodel6.ReservationViewModel
import app.viewmodel6.ServiceSettingViewModel
import app.viewmodel6.ServiceViewModel
import app.viewmodel6.ServiceViewModel2
import hmns.global.R
import hmns.global.mobile.pages.main.map.livetracking.MapLiveTrackingFragment
import hmns.global.mobile.pages.main.map.routeedit.MapRouteEditFragment
import hmns.global.mobile.pages.main.map.search.MainMapSearchFragment
import hmns.global.mobile.pages.main.map.searchedit.MapSearchFavoriteStationEditFragment
import hmns.global.mobile.repositories.AlertSettingsMapper
import hmns.global.mobile.repositories.DistanceSortMapper
import hmns.global.mobile.repositories.ErrorMapper3
import hmns.global.mobile.repositories.ErrorRouter
import hmns.global.mobile.repositories.MqttResponseMapper
import hmns.global.mobile.repositories.ResponseMapper3
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.mobile.repositories.ResultMapper2
import hmns.global.mobile.repositories.TrackingFunction
import hmns.global.server.model.alert.AlertSettings
import hmns.global.server.model.buildtincam.ZalvoNoVideoMetaDataPayload
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfilePicture
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.server.model.setting.MaintenanceSetting
import hmns.global.server.model.setting.PushSetting
import hmns.global.server.model.setting.ServiceSettingPayload
import hmns.global.server.model.trace.VehicleTraceLocation
import hmns.global.ui.pages.main.home.edit.UxMainHomeEditFragment
import hmns.global.ui.pages.main.home.edit.calendar.UxMainHomeCalendarEditFragment
import hmns.global.ui.special.maintenancealert.UxMaintenanceAlertFragment
import hmns.global.ui.special.notice.UxNoticeDetail
import hmns.global.ui.special.notice.UxNoticeDetailFragment
import hmns.global.ui.special.svm.UxSVMImageFragment
import hmns.global.ui.special.svm.UxSVMStorageFragment
import hmns.global.ui.special.svm.UxSVMVideoFragment
import hmns.global.ui.special.vehiclereport.UxVehicleReportFragment
import io.realm.RealmList
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.Buffer
import java.nio.BufferOverflowException
import java.nio.BufferUnderflowException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.jvm.internal.Lambda

/**
 * `type` is fixed at construction and selects the branch for every call; `first` and `second` may
 * be null only where a branch checks for it (types 14 and 15 accept a null `first`).
 */
class CallbackAction(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Turns a video metadata payload into a `RealmVideoMetaData`, filling the GPS lists only when
     * the decoded byte count matches `gpsCount`; `second` must be a file path string.
     */
    private fun parseGpsMetaData(o: Any?): Any {
        val payload = o as ZalvoNoVideoMetaDataPayload
        val eventCount = payload.eventCount
        val eventTimeAndType = payload.eventTimeAndType
        val carInfoCount = payload.carInfoCount
        val gpsCount = payload.gpsCount
        // Only the last segment of the path in `second` is kept as the file name.
        val fileName = StringUtil.getLastSplitString(second as String)
        val count = payload.gpsCount
        val gpsData = payload.gpsData
        val timeList = RealmList<Int>()
        val longList = RealmList<Double>()
        val latList = RealmList<Double>()
        val altList = RealmList<Double>()
        val speedList = RealmList<Int>()
        val linkList = RealmList<Int>()
        val permList = RealmList<Int>()
        val headList = RealmList<Double>()
        // Locale.US fixes the decimal separator to a dot, so `parseDouble` can read the text back;
        // the pattern keeps at most seven fraction digits.
        val df: NumberFormat = DecimalFormat("###.#######", DecimalFormatSymbols(Locale.US))

        try {
            // Malformed Base64 throws `IllegalArgumentException`, which is caught below and leaves
            // every list empty.
            val gpsBlob = Base64.decode(gpsData, 2)

            if (gpsBlob != null) {
                // Fields in the blob are little-endian; the default big-endian order would
                // scramble every value.
                val buffer = ByteBuffer
                    .wrap(gpsBlob)
                    .order(ByteOrder.LITTLE_ENDIAN)
                (buffer as Buffer).clear()

                AppUtils.logDebug(
                    "GPS parse meta data check if the byte size is the same " +
                            ">> gpsByteBuffer.capacity(): " + buffer.capacity() / 40 +
                            ", gpsCount: " + count
                )

                // every GPS record takes 40 bytes
                if (buffer.capacity() / 40 == count) {
                    // One record is five ints (20 bytes), two longs (16) and one float (4), 40
                    // bytes in all. Example: a 400-byte blob with `gpsCount` 10 gives 10 records;
                    // a 399-byte blob gives 399 / 40 = 9, which differs from 10, so nothing is
                    // parsed.
                    for (index in 0 until count) {
                        // The read order must match the record layout; swapping any two reads
                        // shifts every field after them.
                        val time = buffer.getInt()
                        val lon = buffer.getInt()
                        val lat = buffer.getInt()
                        val alt = buffer.getInt()
                        val speed = buffer.getInt()
                        val link = buffer.getLong()
                        val perm = buffer.getLong()
                        val head = buffer.getFloat()

                        timeList.add(time)
                        // Coordinates are stored as integer millionths of a degree: 127123456 /
                        // 1E6 gives 127.123456, which the formatter leaves unchanged.
                        longList.add(java.lang.Double.parseDouble(df.format(lon / 1E6)))
                        latList.add(java.lang.Double.parseDouble(df.format(lat / 1E6)))
                        altList.add(alt.toDouble())
                        speedList.add(speed)
                        // `toInt` keeps only the low 32 bits of each 64-bit id.
                        linkList.add(link.toInt())
                        permList.add(perm.toInt())
                        headList.add(head.toDouble())
                    }
                }
            }
        } catch (e: UnsupportedEncodingException) {
            AppUtils.logError("UnsupportedEncodingException.", e)
        } catch (e: BufferUnderflowException) {
            AppUtils.logError("BufferUnderflowException.", e)
        } catch (e: BufferOverflowException) {
            AppUtils.logError("BufferOverflowException.", e)
        } catch (e: NoSuchAlgorithmException) {
            AppUtils.logError("NoSuchAlgorithmException.", e)
        } catch (e: NoSuchPaddingException) {
            AppUtils.logError("NoSuchPaddingException.", e)
        } catch (e: InvalidKeyException) {
            AppUtils.logError("InvalidKeyException.", e)
        } catch (e: InvalidAlgorithmParameterException) {
            AppUtils.logError("InvalidAlgorithmParameterException.", e)
        } catch (e: IllegalBlockSizeException) {
            AppUtils.logError("IllegalBlockSizeException.", e)
        } catch (e: BadPaddingException) {
            AppUtils.logError("BadPaddingException.", e)
        } catch (e: IllegalArgumentException) {
            AppUtils.logError("IllegalArgumentException.", e)
        }

        // The metadata is built even after a mismatch or a caught exception, so callers get empty
        // lists rather than an error.
        val meta = RealmGpsMetaData()
        meta.fileName = fileName
        meta.videoGpsTimestamp = timeList
        meta.longitude = longList
        meta.latitude = latList
        meta.altitude = altList
        meta.speedLevel = speedList
        meta.linkId = linkList
        meta.permanentId = permList
        meta.heading = headList
        return RealmVideoMetaData(eventCount, eventTimeAndType, carInfoCount, null, gpsCount, meta)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        return when (type) {
            0 -> {
                // Type 0 formats the weather item's time from `second` and passes the text to the
                // object in `first`.
                val text = DateTimeFormats.format(62, null, (second as WeatherItem).time, false, false)
                (first as androidx.lifecycle.C_2<String>).j(text)
                Unit
            }

            1 -> {
                // Type 1 marks the alert fragment as changed, then rebinds one shared observer to
                // the value and cycle of every maintenance display in the list; a null list only
                // marks the change.
                val list = o as List<*>?
                val uxMaintenanceAlertFragment = first as UxMaintenanceAlertFragment
                uxMaintenanceAlertFragment.updateHasChanges()

                if (list != null) {
                    for (element in list) {
                        val disp = element as MaintenanceSettingDisplay
                        val observer = second as androidx.lifecycle.Observer<Any?>
                        // Removing before observing keeps the observer from being bound twice.
                        // LiveData throws if the same observer is added under a different
                        // lifecycle owner.
                        disp.value.removeObserver(observer)
                        val cycle = disp.cycle
                        cycle.removeObserver(observer)
                        disp.value.observe(uxMaintenanceAlertFragment.viewLifecycleOwner, observer)
                        cycle.observe(uxMaintenanceAlertFragment.viewLifecycleOwner, observer)
                    }
                }
                Unit
            }

            2 -> {
                // Type 2 wraps the tapped search item in a `OneShotEvent` and hands it to the main
                // view model's `poiEvent`.
                val mainViewModel = (first as ItemViewHolder).viewModel as MainViewModel
                mainViewModel.poiEvent.j(OneShotEvent(second as SearchPoiItem))
                Unit
            }

            3 -> {
                // Type 3 shows the notice's images in the adapter and resets the count label to
                // its default text.
                val img = (o as UxNoticeDetail).img
                (first as MultiTypeListAdapter).submitList(img)
                val fragment = second as UxNoticeDetailFragment
                fragment.binding
                    .countText
                    .setText(fragment.getString(R.string.str_home_notify_list_default_text))
                // Both dividers are shown along with the default count text.
                fragment.binding.divider1.setVisibility(View.VISIBLE)
                fragment.binding.divider2.setVisibility(View.VISIBLE)
                Unit
            }

            4 -> {
                // Type 4 restarts live tracking from the first point with an empty point list and
                // no completion.
                val points = o as List<VehicleTraceLocation>
                val live = first as MapLiveTrackingFragment
                live.points = ArrayList()
                live.isCompleted = false
                live.pointIndex = 0
                val size = points.size
                if (size > 0) {
                    val vt = points[size - 1]
                    val date = second as Date
                    // The `Date` in `second` is changed in place, so every holder of that object
                    // sees the newest trace time; an empty list leaves it unchanged.
                    date.time = vt.time.time
                }
                Unit
            }

            5 -> {
                // Type 5 submits the edit list and scrolls the RecyclerView back to the top.
                val list = o as List<Nothing>?
                val adapter = (first as UxMainHomeEditFragment).editAdapter
                adapter.submitList(list)
                (second as RecyclerView).scrollToPosition(0)
                Unit
            }

            6 -> {
                // Type 6 loads the panorama source into the image screen's top and panorama views,
                // then runs the callback in `second`.
                val data = o as PanoramaSource
                val uxSVMImageFragment = first as UxSVMImageFragment
                uxSVMImageFragment.binding.topView.setData(data.topViewData)
                uxSVMImageFragment.binding.panoramaView.setDataSet(data)
                // The car status view is shown and filled only when there is status data; this
                // branch never hides it again.
                if (!data.carStatus.isEmpty()) {
                    uxSVMImageFragment.binding
                        .carStatusView
                        .setVisibility(View.VISIBLE)
                    uxSVMImageFragment.binding
                        .carStatusView
                        .setData(data.carStatus)
                }
                (second as Function0<*>).invoke()
                Unit
            }

            7 -> {
                // Type 7 refreshes the storage view model and shows the file list.
                val files = o as List<Nothing>?
                val uxSVMStorageFragment = first as UxSVMStorageFragment
                // Only a non-null, empty list passes FALSE to `hasVideos`; a null or non-empty
                // list leaves it as it was.
                if (files != null && files.size == 0) {
                    uxSVMStorageFragment.viewModel.hasVideos.j(java.lang.Boolean.FALSE)
                }

                uxSVMStorageFragment.viewModel.refresh()
                (second as MapListAdapter).submitList(files)
                Unit
            }

            8 -> {
                // Type 8 does the same work as type 6 for the video screen, setting the panorama
                // view before the top view.
                val data = o as PanoramaSource
                val uxSVMVideoFragment = first as UxSVMVideoFragment
                uxSVMVideoFragment.binding.panoramaView.setDataSet(data)
                uxSVMVideoFragment.binding.topView.setData(data.topViewData)
                if (!data.carStatus.isEmpty()) {
                    uxSVMVideoFragment.binding
                        .carStatusView
                        .setVisibility(View.VISIBLE)
                    uxSVMVideoFragment.binding
                        .carStatusView
                        .setData(data.carStatus)
                }
                (second as Function0<*>).invoke()
                Unit
            }

            9 -> {
                // Type 9 runs a `RouteEditTask` with code 1 on the UI thread when `o` is true;
                // otherwise it runs the callback in `second`.
                if (o as Boolean) {
                    val peldeZaRouteEdit = first as MapRouteEditFragment
                    peldeZaRouteEdit
                        .requireActivity()
                        .runOnUiThread(
                            RouteEditTask(peldeZaRouteEdit, 1)
                        )
                } else {
                    (second as Function0<*>).invoke()
                }
                Unit
            }

            10 -> {
                // Type 10 adds one `CalendarSectionBinder` per calendar item to the edit adapter,
                // each under a fresh random key, then stores the items and attaches the adapter.
                val items = o as List<CalendarSectionItem>
                val sectionList = ArrayList<String>(items.size)
                val fragment = first as UxMainHomeCalendarEditFragment
                val view = second as RecyclerView

                for (item in items) {
                    val adapter = fragment.editAdapter
                    val section = CalendarSectionBinder(view.context, fragment.viewModel, item)

                    // registers the section under a random key at the end of the section list
                    val key = UUID.randomUUID().toString()
                    val sections = adapter.d
                    // The new key goes at an index equal to the current section count, so it is
                    // appended. An index outside 0..keys.size throws `IndexOutOfBoundsException`.
                    var addIndex = sections.d.size
                    val keys = sections.e
                    if (addIndex < 0 || addIndex > keys.size) {
                        throw IndexOutOfBoundsException(
                            "Index: " + addIndex + ", Size: " + keys.size
                        )
                    }
                    val sectionMap = sections.d
                    // A random UUID should not already be present. If it were, the old entry is
                    // removed and the insert index drops by one when the old slot lay before it.
                    if (sectionMap.containsKey(key)) {
                        sectionMap.remove(key)
                        val oldIndex = keys.indexOf(key)
                        keys.removeAt(oldIndex)
                        if (oldIndex < addIndex) {
                            addIndex--
                        }
                    }
                    keys.add(addIndex, key)
                    sectionMap.put(key, section)
                    // Each key is stored with the current value of the adapter counter, which then
                    // grows by 6: the first section added from 0 gets 0, the next 6, then 12.
                    adapter.e.put(key, adapter.g)
                    adapter.g += 6
                    // Adding the same section object twice throws, because a non-null previous
                    // entry means it was already registered.
                    if (adapter.f.put(section, Aa.SectionEntry()) != null) {
                        throw IllegalArgumentException("This adapter already contains this Section")
                    }
                    sectionList.add(key)
                }

                // Items are stored before the adapter is attached, so they are set by the time the
                // RecyclerView uses the adapter.
                fragment.pendingItems = items
                view.adapter = fragment.editAdapter
                Unit
            }

            11 -> {
                // Type 11 shows the vehicle status layout, lists the breakdown items and fills in
                // the total and normal counts.
                val values = o as List<BreakDownItem>?
                val uxVehicleReportFragment = first as UxVehicleReportFragment
                uxVehicleReportFragment.binding
                    .reportStatus
                    .vehicleStatusLayout
                    .setVisibility(View.VISIBLE)

                (second as BreakDownListAdapter).submitList(values)

                // The list must be non-null from here on. An item counts as normal when
                // `failureStatus` is false: 5 items with 2 failures show a total of "5" and a
                // normal count of 3.
                var normalCount = 0
                for (item in values!!) {
                    if (!item.failureStatus) {
                        normalCount++
                    }
                }

                uxVehicleReportFragment.binding
                    .reportStatus
                    .setTotalCount(values.size.toString())
                uxVehicleReportFragment.binding
                    .reportStatus
                    .setNormalCount(normalCount)
                Unit
            }

            12 -> {
                // Type 12 fills the odometer title string with the reading and its distance unit
                // and puts it in the `TextView` from `second`.
                val report = o as UxVehicleReport
                val string = (first as UxVehicleReportFragment).getString(
                    R.string.str_service_vehicle_report_item_odd_title,
                    report.odometer,
                    report.distanceUnit
                )

                val textView = second as TextView
                textView.setText(string)
                Unit
            }

            13 -> {
                // Type 13 leaves edit mode before passing the chosen history keyword to the
                // callback in `second`.
                val keyword = o as String
                (first as MainMapSearchFragment).viewModel.isEditMode = false
                val onSearchHistoryItem = second as Function1<String, Any?>
                onSearchHistoryItem.invoke(keyword)
                Unit
            }

            14 -> {
                // Type 14 turns the two lists in the pair into a POI collection for the search
                // fragment, using the profile info in `first` when it is present.
                val pair = o as Pair<*, *>
                val info = first as ProfilePresentInfo?
                val fragment = second as MainMapSearchFragment
                // A null `first` yields an empty collection built from the same two lists, so the
                // search result is still published.
                val result = if (info != null) {
                    fragment.appSetting.vehicleType.equals("FV")

                    ProfileUtils.buildPoiCollectionFrom(
                        fragment.requireContext(),
                        info,
                        pair.first as ArrayList<*>,
                        pair.second as ArrayList<*>,
                        android.support.v4.media.session.h_2.b
                    )
                } else {
                    ProfileUtils.emptyPoiCollection(
                        pair.first as ArrayList<*>,
                        pair.second as ArrayList<*>
                    )
                }
                fragment.viewModel.searchResult.k(result)
                Unit
            }

            15 -> {
                // Type 15 mirrors type 14, taking a `GetNaviPoiDataResponse` in `first` instead of
                // profile info.
                val pair = o as Pair<*, *>
                val data = first as GetNaviPoiDataResponse?
                val fragment = second as MainMapSearchFragment
                val result = if (data != null) {
                    fragment.appSetting.vehicleType.equals("FV")

                    ProfileUtils.buildPoiCollection(
                        fragment.requireContext(),
                        data,
                        pair.first as ArrayList<*>,
                        pair.second as ArrayList<*>,
                        android.support.v4.media.session.h_2.b
                    )
                } else {
                    ProfileUtils.emptyPoiCollection(
                        pair.first as ArrayList<*>,
                        pair.second as ArrayList<*>
                    )
                }
                fragment.viewModel.searchResult.k(result)
                Unit
            }

            16 -> {
                // Type 16 passes the error, the favorite-station edit fragment and a
                // `ViewModelStoreProducer` wrapping the dismiss callback to an error handler.
                val e = o as Throwable
                val dismiss = second as Function0<Unit>
                com.bumptech.glide.c_2.i0(
                    first as MapSearchFavoriteStationEditFragment,
                    e,
                    ViewModelStoreProducer(dismiss, 11)
                )
                Unit
            }

            17 -> {
                // Type 17 sends the alert settings in `second` for the registered vehicle and
                // returns the request chained with the repository's error mapper.
                val vehicle = o as PushDevice2
                val repository = (first as ControlAppViewModel).vehicleRepository
                val single = repository.alertApi.setAlertSettings(
                    vehicle.getRegisteredVehicleId(),
                    second as AlertSettings
                )
                val mapper = MapperFunction(repository.errorMapper, 3)
                Ka.c_2(
                    4,
                    Pa.g(single, mapper, 2)
                )
            }

            18 -> {
                // Type 18 stores the token in `second` as the user's biometric value only when
                // biometrics are on; otherwise it returns `Ka.j_2.d` without calling the
                // repository.
                val biometric = o as BiometricInfoEntity
                if (biometric.biometricOn) {
                    (first as DeviceViewModel).biometricRepository.setBiometric(
                        biometric.userId,
                        second as String,
                        true
                    )
                } else {
                    Ka.j_2.d
                }
            }

            19 -> {
                // Type 19 asks the server to delete the listed videos for the active vehicle and
                // returns that request.
                val vehicle = o as PushDevice2
                val bicRepo = (first as ZalvoNoRecordViewModel).zalvoNoRepository
                val videoId = vehicle.getActiveVehicleId()
                val videoList = second as List<*>
                val api = bicRepo.zalvoNoSpaApi
                // Without the API the branch returns a value built from a `ServiceException`
                // carrying "persistence.invalid.data".
                if (api == null) {
                    Ba.b_2.h(
                        ServiceException(
                            "persistence.invalid.data",
                            "Not Support ZalvoNo."
                        )
                    )
                } else {
                    val params = HashMap<String, Any?>()
                    params["videoList"] = videoList
                    val request = api.deleteVideo(videoId, params).p(ab.BackgroundSchedulers.c)

                    val errorRouter = ErrorRouter(bicRepo, 7)
                    val mapper = ResultMapper(errorRouter as (Any?) -> Any?, 8)
                    Ka.c_2(4, Pa.g(request, mapper, 2))
                }
            }

            // Type 20 returns the parsed video metadata; `second` must be the file path.
            20 -> parseGpsMetaData(o)

            21 -> {
                val user = o as UserProfile2
                val encoded = URLEncoder.encode(user.getEmail(), "UTF-8")
                val repository = (first as ServiceViewModel2).fourScreenRepository
                // A null API yields an error single and no request is made.
                val api = repository.api as LampOffersApi?

                if (api == null) {
                    MessageFormatter.errorSingle(
                        "persistence.invalid.data",
                        "Not Support 4Screen."
                    )
                } else {
                    val single = api.deleteOffer(encoded, second as String)
                    val errorMapper = ErrorMapper3(repository, 0)
                    val mapper = ResultMapper2(10, errorMapper)
                    Pa.g(single, mapper, 2)
                }
            }

            22 -> {
                // Type 22 converts one display entry to a `MaintenanceSetting` and sends its id,
                // distance value and term value for the active vehicle.
                val device = o as PushDevice2
                val info = second as MaintenanceSettingDisplay
                val vm = first as MaintenanceSettingsViewModel
                val setting = vm.toMaintenanceSetting(info)
                val vid = device.getActiveVehicleId()
                val repo = vm.settingRepository

                val settingMap = HashMap<String, Any?>()
                settingMap["itemId"] = setting.itemId
                settingMap["distValue"] = setting.value.getDistValue()
                settingMap["termValue"] = setting.value.getTermValue()

                val completable = repo.inControlApi.updateMaintenanceSetting(vid, settingMap)
                Ka.a_2(3, completable, AlertSettingsMapper(repo, 2))
            }

            23 -> {
                val device = o as PushDevice2
                // Type 23 sends all maintenance settings in one request: each becomes a map of id,
                // enable flag and values inside "mainList".
                val settingList = first as List<MaintenanceSettingDisplay>
                val vmRef = second as MaintenanceSettingsViewModel
                val maintenList = ArrayList<MaintenanceSetting>(settingList.size)

                for (display in settingList) {
                    maintenList.add(vmRef.toMaintenanceSetting(display))
                }

                val repo = vmRef.settingRepository
                val vid = device.getActiveVehicleId()

                val settingParams = HashMap<String, Any?>()
                val mainList = ArrayList<Any?>()

                for (setting in maintenList) {
                    val sMap = HashMap<String, Any?>()
                    sMap["itemId"] = setting.itemId
                    sMap["enable"] = setting.isEnable
                    sMap["items"] = setting.value
                    mainList.add(sMap)
                }

                settingParams["mainList"] = mainList

                val completable = repo.inControlApi.updateMaintenanceSettings(vid, settingParams)
                Ka.a_2(3, completable, AlertSettingsMapper(repo, 1))
            }

            24 -> {
                val device = o as PushDevice2
                // Type 24 registers this device for MQTT under the id in `second`, sending
                // "mobile" as the unit and a brand-tagged uuid.
                val repository = (first as ServiceViewModel).mqttRepository
                val uuid = device.getUuid()
                val api = repository.api as ServiceHubApi?

                if (api == null) {
                    MessageFormatter.errorSingle("persistence.invalid.data", "Not Support MQTT.")
                } else {
                    val dataMap = HashMap<String, Any?>()
                    dataMap["unit"] = "mobile"

                    // The brand flag is checked first, then the other one, and "_GCS" applies when
                    // neither is set: uuid "abc" with no flag sends "abc_GCS".
                    val brand = when {
                        FeatureFlags.isBluBrand -> "_BLU"
                        FeatureFlags.isKiaBrand -> "_KIA"
                        else -> "_GCS"
                    }
                    dataMap["uuid"] = uuid + brand

                    val apiSingle = api.registerDevice(second as String, dataMap)
                    // The response is mapped by `MqttResponseMapper` first, then by the
                    // repository's error mapper.
                    val mapped = Pa.g(apiSingle, MqttResponseMapper(repository, 1), 1)
                    val errorMapper = repository.errorMapper as ErrorMapper
                    Pa.g(mapped, MapperFunction(errorMapper, 5), 2)
                }
            }

            25 -> {
                // Type 25 decodes the server profile picture, stores it or a default, and returns
                // a pair of bitmap and whether the update time changed.
                val picture = o as ProfilePicture
                val context = second as Context
                val viewModel = first as NaviSettingsViewModel
                var changed = false
                var bitmap: Bitmap? = null

                // Every `return@run` leaves the block and reaches the final pair below with the
                // current bitmap and flag.
                run {
                    val decodedBytes: ByteArray
                    try {
                        // A decode failure yields a pair of null and false.
                        decodedBytes = Base64.decode(picture.profilePicture, 2)
                        bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
                        changed = false
                    } catch (e: Exception) {
                        bitmap = null
                        return@run
                    }

                    try {
                        val appSetting = viewModel.appSetting
                        // The old time is read before the new one is written, so the comparison
                        // below sees the previous value.
                        val prevUpdate = (appSetting.preferences as SharedPreferences)
                            .getString("user_profile_update_time", "")
                        val newUpdate = picture.updateTime
                        (appSetting.preferences as SharedPreferences)
                            .edit()
                            .putString("user_profile_update_time", newUpdate)
                            .apply()
                        // Case is ignored in the comparison: a stored "2020A" and an incoming
                        // "2020a" count as unchanged.
                        changed = !prevUpdate.equals(picture.updateTime, ignoreCase = true)

                        // Result 1 clears the stored picture and returns no bitmap; results other
                        // than 0 and 1 store the decoded bytes. For 0, the code below uploads the
                        // bundled default icon.
                        when (NaviSettingsViewModel.classifyPersonIcon(context, decodedBytes)) {
                            0 -> {
                                // no usable picture: the default icon is uploaded below
                            }

                            1 -> {
                                appSetting.setProfilePicture(null)
                                bitmap = null
                                return@run
                            }

                            else -> {
                                appSetting.setProfilePicture(decodedBytes)
                                return@run
                            }
                        }

                        var defaultBytes: ByteArray? = null
                        try {
                            val input = context.resources.assets.open("ic_new_connect_person_300.png")
                            defaultBytes = AppUtils.readBytes(input)
                            input.close()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                        val base64String = if (defaultBytes != null) {
                            // NO_WRAP encoding puts no line breaks in the uploaded string.
                            Base64.encodeToString(defaultBytes, 2)
                        } else {
                            null
                        }
                        if (base64String != null) {
                            appSetting.setProfilePicture(null)
                            // This `return` leaves `invoke` itself, not just `run`, because `run`
                            // is inline. It yields the upload followed by a pair of null and TRUE.
                            return viewModel.uploadProfileField(base64String)
                                .g(Ba.F_2.h(Pair(null, java.lang.Boolean.TRUE)))
                        }
                        Ba.F_2.h(Pair(bitmap, changed))
                    } catch (e: Exception) {
                        // an error keeps the picture decoded so far
                    }
                }

                // Reached after every early exit from the block, after any caught exception, or
                // when the default icon could not be read.
                Ba.F_2.h(Pair(bitmap, changed))
            }

            26 -> {
                // Type 26 looks up nearby dealers for the location in `second`, using the refresh
                // token as a bearer token.
                val token = o as TokenInfo
                val repo = (first as ChargingViewModel).repository
                val t = "Bearer " + token.refreshToken
                val location = second as Location
                // Coordinates are sent wrapped in single quotes, so longitude -46.63 becomes
                // "'-46.63'".
                val lngVal = "'" + location.longitude + "'"
                val latVal = "'" + location.latitude + "'"
                val apiCall = repo.brazilDealerApi.getDealersByLocation(
                    "application/json",
                    t,
                    "",
                    lngVal,
                    latVal,
                    "20"
                )
                val mapped = Pa.g(apiCall, ResponseMapper3(10), 1)
                // Results are mapped, sorted by `DistanceSortMapper` using the given location, and
                // mapped again before `TrackingFunction` is attached.
                val sorted = Pa.g(mapped, DistanceSortMapper(repo, location, 0), 1)
                Pa.g(sorted, ResponseMapper3(11), 1).p(ab.BackgroundSchedulers.c).e(
                    TrackingFunction(repo, 10)
                )
            }

            27 -> {
                // Type 27 sends the alarm time list in `second` under "alarmTime" for the active
                // vehicle.
                val device = o as PushDevice2
                val tradeRepo = (first as ReservationViewModel).reservationRepository
                val vid = device.getActiveVehicleId()
                val alarmMap = HashMap<String, Any?>()
                alarmMap["alarmTime"] = second as List<*>
                val single = tradeRepo.controlApi.setChargeAlarm(vid, alarmMap)
                val mapper = MapperFunction(tradeRepo.errorMapper, 3)
                Ka.c_2(
                    4,
                    Pa.g(single, mapper, 2)
                )
            }

            28 -> {
                // Type 28 updates the service setting in `second` for the registered vehicle id.
                val device = o as PushDevice2
                val settingsRepo = (first as ServiceSettingViewModel).settingsRepository
                val single = (settingsRepo.fourth as ServiceSettingApi).updateServiceSetting(
                    device.getRegisteredVehicleId(),
                    second as ServiceSettingPayload
                )
                val mapper = MapperFunction(settingsRepo.second as ErrorMapper, 3)
                Ka.c_2(
                    4,
                    Pa.g(single, mapper, 2)
                )
            }

            else -> {
                // Any other type sends the push setting in `second` using the device id, not a
                // vehicle id.
                val device = o as PushDevice2
                val settingsRepo = (first as ServiceSettingViewModel).settingsRepository
                val single = (settingsRepo.fifth as PushSettingApi)
                    .setPushSetting(device.getDeviceId(), second as PushSetting)
                val mapperFunction = MapperFunction(settingsRepo.second as ErrorMapper, 3)
                Ka.c_2(
                    4,
                    Pa.g(single, mapperFunction, 2)
                )
            }
        }
    }
}
