/*
 * Loads the terms agreement page in a web view and returns to the app when the page reaches its
 * return address. onCreate keeps the TermsAgreement from the arguments; setupWebView routes
 * observed events to handleEvent, then builds the page URL only when that agreement exists. With
 * FeatureFlags.useDirectRedirect on, the fetched profile and the agreement are mapped to a URL by
 * TermsRedirects.urlFor, and the access token is appended; with it off, the agreement's response
 * body fields form the query. The URL loads on the main looper through processResIfWorks, and each
 * subscription is added to compositeDisposable.
 */
package hmns.global.mobile.pages.vehicleselect

import Ba.F_2
import Pa.g

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import app.locale.FeatureFlags
import app.support.util.AgreeTermsCallback

import hmns.global.mobile.R
import hmns.global.mobile.common.BaseWebViewFragment
import hmns.global.server.model.profile.TermsAgreement
import hmns.global.server.model.profile.UserProfile

import terms.TermsRedirects

import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel2

import java.util.Locale

class AgreeTermsFragment : BaseWebViewFragment() {
    private lateinit var userViewModel: ProfileViewModel
    /**
     * Null until onCreate finds it; while it is null, setupWebView builds and loads no URL.
     */
    private var termsAgreement: TermsAgreement? = null

    override fun getToolbarTitle(): String {
        // The title is empty when the direct-redirect flag is off.
        return if (FeatureFlags.useDirectRedirect) getString(R.string.update_user_login_info)
            else ""
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // When arguments are present, this key holds a TermsAgreement or nothing; a missing
            // value leaves termsAgreement null.
            termsAgreement = args.getSerializable("EXTRA_AGREE_TERMS_RESPONSE"
                ) as TermsAgreement?
        }
    }

    @Override
    override fun getInitialUrl(): String {
        return if (FeatureFlags.useDirectRedirect) {
            "https://api.connected-car.example:8080/api/v1/profile/redirect"
        } else {
            "https://api.connected-car.example:8080/api/v1/profile/updateinfo/redirect"
        }
    }

    /** The terms page came back to the return address: the terms are agreed to (AgreeTermsCallback kind 0). */
    override fun handleEvent(event: Any?) {
        super.handleEvent(event)
        if (isReturnAddress(event)) AgreeTermsCallback(this, 0).invoke(event)
    }

    @Override
    override fun setupWebView(view: View) {
        e_2.p(this, VehicleViewModel2::class.java)
        userViewModel = e_2.p(this, ProfileViewModel::class.java)

        compositeDisposable.a(observeEvents().subscribe { event -> handleEvent(event) })

        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT)

        if (termsAgreement != null) {
            val redirectUrl: F_2<String>
            if (FeatureFlags.useDirectRedirect) {
                // A non-null copy of the property, so the profile-mapping lambda does not read the
                // mutable field later.
                val terms = termsAgreement!!
                // flatMap the profile into the redirect URL
                @Suppress("UNCHECKED_CAST")
                redirectUrl = g(userViewModel.profileRepository.fetchProfile(),
                    { profile: UserProfile ->
                        F_2.h(TermsRedirects.urlFor(terms, profile))
                    }, 0) as F_2<String>
            } else {
                // Without a response body the bare redirectApp address is used. Example: lang en,
                // car_id 7, id 3, reagree true and country US give
                // "…/redirectApp?lang=en&car_id=7&id=3&reagree=true&country=US".
                redirectUrl = F_2.h(
                    termsAgreement!!.resBody?.let { resBody ->
                        String.format(Locale.US, "%s?lang=%s&car_id=%s&id=%s&reagree=%s&country=%s",
                            "https://api.connected-car.example:8080/api/v1/profile/updateinfo/redirectApp",
                            resBody.lang,
                            resBody.car_id,
                            resBody.id,
                            resBody.reagree,
                            resBody.country
                        )
                    } ?: "https://api.connected-car.example:8080/api/v1/profile/updateinfo/redirectApp"
                )
            }
            // Combine the redirect URL with the access token
            val disposable = F_2.u(
                redirectUrl,
                userViewModel.getAccessTokenOrFail(),
            ) { gettedRedirectUrl, gettedToken ->
                var ret = gettedRedirectUrl
                // Only the direct-redirect path puts the token into the URL; for example "…/terms"
                // and token abc become "…/terms?access_token=abc". Otherwise the redirect URL is
                // passed on unchanged.
                if (FeatureFlags.useDirectRedirect) {
                    ret = String.format(Locale.US, "%s?access_token=%s", gettedRedirectUrl, gettedToken)
                }
                ret
            }.i(Ca.MainLooperSchedulers.a()
            ).m(
                { url -> processResIfWorks { loadUrl(url!!, null) } },
                { e ->
                    e.printStackTrace()
                    // Failures in the profile, URL or token steps end here after the stack trace
                    // is printed, and no page is loaded.
                    c_2.i0(this, e, null)
                })
            compositeDisposable.a(disposable)
        }
    }
}
