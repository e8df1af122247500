package app.ui.binding

import android.app.Application
import app.svm.ui.SvmStorageViewModel
import java.io.File

/*
 * Where the SVM storage list finds the thumbnails of its files: one folder for videos and one for
 * images under the app's files. The media row appends the file name and ".png" to these paths by
 * concatenation, so both end with a separator.
 */

/** The folder of the video files' thumbnails. */
val SvmStorageViewModel.videoThumbnailDir: String
    get() = File(getApplication<Application>().filesDir, "svm/video/thumb").path + File.separator

/** The folder of the image files' thumbnails. */
val SvmStorageViewModel.imageThumbnailDir: String
    get() = File(getApplication<Application>().filesDir, "svm/image/thumb").path + File.separator
