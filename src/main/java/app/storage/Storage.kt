package app.storage

import android.content.Context
import app.binding2.EvreZaSdkUtils

/** The app's own storage directory of downloaded recordings (no trailing separator). */
fun getAppStorageDir(context: Context): String = EvreZaSdkUtils.getBluelinkDir(context)

/** Moves the file at [from] to [to], replacing what is there; no source moves nothing. */
fun moveFile(from: String?, to: String) {
    if (from != null) EvreZaSdkUtils.moveFile(from, to)
}
