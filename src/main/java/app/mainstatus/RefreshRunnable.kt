/*
 * A Runnable that makes the holder's list redraw its item decorations; both kinds do the same. The
 * holder's binding must be an ItemListBinding, or the cast throws.
 */
package app.mainstatus

import app.remote.RemoteEditViewHolder
import app.ui.binding.ItemListBinding

class RefreshRunnable(val holder: RemoteEditViewHolder, val kind: Int) : Runnable {

        override fun run()
        {
            when (this.kind)
            {
                0 -> {
                    (this.holder.binding as ItemListBinding).recyclerView.invalidateItemDecorations()
                }
                else -> {
                    (this.holder.binding as ItemListBinding).recyclerView.invalidateItemDecorations()
                }
            }
        }
    }
