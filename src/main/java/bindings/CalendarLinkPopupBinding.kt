package bindings

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hmns.global.R

/**
 * The calendar link guide popup (layout ux_view_google_calendar_link_guide_dialog): the guide text
 * and a do-not-show-again box whose changes go to the listener.
 */
class CalendarLinkPopupBinding private constructor(root: View) : ViewDataBinding(0, root, null) {

    val guideText: TextView = root.findViewById(R.id.guideText)
    val doNotShowAgain: CheckBox = root.findViewById(R.id.doNotShowAgain)

    var listener: CompoundButton.OnCheckedChangeListener? = null
        private set

    init {
        root.tag = null
        b0(root)
        R()
    }

    fun setListener(listener: CompoundButton.OnCheckedChangeListener?) {
        this.listener = listener
        doNotShowAgain.setOnCheckedChangeListener(listener)
    }

    override fun J() = Unit

    override fun O(): Boolean = false

    override fun R() = Unit

    override fun U(localFieldId: Int, fieldId: Int, sender: Any?): Boolean = false

    override fun c0(variableId: Int, value: Any?): Boolean {
        if (value is CompoundButton.OnCheckedChangeListener?) {
            setListener(value)
            return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun bind(view: View): CalendarLinkPopupBinding = CalendarLinkPopupBinding(view)

        @JvmStatic
        fun inflate(inflater: LayoutInflater): CalendarLinkPopupBinding =
            bind(inflater.inflate(R.layout.ux_view_google_calendar_link_guide_dialog, null, false))
    }
}
