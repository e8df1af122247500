package app.repository

import app.scheduler.SchedulerProvider

/** The dash-cam video records: their database work runs on the provider's scheduler. */
class VideoRepository(val schedulers: SchedulerProvider)
