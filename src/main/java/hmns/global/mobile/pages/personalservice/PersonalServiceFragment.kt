/*
 * Runs the personal service screen. It reads the page and the move-to action from its arguments,
 * gets its view models, sets the toolbar title for the page and reacts to options chosen from two
 * option sheets. handleServiceAction first checks connectivity. It then either passes a
 * PersonalServiceAction to c_2.i or, for the two ButtonStyle options, goes through
 * subscribeAndHandle. Every Rx subscription made here is added to compositeDisposable.
 * onViewCreated must run before the other methods, because they read the lateinit view models and
 * appSetting that it sets.
 */
package hmns.global.mobile.pages.personalservice

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import app.dalrivo.DialogDismissRunnable
import app.evreza.ErrorAction
import common.FunctionWrapper
import component.AppComponentProvider
import feature.AppFeature
import handlers.ResultHandler
import hmns.global.ui.pages.personalservice.UxPersonalServiceFragment
import lambdas.NoArgFunction
import lambdas.OneArgFunction
import app.poi.NoOpAction
import app.personal.service.ConstantResultFunction
import app.personal.service.DialogActions
import personal.FunctionConsumer
import personal.PersonalPageType
import app.personal.service.PersonalServiceAction
import app.personal.service.PersonalServiceHandler
import rxbase.AsyncSingle
import rxsingles.SingleOperator
import rxsources.SourceOperator
import schedule.ActionCallback
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as AppSchedulers
import app.settings.AppSettings as AppSetting
import util.AppUtils
import app.peldeza.BaseStyle
import app.peldeza.ButtonStyle
import app.peldeza.StateHolder
import app.peldeza.TextStyle
import app.viewmodel6.BravoNixViewModel
import viewmodels.PersonalViewModel
import viewmodels.UserViewModel
import viewmodels.VehicleViewModel
import wrappers.ConsumerWrapper

class PersonalServiceFragment : UxPersonalServiceFragment() {

    var moveToAction: String? = null

    var pageType: PersonalPageType = PersonalPageType.All

    lateinit var appSetting: AppSetting
    lateinit var vehicleViewModel: VehicleViewModel
    lateinit var bravoNixViewModel: BravoNixViewModel
    lateinit var personalViewModel: PersonalViewModel

    var subtitle: String = ""

