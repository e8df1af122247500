package hmns.global.mobile.pages.zalvono

import hmns.global.ui.pages.zalvono.UxZalvoNoSettingBase

/**
 * The record setting screen of either camera generation (ZalvoNoRecordSettingActivity picks the
 * one the connected camera has).
 */
abstract class ZalvoNoRecordSettingBaseFragment(layoutId: Int) : UxZalvoNoSettingBase(layoutId)
