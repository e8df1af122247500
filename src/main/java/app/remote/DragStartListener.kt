/*
 * On long click, starts a drag of one remote item. The view's tag indexes the view model's items
 * to find the icon for the shadow, and it is also the drag's local state, which
 * ReorderDragListener reads as the source index. The row's icon and label go transparent during
 * the drag, and ReorderDragListener sets them back when the drag ends.
 */
package app.remote

import android.content.ClipData
import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.OneShotEvent
import app.util.DrawableLoader
import app.text.DragShadow
import app.viewcompat.DragAndDropCompat
import hmns.global.ui.pages.main.remote.edit.UxMainRemoteEditFragment

class DragStartListener(
    val fragment: UxMainRemoteEditFragment,
    val iconView : ImageView,
    val labelView : TextView,
    ) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        fragment.getViewModel().events.j(OneShotEvent(Unit))
        // Kept so that a refused drag can put the earlier alphas back instead of leaving the row
        // invisible.
        val iconAlpha = iconView.alpha
        val labelAlpha = labelView.alpha
        iconView.alpha = 0f
        labelView.alpha = 0f
        val data = ClipData(view.tag as? CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), ClipData.Item(view.tag as? CharSequence))
        val context = fragment.requireContext()
        val items = fragment.getViewModel().items.d()!!
        val iconRes = items[view.tag as Int].iconRes
        val shadow = DragShadow()
        val drawable: Drawable? = DrawableLoader.getDrawable(context, iconRes)
        shadow.drawable = drawable
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val tag = view.tag

        // API 24 and up goes through DragAndDropCompat, and older versions use View.startDrag with
        // the same arguments.
        val started = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DragAndDropCompat.startDragAndDrop(
                view, data, shadow, tag, 0
            )
        } else {
            view.startDrag(
                data, shadow, tag, 0
            )
        }
        if (!started) {
            iconView.alpha = iconAlpha
            labelView.alpha = labelAlpha
        }
        return started
    }
}
