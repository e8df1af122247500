package recorddatabase

import io.reactivex.rxjava3.core.Scheduler

/** The local record database's access point: its writes run one after another on scheduler. */
class RecordDatabase(val scheduler: Scheduler)
