package provider

/** Loads the crash reporter's reports: store is the controller whose files they are. */
class ReportProvider(@JvmField val store: Any?)
