/*
 * Supplies DiffUtil's item and content comparisons for many list screens; the constructor's type
 * code picks the class both items are cast to and the fields that count. DiffUtil first calls
 * areItemsTheSame to match old entries with new ones, then calls areContentsTheSame only on
 * matched pairs. So a code's identity rule decides moves, insertions and removals, and its content
 * rule decides which matched rows rebind. Each branch casts with as, so a code paired with the
 * wrong item class throws ClassCastException during the diff. Codes outside 0 to 28 fall through
 * to SvmFileItem.
 */
package app.zalvono.events

import externalservice.ServiceItem as ExternalServiceItem
import services.ServiceItem as SettingServiceItem
import alertservice.AlertServiceItem
import androidx.recyclerview.widget.DiffUtil
import app.maintenance.setting.MaintenanceSettingDisplay
import app.main2.CalendarItem
import app.main2.HomeItem
import app.mainmap.SearchNaviSyncSectionItem
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import app.mainstatus.StatusItem
import app.messages.UxMessageWithSectionModel
import app.messages.UxSalesforceMessageWithSectionModel
import app.svm.ui.SvmFileItem
import app.peldeza.CarDataItemViewModel
import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel
import hmns.global.ui.pages.emergencyremotecontrol.UxEmergencyRemoteControlItem
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import hmns.global.ui.special.airPurifier.UxAqiLevelInfoItem
import hmns.global.ui.special.bravovio.UxBravoVioItem
import hmns.global.ui.special.notice.UxNotice
import hmns.global.ui.special.notice.UxNoticeItem
import hmns.global.ui.special.notice.UxNoticeUrlImgs

@Suppress("UNCHECKED_CAST")
class RemoteItemDiffCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {

