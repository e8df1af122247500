/*
 * Supplies DiffUtil item and content comparisons for many list item types, choosing the type by
 * the integer kind given at construction. Each branch casts both items to the type for that kind
 * before comparing, so a kind that does not match the list's element type throws
 * ClassCastException while the diff runs. areItemsTheSame decides whether an old and a new entry
 * are the same row, and areContentsTheSame, which DiffUtil asks only for pairs already matched as
 * the same row, decides whether that row must be rebound. Many kinds use plain equals in both
 * methods, while others use reference identity or a key field such as an id or type.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import app.defrost.DefrostItem
import app.dashboard.adapter.FourScreenItem
import app.emergency.state.EmergencyState
import app.zalvono.events.CamEvent
import app.zalvono.events.UxZalvoNoStampItem
import app.main.AlertListEvent
import app.map.favorite.SearchEditItem
import app.map.favorite.SearchNaviSyncRecentEditItem
import app.mainmap.AutoSuggestString
import app.mainmap.PoiCategory
import app.mainmap.SearchNaviSyncSectionItem
import app.mainmap.SearchPoiItem
import app.mainmap.UxSearchNaviSyncFavoriteSectionItem
import app.mainstatus.MainStatus
import app.mainstatus.StatusItem
import app.remote.model.RemoteItem
import app.ui.pages.GuideItem
import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem
import hmns.global.ui.pages.appsetting.notification.UxNotificationSettingItem
import hmns.global.ui.pages.main.map.livetracking.VehicleTraceShareInfo
import hmns.global.ui.pages.main.more.faq.UxFAQItem

/**
 * Any kind above 28 falls to the CamEvent branches in both methods.
 */
