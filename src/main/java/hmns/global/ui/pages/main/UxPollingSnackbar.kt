/*
 * A card view that shows polling progress. On construction it inflates its layout, subscribes on
 * the main thread to PollingStateHolder's state stream, and sets click handlers on the card and
 * its action button. Clicks go to the companion's clickedSubject, which every instance shares and
 * which the main fragment subscribes to. expand widens the card and shows the message and button,
 * and bouncer moves an expanded state to collapsed. Subscriptions are disposed on detach and never
 * remade, so a reattached view stops following state.
 */
package hmns.global.ui.pages.main

import B9.TaskRunnable
import Ca.UiSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import Q1.ScreenListener
import R8.AnimatedCardItemBinding
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import bb.ExecutorProvider
import app.base.PollingStateHolder
import support.ConsumerAdapter
import app.ev.viewmodel.SwitchCallback
import main.PollingSnackbarCoroutine

class UxPollingSnackbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val compositeDisposable = CompositeDisposable()
    lateinit var binding: AnimatedCardItemBinding
    @get:JvmName("getPollingHandler")
    val handler = Handler()
    val timeoutRunnable = TaskRunnable(22, this)
    /** Collapses the snackbar again a while after a tap expanded it. */
    val bouncer = Runnable {
        // This does nothing if the state has left PollingExpand before the runnable runs;
        // otherwise it keeps the current expand type.
        if (PollingStateHolder.getPollingType() === app.base.PollingType.PollingExpand) {
            PollingStateHolder.stateSubject
                .onNext(Pair(PollingStateHolder.getExpandType(), app.base.PollingType.PollingCollapse))
        }
    }
    val screenListener = ScreenListener(4)

    val actionClickedSubject: ExecutorProvider
        get() = clickedSubject

    private fun setup(context: Context) {
        val inflater = LayoutInflater.from(context)

        // In the layout editor the view is only inflated, so binding stays unset and expand would
        // fail there.
        if (isInEditMode) {
            inflater.inflate(R.layout.animated_card_item, this, true)
        } else {
            binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.animated_card_item,
                    this,
                    true
            )

            val pollingState = PollingStateHolder.stateSubject
                    .observeOn(UiSchedulers.mainThread())
                    .subscribe(ConsumerAdapter(SwitchCallback(7, this), 29))

            // Added so that onDetachedFromWindow can dispose it.
            compositeDisposable.add(pollingState)

            com.bumptech.glide.c_2.Q(binding.snackBarCardView, PollingSnackbarCoroutine(this, null, 0))

            com.bumptech.glide.c_2.Q(binding.actionButton, PollingSnackbarCoroutine(this, null, 1))
        }
    }

    override fun onDetachedFromWindow() {
        compositeDisposable.dispose()

        super.onDetachedFromWindow()
    }

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the properties
     * that setup uses.
     */
    init {
        setup(context)
    }

    companion object {
        /**
         * One instance for the whole process, shared by every snackbar.
         */
        val clickedSubject = ExecutorProvider()

        /** [clickedSubject] under the name the snackbar's click step posts to. */
        val actionClickedSubject: ExecutorProvider get() = clickedSubject

        fun expand(uxPollingSnackbar: UxPollingSnackbar) {
            var layoutParams: ViewGroup.LayoutParams = uxPollingSnackbar.binding.snackBarCardView.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning the params back requests a new layout; changing the width in place alone
            // would not.
            uxPollingSnackbar.binding.snackBarCardView.layoutParams = layoutParams

            layoutParams = uxPollingSnackbar.binding.messageTextView.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            uxPollingSnackbar.binding.messageTextView.layoutParams = layoutParams

            uxPollingSnackbar.binding.messageTextView.visibility = View.VISIBLE
            uxPollingSnackbar.binding.actionButton.visibility = View.VISIBLE
        }
    }
}
