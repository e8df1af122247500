package androidx.appcompat.app

/** The app's name for AppCompat's AlertDialog (the loading and popup dialogs it shows and dismisses). */
typealias h_2 = AlertDialog
