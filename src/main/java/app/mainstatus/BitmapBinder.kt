/*
 * Acts as a callback that shows a pair of bitmaps: the first goes into the controller's firstStore
 * ImageView and the second into secondStore, and a null first clears that view.
 */
package app.mainstatus

import android.graphics.Bitmap
import android.widget.ImageView
import app.core.MainStatusController

class BitmapBinder(
    private val holder: MainStatusController,
    private val actionIndex: Int
) : (Pair<Bitmap?, Bitmap>) -> Unit {

    override fun invoke(pair: Pair<Bitmap?, Bitmap>) {
        when (actionIndex) {
            0 -> {
                (holder.firstStore as ImageView).setImageBitmap(pair.first)
                (holder.secondStore as ImageView).setImageBitmap(pair.second)
            }
            else -> {
                (holder.firstStore as ImageView).setImageBitmap(pair.first)
                (holder.secondStore as ImageView).setImageBitmap(pair.second)
            }
        }
    }
}
