/*
 * Starts a drag of a favorite grid row on long click, hiding its icon and label and drawing the
 * shadow from the bound item's icon; bind must have set binding.item first or the !! throws. The
 * drag's local state is the holder's absolutePosition, which ViewHolderDragListener parses as the
 * source index.
 */
package app.remote

import android.content.ClipData
import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import app.base.OneShotEvent
import app.util.DrawableLoader
import app.text.DragShadow
import app.ui.binding.LottieBinding
import app.viewcompat.DragAndDropCompat

class ViewHolderLongClickListener(
    val holder: RemoteEditViewHolder,
    ) : View.OnLongClickListener {
    
    override fun onLongClick(view: View): Boolean {
        (holder.viewModel as RemoteEditViewModel).events.j(OneShotEvent(Unit))
        val binding = holder.binding as LottieBinding
        binding.iconView.alpha = 0f
        binding.labelView.alpha = 0f
        val data = ClipData(view.tag as? CharSequence, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), ClipData.Item(view.tag as? CharSequence))
        val context = binding.root.context
        val item = binding.item!!
        val shadow = DragShadow()
        val drawable: Drawable? = DrawableLoader.getDrawable(context, item.iconRes)
        shadow.drawable = drawable
        // Bounds taken from the minimum size give the shadow its drawing area; with no drawable
        // this step is skipped.
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        val position = holder.absolutePosition
        
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            DragAndDropCompat.startDragAndDrop(
                view, data, shadow, position, 0
            )
        } else {
            view.startDrag(
                data, shadow, position, 0
            )
        }
    }
    
}
