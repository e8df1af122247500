package app.sources

import app.core.MainStatusController
import app.mainstatus.MainStatusTask

/**
 * The car picture of the status tab before any base image is loaded: the first frame of every
 * layer in [paths] drawn over one another (MainStatusTask with no base bitmap, frame 0). kind only
 * names the call site.
 */
class LambdaSource(val kind: Int, private val holder: MainStatusController, private val paths: List<List<String?>>) : Ba.AppObservableOnSubscribe<Any> {
    override fun a(emitter: Oa.a0_2<Any>) {
        MainStatusTask(holder, paths, null, 0).a(emitter)
    }
}
