/*
 * Hosts the web login page in the binding's web view and connects it to the view models and the
 * screens that come after login. The page address is built from the app or OS language. URL
 * changes and load errors go to subjects on authViewModel, and on older locale setups the page's
 * kc_locale parameter is copied into the app language. completeLogin opens vehicle selection and
 * ends this activity, while clearWebSession wipes the web view history and cookies so the next
 * login starts fresh.
 */
package hmns.global.mobile.pages.login

import app.network.ApiUrls
import alerts.ActionLambda
import com.bumptech.glide.c_2
import app.locale.FeatureFlags
import app.locale.LocaleManager
import locale.LocaleUtils
import app.login.ui.LoginStartAction
import logging.AppUtils
import app.support.util.CommonUtils
import app.settings.AppSettings
import app.viewmodel6.AppLinkViewModel
import app.viewmodel6.CarControlViewModel
import app.viewmodel6.MainViewModel
import app.viewmodel6.ProfileViewModel
import web.CookieRemovalCallback
import hmns.global.mobile.pages.vehicleselect.VehicleSelectActivity
import hmns.global.ui.pages.login.UxLoginFragment
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager

class LoginFragment : UxLoginFragment() {

    lateinit var notificationViewModel: AppLinkViewModel
    lateinit var authViewModel: CarControlViewModel
    lateinit var userViewModel: ProfileViewModel
    lateinit var settingViewModel: MainViewModel
    lateinit var appSetting: AppSettings


    /**
     * Returns true when the back press was handled here. The sign-in and auth pages are checked
     * first, so back on them goes to the activity instead of stepping through web history; false
     * lets the caller handle back itself.
     */
    override fun isFullScreen(): Boolean {
        val currentUrl = binding.webView.url
        AppUtils.logDebug("needFinish url : $currentUrl")

        // True is returned even when the host is not a LoginWebActivity, so back is then swallowed
        // on these pages.
        if (currentUrl?.contains("web/v1/user/signin") == true ||
            currentUrl?.contains("openid-connect/auth") == true)
        {
            (activity as? LoginWebActivity)?.handleBackPress()
            return true
        }

        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
            return true
        }

        return false
    }

    /**
     * Every URL change is pushed to actionState; load errors go to the separate loadState subject
     * in showError.
     */
    override fun onUrlChanged(url: String) {
        authViewModel.actionState.onNext(url)
    }

    override fun getCurrentUrl(): String {
        return ApiUrls.REDIRECT_URL
    }


    /**
     * With the new-locale flag the saved app language is used; otherwise the OS language code is
     * used.
     */
    override fun getSavedUrl(): String {
        return ApiUrls.buildLoginUrl(
            if (FeatureFlags.useNewLocale)
                appSetting.language
            else
                LocaleUtils.getOsLanguageRegion().languageCode
        )
    }

    override fun showError(url: String) {
        authViewModel.loadState.onNext(url)
    }

    /**
     * Runs only while locale support is on and the older locale path is in use, and only on
     * Android 13 or later.
     */
    override fun onPageStarted(url: String?) {
        if (!FeatureFlags.localeEnabled) return
        if (FeatureFlags.useNewLocale) return

        // For example, a page URL with kc_locale=fr selects the supported language whose locale
        // language is "fr"; an unknown value falls back to the default language.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && url != null) {
            val currentLanguage = appSetting.language
            val uri = Uri.parse(url)
            val languageResult = uri.getQueryParameter("kc_locale")

            // Pages without the kc_locale parameter leave the language unchanged.
            if (languageResult != null) {
                val languageOption = LocaleManager.getSupportedLanguages()
                    .find { it.locale.language == languageResult }
                    ?: LocaleManager.defaultLanguage

                // Returning early when nothing changed avoids setting application locales again,
                // which can recreate the activity on every page load.
                if (languageOption.code == currentLanguage) return
                // throws when the fragment is no longer attached
                requireContext()
                appSetting.saveLanguage(languageOption.code)

                // The chosen language is saved first, then applied app-wide through its language
                // tag.
                val localeList = LocaleListCompat.forLanguageTags(languageOption.locale.toLanguageTag())
                AppCompatDelegate.setApplicationLocales(localeList)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        c_2.j(this, LoginStartAction(this, 0), LoginStartAction(this, 1))
    }


    /** Loads the login page (the OAuth2 authorize address of the API host) in the web view. */
    fun loadLoginPage() {
        binding.webView.loadUrl(getSavedUrl())
    }

    /** What is left once a request of this screen finished: the login page is loaded again. */
    fun runPendingAction() = loadLoginPage()

    /**
     * The vehicle selection screen is started before the host activity finishes, so the user lands
     * there after login.
     */
    fun completeLogin() {
        c_2.r0(this)
        c_2.t0(this)

        CommonUtils.startActivityWithParams(
            requireActivity(),
            VehicleSelectActivity::class.java,
        )
        activity?.finish()
    }

    /**
     * History and cookies are both cleared, so a following login does not reuse the previous web
     * session.
     */
    fun clearWebSession() {
        c_2.d = false
        // The binding exists once the view was created, so history is cleared only then.
        if (view != null) binding.webView.clearHistory()

        val callback = ActionLambda(22, this)
        // Session cookies are removed without a callback, all cookies are removed with the wrapped
        // callback, and flush writes the cookie store out.
        CookieManager.getInstance().apply {
            removeSessionCookies(null)
            removeAllCookies(CookieRemovalCallback(callback))
            flush()
        }
    }
}
