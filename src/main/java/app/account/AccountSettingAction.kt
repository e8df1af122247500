/*
 * Runs the account settings screen's dialogs and requests through one Function1, with kind picking
 * the branch. Branches create more instances of this class, so each flow is a chain of kinds.
 * Builder kinds (1, 5, 7, 9, 13) set a message and bind the confirm button to an action kind (0,
 * 4, 6, 8, 12). Kinds 4 and 6 build Rx request chains whose Action is AccountSettingRunner, which
 * hands kind 1 or 13 back to h_2.H. Every branch casts p1 to the type it expects, so a wrong
 * argument throws ClassCastException.
 */
package app.account

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.session.h_2
import api.UserApi
import app.activitycontract.ActivityIntentFactory
import app.biometric.BiometricAction
import app.charge.FunctionAdapter
import app.dalrivo.DialogDismissRunnable
import app.network.ApiUrls
import app.popup.AlertDialogHelper
import app.support.util.CommonUtils
import util.AppUtils
import app.locale.FeatureFlags
import app.util.TaskScheduler
import app.vehicle.model.UserProfile2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import hmns.global.mobile.R
import hmns.global.mobile.application.MyApplication
import hmns.global.mobile.pages.main.more.accountsetting.AccountSettingFragment
import hmns.global.mobile.pages.main.more.accountsetting.TerminateAccountWebActivity
import hmns.global.mobile.repositories.PushDeviceFlow
import hmns.global.mobile.repositories.UserRepositoryAction

/**
 * kind is fixed at construction and only read in invoke, and every instance made along a chain
 * shares the same fragment.
 */
