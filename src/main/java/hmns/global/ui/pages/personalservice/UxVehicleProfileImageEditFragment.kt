/*
 * Base for a vehicle profile image editor; subclasses supply the source, crop and save steps.
 * onCreateView builds a ButtonBarBinding2 with the VehicleProfileImageViewModel as its model.
 * onViewCreated sets the toolbar title, disables the second button, and connects the model's
 * title, message, result and progress live data to VehicleProfileImageEditCallback entries 0 to 3.
 * resetProfileImage and loadProfileImage both put the default drawable in the icon view when there
 * is no image, and both need binding to be set.
 */
package hmns.global.ui.pages.personalservice

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.x_2

import app.base.OneShotObserver
import app.ui.binding.ButtonBarBinding2
import app.diff.FragmentProvider
import app.zalvono.events.IndexedObserver
import app.zalvono.events.ViewModelStoreProvider
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import imaging.ScaleStrategy
import app.peldeza.VehicleProfileImageEditCallback
import app.peldeza.VehicleProfileImageViewModel

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

abstract class UxVehicleProfileImageEditFragment : UxBaseFragment() {

    abstract fun onImageSourceSelected() : Unit
    abstract fun onImageCropRequested() : Unit
    abstract fun onImageSaveRequested() : Unit

    lateinit var binding: ButtonBarBinding2

    val viewModelDelegate = e_2.q(this, VehicleProfileImageViewModel::class, ViewModelStoreProvider(FragmentProvider(this, 24), 22), null)

    val viewModel: VehicleProfileImageViewModel get() = viewModelDelegate.value as VehicleProfileImageViewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = (x_2.Q(inflater, 2131558700, null, false, null) as ButtonBarBinding2).apply {
            setModel(viewModel)
            a0(viewLifecycleOwner)
        }
        return binding.h
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skips the toolbar and button setup if binding is not yet assigned; the four live data
        // hookups below run either way.
        if (::binding.isInitialized) {
            binding.apply {
                val profileImageName = model?.imageName
                // An existing image name switches the toolbar to the edit title
                if (!profileImageName.isNullOrBlank()) {
                    toolbar.title = getString(R.string.vehicle_list_input_303)
                }
                d_2.Z(this@UxVehicleProfileImageEditFragment, toolbar, true, 2131231480, 8)
            }
            binding.iconView.clipToOutline = true
            // The second button starts disabled each time the view is created.
            binding.secondButton.isEnabled = false
        }

        viewModel.titleLiveData.e(viewLifecycleOwner, OneShotObserver(VehicleProfileImageEditCallback(this, 0)))
        viewModel.messageLiveData.e(viewLifecycleOwner, OneShotObserver(VehicleProfileImageEditCallback(this, 1)))
        viewModel.resultLiveData.e(viewLifecycleOwner, OneShotObserver(VehicleProfileImageEditCallback(this, 2)))

        // Title, message and result are wrapped in OneShotObserver, while progress goes through
        // IndexedObserver 13 instead.
        viewModel.progressLiveData.e(viewLifecycleOwner, IndexedObserver(13, VehicleProfileImageEditCallback(this, 3)))
    }

    /**
     * Clears the model's image, passes false to enabledLiveData.j, then shows the default
     * drawable; binding access throws if this is called before onCreateView.
     */
    fun resetProfileImage() {
        viewModel.run {
            profileImage = null
            enabledLiveData.j(false)
        }
        binding.iconView.setImageResource(R.drawable.profile_image_default)
    }

    /**
     * A null bitmap shows the default drawable. Otherwise the bitmap goes through b_2.f with a
     * ScaleStrategy.CROP step followed by CircleCrop, and x then targets the icon view.
     */
    fun loadProfileImage(bitmap: Bitmap?) {
        bitmap?.let {
            com.bumptech.glide.b_2.f(binding.iconView).m(it).transform(ScaleStrategy.CROP,
                CircleCrop()
            ).x(binding.iconView)
        } ?: run {
            binding.iconView.setImageResource(R.drawable.profile_image_default)
        }
    }
}
