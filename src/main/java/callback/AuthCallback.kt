package callback

import emitter.MqttCallbackEmitter
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * A fetch task that produces one value through an emitter; as a Ba.AuthCallback it becomes a single
 * (Pa.b_2): its value is the single's value, a missing value or a thrown error fails it.
 */
interface AuthCallback : Ba.AuthCallback {
    fun execute(emitter: MqttCallbackEmitter)

    override fun parseSvmData(emitter: SingleEmitter<Any>) {
        try {
            execute { value ->
                if (value != null) emitter.onSuccess(value) else emitter.onError(NullPointerException("the task gave no value"))
            }
        } catch (e: Exception) {
            emitter.tryOnError(e)
        }
    }
}
