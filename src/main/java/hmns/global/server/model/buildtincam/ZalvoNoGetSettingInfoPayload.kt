/*
 * Wraps one non-null settings object under the JSON key "settingInfo".
 */
package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName as c_2

data class ZalvoNoGetSettingInfoPayload(
    @c_2("settingInfo")
    var settingInfo: ZalvoNoSettingInfo
)
