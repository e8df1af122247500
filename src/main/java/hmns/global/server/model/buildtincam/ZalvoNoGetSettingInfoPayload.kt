package hmns.global.server.model.buildtincam

import Z4.c_2

/**
 * settingInfo is non-null with no default, so construction requires it.
 */
data class ZalvoNoGetSettingInfoPayload(
    @c_2("settingInfo")
    var settingInfo: ZalvoNoSettingInfo
)
