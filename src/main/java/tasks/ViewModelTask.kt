package tasks

import app.dalrivo.FragmentActionRunnable
import io.reactivex.rxjava3.functions.Action

/**
 * A step run for a view model, picked by kind. Kind 14 is the start's step for the access-token
 * view model, the same step FragmentActionRunnable runs under that kind.
 */
class ViewModelTask(val kind: Int, val viewModel: Any, val argument: Any? = null) : Action, () -> Any {

    override fun invoke(): Any = when (kind) {
        14 -> FragmentActionRunnable(14, viewModel).run()
        else -> throw IllegalStateException("Unknown kind $kind")
    }

    override fun run() {
        invoke()
    }
}
