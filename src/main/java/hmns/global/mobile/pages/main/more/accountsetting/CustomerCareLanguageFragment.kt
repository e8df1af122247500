/*
 * Lets the user pick a customer care language and saves it as the profile's "dialect" field.
 * onViewCreated reads the cached profile and attaches the spinner listener. The static companion
 * functions, called with the fragment, fill the spinner (showLanguages), refetch and cache the
 * profile (reloadProfile), or send a changed language (saveLanguage). customerCareLanguage is
 * shared state: showLanguages sets it and saveLanguage compares against it, so showLanguages must
 * run first or reading the lateinit property throws. Each chain's handle is passed to
 * compositeDisposable.a.
 */
package hmns.global.mobile.pages.main.more.accountsetting

import Ka.a_2
import Ka.h_2
import Ma.k_2
import Pa.g
import android.os.Bundle
import android.view.View
import androidx.lifecycle.C_2
import caching.CacheWriter
import callbacks.DialectCallback
import app.account.FunctionCallbackAdapter
import callbacks.LanguageCallback
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import completions.CompletionAction
import app.locale.FeatureFlags
import hmns.global.mobile.repositories.AuthResponseMapper
import hmns.global.ui.pages.accountsetting.UxCustomerCareLanguageFragment
import java.util.HashMap
import listeners.SelectionListener
import loading.LoadingDialogAction
import uistate.LanguageListState
import app.viewmodel3.LoadingViewModel
import viewmodels.CustomerCareLanguages
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.ResultMapper
import app.viewmodel6.UserProfileAction

class CustomerCareLanguageFragment : UxCustomerCareLanguageFragment() {

    lateinit var userViewModel: ProfileViewModel
    lateinit var customerCareLanguage: String

    /** The loading popup shown while the profile is loaded (one at a time); [finishLoading] closes it. */
    var loadingDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * Creates a dialog only when none is held, so repeated calls keep a single popup;
     * finishLoading clears the field so the next call builds a new one.
     */
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = d_2.g0(this)
        }
    }

    fun finishLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel

        // Reads the cached profile rather than fetching it, with LanguageCallback 2 and 3 as the
        // two handlers.
        val userProfile = userViewModel.userRepository.cachedUserProfile().i(Ca.MainLooperSchedulers.a())
        val disposable = userProfile.m(
            FunctionCallbackAdapter(LanguageCallback(this, 2), 2),
            FunctionCallbackAdapter(LanguageCallback(this, 3), 3)
        )
        compositeDisposable.a(disposable)

        val listener = SelectionListener(17, this)
        binding.languageSpinner.onItemSelectedListener = listener
    }

    companion object {

        @JvmStatic
        fun reloadProfile(fragment: CustomerCareLanguageFragment) {
            // Builds its own dialog through d_2.g0 rather than calling showLoading, so the
            // loadingDialog field is left untouched; LoadingDialogAction(…, 5) receives this
            // dialog.
            val loadingDialog = d_2.g0(fragment)
            val repository = fragment.userViewModel.userRepository
            val profile = repository.api.getUserProfile()
            // The fetched profile passes through AuthResponseMapper and then CacheWriter on
            // repository.userCache, so the fetch, the mapping and the cache write form one chain
            // before LanguageCallback 0 and 1.
            val mapped = g(profile, AuthResponseMapper(repository, 3), 0)
            val cached = g(mapped, CacheWriter(repository.userCache, 3), 2)
            val single = k_2(4, cached, LoadingDialogAction(loadingDialog, 5) as io.reactivex.rxjava3.functions.Action).i(Ca.MainLooperSchedulers.a())
            val disposable = single.m(
                FunctionCallbackAdapter(LanguageCallback(fragment, 0), 4),
                FunctionCallbackAdapter(LanguageCallback(fragment, 1), 5)
            )
            fragment.compositeDisposable.a(disposable)
        }

        @JvmStatic
        fun showLanguages(fragment: CustomerCareLanguageFragment, s: String?) {
            // A null language falls back to "English", and this value is what saveLanguage later
            // compares against.
            fragment.customerCareLanguage = s ?: "English"
            val languageState = (fragment.screenViewModel.value as LoadingViewModel).languageState
            val languages = fragment.userViewModel.let {
                // The flag picks which fixed list the spinner gets; the current language is
                // wrapped in C_2 as the selection.
                if (FeatureFlags.useAlternateLanguages) {
                    CustomerCareLanguages.alternateLanguages
                } else {
                    CustomerCareLanguages.standardLanguages
                }
            }
            val selected = C_2(fragment.customerCareLanguage)
            languageState.j(LanguageListState(languages, selected))
        }

        @JvmStatic
        fun saveLanguage(fragment: CustomerCareLanguageFragment, s: String) {
            // Equal strings skip everything. With customerCareLanguage "English" and s "English",
            // no dialog or request is made; the comparison is case-sensitive.
            if (fragment.customerCareLanguage != s) {
                val loadingDialog = d_2.g0(fragment)
                val repository = fragment.userViewModel.userRepository
                // The update body holds only the "dialect" key, set to s.
                val map = HashMap<String, Any>()
                map["dialect"] = s
                val update = repository.api.updateProfile(map)
                val mappedUpdate = a_2(3, update, AuthResponseMapper(repository, 7))
                val viewModel = fragment.userViewModel
                val cachedProfile = viewModel.userRepository.cachedUserProfile()
                // The cached profile is mapped through UserProfileAction with s and the view
                // model, and that step is handed to mappedUpdate.e to follow the update.
                val profileAction = a_2(5, cachedProfile, ResultMapper(UserProfileAction(s, viewModel), 17))
                val chained = mappedUpdate.e(a_2(profileAction))
                val withLoading = a_2(1, chained, LoadingDialogAction(loadingDialog, 6) as io.reactivex.rxjava3.functions.Action)
                val observed = h_2(withLoading, Ca.MainLooperSchedulers.a(), 1)
                // CompletionAction and DialectCallback both receive s, so each handler has the
                // language that was sent.
                val onComplete = CompletionAction(22, fragment, s)
                val disposable = observed.j(
                    FunctionCallbackAdapter(DialectCallback(fragment, s, 0), 6),
                    onComplete
                )
                fragment.compositeDisposable.a(disposable)
            }
        }
    }
}
