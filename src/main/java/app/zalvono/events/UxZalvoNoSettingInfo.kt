/*
 * Holds one set of the camera's settings as a data class, so equals, copy and toString cover every
 * listed field. Seven fields are var and can change in place: the four recording modes, prkEvtMsg,
 * timeOSD and rcdAudioMode.
 */
package app.zalvono.events

/**
 * Only recordOnStart has a default, false, so every other argument must be passed.
 */
data class UxZalvoNoSettingInfo(
	var rcdDrvMode: Boolean,
    var rcdPrkMode: Boolean,
	/**
	 * drive event의 설정 정보
	 */
    var rcdDrvEvtMode: Boolean,
	/**
	 * parking event의 설정 정보
	 */
    var rcdPrkEvtMode: Boolean,
    val rcdTimMode: Int,
    val rcdEvtAlarm: Boolean,
    val shkSensDrvMode: Int,
    val shkSensPrkMode: Int,
    val subBattExist: Boolean,
    val subBattRecAbleTime: Int,
    val rcdSubBattTime: Int,
    val rcdTimState: Boolean,
    val swVer: String,
    val fwVer: String,
    val rcdTimeItem: String,
    val rcdTimeItemV2: Int,
    val rcdTimeItemMin: Int,
    val rcdTimeItemMax: Int,
    val rcdTimeItemV2Min: Int,
    val rcdTimeItemV2Max: Int,
    val prkEvtMsgAble: Boolean,
    var prkEvtMsg: Boolean,
    val timeOSDAble: Boolean,
    var timeOSD: Boolean,
    val subBattAble: Boolean,
    var rcdAudioMode: Boolean,
    val rcdEvtBeforeTime: Int,
    val rcdEvtAfterTime: Int,
    val sdcardStatus: Int,
    val speedOSD: Boolean,
    val gearOSD: Boolean,
    val directionOSD: Boolean,
    val impactStrengthOSD: Boolean,
    val gpsOSD: Boolean,
    /** Recording starts with the vehicle (the Gen1 and Gen2 record screens' switch). */
    val recordOnStart: Boolean = false,
)
