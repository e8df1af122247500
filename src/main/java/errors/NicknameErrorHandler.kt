package errors

import app.settings.AppSettings
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditFragment
import kotlin.jvm.internal.Ref

/**
 * The vehicle nickname could not be saved (kind 20): the "view by nickname" flag the save step had
 * already stored for this user and vehicle goes back to its previous value ([previousFlag], read by
 * the save step before it wrote; [userId] holds the user it was stored for), and the error is shown.
 */
class NicknameErrorHandler(
    @JvmField val kind: Int,
    private val fragment: VehicleNickNameEditFragment,
    private val userId: Ref.ObjectRef<Any?>,
    private val previousFlag: Ref.BooleanRef,
) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        val user = userId.element as String?
        if (user != null) {
            fragment.appSetting.preferences.edit()
                .putBoolean(AppSettings.encodeKeyTriple("view_by_nick_name", fragment.vehicleId, user), previousFlag.element)
                .apply()
        }
        if (fragment.isAdded) {
            com.bumptech.glide.c_2.i0(fragment, error as Throwable?, null)
        }
        return Unit
    }
}
