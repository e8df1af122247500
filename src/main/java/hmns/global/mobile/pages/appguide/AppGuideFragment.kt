/*
 * Builds the ordered list of app guide pages from the stored app settings, feature flags and a
 * device check, then hands it to viewModel.guideItems. Items are appended in a fixed order. The
 * simple-control item, a map item, Calendar and HomeEdit are always added. Every other item is
 * added only when its condition holds.
 */
package hmns.global.mobile.pages.appguide

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import app.binding.appComponent
import app.locale.FeatureFlags
import app.settings.AppSettings
import app.ui.pages.GuideItem
import com.bumptech.glide.d_2
import hmns.global.ui.pages.appguide.UxAppGuideFragment

class AppGuideFragment : UxAppGuideFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appSettings = context.appComponent.appSettings

        val itemList = arrayListOf<GuideItem>()

        if (appSettings!!.isDkSupported())
            itemList.add(GuideItem.EvreZa)

        itemList.add(getGuideType(appSettings))

        itemList.add(if (appSettings.isNavigationApplied()) GuideItem.Map else GuideItem.MapD2v)

        context?.run {
            if (d_2.f(this))
                itemList.add(GuideItem.Bio)
        }

        if (appSettings.getAlertServiceEnabled()) {
            itemList.add(GuideItem.AlertService)
        }

        if (FeatureFlags.SHOW_365_GUIDE && appSettings.getSurroundViewSupportType() == 1)
            itemList.add(GuideItem.Svm)

        // The valet entry is read straight from the preferences by key. A missing key gives -1, so
        // only a stored 1 adds Valet.
        if ((appSettings.preferences as SharedPreferences).getInt("valet_mode_support_type", -1) == 1)
            itemList.add(GuideItem.Valet)

        itemList.add(GuideItem.Calendar)

        if (FeatureFlags.MENU_SERVICE_AVAILABLE) {
            itemList.add(GuideItem.ServiceList)
        }

        itemList.add(GuideItem.HomeEdit)

        viewModel.guideItems.j(itemList)
    }

    companion object {
        /**
         * For example, "EV" or "PE" gives EvSimpleControlEdit whatever the flag is. Any other
         * type, null included, is decided by isSimpleControlMixDesign.
         */
        fun getGuideType(appSetting: AppSettings) =
            if (appSetting.getVehicleType() == "EV" || appSetting.getVehicleType() == "PE")
                GuideItem.EvSimpleControlEdit
            else
                if(FeatureFlags.isSimpleControlMixDesign) GuideItem.TwoButtonSimpleControlEdit else GuideItem.SimpleControlEdit

    }
}
