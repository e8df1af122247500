package app.ui.dialog

/** The player's "more" menu sheet: Material's BottomSheetDialog (the E3.g the menu is made with). */
typealias MoreBottomSheetDialog = com.google.android.material.bottomsheet.BottomSheetDialog