    override fun handleServiceAction(action: BaseStyle) {
        // The device counts as online only when the active network has Wi-Fi, cellular or VPN
        // transport on API 23 and up, or is connected on older versions. A missing
        // ConnectivityManager, network or capabilities object leaves it offline.
        var isOnline = false
        (requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { cm ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cm.activeNetwork?.let { network ->
                    cm.getNetworkCapabilities(network)?.let { capabilities ->
                        isOnline = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                cm.activeNetworkInfo?.let { ni ->
                    @Suppress("DEPRECATION")
                    isOnline = ni.isConnected
                }
            }
        }

        // When offline, h_2.H gets DialogActions.popupInitializer and no option runs.
        if(!isOnline) {
            h_2.H(this, DialogActions.popupInitializer)
            return
        }

        val noop = NoOpAction.INSTANCE


        // Each of the four TextStyle options builds a PersonalServiceAction with its own number
        // and continues below. The two ButtonStyle options subscribe right away and return. Any
        // other style returns with nothing done.
        val op = when (action) {
            TextStyle.WARNING -> {
                PersonalServiceAction(
                    this,
                    3
                )
            }
            TextStyle.SECONDARY -> {
                PersonalServiceAction(
                    this,
                    5
                )
            }
            TextStyle.DISABLED -> {
                PersonalServiceAction(
                    this,
                    2
                )
            }
            TextStyle.PRIMARY -> {
                PersonalServiceAction(
                    this,
                    4
                )
            }
            ButtonStyle.DARK -> {
                subscribeAndHandle(
                    personalViewModel.fetchServiceInfo(),
                    PersonalServiceHandler(this, 6)
                )
                return
            }
            // Takes the same path as the music streaming move-to action in onViewCreated.
            ButtonStyle.LIGHT -> {
                subscribeAndHandle(
                    bravoNixViewModel.setStreamingEnabled(true),
                    PersonalServiceHandler(this, 5)
                )
                return
            }
            else -> return
        }

        // Only the four TextStyle cases reach this point. Here the GIS flag, op and the no-op
        // action are passed to c_2.i.
        val isTokenValid = appSetting.isGisServiceEnabled()

        c_2.i(this,
            isTokenValid,
            op,
            noop
        )
    }

    /**
     * Shows a dialog from d_2.g0 and runs syncWeather with a DialogDismissRunnable step. On the
     * main thread, success reaches callback through ActionCallback, and errors go to
     * PersonalServiceHandler with number 0.
     */
    fun observePersonalService(callback: NoArgFunction) {
        val dialog = d_2.g0(this)
        val single = SingleOperator(
            4,
            personalViewModel.syncWeather(),
            DialogDismissRunnable(dialog, 16)
        ).observeOn(AppSchedulers.mainThread())
        val disposable = single.subscribe(
            FunctionConsumer(ActionCallback(callback, 4), 3),
            ConsumerWrapper(PersonalServiceHandler(this, 0), 28)
        )
        compositeDisposable.add(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        appSetting = AppComponentProvider.getAppComponent(requireContext()).appSetting as AppSetting

        // A missing argument, -1 or a null enum table all fall back to PersonalPageType.All. An
        // index past the enum's end throws.
        pageType = arguments?.let { args ->
            val index = args.getInt(PersonalPageType::class.java.name, -1)
            (if (index == -1) null else PersonalPageType::class.java.enumConstants?.get(index))
                ?: PersonalPageType.All
        } ?: PersonalPageType.All
        // The also block logs the value, null included, and leaves it unchanged.
        moveToAction = arguments?.getString("EXTRA_STR_MOVE_TO_ACTION").also {
            AppUtils.logDebug("loadArguments moveToAction = $it")
        }

        vehicleViewModel = e_2.p(this, VehicleViewModel::class.java) as VehicleViewModel
        val userViewModel = e_2.p(this, UserViewModel::class.java) as UserViewModel
        personalViewModel = e_2.p(this, PersonalViewModel::class.java) as PersonalViewModel
        bravoNixViewModel = e_2.p(this, BravoNixViewModel::class.java) as BravoNixViewModel

        // Success reaches PersonalServiceHandler with number 2 on the main thread, and errors go
        // to ErrorAction.
        val disposable = vehicleViewModel.syncAccountInfo().observeOn(AppSchedulers.mainThread()).subscribe(
            FunctionConsumer(PersonalServiceHandler(this, 2), 2),
            ErrorAction(19)
        )
        compositeDisposable.add(disposable)

        // The title is picked by ordinal, so reordering PersonalPageType changes which page gets
        // which title. Ordinals 2 and above get no d_2.Y call.
        when (pageType.ordinal) {

            0 -> {
                d_2.Y(
                    this,
                    binding.toolbar,
                    getString(2131887886)
                )
            }

            1 -> {
                d_2.Y(
                    this,
                    binding.toolbar,
                    getString(2131887740)
                )
            }

            else -> {}
        }

        AppUtils.logDebug("moveToAction($moveToAction)")
        // Only the music streaming action is handled, and only when isBravoNixEnabled is true. Any
        // other value, or null, does nothing.
        when (moveToAction) {
            "ACTION_MOVE_TO_MUSIC_STREAMING_PAGE" -> {
                if (personalViewModel.isBravoNixEnabled()) {
                    subscribeAndHandle(
                        bravoNixViewModel.setStreamingEnabled(true),
                        PersonalServiceHandler(this, 5)
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * A loading dialog from d_2.g0 is handed to DialogDismissRunnable. On the main thread, results
     * go to handler through ResultHandler, and errors go to PersonalServiceHandler with number 1.
     */
    fun subscribeAndHandle(single: AsyncSingle, handler: OneArgFunction) {
        val loadingDialog = d_2.g0(this)
        // The given single is never subscribed on its own. It is chained after syncWeather()
        // through ConstantResultFunction, so the handler runs only after both, on the main thread.
        // Pa.g by its own name: through the SourceOperator alias Kotlin cannot infer the type
        // argument of the constructor that takes an Rx Function.
        val source = Pa.g(
            personalViewModel.syncWeather(),
            FunctionWrapper(10, ConstantResultFunction(single, 0)),
            0
        )
        SingleOperator(4, source, DialogDismissRunnable(loadingDialog, 15))
            .observeOn(AppSchedulers.mainThread())
            .subscribe(
                FunctionConsumer(ResultHandler(1, handler), 0),
                FunctionConsumer(PersonalServiceHandler(this, 1), 1)
            )
            .also { compositeDisposable.add(it) }
    }

    /**
     * Returns null when neither the schedule link nor BravoNix is enabled. The first entry is
     * always set to disabled. With both enabled, DARK is disabled and LIGHT is left as it was;
     * with only BravoNix, LIGHT itself is disabled.
     */
    fun createOptionsSheet(): StateHolder? {
        val list: ArrayList<BaseStyle> = arrayListOf()

        if (personalViewModel.isScheduleLinkEnabled()) list.add(ButtonStyle.DARK)
        if (personalViewModel.isBravoNixEnabled()) list.add(ButtonStyle.LIGHT)

        if (list.isEmpty()) return null

        list[0].enabled = false

        return StateHolder().apply {
            loading.j(context?.getString(2131887783))
            error.j(context?.getString(2131887784))
            data.j(list)
        }
    }

    /**
     * DISABLED always comes first, with enabled set to false. In limited mode it is the only
     * entry. Otherwise WARNING follows, then PRIMARY if the optional feature is available, then
     * SECONDARY. For example, not limited with the feature off gives DISABLED, WARNING, SECONDARY.
     */
    fun createMainOptionsSheet(): StateHolder {
        return StateHolder().apply {
            loading.j(context?.getString(2131886679))
            error.j(context?.getString(2131886828))


            data.j(ArrayList<BaseStyle>().apply {
                TextStyle.DISABLED.apply {
                    enabled = false
                }.also { add(it) }

                if (!AppFeature.isLimitedMode) {
                    add(TextStyle.WARNING)
                    if(appSetting.isOptionalFeatureAvailable()) {
                        add(TextStyle.PRIMARY)
                    }
                    add(TextStyle.SECONDARY)
                }
            })
        }
    }

}
