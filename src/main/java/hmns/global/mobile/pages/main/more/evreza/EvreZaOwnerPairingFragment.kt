package hmns.global.mobile.pages.main.more.evreza

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.bumptech.glide.FragmentUtils
import app.evreza.EvreZaSupport
import hmns.global.ui.pages.main.more.evreza.UxEvreZaOwnerPairingFragment
import hmns.global.ui.pages.main.more.evreza.UxEvreZaOwnerPairingInfo
import navigation.NavigationUtils

class EvreZaOwnerPairingFragment : UxEvreZaOwnerPairingFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EvreZaSupport is initialized when the fragment is created, before any pairing
        // callback can run.
        EvreZaSupport.getInstance(FragmentUtils.requireApplication(this)).initialize()
    }

    override fun onPairingStarted() {
        NavigationUtils.openEvreZaPage(this)
    }

    override fun onPairingFinished() {
        // With CLEAR_TOP and SINGLE_TOP, an existing VehicleEvreZaActivity is brought forward
        // and gets onNewIntent with createEvreZa set, instead of a new instance being created.
        val intent =
            Intent(requireContext(), VehicleEvreZaActivity::class.java).apply {
                putExtra("createEvreZa", true)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
        startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or wrongly typed extra yields a default pairing info. With no activity,
        // pairingInfo is left as it was.
        activity?.intent?.let { intent ->
            pairingInfo = intent.getParcelableExtra<Parcelable>("evreZaOwnerPairingInfo")
                as? UxEvreZaOwnerPairingInfo ?: UxEvreZaOwnerPairingInfo()
        }

        viewModel.pairingScreenType.j(pairingInfo.screenType)
        // The literal is non-empty, so this always posts true.
        viewModel.faqVisible.j("https://www.vehicle-maker.example/eu/digital-key.html".isNotEmpty())
    }
}
