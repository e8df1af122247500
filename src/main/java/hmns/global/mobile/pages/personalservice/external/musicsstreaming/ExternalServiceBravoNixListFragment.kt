/*
 * Lists the music streaming services for the MUSIC_STREAMING_SERVICE category and drives
 * connecting, editing and reloading them. When linked service ids came in as arguments, the first
 * onResume after onViewCreated builds the list from getStreamingServiceIds through
 * createServiceQuery. Every other resume, and every RESULT_OK for request codes 301 and 302, goes
 * through loadServices instead. connectService asks BravoNixViewModel to play the chosen service
 * and passes the answer to PageActionLambda, while openEditScreen passes serviceInfo on to the
 * edit screen. Each subscription is added to compositeDisposable and observed on the main
 * scheduler.
 */
package hmns.global.mobile.pages.personalservice.external.musicsstreaming

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import externalservice.MusicServiceType
import externalservice.ServiceCategory
import externalservice.UserLinkService
import app.evreza.PageActionLambda
import app.bravonix.callbacks.ExternalMusicListCallback
import hmns.global.ui.pages.personalservice.external.UxExternalServiceBravoNixFragment
import mainthread.MainScheduler
import operators.PoiSourceSubscribe
import io.reactivex.rxjava3.core.Single as AsyncSingle
import singles.FlatMapSingle
import app.support.util.CommonUtils
import app.viewmodel6.BravoNixViewModel

class ExternalServiceBravoNixListFragment : UxExternalServiceBravoNixFragment() {

    /**
     * Linked service ids from the arguments; they are also forwarded unchanged to the edit screen.
     */
    var serviceInfo: Array<String>? = null

    private lateinit var bravoNixViewModel: BravoNixViewModel

    /**
     * True only between onViewCreated and the next onResume, so the argument-based query runs at
     * most once per view creation.
     */
    private var shouldReload = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vm.serviceType = ServiceCategory.MUSIC_STREAMING_SERVICE
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Copied into a local val so the null check smart-casts, since serviceInfo is a mutable
        // property.
        val info = serviceInfo
        if (shouldReload && info != null) {
            compositeDisposable.add(
                createServiceQuery(info)
                    .observeOn(MainScheduler.get())
                    .subscribe({ ExternalMusicListCallback(this, 0)(it) }, { ExternalMusicListCallback(this, 1)(it) })
            )
        } else
            loadServices()
        // Cleared after either branch, so a later resume, such as after returning from another
        // screen, calls loadServices.
        shouldReload = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        shouldReload = true

        arguments?.let {
            serviceInfo = it.getStringArray("EXTRA_STR_ARRAY_SERVICE_INFO")
        }

        bravoNixViewModel =
            e_2.p(this, BravoNixViewModel::class.java)
    }

    private fun loadServices() {
        val dialog = d_2.g0(this)
        compositeDisposable.add(
            // Dismisses the dialog once the request has finished
            PoiSourceSubscribe(
                4,
                FlatMapSingle(
                    bravoNixViewModel.setStreamingEnabled(false),
                    // PushRequestFunction(25) hands on the linked service ids as a list.
                    ExternalMusicListCallback(this, 2),
                    0
                ).observeOn(MainScheduler.get())
            ) { dialog.dismiss() }
                .subscribe({ ExternalMusicListCallback(this, 3)(it) }, { ExternalMusicListCallback(this, 4)(it) })
        )
    }

    override fun connectService(type: MusicServiceType) {

        // Must stay identical to the mapping in buildServiceList of the edit fragment.
        val serviceId = when (type) {
            MusicServiceType.APPLE_MUSIC -> "applemusic"
            MusicServiceType.AMAZON_MUSIC -> "amazonmusic"
            MusicServiceType.SOUND_CLOUD -> "soundcloud"
            else -> ""
        }

        val dialog = d_2.g0(this)
        compositeDisposable.add(
            // Dismisses the dialog once the request has finished
            PoiSourceSubscribe(4, bravoNixViewModel.playMusicStream(serviceId)) { dialog.dismiss() }
                .observeOn(MainScheduler.get())
                // The service's login page: PageActionLambda kind 23 opens it (the register screen, request 301).
                .subscribe({ PageActionLambda(23, type, this).invoke(it) }, { ExternalMusicListCallback(this, 5)(it) })
        )
    }

    /**
     * Single.just takes a value that is already computed, so getStreamingServiceIds() runs when
     * this method is called, not when the Single is subscribed.
     */
    fun createServiceQuery(serviceInfo: Array<String>) =
        FlatMapSingle(
            AsyncSingle.just(bravoNixViewModel.getStreamingServiceIds()),
            // The stored ids are the vehicle's numeric service codes; PageActionLambda kind 22 turns
            // them into the service items, each marked connected when its id is in serviceInfo.
            PageActionLambda(22, this, serviceInfo),
            1
        )

    override fun openEditScreen() {
        // Request code 302 is matched in onActivityResult; the extra key is the one the edit
        // fragment reads, and a null serviceInfo makes that screen disable streaming and finish.
        startActivityForResult(
            CommonUtils.buildIntent(
                requireActivity(),
                ExternalServiceBravoNixEditActivity::class.java,
                "EXTRA_STR_ARRAY_SERVICE_INFO" to serviceInfo,
            ),
            302
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK reloads; a cancelled result leaves the list as it is, and any other
        // request code goes to the superclass.
        if (requestCode == 301 || requestCode == 302) {
            if (resultCode == Activity.RESULT_OK)
                loadServices()
        } else
            super.onActivityResult(requestCode, resultCode, data)
    }
}
