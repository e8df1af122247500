/*
 * Builds one process-wide table that turns layout resource tag strings into integer layout ids.
 * Each tag is a folder such as layout-xxhdpi, layout-land, layout-xhdpi or plain layout, then a
 * slash and a layout name. All of the work runs once, in the static initializer, when the class is
 * first initialized; after that, callers read the public layoutIds map directly. Most entries are
 * passed to s_2.n together with the map, two id and tag pairs per call, and the rest are written
 * with direct put calls, including every place where one id is stored under two tags. Lookups
 * match only exact tag strings, so a caller must use the same folder prefix and suffix that the
 * table holds.
 */
package app.layout;

import io.realm.internal.s_2;

import java.util.HashMap;

/**
 * Being abstract, the class cannot be created with new, and it declares no abstract methods,
 * instance fields or methods, so nothing here needs an instance; it is used only through its
 * static field.
 */
public abstract class LayoutRegistry {
    // Maps layout resource tags to their layout ids.
    public static final HashMap layoutIds = new HashMap(394);

    static {
        // Every s_2.n call in this block passes its arguments in the same order: an id, the map, a
        // tag, a second id, a second tag. There are 192 such calls carrying two tags each, plus 10
        // direct put calls further down, and 384 plus 10 gives the 394 used to size the map. The
        // first id here, 2131558454, is 94 below the next one, 2131558548, and no id between them
        // appears anywhere in the table.
        s_2.n(2131558454, layoutIds, "layout-xxhdpi/exo_playback_control_view_0", 2131558548, "layout-xxhdpi/ux_dialog_built_in_cam_connect_0");
        // The 394 given to the HashMap constructor is only an initial capacity, which HashMap
        // rounds up to the next power of two, 512; the backing table itself is allocated on the
        // first insertion.
        s_2.n(2131558549, layoutIds, "layout-xxhdpi/ux_dialog_zalvono_date_picker_0", 2131558550, "layout-xxhdpi/ux_dialog_zalvono_disconnect_0");
        // From here on, the ids mostly rise by exactly one per tag, as 2131558551 and 2131558552
        // do here. The order of calls still has no effect on lookups, because a HashMap keeps no
        // insertion order and iterating over it gives no promise of this sequence.
        s_2.n(2131558551, layoutIds, "layout-xxhdpi/ux_dialog_zalvono_download_0", 2131558552, "layout-xxhdpi/ux_dialog_zalvono_download_duplicate_0");
        s_2.n(2131558553, layoutIds, "layout-xxhdpi/ux_dialog_zalvono_download_front_rear_select_0", 2131558554, "layout-xxhdpi/ux_dialog_zalvono_info_0");
        s_2.n(2131558555, layoutIds, "layout-xxhdpi/ux_dialog_zalvono_more_0", 2131558556, "layout-xxhdpi/ux_dialog_zalvono_share_0");
        s_2.n(2131558557, layoutIds, "layout-xxhdpi/ux_dialog_vehicle_profile_list_0", 2131558558, "layout-xxhdpi/ux_fragment_account_setting_0");
        s_2.n(2131558559, layoutIds, "layout-xxhdpi/ux_fragment_alert_service_0", 2131558560, "layout-xxhdpi/ux_fragment_app_guide_0");
        // The two ids in one call are always different in this block, which is why a layout that
        // needs the same id under two folders cannot be written as a single pair and is handled
        // with direct put calls instead.
        s_2.n(2131558561, layoutIds, "layout-xxhdpi/ux_fragment_app_setting_0", 2131558562, "layout-xxhdpi/ux_fragment_zalvono_driving_record_setting_0");
        s_2.n(2131558563, layoutIds, "layout-xxhdpi/ux_fragment_zalvono_edit_remote_event_list_0", 2131558564, "layout-xxhdpi/ux_fragment_zalvono_event_0");
        s_2.n(2131558565, layoutIds, "layout-xxhdpi/ux_fragment_zalvono_image_player_0", 2131558566, "layout-xxhdpi/ux_fragment_zalvono_image_player_controller_0");
        s_2.n(2131558567, layoutIds, "layout-xxhdpi/ux_fragment_zalvono_media_viewer_0", 2131558568, "layout-xxhdpi/ux_fragment_zalvono_parking_record_setting_0");
        s_2.n(2131558569, layoutIds, "layout-xxhdpi/ux_fragment_zalvono_record_setting_gen1_0", 2131558570, "layout-xxhdpi/ux_fragment_zalvono_record_setting_gen2_0");
        s_2.n(2131558571, layoutIds, "layout-xxhdpi/ux_fragment_zalvono_record_time_setting_0", 2131558572, "layout-xxhdpi/ux_fragment_zalvono_remote_event_list_0");
        s_2.n(2131558573, layoutIds, "layout-xxhdpi/ux_fragment_zalvono_sensitivity_setting_0", 2131558574, "layout-xxhdpi/ux_fragment_zalvono_setting_0");
        s_2.n(2131558575, layoutIds, "layout-xxhdpi/ux_fragment_zalvono_time_laps_setting_0", 2131558576, "layout-xxhdpi/ux_fragment_zalvono_video_player_0");
        s_2.n(2131558577, layoutIds, "layout-xxhdpi/ux_fragment_change_account_password_0", 2131558578, "layout-xxhdpi/ux_fragment_charge_finish_notification_setting_0");
        s_2.n(2131558579, layoutIds, "layout-xxhdpi/ux_fragment_charge_finish_notification_setting_ev5_0", 2131558580, "layout-xxhdpi/ux_fragment_charge_notification_setting_0");
        // The second tag here uses the bare layout folder rather than layout-xxhdpi. A get with
        // "layout-xxhdpi/ux_fragment_consent_advertising_0" finds nothing and returns null,
        // because keys are compared as whole, case-sensitive strings.
        s_2.n(2131558581, layoutIds, "layout-xxhdpi/ux_fragment_charge_station_filter_0", 2131558582, "layout/ux_fragment_consent_advertising_0");
        s_2.n(2131558583, layoutIds, "layout-xxhdpi/ux_fragment_customer_care_language_0", 2131558584, "layout-xxhdpi/ux_fragment_customer_support_0");
        s_2.n(2131558585, layoutIds, "layout-xxhdpi/ux_fragment_emergency_contact_0", 2131558586, "layout-xxhdpi/ux_fragment_emergency_contact_edit_0");
        s_2.n(2131558587, layoutIds, "layout-xxhdpi/ux_fragment_emergency_contact_terms_0", 2131558588, "layout-xxhdpi/ux_fragment_emergency_remote_control_0");
        s_2.n(2131558589, layoutIds, "layout-xxhdpi/ux_fragment_ev_service_0", 2131558590, "layout-xxhdpi/ux_fragment_ev_service_ev5_0");
        s_2.n(2131558591, layoutIds, "layout-xxhdpi/ux_fragment_external_service_collect_terms_0", 2131558592, "layout-xxhdpi/ux_fragment_external_service_edit_0");
        s_2.n(2131558593, layoutIds, "layout-xxhdpi/ux_fragment_external_service_home_0", 2131558594, "layout-xxhdpi/ux_fragment_external_service_i_cloud_0");
        s_2.n(2131558595, layoutIds, "layout-xxhdpi/ux_fragment_external_service_music_streaming_0", 2131558596, "layout-xxhdpi/ux_fragment_faq_0");
        s_2.n(2131558597, layoutIds, "layout-xxhdpi/ux_fragment_faq_detail_0", 2131558598, "layout-xxhdpi/ux_fragment_four_screen_0");
        s_2.n(2131558599, layoutIds, "layout-xxhdpi/ux_fragment_four_screen_detail_0", 2131558600, "layout-xxhdpi/ux_fragment_geo_fence_alert_0");
        s_2.n(2131558601, layoutIds, "layout-xxhdpi/ux_fragment_geo_fence_alert_edit_0", 2131558602, "layout-xxhdpi/ux_fragment_geo_fence_alert_view_on_map_0");
        s_2.n(2131558603, layoutIds, "layout-xxhdpi/ux_fragment_here_eula_0", 2131558604, "layout-xxhdpi/ux_fragment_hour_system_setting_0");
        s_2.n(2131558605, layoutIds, "layout-xxhdpi/ux_fragment_idle_alert_0", 2131558606, "layout-xxhdpi/ux_fragment_idle_notification_setting_0");
        s_2.n(2131558607, layoutIds, "layout-xxhdpi/ux_fragment_image_title_web_view_0", 2131558608, "layout-xxhdpi/ux_fragment_imprint_0");
        s_2.n(2131558609, layoutIds, "layout-xxhdpi/ux_fragment_language_setting_0", 2131558610, "layout-xxhdpi/ux_fragment_legal_texts_0");
        s_2.n(2131558611, layoutIds, "layout-xxhdpi/ux_fragment_legal_texts_detail_0", 2131558612, "layout-xxhdpi/ux_fragment_log_detail_0");
        s_2.n(2131558613, layoutIds, "layout-xxhdpi/ux_fragment_log_file_share_0", 2131558614, "layout-xxhdpi/ux_fragment_log_viewer_0");
        // The map is a raw HashMap, so get returns Object and a caller must cast the result to
        // Integer. If the tag is absent that result is null, and unboxing it straight into an int
        // throws NullPointerException, so a lookup that may miss should check for null first.
        s_2.n(2131558615, layoutIds, "layout-xxhdpi/ux_fragment_login_0", 2131558616, "layout-xxhdpi/ux_fragment_main_0");
        s_2.n(2131558617, layoutIds, "layout-xxhdpi/ux_fragment_main_home_0", 2131558618, "layout-xxhdpi/ux_fragment_main_home_calendar_edit_0");
        s_2.n(2131558619, layoutIds, "layout-xxhdpi/ux_fragment_main_home_edit_0", 2131558620, "layout-xxhdpi/ux_fragment_main_home_last_dest_0");
        s_2.n(2131558621, layoutIds, "layout-xxhdpi/ux_fragment_main_home_valet_0", 2131558622, "layout-xxhdpi/ux_fragment_main_map_0");
        s_2.n(2131558623, layoutIds, "layout-xxhdpi/ux_fragment_main_map_bottom_sheet_0", 2131558624, "layout-xxhdpi/ux_fragment_main_more_0");
        s_2.n(2131558625, layoutIds, "layout-xxhdpi/ux_fragment_main_remote_0", 2131558626, "layout-xxhdpi/ux_fragment_main_remote_air_ctrl_0");
        s_2.n(2131558627, layoutIds, "layout-xxhdpi/ux_fragment_main_remote_air_purifier_0", 2131558628, "layout-xxhdpi/ux_fragment_main_remote_defrost_0");
        s_2.n(2131558629, layoutIds, "layout-xxhdpi/ux_fragment_main_remote_edit_0", 2131558630, "layout-xxhdpi/ux_fragment_main_remote_engine_start_hold_time_0");
        // Key length has no effect on correctness; String hashing and equals run over the whole
        // tag, so a lookup costs time in proportion to the tag length plus the usual constant-time
        // bucket probe.
        s_2.n(2131558631, layoutIds, "layout-xxhdpi/ux_fragment_main_remote_ev_service_v2l_discharge_limitation_0", 2131558632, "layout-xxhdpi/ux_fragment_main_remote_ev_slow_charger_current_amount_0");
        s_2.n(2131558633, layoutIds, "layout-xxhdpi/ux_fragment_main_remote_scheduled_charge_setting_ev4_0", 2131558634, "layout-xxhdpi/ux_fragment_main_remote_scheduled_charge_setting_ev5_0");
        s_2.n(2131558635, layoutIds, "layout-xxhdpi/ux_fragment_main_remote_scheduled_climate_setting_ev4_0", 2131558636, "layout-xxhdpi/ux_fragment_main_remote_scheduled_climate_setting_ev5_0");
        s_2.n(2131558637, layoutIds, "layout-xxhdpi/ux_fragment_main_remote_scheduled_departure_time_setting_ev4_0", 2131558638, "layout-xxhdpi/ux_fragment_main_remote_scheduled_setting_ev4_0");
        s_2.n(2131558639, layoutIds, "layout-xxhdpi/ux_fragment_main_remote_scheduled_setting_phev4_0", 2131558640, "layout-xxhdpi/ux_fragment_main_remote_seat_0");
        s_2.n(2131558641, layoutIds, "layout-xxhdpi/ux_fragment_main_status_0", 2131558642, "layout-xxhdpi/ux_fragment_main_status_detail_0");
        s_2.n(2131558643, layoutIds, "layout-xxhdpi/ux_fragment_main_status_edit_0", 2131558644, "layout-xxhdpi/ux_fragment_main_status_warn_0");
        s_2.n(2131558645, layoutIds, "layout-xxhdpi/ux_fragment_maintenance_alert_0", 2131558646, "layout-xxhdpi/ux_fragment_map_ar_0");
        s_2.n(2131558647, layoutIds, "layout-xxhdpi/ux_fragment_map_list_edit_0", 2131558648, "layout-xxhdpi/ux_fragment_map_live_tracking_0");
        s_2.n(2131558649, layoutIds, "layout-xxhdpi/ux_fragment_map_live_tracking_share_0", 2131558650, "layout-xxhdpi/ux_fragment_map_route_edit_0");
        s_2.n(2131558651, layoutIds, "layout-xxhdpi/ux_fragment_map_route_edit_favorite_0", 2131558652, "layout-xxhdpi/ux_fragment_map_route_edit_map_select_0");
        s_2.n(2131558653, layoutIds, "layout-xxhdpi/ux_fragment_map_search_0", 2131558654, "layout-xxhdpi/ux_fragment_map_search_detail_0");
        s_2.n(2131558655, layoutIds, "layout-xxhdpi/ux_fragment_map_search_detail_simple_view_pager_0", 2131558656, "layout-xxhdpi/ux_fragment_map_search_edit_0");
        // Another tag in the bare layout folder; within one call, layout-xxhdpi and layout tags
        // can be mixed freely, since each tag is stored under its own exact string.
        s_2.n(2131558657, layoutIds, "layout-xxhdpi/ux_fragment_map_search_ev_detail_simple_view_pager_0", 2131558658, "layout/ux_fragment_map_search_favorite_station_edit_0");
        s_2.n(2131558659, layoutIds, "layout-xxhdpi/ux_fragment_map_search_fmc_detail_view_pager_0", 2131558660, "layout-xxhdpi/ux_fragment_map_search_new_favorite_delete_0");
        s_2.n(2131558661, layoutIds, "layout-xxhdpi/ux_fragment_map_search_new_favorite_edit_0", 2131558662, "layout-xxhdpi/ux_fragment_map_search_result_0");
        s_2.n(2131558663, layoutIds, "layout-xxhdpi/ux_fragment_notice_0", 2131558664, "layout-xxhdpi/ux_fragment_notice_detail_0");
        s_2.n(2131558665, layoutIds, "layout-xxhdpi/ux_fragment_notification_0", 2131558666, "layout-xxhdpi/ux_fragment_notification_detail_0");
        s_2.n(2131558667, layoutIds, "layout-xxhdpi/ux_fragment_notification_orgin_tab_0", 2131558668, "layout-xxhdpi/ux_fragment_notification_salesforce_tab_0");
        s_2.n(2131558669, layoutIds, "layout-xxhdpi/ux_fragment_notification_setting_0", 2131558670, "layout-xxhdpi/ux_fragment_open_source_license_0");
        s_2.n(2131558671, layoutIds, "layout-xxhdpi/ux_fragment_password_0", 2131558672, "layout-xxhdpi/ux_fragment_personal_service_0");
        s_2.n(2131558673, layoutIds, "layout-xxhdpi/ux_fragment_pio_avnt_air_purifier_0", 2131558674, "layout-xxhdpi/ux_fragment_postman_connect_0");
        s_2.n(2131558675, layoutIds, "layout-xxhdpi/ux_fragment_provide_information_0", 2131558676, "layout-xxhdpi/ux_fragment_qr_code_scan_0");
        s_2.n(2131558677, layoutIds, "layout-xxhdpi/ux_fragment_search_result_view_pager_0", 2131558678, "layout-xxhdpi/ux_fragment_service_list_0");
        // The ids 2131558679 and 2131558681 skip 2131558680, which appears nowhere in the table,
        // so ids cannot be worked out by adding an offset to a neighbour; each one has to be read
        // from the map. The second tag again sits in the bare layout folder.
        s_2.n(2131558679, layoutIds, "layout-xxhdpi/ux_fragment_speed_alert_0", 2131558681, "layout/ux_fragment_step_webview_0");
        // Here one id, 2131558682, belongs to two tags, one in layout-xxhdpi and one in
        // layout-land. Because a pair call takes two separate ids, each tag gets its own put with
        // the same Integer value.
        layoutIds.put("layout-xxhdpi/ux_fragment_svm_image_0", Integer.valueOf(2131558682));
        // After this put, a get with either folder prefix returns 2131558682; a get with any other
        // folder for the same layout name, such as plain layout, returns null.
        layoutIds.put("layout-land/ux_fragment_svm_image_0", Integer.valueOf(2131558682));
        // This id, 2131558683, has only one tag, yet it is written with a direct put because the
        // entries around it hold ids shared by two folders.
        layoutIds.put("layout-xxhdpi/ux_fragment_svm_storage_0", Integer.valueOf(2131558683));
        // The layout-land tag is written before the layout-xxhdpi tag this time, the reverse of
        // the entry above. The order does not matter, since both keys are distinct and both
        // receive 2131558684.
        layoutIds.put("layout-land/ux_fragment_svm_video_0", Integer.valueOf(2131558684));
        layoutIds.put("layout-xxhdpi/ux_fragment_svm_video_0", Integer.valueOf(2131558684));
        // A single direct put for 2131558685; the pair calls start again on the next line at
        // 2131558686, so every id from 2131558682 through 2131558687 is present.
        layoutIds.put("layout-xxhdpi/ux_fragment_target_battery_level_setting_0", Integer.valueOf(2131558685));
        // Pair calls resume here and continue in steps of one until the next group that needs
        // shared ids.
        s_2.n(2131558686, layoutIds, "layout-xxhdpi/ux_fragment_target_battery_level_setting_ev5_0", 2131558687, "layout-xxhdpi/ux_fragment_time_fence_alert_0");
        s_2.n(2131558688, layoutIds, "layout-xxhdpi/ux_fragment_time_fence_alert_edit_0", 2131558689, "layout-xxhdpi/ux_fragment_unit_setting_0");
        s_2.n(2131558690, layoutIds, "layout-xxhdpi/ux_fragment_valet_alert_0", 2131558691, "layout-xxhdpi/ux_fragment_vehicle_account_info_0");
        // The id 2131558692 is stored under both layout-xhdpi and layout-xxhdpi, the only place
        // where two density folders share one id through direct puts; a lookup with either prefix
        // gives the same Integer value.
        layoutIds.put("layout-xhdpi/ux_fragment_vehicle_car_data_management_0", Integer.valueOf(2131558692));
        layoutIds.put("layout-xxhdpi/ux_fragment_vehicle_car_data_management_0", Integer.valueOf(2131558692));
        // This entry and the next hold consecutive ids, 2131558693 and 2131558694, each with a
        // single tag. Put replaces any earlier value for the same key, so if one of these tags
        // were also passed to a pair call, the value written later in this block would be the one
        // kept.
        layoutIds.put("layout-xxhdpi/ux_fragment_vehicle_car_data_management_menu_0", Integer.valueOf(2131558693));
        layoutIds.put("layout-xxhdpi/ux_fragment_vehicle_car_data_sync_navigation_0", Integer.valueOf(2131558694));
        // Pair calls take over again at 2131558695 and run unbroken to the end of the block.
        s_2.n(2131558695, layoutIds, "layout-xxhdpi/ux_fragment_vehicle_digital_key_0", 2131558696, "layout-xxhdpi/ux_fragment_vehicle_digital_key_owner_pairing_0");
        s_2.n(2131558697, layoutIds, "layout-xxhdpi/ux_fragment_vehicle_edit_memo_0", 2131558698, "layout-xxhdpi/ux_fragment_vehicle_info_0");
        s_2.n(2131558699, layoutIds, "layout-xxhdpi/ux_fragment_vehicle_name_edit_0", 2131558700, "layout-xxhdpi/ux_fragment_vehicle_profile_image_edit_0");
        s_2.n(2131558701, layoutIds, "layout-xxhdpi/ux_fragment_vehicle_profile_registration_0", 2131558702, "layout-xxhdpi/ux_fragment_vehicle_report_0");
        s_2.n(2131558703, layoutIds, "layout-xxhdpi/ux_fragment_vehicle_report_diagnosis_history_0", 2131558704, "layout-xxhdpi/ux_fragment_vehicle_report_my_trips_detail_0");
        s_2.n(2131558705, layoutIds, "layout-xxhdpi/ux_fragment_vehicle_select_0", 2131558706, "layout-xxhdpi/ux_fragment_version_0");
        s_2.n(2131558707, layoutIds, "layout-xxhdpi/ux_fragment_web_view_0", 2131558708, "layout-xxhdpi/ux_fragment_widget_setting_0");
        s_2.n(2131558709, layoutIds, "layout-xxhdpi/ux_item_add_vehicle_profile_0", 2131558710, "layout-xxhdpi/ux_item_alert_interval_0");
        s_2.n(2131558711, layoutIds, "layout-xxhdpi/ux_item_alert_service_0", 2131558712, "layout-xxhdpi/ux_item_alert_service_detail_info_0");
        // Here 2131558713 is followed by 2131558715; 2131558714 is not in the table.
        s_2.n(2131558713, layoutIds, "layout-xxhdpi/ux_item_app_guide_0", 2131558715, "layout-xxhdpi/ux_item_aqi_level_info_0");
        s_2.n(2131558716, layoutIds, "layout-xxhdpi/ux_item_zalvono_display_info_stamp_0", 2131558717, "layout-xxhdpi/ux_item_zalvono_download_front_rear_select_0");
        s_2.n(2131558718, layoutIds, "layout-xxhdpi/ux_item_zalvono_event_0", 2131558719, "layout-xxhdpi/ux_item_zalvono_event_header_0");
        s_2.n(2131558720, layoutIds, "layout-xxhdpi/ux_item_zalvono_remote_event_0", 2131558721, "layout-xxhdpi/ux_item_buitincam_remote_event_grouping_0");
        s_2.n(2131558722, layoutIds, "layout-xxhdpi/ux_item_calendar_0", 2131558723, "layout-xxhdpi/ux_item_car_data_management_0");
        s_2.n(2131558724, layoutIds, "layout-xxhdpi/ux_item_car_data_map_search_section_poi_0", 2131558725, "layout-xxhdpi/ux_item_cardata_map_search_section_favorite_poi_0");
        s_2.n(2131558726, layoutIds, "layout-xxhdpi/ux_item_charge_notification_setting_0", 2131558727, "layout-xxhdpi/ux_item_charge_station_filter_list_0");
        s_2.n(2131558728, layoutIds, "layout-xxhdpi/ux_item_dev_vehicle_images_0", 2131558729, "layout-xxhdpi/ux_item_digital_key_auth_status_0");
        s_2.n(2131558730, layoutIds, "layout-xxhdpi/ux_item_emergency_contact_0", 2131558731, "layout-xxhdpi/ux_item_emergency_remote_control_0");
        s_2.n(2131558732, layoutIds, "layout-xxhdpi/ux_item_ev_service_0", 2131558733, "layout-xxhdpi/ux_item_external_service_edit_0");
        s_2.n(2131558734, layoutIds, "layout-xxhdpi/ux_item_external_service_home_0", 2131558735, "layout-xxhdpi/ux_item_external_service_music_streaming_0");
        s_2.n(2131558736, layoutIds, "layout-xxhdpi/ux_item_faq_0", 2131558737, "layout-xxhdpi/ux_item_file_share_0");
        s_2.n(2131558738, layoutIds, "layout-xxhdpi/ux_item_four_screen_detail_0", 2131558739, "layout-xxhdpi/ux_item_four_screen_detail_business_hour_0");
        s_2.n(2131558740, layoutIds, "layout-xxhdpi/ux_item_four_screen_detail_image_0", 2131558741, "layout-xxhdpi/ux_item_four_screen_list_0");
        s_2.n(2131558742, layoutIds, "layout-xxhdpi/ux_item_geo_fence_alert_0", 2131558743, "layout-xxhdpi/ux_item_language_setting_0");
        s_2.n(2131558744, layoutIds, "layout-xxhdpi/ux_item_legal_texts_0", 2131558745, "layout-xxhdpi/ux_item_log_0");
        s_2.n(2131558746, layoutIds, "layout-xxhdpi/ux_item_main_home_air_purifier_0", 2131558747, "layout-xxhdpi/ux_item_main_home_alert_service_0");
        // The pair here jumps from 2131558748 to 2131558751, leaving out 2131558749 and
        // 2131558750.
        s_2.n(2131558748, layoutIds, "layout-xxhdpi/ux_item_main_home_calendar_0", 2131558751, "layout-xxhdpi/ux_item_main_home_change_vehicle_0");
        s_2.n(2131558752, layoutIds, "layout-xxhdpi/ux_item_main_home_edit_0", 2131558753, "layout-xxhdpi/ux_item_main_home_ev_charge_station_0");
        s_2.n(2131558754, layoutIds, "layout-xxhdpi/ux_item_main_home_ev_service_0", 2131558755, "layout-xxhdpi/ux_item_main_home_external_service_0");
        s_2.n(2131558756, layoutIds, "layout-xxhdpi/ux_item_main_home_feature_of_demand_0", 2131558757, "layout-xxhdpi/ux_item_main_home_in_car_payment_0");
        s_2.n(2131558758, layoutIds, "layout-xxhdpi/ux_item_main_home_last_destination_0", 2131558759, "layout-xxhdpi/ux_item_main_home_map_0");
        s_2.n(2131558760, layoutIds, "layout-xxhdpi/ux_item_main_home_remote_0", 2131558761, "layout-xxhdpi/ux_item_main_home_status_0");
        s_2.n(2131558762, layoutIds, "layout-xxhdpi/ux_item_main_home_status_icon_0", 2131558763, "layout-xxhdpi/ux_item_main_home_status_sub_0");
        s_2.n(2131558764, layoutIds, "layout-xxhdpi/ux_item_main_home_status_sub_charging_0", 2131558765, "layout-xxhdpi/ux_item_main_home_valet_mode_0");
        s_2.n(2131558766, layoutIds, "layout-xxhdpi/ux_item_main_home_value_added_service_0", 2131558767, "layout-xxhdpi/ux_item_main_home_vehicle_info_0");
        s_2.n(2131558768, layoutIds, "layout-xxhdpi/ux_item_main_home_vehicle_report_0", 2131558769, "layout-xxhdpi/ux_item_main_home_weather_0");
        s_2.n(2131558770, layoutIds, "layout-xxhdpi/ux_item_main_map_favorite_0", 2131558771, "layout-xxhdpi/ux_item_main_map_recent_0");
        s_2.n(2131558772, layoutIds, "layout-xxhdpi/ux_item_main_more_0", 2131558773, "layout-xxhdpi/ux_item_main_more_alert_setting_0");
        s_2.n(2131558774, layoutIds, "layout-xxhdpi/ux_item_main_more_customer_center_0", 2131558775, "layout-xxhdpi/ux_item_main_remote_air_ctrl_0");
        s_2.n(2131558776, layoutIds, "layout-xxhdpi/ux_item_main_remote_air_purifier_0", 2131558777, "layout-xxhdpi/ux_item_main_remote_ev_service_0");
        s_2.n(2131558778, layoutIds, "layout-xxhdpi/ux_item_main_remote_scheduled_charge_ev5_0", 2131558779, "layout-xxhdpi/ux_item_main_remote_scheduled_climate_setting_ev5_0");
        s_2.n(2131558780, layoutIds, "layout-xxhdpi/ux_item_main_remote_scheduled_climate_start_ev5_0", 2131558781, "layout-xxhdpi/ux_item_main_status_zalvono_0");
        s_2.n(2131558782, layoutIds, "layout-xxhdpi/ux_item_main_status_charge_battery_0", 2131558783, "layout-xxhdpi/ux_item_main_status_cluster_0");
        s_2.n(2131558784, layoutIds, "layout-xxhdpi/ux_item_main_status_detail_0", 2131558785, "layout-xxhdpi/ux_item_main_status_edit_0");
        s_2.n(2131558786, layoutIds, "layout-xxhdpi/ux_item_main_status_move_0", 2131558787, "layout-xxhdpi/ux_item_main_status_move_sub_0");
        s_2.n(2131558788, layoutIds, "layout-xxhdpi/ux_item_main_status_only_0", 2131558789, "layout-xxhdpi/ux_item_main_status_warn_0");
        s_2.n(2131558790, layoutIds, "layout-xxhdpi/ux_item_main_status_warn_sub_0", 2131558791, "layout-xxhdpi/ux_item_maintenance_alert_0");
        s_2.n(2131558792, layoutIds, "layout-xxhdpi/ux_item_map_route_edit_autosuggest_0", 2131558793, "layout-xxhdpi/ux_item_map_route_edit_favorite_0");
        s_2.n(2131558794, layoutIds, "layout-xxhdpi/ux_item_map_search_autosuggest_0", 2131558795, "layout-xxhdpi/ux_item_map_search_poi_0");
        s_2.n(2131558796, layoutIds, "layout-xxhdpi/ux_item_map_search_section_edit_poi_0", 2131558797, "layout-xxhdpi/ux_item_map_search_section_edit_title_0");
        s_2.n(2131558798, layoutIds, "layout-xxhdpi/ux_item_map_search_section_empty_0", 2131558799, "layout-xxhdpi/ux_item_map_search_section_favorite_edit_poi_0");
        s_2.n(2131558800, layoutIds, "layout-xxhdpi/ux_item_map_search_section_favorite_empty_0", 2131558801, "layout-xxhdpi/ux_item_map_search_section_favorite_poi_0");
        s_2.n(2131558802, layoutIds, "layout-xxhdpi/ux_item_map_search_section_favorite_title_0", 2131558803, "layout-xxhdpi/ux_item_map_search_section_poi_0");
        s_2.n(2131558804, layoutIds, "layout-xxhdpi/ux_item_map_search_section_title_0", 2131558805, "layout-xxhdpi/ux_item_map_search_section_title_no_edit_0");
        s_2.n(2131558806, layoutIds, "layout-xxhdpi/ux_item_more_loading_0", 2131558807, "layout-xxhdpi/ux_item_my_trips_event_0");
        s_2.n(2131558808, layoutIds, "layout-xxhdpi/ux_item_my_trips_event_no_location_0", 2131558809, "layout-xxhdpi/ux_item_notice_0");
        s_2.n(2131558810, layoutIds, "layout-xxhdpi/ux_item_notice_date_0", 2131558811, "layout-xxhdpi/ux_item_notice_detail_0");
        s_2.n(2131558812, layoutIds, "layout-xxhdpi/ux_item_notification_0", 2131558813, "layout-xxhdpi/ux_item_notification_detail_button_0");
        s_2.n(2131558814, layoutIds, "layout-xxhdpi/ux_item_notification_salesforce_0", 2131558815, "layout-xxhdpi/ux_item_notification_section_0");
        s_2.n(2131558816, layoutIds, "layout-xxhdpi/ux_item_notification_section_salesforce_0", 2131558817, "layout-xxhdpi/ux_item_notification_setting_0");
        s_2.n(2131558818, layoutIds, "layout-xxhdpi/ux_item_personal_service_group_0", 2131558819, "layout-xxhdpi/ux_item_personal_service_group_item_0");
        s_2.n(2131558820, layoutIds, "layout-xxhdpi/ux_item_provide_information_0", 2131558821, "layout-xxhdpi/ux_item_remote_0");
        // Another skipped id: 2131558822 is followed by 2131558824, and 2131558823 does not
        // appear.
        s_2.n(2131558822, layoutIds, "layout-xxhdpi/ux_item_remote_defrost_0", 2131558824, "layout-xxhdpi/ux_item_search_category_0");
        s_2.n(2131558825, layoutIds, "layout-xxhdpi/ux_item_search_category_bottom_sheet_0", 2131558826, "layout-xxhdpi/ux_item_search_edit_0");
        // The second tag lives in the bare layout folder, so its key starts with "layout/" and not
        // with "layout-xxhdpi/".
        s_2.n(2131558827, layoutIds, "layout-xxhdpi/ux_item_search_favorite_edit_0", 2131558828, "layout/ux_item_search_favorite_station_edit_0");
        s_2.n(2131558829, layoutIds, "layout-xxhdpi/ux_item_search_new_favorite_delete_0", 2131558830, "layout-xxhdpi/ux_item_search_new_favorite_edit_0");
        s_2.n(2131558831, layoutIds, "layout-xxhdpi/ux_item_search_new_favorite_empty_0", 2131558832, "layout-xxhdpi/ux_item_search_new_favorite_need_to_sync_0");
        s_2.n(2131558833, layoutIds, "layout-xxhdpi/ux_item_search_regist_point_edit_0", 2131558834, "layout-xxhdpi/ux_item_search_result_sort_location_0");
        s_2.n(2131558835, layoutIds, "layout-xxhdpi/ux_item_select_vehicle_profile_0", 2131558836, "layout-xxhdpi/ux_item_service_list_0");
        s_2.n(2131558837, layoutIds, "layout-xxhdpi/ux_item_service_single_list_0", 2131558838, "layout-xxhdpi/ux_item_share_session_0");
        s_2.n(2131558839, layoutIds, "layout-xxhdpi/ux_item_svm_storage_0", 2131558840, "layout-xxhdpi/ux_item_text_file_0");
        s_2.n(2131558841, layoutIds, "layout-xxhdpi/ux_item_time_fence_alert_0", 2131558842, "layout-xxhdpi/ux_item_toast_built_in_cam_event_0");
        s_2.n(2131558843, layoutIds, "layout-xxhdpi/ux_item_vehicle_car_data_management_menu_0", 2131558844, "layout-xxhdpi/ux_item_vehicle_report_history_0");
        s_2.n(2131558845, layoutIds, "layout-xxhdpi/ux_item_vehicle_report_history_group_0", 2131558846, "layout-xxhdpi/ux_item_vehicle_report_sub_content_0");
        s_2.n(2131558847, layoutIds, "layout-xxhdpi/ux_item_vehicle_report_sub_content_v2_0", 2131558848, "layout-xxhdpi/ux_item_vehicle_select_0");
        s_2.n(2131558849, layoutIds, "layout-xxhdpi/ux_view_aqi_graph_dialog_0", 2131558850, "layout-xxhdpi/ux_view_aqi_level_dialog_0");
        s_2.n(2131558851, layoutIds, "layout-xxhdpi/ux_view_banner_0", 2131558852, "layout-xxhdpi/ux_view_battery_conditioning_0");
        s_2.n(2131558853, layoutIds, "layout-xxhdpi/ux_view_zalvono_image_0", 2131558854, "layout-xxhdpi/ux_view_zalvono_letters_0");
        // The previous line ended at 2131558854 and this one starts at 2131558856, so 2131558855
        // is missing from the table.
        s_2.n(2131558856, layoutIds, "layout-xxhdpi/ux_view_charge_station_filter_all_type_0", 2131558857, "layout-xxhdpi/ux_view_charge_station_filter_charger_type_0");
        s_2.n(2131558858, layoutIds, "layout-xxhdpi/ux_view_charge_station_filter_sort_location_0", 2131558859, "layout-xxhdpi/ux_view_charge_station_filter_speed_type_0");
        s_2.n(2131558860, layoutIds, "layout-xxhdpi/ux_view_charge_station_filter_station_type_0", 2131558861, "layout-xxhdpi/ux_view_charge_station_more_info_dialog_0");
        s_2.n(2131558862, layoutIds, "layout-xxhdpi/ux_view_clickable_slider_01_0", 2131558863, "layout-xxhdpi/ux_view_coach_mark_0");
        s_2.n(2131558864, layoutIds, "layout-xxhdpi/ux_view_compass_calibration_dialog_0", 2131558865, "layout-xxhdpi/ux_view_consent_advertising_dialog_0");
        s_2.n(2131558866, layoutIds, "layout-xxhdpi/ux_view_date_picker_dialog_0", 2131558867, "layout-xxhdpi/ux_view_day_of_week_setting_0");
        s_2.n(2131558868, layoutIds, "layout-xxhdpi/ux_view_description_under_image_0", 2131558869, "layout-xxhdpi/ux_view_dev_vehicle_images_0");
        // The first tag here is stored only under layout-xhdpi, with no layout-xxhdpi key for the
        // same name, so a lookup that builds its key with the layout-xxhdpi prefix finds nothing
        // for it.
        s_2.n(2131558870, layoutIds, "layout-xhdpi/ux_view_digitla_key_help_dialog_0", 2131558871, "layout-xxhdpi/ux_view_disable_service_access_0");
        s_2.n(2131558872, layoutIds, "layout-xxhdpi/ux_view_e_privacy_banner_0", 2131558873, "layout-xxhdpi/ux_view_ev_count_badge_marker_0");
        s_2.n(2131558874, layoutIds, "layout-xxhdpi/ux_view_feature_on_demand_dialog_0", 2131558875, "layout-xxhdpi/ux_view_file_preview_0");
        // The second tag here is again in the bare layout folder.
        s_2.n(2131558876, layoutIds, "layout-xxhdpi/ux_view_free_expriration_dialog_0", 2131558877, "layout/ux_view_google_calendar_link_guide_dialog_0");
        s_2.n(2131558878, layoutIds, "layout-xxhdpi/ux_view_header_0", 2131558879, "layout-xxhdpi/ux_view_home_card_item_0");
        s_2.n(2131558880, layoutIds, "layout-xxhdpi/ux_view_home_ev_charge_station_0", 2131558881, "layout-xxhdpi/ux_view_home_map_favorite_0");
        s_2.n(2131558882, layoutIds, "layout-xxhdpi/ux_view_home_vehicle_status_info_0", 2131558883, "layout-xxhdpi/ux_view_list_multiline_02_0");
        s_2.n(2131558884, layoutIds, "layout-xxhdpi/ux_view_list_single_line_04_0", 2131558885, "layout-xxhdpi/ux_view_list_single_line_08_0");
        // The ids 2131558886 and 2131558888 leave out 2131558887.
        s_2.n(2131558886, layoutIds, "layout-xxhdpi/ux_view_long_click_marker_0", 2131558888, "layout-xxhdpi/ux_view_main_guide_0");
        s_2.n(2131558889, layoutIds, "layout-xxhdpi/ux_view_main_home_change_vehicle_0", 2131558890, "layout-xxhdpi/ux_view_main_more_profile_0");
        s_2.n(2131558891, layoutIds, "layout-xxhdpi/ux_view_main_status_anim_0", 2131558892, "layout-xxhdpi/ux_view_main_status_summary_0");
        // The ids 2131558893 and 2131558895 leave out 2131558894.
        s_2.n(2131558893, layoutIds, "layout-xxhdpi/ux_view_main_status_summary_sub_0", 2131558895, "layout-xxhdpi/ux_view_main_tab_title_0");
        s_2.n(2131558896, layoutIds, "layout-xxhdpi/ux_view_map_search_ev_filter_0", 2131558897, "layout-xxhdpi/ux_view_map_search_filter_0");
        s_2.n(2131558898, layoutIds, "layout-xxhdpi/ux_view_more_info_dialog_0", 2131558899, "layout-xxhdpi/ux_view_my_trips_detail_info_0");
        s_2.n(2131558900, layoutIds, "layout-xxhdpi/ux_view_notification_salesforce_detail_0", 2131558901, "layout-xxhdpi/ux_view_poi_more_info_charger_list_0");
        s_2.n(2131558902, layoutIds, "layout-xxhdpi/ux_view_polling_snackbar_0", 2131558903, "layout-xxhdpi/ux_view_progress_dialog_0");
        // This time the bare layout tag is the first of the pair; a tag's place inside a call
        // changes nothing about how it is keyed.
        s_2.n(2131558904, layoutIds, "layout/ux_view_remote_horn_light_message_dialog_0", 2131558905, "layout-xxhdpi/ux_view_remote_send_success_dialog_0");
        s_2.n(2131558906, layoutIds, "layout-xxhdpi/ux_view_remote_top_0", 2131558907, "layout-xxhdpi/ux_view_search_list_0");
        s_2.n(2131558908, layoutIds, "layout-xxhdpi/ux_view_search_result_0", 2131558909, "layout-xxhdpi/ux_view_seat_0");
        s_2.n(2131558910, layoutIds, "layout-xxhdpi/ux_view_seat_ims_0", 2131558911, "layout-xxhdpi/ux_view_seat_sub_0");
        s_2.n(2131558912, layoutIds, "layout-xxhdpi/ux_view_stamp_list_info_message_dialog_0", 2131558913, "layout-xxhdpi/ux_view_status_card_item_0");
        // The second tag is stored with the bare layout prefix, like the entries with the same
        // shape two lines below.
        s_2.n(2131558914, layoutIds, "layout-xxhdpi/ux_view_status_charge_0", 2131558915, "layout/ux_view_status_fine_dust_0");
        s_2.n(2131558916, layoutIds, "layout-xxhdpi/ux_view_status_lamp_0", 2131558917, "layout-xxhdpi/ux_view_status_oem_avnt_airpurifier_0");
        // Another bare layout tag, paired with a layout-xxhdpi tag in the same call.
        s_2.n(2131558918, layoutIds, "layout-xxhdpi/ux_view_status_open_close_0", 2131558919, "layout/ux_view_status_pm_level_0");
        s_2.n(2131558920, layoutIds, "layout-xxhdpi/ux_view_status_simple_0", 2131558921, "layout-xxhdpi/ux_view_status_simple_bar_0");
        s_2.n(2131558922, layoutIds, "layout-xxhdpi/ux_view_status_simple_eco_0", 2131558923, "layout-xxhdpi/ux_view_status_simple_eco_sub_0");
        s_2.n(2131558924, layoutIds, "layout-xxhdpi/ux_view_status_simple_range_0", 2131558925, "layout-xxhdpi/ux_view_status_simple_range_sub_0");
        s_2.n(2131558926, layoutIds, "layout-xxhdpi/ux_view_status_simple_title_0", 2131558927, "layout-xxhdpi/ux_view_status_simple_title_sub_0");
        s_2.n(2131558928, layoutIds, "layout-xxhdpi/ux_view_status_simple_title_sub_zalvono_0", 2131558929, "layout-xxhdpi/ux_view_status_title_0");
        s_2.n(2131558930, layoutIds, "layout-xxhdpi/ux_view_status_title_with_info_0", 2131558931, "layout-xxhdpi/ux_view_status_warn_0");
        // The previous line ended at 2131558931 and this one starts at 2131558933, so 2131558932
        // is absent.
        s_2.n(2131558933, layoutIds, "layout-xxhdpi/ux_view_time_ev5_0", 2131558934, "layout-xxhdpi/ux_view_time_picker_0");
        // The ids 2131558935 and 2131558938 leave out 2131558936 and 2131558937.
        s_2.n(2131558935, layoutIds, "layout-xxhdpi/ux_view_time_picker_dialog_0", 2131558938, "layout-xxhdpi/ux_view_valet_info_0");
        s_2.n(2131558939, layoutIds, "layout-xxhdpi/ux_view_value_added_service_message_dialog_0", 2131558940, "layout-xxhdpi/ux_view_vehicle_car_data_sync_navigation_0");
        s_2.n(2131558941, layoutIds, "layout-xxhdpi/ux_view_vehicle_report_driving_info_0", 2131558942, "layout-xxhdpi/ux_view_vehicle_report_driving_info_detail_0");
        s_2.n(2131558943, layoutIds, "layout-xxhdpi/ux_view_vehicle_report_driving_info_summary_0", 2131558944, "layout-xxhdpi/ux_view_vehicle_report_driving_info_summary_buttons_filled_0");
        s_2.n(2131558945, layoutIds, "layout-xxhdpi/ux_view_vehicle_report_driving_info_summary_buttons_normal_0", 2131558946, "layout-xxhdpi/ux_view_vehicle_report_ev_energy_0");
        // This is the last call of the initializer. If any call in the block had thrown, class
        // initialization would fail with ExceptionInInitializerError, and later uses of the class
        // would throw NoClassDefFoundError instead of returning a partly filled map. Once
        // initialization finishes, the JVM's class initialization rules make the filled map
        // visible to every thread that reads layoutIds afterward. The final modifier fixes only
        // the field's reference: the map's contents can still be changed by any code that reaches
        // the field, and those changes are seen everywhere in the process.
        s_2.n(2131558947, layoutIds, "layout-xxhdpi/ux_view_vehicle_report_fault_diagnosis_0", 2131558948, "layout-xxhdpi/ux_view_vehicle_select_list_0");
    }
}
