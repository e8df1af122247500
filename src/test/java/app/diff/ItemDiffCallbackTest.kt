package app.diff

import androidx.databinding.ObservableBoolean
import app.mainmap.SearchNaviSyncSectionItem
import app.mainstatus.EngineStatusItem
import app.mainstatus.MainStatus
import app.mainstatus.StatusType2
import app.notification.settings.ChargeItemInfo
import app.zalvono.events.CamEvent
import app.zalvono.events.ItemStatus
import hmns.global.ui.pages.appsetting.notification.UxChargeNotificationSettingItem
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the shared list callback (ItemDiffCallback, by kind) tells a moved or changed row from a new one. */
class ItemDiffCallbackTest {

    @Test
    fun statusRowsAreOneRowPerTypeAndRebindWhenTheirItemsChange() {
        val status = ItemDiffCallback<Any>(23)
        val hvac = MainStatus(StatusType2.Hvac, listOf(EngineStatusItem(false)))
        val hvacLater = MainStatus(StatusType2.Hvac, listOf(EngineStatusItem(true)))
        assertTrue(status.areItemsTheSame(hvac, hvacLater))
        assertFalse(status.areContentsTheSame(hvac, hvacLater))
        assertTrue(status.areContentsTheSame(hvac, MainStatus(StatusType2.Hvac, listOf(EngineStatusItem(false)))))
        assertFalse(status.areItemsTheSame(hvac, MainStatus(StatusType2.Etc, emptyList())))
    }

    @Test
    fun recentSearchEntriesMatchWithinTheirClassOnly() {
        val recent = ItemDiffCallback<Any>(8)
        // Sections match on their subtitle type, whatever their count or divider.
        val section = SearchNaviSyncSectionItem(null, isSection = true, itemCount = 1)
        assertTrue(recent.areItemsTheSame(section, section.copy(itemCount = 3, isShowDivider = false)))
        // A plain row with the same (no) recent item is still not the section it replaces,
        // nor is the empty-list message.
        assertFalse(recent.areItemsTheSame(section, SearchNaviSyncSectionItem(null)))
        assertFalse(recent.areItemsTheSame(section, SearchNaviSyncSectionItem(null, emptyMessage = "none", isSection = true)))
        assertTrue(recent.areItemsTheSame(SearchNaviSyncSectionItem(null), SearchNaviSyncSectionItem(null, isShowDivider = false)))
    }

    @Test
    fun chargeNotificationRowsCompareTheSwitchesCurrentValue() {
        val charge = ItemDiffCallback<Any>(25)
        val shown = UxChargeNotificationSettingItem(ChargeItemInfo.Charge, ObservableBoolean(false))
        val fresh = UxChargeNotificationSettingItem(ChargeItemInfo.Charge, ObservableBoolean(false))
        assertTrue(charge.areContentsTheSame(shown, fresh))
        fresh.checked.set(true)
        assertTrue(charge.areItemsTheSame(shown, fresh))
        assertFalse(charge.areContentsTheSame(shown, fresh))
        assertFalse(charge.areItemsTheSame(shown, UxChargeNotificationSettingItem(ChargeItemInfo.Climate)))
    }

    @Test
    fun dashCamRowsAreTheSameRecordWhenTheirLocationIs() {
        val cam = ItemDiffCallback<Any>(29)
        val stored = CamEvent("20261217 10:00", "drive", ItemStatus.Uploading, null).apply { location = "rec/1.mp4" }
        val uploaded = CamEvent("20261217 10:00", "drive", ItemStatus.Success, null).apply { location = "rec/1.mp4" }
        assertTrue(cam.areItemsTheSame(stored, uploaded))
        assertFalse(cam.areContentsTheSame(stored, uploaded))
        assertFalse(cam.areItemsTheSame(stored, uploaded.copy().apply { location = "rec/2.mp4" }))
    }
}
