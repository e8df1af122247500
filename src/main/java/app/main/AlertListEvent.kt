package app.main

import androidx.annotation.StringRes
import hmns.global.mobile.R

/**
 * Menu rows of the more tab, in menu order. MultiTypeListAdapter uses the ordinal as the row's view
 * type: AlertSetting (10) and CustomerCenter (16) have their own layouts.
 */
enum class AlertListEvent(@StringRes val titleRes: Int) {
    AccountSetting(R.string.more_menu_account_setting),
    CarAndServiceSetting(R.string.more_menu_car_and_service_setting),
    VehicleEvreZaSetting(R.string.more_menu_digital_key_setting),
    InCarPayment(R.string.more_menu_in_car_payment),
    VehicleSetting(R.string.more_menu_vehicle_setting),
    ValueAddedService(R.string.more_menu_value_added_service),
    EcoScore(R.string.more_menu_eco_score),
    AppSetting(R.string.more_menu_app_setting),
    Consent(R.string.more_menu_consent),
    ServiceList(R.string.more_menu_service_list),
    AlertSetting(R.string.more_menu_alert_setting),
    EvService(R.string.more_menu_ev_service),
    PhevChargeFinish(R.string.more_menu_phev_charge_finish),
    MyPage(R.string.more_menu_my_page),
    MoreApps(R.string.more_menu_more_apps),
    FourScreen(R.string.more_menu_four_screen),
    CustomerCenter(R.string.more_menu_customer_center)
}
