package app.settings2

import android.app.Application
import androidx.lifecycle.C_2
import app.base.BaseViewModel
import app.base.OneShotEvent

class AppSettingViewModel(application: Application) : BaseViewModel(application) {

    val languageLabel: C_2<String?> = C_2()

    /** Whether a settings request (e.g. the password check) is running. */
    val loading: C_2<Boolean?> = C_2()
    val cacheSizeLabel: C_2<String?> = C_2()
    val appVersionLabel: C_2<String?> = C_2()
    val latestVersionLabel: C_2<String?> = C_2()

    val updateAvailable: C_2<Boolean?> = C_2()

    /**
     * Switch states hold the last value. The matching *Events fields carry each change once, as a
     * OneShotEvent.
     */
    val doorState = C_2<Boolean?>()

    val autoLockState = C_2<Boolean?>()

    val drivingDistanceState = C_2<Boolean?>()

    val fineDustState = C_2<Boolean?>()

    val pmState = C_2<Boolean?>()

    val deviceModelLabel: C_2<String?> = C_2()
    val osVersionLabel: C_2<String?> = C_2()
    val buildNumberLabel: C_2<String?> = C_2()

    /** Door switch event, emitted only when the state value actually changes. */
    val doorStateEvents = C_2<OneShotEvent<Boolean>?>()

    /** Auto lock switch event, emitted only when the state value actually changes. */
    val autoLockEvents = C_2<OneShotEvent<Boolean>?>()

    val drivingDistanceEvents = C_2<OneShotEvent<Boolean>?>()

    /** Also the hour system row's click (a Unit event), so its value type is open. */
    val fineDustEvents = C_2<OneShotEvent<Any?>?>()

    /** Also the language row's click (a Unit event), so its value type is open. */
    val pmEvents = C_2<OneShotEvent<Any?>?>()

    /**
     * Unit payload, so only the emission matters.
     */
    val cacheClearedEvent: C_2<Unit?> = C_2()

    val errorMessage: C_2<String?> = C_2()

    val messageResId: C_2<Int?> = C_2()

    // Each setter stores the new value and emits a one-shot event only if the value changed.
    fun setDoorState(enabled: Boolean) {
        // The state is a nullable Boolean. If it holds null it differs from both true and false,
        // so the call stores and emits.
        if (doorState.d() != enabled) {
            doorState.j(enabled)
            // The state is stored before the event is emitted. A repeated value emits nothing.
            doorStateEvents.j(OneShotEvent(enabled))
        }
    }

    fun setDrivingDistanceState(enabled: Boolean) {
        if (drivingDistanceState.d() != enabled) {
            drivingDistanceState.j(enabled)
            drivingDistanceEvents.j(OneShotEvent(enabled))
        }
    }

    fun setPmState(enabled: Boolean) {
        if (pmState.d() != enabled) {
            pmState.j(enabled)
            pmEvents.j(OneShotEvent(enabled))
        }
    }

    fun setFineDustState(enabled: Boolean) {
        if (fineDustState.d() != enabled) {
            fineDustState.j(enabled)
            fineDustEvents.j(OneShotEvent(enabled))
        }
    }

    /**
     * Same pattern as the other setters. Each touches only its own state and event pair.
     */
    fun setAutoLockState(enabled: Boolean) {
        if (autoLockState.d() != enabled) {
            autoLockState.j(enabled)
            autoLockEvents.j(OneShotEvent(enabled))
        }
    }

    /** Whether a settings request is running. */
    val busy = C_2<Boolean>()

    /**
     * The settings rows the screen fills on each refresh: which rows show (biometric, notification,
     * remote command, development, unit), the switch values and the chosen unit and language names.
     */
    val biometricAvailable = C_2<Boolean>()
    val biometricEnabled = C_2<Boolean>()
    val notificationVisible = C_2<Boolean>()
    val smartWatch = C_2<Boolean>()
    val soundEffect = C_2<Boolean>()
    val hapticEffect = C_2<Boolean>()
    val remoteCommandAvailable = C_2<Boolean>()
    val homeFloating = C_2<Boolean>()
    val developmentVisible = C_2<Boolean>()
    val unitName = C_2<String>()
    val unitSettingVisible = C_2<Boolean>()
    val languageName = C_2<String>()

    /** The settings screen's other one-shot events: vibration switch, cache cleared, about page, notification switch. */
    val liveH = C_2<OneShotEvent<Boolean>>()
    val liveI = C_2<OneShotEvent<Unit>>()
    val liveJ = C_2<OneShotEvent<Unit>>()
    val liveK = C_2<OneShotEvent<Boolean>>()

    /** The vibration switch: stores the value and emits it on liveH only if it changed. */
    fun setHapticEffect(enabled: Boolean) {
        if (hapticEffect.d() != enabled) {
            hapticEffect.j(enabled)
            liveH.j(OneShotEvent(enabled))
        }
    }

    /** The home floating (notification) switch: stores the value and emits it on liveK only if it changed. */
    fun setHomeFloating(enabled: Boolean) {
        if (homeFloating.d() != enabled) {
            homeFloating.j(enabled)
            liveK.j(OneShotEvent(enabled))
        }
    }
}
