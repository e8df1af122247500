package app.zalvono

/** The sensitivity screen's callbacks by case (app.zalvono.callbacks.SensitivitySettingLambda), under the name the screen uses. */
typealias SensitivitySettingCallback = app.zalvono.callbacks.SensitivitySettingLambda
