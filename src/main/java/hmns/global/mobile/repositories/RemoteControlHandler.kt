/*
 * One function object serves four unrelated callbacks, and the branch value fixed by each
 * constructor chooses which one runs: decoding a compressed charge-station response, starting a
 * charge-station request for a version, asking for missing permissions, or filling a
 * remote-command confirmation dialog. The fields context, input, holder, flag and extra hold
 * different types for each constructor, so invoke casts them by branch, and a handler built one
 * way but read another fails with ClassCastException. Branch 1 feeds branch 0: it builds the
 * request and maps the response through a new branch-0 handler that carries the final version.
 */
package hmns.global.mobile.repositories

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import android.util.Base64
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import api.ChargeStationApi
import app.locale.FeatureFlags
import app.charge.PermissionKind
import app.charge.RemoteCommandController
import app.ui.binding.FieldsBinding
import app.map.favorite.CheckedChangeListener
import format.TempFormatters
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.chargestation.EVBaseChargeStationInfo
import app.lambda.LambdaFunction
import app.popup.AlertDialogHelper
import app.remote.model.RemoteItem
import app.schedule.ui.ActionCallback
import app.support2.StationInfoStore
import text.StringHelper
import app.vehicle.model.ClimateSetting
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.util.zip.DataFormatException
import java.util.zip.Inflater
import kotlin.jvm.internal.Lambda

class RemoteControlHandler : Lambda<Any?>, (Any?) -> Any? {
    /**
     * Each constructor sets a fixed value from 0 to 3, and any value other than 0, 1 or 2 takes
     * the dialog path.
     */
    val branch: Int
    /**
     * These slots change meaning with branch. For example, context holds a Context in branches 0,
     * 1 and 3 but the callback in branch 2, and extra holds a Location, a permission array or a
     * callback.
     */
    val context: Any?
    val input: Any?
    val holder: Any?
    val flag: Boolean
    val extra: Any?

    constructor(ver: String, src: StationInfoStore, changed: Boolean, ctx: Context, loc: Location) : super(1) {
        // ver is the requested version and changed forces saving; ctx and loc are used only for
        // the nearby fetch.
        branch = 0
        input = ver
        holder = src
        flag = changed
        context = ctx
        extra = loc
    }

    constructor(changed: Boolean, src: StationInfoStore, params: HashMap<*, *>, ctx: Context?, loc: Location) : super(1) {
        // params receives the ver entry, and ctx is later cast to a non-null Context, so passing
        // null fails when the request is set up.
        branch = 1
        flag = changed
        holder = src
        input = params
        context = ctx
        extra = loc
    }

    constructor(save: Boolean, arr: ArrayList<*>, fragment: FragmentActivity, callback: () -> Unit, perms: Array<PermissionKind>) : super(1) {
        // arr lists permission names, and perms holds the kinds they are matched against.
        branch = 2
        flag = save
        input = arr
        holder = fragment
        context = callback
        extra = perms
    }

    constructor(ctx: Context, ctrl: RemoteCommandController, item: RemoteItem, checked: Boolean, callback: () -> Unit) : super(1) {
        // checked decides whether the check listener is attached, and callback goes to the
        // positive button.
        branch = 3
        context = ctx
        input = ctrl
        holder = item
        flag = checked
        extra = callback
    }

