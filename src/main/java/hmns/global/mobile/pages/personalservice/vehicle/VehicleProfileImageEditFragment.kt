package hmns.global.mobile.pages.personalservice.vehicle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.callbacks.VehicleImageIntentLambda
import app.callbacks.VehicleProfileImageLambda
import app.evreza.MultiCallback
import app.peldeza.ProfileImageUpdater
import app.peldeza.VehicleProfileImageViewModel
import app.settings.AppSettings
import app.viewmodel6.NaviSettingsViewModel
import com.bumptech.glide.e_2
import di.AppComponentProvider
import hmns.global.mobile.R
import hmns.global.ui.pages.personalservice.UxVehicleProfileImageEditFragment
import java.io.ByteArrayOutputStream

/**
 * Edits the profile picture: the picture is taken from the gallery or the camera, can be cut to a
 * centred square, and is stored in the app settings ("user_profile_image") when saved.
 */
class VehicleProfileImageEditFragment : UxVehicleProfileImageEditFragment() {

    lateinit var appSetting: AppSettings

    /** The screen's model, under the name the image callbacks use. */
    val profileViewModel: VehicleProfileImageViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSetting = AppComponentProvider.get(requireContext()).appSetting as AppSettings
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stored: Bitmap? = appSetting.loadProfileImage()
        if (stored != null) {
            VehicleProfileImageLambda(this, 3).invoke(Pair(stored, false))
        } else {
            profileViewModel.hasProfileImage.value = false
            showDefaultImage()
        }
    }

    /** Asks where the picture comes from: the gallery (request 5002) or the camera (5001). */
    override fun onImageSourceSelected() {
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.profile_image_from_gallery), getString(R.string.profile_image_from_camera))) { _, which ->
                VehicleImageIntentLambda(this, if (which == 0) 2 else 3).invoke()
            }
            .show()
    }

    /** Cuts the current picture to the centred square the round icon shows. */
    override fun onImageCropRequested() {
        val image = viewModel.profileImage ?: return
        val side = minOf(image.width, image.height)
        val cropped = Bitmap.createBitmap(image, (image.width - side) / 2, (image.height - side) / 2, side, side)
        viewModel.profileImage = cropped
        viewModel.imageChanged = true
        loadProfileImage(cropped)
    }

    /**
     * Stores the current picture (PNG, Base64 in the settings), uploads it as the user's picture
     * (NaviSettingsViewModel.uploadProfileField, POST api/v1/cpw/picture) and closes with RESULT_OK,
     * on which the account screen fetches it back; a failed upload shows its error and closes.
     */
    override fun onImageSaveRequested() {
        val image = viewModel.profileImage ?: return
        val out = ByteArrayOutputStream()
        image.compress(Bitmap.CompressFormat.PNG, 100, out)
        appSetting.saveProfileImage(out.toByteArray())
        val upload = e_2.p(this, NaviSettingsViewModel::class.java).uploadProfileField(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP))
        compositeDisposable.a(Ka.h_2(upload.n(ab.BackgroundSchedulers.c), Ca.MainLooperSchedulers.a(), 1).j(
            { e: Throwable -> VehicleProfileImageLambda(this, 2).invoke(e) },
            {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The camera writes to the file it was given and returns no data; MultiCallback falls back
        // to that file's URI.
        if (resultCode == Activity.RESULT_OK && (requestCode == 5001 || requestCode == 5002)) {
            MultiCallback(15, this).b(data?.data)
        }
    }

    /** Shows the picture at uri and enables saving (an unreadable picture leaves the screen as is). */
    fun onImageSelected(uri: Uri) {
        val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: return
        viewModel.imageChanged = true
        ProfileImageUpdater(this, BitmapDrawable(resources, bitmap), bitmap.width, bitmap.height).run()
    }

    fun showDefaultImage() {
        loadProfileImage(null)
    }
}
