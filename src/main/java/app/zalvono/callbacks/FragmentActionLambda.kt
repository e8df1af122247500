/*
 * Handles three steps selected by labelRes. Branch 0 asks the edit screen's view model for the
 * remote records between two dates. Branch 1 turns those records into RemoteVideoItem entries,
 * stores them in remoteItems and starts the local record load. Any other value logs the request
 * and starts digital key creation for a user profile. Branch 0 hands off to branch 1 by
 * subscribing a new FragmentActionLambda that has labelRes 1 and the same fragment, srcPref and
 * dates, so both steps share one context.
 */
package app.zalvono.callbacks

import app.zalvono.events.FileListIconData
import app.zalvono.events.RemoteVideoItem
import app.evreza.EvreZaCompat
import app.evreza.listeners.EvreZaResultCallback
import app.AppUtils
import app.LogDirection
import app.records.RealmRemoteRecord
import app.vehicle.model.UserProfile2
import hmns.global.mobile.pages.zalvono.ZalvoNoRemoteEventListEditFragment
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import hmns.global.utils.log.NetworkLog
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.ArrayList
import java.util.Date

/**
 * Dispatches on labelRes, and the constructor fields mean different things per branch. In 0 and 1,
 * fragment is the edit fragment and owner and date are the start and end Dates. In every other
 * value, fragment is the password String, owner the nullable NFC placement graphics identifier,
 * date the VehicleEvreZaFragment and srcPref the comm tech value.
 */
class FragmentActionLambda(
    val fragment: Any?,
    val srcPref: Int,
    val owner: Any?,
    val date: Any?,
    val labelRes: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (labelRes) {

            // Loads the remote records of the selected period and hands them to branch 1
            0 -> {
                val editFragment = fragment as ZalvoNoRemoteEventListEditFragment
                val viewModel = editFragment.zalvoNoViewModel
                val startDate = owner as Date
                val endDate = date as Date

                // getRecordsByDate may return null, and then nothing is subscribed and branch 1
                // never runs. Subscription and delivery both happen on the main thread.
                viewModel.getRecordsByDate(srcPref, startDate, endDate)?.let { single ->
                    val disposable = single
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(FragmentActionLambda(editFragment, srcPref, startDate, endDate, 1))
                    // The subscription is kept in the fragment's composite so it can be disposed
                    // together with the screen's other work.
                    editFragment.compositeDisposable.add(disposable)
                }
            }

            // Converts the remote records into list items, then loads the local records
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val records = p1 as List<RealmRemoteRecord>
                val editFragment = fragment as ZalvoNoRemoteEventListEditFragment

                // toList copies the records before mapping. Each item gets empty front and rear
                // paths, and a null file name becomes an empty string.
                val items = records.toList().map { record ->
                    RemoteVideoItem(
                        "",
                        record.frontFileName ?: "",
                        "",
                        record.rearFileName ?: "",
                        record.thumbnailFileUrl,
                        record.fileCreatedDate,
                        record.recordCategory
                    ).apply {
                        /**
                         * tags starts as a fresh empty list, so RecordListLambda's local-record
                         * branch can add matching local entries to it.
                         */
                        tags = ArrayList()
                        dateNTimeStart = record.dateNTimeStart
                        dateNTimeEnd = record.dateNTimeEnd
                        groupIndex = record.groupIndex
                        /**
                         * Each icon flag is true only for a non-empty name; for example, front
                         * "a.mp4" with a null rear gives true and false.
                         */
                        fileType = FileListIconData(
                            !record.frontFileName.isNullOrEmpty(),
                            !record.rearFileName.isNullOrEmpty(),
                            ZalvoNoRemoteEventListEditFragment.toRecordMode(editFragment, record.recordType)
                        )
                    }
                }

                // remoteItems is replaced rather than appended to. owner and date are still the
                // Dates passed on from branch 0, so the local load covers the same period.
                editFragment.remoteItems = items.toMutableList()
                editFragment.loadLocalRecords(
                    srcPref,
                    owner as Date,
                    date as Date,
                    true
                )
            }

            // Creates a digital key for the given user profile
            else -> {
                val profile = p1 as UserProfile2

                // The password is masked in the log text, and a missing identifier prints as null.
                val message = "createEvreZa \n userProfile.name = ${profile.name}" +
                    " \n password = ****" +
                    " \n evreZaCommTech = $srcPref" +
                    " \n nfcPlacementGraphicsIdentifier = ${owner as String?} \n"
                AppUtils.logNetwork(NetworkLog("Create Digital key", "", message, LogDirection.Res, Date()))

                val keyFragment = date as VehicleEvreZaFragment
                val compat = keyFragment.evreZaFrameworkCompat
                val activity = keyFragment.requireActivity()
                val userName = profile.name
                val callback = EvreZaResultCallback(keyFragment, 1)

                // Both precondition checks throw out of invoke before any key request is made, so
                // the caller receives the IllegalStateException.
                if (!compat.isInitialized) {
                    throw IllegalStateException("not initialized or framework not available")
                }
                val framework = compat.framework ?: throw IllegalStateException("framework not available")

                val password = fragment as String
                val nfcPlacementGraphicsIdentifier = owner as String?

                // The request signature depends on the available framework
                when (EvreZaCompat.frameworkType.ordinal) {
                    0 -> framework.createDalriVo(
                        activity,
                        null,
                        password,
                        srcPref,
                        nfcPlacementGraphicsIdentifier,
                        null
                    )

                    1 -> framework.createDalriVo(
                        null,
                        userName,
                        password,
                        srcPref,
                        nfcPlacementGraphicsIdentifier,
                        callback
                    )
                }
            }
        }
    }
}
