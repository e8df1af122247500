package app.viewmodel6

import android.app.Application
import app.delegates2.DelegateHolder
import flow.ObservableFlow
import hmns.global.mobile.repositories.RemoteVideoRequest_ext
import hmns.global.mobile.repositories.UserRepository
import util.FunctionMapper

class DeviceViewModel(application: Application) : BaseViewModel(application) {

    val controlRepository = DelegateHolder(appContext)
    val cacheRepository = RemoteVideoRequest_ext(appContext)
    val deviceRepository = UserRepository(appContext)

    /** The biometric setting's store (its save through setBiometric), as the biometric switch step reads it. */
    val biometricRepository: DelegateHolder get() = controlRepository

    /**
     * loadDeviceStatus and loadDeviceSettings each call this, so every call builds its own chain
     * from the user profile through DispatchLambda kind 0.
     */
    fun loadDevices() =
        Pa.g(cacheRepository.getUserProfile(), FunctionMapper(DispatchLambda(0, this), 19), 0)

    fun loadDeviceStatus() =
        Pa.g(loadDevices(), ObservableFlow(12), 0)
    fun loadDeviceSettings() =
        Pa.g(loadDevices(), ObservableFlow(13), 0)

    /** The signed-in user's stored biometric setting, as the password and settings screens name its store. */
    val biometricStore: DeviceViewModel get() = this

    /** The biometric setting (loadDevices) under the store's names. */
    fun load() = loadDevices()
    fun read() = loadDevices()
    /** The same, as the account deletion reads it before clearing it. */
    fun loadBiometricSetting() = loadDevices()

    /**
     * The same store under the names the PIN registration after a settings change reads it by: the signed-in user's
     * profile, whose user id the PIN is stored for (BranchFunction 4).
     */
    val pinRepository: DeviceViewModel get() = this
    fun loadPinState() = cacheRepository.getUserProfile()

    /** Whether biometric sign-in is on (loadDeviceStatus), as the password dialog and settings screen ask it. */
    fun isBiometricOn() = loadDeviceStatus()
    fun checkBiometricKey() = loadDeviceStatus()

    /** The stored PIN (loadDeviceSettings) a car status widget refresh is sent with. */
    fun verifyBiometric() = loadDeviceSettings()

    /** The stored PIN (loadDeviceSettings) the widget's biometric check needs before it goes on. */
    fun authTokenSource() = loadDeviceSettings()
}
