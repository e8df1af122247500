package vehicleimages

import android.graphics.Bitmap

/** A stored vehicle image: its [name] and the decoded picture. */
class VehicleImageItem(val name: String, val bitmap: Bitmap?)