class ItemDiffCallback<T : Any>(val kind: Int) : DiffUtil.ItemCallback<T>() {
  /**
   * A false result for unchanged data only costs an extra rebind, while a true result for changed
   * data leaves stale content on screen.
   */
  override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
      when (kind) {
        0 -> (oldItem as VehicleTraceShareInfo) == (newItem as VehicleTraceShareInfo)
        1 -> (oldItem as AutoSuggestString) == (newItem as AutoSuggestString)
        2 ->
            (oldItem as UxSearchNaviSyncFavoriteSectionItem) ==
                (newItem as UxSearchNaviSyncFavoriteSectionItem)
        3 -> (oldItem as SearchNaviSyncSectionItem) == (newItem as SearchNaviSyncSectionItem)
        4 -> (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
        5 -> (oldItem as AutoSuggestString) == (newItem as AutoSuggestString)
        // Only newItem is cast here, and the check is by reference, so an equal but newly created
        // PoiCategory counts as changed content.
        6 -> oldItem === newItem as PoiCategory
        7 ->
            (oldItem as UxSearchNaviSyncFavoriteSectionItem) ==
                (newItem as UxSearchNaviSyncFavoriteSectionItem)
        8 -> (oldItem as SearchNaviSyncSectionItem) == (newItem as SearchNaviSyncSectionItem)
        9 -> (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
        10 -> (oldItem as SearchEditItem) == (newItem as SearchEditItem)
        11 -> (oldItem as SearchEditItem) == (newItem as SearchEditItem)
        12 ->
            (oldItem as SearchNaviSyncRecentEditItem) == (newItem as SearchNaviSyncRecentEditItem)
        13 -> (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
        // Kinds 14, 19, 21 and 22 also compare contents by reference, so any new instance is
        // rebound even when its fields are equal.
        14 -> oldItem === newItem as AlertListEvent
        15 -> (oldItem as UxFAQItem) == (newItem as UxFAQItem)
        // Kinds 16 and 18 compare strings by value in both methods.
        16 -> oldItem as String == (newItem as String)
        17 -> (oldItem as FourScreenItem) == (newItem as FourScreenItem)
        18 -> oldItem as String == (newItem as String)
        19 -> oldItem === newItem as RemoteItem
        20 -> (oldItem as DefrostItem) == (newItem as DefrostItem)
        21 -> oldItem === newItem as RemoteItem
        22 -> oldItem === newItem as GuideItem
        23 -> (oldItem as MainStatus) == (newItem as MainStatus)
        24 -> (oldItem as StatusItem) == (newItem as StatusItem)
        // This compares checked.get() rather than checked, so two items with separate holders
        // but equal current values have the same content.
        25 ->
            (oldItem as UxChargeNotificationSettingItem).run {
              type == (newItem as UxChargeNotificationSettingItem).type &&
                  checked.get() == newItem.checked.get()
            }
        // Kind 26 also treats a change of nextPage as a content change, while areItemsTheSame
        // matches these rows by type alone.
        26 ->
            (oldItem as UxNotificationSettingItem).run {
              type == (newItem as UxNotificationSettingItem).type &&
                  checked.get() == newItem.checked.get() &&
                  nextPage == newItem.nextPage
            }
        27 -> (oldItem as EmergencyState) == (newItem as EmergencyState)
        28 -> (oldItem as UxZalvoNoStampItem) == (newItem as UxZalvoNoStampItem)
        else -> (oldItem as CamEvent) == (newItem as CamEvent)
      }

  /**
   * Returning true here for entries that differ makes DiffUtil treat them as one row that changed
   * rather than as a removal plus an insertion.
   */
  override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
      when (kind) {
        0 -> (oldItem as VehicleTraceShareInfo) == (newItem as VehicleTraceShareInfo)
        // Kinds 1 and 5 check highlightedText in addition to equals, so a suggestion whose
        // highlight differs counts as a different row.
        1 -> with(oldItem as AutoSuggestString) {
          this == (newItem as AutoSuggestString) && highlightedText == newItem.highlightedText
        }
        2 ->
            (oldItem as UxSearchNaviSyncFavoriteSectionItem) ==
                (newItem as UxSearchNaviSyncFavoriteSectionItem)
        3 -> (oldItem as SearchNaviSyncSectionItem) == (newItem as SearchNaviSyncSectionItem)
        4 -> (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
        5 -> with(oldItem as AutoSuggestString) {
          this == (newItem as AutoSuggestString) && highlightedText == newItem.highlightedText
        }
        6 -> oldItem === newItem as PoiCategory
        7 ->
            (oldItem as UxSearchNaviSyncFavoriteSectionItem) ==
                (newItem as UxSearchNaviSyncFavoriteSectionItem)
        8 -> {
          val o = oldItem as SearchNaviSyncSectionItem
          val n = newItem as SearchNaviSyncSectionItem
          // Category of the old row: 2 for an empty-message row, checked first so it wins even
          // when isSection is true, 1 for a section header, and 0 for a recent entry.
          val oc =
              when {
                o.emptyMessage != null -> 2
                o.isSection -> 1
                else -> 0
              }
          val nc =
              when {
                n.emptyMessage != null -> 2
                n.isSection -> 1
                else -> 0
              }
          // Rows match only within the same category: headers by subTitleType, recent entries by
          // recentItem, and empty-message rows by full equality. For example, two headers with the
          // same subTitleType but different other fields are the same row, and areContentsTheSame
          // then reports the change.
          nc == oc &&
              when (oc) {
                1 -> o.subTitleType == n.subTitleType
                0 -> o.recentItem == n.recentItem
                else -> o == n
              }
        }
        9 -> (oldItem as SearchPoiItem) == (newItem as SearchPoiItem)
        10 -> (oldItem as SearchEditItem) == (newItem as SearchEditItem)
        11 -> (oldItem as SearchEditItem) == (newItem as SearchEditItem)
        12 ->
            (oldItem as SearchNaviSyncRecentEditItem) == (newItem as SearchNaviSyncRecentEditItem)
        // With the same poiId, flipping isFavorite from false to true gives false here, so the row
        // is removed and reinserted rather than rebound.
        13 ->
            (oldItem as SearchPoiItem).run {
              poiId == (newItem as SearchPoiItem).poiId && isFavorite == newItem.isFavorite
            }
        14 -> oldItem === newItem as AlertListEvent
        // A change to either title or content makes a new row rather than a changed one.
        15 ->
            (oldItem as UxFAQItem).run {
              title == (newItem as UxFAQItem).title && content == newItem.content
            }
        16 -> oldItem == newItem
        17 -> oldItem as FourScreenItem == newItem as FourScreenItem
        18 -> oldItem == newItem
        19 -> oldItem === newItem as RemoteItem
        20 -> oldItem as DefrostItem == newItem as DefrostItem
        // Kind 21 keeps a new RemoteItem with the same id as the same row, and because its
        // contents are compared by reference, that row is always rebound.
        21 -> (oldItem as RemoteItem).id == (newItem as RemoteItem).id
        22 -> oldItem === newItem as GuideItem
        // Kinds 23 and 24 key rows on statusType and type, so a status that keeps its type but
        // changes value is rebound in place.
        23 -> (oldItem as MainStatus).statusType == (newItem as MainStatus).statusType
        24 -> (oldItem as StatusItem).type == (newItem as StatusItem).type
        // Setting rows match on type only, and a toggle of checked is picked up by
        // areContentsTheSame.
        25 ->
            (oldItem as UxChargeNotificationSettingItem).type ==
                (newItem as UxChargeNotificationSettingItem).type
        26 ->
            with(oldItem as UxNotificationSettingItem) {
              type == (newItem as UxNotificationSettingItem).type
            }
        27 -> oldItem as EmergencyState == newItem as EmergencyState
        // Kind 28 uses equals; for any kind past it, CamEvents with an equal location are the same
        // row.
        28 -> oldItem as UxZalvoNoStampItem == newItem as UxZalvoNoStampItem
        else -> (oldItem as CamEvent).location == (newItem as CamEvent).location
      }
}
