/*
 * Hosts VehicleEvreZaFragment and passes it a vehicle item and a KeyMode ordinal taken from
 * intents. On first creation it adds a tagged fragment. onNewIntent either finishes pairing on
 * that tagged fragment when createEvreZa is set, or adds another, untagged fragment for the
 * vehicle item that arrives.
 */
package hmns.global.mobile.pages.main.more.evreza

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.session.FrameworkPrompts
import androidx.core.os.bundleOf
import com.bumptech.glide.ComponentHelper
import app.zalvono.callbacks.FragmentActionLambda
import app.personal.service.FunctionConsumer
import app.dalrivo.EvreZaActionHandler
import digitalkeyui.KeyMode
import errors.ErrorConsumers
import hmns.global.mobile.R
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.common.BaseActivity
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment
import hmns.global.ui.pages.vehicleselect.UxVehicleItem
import java.util.Date
import schedulers.SchedulerProvider
import app.dispatch.ServiceBundle
import app.settings.AppSettings

class VehicleEvreZaActivity : BaseActivity(null) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appSetting = ServiceBundle.getInstance(applicationContext as MyApplication).appSetting as AppSettings

        setContentView(R.layout.activity_vehicle_digital_key)
        // After recreation the fragment manager restores the earlier fragment itself, so adding
        // one here again would create a duplicate.
        if (savedInstanceState == null) {
            // A missing extra is replaced by an item built from empty strings, the current date,
            // false flags and 0, so vehicleItem is never null despite its type.
            val vehicleItem: UxVehicleItem? = intent.getParcelableExtra("vehicle_item") ?: UxVehicleItem(
                "",
                "",
                mutableListOf(),
                "",
                Date(),
                "",
                false,
                false,
                0
            )
            val receivedExtras: Intent? = intent
            // The extra is keyed by KeyMode's class name and holds an ordinal. For example, 0
            // gives KeyMode.values()[0], while a missing extra gives -1 and then More. An ordinal
            // at or beyond values().size throws ArrayIndexOutOfBoundsException.
            val keyMode: KeyMode =
                if (receivedExtras != null) {
                    val enumOrdinal =
                        receivedExtras.getIntExtra(KeyMode::class.java.name, -1)
                    if (enumOrdinal != -1) {
                        KeyMode.values()[enumOrdinal]
                    } else {
                        null
                    }
                } else {
                    null
                } ?: KeyMode.More
            val args =
                bundleOf(
                "vehicle_item" to vehicleItem,
                "FromOtherMenuToEvreZaType" to keyMode.ordinal
            )
            // onNewIntent looks the fragment up by this tag.
            ComponentHelper.addFragment(
                this,
                VehicleEvreZaFragment().apply {
                    arguments = args
                },
                "VehicleEvreZaActivity"
            )
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent counts as false.
        val createEvreZa = intent?.getBooleanExtra("createEvreZa", false) ?: false
        // Set by EvreZaOwnerPairingFragment when pairing finishes. If no fragment carries the
        // tag, nothing happens.
        if (createEvreZa) {
            (supportFragmentManager.findFragmentByTag("VehicleEvreZaActivity") as? VehicleEvreZaFragment)?.apply {
                // communication types "2" and "3" share key type 2, everything else is key type 1
                val commTech = when (pairingInfo.commTech) {
                    "1" -> 1
                    "2" -> 2
                    "3" -> 2
                    else -> 1
                }
                // Both values may be null and are passed to FragmentActionLambda unchanged.
                val password: String? = pairingInfo.pairingPassword
                val uuid: String? = pairingInfo.graphicsIdentifier
                // Inside apply, this is the fragment, so both FragmentActionLambda and
                // EvreZaActionHandler receive the fragment, not the activity.
                if (evreZaFrameworkCompat.isAvailable()) {
                    // Errors from the user name stream go to ErrorConsumers.emptyErrorConsumer
                    // instead of to the fragment.
                    val disposable =
                        userViewModel.userNameSource.latest()
                            .observeOn(SchedulerProvider.main()).subscribe(
                                FunctionConsumer(FragmentActionLambda(password, commTech, uuid, this, 2), 27),
                                ErrorConsumers.emptyErrorConsumer
                            )
                    compositeDisposable.add(disposable)
                } else {
                    FrameworkPrompts.showUnavailable(this, EvreZaActionHandler(this, 3))
                }
            }
        } else {
            // This decodes KeyMode the same way onCreate does, with the same -1 default and the
            // same out-of-range behaviour.
            val keyMode: KeyMode =
                if (intent != null) {
                    val enumOrdinal =
                        intent.getIntExtra(KeyMode::class.java.name, -1)
                    if (enumOrdinal != -1) {
                        KeyMode.values()[enumOrdinal]
                    } else {
                        null
                    }
                } else {
                    null
                } ?: KeyMode.More
            // Without a vehicle_item extra, nothing is added.
            intent?.getParcelableExtra<UxVehicleItem>("vehicle_item")?.let { vehicle ->
                val args =
                    bundleOf(
                        "vehicle_item" to vehicle,
                        "FromOtherMenuToEvreZaType" to keyMode.ordinal
                    )
                // This fragment has no tag, so a later createEvreZa intent never finds it through
                // findFragmentByTag.
                ComponentHelper.addFragmentNoTag(
                    this,
                    VehicleEvreZaFragment().apply { arguments = args }
                )
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
