package bindings

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A screen of a toolbar over a list (the alert service list). model is the screen's view model. */
class ToolbarListBinding private constructor(
    root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val listView: RecyclerView
) : ViewDataBinding(0, root, null) {

    /** The binding of the home edit screen's layout (ux_fragment_main_home_edit): its toolbar and list by their tags. */
    constructor(root: android.view.View) : this(ViewDataBinding.T(root, 3, null, null))

    private constructor(views: Array<Any?>) : this(views[0] as LinearLayout, views[1] as Toolbar, views[2] as RecyclerView) {
        (views[1] as Toolbar).tag = null
        (views[2] as RecyclerView).tag = null
        b0(views[0] as LinearLayout)
    }

    var model: Any? = null

    /** The home edit screen's view model ([model]) under the name that screen binds it by. */
    var planViewModel: Any?
        get() = model
        set(value) {
            model = value
        }

    /** The list ([listView]) under the name the home edit screen reads it by. */
    val list: RecyclerView get() = listView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): ToolbarListBinding {
            val context = inflater.context
            val toolbar = ScreenViews.toolbar(context)
            val list = ScreenViews.list(context)
            val root = ScreenViews.fill(ScreenViews.column(context), toolbar, list)
            if (attachToParent) parent?.addView(root)
            return ToolbarListBinding(root, toolbar, list)
        }
    }
}
