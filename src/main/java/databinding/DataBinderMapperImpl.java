package databinding;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import hmns.global.mobile.R;
import java.util.HashMap;

/**
 * The mapper of the layouts bound by this package's bindings (and of the two layouts whose
 * bindings live in app.ui.binding with no mapper of their own): a root tagged
 * "layout/&lt;name&gt;_0" gets the binding made for that layout. Other layouts are not this mapper's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseArray<String> NAMES = new SparseArray<>();
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    static {
        put(R.layout.ux_view_main_guide, "ux_view_main_guide");
        // A page of the main guide dialog (its binding lives in app.ui.binding).
        put(R.layout.ux_view_coach_mark, "ux_view_coach_mark");
        put(R.layout.ux_view_dev_vehicle_images, "ux_view_dev_vehicle_images");
        put(R.layout.ux_fragment_four_screen, "ux_fragment_four_screen");
        put(R.layout.ux_fragment_here_eula, "ux_fragment_here_eula");
        put(R.layout.ux_fragment_main_remote_defrost, "ux_fragment_main_remote_defrost");
        put(R.layout.ux_fragment_charge_station_filter, "ux_fragment_charge_station_filter");
        put(R.layout.ux_view_more_info_dialog, "ux_view_more_info_dialog");
        put(R.layout.ux_fragment_main_remote_ev_service_v2l_discharge_limitation, "ux_fragment_main_remote_ev_service_v2l_discharge_limitation");
        put(R.layout.log_preview_dialog_fragment, "log_preview_dialog_fragment");
        put(R.layout.item_alert_service, "item_alert_service");
        put(R.layout.item_search_navi_sync, "item_search_navi_sync");
        put(R.layout.version_item, "version_item");
        put(R.layout.row_context_item, "row_context_item");
        put(R.layout.row_map_search_edit, "row_map_search_edit");
        put(R.layout.ux_item_geo_fence_alert, "ux_item_geo_fence_alert");
        put(R.layout.ux_fragment_geo_fence_alert_edit, "ux_fragment_geo_fence_alert_edit");
        put(R.layout.layout_debug_items, "layout_debug_items");
        // The log file share screen and vehicle add's QR scanner.
        put(R.layout.ux_fragment_log_file_share, "ux_fragment_log_file_share");
        put(R.layout.ux_fragment_qr_code_scan, "ux_fragment_qr_code_scan");
        put(R.layout.item_vehicle_images, "item_vehicle_images");
        put(R.layout.ux_fragment_faq_detail, "ux_fragment_faq_detail");
        put(R.layout.ux_fragment_main_remote_edit, "ux_fragment_main_remote_edit");
        put(R.layout.ux_view_remote_top, "ux_view_remote_top");
        put(R.layout.row_favorite_sitemap_select, "row_favorite_sitemap_select");
        put(R.layout.ux_fragment_main_status_edit, "ux_fragment_main_status_edit");
        put(R.layout.toggle_setting, "toggle_setting");
        put(R.layout.ux_dialog_built_in_cam_connect, "ux_dialog_built_in_cam_connect");
        put(R.layout.ux_dialog_zalvono_info, "ux_dialog_zalvono_info");
        // A video page of the dash cam viewer.
        put(R.layout.ux_fragment_zalvono_video_player, "ux_fragment_zalvono_video_player");
        put(R.layout.row_map_search_favorite_edit_delete, "row_map_search_favorite_edit_delete");
        // The search screen's favourite tab rows (MapSearchAdapter kind 2) and its edit screen.
        put(R.layout.ux_item_map_search_section_favorite_title, "ux_item_map_search_section_favorite_title");
        put(R.layout.ux_item_map_search_section_favorite_empty, "ux_item_map_search_section_favorite_empty");
        put(R.layout.ux_item_map_search_section_favorite_poi, "ux_item_map_search_section_favorite_poi");
        put(R.layout.ux_fragment_map_search_edit, "ux_fragment_map_search_edit");
        // The favourites' edit screen and its rows (FavoriteEditAdapter mode 0).
        put(R.layout.ux_fragment_map_search_new_favorite_edit, "ux_fragment_map_search_new_favorite_edit");
        // The favourites' delete screen and its rows.
        put(R.layout.ux_fragment_map_search_new_favorite_delete, "ux_fragment_map_search_new_favorite_delete");
        put(R.layout.ux_item_search_new_favorite_delete, "ux_item_search_new_favorite_delete");
        // The place picker the favourites' editor opens for the home and office (MapRouteEditActivity).
        put(R.layout.ux_fragment_map_route_edit, "ux_fragment_map_route_edit");
        // A backup's navigation data screen (VehicleCarDataManagementNavigationFragment).
        put(R.layout.ux_fragment_vehicle_car_data_sync_navigation, "ux_fragment_vehicle_car_data_sync_navigation");
        put(R.layout.ux_view_vehicle_car_data_sync_navigation, "ux_view_vehicle_car_data_sync_navigation");
        put(R.layout.ux_item_cardata_map_search_section_favorite_poi, "ux_item_cardata_map_search_section_favorite_poi");
        put(R.layout.row_share_recommend_add_home, "row_share_recommend_add_home");
        put(R.layout.row_search_favorite_edit_search_item, "row_search_favorite_edit_search_item");
        // The status list's rows (status.MultiTypeListAdapter) bound by app.ui.binding classes.
        put(R.layout.row_main_status_badge_item, "row_main_status_badge_item");
        put(R.layout.layout_aqi_item, "layout_aqi_item");
        put(R.layout.springboard_item_poi_info, "springboard_item_poi_info");
        put(R.layout.springboard_item_imginfo, "springboard_item_imginfo");
        put(R.layout.popup_profile_list, "popup_profile_list");
        put(R.layout.ux_view_free_expriration_dialog, "ux_view_free_expriration_dialog");
        // The alert service list's rows (app.diff.MapListAdapter kind 3).
        put(R.layout.ux_item_alert_service, "ux_item_alert_service");
        // The speed alert screen and the interval picker it includes.
        put(R.layout.ux_fragment_speed_alert, "ux_fragment_speed_alert");
        put(R.layout.ux_item_alert_interval, "ux_item_alert_interval");
        put(R.layout.ux_fragment_idle_alert, "ux_fragment_idle_alert");
        put(R.layout.ux_fragment_valet_alert, "ux_fragment_valet_alert");
        // The time-fence alert screen, its rows and its editor.
        put(R.layout.ux_fragment_time_fence_alert, "ux_fragment_time_fence_alert");
        put(R.layout.ux_item_time_fence_alert, "ux_item_time_fence_alert");
        put(R.layout.ux_fragment_time_fence_alert_edit, "ux_fragment_time_fence_alert_edit");
        // The engine-idle notification settings.
        put(R.layout.ux_fragment_idle_notification_setting, "ux_fragment_idle_notification_setting");
        // The widget settings.
        put(R.layout.ux_fragment_widget_setting, "ux_fragment_widget_setting");
        // The map search screen.
        put(R.layout.ux_fragment_map_search, "ux_fragment_map_search");
        put(R.layout.ux_view_search_list, "ux_view_search_list");
        put(R.layout.ux_fragment_map_search_detail, "ux_fragment_map_search_detail");
        put(R.layout.ux_view_map_search_ev_filter, "ux_view_map_search_ev_filter");
        // The map tab's category sheet and its categories.
        put(R.layout.ux_fragment_main_map_bottom_sheet, "ux_fragment_main_map_bottom_sheet");
        put(R.layout.ux_item_search_category_bottom_sheet, "ux_item_search_category_bottom_sheet");
        // The station filter's chips.
        put(R.layout.ux_item_charge_station_filter_list, "ux_item_charge_station_filter_list");
        put(R.layout.ux_fragment_map_search_result, "ux_fragment_map_search_result");
        // The map search screen's category rows.
        put(R.layout.ux_item_search_category, "ux_item_search_category");
        // The progress dialog (CommonUtils.createDialog).
        put(R.layout.ux_view_progress_dialog, "ux_view_progress_dialog");
        // The live tracking screen.
        put(R.layout.ux_fragment_map_live_tracking, "ux_fragment_map_live_tracking");
        put(R.layout.ux_fragment_map_live_tracking_share, "ux_fragment_map_live_tracking_share");
        put(R.layout.ux_item_share_session, "ux_item_share_session");
        put(R.layout.ux_fragment_map_list_edit, "ux_fragment_map_list_edit");
        put(R.layout.ux_view_map_search_filter, "ux_view_map_search_filter");
        put(R.layout.ux_fragment_search_result_view_pager, "ux_fragment_search_result_view_pager");
        // The place detail pager's keyword page.
        put(R.layout.item_ev_search_detail_map, "item_ev_search_detail_map");
        // The charging station filter panel (PeldeZaChargeStationFilterView) and its sections.
        put(R.layout.ux_view_charge_station_filter_all_type, "ux_view_charge_station_filter_all_type");
        put(R.layout.ux_view_charge_station_filter_sort_location, "ux_view_charge_station_filter_sort_location");
        put(R.layout.ux_view_charge_station_filter_speed_type, "ux_view_charge_station_filter_speed_type");
        put(R.layout.ux_view_charge_station_filter_charger_type, "ux_view_charge_station_filter_charger_type");
        put(R.layout.ux_view_charge_station_filter_station_type, "ux_view_charge_station_filter_station_type");
        // The app settings (hub, its switch rows, unit, language and its rows, hour system).
        put(R.layout.toolbar_item, "toolbar_item");
        put(R.layout.ux_view_list_single_line_08, "ux_view_list_single_line_08");
        put(R.layout.radio_toolbar, "radio_toolbar");
        put(R.layout.ux_fragment_language_setting, "ux_fragment_language_setting");
        put(R.layout.item_list_route_detail, "item_list_route_detail");
        put(R.layout.ux_fragment_hour_system_setting, "ux_fragment_hour_system_setting");
        // The popup after a remote command was sent (RemoteControlHandler's confirmation).
        put(R.layout.ux_view_remote_send_success_dialog, "ux_view_remote_send_success_dialog");
        // The EV service list and its row (inflated under its other name, list_item).
        put(R.layout.ux_fragment_ev_service, "ux_fragment_ev_service");
        put(R.layout.list_item, "ux_item_ev_service");
        put(R.layout.ux_fragment_target_battery_level_setting, "ux_fragment_target_battery_level_setting");
        put(R.layout.ux_fragment_charge_finish_notification_setting_ev5, "ux_fragment_charge_finish_notification_setting_ev5");
        // The EV's schedule setting screen.
        put(R.layout.ux_fragment_main_remote_scheduled_setting_ev4, "ux_fragment_main_remote_scheduled_setting_ev4");
        // The EV5 service screen, its cards and rows, and the slow-charger current screen.
        put(R.layout.ux_fragment_ev_service_ev5, "ux_fragment_ev_service_ev5");
        put(R.layout.ux_item_main_remote_ev_service, "ux_item_main_remote_ev_service");
        put(R.layout.ux_item_main_remote_scheduled_charge_ev5, "ux_item_main_remote_scheduled_charge_ev5");
        put(R.layout.ux_item_main_remote_scheduled_climate_start_ev5, "ux_item_main_remote_scheduled_climate_start_ev5");
        put(R.layout.ux_view_time_ev5, "ux_view_time_ev5");
        put(R.layout.ux_fragment_main_remote_ev_slow_charger_current_amount, "ux_fragment_main_remote_ev_slow_charger_current_amount");
        // A row of the charge notification settings.
        put(R.layout.ux_item_charge_notification_setting, "ux_item_charge_notification_setting");
        // The version screen.
        put(R.layout.ux_fragment_version, "ux_fragment_version");
        // The maintenance alert screen and its rows.
        put(R.layout.ux_fragment_maintenance_alert, "ux_fragment_maintenance_alert");
        put(R.layout.ux_item_maintenance_alert, "ux_item_maintenance_alert");
        // The status warning page.
        put(R.layout.ux_fragment_main_status_warn, "ux_fragment_main_status_warn");
        // A status item's detail page and its rows.
        put(R.layout.ux_fragment_main_status_detail, "ux_fragment_main_status_detail");
        put(R.layout.ux_item_main_status_detail, "ux_item_main_status_detail");
        // The status tab's group rows and their status items (the image and text ones).
        put(R.layout.ux_item_main_status_only, "ux_item_main_status_only");
        put(R.layout.springboard_item_imgtext, "springboard_item_imgtext");
        // The vehicle profile registration, its two profile panes and the rows of its profile list popup.
        put(R.layout.ux_fragment_vehicle_profile_registration, "ux_fragment_vehicle_profile_registration");
        put(R.layout.ux_item_add_vehicle_profile, "ux_item_add_vehicle_profile");
        put(R.layout.ux_item_select_vehicle_profile, "ux_item_select_vehicle_profile");
        // The remote seat screen (inflated under its other name, seat), the IMS choice and the seat pad it includes,
        // and a seat's row (inflated under its other name, image_button).
        put(R.layout.seat, "ux_fragment_main_remote_seat");
        put(R.layout.ux_view_seat_ims, "ux_view_seat_ims");
        put(R.layout.ux_view_seat, "ux_view_seat");
        put(R.layout.image_button, "ux_view_seat_sub");
        // The run time screen.
        put(R.layout.ux_fragment_main_remote_engine_start_hold_time, "ux_fragment_main_remote_engine_start_hold_time");
        // The air quality screen (AirStatusBinding) and its header rows.
        put(R.layout.ux_fragment_pio_avnt_air_purifier, "ux_fragment_pio_avnt_air_purifier");
        put(R.layout.ux_view_header, "ux_view_header");
        // The air quality screen's text popup (AirPurifierPopup).
        put(R.layout.file_info_headline_tv, "file_info_headline_tv");
        put(R.layout.ux_fragment_vehicle_car_data_management_menu, "ux_fragment_vehicle_car_data_management_menu");
        put(R.layout.ux_item_vehicle_car_data_management_menu, "ux_item_vehicle_car_data_management_menu");
        put(R.layout.ux_fragment_vehicle_edit_memo, "ux_fragment_vehicle_edit_memo");
        put(R.layout.ux_fragment_postman_connect, "ux_fragment_postman_connect");
        put(R.layout.ux_fragment_external_service_collect_terms, "ux_fragment_external_service_collect_terms");
        // The inbox's Marketing Cloud tab, its rows and day headers, and a message's detail.
        put(R.layout.ux_fragment_notification_salesforce_tab, "ux_fragment_notification_salesforce_tab");
        put(R.layout.ux_item_notification_salesforce, "ux_item_notification_salesforce");
        put(R.layout.ux_item_notification_section_salesforce, "ux_item_notification_section_salesforce");
        put(R.layout.ux_view_notification_salesforce_detail, "ux_view_notification_salesforce_detail");
        put(R.layout.ux_fragment_external_service_home, "ux_fragment_external_service_home");
        put(R.layout.ux_item_external_service_home, "ux_item_external_service_home");
        put(R.layout.ux_fragment_external_service_i_cloud, "ux_fragment_external_service_i_cloud");
        put(R.layout.ux_fragment_external_service_edit, "ux_fragment_external_service_edit");
        put(R.layout.ux_item_external_service_edit, "ux_item_external_service_edit");
        put(R.layout.ux_fragment_external_service_music_streaming, "ux_fragment_external_service_music_streaming");
        put(R.layout.ux_item_external_service_music_streaming, "ux_item_external_service_music_streaming");
        // The home calendar edit.
        put(R.layout.ux_fragment_main_home_calendar_edit, "ux_fragment_main_home_calendar_edit");
    }

    private static void put(int layoutId, String name) {
        NAMES.put(layoutId, name);
        TAG_TO_LAYOUT.put("layout/" + name + "_0", layoutId);
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        String name = NAMES.get(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        switch (name) {
            case "ux_view_main_guide":
                return new PagerBinding(view);
            case "ux_view_coach_mark":
                return new app.ui.binding.UxViewCoachMarkBinding(view);
            case "ux_view_dev_vehicle_images":
                return new ListBinding(view);
            case "item_vehicle_images":
                return new ItemVehicleImagesBinding(view);
            case "ux_fragment_four_screen":
                return new SimpleListBinding(view);
            case "ux_fragment_here_eula":
                return new ListToolbarBinding(view);
            case "ux_fragment_main_remote_defrost":
                return new ListScreenBinding(view);
            case "ux_fragment_charge_station_filter":
                return new ChargeStationFilterBinding(view);
            case "ux_view_more_info_dialog":
                return new DetailHeaderBinding(view);
            case "ux_fragment_main_remote_ev_service_v2l_discharge_limitation":
                return new app.ui.binding.UxFragmentMainRemoteEvServiceV2lDischargeLimitationBinding(view);
            case "log_preview_dialog_fragment":
                return new LogPreviewDialogFragmentBinding(view);
            case "item_alert_service":
                return new ItemAlertServiceBinding(view);
            case "item_search_navi_sync":
                return new ItemSearchNaviSyncBinding(view);
            case "version_item":
                return new VersionItemBinding(view);
            case "row_context_item":
                return new RowContextItemBinding(view);
            case "row_map_search_edit":
                return new RowMapSearchEditBinding(view);
            case "ux_item_geo_fence_alert":
                return new app.ui.binding.InfoTextBinding(view);
            case "ux_fragment_geo_fence_alert_edit":
                return new app.ui.binding.SpinnerOptionsBinding(view);
            case "layout_debug_items":
                return new LayoutDebugItemsBinding(view);
            case "ux_fragment_log_file_share":
                return new app.ui.binding.UxFragmentLogFileShareBinding(view);
            case "ux_fragment_qr_code_scan":
                return new app.ui.binding.UxFragmentQrCodeScanBinding(view);
            case "ux_fragment_notification_salesforce_tab":
                return new app.ui.binding.SummaryBinding(view);
            case "ux_view_notification_salesforce_detail":
                return new app.ui.binding.UxViewNotificationSalesforceDetailBinding(view);
            case "ux_item_notification_salesforce": {
                // Slots by id: 2 and 3 the dividers, 4 the title, 5 the time, 6 the bound title.
                Object[] views = ViewDataBinding.T(view, 7, null, app.ui.binding.UxItemNotificationSalesforceBinding.sViewsWithIds);
                app.ui.binding.UxItemNotificationSalesforceBinding binding = new app.ui.binding.UxItemNotificationSalesforceBinding(view, (View) views[2],
                        (View) views[3], (android.widget.TextView) views[4], (android.widget.TextView) views[5],
                        (android.widget.TextView) views[6], (androidx.constraintlayout.widget.ConstraintLayout) views[0], null);
                view.setTag(null);
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_item_notification_section_salesforce": {
                // Slots by id: 1 the date, 2 the divider.
                Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.ItemHeaderBinding.viewIdMap);
                app.ui.binding.ItemHeaderBinding binding = new app.ui.binding.ItemHeaderBinding(null, view,
                        (android.widget.TextView) views[1], (androidx.constraintlayout.widget.ConstraintLayout) views[0], (View) views[2]);
                view.setTag(null);
                binding.b0(view);
                return binding;
            }
            case "ux_fragment_faq_detail":
                return new ToolbarTextBinding(view);
            case "ux_fragment_main_remote_edit":
                return new ListPageBinding(view);
            case "ux_view_remote_top":
                return new app.ui.binding.LottieCardBinding(view);
            case "row_favorite_sitemap_select":
                return new app.ui.binding.SelectableItemBinding(view);
            case "ux_fragment_main_status_edit":
                return new app.ui.binding.ListDescriptionBinding(view);
            case "toggle_setting":
                return new ToggleSettingBinding(view);
            case "ux_dialog_built_in_cam_connect": {
                // Slots by id: 2 the icon, 3 the label.
                Object[] views = ViewDataBinding.T(view, 4, null, app.ui.binding.BooleanLabelBinding.sViewsWithIds);
                app.ui.binding.BooleanLabelBinding binding =
                        new app.ui.binding.BooleanLabelBinding(null, view, (android.widget.TextView) views[3]);
                binding.mDirtyFlags = -1L;
                view.setTag(null);
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_dialog_zalvono_info":
                return new app.ui.binding.SimpleBinding(view);
            case "ux_fragment_zalvono_video_player":
                return new app.ui.binding.VideoFragmentBinding(view);
            case "ux_item_map_search_section_favorite_title":
                return new app.ui.binding.UxItemMapSearchSectionFavoriteTitleBinding(view);
            case "ux_item_map_search_section_favorite_empty":
                return new app.ui.binding.TextValueBinding(view);
            case "ux_item_map_search_section_favorite_poi":
                return new app.ui.binding.ShareOptionBinding(view);
            case "ux_fragment_map_search_edit":
                return new app.ui.binding.UxFragmentMapSearchEditBinding(view);
            case "ux_fragment_map_search_new_favorite_edit":
                return new app.ui.binding.SplitListBinding(view);
            case "ux_fragment_map_search_new_favorite_delete":
                return new app.ui.binding.SettingsBinding(view);
            case "ux_item_search_new_favorite_delete":
                return new app.ui.binding.TrackItemBinding(view);
            case "ux_fragment_map_route_edit":
                return new app.ui.binding.UxFragmentMapRouteEditBinding(view);
            case "ux_fragment_vehicle_car_data_sync_navigation":
                return new app.ui.binding.UxFragmentVehicleCarDataSyncNavigationBinding(view);
            case "ux_view_vehicle_car_data_sync_navigation":
                return new app.ui.binding.SectionListBinding(view);
            case "ux_item_cardata_map_search_section_favorite_poi":
                return new app.ui.binding.InfoPanelBinding(view);
            case "row_share_recommend_add_home":
                return new RowShareRecommendAddHomeBindingImpl(view);
            case "row_search_favorite_edit_search_item":
                return new RowSearchFavoriteEditSearchItemBindingImpl(view);
            case "row_map_search_favorite_edit_delete":
                return new RowMapSearchFavoriteEditDeleteBinding(view);
            case "row_main_status_badge_item":
                return new app.ui.binding.StatusBadgeBinding(view);
            case "layout_aqi_item":
                return new app.ui.binding.AqiLevelInfoBinding(view);
            case "springboard_item_poi_info":
                return new app.ui.binding.TypeInfoBinding(view);
            case "springboard_item_imginfo":
                return new app.ui.binding.TypedItemBinding(view);
            case "popup_profile_list":
                return new app.databinding.PopupProfileListBinding(view);
            case "ux_view_remote_send_success_dialog":
                return new app.ui.binding.FieldsBinding(view);
            case "ux_view_free_expriration_dialog":
                return new app.databinding.NoticePopupBinding(view);
            case "ux_item_alert_service":
                return new app.ui.binding.ItemSwitchBinding(view);
            case "ux_fragment_speed_alert":
                return new app.ui.binding.AlertIntervalBinding(view);
            case "ux_item_alert_interval":
                return new app.ui.binding.UxItemAlertIntervalBinding(view);
            case "ux_fragment_idle_alert":
                return new app.ui.binding.UxFragmentIdleAlertBinding(view);
            case "ux_fragment_valet_alert":
                return new app.ui.binding.AlertSettingsBinding(view);
            case "ux_fragment_time_fence_alert":
                return new app.ui.binding.AlertListBinding(view);
            case "ux_item_time_fence_alert":
                return new app.ui.binding.ItemStatusBinding2(view, 3);
            case "ux_fragment_time_fence_alert_edit":
                return new app.ui.binding.ClimateDetailBinding(view);
            case "ux_fragment_idle_notification_setting":
                return new app.ui.binding.NotificationSettingBinding(view);
            case "ux_fragment_widget_setting":
                return new app.ui.binding.LiveTrackingBinding(view);
            case "ux_fragment_map_search":
                return new app.ui.binding.TabPagerBindingImpl(view);
            case "ux_view_search_list":
                return new app.ui.binding.TwoLabelListBindingImpl(view);
            case "ux_fragment_map_search_detail":
                return new app.ui.binding.MapSearchDetailBinding(view);
            case "ux_view_map_search_ev_filter":
                return new app.ui.binding.SortItemBinding(view);
            case "ux_fragment_main_map_bottom_sheet":
                return new app.ui.binding.SearchCategoryBottomSheetBinding(view);
            case "ux_item_search_category_bottom_sheet":
                return new app.ui.binding.CategorySearchHeaderBinding(view);
            case "ux_item_charge_station_filter_list":
                return new app.ui.binding.TextBinding(view);
            case "ux_fragment_map_search_result":
                return new app.ui.binding.UxFragmentMapSearchResultBinding(view);
            case "ux_item_search_category":
                return new app.ui.binding.CategorySearchItemBinding(view);
            case "ux_view_progress_dialog":
                return new app.ui.binding.CardBinding5Impl(view);
            case "ux_fragment_map_live_tracking":
                return new app.ui.binding.ImageToolbarBindingImpl(view);
            case "ux_fragment_map_live_tracking_share":
                return new app.ui.binding.SeekBarPageBinding(view);
            case "ux_item_share_session":
                return new app.ui.binding.ShareButtonBinding(view);
            case "ux_fragment_map_list_edit":
                return new app.ui.binding.InputFormBinding(view);
            case "ux_view_map_search_filter":
                return new app.ui.binding.SortOptionBinding(view);
            case "item_ev_search_detail_map":
                return new app.ui.binding.SearchPoiItemBinding(view);
            case "ux_fragment_search_result_view_pager":
                return new app.ui.binding.ListVisibilityBinding(view);
            case "ux_view_charge_station_filter_all_type":
                return new app.ui.binding.UxViewChargeStationFilterAllTypeBinding(view);
            case "ux_view_charge_station_filter_sort_location":
                return new app.ui.binding.SortOptionsBinding(view);
            case "ux_view_charge_station_filter_speed_type":
                return new app.ui.binding.UxViewChargeStationFilterSpeedTypeBinding(view);
            case "ux_view_charge_station_filter_charger_type":
                return new app.ui.binding.UxViewChargeStationFilterChargerTypeBinding(view);
            case "ux_view_charge_station_filter_station_type":
                return new app.ui.binding.RecyclerScreenBindingImpl(view);
            case "ux_fragment_main_home_calendar_edit":
                return new app.ui.binding.DescriptionBinding(view);
            case "toolbar_item":
                return new binding.AppSettingBindingImpl(view);
            case "ux_view_list_single_line_08":
                return new app.ui.binding.SwitchLayoutBinding(view);
            case "radio_toolbar":
                return new app.ui.binding.UnitSelectionBinding(view);
            case "ux_fragment_language_setting": {
                // Slots by id: 1 the toolbar, 2 the list.
                Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.UxFragmentLanguageSettingBinding.VIEW_IDS);
                app.ui.binding.UxFragmentLanguageSettingBinding binding = new app.ui.binding.UxFragmentLanguageSettingBinding(null, view,
                        (androidx.recyclerview.widget.RecyclerView) views[2], (androidx.appcompat.widget.Toolbar) views[1]);
                view.setTag(null);
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "item_list_route_detail":
                return new app.ui.binding.ItemStatusBinding2(view, 1);
            case "ux_fragment_hour_system_setting": {
                // Slots by tag: 1 and 2 the radio buttons; by id: 3 the toolbar, 4 the group.
                Object[] views = ViewDataBinding.T(view, 5, null, app.ui.binding.UxFragmentHourSystemSettingBinding.VIEW_IDS);
                app.ui.binding.UxFragmentHourSystemSettingBinding binding = new app.ui.binding.UxFragmentHourSystemSettingBinding(null, view,
                        (android.widget.RadioButton) views[1], (android.widget.RadioButton) views[2],
                        (android.widget.RadioGroup) views[4], (androidx.appcompat.widget.Toolbar) views[3]);
                for (int i = 0; i <= 2; i++) {
                    ((View) views[i]).setTag(null);
                }
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_fragment_ev_service": {
                // Slots by id: 1 the toolbar, 2 the list.
                Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.UxFragmentEvServiceBinding.sViewsWithIds);
                app.ui.binding.UxFragmentEvServiceBinding binding = new app.ui.binding.UxFragmentEvServiceBinding(null, view,
                        (androidx.recyclerview.widget.RecyclerView) views[2], (androidx.appcompat.widget.Toolbar) views[1]);
                view.setTag(null);
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_item_ev_service":
                return new app.ui.binding.EvServiceItemBinding(view);
            case "ux_fragment_target_battery_level_setting":
                return new app.ui.binding.VehicleSeekBarBindingImpl(view);
            case "ux_fragment_charge_finish_notification_setting_ev5":
                return new app.ui.binding.ChargeFinishSettingBinding(view);
            case "ux_fragment_main_remote_scheduled_setting_ev4":
                return new app.ui.binding.ScheduleDetailBinding(view);
            case "ux_fragment_ev_service_ev5":
                return new app.ui.binding.RemoteScheduleBinding(view);
            case "ux_item_main_remote_ev_service":
                return new app.ui.binding.EvServiceRowBinding(view);
            case "ux_item_main_remote_scheduled_charge_ev5":
                return new app.ui.binding.TimeEventBinding(view);
            case "ux_item_main_remote_scheduled_climate_start_ev5":
                return new app.ui.binding.VehicleDetailBinding(view);
            case "ux_view_time_ev5":
                return new app.ui.binding.StatusBinding4(view);
            case "ux_fragment_main_remote_ev_slow_charger_current_amount":
                return new app.ui.binding.PanelSettingsBinding(view);
            case "ux_item_charge_notification_setting":
                return new app.ui.binding.UxItemChargeNotificationSettingBinding(view);
            case "ux_fragment_version":
                return new app.ui.binding.UxFragmentVersionBindingImpl(view);
            case "ux_fragment_maintenance_alert":
                return new app.ui.binding.UxFragmentMaintenanceAlertBindingImpl(view);
            case "ux_item_maintenance_alert":
                return new app.ui.binding.SpinnerSettingsBinding(view);
            case "ux_fragment_main_status_warn":
                return new app.ui.binding.CardListBindingImpl(view);
            case "ux_fragment_main_status_detail":
                return new app.ui.binding.ToolbarRecyclerBindingImpl(view);
            case "ux_item_main_status_detail":
            case "springboard_item_imgtext":
                return new app.ui.binding.ItemTextBinding(view);
            case "ux_item_main_status_only": {
                // Slots: 1 the column, 2 the title row (include), 3 the items' grid (by id).
                Object[] views = ViewDataBinding.T(view, 4, app.ui.binding.StatusListBinding.includedLayouts,
                        app.ui.binding.StatusListBinding.viewIdIndex);
                app.ui.binding.StatusListBinding binding = new app.ui.binding.StatusListBinding(null, view,
                        (androidx.recyclerview.widget.RecyclerView) views[3], (app.ui.binding.StatusTitleBinding2) views[2]);
                ((View) views[0]).setTag(null);
                ((View) views[1]).setTag(null);
                binding.adapter.m = binding;
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_fragment_vehicle_profile_registration": {
                // The panes are includes at slots 2 and 3 (in binding_1); by id, 5 the toolbar.
                Object[] views = ViewDataBinding.T(view, 11, app.ui.binding.VehicleProfileBinding.sIncludes,
                        app.ui.binding.VehicleProfileBinding.sViewsWithIds);
                app.ui.binding.VehicleProfileBinding binding = new app.ui.binding.VehicleProfileBinding(null, view,
                        (app.ui.binding.SearchItemBindingBase) views[2], (app.ui.binding.SearchItemBindingBase) views[3],
                        (androidx.appcompat.widget.Toolbar) views[5]);
                ((View) views[0]).setTag(null);
                ((View) views[1]).setTag(null);
                binding.leftPane.m = binding;
                binding.rightPane.m = binding;
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_item_add_vehicle_profile":
                return new app.ui.binding.UxItemAddVehicleProfileBinding(view);
            case "ux_item_select_vehicle_profile":
                return new app.ui.binding.UxItemSelectVehicleProfileBinding(view);
            case "ux_fragment_main_remote_seat": {
                // Slot 1 holds the includes (6 the IMS choice, 7 the seat pad); by tag 2 to 5 the bulk buttons' panel,
                // its heat and vent zones and the divider; by id 8 the toolbar, 9 to 11 the bulk buttons.
                Object[] views = ViewDataBinding.T(view, 13, app.ui.binding.SeatControlBinding.sIncludes,
                        app.ui.binding.SeatControlBinding.sViewsWithIds);
                app.ui.binding.SeatControlBinding binding = new app.ui.binding.SeatControlBinding(null, view,
                        (androidx.constraintlayout.widget.ConstraintLayout) views[2], (android.widget.ImageView) views[10],
                        (androidx.constraintlayout.widget.ConstraintLayout) views[3], (android.widget.ImageView) views[11],
                        (android.widget.ImageView) views[9], (androidx.constraintlayout.widget.ConstraintLayout) views[4],
                        (View) views[5], (app.ui.binding.RadioGroupBinding) views[6], (app.ui.binding.RemoteSeatBinding) views[7],
                        (androidx.appcompat.widget.Toolbar) views[8]);
                for (int i = 0; i <= 5; i++) {
                    ((View) views[i]).setTag(null);
                }
                binding.modeToggle.m = binding;
                binding.remotePad.m = binding;
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_view_seat_ims":
                return new app.ui.binding.ModeSelectBinding(view);
            case "ux_view_seat":
                return new app.ui.binding.RemoteSeatBinding(view);
            case "ux_view_seat_sub":
                return new app.ui.binding.UxViewSeatSubBinding(view);
            case "ux_fragment_main_remote_engine_start_hold_time":
                return new app.ui.binding.SliderBindingImpl(view);
            case "ux_fragment_pio_avnt_air_purifier":
                return new app.ui.binding.AirStatusBinding(view);
            case "file_info_headline_tv":
                return new app.ui.binding.TextLabelBinding(view);
            case "ux_view_header": {
                // Slots by tag: 1 the icon, 2 the title, 3 the subtitle; the root is the row.
                Object[] views = ViewDataBinding.T(view, 4, null, null);
                app.ui.binding.CardBinding binding = new app.ui.binding.CardBinding(view, (android.widget.ImageView) views[1],
                        (android.widget.TextView) views[3], (android.widget.TextView) views[2],
                        (androidx.constraintlayout.widget.ConstraintLayout) views[0], null);
                for (int i = 0; i <= 3; i++) {
                    ((View) views[i]).setTag(null);
                }
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_fragment_vehicle_car_data_management_menu": {
                // Slots by tag: 1 the list.
                Object[] views = ViewDataBinding.T(view, 2, null, null);
                app.ui.binding.RecyclerListBinding binding = new app.ui.binding.RecyclerListBinding(null, view,
                        (androidx.recyclerview.widget.RecyclerView) views[1]);
                view.setTag(null);
                ((View) views[1]).setTag(null);
                binding.b0(view);
                binding.R();
                return binding;
            }
            case "ux_item_vehicle_car_data_management_menu":
                return new app.ui.binding.ItemStatusBinding2(view, 4);
            case "ux_fragment_vehicle_edit_memo":
                return new app.ui.binding.SearchBarBinding(view);
            case "ux_fragment_postman_connect":
                return new app.ui.binding.UxFragmentPostmanConnectBindingImpl(view);
            case "ux_fragment_external_service_collect_terms":
                return new app.ui.binding.AbstractToolbarBindingImpl(view);
            case "ux_fragment_external_service_home":
                return new app.ui.binding.ButtonRecyclerBindingImpl(view);
            case "ux_item_external_service_home":
                return new app.ui.binding.UxItemExternalServiceHomeBinding(view);
            case "ux_fragment_external_service_i_cloud":
                return new app.ui.binding.SearchToolbarBindingImpl(view);
            case "ux_fragment_external_service_edit":
                return new app.ui.binding.UxFragmentExternalServiceEditBinding(view);
            case "ux_item_external_service_edit":
                return new app.ui.binding.UxItemExternalServiceEditBinding(view);
            case "ux_fragment_external_service_music_streaming":
                return new app.ui.binding.SubscribeServiceBinding(view);
            case "ux_item_external_service_music_streaming":
                return new app.ui.binding.ButtonPairBindingImpl(view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        if (views == null || views.length == 0 || NAMES.get(layoutId) == null) {
            return null;
        }
        return b(views[0], layoutId);
    }

    @Override
    public int d(String tag) {
        Integer layoutId = tag == null ? null : TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
