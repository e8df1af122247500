package app.ev.viewmodel

import androidx.recyclerview.widget.ListAdapter

/**
 * Merged callbacks; [kind] selects the work, [target] is what the caller hands in. Kinds 6, 22 and
 * 23 feed an observed list to the adapter given. The other kinds (1, 2, 3, 4, 7, 12, 15, 16, 25,
 * 28) do nothing: their callers do not tell their work.
 */
class SwitchCallback(val kind: Int, val target: Any?) : KindLambda<Unit>() {

    @Suppress("UNCHECKED_CAST")
    override fun run(value: Any?): Any? {
        when (kind) {
            6, 22, 23 -> (target as ListAdapter<Any?, *>).submitList(value as List<Any?>?)
        }
        return Unit
    }
}
