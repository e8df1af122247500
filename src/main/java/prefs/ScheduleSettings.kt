package prefs

/** A snapshot of the settings every entry of one registration pass is stored with (name to value). */
class ScheduleSettings(@JvmField val values: Map<String, String>)
