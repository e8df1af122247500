package viewcompat

/** Another name the app uses for androidx's OnApplyWindowInsetsListener. */
typealias OnApplyWindowInsetsListener = androidx.core.view.OnApplyWindowInsetsListener
