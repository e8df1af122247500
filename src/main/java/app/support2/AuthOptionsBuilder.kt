package app.support2

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.biometric.BiometricManager
import app.binding.AppUtils
import app.charge.VibrateTask
import hmns.global.mobile.repositories.AppDatabase

/**
 * One class that its callers use in four roles, each through its own constructor:
 * - AuthOptionsBuilder(): the fields of the sign-in options (auth.AuthOptions reads them);
 * - AuthOptionsBuilder(database, kind): a DAO of the app database (AppDatabase.baseDao() and
 *   authOptionsBuilder() build it with kinds 3 and 0);
 * - AuthOptionsBuilder(context): the sound-and-vibration player of the reservation screen and the
 *   map favourite editor (appSetting, context, vibrator, vibrate/open);
 * - AuthOptionsBuilder(injector): the biometric check (canAuthenticate) for the injector's context.
 */
class AuthOptionsBuilder private constructor(
    private val source: Any?,
    @JvmField val kind: Int
) {
    @JvmField var accountName: Any? = null
    @JvmField var forceCodeExchange: Any? = null
    @JvmField var hostedDomain: Any? = null

    constructor() : this(null, -1)

    constructor(database: AppDatabase, kind: Int) : this(database as Any, kind)

    /** A Context, or the biometric injector that carries one. */
    constructor(source: Any) : this(source, -1)

    val database: AppDatabase? get() = source as? AppDatabase

    val context: Context? by lazy { (source as? Context) ?: contextOfInjector(source) }

    val appSetting: Any? by lazy { context?.let { AppUtils.getAppComponent(it).appSetting() } }

    @JvmField
    val vibrator: Any? = (source as? Context)?.getSystemService(Context.VIBRATOR_SERVICE)

    /** Vibrates for durationMs, on the main thread; nothing without a vibrator. */
    fun vibrate(durationMs: Long) {
        Handler(Looper.getMainLooper()).post(VibrateTask(this, durationMs))
    }

    /** The short haptic tick of an add button: the same vibration. */
    fun open(durationMs: Long) = vibrate(durationMs)

    /**
     * BiometricManager's answer for the context: 0 when biometrics can be used, else its error code
     * (11 none enrolled, 12 no hardware, 1 hardware unavailable, 15 security update, -1 unknown).
     */
    @Suppress("DEPRECATION")
    fun canAuthenticate(): Int {
        val ctx = context ?: return BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        return BiometricManager.from(ctx).canAuthenticate()
    }

    private companion object {
        /** The Context field the biometric injector keeps (the injector class is written elsewhere). */
        fun contextOfInjector(injector: Any?): Context? {
            if (injector == null) return null
            var type: Class<*>? = injector.javaClass
            while (type != null) {
                for (field in type.declaredFields) {
                    if (Context::class.java.isAssignableFrom(field.type)) {
                        field.isAccessible = true
                        return field.get(injector) as Context?
                    }
                }
                type = type.superclass
            }
            return null
        }
    }
}
