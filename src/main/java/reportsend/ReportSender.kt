package reportsend

import app.dispatch.ServiceBundle

/** Sends reports through [transport], a ServiceBundle that enqueues events (enqueueEvent). */
class ReportSender(@JvmField val transport: ServiceBundle)
