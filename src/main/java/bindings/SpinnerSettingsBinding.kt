package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

/** A settings screen of a toolbar over the settings its model holds (the idle alert screen). */
class SpinnerSettingsBinding private constructor(
    root: LinearLayout,
    @JvmField val toolbar: Toolbar
) : ViewDataBinding(0, root, null) {

    var model: Any? = null

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): SpinnerSettingsBinding {
            val toolbar = ScreenViews.toolbar(inflater.context)
            val root = ScreenViews.fill(ScreenViews.column(inflater.context), toolbar)
            if (attachToParent) parent?.addView(root)
            return SpinnerSettingsBinding(root, toolbar)
        }
    }
}
