package app.bindings

/** The dash-cam connect popup's binding (ux_dialog_built_in_cam_connect: the text that tells whether drive-video recording is on) under the name the status tab uses. */
typealias DriveVideoPopupBinding = app.ui.binding.BooleanTextBinding
