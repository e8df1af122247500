package ya

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Creates the view for a tag of an inflated layout, or null to leave it to the inflater. */
interface a_2 {
    fun onCreateView(view: View?, name: String, context: Context, set: AttributeSet?): View?
}
