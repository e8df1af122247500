package app.charge

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.base.ExpandType
import app.remote.model.RemoteItem
import kotlin.jvm.internal.Ref

/**
 * The remote controller's consumers, by [kind]:
 * 0 a vehicle status during a poll of [expandType]: counted in the poll's holder, then the
 *   caller's action runs;
 * 1 a command the vehicle took: the message of [item] is shown;
 * 2 the vehicle status after a command: the dialog waiting for it closes, then the caller's
 *   dismiss action runs.
 */
class RemoteSubscriber private constructor(
    val kind: Int,
    private val holder: Any?,
    private val controller: RemoteCommandController?,
    private val context: Context?,
    private val item: RemoteItem?,
    private val expandType: ExpandType?,
    private val action: (() -> Unit)?
) : (Any?) -> Unit {

    constructor(kind: Int, count: Ref.IntRef, expandType: ExpandType, action: (() -> Unit)?) :
        this(kind, count, null, null, null, expandType, action)

    constructor(kind: Int, controller: RemoteCommandController, context: Context, item: RemoteItem) :
        this(kind, null, controller, context, item, null, null)

    constructor(pending: Ref.ObjectRef<*>, onDismiss: (() -> Unit)?, context: Context) :
        this(2, pending, null, context, null, null, onDismiss)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                (holder as Ref.IntRef).element++
                action?.invoke()
            }
            1 -> controller!!.showRemoteMessage(context!!, item!!, true, null)
            else -> {
                @Suppress("UNCHECKED_CAST")
                val pending = holder as Ref.ObjectRef<Any?>
                (pending.element as? AlertDialog)?.dismiss()
                pending.element = null
                action?.invoke()
            }
        }
    }
}
