package core

/** Another name the app uses for androidx's OnApplyWindowInsetsListener. */
typealias InsetsApplier = androidx.core.view.OnApplyWindowInsetsListener
