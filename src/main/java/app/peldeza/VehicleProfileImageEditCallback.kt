/*
 * Routes image edit actions to the fragment by id: 0 calls onImageSourceSelected, 1 calls
 * onImageSaveRequested and 2 calls onImageCropRequested. Any other id resets the image and enables
 * the second button again.
 */
package app.peldeza

import hmns.global.ui.pages.personalservice.UxVehicleProfileImageEditFragment

class VehicleProfileImageEditCallback(internal val fragment: UxVehicleProfileImageEditFragment,id:Int) :
    Function1<Any, Unit> {
    private val id = id
    override fun invoke(p1: Any) {
        when (id){
            0->{
                fragment.onImageSourceSelected()
            }
            1->{
                fragment.onImageSaveRequested()
            }
            2->{
                fragment.onImageCropRequested()
            }
            else->{
                fragment.resetProfileImage()
                fragment.binding.secondButton.setEnabled(true)
            }
        }
    }
}
