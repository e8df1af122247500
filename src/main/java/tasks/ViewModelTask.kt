package tasks

import app.dalrivo.FragmentActionRunnable
import io.reactivex.rxjava3.functions.Action

/**
 * A step run for a view model, picked by kind. Kind 14 is the start's step for the access-token
 * view model, the same step FragmentActionRunnable runs under that kind; kind 25 is the offers
 * view model's offer detail request (ActionDispatcher 25).
 */
class ViewModelTask(val kind: Int, val viewModel: Any, val argument: Any? = null) : Action, () -> Any {

    override fun invoke(): Any = when (kind) {
        14 -> FragmentActionRunnable(14, viewModel).run()
        // The offer detail request of the offers view model for the offer id in argument.
        25 -> app.actions.ActionDispatcher(25, viewModel, argument).invoke()!!
        else -> throw IllegalStateException("Unknown kind $kind")
    }

    override fun run() {
        invoke()
    }
}
