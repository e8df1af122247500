/*
 * Handles the profile image edit screen's results and errors, with the mode fixing what the param
 * holds. Mode 1 decodes a Base64 picture from the server response and shows it. Mode 3 takes a
 * bitmap and a flag, and it shows the bitmap or the default image depending on whether a stored
 * image string exists. Modes 2, 4 and any other mode send the Throwable to c_2.i0, with a
 * VehicleImageIntentLambda that closes the screen for modes 2 and 4 and none otherwise.
 */
package app.callbacks

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.support.util.CommonUtils
import com.bumptech.glide.c_2
import hmns.global.mobile.pages.personalservice.vehicle.VehicleProfileImageEditFragment
import hmns.global.server.model.cpw.ProfilePicture

class VehicleProfileImageLambda(
    val fragment: VehicleProfileImageEditFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(param: Any?) {
        when (mode) {
            1 -> {
                val response = param as ProfilePicture
                // A null or empty picture string leaves the current image as it is.
                response.profilePicture?.apply {
                    if (isNotEmpty()) {
                        val bytes = Base64.decode(response.profilePicture, Base64.NO_WRAP)
                        fragment.loadProfileImage(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    }
                }
            }
            // The mode 0 VehicleImageIntentLambda passed here finishes the activity when invoked.
            2 -> c_2.i0(fragment, param as Throwable, VehicleImageIntentLambda(fragment, 0))
            3 -> {
                // The param must be a Pair of a Bitmap and a Boolean; a true flag sets the guarded
                // setting before the image is shown.
                val result = param as Pair<*, *>
                val bitmap = result.first as Bitmap
                if (result.second as Boolean) {
                    fragment.appSetting.guarded = true
                }
                val storedImage = (fragment.appSetting.preferences as SharedPreferences)
                    .getString("user_profile_image", "")
                val decoded = Base64.decode(storedImage, Base64.DEFAULT)
                // Only the stored string decides: an empty or missing string marks the image as
                // empty, and any non-empty string counts as present, whatever its decoded bytes
                // are.
                val isEmptyImage = (if (!storedImage.isNullOrEmpty()) decoded else null) == null
                fragment.profileViewModel.hasProfileImage.value = !isEmptyImage
                // The bitmap passed in is shown only when a stored image string exists; otherwise
                // the default image is shown.
                if (fragment.profileViewModel.hasProfileImage.value == true) {
                    fragment.loadProfileImage(bitmap)
                } else {
                    fragment.showDefaultImage()
                }
            }
            4 -> {
                val throwable = param as Throwable
                // A missing profile image is not reported as an error.
                if (!CommonUtils.hasErrorCode("profile.image.no.data", throwable)) {
                    c_2.i0(fragment, throwable, VehicleImageIntentLambda(fragment, 1))
                }
            }
            else -> c_2.i0(fragment, param as Throwable, null)
        }
    }
}
