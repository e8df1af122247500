/*
 * Holds one flat, mutable group of settings values, mostly Boolean switches and Int values plus
 * two version strings, with no behaviour beyond what a data class generates.
 */
package hmns.global.server.model.buildtincam

/**
 * Every property is a var, so equals, hashCode and copy use whatever values are current. Nullable
 * properties default to null and subBattAble defaults to true, so callers may omit them when
 * constructing.
 */
data class ZalvoNoSettingInfo(
    var rcdDrvMode: Boolean, var rcdPrkMode: Boolean, var rcdDrvEvtMode: Boolean, var rcdPrkEvtMode: Boolean,
    var rcdTimMode: Int, var rcdEvtAlarm: Boolean, var shkSensDrvMode: Int, var shkSensPrkMode: Int,
    var subBattExist: Boolean, var subBattRecAbleTime: Int, var rcdSubBattTime: Int,
    var rcdTimState: Boolean? = null, var swVer: String, var fwVer: String, var rcdTimeItem: String? = null,
    var rcdTimeItemV2: Int? = null, var prkEvtMsgAble: Boolean, var prkEvtMsg: Boolean, var timeOSDAble: Boolean? = null,
    var timeOSD: Boolean, var subBattAble: Boolean = true, var rcdAudioMode: Boolean? = null, var rcdEvtBeforeTime: Int? = null,
    var rcdEvtAfterTime: Int? = null, var sdcardStatus: Int? = null, var speedOSD: Boolean? = null, var gearOSD: Boolean? = null,
    var directionOSD: Boolean? = null, var impactStrengthOSD: Boolean? = null, var gpsOSD: Boolean? = null
)
