/*
 * On a row click, sets isChecked on every profile: true only for the profile whose index equals
 * holder.d(). When one matches, the clicked item becomes the view model's selected profile, and
 * then adapter.f() is called.
 */
package app.model

import android.view.View
import app.map.search.ItemViewHolder

class ProfileClickListener(
    private val profileList: List<UxShareProfileInfo>,
    private val holder: ItemViewHolder,
    private val adapter: UxShareProfileAdapter,
    private val item: UxShareProfileInfo
) : View.OnClickListener {

    override fun onClick(view: View) {
        for (i in 0 until profileList.size) {
            profileList[i].isChecked = i == holder.d()

            if (profileList[i].isChecked) {
                // Works only for an adapter built with the view-model constructor; a kind 1
                // adapter's owner fails this cast.
                val viewModel = adapter.owner as UxVehicleProfileRegistrationViewModel
                viewModel.selectedProfile = item
            }
        }

        adapter.f()
    }
}
