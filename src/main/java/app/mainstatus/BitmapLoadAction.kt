/*
 * Maps an index to an observable for the main status image. Action 0 wraps a LambdaSource over the
 * controller and paths. Any other action decodes the controller's first asset path, sized to the
 * secondStore view, and hands it with the paths and index to MainStatusTask.
 */
package app.mainstatus

import android.content.res.AssetManager
import android.widget.ImageView
import app.core.MainStatusController
import app.sources.LambdaSource
import util.AppUtils

class BitmapLoadAction(
    private val holder: MainStatusController,
    private val paths: ArrayList<List<String?>>,
    private val actionIndex: Int
) :
    (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return when (actionIndex) {
            0 -> {
                Ba.AppObservable.create(LambdaSource(13, holder, paths))
            }
            else -> {
                val assetManager = holder.thirdStore as AssetManager
                val uxImageView = holder.secondStore as ImageView
                // use closes the asset stream even when decoding throws.
                val bitmap = assetManager.open(
                    (holder.fourthStore as List<*>).first() as String
                ).use { inputStream ->
                    AppUtils.decodeSampledBitmap(
                        inputStream,
                        uxImageView.width,
                        uxImageView.height
                    )
                }
                return Ba.AppObservable.create(MainStatusTask(holder, paths, bitmap, index))
            }
        }

    }
}
