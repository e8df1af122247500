package kotlinx.coroutines.internal

import android.util.Log
import java.util.TreeMap

/**
 * A holder whose use is picked by [kind]; [e] holds its state. Kind 4 is the migration container
 * of the app database: e maps each start version to its migrations by end version. Kind 9 is told
 * how the app settings' biometric prompt ended (e is the settings screen): the biometric switch
 * shows on only when it succeeded, and then the PIN is asked (PasswordConfirmAction 4 verifies it
 * and stores it with the biometric setting, or turns the switch off when the PIN pad is closed).
 */
class o @JvmOverloads constructor(@JvmField val kind: Int, @JvmField var e: Any? = null) :
    app.auth.biometric.BiometricAuthHandler {

    override fun onResult(result: biometric.BiometricResult) {
        if (kind != 9) return
        val fragment = e as androidx.fragment.app.Fragment
        if (!fragment.isAdded) return
        androidx.lifecycle.ViewModelProvider(fragment)[app.settings2.AppSettingViewModel::class.java]
            .biometricEnabled.j(result == biometric.BiometricResult.SUCCESS)
        if (result == biometric.BiometricResult.SUCCESS) {
            app.password2.PasswordGate().showPasswordDialog(fragment.requireActivity(), fragment.childFragmentManager,
                app.schedule.ui.PasswordConfirmAction(fragment as hmns.global.ui.common.UxBaseFragment, 4), false)
        }
    }

    init {
        if (kind == 4 && e == null) e = LinkedHashMap<Int, TreeMap<Int, r0.a_2>>()
    }

    /** Adds [migrations]; one with the same start and end as an earlier one replaces it. */
    @Suppress("UNCHECKED_CAST")
    fun a(vararg migrations: r0.a_2) {
        val byStart = e as LinkedHashMap<Int, TreeMap<Int, r0.a_2>>
        for (migration in migrations) {
            val targets = byStart.getOrPut(migration.a) { TreeMap() }
            val existing = targets[migration.b]
            if (existing != null) {
                Log.w("ROOM", "Overriding migration $existing with $migration")
            }
            targets[migration.b] = migration
        }
    }
}
