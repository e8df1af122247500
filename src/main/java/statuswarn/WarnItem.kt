package statuswarn

import app.mainstatus.WarnType

/** One row of the status warning page: the warning it shows. */
class WarnItem {
    var type: WarnType? = null
}
