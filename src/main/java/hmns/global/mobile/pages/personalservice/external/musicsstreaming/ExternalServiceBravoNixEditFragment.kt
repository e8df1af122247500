/*
 * Shows the editable list of linked music streaming services, with the category fixed to
 * MUSIC_STREAMING_SERVICE. The linked service ids arrive as a string array argument. When the ids
 * are present, they become ServiceItem rows pushed into editViewModel. When they are absent, the
 * fragment calls setStreamingEnabled(false) on BravoNixViewModel and finishes its activity
 * whatever the outcome. Saving finishes the activity, deleting is handed to
 * ExternalMusicEditCallback, and buildServiceList is shared with the callbacks through
 * toServiceItems.
 */
package hmns.global.mobile.pages.personalservice.external.musicsstreaming

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import externalservice.MusicServiceType
import externalservice.ServiceCategory
import externalservice.ServiceItem
import externalservice.UserLinkService
import hmns.global.ui.pages.personalservice.external.UxExternalServiceEditFragment
import mainthread.MainScheduler
import operators.PoiSourceSubscribe
import app.viewmodel6.BravoNixViewModel
import app.bravonix.callbacks.ExternalMusicEditCallback

class ExternalServiceBravoNixEditFragment : UxExternalServiceEditFragment() {

    /**
     * Linked service ids from the EXTRA_STR_ARRAY_SERVICE_INFO argument; null means none were
     * passed, which sends onViewCreated down the disable-and-finish path.
     */
    private var serviceInfo: Array<String>? = null

    /**
     * Assigned in onViewCreated, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bravoNixViewModel: BravoNixViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set before the superclass call, so the category is already in place while the base class
        // builds the view.
        editViewModel.serviceType = ServiceCategory.MUSIC_STREAMING_SERVICE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            serviceInfo = it.getStringArray("EXTRA_STR_ARRAY_SERVICE_INFO")
        }

        bravoNixViewModel =
            e_2.p(this, BravoNixViewModel::class.java)

        // Both success and failure finish the activity, so the screen never stays open without
        // service ids.
        if (serviceInfo == null) {
            val dialog = d_2.g0(this)
            compositeDisposable.add(
                // Dismisses the dialog once the request has finished
                PoiSourceSubscribe(
                    4,
                    bravoNixViewModel.setStreamingEnabled(false).observeOn(MainScheduler.get())
                ) { dialog.dismiss() }
                    .subscribe({
                        activity?.finish()
                    }, {
                        activity?.finish()
                    })
            )

        } else {

            val serviceItems: ArrayList<ServiceItem> = buildServiceList(serviceInfo)

            editViewModel.serviceItems.value = serviceItems
            // Re-emits the current selection
            editViewModel.selectedItems.value = editViewModel.selectedItems.value
        }
    }

    override fun onServiceSaved() {
        activity?.finish()
    }

    override fun onServiceDeleted() {
        // The confirmation whose positive button removes the ticked services (ExternalMusicEditCallback 4).
        h_2.H(this, ExternalMusicEditCallback(this, 5))
    }

    /** The rows for the linked service ids, under the name the edit callbacks call. */
    fun toServiceItems(serviceIds: Array<String>): ArrayList<ServiceItem> = buildServiceList(serviceIds)

    private fun buildServiceList(serviceInfo: Array<String>?): ArrayList<ServiceItem> {

        val serviceItems = arrayListOf<ServiceItem>()

        // Only three types are considered, in enum declaration order; ids in serviceInfo that
        // match none of them are ignored, and a repeated id still yields one row because the loop
        // runs once per type.
        for (type in MusicServiceType.values()
            .filter { it == MusicServiceType.APPLE_MUSIC || it == MusicServiceType.AMAZON_MUSIC || it == MusicServiceType.SOUND_CLOUD  }) {

            // This type-to-id mapping must stay identical to the one in
            // ExternalServiceBravoNixListFragment.connectService.
            val serviceId = when (type) {
                MusicServiceType.APPLE_MUSIC -> "applemusic"
                MusicServiceType.AMAZON_MUSIC -> "amazonmusic"
                MusicServiceType.SOUND_CLOUD -> "soundcloud"
                else -> ""
            }

            // A null serviceInfo adds nothing, so the result is an empty list; for example
            // ["soundcloud", "applemusic", "other"] gives two rows, one for SOUND_CLOUD and one
            // for APPLE_MUSIC.
            serviceInfo?.let {
                if (it.contains(serviceId)) {
                    serviceItems.add(
                        ServiceItem(
                            UserLinkService(serviceId, getString(type.titleRes), true),
                            type
                        )
                    )
                }
            }

        }

        // Rows are reordered by provider name, and with zero or one row there is nothing to sort.
        if (serviceItems.size > 1)
            serviceItems.sortWith(compareBy { it.service.providerName })
        return serviceItems
    }
}
