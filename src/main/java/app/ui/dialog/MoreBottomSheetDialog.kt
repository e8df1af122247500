package app.ui.dialog

/** The "more" menu sheet of the dash cam viewers: Material's bottom sheet dialog. */
typealias MoreBottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
