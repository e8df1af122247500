/*
 * Shows a web page from a fixed initial URL, with a toolbar title read from a string resource. It
 * wires two streams to SignOutLambda: observeEvents to SignOutLambda(this, 0), and loadAccount to
 * SignOutLambda(this, 1) with ErrorLogger(24) as its second handler.
 */
package hmns.global.mobile.pages.main.more.accountsetting

import android.os.Bundle
import android.view.View
import app.account.FunctionCallbackAdapter
import app.account.SignOutLambda
import com.bumptech.glide.e_2
import hmns.global.mobile.common.BaseWebViewFragment
import app.charge.ErrorLogger
import app.viewmodel6.ProfileViewModel

/**
 * Shows a webpage to cancel the user's account.
 */
class TerminateAccountWebFragment : BaseWebViewFragment() {

    lateinit var userViewModel: ProfileViewModel

    override fun getToolbarTitle(): String = getString(2131888074)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.getString("EXTRA_STR_VEHICLE_ID")
    }

    override fun getInitialUrl(): String = "https://api.example:8080/api/v1/user/oauth2/redirect"


    override fun setupWebView(view: View) {

        // userViewModel is assigned here rather than in onViewCreated, so it can be used only
        // after setupWebView has run.
        userViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel

        val events = observeEvents()
        val eventDisposable = events.subscribe(FunctionCallbackAdapter(SignOutLambda(this, 0), 7))
        compositeDisposable.a(eventDisposable)

        val account = userViewModel.loadAccount().i(Ca.MainLooperSchedulers.a())
        val accountDisposable = account.m(FunctionCallbackAdapter(SignOutLambda(this, 1), 8), ErrorLogger(24))
        // Both subscription handles, events and account, are passed to compositeDisposable.a.
        compositeDisposable.a(accountDisposable)
    }

}
