package continuation

/** The step that sends (or drops) the pending crash reports once the settings are known: ReportSession's report constructor. */
typealias SendReportsContinuation = app.media.util.ReportSession
