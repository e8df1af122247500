/*
 * Lists the supported languages with the current one marked and applies a new choice through
 * MainViewModel.changeLanguage. onViewCreated binds appSetting and the view models and builds the
 * list; onLanguageSelected depends on that binding. Both methods find the current language the
 * same way, the stored code or else the default's code, so tapping the item shown as selected does
 * nothing.
 */
package hmns.global.mobile.pages.main.more.appsetting.language

import android.os.Bundle
import android.view.View
import app.account.FunctionCallbackAdapter
import app.actions.ItemAction
import app.language.settings.LanguageSettingCallback
import language.LanguageInfo
import app.locale.LocaleManager
import app.preference.PreferenceHelper
import app.route.DismissProgressRunnable
import app.settings.AppSettings
import app.viewmodel6.MainViewModel
import app.viewmodel6.ProfileViewModel
import app.viewmodel6.VehicleViewModel
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import completables.CompletableChain
import completables.CompletableOnScheduler
import hmns.global.ui.pages.appsetting.language.UxLanguageSettingFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers as MainSchedulers

class LanguageSettingFragment : UxLanguageSettingFragment() {

    lateinit var appSetting: AppSettings
    lateinit var settingViewModel: MainViewModel
    lateinit var deviceViewModel: VehicleViewModel
    lateinit var profileViewModel: ProfileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appSetting = PreferenceHelper.from(requireContext()).appSetting()
        settingViewModel = e_2.p(this, MainViewModel::class.java) as MainViewModel
        deviceViewModel = e_2.p(this, VehicleViewModel::class.java) as VehicleViewModel
        profileViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel

        // With no stored code, the item whose code equals the default's is flagged. If no
        // supported code matches, no item is flagged.
        val selectedLanguage = appSetting.languageCode ?: LocaleManager.defaultLanguage.languageCode
        viewModel.languages.j(
            LocaleManager.getSupportedLanguages(LocaleManager.instance).map {
                LanguageInfo(
                    it.languageCode,
                    it.languageName,
                    it.languageCode == selectedLanguage,
                )
            },
        )
    }

    override fun onLanguageSelected(item: LanguageInfo) {
        // When no code is stored, currentLanguage is the default language code, matching the item
        // shown as selected.
        val currentLanguage = appSetting.languageCode ?: LocaleManager.defaultLanguage.languageCode
        val languageCode = item.languageCode
        // Returning early skips both the progress dialog and the change request.
        if (languageCode == currentLanguage) return
        val progressDialog = d_2.g0(this)
        val language = LocaleManager.instance.findLanguage(languageCode)
        // changeLanguage is given the found language, appSetting and the context. Its completion
        // is observed on the main thread, DismissProgressRunnable is chained for the dialog, and
        // then ItemAction with the tapped item runs on success, or LanguageSettingCallback case 1
        // on error.
        val changeCompletable = settingViewModel.changeLanguage(language, appSetting, requireContext())
        val observed = CompletableOnScheduler(changeCompletable, MainSchedulers.mainThread(), 1)
        val withDismiss = CompletableChain(1, observed, DismissProgressRunnable(progressDialog, 16))
        val disposable = withDismiss.subscribe(
            ItemAction(24, this, item),
            { error: Throwable -> FunctionCallbackAdapter(LanguageSettingCallback(this, 1), 15).accept(error) },
        )
        compositeDisposable.add(disposable)
    }
}
