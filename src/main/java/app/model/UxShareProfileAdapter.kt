/*
 * Builds share-profile rows in one of two layouts, picked by kind. The constructor that takes the
 * registration view model makes kind 0 radio rows. The one that takes a G_2 makes kind 1 checkbox
 * rows. The owner is stored untyped: ProfileClickListener casts it back to the view model, and
 * itemTouchHelper returns it only when it is a G_2. n inflates the binding for the kind and wraps
 * it in an ItemViewHolder; l binds the item at the given position.
 */
package app.model

import android.view.ViewGroup
import androidx.databinding.x_2
import androidx.recyclerview.widget.G_2
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.y0_2
import app.base.BindingViewHolder2
import app.dispatch.LiveDataBinder
import app.map.search.ItemViewHolder
import app.ui.binding.CheckBoxItemBinding2
import app.ui.binding.RadioItemBinding3

class UxShareProfileAdapter private constructor(
    val kind: Int,
    val owner: Any
) : P_2() {

    constructor(owner: G_2) : this(kind = 1, owner = owner)

    /** The drag helper a checkbox list (kind 1) is made with; rows start their drags on it. */
    val itemTouchHelper: G_2? get() = owner as? G_2
    /**
     * Kind 0 keeps the view model as owner, which is the type ProfileClickListener needs for its
     * cast.
     */
    constructor(uxVehicleProfileRegistrationViewModel: UxVehicleProfileRegistrationViewModel) : this(
        kind = 0,
        owner = uxVehicleProfileRegistrationViewModel
    )

    override fun l(holder: y0_2, position: Int) {
        val viewHolder = holder as BindingViewHolder2
        // e is cast to a list without a type check, and the position must fall inside it or
        // indexing throws.
        val items = e as List<*>
        val item = items[position]
        viewHolder.bind(item)
    }

    override fun n(parent: ViewGroup, viewType: Int): y0_2 {
        // Every kind except 0 gets the checkbox layout, not just kind 1.
        return when (kind) {
            0 -> {
                val inflater = LiveDataBinder.inflaterOf(parent, "parent")
                // The cast has to match the binding class generated for this layout, or it throws
                // ClassCastException.
                val radioBinding = x_2.Q(
                    inflater,
                    2131558835,
                    parent,
                    false,
                    null,
                ) as RadioItemBinding3

                ItemViewHolder(this, radioBinding)
            }

            else -> {
                val inflater = LiveDataBinder.inflaterOf(parent, "parent")
                val checkboxBinding = x_2.Q(
                    inflater,
                    2131558752,
                    parent,
                    false,
                    null,
                ) as CheckBoxItemBinding2

                ItemViewHolder(this, checkboxBinding)
            }
        }
    }
}
