package logfile

import androidx.lifecycle.C_2
import java.io.File

/** One log file row of the share list: whether it is checked, the file, and the date and name shown. */
class ItemState(
    @JvmField val checked: C_2<Boolean>,
    @JvmField val file: File?,
    @JvmField val date: java.util.Date?,
    @JvmField val label: String?
)
