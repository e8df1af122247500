package evreza

/**
 * A step of the digital key support check, picked by [kind], run for [controller]. Kind 1 follows a
 * successful framework start: the shared framework client is marked initialized.
 */
class ControllerTask(val kind: Int, val controller: EvreZaController) : Runnable {
    override fun run() {
        when (kind) {
            1 -> controller.getClient()?.initialized = true
        }
    }
}
