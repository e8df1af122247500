/*
 * Starts the vehicle profile image edit screen's image intents, the mode choosing which. Modes 0
 * and 1 only finish the activity. Mode 2 opens the gallery picker and mode 3 the camera, writing
 * the photo to a temporary file exposed through FileProvider, and both record a URI read from the
 * intent's "output" extra in ClimateRequestFactory. Other modes return the result of h_2.H with
 * the fragment and DialogActionFactory.FALLBACK_ACTION.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.media.session.h_2
import androidx.core.content.FileProvider
import app.AppUtils
import app.climate.ClimateRequestFactory
import app.filepreview.DefaultLocaleHolder
import hmns.global.mobile.pages.personalservice.vehicle.VehicleProfileImageEditFragment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VehicleImageIntentLambda(
    val fragment: VehicleProfileImageEditFragment,
    val mode: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (mode) {
            0, 1 -> {
                fragment.activity?.finish()
                return Unit
            }
            // Opens the gallery picker.
            2 -> {
                val intent = Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent.setType("image/*")
                ClimateRequestFactory.pickedImageUri = intent.getParcelableExtra<Uri>("output")
                try {
                    // The request code 5002, like 5001 for the camera, identifies which request a
                    // result belongs to when it comes back to the fragment.
                    fragment.startActivityForResult(intent, 5002)
                } catch (e: ActivityNotFoundException) {
                    AppUtils.logError("onClickPickImage ActivityNotFoundException.", e)
                } catch (e: NullPointerException) {
                    AppUtils.logError("onClickPickImage NullPointerException.", e)
                }
                return Unit
            }
            // Opens the camera with a temporary output file.
            3 -> {
                val context = fragment.requireContext()
                val intent = Intent("android.media.action.IMAGE_CAPTURE")
                val locale = Locale.getDefault()
                // The timestamp prefix keeps each capture's file name apart; a null default locale
                // falls back to DefaultLocaleHolder.locale.
                val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", locale ?: DefaultLocaleHolder.locale)
                    .format(Date())
                val prefix = timeStamp + "_"
                val externalCacheDir = context.applicationContext.externalCacheDir
                // A missing cache directory is created first so createTempFile can write into it;
                // if externalCacheDir is null, createTempFile uses the system temporary directory.
                if (externalCacheDir != null && !externalCacheDir.exists()) {
                    externalCacheDir.mkdir()
                }
                val file: File? = File.createTempFile(prefix, ".jpg", externalCacheDir)
                if (file != null) {
                    // The FileProvider authority is the package name, so it must match the
                    // provider authority declared for the app, or getUriForFile throws.
                    intent.putExtra("output", FileProvider.getUriForFile(context, context.packageName, file))
                }
                // The URI is read back from the intent so the photo can be found again once the
                // camera returns; with no file it is null.
                ClimateRequestFactory.cameraImageUri = intent.getParcelableExtra<Uri>("output")
                try {
                    fragment.startActivityForResult(intent, 5001)
                } catch (e: ActivityNotFoundException) {
                    AppUtils.logError("onClickTakePicture ActivityNotFoundException.", e)
                } catch (e: NullPointerException) {
                    AppUtils.logError("onClickTakePicture NullPointerException.", e)
                }
                return Unit
            }
            else -> return h_2.H(fragment, DialogActionFactory.FALLBACK_ACTION)
        }
    }
}