    override fun invoke(v1: Any?): Any? = when (branch) {
        // Station list arrives Base64 encoded and deflate compressed.
        0 -> {
            val raw = run {
                val encoded = (v1 as BaseResponse<String>).data.toString()
                val compressed = Base64.decode(encoded, 2)
                val decompresser = Inflater()
                decompresser.setInput(compressed)
                val stream = ByteArrayOutputStream()
                // Output is collected 1024 bytes at a time until the inflater reports the stream
                // finished, so payloads of any size are joined in order.
                val buf = ByteArray(1024)
                try {
                while (!decompresser.finished()) {
                    val count = decompresser.inflate(buf)
                    // A zero-byte result while the inflater still wants input or a dictionary
                    // means truncated data; throwing here stops the loop from spinning forever
                    // with finished() staying false.
                    if (count == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                        throw DataFormatException("Incomplete compressed data")
                    }
                    stream.write(buf, 0, count)
                }
                stream.close()
                } finally {
                // end() runs even when inflate throws, which releases the inflater's native
                // memory.
                decompresser.end()
                }
                val bytes = stream.toByteArray()
                val charset = Charset.defaultCharset()
                String(bytes, charset)
            }
            val info = Y4.l_2().c(EVBaseChargeStationInfo::class.java, raw) as EVBaseChargeStationInfo
            // A header other than 1 drops the parsed result, and the branch still returns Unit.
            if (info.infoHeader == 1) {
                run {
                    val src = holder as StationInfoStore
                    val codeValue = StationInfoStore.getRegionCode()
                    val same = (input as String) == codeValue
                    // Stations are saved when flag is set or when the requested version equals the
                    // stored region code; otherwise fetchNearbyStations runs with the stored
                    // context, location and true. Example: flag false, version "3" and region code
                    // "5" lead to the fetch.
                    if (flag || same) {
                        StationInfoStore.saveStations(src, info)
                    } else {
                        src.fetchNearbyStations(context as Context, extra as Location, true)
                            .i()
                    }
                }
            }
            Unit
        }
        1 -> run {
            // With flag set, the stored region code replaces the incoming version, and the chained
            // branch-0 handler then saves whatever it compares.
            var ver = v1 as String
            val src = holder as StationInfoStore
            if (flag) {
                ver = StationInfoStore.getRegionCode()
            }
            val hmapParams = input as HashMap<String, String>
            // put changes the caller's map and replaces any ver entry already there, so a reused
            // map keeps only the last version.
            hmapParams.put("ver", ver)
            val request = (src.adapterDelegate as ChargeStationApi).getChargeStation(@Suppress("UNCHECKED_CAST") (hmapParams as Map<String, Any>))
            // The response is mapped through a new branch-0 handler built from the final ver and
            // the same store, flag, context and location; caseIndex 5 matches that handler's Unit
            // result, and caseIndex 6 expects the LambdaFunction step to return an
            // AppSingleSource.
            val saved = Pa.g(request, ResultMapper2(5, RemoteControlHandler(ver, src, flag, context as Context, extra as Location)), 1)
            val chained = Pa.g(saved, ResultMapper2(6, LambdaFunction(src, context as Context, 13)), 2)
            Ka.c_2(4, chained)
        }
        // Asks for the permissions that are still missing, otherwise runs the callback.
        2 -> Unit.also {
            // v1 must be a Boolean. When it is true, or when flag is false, only the callback kept
            // in context runs and no permission lookup takes place.
            if (v1 as Boolean || !flag) {
                (context as () -> Unit).invoke()
            } else {
                val requiredList = ArrayList<PermissionKind>()
                // Each name maps to the first PermissionKind whose permissions contain it. Names
                // with no matching kind are dropped, and each kind is added once, in first-seen
                // order. Example: names a, b and c, with a in K1 and both b and c in K2, yield
                // [K1, K2].
                for (str in input as List<String>) {
                    val perms = extra as Array<PermissionKind>
                    var found: PermissionKind? = null
                    for (perm in perms) {
                        if (str in perm.permissions) {
                            found = perm
                            break
                        }
                    }
                    if (found != null && requiredList.contains(found).not()) {
                        requiredList.add(found)
                    }
                }
                val finalPerms = requiredList.toTypedArray<PermissionKind>().copyOf()
                val activity = holder as FragmentActivity
                android.support.v4.media.session.h_2.G(activity, LambdaFunction(26, finalPerms, activity))
            }
        }
        // Fills the confirmation popup for a remote command.
        else -> Unit.also {
            val builder = v1 as AlertDialogHelper
            val ctx = context as Context
            val inflater = LayoutInflater.from(ctx)
            val binding = DataBindingUtil.inflate<FieldsBinding>(inflater, 2131558905, null, false)
            builder.setCustomView(binding.getRoot())
            val viewModel = input as RemoteCommandController
            val itemType = holder as RemoteItem
            // Only engine start and climate start get a climate summary as their title; every
            // other command gets an empty title.
            val useTemp = itemType == RemoteItem.EngineStart || itemType == RemoteItem.ClimateStart
            val title = if (useTemp) {
                val setting = run {
                    val vm = viewModel.remoteViewModel
                    // blockingGet holds the calling thread until the settings load, and a failure
                    // there propagates out of invoke.
                    vm.loadSettings().blockingGet() as ClimateSetting
                }
                val tempFormatter = run {
                    val appSetting = viewModel.appSetting
                    TempFormatters.create(appSetting.vehicleType, setting.hvacTempType)
                }
                val duration = setting.durationTime
                val heating1 = setting.heating1
                val alviFen = setting.alviFen
                val airPurifier = setting.airPurifierControl
                val context = ctx
                val temp = run {
                    // alviFen 0 shows "OFF" and 2 shows a fixed string. Any other value shows the
                    // formatted temperature.
                    if (alviFen != 0) {
                        if (alviFen != 2) {
                            tempFormatter.formatCode(context, tempFormatter.formatHigh(setting.temperatureValue), true)
                        } else {
                            context.getString(2131888196)
                        }
                    } else {
                        "OFF"
                    }
                }
                val msg = run {
                    val formattedText = ""
                    // The text starts empty. Each step below passes the running text to
                    // buildMessage and keeps what it returns, and a step whose condition is false
                    // leaves the text unchanged.
                    val finalBuilder = run {
                        val existingText = formattedText
                        val shouldShowDuration = run {
                            viewModel.appSetting.isAirControlManual.not() && temp.isBlank().not()
                        }
                        var sb = if (shouldShowDuration) {
                            RemoteCommandController.buildMessage(viewModel, context, existingText, 2131888147, false, temp, 8)
                        } else {
                            existingText
                        }
                        val shouldShowPtc = run {
                            val permissions = viewModel.appSetting
                            // This step runs for any vehicle type other than "EV" when
                            // isPtcEnabled is false, and it passes the duration as text; for
                            // example, duration 10 is passed as "10".
                            permissions.vehicleType != "EV" && viewModel.appSetting.isPtcEnabled.not()
                        }
                        sb = if (shouldShowPtc) {
                            RemoteCommandController.buildMessage(viewModel, context, sb, 2131888134, false, duration.toString(), 8)
                        } else {
                            sb
                        }
                        val purifierEnabled = run {
                            val settings = viewModel.remoteViewModel
                            // This needs alviFen 1, plus either the purifier setting off or
                            // airPurifier other than 1.
                            alviFen == 1 && (settings.appSetting.isAirPurifierOn.not() || airPurifier != 1)
                        }
                        // Manual air control must be off and purifierEnabled must hold; the
                        // setting's defrost flag is passed through as the boolean.
                        sb = if (viewModel.appSetting.isAirControlManual.not() && purifierEnabled) {
                            RemoteCommandController.buildMessage(viewModel, context, sb, 2131888131, setting.defrost, null, 16)
                        } else {
                            sb
                        }
                        val windowDefrost = run {
                            val appSettings = viewModel.appSetting
                            val prefs = (appSettings.backing as SharedPreferences).getBoolean("vehicle_remote_heat_wind_shield", false)
                            // The windshield step needs both the stored preference, which defaults
                            // to false, and the feature flag.
                            prefs && FeatureFlags.heatedWindshieldSupported
                        }
                        sb = if (windowDefrost) {
                            RemoteCommandController.buildMessage(viewModel, context, sb, 2131888135, setting.enabled, null, 16)
                        } else {
                            sb
                        }
                        val heatControl = run {
                            val appSettings = viewModel.appSetting
                            val prefs = appSettings.backing
                            (prefs as SharedPreferences).getString("vehicle_remote_heat_control", "1")
                        }
                        // The preference defaults to "1", and "1" or any unlisted value adds
                        // nothing. Under "2", heating1 4 sets both flags, 2 sets only the first
                        // and 3 only the second. "3" and "4" each test one value, and a null
                        // heating1 leaves every flag false.
                        sb = when (heatControl) {
                            "0" -> {
                                val enabled = heating1 != null && heating1 == 1
                                RemoteCommandController.buildMessage(viewModel, context, sb, 2131888138, enabled, null, 16)
                            }
                            "2" -> {
                                val rearsideOnly = heating1 != null && heating1 == 4 || heating1 != null && heating1 == 2
                                val wheelsideOnly = heating1 != null && heating1 == 4 || heating1 != null && heating1 == 3
                                val wheelAdded = RemoteCommandController.buildMessage(viewModel, context, sb, 2131888138, rearsideOnly, null, 16)
                                RemoteCommandController.buildMessage(viewModel, context, wheelAdded, 2131888137, wheelsideOnly, null, 16)
                            }
                            "3" -> {
                                val rearsideOnly = heating1 != null && heating1 == 2
                                RemoteCommandController.buildMessage(viewModel, context, sb, 2131888138, rearsideOnly, null, 16)
                            }
                            "4" -> {
                                val wheelsideOnly = heating1 != null && heating1 == 3
                                RemoteCommandController.buildMessage(viewModel, context, sb, 2131888137, wheelsideOnly, null, 16)
                            }
                            else -> sb
                        }
                        val purifierMessage = run {
                            val ok = viewModel.appSetting.isAirPurifierOn
                            ok
                        }
                        // The purifier step comes last, and its result, or the unchanged text when
                        // the purifier setting is off, becomes the title.
                        if (purifierMessage) {
                            RemoteCommandController.buildMessage(viewModel, context, sb, 2131888124, airPurifier == 1, null, 16)
                        } else {
                            sb
                        }
                    }
                    val str = finalBuilder
                    str
                }
                msg
            } else {
                ""
            }
            binding.setTitleText(title)
            val desc = ctx.getString(2131888141)
            binding.setDescriptionText(desc)
            val hint = if (itemType == RemoteItem.WindowOpen || itemType == RemoteItem.WindowControlOpen || itemType == RemoteItem.WindowControlOpenCurtainDown || itemType == RemoteItem.WindowClose || itemType == RemoteItem.WindowControlClose) {
                StringHelper.concat("", ctx.getString(2131888126))
            } else if (itemType == RemoteItem.WindowControlVent || itemType == RemoteItem.WindowControlVentCurtainDown) {
                StringHelper.concat("", ctx.getString(2131888149))
            } else if (itemType == RemoteItem.WindowControlCloseCurtainUp) {
                io.realm.internal.s_2.i(StringHelper.concat("", ctx.getString(2131888129)), "\n", ctx.getString(2131888130))
            } else if (itemType == RemoteItem.HornLight) {
                StringHelper.concat("", ctx.getString(2131888139))
            } else if (itemType == RemoteItem.EngineStart || itemType == RemoteItem.ClimateStart) {
                StringHelper.concat("", ctx.getString(2131888140))
            } else {
                (if (itemType == RemoteItem.DoorUnLock) {
                    run {
                        val appSettings = viewModel.appSetting
                        when (appSettings.vehicleType) {
                            "GN", "PE" -> {
                                StringHelper.concat("", ctx.getString(2131888132))
                            }
                            "EV" -> {
                                StringHelper.concat("", ctx.getString(2131888133))
                            }
                            else -> ""
                        }
                    }
                } else if (itemType == RemoteItem.FrunkOpen) {
                    StringHelper.concat("", ctx.getString(2131888136))
                } else {
                    ""
                })
            }
            binding.setHintText(hint)
            val valueText = ctx.getString(2131888143)
            binding.setValueText(valueText)
            val listener = if (flag) {
                CheckedChangeListener(3, viewModel)
            } else {
                null
            }
            binding.setCheckedListener(listener)
            // The callback kept in extra is given to the positive button through ActionCallback;
            // nothing else in this branch invokes it.
            builder.setPositiveButton(2131886457, ActionCallback(extra as () -> Unit, 23))
        }
    }
}
