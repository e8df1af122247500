package camdata

/** The setting screens send the camera's settings under this name. */
typealias BuiltInCamSettingInfo = app.zalvono.events.UxZalvoNoSettingInfo
