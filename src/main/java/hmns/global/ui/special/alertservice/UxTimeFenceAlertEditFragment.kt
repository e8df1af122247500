/*
 * Base fragment for an editable check list bound to ListViewModel, with edit behaviour left to
 * subclasses. After inflation, onViewCreated subscribes to three live values through
 * OneShotObserver. The title sets the toolbar title, detailLive opens a time picker, and itemsLive
 * calls onEditAction. The companion's showTimePicker reads a Date held in live data, presets a
 * dialog from it and writes the picked time back into the same holder.
 */
package hmns.global.ui.special.alertservice

import alertservice.ListViewModel
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.base.OneShotObserver
import app.ui.binding.CheckListBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment
import java.util.Calendar
import java.util.Date
import app.text.DateTimeFormats

abstract class UxTimeFenceAlertEditFragment: UxBaseFragment() {
    val viewModel: ListViewModel by viewModels()

    lateinit var binding: CheckListBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CheckListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            checkItem = viewModel
        }
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This guard needs onCreateView to have run, since the observers below are tied to
        // viewLifecycleOwner.
        if (!::binding.isInitialized) return

        binding.run{
            d_2.Z(this@UxTimeFenceAlertEditFragment, toolbar, true, 2131231480, 8)

            viewModel.titleLive.observe(viewLifecycleOwner, OneShotObserver{ title: String ->
                toolbar.title = title
            })

            // The emitted value is itself a live-data holder, which showTimePicker both reads and
            // overwrites.
            viewModel.detailLive.observe(viewLifecycleOwner, OneShotObserver{ dateLiveData: androidx.lifecycle.C_2<Date> ->
                showTimePicker(this@UxTimeFenceAlertEditFragment, dateLiveData)
            })

            viewModel.itemsLive.observe(viewLifecycleOwner, OneShotObserver { _: Any? ->
                onEditAction()
            })
        }
    }

    abstract fun onEditAction()
    companion object {
        // Opens a time picker preset to the stored time, or to midnight when none is stored,
        // and writes the picked time back to the live data.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun showTimePicker(fragment: UxTimeFenceAlertEditFragment, timeLiveData: androidx.lifecycle.C_2<*>) {
            // Generics are erased, so this cast is not checked here, and the caller must pass a
            // holder of Date values.
            val dateLiveData = timeLiveData as androidx.lifecycle.C_2<Date?>
            val calendar = if (dateLiveData.value == null) {
                Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, 0)
                    set(Calendar.MINUTE, 0)
                    set(Calendar.SECOND, 0)
                    set(Calendar.MILLISECOND, 0)
                }
            } else {
                // Starting from the stored time keeps its date, seconds and milliseconds. For
                // example, a stored 09:15:30 with 18:40 picked becomes 18:40:30 on the same day,
                // and with nothing stored the result is 18:40:00 today.
                Calendar.getInstance().apply {
                    time = dateLiveData.value!!
                }
            }

            // These are 0 and 0 when nothing is stored, so the dialog opens at midnight.
            val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
            val currentMinute = calendar.get(Calendar.MINUTE)

            val context = fragment.requireContext()
            // The last argument turns on the dialog's 24-hour view only when hourFormatAlias holds
            // 1.
            android.app.TimePickerDialog(
                context,
                { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    // The dialog's listener writes a new Date from the calendar, so observers of
                    // the holder see the change.
                    dateLiveData.value = calendar.time
                }, currentHour, currentMinute, DateTimeFormats.hourFormatAlias.value == 1
            ).show()
        }
    }
}
