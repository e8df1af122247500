package app.recordfile

import com.welvara.ccs.zalvono.screen.main.view.list.data.LocalRecordItem
import java.io.File

/** Fills [item] from the downloaded recording [file] (util.AppUtils.parseRecordFile); false when it cannot be read. */
fun parseRecordFile(item: LocalRecordItem, file: File): Boolean = util.AppUtils.parseRecordFile(item, file)
