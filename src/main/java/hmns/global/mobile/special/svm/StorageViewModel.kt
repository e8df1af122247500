package hmns.global.mobile.special.svm

/** The storage screen names its file rows StorageViewModel. */
typealias StorageViewModel = app.svm.ui.SvmFileItem
