package bindings

import alertservice.FenceAlertViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.LiveDataBinder
import hmns.global.ui.common.UxAppSpinner

/**
 * The geo-fence screen: toolbar, the map container (id 2131362906) with the current-location
 * toggle, the list of fences, the interval spinner at the bottom and the add button.
 */
class CardListBinding private constructor(
    root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val mapContainer: FrameLayout,
    @JvmField val currentLocationButton: ImageButton,
    @JvmField val currentListView: RecyclerView,
    @JvmField val bottomLayout: BottomLayout,
    @JvmField val btnSetting: Button,
    @JvmField val placeButton: Button
) : ViewDataBinding(0, root, null) {

    /**
     * The screen's FenceAlertViewModel: the add button posts its status, the place button its
     * distanceData and ends the placing (message false), as the screen's data-bound layout does.
     */
    var model: Any? = null
        set(value) {
            field = value
            val vm = value as? FenceAlertViewModel ?: return
            btnSetting.setOnClickListener { LiveDataBinder.bind(Unit, vm.status) }
            placeButton.setOnClickListener {
                LiveDataBinder.bind(Unit, vm.distanceData)
                vm.message.value = false
            }
            // The place button shows while a fence is being placed.
            lifecycleOwner?.let { owner -> vm.message.observe(owner) { placeButton.visibility = if (it == true) View.VISIBLE else View.GONE } }
        }

    /** The current-location toggle under the name the fence callbacks read it by. */
    val closeButton: ImageButton
        get() = currentLocationButton

    /** The bottom bar holding the interval spinner. */
    class BottomLayout(@JvmField val root: LinearLayout, @JvmField val bottomList: UxAppSpinner)

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup? = null, attachToParent: Boolean = false): CardListBinding {
            val context = inflater.context
            val toolbar = ScreenViews.toolbar(context)
            val map = FrameLayout(context).apply {
                id = 2131362906
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f)
            }
            val location = ImageButton(context)
            map.addView(location)
            val place = Button(context).apply { visibility = View.GONE }
            map.addView(place)
            val list = ScreenViews.list(context)
            val spinner = UxAppSpinner(context, null)
            val bottom = ScreenViews.fill(LinearLayout(context), spinner)
            val add = Button(context).apply {
                layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
            val root = ScreenViews.fill(ScreenViews.column(context), toolbar, map, list, bottom, add)
            if (attachToParent) parent?.addView(root)
            return CardListBinding(root, toolbar, map, location, list, BottomLayout(bottom, spinner), add, place)
        }
    }
}
