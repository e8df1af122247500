/*
 * Runnable that turns a drawable into a profile bitmap at the given width and height and stores it
 * on the fragment binding's model. It then readies the second button and asks the fragment to load
 * that bitmap.
 */
package app.peldeza

import android.graphics.drawable.Drawable
import android.view.View
import app.binding.AppUtils
import app.locale.FeatureFlags
import hmns.global.ui.pages.personalservice.UxVehicleProfileImageEditFragment

class ProfileImageUpdater(fragment: UxVehicleProfileImageEditFragment,drawable: Drawable,width: Int,height: Int) : Runnable {
    private val fragment = fragment
    private val drawable = drawable
    private val width = width
    private val height = height
    override fun run() {
        val binding = this.fragment.binding
        val viewModel = binding.getModel()

        // With no model on the binding, no bitmap is stored, and loadProfileImage below receives
        // null.
        if (viewModel != null) {
            viewModel.profileImage =
                AppUtils.drawableToBitmap(
                    this.drawable,
                    this.width,
                    this.height,
                    4
                )
        }

        // Both branches enable the second button. Only the else branch also makes it visible.
        if (FeatureFlags.showFullscreenImage) {
            binding.secondButton.setEnabled(true)
            // Only this branch also calls j(true) on the view model's enabledLiveData, which
            // starts out false.
            this.fragment.viewModel.enabledLiveData.j(true)
        } else {
            binding.secondButton.setEnabled(true)
            binding.secondButton.setVisibility(View.VISIBLE)
        }

        this.fragment.loadProfileImage(binding.getModel()?.profileImage)
    }
}
