/*
 * Packs several callbacks into one function type, picks the behaviour by mode, and reads captured
 * values from four untyped slots (first to fourth) that each constructor fills in its own order.
 * The modes save a nickname together with its view-by-nickname flag, build push and main-home
 * dialogs, set last-destination points, and merge favourite POIs into the saved navigation
 * profile. The fallback branch, used by the mode-6 constructor, loads the vehicle's present info
 * and chains into a new mode-5 instance. That instance appends the favourites and saves them, and
 * both share one ObjectRef. Modes 0, 5 and the fallback return the built Rx chain instead of Unit.
 */
package app.support.util

import app.vehicle.model.UserProfile2
import app.map.actions.ConsumerAdapter
import android.content.Context
import android.widget.Button
import api.CpwApi
import app.ui.binding.CheckBoxBinding3
import completable.CompletableOperator
import completable.CompletableToSingle
import errors.ErrorHandlerFunction
import hmns.global.mobile.R
import hmns.global.mobile.dao.entity.map.PoiItemEntity
import hmns.global.mobile.pages.main.MainHomeFragment
import hmns.global.mobile.pages.vehicleselect.VehicleNickNameEditFragment
import hmns.global.mobile.push.PushDialogFragment
import hmns.global.mobile.repositories.ResponseErrorHandler
import hmns.global.mobile.repositories.ResultMapper
import hmns.global.server.model.cpw.ProfilePresentInfo
import hmns.global.ui.pages.main.home.lastdest.LocationInfo
import hmns.global.ui.pages.main.home.lastdest.UxMainHomeLastDestFragment
import kotlin.jvm.internal.Ref
import app.mainhome.CheckFlowHandler
import app.mainhome.MainHomeDialogAction
import app.mainhome.StartupFlow
import operators.SingleConsumerOperator
import operators.SingleFunctionOperator
import app.mainmap.SearchPoiItem
import app.popup.AlertDialogHelper
import present.PresentInfoMapper
import app.charge.ProfileUtils
import app.charge.VehicleSyncLambda
import app.lambda.PushActionHandler
import io.reactivex.rxjava3.core.Single
import app.settings.AppSettings
import suppliers.ValueSupplier
import viewmodel.FunctionAdapter
import viewmodel.LambdaFunction
import app.viewmodel6.NaviSettingsViewModel
import viewmodel.ProfileViewModelLambda
import java.util.Date

class VehicleNickNameActions private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : (Any?) -> Any {

    /**
     * Stores fragment as first, s as second, o as third and flow as fourth, which is the layout
     * modes 2 and 3 read.
     */
    constructor(fragment: MainHomeFragment, s: String, o: Any?, flow: StartupFlow, i: Int) :
        this(i, fragment, s, o, flow)

    /**
     * The slots are reordered: o3 goes to second, o1 to third and o2 to fourth, which is the
     * layout modes 0 and 4 expect.
     */
    constructor(o: Any?, o1: Any?, o2: Any?, o3: Any?, i: Int) :
        this(i, o, o3, o1, o2)

    /**
     * Fixes mode 1, with the message as second and the two strings later passed to
     * PushActionHandler as third and fourth.
     */
    constructor(s: String, fragment: PushDialogFragment, s1: String, s2: String) :
        this(1, fragment, s, s1, s2)

    /**
     * Fixes mode 5. The fallback branch builds it, with the favourites list as first and the
     * vehicle id as second.
     */
    constructor(ref: Ref.ObjectRef<*>, list: List<*>, viewModel: NaviSettingsViewModel, s: String) :
        this(5, list, s, viewModel, ref)

