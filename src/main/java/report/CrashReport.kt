package report

/** A crash report as the startup sender reads it (its type and files): [Report]. */
typealias CrashReport = Report
