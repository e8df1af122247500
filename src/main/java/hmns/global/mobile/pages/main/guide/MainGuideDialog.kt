/*
 * Builds the ordered list of guide pages for the main guide dialog from settings, feature flags
 * and a device check, then assigns it to contentList as the last step of onCreate. The page order
 * comes from the order of the add calls. An optional page keeps its slot in that order and is left
 * out when its condition fails.
 */
package hmns.global.mobile.pages.main.guide

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.viewModels
import di.AppComponentProvider
import app.guide.GuideViewModel
import app.locale.FeatureFlags
import app.settings.AppSettings
import app.ui.pages.GuideItem
import com.bumptech.glide.d_2
import guidemodel.GuideViewModelFactory
import hmns.global.mobile.pages.appguide.AppGuideFragment
import hmns.global.ui.pages.main.guide.UxMainGuideDialog

internal class MainGuideDialog : UxMainGuideDialog() {

    lateinit var appSetting: AppSettings

    internal var onCompleteCallback: (() -> Unit)? = null

    /**
     * Created lazily through GuideViewModelFactory, using the activity's application and this
     * dialog.
     */
    override val viewModel: GuideViewModel by viewModels { GuideViewModelFactory(requireActivity().application, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appSetting = AppComponentProvider.get(requireContext()).settings as AppSettings

        AppGuideFragment()
        val itemList = mutableListOf<GuideItem>()
        // Digital key
        if (appSetting.isDkSupported) {
            itemList.add(GuideItem.EvreZa)
        }

        // Always present, and comes right after the optional digital key page.
        itemList.add(AppGuideFragment.getGuideType(appSetting))
        // Exactly one map page is added: Map when navigation is applied, otherwise MapD2v.
        itemList.add(if (appSetting.isNavigationApplied) GuideItem.Map else GuideItem.MapD2v)

        // Biometrics
        val context = context
        // A null context counts as unsupported, so the Bio page is skipped instead of the call
        // failing.
        if (if (context != null) d_2.f(context) else false) {
            itemList.add(GuideItem.Bio)
        }
        // Alert service
        if (appSetting.alertServiceEnabled) {
            itemList.add(GuideItem.AlertService)
        }
        // SVM
        if (FeatureFlags.svmEnabled && appSetting.surroundViewSupportType == 1) {
            itemList.add(GuideItem.Svm)
        }
        // Valet
        if ((appSetting.preferences as SharedPreferences).getInt("valet_mode_support_type", -1) == 1) {
            itemList.add(GuideItem.Valet)
        }

        // Calendar and HomeEdit are unconditional, and HomeEdit is always last. With every
        // condition false the list is the guide type, MapD2v, Calendar and HomeEdit, which is four
        // pages.
        itemList.add(GuideItem.Calendar)

        if (FeatureFlags.serviceListEnabled) {
            itemList.add(GuideItem.ServiceList)
        }

        itemList.add(GuideItem.HomeEdit)

        contentList = itemList
    }

    override fun dismiss() {
        super.dismiss()
        onCompleteCallback?.invoke()
    }
}
