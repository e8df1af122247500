package E3

/** A dialog that slides up from the bottom: Material's BottomSheetDialog. */
typealias g = com.google.android.material.bottomsheet.BottomSheetDialog
