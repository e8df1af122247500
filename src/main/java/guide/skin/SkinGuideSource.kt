/*
 * The same class acts as a Completable source or as a flag saver, and waitConnectionReady means
 * something different in each role. In subscribe it selects how the connection is started; in
 * saveSkinGuideFlag it is the boolean that gets stored.
 */
package guide.skin

import android.content.SharedPreferences
import app.locale.FeatureFlags
import app.mqtt.CompletionLambda
import app.mqtt.ConnectionState
import app.mqtt.ConnectionStep
import app.mqtt.MqttManager
import app.vehicle.model.UserProfile2
import app.support.util.CommonUtils
import io.reactivex.rxjava3.core.CompletableOnSubscribe
import io.reactivex.rxjava3.core.CompletableEmitter
import functions.SingleFunction
import hmns.global.mobile.pages.main.guide.MainGuideDialog
import app.settings.AppSettings

// Serves two callbacks: waiting for the connection (owner is an MqttManager)
// and saving the skin guide flag (owner is a MainGuideDialog).
class SkinGuideSource(
    val owner: Any?,
    val waitConnectionReady: Boolean,
) : CompletableOnSubscribe,
    SingleFunction<String, UserProfile2, Unit> {
    override fun subscribe(emitter: CompletableEmitter) {
        val manager = owner as MqttManager
        // && binds tighter than ||, so the source completes at once either when connected with
        // state COMPLETED, or when connectionEnabled is off.
        if (manager.isConnected2() &&
            manager.connectionState == ConnectionState.COMPLETED ||
            !FeatureFlags.connectionEnabled
        ) {
            emitter.onComplete()
        } else {
            // Otherwise completion is left to the two CompletionLambda handlers on stepSubject.
            val onError = CompletionLambda(emitter, 0)
            val onNext = CompletionLambda(emitter, 1)
            val connectionObservable =
                CommonUtils.subscribeBy(manager.stepSubject, onError, onNext, 2)
            // The subscription is added to the manager's compositeDisposable, so it is disposed
            // along with that container.
            manager.compositeDisposable.add(connectionObservable)
            // The listener is registered before the step is pushed or started.
            if (waitConnectionReady) {
                val connection = ConnectionStep.CONNCET_PRE_STEP
                manager.stepEvents.onNext(connection)
            } else {
                manager.startStep()
            }
        }
    }

    override fun saveSkinGuideFlag(
        key: String,
        currentUser: UserProfile2,
    ) {
        val dialog = owner as MainGuideDialog
        val setting = dialog.appSetting
        // The cast throws if backing is not SharedPreferences.
        val apply = setting.backing as SharedPreferences
        val putBoolean =
            apply
                .edit()
                .putBoolean(AppSettings.encodeKeyTriple("skin_guide_do_not_show", key, currentUser.userId), waitConnectionReady)
        // apply updates the in-memory preferences at once and writes to disk asynchronously.
        putBoolean.apply()
    }
}
