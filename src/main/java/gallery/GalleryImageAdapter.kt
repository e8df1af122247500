package gallery

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.P_2
import androidx.recyclerview.widget.y0_2
import vehicleimages.VehicleImageItem

/** A gallery of vehicle images, one picture per row; submitList replaces them. */
class GalleryImageAdapter : P_2() {

    class ImageHolder(val image: ImageView) : y0_2(image)

    override fun n(parent: ViewGroup, viewType: Int): y0_2 = ImageHolder(ImageView(parent.context))

    override fun l(holder: y0_2, position: Int) {
        val item = (e as List<*>)[position] as VehicleImageItem
        (holder as ImageHolder).image.setImageBitmap(item.bitmap)
    }
}
