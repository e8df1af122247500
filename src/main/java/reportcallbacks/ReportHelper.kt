package reportcallbacks

/** The report screen's helper object; it holds no state of its own. */
class ReportHelper
