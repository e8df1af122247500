package app.biometric

import app.viewmodel6.DeviceSettingFunction
import app.viewmodel6.DeviceViewModel

/**
 * The stored biometric setting written again with the switch off and the given PIN (the account
 * deletion clears it with an empty PIN), as the app settings' clearBiometric does it through
 * [DeviceSettingFunction]; [kind] only tells the call site apart.
 */
fun BiometricAction(kind: Int, viewModel: DeviceViewModel, pin: String): (Any?) -> Any? =
    DeviceSettingFunction(viewModel, false, pin, kind)
