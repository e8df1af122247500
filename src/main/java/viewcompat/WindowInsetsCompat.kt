package viewcompat

/** Another name the app uses for androidx's WindowInsetsCompat. */
typealias WindowInsetsCompat = androidx.core.view.WindowInsetsCompat