class AccountSettingAction (
    val fragment: AccountSettingFragment,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        // Kinds 2, 11 and 14 have the same body, as do kinds 0 and 12; they differ only in which
        // chain creates them.
        when(kind) {

           0 -> {
               val dialog = p1 as DialogInterface
               // Reached from kind 1's confirm button, which AccountSettingRunner kind 0 binds
               // after kind 6's request chain.
               c_2.K(fragment)
           }

            1 -> {
                val dialogBuilder = p1 as AlertDialogHelper
                dialogBuilder.apply {
                    setMessage(R.string.MO_CO_013_099)
                    setPositiveButton(R.string.common_confirm, AccountSettingAction(fragment, 0))
                }
            }

            2 -> {
                val it = p1 as Throwable
                // The failure path of kind 6, where ActivityIntentFactory wraps this kind.
                c_2.i0(fragment, it, null)
            }

            3 -> {
                val it = p1 as UserProfile2
                // A null p1 throws at the cast, because UserProfile2 is non-nullable here.
                fragment.viewModel.nickName.j(it.nickName)
                fragment.viewModel.residentId.j(it.residentId)
            }

            4 -> {
                val dialog = p1 as DialogInterface
                // The handle from d_2.g0 is kept so that DialogDismissRunnable can take it further
                // down the chain.
                val progressDialog = d_2.g0(fragment)
                val biometricViewModel = fragment.biometricViewModel
                // The biometric chain ends in i() on its own, apart from the push request below,
                // and nothing from it goes into compositeDisposable.
                val biometricSource = biometricViewModel.loadBiometricSetting()
                val biometricAction = BiometricAction(18, biometricViewModel, "")
                val biometricFunction = FunctionAdapter(biometricAction, 17)
                val biometricCompletable = Ka.a_2(5, biometricSource, biometricFunction)
                Ka.a_2(biometricCompletable).i()
                val pushRepository = fragment.userViewModel.pushRepository
                val request = (pushRepository.api as UserApi).call()
                val pushDeviceFlow = PushDeviceFlow(pushRepository, 4)
                // The request goes through l with BackgroundSchedulers.c, then through Ka.h_2 with
                // MainLooperSchedulers.a(), and only then reaches the dismiss step.
                val subscribed = Ka.a_2(3, request, pushDeviceFlow).l(ab.BackgroundSchedulers.c)
                val observed = Ka.h_2(subscribed, Ca.MainLooperSchedulers.a(), 1)
                val dismissAction = DialogDismissRunnable(progressDialog, 16)
                val completable = Ka.a_2(1, observed, dismissAction)
                // The Consumer wraps kind 14, which casts its value to Throwable. The Action is
                // AccountSettingRunner kind 1, which leads to kind 13 and then kind 12.
                val disposable = completable.j(
                    FunctionCallbackAdapter(AccountSettingAction(fragment, 14), 0),
                    AccountSettingRunner(fragment, 1)
                )
                // Kept in compositeDisposable so the fragment can dispose it along with its other
                // subscriptions.
                fragment.compositeDisposable.add(disposable)
            }

            5 -> {
                val dialogBuilder = p1 as AlertDialogHelper
                dialogBuilder.apply {
                    setMessage(R.string.MO_CO_013_043)
                    // OK starts kind 4. Cancel gets noOpClickFirst, which is kind 0 and falls into
                    // NoOpDialogClick's empty else branch.
                    setPositiveButton(R.string.common_ok, AccountSettingAction(fragment, 4))
                    setNeutralButton(R.string.common_cancel, NoOpDialogClick.noOpClickFirst)
                }
            }

            6 -> {
                val dialog = p1 as DialogInterface
                val progressDialog = d_2.g0(fragment)
                val userRepository = fragment.userViewModel.userRepository
                // Same shape as kind 4 but with no biometric step and no l call: request,
                // UserRepositoryAction kind 6, main looper, then dismiss.
                val request = userRepository.api.request()
                val repositoryAction = UserRepositoryAction(userRepository, 6)
                val requestCompletable = Ka.a_2(3, request, repositoryAction)
                val observed = Ka.h_2(requestCompletable, Ca.MainLooperSchedulers.a(), 1)
                val dismissAction = DialogDismissRunnable(progressDialog, 16)
                val completable = Ka.a_2(1, observed, dismissAction)
                // The Consumer side goes through ActivityIntentFactory with kind 2. The Action is
                // AccountSettingRunner kind 0, which hands kind 1 to h_2.H.
                val disposable = completable.j(
                    ActivityIntentFactory(AccountSettingAction(fragment, 2), 24),
                    AccountSettingRunner(fragment, 0)
                )
                fragment.compositeDisposable.add(disposable)
            }

            7 -> {
                val dialogBuilder = p1 as AlertDialogHelper
                dialogBuilder.apply {
                    setMessage(R.string.MO_ME_490)
                    // Confirm starts the request in kind 6. Cancel runs no code of its own.
                    setPositiveButton(R.string.common_ok, AccountSettingAction(fragment, 6))
                    setNeutralButton(R.string.common_cancel, NoOpDialogClick.noOpClickSecond)
                }
            }

            8 -> {
                val dialog = p1 as DialogInterface
                // On the Japan platform the withdrawal page opens as an external view intent, and
                // then the app's activities end. Every other platform starts
                // TerminateAccountWebActivity.
                if(FeatureFlags.isJapanPlatform) {
                    var context  = fragment.requireContext()
                    var redirectedUrl = ApiUrls.redirectUrl
                    val redirectedUrlfin = "https://www.carmaker.example/jp/mypage/myinfo/member-withdrawal"
                    AppUtils.logDebug("J Platform url : $redirectedUrlfin")
                    var url: Uri? =Uri.parse(redirectedUrlfin)
                    if (null != url) {
                        val intent = Intent(Intent.ACTION_VIEW, url)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        try {
                            // Because resolveActivity is checked first, a device with no handler
                            // skips the launch instead of throwing. Anything that is thrown is
                            // logged, and the steps below still run.
                            if (null != intent.resolveActivity(context.getPackageManager())) {
                                context.startActivity(intent)
                            }
                        } catch (ex: Exception) {
                            AppUtils.logInfoException("startExternalActivity Exception", ex)
                        }
                    }
                    try {

                        var activity=fragment.activity
                        // finishAffinity closes this activity and the ones below it in the task
                        // that share its affinity. The call is skipped when fragment.activity is
                        // null.
                        activity?.finishAffinity()
                        MyApplication.DEFAULT_INT
                        TaskScheduler.scheduleDelayedTask()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    return
                } else{
                    // An empty array is spread, so the activity starts with no extras.
                    var dataToPass = arrayOf<Pair<String, Any?>>()
                    CommonUtils.startActivityWithParams(
                        fragment.requireActivity(), TerminateAccountWebActivity::class.java,
                        *dataToPass
                    )
                }
            }

            9 -> {
                val dialogBuilder = p1 as AlertDialogHelper
                dialogBuilder.apply {
                    setMessage(R.string.LGTN003)
                    // Confirm runs kind 8, the withdrawal step. Cancel gets noOpClickThird, which
                    // only casts its argument.
                    setPositiveButton(R.string.common_confirm, AccountSettingAction(fragment, 8))
                    setNeutralButton(R.string.common_cancel, NoOpDialogClick.noOpClickThird)
                }
            }

            10 -> {
                // A null list and an empty list both take kind 9. A list of two vehicles passes
                // noOpClickFifth, which is kind 4: message UMS141_010 with a confirm button that
                // runs nothing.
                val vehicles = p1 as List<*>?
                h_2.H(
                    fragment,
                    if (vehicles != null && !vehicles.isEmpty()) NoOpDialogClick.noOpClickFifth
                    else AccountSettingAction(fragment, 9)
                )
            }

            11 -> {
                val it = p1 as Throwable
                c_2.i0(fragment, it, null)
            }

            12 -> {
                val dialog = p1 as DialogInterface
                // Reached from kind 13's confirm button, which follows kind 4's completed request
                // chain.
                c_2.K(fragment)
            }

            13 -> {
                val dialogBuilder = p1 as AlertDialogHelper
                dialogBuilder.apply {
                    setMessage(R.string.MO_CO_013_097)
                    setPositiveButton(R.string.common_confirm, AccountSettingAction(fragment, 12))
                }
            }

            14 -> {
                val it = p1 as Throwable
                c_2.i0(fragment, it, null)
            }

            15 -> {
                val profile = p1 as Pair<*, *>
                // first must be a Bitmap or null, and second must be a non-null Boolean. Example:
                // (bmp, false) before any image has loaded is ignored. (bmp, true) passes bmp on
                // and sets profileImageLoaded, and after that even (null, false) passes null on.
                val bitmap = profile.first as Bitmap?
                val needsEmptyFallback = profile.second as Boolean
                // Apply the image when forced or once an image has already been applied
                if (needsEmptyFallback || fragment.appSetting.profileImageLoaded) {
                    fragment.viewModel.profileImage.j(bitmap)
                    fragment.appSetting.profileImageLoaded=true
                }
            }
            else -> {
                // Every kind above 15 lands here. p1 may be null, and profileImage.j receives null
                // instead of a bitmap.
                val it = p1 as Throwable?
                fragment.viewModel.profileImage.j(null)
            }
        }
    }
}
