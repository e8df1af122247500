package app.svm.ui

/** The SVM storage rows' click handler (MediaSessionState), under the name the media row holder uses. */
typealias SvmItemListener = MediaSessionState
