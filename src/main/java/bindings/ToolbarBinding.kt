package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

/**
 * A toolbar screen with the map container (id 2131362906, where the map fragment goes), the
 * current-location toggle, and a logo and text (the account screen binds its own layout,
 * ux_fragment_account_setting, through ToolbarBinding10).
 */
class ToolbarBinding private constructor(
    root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val mapContainer: FrameLayout,
    @JvmField val currentLocationButton: ImageButton,
    @JvmField val logoView: ImageView,
    @JvmField val profileTextView: TextView
) : ViewDataBinding(0, root, null) {

    var model: Any? = null
    var viewModel: Any? = null

    /** The current-location toggle under the name the map callbacks read it by. */
    val backButton: ImageButton
        get() = currentLocationButton

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ToolbarBinding {
            val context = inflater.context
            val toolbar = ScreenViews.toolbar(context)
            val logo = ImageView(context)
            val profileText = TextView(context)
            val map = FrameLayout(context).apply {
                id = 2131362906
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            }
            val location = ImageButton(context)
            map.addView(location)
            val root = ScreenViews.fill(ScreenViews.column(context), toolbar, logo, profileText, map)
            if (attachToParent) parent?.addView(root)
            return ToolbarBinding(root, toolbar, map, location, logo, profileText)
        }
    }
}
