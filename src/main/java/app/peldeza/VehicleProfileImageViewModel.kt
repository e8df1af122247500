/*
 * Keeps the profile image edit screen's state: the current bitmap, the name and changed flags, and
 * one-shot text events. ProfileImageUpdater writes the bitmap, then passes it to loadProfileImage.
 */
package app.peldeza

import app.base.OneShotEvent

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.C_2
import app.base.BaseViewModel

class VehicleProfileImageViewModel(application: Application) : BaseViewModel(application) {
    var profileImage: Bitmap? = null
    var imageName: String? = null
    var imageChanged: Boolean = false
    val titleLiveData = C_2<OneShotEvent<String>>()
    val messageLiveData = C_2<OneShotEvent<String>>()
    val resultLiveData = C_2<OneShotEvent<String>>()
    val progressLiveData = C_2<Boolean?>()
    /**
     * Starts false, like hasProfileImage below. ProfileImageUpdater calls j(true) on it only in
     * the showFullscreenImage branch.
     */
    val enabledLiveData = C_2<Boolean?>(false)

    /** True while a stored profile picture exists. */
    val hasProfileImage = C_2<Boolean>(false)
}
