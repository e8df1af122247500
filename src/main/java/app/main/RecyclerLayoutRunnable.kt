/*
 * A Runnable that makes a RecyclerView recompute its item decorations; every `type` makes the same
 * call.
 */
package app.main

import androidx.recyclerview.widget.RecyclerView

class RecyclerLayoutRunnable(val type: Int, val view: RecyclerView) : Runnable
{
    override fun run()
    {
        when (type)
        {
            0 ->
            {
                view.invalidateItemDecorations()
            }
            1 ->
            {
                view.invalidateItemDecorations()
            }
            else ->
            {
                view.invalidateItemDecorations()
            }
        }
    }
}