    // areItemsTheSame() 함수에서 '같음'으로 판정한 항목이
    // 달라진 내용이 있는지 여부를 확인한다.
    // (areItemsTheSame() 함수의 결과가 true 인 경우에만 호출된다.)
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        when (type) {
            // All three RemoteVideoItem codes use its equals, which checks only the seven
            // constructor values. Changes to its LiveData flags, tags or file paths never mark a
            // row as changed.
            0, 1, 2 -> return (oldItem as RemoteVideoItem) == (newItem as RemoteVideoItem)
            3 -> return (oldItem as UxMessageWithSectionModel) == (newItem as UxMessageWithSectionModel)
            4 -> return (oldItem as UxSalesforceMessageWithSectionModel) == (newItem as UxSalesforceMessageWithSectionModel)
            5 -> return (oldItem as CarDataItemViewModel) == (newItem as CarDataItemViewModel)
            6 -> return (oldItem as UxSearchNaviSyncFavoriteSectionItem)==(newItem as UxSearchNaviSyncFavoriteSectionItem)
            7 -> return (oldItem as SearchNaviSyncSectionItem)==(newItem as SearchNaviSyncSectionItem)
            // Code 8 relies on the element class's own equals, with no cast.
            8 -> return oldItem == newItem
            9 -> return (oldItem as ExternalServiceItem) == (newItem as ExternalServiceItem)
            10 -> return (oldItem as ExternalServiceItem) == (newItem as ExternalServiceItem)
            11 -> return (oldItem as ExternalServiceItem) == (newItem as ExternalServiceItem)
            12 -> return (oldItem as SettingServiceItem) == (newItem as SettingServiceItem)
            13 -> return (oldItem as UxEmergencyContactItemViewModel) == (newItem as UxEmergencyContactItemViewModel)
            // Code 14 compares references in both methods, so only the same object counts as a
            // match, and such a match always has equal contents.
            14 -> return oldItem === newItem
            15 -> return (oldItem as UxVehicleItem) == (newItem as UxVehicleItem)
            16 -> return (oldItem as UxAqiLevelInfoItem) == (newItem as UxAqiLevelInfoItem)
            // Alert items rebind only when the interval time or the detail strings differ; all
            // other fields are ignored.
            17 -> return (oldItem as AlertServiceItem).intervalTime == (newItem as AlertServiceItem).intervalTime
                    && (oldItem as AlertServiceItem).detailInfoStrings == (newItem as AlertServiceItem).detailInfoStrings
            18 -> return (oldItem as String) == (newItem as String)
            19 -> return (oldItem as UxBravoVioItem) == (newItem as UxBravoVioItem)
            20 -> return (oldItem as MaintenanceSettingDisplay) == (newItem as MaintenanceSettingDisplay)
            // POI rows are matched by full equality below, yet rebind only on a difference in
            // these three fields.
            21 -> return (oldItem as SearchPoiItem).poiId == (newItem as SearchPoiItem).poiId
                    && (oldItem as SearchPoiItem).extraInfo == (newItem as SearchPoiItem).extraInfo
                    && (oldItem as SearchPoiItem).poiType == (newItem as SearchPoiItem).poiType
            // Code 22 never reports equal contents.
            22 -> return false

            23 -> return (oldItem as CalendarItem) == (newItem as CalendarItem)
            24 -> return (oldItem as HomeItem) == (newItem as HomeItem)
            25 -> return (oldItem as StatusItem) == (newItem as StatusItem)
            26 -> return (oldItem as UxNotice) == (newItem as UxNotice)
            27 -> return (oldItem as UxNoticeUrlImgs) == (newItem as UxNoticeUrlImgs)
            28 -> return (oldItem as UxNoticeItem) == (newItem as UxNoticeItem)
            else -> return (oldItem as SvmFileItem).selected == (newItem as SvmFileItem).selected
        }

    }

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        when (type) {
            // Code 0 matches videos by creation date alone, so two videos with the same date are
            // taken as one entry.
            0 -> return (oldItem as RemoteVideoItem).createdDate == (newItem as RemoteVideoItem).createdDate
            // Code 1 also requires equal tags lists. ArrayList equality compares the grouped parts
            // one by one with RemoteVideoItem.equals, and two null lists count as equal.
            1 -> return (oldItem as RemoteVideoItem).createdDate == (newItem as RemoteVideoItem).createdDate
                    && (oldItem as RemoteVideoItem).tags == (newItem as RemoteVideoItem).tags

            // Codes 2, 3, 4, 6, 7, 8, 12, 15, 18 and 20 use the same full equality for identity as
            // for contents. Any change therefore makes an item a different entry, and DiffUtil
            // reports a removal plus an insertion rather than a change.
            2 -> return (oldItem as RemoteVideoItem) == (newItem as RemoteVideoItem)
            3 -> return (oldItem as UxMessageWithSectionModel) == (newItem as UxMessageWithSectionModel)
            4 -> return (oldItem as UxSalesforceMessageWithSectionModel) == (newItem as UxSalesforceMessageWithSectionModel)
            // Car data rows are matched by their valueLiveData field, compared with its equals.
            5 -> return (oldItem as CarDataItemViewModel).valueLiveData == (newItem as CarDataItemViewModel).valueLiveData
            6 -> return (oldItem as UxSearchNaviSyncFavoriteSectionItem)==(newItem as UxSearchNaviSyncFavoriteSectionItem)
            7 -> return (oldItem as SearchNaviSyncSectionItem)==(newItem as SearchNaviSyncSectionItem)
            8 -> return oldItem == newItem
            // Codes 9 to 11 match external service items by itemType alone, so two items with one
            // itemType in a list count as the same entry.
            9 -> return (oldItem as ExternalServiceItem).itemType == (newItem as ExternalServiceItem).itemType
            10 -> return (oldItem as ExternalServiceItem).itemType == (newItem as ExternalServiceItem).itemType
            11 -> return (oldItem as ExternalServiceItem).itemType == (newItem as ExternalServiceItem).itemType
            12 -> return (oldItem as SettingServiceItem) == (newItem as SettingServiceItem)
            13 -> return (oldItem as UxEmergencyContactItemViewModel).name == (newItem as UxEmergencyContactItemViewModel).name
            14 -> return oldItem === newItem
            15 -> return (oldItem as UxVehicleItem) == (newItem as UxVehicleItem)
            16 -> return (oldItem as UxAqiLevelInfoItem).aqiLevelInfo == (newItem as UxAqiLevelInfoItem).aqiLevelInfo
            17 -> return (oldItem as AlertServiceItem).type == (newItem as AlertServiceItem).type
            18 -> return (oldItem as String) == (newItem as String)
            19 -> return (oldItem as UxBravoVioItem).title == (newItem as UxBravoVioItem).title
                    && (oldItem as UxBravoVioItem).content == (newItem as UxBravoVioItem).content

            20 -> return (oldItem as MaintenanceSettingDisplay) == (newItem as MaintenanceSettingDisplay)
            21 -> return (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
            // Code 22 matches nothing, so every diff removes all old rows and inserts all new
            // ones.
            22 -> return false

            23 -> return (oldItem as CalendarItem).id == (newItem as CalendarItem).id
            24 -> return (oldItem as HomeItem).type == (newItem as HomeItem).type
            25 -> return (oldItem as StatusItem).type == (newItem as StatusItem).type
            // Notices are matched by date, so two notices with the same date count as one entry.
            26 -> return (oldItem as UxNotice).date == (newItem as UxNotice).date
            27 -> return (oldItem as UxNoticeUrlImgs).orgFileName == (newItem as UxNoticeUrlImgs).orgFileName
            28 -> return (oldItem as UxNoticeItem).seq == (newItem as UxNoticeItem).seq
            else -> return (oldItem as SvmFileItem) == (newItem as SvmFileItem)
        }

    }
}
