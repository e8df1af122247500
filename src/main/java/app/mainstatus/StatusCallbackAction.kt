/*
 * Keeps a context, a target live data and a view model, so that each call reruns
 * MainStatusViewModel.postStatusText with them. The text is rebuilt from the delegate's date as it
 * stands at the time of the call, not when the action was made.
 */
package app.mainstatus

import android.content.Context
import androidx.lifecycle.C_2
import kotlin.jvm.internal.Lambda

class StatusCallbackAction(val context: Context, val liveData: C_2<Any?>, val viewModel: MainStatusViewModel, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

        // Both kinds ignore the observed value and only refresh the status text.
        override fun invoke(value: Any?)
        {
            when (this.kind)
            {
                0 -> {
                    MainStatusViewModel.postStatusText(this.context, this.liveData, this.viewModel)
                }
                else -> {
                    MainStatusViewModel.postStatusText(this.context, this.liveData, this.viewModel)
                }
            }
        }
    }
