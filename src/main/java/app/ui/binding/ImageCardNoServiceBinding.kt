package app.ui.binding

/** The home external service card's binding (ux_item_main_home_external_service). */
typealias ImageCardNoServiceBinding = AbstractBannerBinding
