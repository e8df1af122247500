package app.bindings

/** The dash-cam info popup's binding (ux_dialog_zalvono_info, a layout with no bound views) under the name the status tab uses. */
typealias InfoHelpPopupBinding = app.ui.binding.SimpleBinding
