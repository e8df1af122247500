package bindingadapters

import android.widget.CompoundButton
import androidx.databinding.InverseBindingListener

/** A check listener that calls the given one and then tells two-way binding the value changed. */
class CheckedChangeForwarder(
    private val listener: CompoundButton.OnCheckedChangeListener?,
    private val attrChange: InverseBindingListener
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        listener?.onCheckedChanged(buttonView, isChecked)
        attrChange.onChange()
    }
}
