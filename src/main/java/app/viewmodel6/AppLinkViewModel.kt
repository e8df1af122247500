package app.viewmodel6

import android.app.Application
import android.net.Uri
import dialog.DialogActionLambda
import app.dispatch.ServiceBundle
import hmns.global.mobile.api.AppLinkUriMatcher
import hmns.global.mobile.repositories.UserRepository
import app.locale.FeatureFlags
import app.messages.HistoryType
import app.push.PushRegistrar

class AppLinkViewModel : BaseViewModel {
    val vehicleRepository: PushRegistrar
    val settingRepository: ServiceBundle
    val linkRepository: UserRepository

    /** The device repository under the name the inbox's confirm step reads the registered device by. */
    val repository: PushRegistrar
        get() = vehicleRepository
    /** The Marketing Cloud inbox's messages (newest order as the inbox step sorts them) and whether they are still loading. */
    val messages = androidx.lifecycle.C_2<List<inbox.InboxListItem>>()
    val loading = androidx.lifecycle.C_2<Boolean>()

    /** The inbox (the notification API's repository) under the name the message list confirms by. */
    val inboxRepository: ServiceBundle
        get() = settingRepository

    constructor(application: Application) : super(application) {
        vehicleRepository = PushRegistrar(context)
        settingRepository = ServiceBundle(context, 12)
        linkRepository = UserRepository(context)
    }

    // Title string for an app-link type; types without a title give an empty string.
    fun getLinkTitle(link: String): String {
        // Uri.parse does not reject malformed strings, so a bad link falls to the else branch
        // instead of throwing.
        return when (AppLinkUriMatcher.getType(Uri.parse(link))) {
            401 -> resources.getString(2131887285)
            // 501 picks between two titles by reading FeatureFlags.useLockedTitle on every call.
            501 -> if (FeatureFlags.useLockedTitle) resources.getString(2131887280) else resources.getString(
                2131887281
            )

            803 -> resources.getString(2131887288)
            301 -> resources.getString(2131887286)
            302 -> resources.getString(2131887287)
            303 -> resources.getString(2131887282)
            304 -> resources.getString(2131887274)
            305 -> resources.getString(2131887279)
            306 -> resources.getString(2131887277)
            307 -> resources.getString(2131887268)
            308 -> resources.getString(2131887269)
            309 -> resources.getString(2131887272)
            310 -> resources.getString(2131887273)
            311 -> resources.getString(2131887299)
            312 -> resources.getString(2131887289)
            314 -> resources.getString(2131887271)
            315 -> resources.getString(2131887270)
            316 -> resources.getString(2131887298)
            317 -> resources.getString(2131887297)
            318 -> resources.getString(2131887292)
            319 -> resources.getString(2131887296)
            320 -> resources.getString(2131887295)
            321 -> resources.getString(2131887294)
            322 -> resources.getString(2131887291)
            323 -> resources.getString(2131887293)
            325 -> resources.getString(2131887276)
            326 -> resources.getString(2131887267)
            327 -> resources.getString(2131887266)
            else -> ""
        }
    }


    /** The owner's answer to a driver's profile request (the user auth push's car and auth id), for the stored user. */
    fun createDialogAction(
        vehicleId: String,
        authId: String,
        allow: Boolean
    ): Ka.a_2 {
        // allow, vehicleId and authId are captured when this is called, not when the profile
        // arrives.
        val profile = linkRepository.getUserProfile()
        val action = DialogActionLambda(this, vehicleId, authId, allow)
        val function = FunctionAdapter(action, 28)
        return Ka.a_2(5, profile, function)
    }


    companion object {
        /**
         * Lets Java code call this without going through Companion.
         */
        @JvmStatic
        fun resolveLinkType(link: String): HistoryType {
            // The remote-history check runs before the type lookup, so a remote-history link never
            // maps by its type code.
            if (AppLinkUriMatcher.isRemoteHistory(Uri.parse(link))) {
                return HistoryType.RemoteHistory
            }
            // Any code not listed, including every title code in getLinkTitle, becomes Message.
            return when (AppLinkUriMatcher.getType(Uri.parse(link))) {
                106 -> HistoryType.PassengerAlert
                101, 108 -> HistoryType.DoorOpened
                114 -> HistoryType.ShockDetect
                601 -> HistoryType.CarShare
                901 -> HistoryType.FinalDestination
                1301 -> HistoryType.ZalvoNoShock
                1401 -> HistoryType.Stamp
                1501 -> HistoryType.UserAuth
                102, 103 -> HistoryType.DoorUnlocked
                else -> HistoryType.Message
            }
        }
    }
}
