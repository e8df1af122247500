package app.notification

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import hmns.global.ui.pages.zalvono.UxZalvoNoFragment

/**
 * One listener object that plays several roles; kind says which, and target is the object the
 * role acts on (a fragment, a toolbar, a future...). Kind 19 refreshes a dash-cam list on pull.
 * Kind 21 is the demo player screen's controller visibility listener (it acts on no change).
 * Kind 10 holds the future of the digital key's wireless capabilities query, completed with the answer.
 */
class MultiRoleWrapper @JvmOverloads constructor(
    @JvmField val kind: Int,
    @JvmField val target: Any? = null
) : SwipeRefreshLayout.OnRefreshListener, player.control.PlayerEventListener, z3.TaskContinuation, controls.ControllerVisibilityListener, async.ResultCallback {

    /** The last player state handed in (STATE_LOADING, STATE_BUFFERING, STATE_READY, STATE_ENDED). */
    var playerState: String? = null
        private set

    override fun onRefresh() {
        when (kind) {
            19 -> (target as UxZalvoNoFragment).refreshList()
        }
    }

    /**
     * Kind 1, the last step of a Remote Config activation (target the activation state, a W4.b_2):
     * once the activated values are put, the fetched ones are dropped; gives whether they were put.
     */
    override fun r(task: com.google.android.gms.tasks.Task<*>): Any? {
        if (!task.isSuccessful) {
            return false
        }
        (target as W4.b_2).c.clear()
        return true
    }

    /** Kind 10: completes the held future with the query's answer. */
    @Suppress("UNCHECKED_CAST")
    override fun completeWith(value: Any?) {
        (target as java.util.concurrent.CompletableFuture<Any?>).complete(value)
    }

    /** Kind 10: fails the held future with the query's error. */
    override fun onError(e: Throwable) {
        (target as java.util.concurrent.CompletableFuture<*>).completeExceptionally(e)
    }

    /** Records the player state and hands it on to a target that takes it. */
    fun handlePlayerState(state: String) {
        playerState = state
        @Suppress("UNCHECKED_CAST")
        (target as? (String) -> Any?)?.invoke(state)
    }
}
