package app.viewmodel6

/** The settings screens' steps over the main view model (branch 1: the device's push setting), [DeviceSettingFunction] under the name the app settings call it by. */
typealias SettingViewModelAction = DeviceSettingFunction

/**
 * The signed-in user's stored biometric setting written again (the app settings clear it with the
 * switch off and an empty PIN): the stored entry's PIN and switch are set as given and saved, as
 * [app.actions.BranchFunction] kind 3 does it; [branch] only tells the call site apart.
 */
@Suppress("UNUSED_PARAMETER")
fun DeviceSettingFunction(viewModel: DeviceViewModel, enabled: Boolean, pin: String, branch: Int): (Any?) -> Any? =
    app.actions.BranchFunction(pin as Any?, enabled, viewModel.controlRepository, 3)
