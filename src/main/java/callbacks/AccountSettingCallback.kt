package callbacks

/** The account settings screen's handlers ([app.account.AccountSettingAction]) under the name the screen builds them by. */
typealias AccountSettingCallback = app.account.AccountSettingAction