    /**
     * Fixes mode 6, which has no branch of its own and so runs the fallback branch.
     */
    constructor(viewModel: NaviSettingsViewModel, context: Context, s: String, ref: Ref.ObjectRef<*>) :
        this(6, viewModel, s, context, ref)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        return when (mode) {
            0 -> {
                // Stores the view-by-nickname flag for the user, then sends the new nickname
                val user = p1 as UserProfile2
                val fragment = third as VehicleNickNameEditFragment
                // The key combines the edited vehicle id and the user id, so the flag is kept per
                // vehicle and per user, and it defaults to true when absent.
                val key = AppSettings.encodeKeyTriple("view_by_nick_name", fragment.vehicleId, user.userId)
                val viewByNickname = (fragment.appSetting.backing as android.content.SharedPreferences).getBoolean(key, true)
                (first as Ref.BooleanRef).element = viewByNickname
                val userId = user.userId
                (fourth as Ref.ObjectRef<Any?>).element = userId
                val appSetting = fragment.appSetting
                val vehicleId = fragment.vehicleId
                // A null result is written back as true under the same key.
                val current = fragment.viewModel.viewByNickname.d() as Boolean?
                val flag = current ?: true
                (appSetting.backing as android.content.SharedPreferences).edit()
                    .putBoolean(AppSettings.encodeKeyTriple("view_by_nick_name", vehicleId, userId), flag)
                    .apply()
                val vehicleViewModel = fragment.vehicleViewModel
                val editedVehicleId = fragment.vehicleId
                val nickname = second as String
                val repository = vehicleViewModel.vehicleRepository
                // The update body carries only the nickname field.
                val map = HashMap<String, Any>()
                map["nickname"] = nickname
                val request = repository.vehicleApi.updateVehicleProfile(editedVehicleId, map)
                val errorHandler = repository.errorHandler
                // The request result passes through the repository's error handler.
                // VehicleSyncLambda then gets the view model, vehicle id and nickname, and the
                // combined CompletableOperator is returned.
                val errorFunction = ErrorHandlerFunction(errorHandler, 3)
                val checked = SingleFunctionOperator(request, errorFunction, 2)
                val sync = VehicleSyncLambda(15, vehicleViewModel, editedVehicleId, nickname)
                val adapter = FunctionAdapter(sync, 11)
                CompletableOperator(5, checked, adapter)
            }
            1 -> {
                val builder = p1 as AlertDialogHelper
                builder.setMessage(second as String)
                val fragment = first as PushDialogFragment
                val s1 = third as String
                val s2 = fourth as String
                // Both buttons get a PushActionHandler with the same fragment and strings; only
                // its mode differs (4 for Move, 5 for Cancel).
                builder.setPositiveButton(R.string.NaviDialog_Move, PushActionHandler(fragment, s1, s2, 4))
                builder.setNeutralButton(R.string.MsgPopup_Cancel, PushActionHandler(fragment, s1, s2, 5))
                Unit
            }
            2 -> {
                val fragment = first as MainHomeFragment
                val appSetting = fragment.appSetting
                // The checkbox state is stored under a key built from second, and the startup flow
                // proceeds whether or not the box was checked.
                val checked = (third as CheckBoxBinding3).checkBox.isChecked
                (appSetting.backing as android.content.SharedPreferences).edit()
                    .putBoolean(
                        AppSettings.encodeKeyPair("google_calendar_link_dialog_do_not_again", second as String),
                        checked
                    )
                    .apply()
                (fourth as StartupFlow).proceed()
                Unit
            }
            3 -> {
                val builder = p1 as AlertDialogHelper
                val fragment = first as MainHomeFragment
                val string = fragment.getString(R.string.EcoScore_RoutePopupInfo, second as String)
                builder.setMessage(string)
                val flow = fourth as StartupFlow
                // The do-not-show flag is written while the dialog is built, before any button is
                // pressed, so it is set whatever the user picks.
                builder.setNeutralButton(R.string.MsgPopup_Close, CheckFlowHandler(flow, 24))
                builder.setPositiveButton(R.string.MsgPopup_View, MainHomeDialogAction(fragment, flow, 5))
                (fragment.appSetting.backing as android.content.SharedPreferences).edit()
                    .putBoolean(AppSettings.encodeKeyPair("eco_score_dialog_do_not_show", third as String), true)
                    .apply()
                Unit
            }
            4 -> {
                // Both points below share this tempId.
                val tempId = com.bumptech.glide.e_2.a0(Date(), "MMddHHmmss", null)
                val currentLoc = third as LocationInfo
                val strLatitude = currentLoc.location.latitude
                val strLongitude = currentLoc.location.longitude
                // custom takes third's coordinates with an empty name and address. custom2 takes
                // second's coordinates and address, named with the AddrBook_CurrentAddress string
                // read through the button's context.
                val custom = SearchPoiItem(tempId, "", strLatitude, strLongitude, "")
                val curAddress = (fourth as Button).context.getString(R.string.AddrBook_CurrentAddress)
                val address = second as LocationInfo
                val strLatitude2 = address.location.latitude
                val strLongitude2 = address.location.longitude
                val strDesAddress2 = address.address
                val custom2 = SearchPoiItem(tempId, curAddress, strLatitude2, strLongitude2, strDesAddress2)
                (first as UxMainHomeLastDestFragment).onPointsChanged(custom, custom2)
                Unit
            }
            5 -> {
                // Appends the favorites to the address book groups and saves the profile
                val info = p1 as ProfilePresentInfo
                val ref = fourth as Ref.ObjectRef<Any?>
                ref.element = info
                val list = first as List<*>
                // With no favourites, the fetched info is passed on unchanged and nothing is
                // saved.
                if (list.isEmpty()) {
                    Single.just(info)
                } else {
                    val arrGroup = info.addressbookMerge.arrGroup
                    for (entity in list as List<PoiItemEntity>) {
                        val item = ProfileUtils.toProfileItem(entity)
                        // The index is one past the group's size before the add, so new items
                        // continue after the existing ones: with 3 groups, two favourites get 4
                        // and 5.
                        item.setArrIdx(arrGroup.size + 1)
                        arrGroup.add(item)
                    }
                    info.addressbookMerge.arrGroup = arrGroup
                    val viewModel = third as NaviSettingsViewModel
                    // savePresentInfo gets the vehicle id and the merged info. The chain then
                    // yields info through ValueSupplier, runs the ProfileViewModelLambda consumer,
                    // and on error returns ref.element, which is the fetched info stored above.
                    val save = viewModel.cpwRepo.savePresentInfo(second as String, info)
                    val supplier = ValueSupplier(6, info)
                    val toSingle = CompletableToSingle(0, save, supplier, null)
                    val lambda = ProfileViewModelLambda(viewModel, 2)
                    val consumer = ConsumerAdapter(lambda, 11)
                    Pa.e_2(toSingle, consumer as io.reactivex.rxjava3.functions.Consumer<Any>, 2).onErrorReturnItem(ref.element)
                }
            }
            else -> {
                // Loads the present profile info, then merges the favorite list into it
                val favoriteList = p1 as List<*>
                val viewModel = first as NaviSettingsViewModel
                val cpwRepo = viewModel.cpwRepo
                val context = third as Context
                val vehicleId = second as String
                // Fetches the vehicle's POIs, maps the result with PresentInfoMapper and then
                // applies ResponseErrorHandler, in that order.
                val request = (cpwRepo.poiApi as api.PoiApi).getVehiclePoi(vehicleId)
                val mapper = PresentInfoMapper(cpwRepo, context)
                val mapped = SingleFunctionOperator(request, ResultMapper(mapper, 16), 1)
                val errorHandler = ResponseErrorHandler(cpwRepo, 8)
                val handled = SingleFunctionOperator(mapped, ResultMapper(errorHandler, 18), 2)
                val ref = fourth as Ref.ObjectRef<*>
                // The favourites from p1 and the shared ref are captured in a mode-5 instance,
                // which receives the mapped info as the last step.
                val next = VehicleNickNameActions(ref, favoriteList, viewModel, vehicleId)
                SingleFunctionOperator(handled, LambdaFunction(next, 19), 0)
            }
        }
    }
}
