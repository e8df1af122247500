package core

/** Another name the app uses for androidx's WindowInsetsCompat. */
typealias InsetsSnapshot = androidx.core.view.WindowInsetsCompat
