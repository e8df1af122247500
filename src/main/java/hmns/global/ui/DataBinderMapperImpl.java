package hmns.global.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding.EmergencyRemoteControlItemBinding;
import app.ui.binding.IconBinding;
import app.ui.binding.NumberPickerBinding2;
import app.ui.binding.UxViewValetInfoBinding;

/**
 * The mapper of this module's binding layouts: a layout root tagged "layout/<name>_0" gets the
 * binding made for that layout. Layouts of other types, and views whose tag names another layout,
 * are not this mapper's.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_UXITEMEMERGENCYREMOTECONTROL = 1;
    private static final int LAYOUT_UXVIEWVALETINFO = 2;
    private static final int LAYOUT_UXVIEWZALVONOIMAGE = 3;
    private static final int LAYOUT_BASELIST = 290;
    private static final int LAYOUT_UXITEMTOASTBUILTINCAMEVENT = 291;
    private static final int LAYOUT_UXITEMZALVONOEVENT = 292;
    private static final int LAYOUT_UXFRAGMENTSVMIMAGE = 293;
    private static final int LAYOUT_NUMBERPICKERS = 4;
    private static final int LAYOUT_UXDIALOGZALVONOMORE = 5;
    private static final int LAYOUT_LAYOUTSEARCHHEADER = 6;
    private static final int LAYOUT_LAYOUTTEXTTRIPLELINE = 7;
    private static final int LAYOUT_LAYOUTSETTINGSSETTABLESTATEDETAILS = 8;
    private static final int LAYOUT_ITEMROW = 9;
    private static final int LAYOUT_ITEMFOURSCREEN = 10;
    private static final int LAYOUT_UXFRAGMENTLOGIN = 11;
    private static final int LAYOUT_UXVIEWEPRIVACYBANNER = 12;
    private static final int LAYOUT_ANIMATEDCARDITEM = 13;
    private static final int LAYOUT_UXFRAGMENTVEHICLESELECT = 14;
    private static final int LAYOUT_UXVIEWVEHICLESELECTLIST = 15;
    private static final int LAYOUT_UXFRAGMENTMAIN = 16;
    private static final int LAYOUT_UXFRAGMENTMAINHOME = 17;
    private static final int LAYOUT_UXVIEWHOMEVEHICLESTATUSINFO = 18;
    private static final int LAYOUT_UXITEMVEHICLESELECT = 19;
    private static final int LAYOUT_UXFRAGMENTMAINMORE = 20;
    private static final int LAYOUT_UXVIEWMAINTABTITLE = 21;
    private static final int LAYOUT_UXVIEWMAINMOREPROFILE = 22;
    private static final int LAYOUT_UXFRAGMENTMAINREMOTE = 23;
    private static final int LAYOUT_UXVIEWLISTSINGLELINE04 = 24;
    private static final int LAYOUT_UXVIEWLISTMULTILINE02 = 25;
    private static final int LAYOUT_UXFRAGMENTMAINSTATUS = 26;
    private static final int LAYOUT_UXVIEWMAINSTATUSHEADER = 27;
    private static final int LAYOUT_UXVIEWSTATUSTITLE = 28;
    private static final int LAYOUT_UXVIEWSTATUSSIMPLETITLE = 29;
    private static final int LAYOUT_UXVIEWSTATUSSIMPLETITLESUB = 30;
    private static final int LAYOUT_UXVIEWMAINSTATUSANIM = 31;
    private static final int LAYOUT_UXVIEWMAINSTATUSFINEDUST = 32;
    private static final int LAYOUT_UXVIEWSTATUSFINEDUST = 33;
    private static final int LAYOUT_UXVIEWSTATUSPMLEVEL = 34;
    private static final int LAYOUT_UXVIEWSTATUSSIMPLE = 35;
    private static final int LAYOUT_UXVIEWSTATUSSIMPLERANGE = 36;
    private static final int LAYOUT_UXVIEWSTATUSSIMPLERANGESUB = 37;
    private static final int LAYOUT_UXVIEWCLICKABLESLIDER01 = 38;
    private static final int LAYOUT_UXVIEWSTATUSSIMPLEBAR = 39;
    private static final int LAYOUT_UXVIEWSTATUSSIMPLEECO = 40;
    private static final int LAYOUT_UXVIEWSTATUSSIMPLEECOSUB = 41;
    private static final int LAYOUT_UXFRAGMENTACCOUNTSETTING = 42;
    private static final int LAYOUT_UXVIEWLISTSINGLELINE08 = 43;
    private static final int LAYOUT_UXFRAGMENTVEHICLEINFO = 44;
    private static final int LAYOUT_UXFRAGMENTNOTICE = 60;
    private static final int LAYOUT_UXITEMNOTICEDATE = 61;
    private static final int LAYOUT_UXITEMNOTICE = 62;
    private static final int LAYOUT_UXFRAGMENTNOTICEDETAIL = 63;
    // The advertising consent screen, numbered apart from the other parts' entries.
    private static final int LAYOUT_UXFRAGMENTCONSENTADVERTISING = 2701;
    // The information screens of the More tab, numbered apart from the other parts' entries.
    private static final int LAYOUT_UXFRAGMENTAPPGUIDE = 2802;
    private static final int LAYOUT_UXFRAGMENTPROVIDEINFORMATION = 2803;
    private static final int LAYOUT_UXFRAGMENTFAQ = 2804;
    private static final int LAYOUT_UXFRAGMENTLEGALTEXTS = 2805;
    private static final int LAYOUT_UXFRAGMENTIMPRINT = 2806;
    private static final int LAYOUT_UXFRAGMENTCUSTOMERSUPPORT = 2807;
    private static final int LAYOUT_ITEMIMAGETEXT2 = 2808;
    private static final int LAYOUT_UXITEMFAQ = 2809;
    private static final int LAYOUT_UXITEMLEGALTEXTS = 2810;
    private static final int LAYOUT_ITEMTEXT = 2811;
    private static final int LAYOUT_UXFRAGMENTLEGALTEXTSDETAIL = 2812;
    private static final int LAYOUT_UXITEMFOURSCREENLIST = 2813;
    private static final int LAYOUT_UXFRAGMENTLOGVIEWER = 2814;
    private static final int LAYOUT_UXFRAGMENTLOGDETAIL = 2815;
    private static final int LAYOUT_UXFRAGMENTPERSONALSERVICE = 2816;
    private static final int LAYOUT_FILEINFOPAGE = 2817;
    private static final int LAYOUT_FILEINFOPAGE2 = 2818;
    private static final int LAYOUT_UXFRAGMENTVEHICLECARDATAMANAGEMENT = 2819;
    private static final int LAYOUT_UXITEMCARDATAMANAGEMENT = 2820;
    private static final int LAYOUT_UXFRAGMENTVEHICLEREPORT = 2821;
    private static final int LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFO = 2822;
    private static final int LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARY = 2823;
    private static final int LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARYBUTTONSNORMAL = 2824;
    private static final int LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARYBUTTONSFILLED = 2825;
    private static final int LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFODETAIL = 2826;
    private static final int LAYOUT_UXVIEWVEHICLEREPORTEVENERGY = 2827;
    private static final int LAYOUT_UXVIEWVEHICLEREPORTFAULTDIAGNOSIS = 2828;
    private static final int LAYOUT_UXITEMMYTRIPSEVENT = 2829;
    private static final int LAYOUT_UXFRAGMENTVEHICLEREPORTMYTRIPSDETAIL = 2830;
    private static final int LAYOUT_UXVIEWMYTRIPSDETAILINFO = 2831;
    private static final int LAYOUT_UXFRAGMENTOPENSOURCELICENSE = 3901;
    private static final int LAYOUT_UXFRAGMENTNOTIFICATION = 64;
    private static final int LAYOUT_UXITEMNOTIFICATION = 65;
    private static final int LAYOUT_UXITEMNOTIFICATIONSECTION = 66;
    private static final int LAYOUT_UXFRAGMENTNOTIFICATIONDETAIL = 67;
    private static final int LAYOUT_UXFRAGMENTNOTIFICATIONSETTING = 68;
    private static final int LAYOUT_UXITEMNOTIFICATIONSETTING = 69;
    private static final int LAYOUT_UXFRAGMENTPASSWORD = 45;
    private static final int LAYOUT_W3CHANGEPASSWORD = 46;
    private static final int LAYOUT_UXITEMMAINMORE = 70;
    private static final int LAYOUT_UXITEMMAINMOREALERTSETTING = 71;
    private static final int LAYOUT_UXITEMMAINMORECUSTOMERCENTER = 72;
    private static final int LAYOUT_UXITEMMAINHOMEREMOTE = 73;
    private static final int LAYOUT_UXVIEWDISABLESERVICEACCESS = 74;
    private static final int LAYOUT_UXITEMMAINHOMEMAP = 75;
    private static final int LAYOUT_UXITEMMAINHOMESTATUS = 76;
    private static final int LAYOUT_UXITEMMAINHOMEWEATHER = 77;
    private static final int LAYOUT_UXITEMMAINHOMEFEATUREOFDEMAND = 78;
    private static final int LAYOUT_UXITEMMAINHOMEVALUEADDEDSERVICE = 79;
    private static final int LAYOUT_UXVIEWHOMECARDITEM = 80;
    private static final int LAYOUT_UXITEMMAINHOMEVEHICLEINFO = 81;
    private static final int LAYOUT_UXITEMMAINHOMEINCARPAYMENT = 82;
    private static final int LAYOUT_UXITEMMAINHOMELASTDESTINATION = 83;
    private static final int LAYOUT_UXITEMMAINHOMEALERTSERVICE = 84;
    private static final int LAYOUT_UXITEMMAINHOMECALENDAR = 85;
    private static final int LAYOUT_UXITEMMAINHOMEEVSERVICE = 86;
    private static final int LAYOUT_UXITEMMAINHOMEVEHICLEREPORT = 87;
    private static final int LAYOUT_UXFRAGMENTMAINHOMEEDIT = 88;
    private static final int LAYOUT_UXITEMMAINHOMEEDIT = 89;
    private static final int LAYOUT_UXFRAGMENTMAINHOMELASTDEST = 90;
    private static final int LAYOUT_UXITEMMAINHOMEVALETMODE = 91;
    private static final int LAYOUT_UXITEMMAINHOMEEXTERNALSERVICE = 92;
    private static final int LAYOUT_UXITEMMAINHOMEAIRPURIFIER = 93;
    private static final int LAYOUT_UXITEMMAINHOMEEVCHARGESTATION = 94;
    private static final int LAYOUT_UXVIEWHOMEEVCHARGESTATION = 2301;
    private static final int LAYOUT_DIALOGBUTTONS = 1201;
    private static final int LAYOUT_UXFRAGMENTVEHICLENAMEEDIT = 95;
    private static final int LAYOUT_UXVIEWDESCRIPTIONUNDERIMAGE = 96;
    private static final int LAYOUT_UXITEMREMOTE = 97;
    private static final int LAYOUT_UXFRAGMENTMAINHOMEVALET = 2251;
    private static final int LAYOUT_UXFRAGMENTEMERGENCYREMOTECONTROL = 2252;
    private static final int LAYOUT_UXFRAGMENTCUSTOMERCARELANGUAGE = 201;
    private static final int LAYOUT_UXFRAGMENTEMERGENCYCONTACT = 202;
    private static final int LAYOUT_UXITEMEMERGENCYCONTACT = 203;
    private static final int LAYOUT_UXFRAGMENTEMERGENCYCONTACTEDIT = 204;
    private static final int LAYOUT_UXFRAGMENTWEBVIEW = 205;
    private static final int LAYOUT_UXFRAGMENTVEHICLEPROFILEIMAGEEDIT = 206;
    private static final int LAYOUT_UXITEMSERVICELIST = 207;
    private static final int LAYOUT_UXITEMSERVICESINGLELIST = 208;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);
    private static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<>();

    static {
        // the account and vehicle management screens
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_web_view, LAYOUT_UXFRAGMENTWEBVIEW);
        TAG_TO_LAYOUT.put("layout/ux_fragment_web_view_0", R.layout.ux_fragment_web_view);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_customer_care_language, LAYOUT_UXFRAGMENTCUSTOMERCARELANGUAGE);
        TAG_TO_LAYOUT.put("layout/ux_fragment_customer_care_language_0", R.layout.ux_fragment_customer_care_language);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_emergency_contact, LAYOUT_UXFRAGMENTEMERGENCYCONTACT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_emergency_contact_0", R.layout.ux_fragment_emergency_contact);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_emergency_contact, LAYOUT_UXITEMEMERGENCYCONTACT);
        TAG_TO_LAYOUT.put("layout/ux_item_emergency_contact_0", R.layout.ux_item_emergency_contact);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_emergency_contact_edit, LAYOUT_UXFRAGMENTEMERGENCYCONTACTEDIT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_emergency_contact_edit_0", R.layout.ux_fragment_emergency_contact_edit);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_vehicle_profile_image_edit, LAYOUT_UXFRAGMENTVEHICLEPROFILEIMAGEEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_service_list, LAYOUT_UXITEMSERVICELIST);
        TAG_TO_LAYOUT.put("layout/ux_fragment_vehicle_profile_image_edit_0", R.layout.ux_fragment_vehicle_profile_image_edit);
        TAG_TO_LAYOUT.put("layout/ux_item_service_list_0", R.layout.ux_item_service_list);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_service_single_list, LAYOUT_UXITEMSERVICESINGLELIST);
        TAG_TO_LAYOUT.put("layout/ux_item_service_single_list_0", R.layout.ux_item_service_single_list);
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_emergency_remote_control, LAYOUT_UXITEMEMERGENCYREMOTECONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_valet_info, LAYOUT_UXVIEWVALETINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_zalvono_image, LAYOUT_UXVIEWZALVONOIMAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.number_pickers, LAYOUT_NUMBERPICKERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_list, LAYOUT_BASELIST);
        TAG_TO_LAYOUT.put("layout/base_list_0", R.layout.base_list);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_toast_built_in_cam_event, LAYOUT_UXITEMTOASTBUILTINCAMEVENT);
        TAG_TO_LAYOUT.put("layout/ux_item_toast_built_in_cam_event_0", R.layout.ux_item_toast_built_in_cam_event);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_zalvono_event, LAYOUT_UXITEMZALVONOEVENT);
        TAG_TO_LAYOUT.put("layout/ux_item_zalvono_event_0", R.layout.ux_item_zalvono_event);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_svm_image, LAYOUT_UXFRAGMENTSVMIMAGE);
        TAG_TO_LAYOUT.put("layout/ux_fragment_svm_image_0", R.layout.ux_fragment_svm_image);
        TAG_TO_LAYOUT.put("layout/ux_item_emergency_remote_control_0", R.layout.ux_item_emergency_remote_control);
        TAG_TO_LAYOUT.put("layout/ux_view_valet_info_0", R.layout.ux_view_valet_info);
        TAG_TO_LAYOUT.put("layout/ux_view_zalvono_image_0", R.layout.ux_view_zalvono_image);
        TAG_TO_LAYOUT.put("layout/number_pickers_0", R.layout.number_pickers);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_dialog_zalvono_more, LAYOUT_UXDIALOGZALVONOMORE);
        TAG_TO_LAYOUT.put("layout/ux_dialog_zalvono_more_0", R.layout.ux_dialog_zalvono_more);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_header, LAYOUT_LAYOUTSEARCHHEADER);
        TAG_TO_LAYOUT.put("layout/layout_search_header_0", R.layout.layout_search_header);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_text_triple_line, LAYOUT_LAYOUTTEXTTRIPLELINE);
        TAG_TO_LAYOUT.put("layout/layout_text_triple_line_0", R.layout.layout_text_triple_line);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_settings_settable_state_details, LAYOUT_LAYOUTSETTINGSSETTABLESTATEDETAILS);
        TAG_TO_LAYOUT.put("layout/layout_settings_settable_state_details_0", R.layout.layout_settings_settable_state_details);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_row, LAYOUT_ITEMROW);
        TAG_TO_LAYOUT.put("layout/item_row_0", R.layout.item_row);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_four_screen, LAYOUT_ITEMFOURSCREEN);
        TAG_TO_LAYOUT.put("layout/item_four_screen_0", R.layout.item_four_screen);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_login, LAYOUT_UXFRAGMENTLOGIN);
        TAG_TO_LAYOUT.put("layout/ux_fragment_login_0", R.layout.ux_fragment_login);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_e_privacy_banner, LAYOUT_UXVIEWEPRIVACYBANNER);
        TAG_TO_LAYOUT.put("layout/ux_view_e_privacy_banner_0", R.layout.ux_view_e_privacy_banner);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.animated_card_item, LAYOUT_ANIMATEDCARDITEM);
        TAG_TO_LAYOUT.put("layout/animated_card_item_0", R.layout.animated_card_item);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_vehicle_select, LAYOUT_UXFRAGMENTVEHICLESELECT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_vehicle_select_0", R.layout.ux_fragment_vehicle_select);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_vehicle_select_list, LAYOUT_UXVIEWVEHICLESELECTLIST);
        TAG_TO_LAYOUT.put("layout/ux_view_vehicle_select_list_0", R.layout.ux_view_vehicle_select_list);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_main, LAYOUT_UXFRAGMENTMAIN);
        TAG_TO_LAYOUT.put("layout/ux_fragment_main_0", R.layout.ux_fragment_main);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_main_home, LAYOUT_UXFRAGMENTMAINHOME);
        TAG_TO_LAYOUT.put("layout/ux_fragment_main_home_0", R.layout.ux_fragment_main_home);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_home_vehicle_status_info, LAYOUT_UXVIEWHOMEVEHICLESTATUSINFO);
        TAG_TO_LAYOUT.put("layout/ux_view_home_vehicle_status_info_0", R.layout.ux_view_home_vehicle_status_info);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_vehicle_select, LAYOUT_UXITEMVEHICLESELECT);
        TAG_TO_LAYOUT.put("layout/ux_item_vehicle_select_0", R.layout.ux_item_vehicle_select);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_main_more, LAYOUT_UXFRAGMENTMAINMORE);
        TAG_TO_LAYOUT.put("layout/ux_fragment_main_more_0", R.layout.ux_fragment_main_more);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_main_tab_title, LAYOUT_UXVIEWMAINTABTITLE);
        TAG_TO_LAYOUT.put("layout/ux_view_main_tab_title_0", R.layout.ux_view_main_tab_title);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_main_more_profile, LAYOUT_UXVIEWMAINMOREPROFILE);
        TAG_TO_LAYOUT.put("layout/ux_view_main_more_profile_0", R.layout.ux_view_main_more_profile);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_main_remote, LAYOUT_UXFRAGMENTMAINREMOTE);
        TAG_TO_LAYOUT.put("layout/ux_fragment_main_remote_0", R.layout.ux_fragment_main_remote);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_main_home_valet, LAYOUT_UXFRAGMENTMAINHOMEVALET);
        TAG_TO_LAYOUT.put("layout/ux_fragment_main_home_valet_0", R.layout.ux_fragment_main_home_valet);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_emergency_remote_control, LAYOUT_UXFRAGMENTEMERGENCYREMOTECONTROL);
        TAG_TO_LAYOUT.put("layout/ux_fragment_emergency_remote_control_0", R.layout.ux_fragment_emergency_remote_control);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_list_single_line_04, LAYOUT_UXVIEWLISTSINGLELINE04);
        TAG_TO_LAYOUT.put("layout/ux_view_list_single_line_04_0", R.layout.ux_view_list_single_line_04);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_list_multiline_02, LAYOUT_UXVIEWLISTMULTILINE02);
        TAG_TO_LAYOUT.put("layout/ux_view_list_multiline_02_0", R.layout.ux_view_list_multiline_02);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_main_status, LAYOUT_UXFRAGMENTMAINSTATUS);
        TAG_TO_LAYOUT.put("layout/ux_fragment_main_status_0", R.layout.ux_fragment_main_status);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_vehicle_report, LAYOUT_UXFRAGMENTVEHICLEREPORT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_vehicle_report_0", R.layout.ux_fragment_vehicle_report);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_vehicle_report_driving_info, LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFO);
        TAG_TO_LAYOUT.put("layout/ux_view_vehicle_report_driving_info_0", R.layout.ux_view_vehicle_report_driving_info);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_vehicle_report_driving_info_summary, LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARY);
        TAG_TO_LAYOUT.put("layout/ux_view_vehicle_report_driving_info_summary_0", R.layout.ux_view_vehicle_report_driving_info_summary);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_vehicle_report_driving_info_summary_buttons_normal, LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARYBUTTONSNORMAL);
        TAG_TO_LAYOUT.put("layout/ux_view_vehicle_report_driving_info_summary_buttons_normal_0", R.layout.ux_view_vehicle_report_driving_info_summary_buttons_normal);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_vehicle_report_driving_info_summary_buttons_filled, LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARYBUTTONSFILLED);
        TAG_TO_LAYOUT.put("layout/ux_view_vehicle_report_driving_info_summary_buttons_filled_0", R.layout.ux_view_vehicle_report_driving_info_summary_buttons_filled);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_vehicle_report_driving_info_detail, LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFODETAIL);
        TAG_TO_LAYOUT.put("layout/ux_view_vehicle_report_driving_info_detail_0", R.layout.ux_view_vehicle_report_driving_info_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_vehicle_report_ev_energy, LAYOUT_UXVIEWVEHICLEREPORTEVENERGY);
        TAG_TO_LAYOUT.put("layout/ux_view_vehicle_report_ev_energy_0", R.layout.ux_view_vehicle_report_ev_energy);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_vehicle_report_fault_diagnosis, LAYOUT_UXVIEWVEHICLEREPORTFAULTDIAGNOSIS);
        TAG_TO_LAYOUT.put("layout/ux_view_vehicle_report_fault_diagnosis_0", R.layout.ux_view_vehicle_report_fault_diagnosis);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_my_trips_event, LAYOUT_UXITEMMYTRIPSEVENT);
        TAG_TO_LAYOUT.put("layout/ux_item_my_trips_event_0", R.layout.ux_item_my_trips_event);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_vehicle_report_my_trips_detail, LAYOUT_UXFRAGMENTVEHICLEREPORTMYTRIPSDETAIL);
        TAG_TO_LAYOUT.put("layout/ux_fragment_vehicle_report_my_trips_detail_0", R.layout.ux_fragment_vehicle_report_my_trips_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_my_trips_detail_info, LAYOUT_UXVIEWMYTRIPSDETAILINFO);
        TAG_TO_LAYOUT.put("layout/ux_view_my_trips_detail_info_0", R.layout.ux_view_my_trips_detail_info);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_main_status_header, LAYOUT_UXVIEWMAINSTATUSHEADER);
        TAG_TO_LAYOUT.put("layout/ux_view_main_status_header_0", R.layout.ux_view_main_status_header);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_title, LAYOUT_UXVIEWSTATUSTITLE);
        TAG_TO_LAYOUT.put("layout/ux_view_status_title_0", R.layout.ux_view_status_title);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_simple_title, LAYOUT_UXVIEWSTATUSSIMPLETITLE);
        TAG_TO_LAYOUT.put("layout/ux_view_status_simple_title_0", R.layout.ux_view_status_simple_title);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_simple_title_sub, LAYOUT_UXVIEWSTATUSSIMPLETITLESUB);
        TAG_TO_LAYOUT.put("layout/ux_view_status_simple_title_sub_0", R.layout.ux_view_status_simple_title_sub);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_main_status_anim, LAYOUT_UXVIEWMAINSTATUSANIM);
        TAG_TO_LAYOUT.put("layout/ux_view_main_status_anim_0", R.layout.ux_view_main_status_anim);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_main_status_fine_dust, LAYOUT_UXVIEWMAINSTATUSFINEDUST);
        TAG_TO_LAYOUT.put("layout/ux_view_main_status_fine_dust_0", R.layout.ux_view_main_status_fine_dust);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_fine_dust, LAYOUT_UXVIEWSTATUSFINEDUST);
        TAG_TO_LAYOUT.put("layout/ux_view_status_fine_dust_0", R.layout.ux_view_status_fine_dust);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_pm_level, LAYOUT_UXVIEWSTATUSPMLEVEL);
        TAG_TO_LAYOUT.put("layout/ux_view_status_pm_level_0", R.layout.ux_view_status_pm_level);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_simple, LAYOUT_UXVIEWSTATUSSIMPLE);
        TAG_TO_LAYOUT.put("layout/ux_view_status_simple_0", R.layout.ux_view_status_simple);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_simple_range, LAYOUT_UXVIEWSTATUSSIMPLERANGE);
        TAG_TO_LAYOUT.put("layout/ux_view_status_simple_range_0", R.layout.ux_view_status_simple_range);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_simple_range_sub, LAYOUT_UXVIEWSTATUSSIMPLERANGESUB);
        TAG_TO_LAYOUT.put("layout/ux_view_status_simple_range_sub_0", R.layout.ux_view_status_simple_range_sub);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_clickable_slider_01, LAYOUT_UXVIEWCLICKABLESLIDER01);
        TAG_TO_LAYOUT.put("layout/ux_view_clickable_slider_01_0", R.layout.ux_view_clickable_slider_01);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_simple_bar, LAYOUT_UXVIEWSTATUSSIMPLEBAR);
        TAG_TO_LAYOUT.put("layout/ux_view_status_simple_bar_0", R.layout.ux_view_status_simple_bar);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_simple_eco, LAYOUT_UXVIEWSTATUSSIMPLEECO);
        TAG_TO_LAYOUT.put("layout/ux_view_status_simple_eco_0", R.layout.ux_view_status_simple_eco);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_status_simple_eco_sub, LAYOUT_UXVIEWSTATUSSIMPLEECOSUB);
        TAG_TO_LAYOUT.put("layout/ux_view_status_simple_eco_sub_0", R.layout.ux_view_status_simple_eco_sub);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_account_setting, LAYOUT_UXFRAGMENTACCOUNTSETTING);
        TAG_TO_LAYOUT.put("layout/ux_fragment_account_setting_0", R.layout.ux_fragment_account_setting);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_list_single_line_08, LAYOUT_UXVIEWLISTSINGLELINE08);
        TAG_TO_LAYOUT.put("layout/ux_view_list_single_line_08_0", R.layout.ux_view_list_single_line_08);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_vehicle_info, LAYOUT_UXFRAGMENTVEHICLEINFO);
        TAG_TO_LAYOUT.put("layout/ux_fragment_vehicle_info_0", R.layout.ux_fragment_vehicle_info);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_notice, LAYOUT_UXFRAGMENTNOTICE);
        TAG_TO_LAYOUT.put("layout/ux_fragment_notice_0", R.layout.ux_fragment_notice);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_notice_date, LAYOUT_UXITEMNOTICEDATE);
        TAG_TO_LAYOUT.put("layout/ux_item_notice_date_0", R.layout.ux_item_notice_date);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_notice, LAYOUT_UXITEMNOTICE);
        TAG_TO_LAYOUT.put("layout/ux_item_notice_0", R.layout.ux_item_notice);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_notice_detail, LAYOUT_UXFRAGMENTNOTICEDETAIL);
        TAG_TO_LAYOUT.put("layout/ux_fragment_notice_detail_0", R.layout.ux_fragment_notice_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_log_viewer, LAYOUT_UXFRAGMENTLOGVIEWER);
        TAG_TO_LAYOUT.put("layout/ux_fragment_log_viewer_0", R.layout.ux_fragment_log_viewer);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_log_detail, LAYOUT_UXFRAGMENTLOGDETAIL);
        TAG_TO_LAYOUT.put("layout/ux_fragment_log_detail_0", R.layout.ux_fragment_log_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_personal_service, LAYOUT_UXFRAGMENTPERSONALSERVICE);
        TAG_TO_LAYOUT.put("layout/ux_fragment_personal_service_0", R.layout.ux_fragment_personal_service);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_info_page, LAYOUT_FILEINFOPAGE);
        TAG_TO_LAYOUT.put("layout/file_info_page_0", R.layout.file_info_page);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_info_page2, LAYOUT_FILEINFOPAGE2);
        TAG_TO_LAYOUT.put("layout/file_info_page2_0", R.layout.file_info_page2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_vehicle_car_data_management, LAYOUT_UXFRAGMENTVEHICLECARDATAMANAGEMENT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_vehicle_car_data_management_0", R.layout.ux_fragment_vehicle_car_data_management);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_car_data_management, LAYOUT_UXITEMCARDATAMANAGEMENT);
        TAG_TO_LAYOUT.put("layout/ux_item_car_data_management_0", R.layout.ux_item_car_data_management);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_consent_advertising, LAYOUT_UXFRAGMENTCONSENTADVERTISING);
        TAG_TO_LAYOUT.put("layout/ux_fragment_consent_advertising_0", R.layout.ux_fragment_consent_advertising);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_app_guide, LAYOUT_UXFRAGMENTAPPGUIDE);
        TAG_TO_LAYOUT.put("layout/ux_fragment_app_guide_0", R.layout.ux_fragment_app_guide);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_provide_information, LAYOUT_UXFRAGMENTPROVIDEINFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_open_source_license, LAYOUT_UXFRAGMENTOPENSOURCELICENSE);
        TAG_TO_LAYOUT.put("layout/ux_fragment_open_source_license_0", R.layout.ux_fragment_open_source_license);
        TAG_TO_LAYOUT.put("layout/ux_fragment_provide_information_0", R.layout.ux_fragment_provide_information);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_faq, LAYOUT_UXFRAGMENTFAQ);
        TAG_TO_LAYOUT.put("layout/ux_fragment_faq_0", R.layout.ux_fragment_faq);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_legal_texts, LAYOUT_UXFRAGMENTLEGALTEXTS);
        TAG_TO_LAYOUT.put("layout/ux_fragment_legal_texts_0", R.layout.ux_fragment_legal_texts);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_imprint, LAYOUT_UXFRAGMENTIMPRINT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_imprint_0", R.layout.ux_fragment_imprint);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_customer_support, LAYOUT_UXFRAGMENTCUSTOMERSUPPORT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_customer_support_0", R.layout.ux_fragment_customer_support);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_text_2, LAYOUT_ITEMIMAGETEXT2);
        TAG_TO_LAYOUT.put("layout/item_image_text_2_0", R.layout.item_image_text_2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_faq, LAYOUT_UXITEMFAQ);
        TAG_TO_LAYOUT.put("layout/ux_item_faq_0", R.layout.ux_item_faq);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_legal_texts, LAYOUT_UXITEMLEGALTEXTS);
        TAG_TO_LAYOUT.put("layout/ux_item_legal_texts_0", R.layout.ux_item_legal_texts);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text, LAYOUT_ITEMTEXT);
        TAG_TO_LAYOUT.put("layout/item_text_0", R.layout.item_text);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_legal_texts_detail, LAYOUT_UXFRAGMENTLEGALTEXTSDETAIL);
        TAG_TO_LAYOUT.put("layout/ux_fragment_legal_texts_detail_0", R.layout.ux_fragment_legal_texts_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_four_screen_list, LAYOUT_UXITEMFOURSCREENLIST);
        TAG_TO_LAYOUT.put("layout/ux_item_four_screen_list_0", R.layout.ux_item_four_screen_list);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_notification, LAYOUT_UXFRAGMENTNOTIFICATION);
        TAG_TO_LAYOUT.put("layout/ux_fragment_notification_0", R.layout.ux_fragment_notification);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_notification, LAYOUT_UXITEMNOTIFICATION);
        TAG_TO_LAYOUT.put("layout/ux_item_notification_0", R.layout.ux_item_notification);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_notification_section, LAYOUT_UXITEMNOTIFICATIONSECTION);
        TAG_TO_LAYOUT.put("layout/ux_item_notification_section_0", R.layout.ux_item_notification_section);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_notification_detail, LAYOUT_UXFRAGMENTNOTIFICATIONDETAIL);
        TAG_TO_LAYOUT.put("layout/ux_fragment_notification_detail_0", R.layout.ux_fragment_notification_detail);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_notification_setting, LAYOUT_UXFRAGMENTNOTIFICATIONSETTING);
        TAG_TO_LAYOUT.put("layout/ux_fragment_notification_setting_0", R.layout.ux_fragment_notification_setting);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_notification_setting, LAYOUT_UXITEMNOTIFICATIONSETTING);
        TAG_TO_LAYOUT.put("layout/ux_item_notification_setting_0", R.layout.ux_item_notification_setting);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_password, LAYOUT_UXFRAGMENTPASSWORD);
        TAG_TO_LAYOUT.put("layout/ux_fragment_password_0", R.layout.ux_fragment_password);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.w3_change_password, LAYOUT_W3CHANGEPASSWORD);
        TAG_TO_LAYOUT.put("layout/w3_change_password_0", R.layout.w3_change_password);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_more, LAYOUT_UXITEMMAINMORE);
        TAG_TO_LAYOUT.put("layout/ux_item_main_more_0", R.layout.ux_item_main_more);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_more_alert_setting, LAYOUT_UXITEMMAINMOREALERTSETTING);
        TAG_TO_LAYOUT.put("layout/ux_item_main_more_alert_setting_0", R.layout.ux_item_main_more_alert_setting);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_more_customer_center, LAYOUT_UXITEMMAINMORECUSTOMERCENTER);
        TAG_TO_LAYOUT.put("layout/ux_item_main_more_customer_center_0", R.layout.ux_item_main_more_customer_center);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_remote, LAYOUT_UXITEMMAINHOMEREMOTE);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_remote_0", R.layout.ux_item_main_home_remote);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_disable_service_access, LAYOUT_UXVIEWDISABLESERVICEACCESS);
        TAG_TO_LAYOUT.put("layout/ux_view_disable_service_access_0", R.layout.ux_view_disable_service_access);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_map, LAYOUT_UXITEMMAINHOMEMAP);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_map_0", R.layout.ux_item_main_home_map);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_status, LAYOUT_UXITEMMAINHOMESTATUS);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_status_0", R.layout.ux_item_main_home_status);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_weather, LAYOUT_UXITEMMAINHOMEWEATHER);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_weather_0", R.layout.ux_item_main_home_weather);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_feature_of_demand, LAYOUT_UXITEMMAINHOMEFEATUREOFDEMAND);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_feature_of_demand_0", R.layout.ux_item_main_home_feature_of_demand);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_value_added_service, LAYOUT_UXITEMMAINHOMEVALUEADDEDSERVICE);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_value_added_service_0", R.layout.ux_item_main_home_value_added_service);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_home_card_item, LAYOUT_UXVIEWHOMECARDITEM);
        TAG_TO_LAYOUT.put("layout/ux_view_home_card_item_0", R.layout.ux_view_home_card_item);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_vehicle_info, LAYOUT_UXITEMMAINHOMEVEHICLEINFO);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_vehicle_info_0", R.layout.ux_item_main_home_vehicle_info);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_in_car_payment, LAYOUT_UXITEMMAINHOMEINCARPAYMENT);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_in_car_payment_0", R.layout.ux_item_main_home_in_car_payment);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_last_destination, LAYOUT_UXITEMMAINHOMELASTDESTINATION);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_last_destination_0", R.layout.ux_item_main_home_last_destination);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_alert_service, LAYOUT_UXITEMMAINHOMEALERTSERVICE);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_alert_service_0", R.layout.ux_item_main_home_alert_service);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_calendar, LAYOUT_UXITEMMAINHOMECALENDAR);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_calendar_0", R.layout.ux_item_main_home_calendar);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_ev_service, LAYOUT_UXITEMMAINHOMEEVSERVICE);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_ev_service_0", R.layout.ux_item_main_home_ev_service);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_vehicle_report, LAYOUT_UXITEMMAINHOMEVEHICLEREPORT);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_vehicle_report_0", R.layout.ux_item_main_home_vehicle_report);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_main_home_edit, LAYOUT_UXFRAGMENTMAINHOMEEDIT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_main_home_edit_0", R.layout.ux_fragment_main_home_edit);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_edit, LAYOUT_UXITEMMAINHOMEEDIT);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_edit_0", R.layout.ux_item_main_home_edit);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_main_home_last_dest, LAYOUT_UXFRAGMENTMAINHOMELASTDEST);
        TAG_TO_LAYOUT.put("layout/ux_fragment_main_home_last_dest_0", R.layout.ux_fragment_main_home_last_dest);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_valet_mode, LAYOUT_UXITEMMAINHOMEVALETMODE);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_valet_mode_0", R.layout.ux_item_main_home_valet_mode);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_external_service, LAYOUT_UXITEMMAINHOMEEXTERNALSERVICE);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_external_service_0", R.layout.ux_item_main_home_external_service);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_air_purifier, LAYOUT_UXITEMMAINHOMEAIRPURIFIER);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_air_purifier_0", R.layout.ux_item_main_home_air_purifier);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_main_home_ev_charge_station, LAYOUT_UXITEMMAINHOMEEVCHARGESTATION);
        TAG_TO_LAYOUT.put("layout/ux_item_main_home_ev_charge_station_0", R.layout.ux_item_main_home_ev_charge_station);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_home_ev_charge_station, LAYOUT_UXVIEWHOMEEVCHARGESTATION);
        TAG_TO_LAYOUT.put("layout/ux_view_home_ev_charge_station_0", R.layout.ux_view_home_ev_charge_station);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buttons, LAYOUT_DIALOGBUTTONS);
        TAG_TO_LAYOUT.put("layout/dialog_buttons_0", R.layout.dialog_buttons);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_fragment_vehicle_name_edit, LAYOUT_UXFRAGMENTVEHICLENAMEEDIT);
        TAG_TO_LAYOUT.put("layout/ux_fragment_vehicle_name_edit_0", R.layout.ux_fragment_vehicle_name_edit);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_view_description_under_image, LAYOUT_UXVIEWDESCRIPTIONUNDERIMAGE);
        TAG_TO_LAYOUT.put("layout/ux_view_description_under_image_0", R.layout.ux_view_description_under_image);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ux_item_remote, LAYOUT_UXITEMREMOTE);
        TAG_TO_LAYOUT.put("layout/ux_item_remote_0", R.layout.ux_item_remote);
    }

    @Override
    public List a() {
        ArrayList list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public ViewDataBinding b(View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_UXITEMSERVICELIST:
                if ("layout/ux_item_service_list_0".equals(tag)) {
                    return new app.ui.binding.UxItemServiceListBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_service_list is invalid. Received: " + tag);
            case LAYOUT_UXITEMSERVICESINGLELIST:
                if ("layout/ux_item_service_single_list_0".equals(tag)) {
                    return new app.ui.binding.UxItemServiceSingleListBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_service_single_list is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTVEHICLEPROFILEIMAGEEDIT:
                if ("layout/ux_fragment_vehicle_profile_image_edit_0".equals(tag)) {
                    return new app.ui.binding.AppBarBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_vehicle_profile_image_edit is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTWEBVIEW:
                if ("layout/ux_fragment_web_view_0".equals(tag)) {
                    // By id: 2 the toolbar, 3 the frame, 4 the WebView (1 is not read).
                    Object[] views = ViewDataBinding.T(view, 5, null, app.ui.binding.UxFragmentWebViewBinding.VIEW_ID_INDICES);
                    app.ui.binding.UxFragmentWebViewBinding binding = new app.ui.binding.UxFragmentWebViewBinding(null, view,
                            (androidx.appcompat.widget.Toolbar) views[2], (android.widget.FrameLayout) views[3],
                            (android.webkit.WebView) views[4]);
                    view.setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_fragment_web_view is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTCUSTOMERCARELANGUAGE:
                if ("layout/ux_fragment_customer_care_language_0".equals(tag)) {
                    // Bound by tag: 1 the language spinner; by id: 2 the toolbar.
                    Object[] views = ViewDataBinding.T(view, 6, null, app.ui.binding.SpinnerBinding.ENTRIES_KEY);
                    app.ui.binding.SpinnerBinding binding = new app.ui.binding.SpinnerBinding(null, view,
                            (hmns.global.ui.common.UxAppSpinner) views[1], (androidx.appcompat.widget.Toolbar) views[2]);
                    binding.dirtyFlags = -1L;
                    view.setTag(null);
                    ((View) views[1]).setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_fragment_customer_care_language is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTEMERGENCYCONTACT:
                if ("layout/ux_fragment_emergency_contact_0".equals(tag)) {
                    // By id: 2 the toolbar, 4 the list (1 and 3 are not read).
                    Object[] views = ViewDataBinding.T(view, 5, null, app.ui.binding.UxFragmentEmergencyContactBinding.viewIdMap);
                    app.ui.binding.UxFragmentEmergencyContactBinding binding = new app.ui.binding.UxFragmentEmergencyContactBinding(null, view,
                            (androidx.recyclerview.widget.RecyclerView) views[4], (androidx.appcompat.widget.Toolbar) views[2]);
                    view.setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_fragment_emergency_contact is invalid. Received: " + tag);
            case LAYOUT_UXITEMEMERGENCYCONTACT:
                if ("layout/ux_item_emergency_contact_0".equals(tag)) {
                    return new app.ui.binding.UxItemEmergencyContactBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_emergency_contact is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTEMERGENCYCONTACTEDIT:
                if ("layout/ux_fragment_emergency_contact_edit_0".equals(tag)) {
                    return new app.ui.binding.EmergencyContactBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_emergency_contact_edit is invalid. Received: " + tag);
            case LAYOUT_UXITEMEMERGENCYREMOTECONTROL:
                if ("layout/ux_item_emergency_remote_control_0".equals(tag)) {
                    return new EmergencyRemoteControlItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_emergency_remote_control is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVALETINFO:
                if ("layout/ux_view_valet_info_0".equals(tag)) {
                    return new UxViewValetInfoBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_valet_info is invalid. Received: " + tag);
            case LAYOUT_UXVIEWZALVONOIMAGE:
                if ("layout/ux_view_zalvono_image_0".equals(tag)) {
                    return new IconBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_zalvono_image is invalid. Received: " + tag);
            case LAYOUT_BASELIST:
                if ("layout/base_list_0".equals(tag)) {
                    return new app.ui.binding.EventListBinding(view);
                }
                throw new IllegalArgumentException("The tag for base_list is invalid. Received: " + tag);
            case LAYOUT_UXITEMTOASTBUILTINCAMEVENT:
                if ("layout/ux_item_toast_built_in_cam_event_0".equals(tag)) {
                    return new app.ui.binding.IconTitleBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_toast_built_in_cam_event is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTSVMIMAGE:
                if ("layout/ux_fragment_svm_image_0".equals(tag)) {
                    return new app.ui.binding.SurroundViewBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_svm_image is invalid. Received: " + tag);
            case LAYOUT_UXITEMZALVONOEVENT:
                if ("layout/ux_item_zalvono_event_0".equals(tag)) {
                    return new app.ui.binding.CheckItemBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_zalvono_event is invalid. Received: " + tag);
            case LAYOUT_NUMBERPICKERS:
                if ("layout/number_pickers_0".equals(tag)) {
                    // Slots by id: 1 AM/PM picker, 2 its divider, 3 hour, 4 the label between hour
                    // and minute, 5 minute.
                    Object[] views = ViewDataBinding.T(view, 6, null, NumberPickerBinding2.sViewsWithIds);
                    NumberPickerBinding2 binding = new NumberPickerBinding2(null, view, (TextView) views[4],
                            (NumberPicker) views[1], (View) views[2], (NumberPicker) views[3], (NumberPicker) views[5]);
                    binding.mDirtyFlags = -1L;
                    view.setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for number_pickers is invalid. Received: " + tag);
            case LAYOUT_UXDIALOGZALVONOMORE:
                if ("layout/ux_dialog_zalvono_more_0".equals(tag)) {
                    // Built by name (app.ui.binding.ToggleRowBinding3), so this mapper builds without it.
                    try {
                        return (ViewDataBinding) Class.forName("app.ui.binding.ToggleRowBinding3")
                                .getDeclaredConstructor(View.class).newInstance(view);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("ux_dialog_zalvono_more has no binding in this build", e);
                    }
                }
                throw new IllegalArgumentException("The tag for ux_dialog_zalvono_more is invalid. Received: " + tag);
            case LAYOUT_LAYOUTSEARCHHEADER:
                if ("layout/layout_search_header_0".equals(tag)) {
                    return byName("app.ui.binding.ConstraintBinding", view, "layout_search_header");
                }
                throw new IllegalArgumentException("The tag for layout_search_header is invalid. Received: " + tag);
            case LAYOUT_LAYOUTTEXTTRIPLELINE:
                if ("layout/layout_text_triple_line_0".equals(tag)) {
                    return byName("app.ui.binding.ItemHeaderBinding2", view, "layout_text_triple_line");
                }
                throw new IllegalArgumentException("The tag for layout_text_triple_line is invalid. Received: " + tag);
            case LAYOUT_LAYOUTSETTINGSSETTABLESTATEDETAILS:
                if ("layout/layout_settings_settable_state_details_0".equals(tag)) {
                    return byName("app.ui.binding.StatusBinding3", view, "layout_settings_settable_state_details");
                }
                throw new IllegalArgumentException("The tag for layout_settings_settable_state_details is invalid. Received: " + tag);
            case LAYOUT_ITEMROW:
                if ("layout/item_row_0".equals(tag)) {
                    return byName("app.ui.binding.ServiceStatusBinding", view, "item_row");
                }
                throw new IllegalArgumentException("The tag for item_row is invalid. Received: " + tag);
            case LAYOUT_ITEMFOURSCREEN:
                // The four screen popup: a "do not show again" check box (PageActionLambda 4).
                if ("layout/item_four_screen_0".equals(tag)) {
                    return byName("app.ui.binding.StampListInfoMessageDialogBinding", view, "item_four_screen");
                }
                throw new IllegalArgumentException("The tag for item_four_screen is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTLOGIN:
                if ("layout/ux_fragment_login_0".equals(tag)) {
                    return new app.ui.binding.WebBindingImpl(null, view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_login is invalid. Received: " + tag);
            case LAYOUT_UXVIEWEPRIVACYBANNER:
                if ("layout/ux_view_e_privacy_banner_0".equals(tag)) {
                    return new app.ui.binding.UxViewEPrivacyBannerBindingImpl(null, view);
                }
                throw new IllegalArgumentException("The tag for ux_view_e_privacy_banner is invalid. Received: " + tag);
            case LAYOUT_ANIMATEDCARDITEM:
                if ("layout/animated_card_item_0".equals(tag)) {
                    return new app.ui.binding.AnimatedCardItemBindingImpl(null, view);
                }
                throw new IllegalArgumentException("The tag for animated_card_item is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTVEHICLESELECT:
                if ("layout/ux_fragment_vehicle_select_0".equals(tag)) {
                    return new app.ui.binding.VehicleSelectBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_vehicle_select is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVEHICLESELECTLIST:
                if ("layout/ux_view_vehicle_select_list_0".equals(tag)) {
                    return new app.ui.binding.ChipListBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_vehicle_select_list is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTMAIN:
                if ("layout/ux_fragment_main_0".equals(tag)) {
                    return new app.ui.binding.RemotePollingBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_main is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTMAINHOME:
                if ("layout/ux_fragment_main_home_0".equals(tag)) {
                    return new app.ui.binding.MainBannerBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_main_home is invalid. Received: " + tag);
            case LAYOUT_UXVIEWHOMEVEHICLESTATUSINFO:
                if ("layout/ux_view_home_vehicle_status_info_0".equals(tag)) {
                    // Slots by tag: 1 status icon, 2 title, 3 charge animation, 4 subtitle, 5 the
                    // flipper, 6 and 7 its two footer texts; by id: 8 animation, 9 content block,
                    // 10 card.
                    Object[] views = ViewDataBinding.T(view, 11, null, app.ui.binding.ExpandableItemBinding.sViewsWithIds);
                    app.ui.binding.ExpandableItemBinding binding = new app.ui.binding.ExpandableItemBinding(null, view,
                            (com.airbnb.lottie.LottieAnimationView) views[8], (android.widget.ImageView) views[1],
                            (TextView) views[2], (androidx.constraintlayout.widget.ConstraintLayout) views[9],
                            (com.airbnb.lottie.LottieAnimationView) views[3], (TextView) views[4],
                            (android.widget.ViewFlipper) views[5], (com.google.android.material.card.MaterialCardView) views[10],
                            (TextView) views[6], (TextView) views[7]);
                    binding.mDirtyFlags = -1L;
                    for (int i = 0; i <= 7; i++) {
                        ((View) views[i]).setTag(null);
                    }
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_view_home_vehicle_status_info is invalid. Received: " + tag);
            case LAYOUT_UXITEMVEHICLESELECT:
                if ("layout/ux_item_vehicle_select_0".equals(tag)) {
                    return new app.ui.binding.UxItemVehicleSelectBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_vehicle_select is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTMAINMORE:
                if ("layout/ux_fragment_main_more_0".equals(tag)) {
                    return new app.ui.binding.MainBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_main_more is invalid. Received: " + tag);
            case LAYOUT_UXVIEWMAINTABTITLE:
                if ("layout/ux_view_main_tab_title_0".equals(tag)) {
                    return new app.ui.binding.UxViewMainTabTitleBinding(null, view);
                }
                throw new IllegalArgumentException("The tag for ux_view_main_tab_title is invalid. Received: " + tag);
            case LAYOUT_UXVIEWMAINMOREPROFILE:
                if ("layout/ux_view_main_more_profile_0".equals(tag)) {
                    return new app.ui.binding.TitleItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_main_more_profile is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTMAINREMOTE:
                if ("layout/ux_fragment_main_remote_0".equals(tag)) {
                    return new app.ui.binding.HomeFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_main_remote is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTMAINHOMEVALET:
                if ("layout/ux_fragment_main_home_valet_0".equals(tag)) {
                    return new app.ui.binding.ValetInfoBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_main_home_valet is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTEMERGENCYREMOTECONTROL:
                if ("layout/ux_fragment_emergency_remote_control_0".equals(tag)) {
                    return new app.ui.binding.ProfileBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_emergency_remote_control is invalid. Received: " + tag);
            case LAYOUT_UXVIEWLISTSINGLELINE04:
                if ("layout/ux_view_list_single_line_04_0".equals(tag)) {
                    return new app.ui.binding.UxViewListSingleLine04Binding(null, view);
                }
                throw new IllegalArgumentException("The tag for ux_view_list_single_line_04 is invalid. Received: " + tag);
            case LAYOUT_UXVIEWLISTMULTILINE02:
                if ("layout/ux_view_list_multiline_02_0".equals(tag)) {
                    return new app.ui.binding.UxViewListMultiline02Binding(null, view);
                }
                throw new IllegalArgumentException("The tag for ux_view_list_multiline_02 is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTVEHICLEREPORT:
                if ("layout/ux_fragment_vehicle_report_0".equals(tag)) {
                    return new app.ui.binding.UxFragmentVehicleReportBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_vehicle_report is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFO:
                if ("layout/ux_view_vehicle_report_driving_info_0".equals(tag)) {
                    return new app.ui.binding.VehicleReportBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_vehicle_report_driving_info is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARY:
                if ("layout/ux_view_vehicle_report_driving_info_summary_0".equals(tag)) {
                    return new app.ui.binding.DrivingInfoSummaryBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_vehicle_report_driving_info_summary is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARYBUTTONSNORMAL:
                if ("layout/ux_view_vehicle_report_driving_info_summary_buttons_normal_0".equals(tag)) {
                    return new app.ui.binding.TripStatsBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_vehicle_report_driving_info_summary_buttons_normal is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFOSUMMARYBUTTONSFILLED:
                if ("layout/ux_view_vehicle_report_driving_info_summary_buttons_filled_0".equals(tag)) {
                    return new app.ui.binding.SpeedStatsBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_vehicle_report_driving_info_summary_buttons_filled is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVEHICLEREPORTDRIVINGINFODETAIL:
                if ("layout/ux_view_vehicle_report_driving_info_detail_0".equals(tag)) {
                    return new app.ui.binding.CalendarBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_vehicle_report_driving_info_detail is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVEHICLEREPORTEVENERGY:
                if ("layout/ux_view_vehicle_report_ev_energy_0".equals(tag)) {
                    return new app.ui.binding.StatsBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_vehicle_report_ev_energy is invalid. Received: " + tag);
            case LAYOUT_UXVIEWVEHICLEREPORTFAULTDIAGNOSIS:
                if ("layout/ux_view_vehicle_report_fault_diagnosis_0".equals(tag)) {
                    return new app.ui.binding.ListDetailBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_vehicle_report_fault_diagnosis is invalid. Received: " + tag);
            case LAYOUT_UXITEMMYTRIPSEVENT:
                if ("layout/ux_item_my_trips_event_0".equals(tag)) {
                    return new app.ui.binding.ItemTitleBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_my_trips_event is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTVEHICLEREPORTMYTRIPSDETAIL:
                if ("layout/ux_fragment_vehicle_report_my_trips_detail_0".equals(tag)) {
                    return new app.ui.binding.MyTripsDetailBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_vehicle_report_my_trips_detail is invalid. Received: " + tag);
            case LAYOUT_UXVIEWMYTRIPSDETAILINFO:
                if ("layout/ux_view_my_trips_detail_info_0".equals(tag)) {
                    return new app.ui.binding.UxViewMyTripsDetailInfoBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_my_trips_detail_info is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTMAINSTATUS:
                if ("layout/ux_fragment_main_status_0".equals(tag)) {
                    return new app.ui.binding.MainFragmentBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_main_status is invalid. Received: " + tag);
            case LAYOUT_UXVIEWMAINSTATUSHEADER:
                if ("layout/ux_view_main_status_header_0".equals(tag)) {
                    return new app.ui.binding.StatusCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_main_status_header is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSTITLE:
                if ("layout/ux_view_status_title_0".equals(tag)) {
                    return statusTitle(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_status_title is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSSIMPLETITLE:
                if ("layout/ux_view_status_simple_title_0".equals(tag)) {
                    return statusTitle(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_status_simple_title is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSSIMPLETITLESUB:
                if ("layout/ux_view_status_simple_title_sub_0".equals(tag)) {
                    return new app.ui.binding.UxViewStatusSimpleTitleSubBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_status_simple_title_sub is invalid. Received: " + tag);
            case LAYOUT_UXVIEWMAINSTATUSANIM:
                if ("layout/ux_view_main_status_anim_0".equals(tag)) {
                    return new app.ui.binding.ToggleImageBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_main_status_anim is invalid. Received: " + tag);
            case LAYOUT_UXVIEWMAINSTATUSFINEDUST:
                if ("layout/ux_view_main_status_fine_dust_0".equals(tag)) {
                    // Slots by tag: 1 chart, 2 legend block (includes 5 legend, 6 level caption), 3 divider;
                    // by id: 7 content block.
                    Object[] views = ViewDataBinding.T(view, 8, app.ui.binding.DustStatusBinding.INCLUDES, app.ui.binding.DustStatusBinding.VIEWS_WITH_IDS);
                    app.ui.binding.DustStatusBinding binding = new app.ui.binding.DustStatusBinding(null, view,
                            (androidx.constraintlayout.widget.ConstraintLayout) views[2], (androidx.constraintlayout.widget.ConstraintLayout) views[7],
                            (app.ui.binding.IconItemBinding) views[5], (lecho.lib.hellocharts.view.LineChartView) views[1],
                            (app.ui.binding.CaptionBinding) views[6], (View) views[3]);
                    for (int i = 0; i <= 3; i++) {
                        ((View) views[i]).setTag(null);
                    }
                    binding.iconItem.m = binding;
                    binding.axisView.m = binding;
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_view_main_status_fine_dust is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSFINEDUST:
                if ("layout/ux_view_status_fine_dust_0".equals(tag)) {
                    return new app.ui.binding.StatusIconBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_status_fine_dust is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSPMLEVEL:
                if ("layout/ux_view_status_pm_level_0".equals(tag)) {
                    // Slot by tag: 1 the level text.
                    Object[] views = ViewDataBinding.T(view, 2, null, null);
                    app.ui.binding.CaptionBinding binding = new app.ui.binding.CaptionBinding(view, (TextView) views[1],
                            (androidx.constraintlayout.widget.ConstraintLayout) views[0], null);
                    ((View) views[0]).setTag(null);
                    ((View) views[1]).setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_view_status_pm_level is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSSIMPLE:
                if ("layout/ux_view_status_simple_0".equals(tag)) {
                    return new app.ui.binding.ViewStatusSimpleBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_status_simple is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSSIMPLERANGE:
                if ("layout/ux_view_status_simple_range_0".equals(tag)) {
                    // Includes at slots 2 and 3 (the two panels), the divider by tag at slot 1.
                    Object[] views = ViewDataBinding.T(view, 4, app.ui.binding.StatusSimpleRangeBinding.sIncludes, null);
                    app.ui.binding.StatusSimpleRangeBinding binding = new app.ui.binding.StatusSimpleRangeBinding(null, view,
                            (app.ui.binding.UxViewStatusSimpleRangeSubBinding) views[2], (app.ui.binding.UxViewStatusSimpleRangeSubBinding) views[3], (View) views[1]);
                    ((View) views[0]).setTag(null);
                    ((View) views[1]).setTag(null);
                    binding.firstPanel.m = binding;
                    binding.secondPanel.m = binding;
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_view_status_simple_range is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSSIMPLERANGESUB:
                if ("layout/ux_view_status_simple_range_sub_0".equals(tag)) {
                    return new app.ui.binding.UxViewStatusSimpleRangeSubBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_status_simple_range_sub is invalid. Received: " + tag);
            case LAYOUT_UXVIEWCLICKABLESLIDER01:
                if ("layout/ux_view_clickable_slider_01_0".equals(tag)) {
                    // All by id: 1 previous button, 7 next button, 5 step row (on/off layout), 13
                    // range block (keep layout), 8 seek bar, 12 value, 10 unit, 11 left text, 9
                    // right text, 6 off text, 2 left bottom text, 4 right bottom text.
                    Object[] views = ViewDataBinding.T(view, 15, null, app.ui.binding.SeekBarImageButtonBinding.sViewsWithIds);
                    app.ui.binding.SeekBarImageButtonBinding binding = new app.ui.binding.SeekBarImageButtonBinding(null, view,
                            (android.widget.ImageButton) views[1], (android.widget.ImageButton) views[7],
                            (android.widget.LinearLayout) views[5], (TextView) views[6], (TextView) views[11], (TextView) views[4],
                            (androidx.constraintlayout.widget.ConstraintLayout) views[13], (android.widget.SeekBar) views[8],
                            (TextView) views[2], (TextView) views[9], (TextView) views[12], (TextView) views[10]);
                    view.setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_view_clickable_slider_01 is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSSIMPLEBAR:
                if ("layout/ux_view_status_simple_bar_0".equals(tag)) {
                    return new app.ui.binding.UxViewStatusSimpleBarBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_status_simple_bar is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSSIMPLEECO:
                if ("layout/ux_view_status_simple_eco_0".equals(tag)) {
                    // Five rows included at slots 1-5.
                    Object[] views = ViewDataBinding.T(view, 6, app.ui.binding.EcoStatusSectionBinding.sIncludes, null);
                    app.ui.binding.EcoStatusSectionBinding binding = new app.ui.binding.EcoStatusSectionBinding(null, view,
                            (app.ui.binding.HeaderBinding2) views[1], (app.ui.binding.HeaderBinding2) views[2],
                            (app.ui.binding.HeaderBinding2) views[3], (app.ui.binding.HeaderBinding2) views[4],
                            (app.ui.binding.HeaderBinding2) views[5]);
                    ((View) views[0]).setTag(null);
                    for (int i = 1; i <= 5; i++) {
                        ((ViewDataBinding) views[i]).m = binding;
                    }
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_view_status_simple_eco is invalid. Received: " + tag);
            case LAYOUT_UXVIEWSTATUSSIMPLEECOSUB:
                if ("layout/ux_view_status_simple_eco_sub_0".equals(tag)) {
                    return new app.ui.binding.UxViewStatusSimpleEcoSubBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_status_simple_eco_sub is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTACCOUNTSETTING:
                if ("layout/ux_fragment_account_setting_0".equals(tag)) {
                    return new app.ui.binding.ListSettingsBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_account_setting is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTNOTICE:
                if ("layout/ux_fragment_notice_0".equals(tag)) {
                    return new app.ui.binding.UxFragmentNoticeBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_notice is invalid. Received: " + tag);
            case LAYOUT_UXITEMNOTICEDATE:
                if ("layout/ux_item_notice_date_0".equals(tag)) {
                    return new app.ui.binding.SummaryItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_notice_date is invalid. Received: " + tag);
            case LAYOUT_UXITEMNOTICE:
                if ("layout/ux_item_notice_0".equals(tag)) {
                    return new app.ui.binding.NoticeItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_notice is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTLOGVIEWER:
                if ("layout/ux_fragment_log_viewer_0".equals(tag)) {
                    // By id: 1 toolbar, 2 the logs' list.
                    Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.SearchBindingImpl.sViewsWithIds);
                    return bound(new app.ui.binding.SearchBindingImpl(null, view, (androidx.recyclerview.widget.RecyclerView) views[2],
                            (androidx.appcompat.widget.Toolbar) views[1]), view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_log_viewer is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTLOGDETAIL:
                if ("layout/ux_fragment_log_detail_0".equals(tag)) {
                    // By tag: 1 address, 2 direction and method, 3 message; by id: 4 toolbar.
                    Object[] views = ViewDataBinding.T(view, 5, null, app.ui.binding.NetworkLogBindingImpl.sViewsWithIds);
                    return bound(new app.ui.binding.NetworkLogBindingImpl(null, view, (TextView) views[1], (TextView) views[2],
                            (TextView) views[3], (androidx.appcompat.widget.Toolbar) views[4]), view, views);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_log_detail is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTPERSONALSERVICE:
                if ("layout/ux_fragment_personal_service_0".equals(tag)) {
                    // By id: 1 toolbar, 2 the groups' list.
                    Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.UxFragmentPersonalServiceBinding.sViewsWithIds);
                    return bound(new app.ui.binding.UxFragmentPersonalServiceBinding(null, view, (androidx.recyclerview.widget.RecyclerView) views[2],
                            (androidx.appcompat.widget.Toolbar) views[1]), view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_personal_service is invalid. Received: " + tag);
            case LAYOUT_FILEINFOPAGE:
                if ("layout/file_info_page_0".equals(tag)) {
                    return new app.ui.binding.TitleTextBinding(view);
                }
                throw new IllegalArgumentException("The tag for file_info_page is invalid. Received: " + tag);
            case LAYOUT_FILEINFOPAGE2:
                if ("layout/file_info_page2_0".equals(tag)) {
                    return new app.ui.binding.FileInfoPage2BindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for file_info_page2 is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTVEHICLECARDATAMANAGEMENT:
                if ("layout/ux_fragment_vehicle_car_data_management_0".equals(tag)) {
                    return new app.ui.binding.UxFragmentVehicleCarDataManagementBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_vehicle_car_data_management is invalid. Received: " + tag);
            case LAYOUT_UXITEMCARDATAMANAGEMENT:
                if ("layout/ux_item_car_data_management_0".equals(tag)) {
                    return new app.ui.binding.UxItemCarDataManagementBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_car_data_management is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTCONSENTADVERTISING:
                if ("layout/ux_fragment_consent_advertising_0".equals(tag)) {
                    return new app.ui.binding.CoordinatorBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_consent_advertising is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTAPPGUIDE:
            case LAYOUT_UXFRAGMENTPROVIDEINFORMATION:
                if ("layout/ux_fragment_app_guide_0".equals(tag) || "layout/ux_fragment_provide_information_0".equals(tag)) {
                    // By id: 1 toolbar, 2 list.
                    Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.ToolbarListBinding.VIEW_IDS);
                    return bound(new app.ui.binding.ToolbarListBinding(null, view, (androidx.recyclerview.widget.RecyclerView) views[2],
                            (androidx.appcompat.widget.Toolbar) views[1]), view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_app_guide is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTOPENSOURCELICENSE:
                if ("layout/ux_fragment_open_source_license_0".equals(tag)) {
                    // By id: 1 toolbar, 2 list.
                    Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.UxFragmentOpenSourceLicenseBinding.VIEWS_WITH_IDS);
                    return bound(new app.ui.binding.UxFragmentOpenSourceLicenseBinding(null, view, (androidx.recyclerview.widget.RecyclerView) views[2],
                            (androidx.appcompat.widget.Toolbar) views[1]), view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_open_source_license is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTFAQ:
                if ("layout/ux_fragment_faq_0".equals(tag)) {
                    Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.UxFragmentFaqBinding.sViewsWithIds);
                    return bound(new app.ui.binding.UxFragmentFaqBinding(null, view, (androidx.recyclerview.widget.RecyclerView) views[2],
                            (androidx.appcompat.widget.Toolbar) views[1]), view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_faq is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTLEGALTEXTS:
                if ("layout/ux_fragment_legal_texts_0".equals(tag)) {
                    Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.UxFragmentLegalTextsBinding.sViewsWithIds);
                    return bound(new app.ui.binding.UxFragmentLegalTextsBinding(null, view, (androidx.recyclerview.widget.RecyclerView) views[2],
                            (androidx.appcompat.widget.Toolbar) views[1]), view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_legal_texts is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTIMPRINT:
                if ("layout/ux_fragment_imprint_0".equals(tag)) {
                    // By tag: 1 title, 2 subtitle, 3 body, 4 the extra button's text; by id: 5 toolbar.
                    Object[] views = ViewDataBinding.T(view, 6, null, app.ui.binding.ToolbarSectionBindingImpl.sViewsWithIds);
                    return bound(new app.ui.binding.ToolbarSectionBindingImpl(null, view, (TextView) views[1], (TextView) views[2],
                            (TextView) views[3], (TextView) views[4], (androidx.appcompat.widget.Toolbar) views[5]), view, views);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_imprint is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTCUSTOMERSUPPORT:
                if ("layout/ux_fragment_customer_support_0".equals(tag)) {
                    // By tag: 1 title, 2 subtitle; by id: 3 toolbar.
                    Object[] views = ViewDataBinding.T(view, 4, null, app.ui.binding.LinkTextBinding.sViewsWithIds);
                    return bound(new app.ui.binding.LinkTextBinding(null, view, (TextView) views[1], (TextView) views[2],
                            (androidx.appcompat.widget.Toolbar) views[3]), view, views);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_customer_support is invalid. Received: " + tag);
            case LAYOUT_ITEMIMAGETEXT2:
                if ("layout/item_image_text_2_0".equals(tag)) {
                    return new app.ui.binding.ToggleRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for item_image_text_2 is invalid. Received: " + tag);
            case LAYOUT_UXITEMFAQ:
                if ("layout/ux_item_faq_0".equals(tag)) {
                    return new app.ui.binding.UxItemFaqBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_faq is invalid. Received: " + tag);
            case LAYOUT_UXITEMLEGALTEXTS:
                if ("layout/ux_item_legal_texts_0".equals(tag)) {
                    return new app.ui.binding.BravoVioItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_legal_texts is invalid. Received: " + tag);
            case LAYOUT_ITEMTEXT:
                if ("layout/item_text_0".equals(tag)) {
                    // Its plain-text variant: a text view in a linear layout, bound to a ProvideInfoEvent.
                    return new app.ui.binding.ActionItemBinding(view, 3);
                }
                throw new IllegalArgumentException("The tag for item_text is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTLEGALTEXTSDETAIL:
                if ("layout/ux_fragment_legal_texts_detail_0".equals(tag)) {
                    // By tag: 1 the text; by id: 2 toolbar, 3 its scroll view.
                    Object[] views = ViewDataBinding.T(view, 4, null, app.ui.binding.ToolbarTextBinding.viewIdMap);
                    return bound(new app.ui.binding.ToolbarTextBinding(null, view, (TextView) views[1],
                            (androidx.appcompat.widget.Toolbar) views[2]), view, views);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_legal_texts_detail is invalid. Received: " + tag);
            case LAYOUT_UXITEMFOURSCREENLIST:
                if ("layout/ux_item_four_screen_list_0".equals(tag)) {
                    // By tag: 1 card, 2 name, 3 day, 4 time, 5 bottom divider; by id: 6 top divider.
                    Object[] views = ViewDataBinding.T(view, 9, null, app.ui.binding.UxItemFourScreenListBinding.sViewsWithIds);
                    return bound(new app.ui.binding.UxItemFourScreenListBinding(view, (View) views[6], (View) views[5], (TextView) views[2],
                            (TextView) views[3], (TextView) views[4], (androidx.constraintlayout.widget.ConstraintLayout) views[1], null),
                            view, views);
                }
                throw new IllegalArgumentException("The tag for ux_item_four_screen_list is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTNOTICEDETAIL:
                if ("layout/ux_fragment_notice_detail_0".equals(tag)) {
                    // Bound by tag: 1 the content, 2 the date, 3 the title; by id: 4 toolbar, 5 count text,
                    // 6 divider, 7 empty view, 8 the images' list.
                    Object[] views = ViewDataBinding.T(view, 9, null, app.ui.binding.NoticeDetailBinding.viewIdMap);
                    app.ui.binding.NoticeDetailBinding binding = new app.ui.binding.NoticeDetailBinding(null, view,
                            (TextView) views[5], (TextView) views[3], (View) views[6], (View) views[7],
                            (androidx.recyclerview.widget.RecyclerView) views[8], (TextView) views[2], (TextView) views[1],
                            (androidx.appcompat.widget.Toolbar) views[4]);
                    view.setTag(null);
                    ((View) views[1]).setTag(null);
                    ((View) views[2]).setTag(null);
                    ((View) views[3]).setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_fragment_notice_detail is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTNOTIFICATION:
                if ("layout/ux_fragment_notification_0".equals(tag)) {
                    // Bound by tag: 1 the empty text, 2 the single list, 3 the tabbed content; by id: 5 toolbar,
                    // 6 tabs, 7 pager (4 and 8 are not read).
                    Object[] views = ViewDataBinding.T(view, 9, null, app.ui.binding.TabsBindingImpl.sViewsWithIds);
                    app.ui.binding.TabsBindingImpl binding = new app.ui.binding.TabsBindingImpl(null, view,
                            (TextView) views[1], (androidx.recyclerview.widget.RecyclerView) views[2],
                            (com.google.android.material.tabs.TabLayout) views[6],
                            (androidx.viewpager2.widget.ViewPager2) views[7], (androidx.appcompat.widget.Toolbar) views[5],
                            (android.widget.LinearLayout) views[3]);
                    view.setTag(null);
                    ((View) views[1]).setTag(null);
                    ((View) views[2]).setTag(null);
                    ((View) views[3]).setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_fragment_notification is invalid. Received: " + tag);
            case LAYOUT_UXITEMNOTIFICATION:
                if ("layout/ux_item_notification_0".equals(tag)) {
                    // Bound by tag: 1 the title; by id: 2 top divider, 3 bottom divider, 4 time, 5 third text.
                    Object[] views = ViewDataBinding.T(view, 7, null, app.ui.binding.LabelBinding.viewIds);
                    app.ui.binding.LabelBinding binding = new app.ui.binding.LabelBinding(view, (View) views[2],
                            (View) views[3], (TextView) views[1], (TextView) views[4], (TextView) views[5],
                            (androidx.constraintlayout.widget.ConstraintLayout) views[0], null);
                    view.setTag(null);
                    ((View) views[1]).setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_item_notification is invalid. Received: " + tag);
            case LAYOUT_UXITEMNOTIFICATIONSECTION:
                if ("layout/ux_item_notification_section_0".equals(tag)) {
                    // By id: 1 the date, 2 the section divider.
                    Object[] views = ViewDataBinding.T(view, 3, null, app.ui.binding.UxItemNotificationSectionBinding.VIEW_IDS);
                    app.ui.binding.UxItemNotificationSectionBinding binding = new app.ui.binding.UxItemNotificationSectionBinding(null, view, (TextView) views[1],
                            (androidx.constraintlayout.widget.ConstraintLayout) views[0], (View) views[2]);
                    view.setTag(null);
                    binding.b0(view);
                    binding.R();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for ux_item_notification_section is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTNOTIFICATIONDETAIL:
                if ("layout/ux_fragment_notification_detail_0".equals(tag)) {
                    return new app.ui.binding.UxFragmentNotificationDetailBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_notification_detail is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTNOTIFICATIONSETTING:
                if ("layout/ux_fragment_notification_setting_0".equals(tag)) {
                    return new app.ui.binding.FilterPanelBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_notification_setting is invalid. Received: " + tag);
            case LAYOUT_UXITEMNOTIFICATIONSETTING:
                if ("layout/ux_item_notification_setting_0".equals(tag)) {
                    return new app.ui.binding.NotificationItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_notification_setting is invalid. Received: " + tag);
            case LAYOUT_UXVIEWLISTSINGLELINE08:
                if ("layout/ux_view_list_single_line_08_0".equals(tag)) {
                    return new app.ui.binding.SwitchLayoutBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_list_single_line_08 is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTVEHICLEINFO:
                if ("layout/ux_fragment_vehicle_info_0".equals(tag)) {
                    return new app.ui.binding.VehicleSelectItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_vehicle_info is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTPASSWORD:
                if ("layout/ux_fragment_password_0".equals(tag)) {
                    return new app.ui.binding.CalculatorKeypadBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_password is invalid. Received: " + tag);
            case LAYOUT_W3CHANGEPASSWORD:
                if ("layout/w3_change_password_0".equals(tag)) {
                    return bindings.FormBinding.bind(view);
                }
                throw new IllegalArgumentException("The tag for w3_change_password is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINMORE:
                if ("layout/ux_item_main_more_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainMoreBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_more is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINMOREALERTSETTING:
                if ("layout/ux_item_main_more_alert_setting_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainMoreAlertSettingBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_more_alert_setting is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINMORECUSTOMERCENTER:
                if ("layout/ux_item_main_more_customer_center_0".equals(tag)) {
                    return new app.ui.binding.SettingsListBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_more_customer_center is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEREMOTE:
                if ("layout/ux_item_main_home_remote_0".equals(tag)) {
                    return new app.ui.binding.RemoteCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_remote is invalid. Received: " + tag);
            case LAYOUT_UXVIEWDISABLESERVICEACCESS:
                if ("layout/ux_view_disable_service_access_0".equals(tag)) {
                    return new app.ui.binding.ButtonRowBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_disable_service_access is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEMAP:
                if ("layout/ux_item_main_home_map_0".equals(tag)) {
                    return new app.ui.binding.SettingsCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_map is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMESTATUS:
                if ("layout/ux_item_main_home_status_0".equals(tag)) {
                    return new app.ui.binding.ControlBarBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_status is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEWEATHER:
                if ("layout/ux_item_main_home_weather_0".equals(tag)) {
                    return new app.ui.binding.PlanCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_weather is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEFEATUREOFDEMAND:
                if ("layout/ux_item_main_home_feature_of_demand_0".equals(tag)) {
                    return new app.ui.binding.CardItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_feature_of_demand is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEVALUEADDEDSERVICE:
                if ("layout/ux_item_main_home_value_added_service_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainHomeValueAddedServiceBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_value_added_service is invalid. Received: " + tag);
            case LAYOUT_UXVIEWHOMECARDITEM:
                if ("layout/ux_view_home_card_item_0".equals(tag)) {
                    return new app.ui.binding.SingleLineItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_home_card_item is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEVEHICLEINFO:
                if ("layout/ux_item_main_home_vehicle_info_0".equals(tag)) {
                    return new app.ui.binding.HomeCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_vehicle_info is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEINCARPAYMENT:
                if ("layout/ux_item_main_home_in_car_payment_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainHomeInCarPaymentBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_in_car_payment is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMELASTDESTINATION:
                if ("layout/ux_item_main_home_last_destination_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainHomeLastDestinationBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_last_destination is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEALERTSERVICE:
                if ("layout/ux_item_main_home_alert_service_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainHomeAlertServiceBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_alert_service is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMECALENDAR:
                if ("layout/ux_item_main_home_calendar_0".equals(tag)) {
                    return new app.ui.binding.DeviceListBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_calendar is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEEVSERVICE:
                if ("layout/ux_item_main_home_ev_service_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainHomeEvServiceBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_ev_service is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEVEHICLEREPORT:
                if ("layout/ux_item_main_home_vehicle_report_0".equals(tag)) {
                    return new app.ui.binding.VehicleReportCardBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_vehicle_report is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTMAINHOMEEDIT:
                if ("layout/ux_fragment_main_home_edit_0".equals(tag)) {
                    return new bindings.ToolbarListBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_main_home_edit is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEEDIT:
                if ("layout/ux_item_main_home_edit_0".equals(tag)) {
                    return new app.ui.binding.CheckableItemBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_edit is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTMAINHOMELASTDEST:
                if ("layout/ux_fragment_main_home_last_dest_0".equals(tag)) {
                    return new app.ui.binding.UxFragmentMainHomeLastDestBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_main_home_last_dest is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEVALETMODE:
                if ("layout/ux_item_main_home_valet_mode_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainHomeValetModeBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_valet_mode is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEEXTERNALSERVICE:
                if ("layout/ux_item_main_home_external_service_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainHomeExternalServiceBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_external_service is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEAIRPURIFIER:
                if ("layout/ux_item_main_home_air_purifier_0".equals(tag)) {
                    return new app.ui.binding.UxItemMainHomeAirPurifierBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_air_purifier is invalid. Received: " + tag);
            case LAYOUT_UXITEMMAINHOMEEVCHARGESTATION:
                if ("layout/ux_item_main_home_ev_charge_station_0".equals(tag)) {
                    return new app.ui.binding.RecyclerPanelBindingImpl(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_main_home_ev_charge_station is invalid. Received: " + tag);
            case LAYOUT_UXVIEWHOMEEVCHARGESTATION:
                if ("layout/ux_view_home_ev_charge_station_0".equals(tag)) {
                    return new app.ui.binding.TitleHeaderBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_home_ev_charge_station is invalid. Received: " + tag);
            case LAYOUT_DIALOGBUTTONS:
                if ("layout/dialog_buttons_0".equals(tag)) {
                    return new app.ui.binding.StoreBannerBinding(view);
                }
                throw new IllegalArgumentException("The tag for dialog_buttons is invalid. Received: " + tag);
            case LAYOUT_UXFRAGMENTVEHICLENAMEEDIT:
                if ("layout/ux_fragment_vehicle_name_edit_0".equals(tag)) {
                    return new app.ui.binding.VehicleDescriptionBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_fragment_vehicle_name_edit is invalid. Received: " + tag);
            case LAYOUT_UXVIEWDESCRIPTIONUNDERIMAGE:
                if ("layout/ux_view_description_under_image_0".equals(tag)) {
                    return new app.ui.binding.IconLabelBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_view_description_under_image is invalid. Received: " + tag);
            case LAYOUT_UXITEMREMOTE:
                if ("layout/ux_item_remote_0".equals(tag)) {
                    return new app.ui.binding.LottieBinding(view);
                }
                throw new IllegalArgumentException("The tag for ux_item_remote is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    /**
     * A status title row (StatusTitleBinding2): two values included at slots 2 and 3, the divider
     * by tag at slot 1.
     */
    private static ViewDataBinding statusTitle(View view) {
        Object[] views = ViewDataBinding.T(view, 4, app.ui.binding.StatusTitleBinding2.Companion.getSIncludes(), null);
        app.ui.binding.StatusTitleBinding2 binding = new app.ui.binding.StatusTitleBinding2(null, view,
                (app.ui.binding.UxViewStatusSimpleTitleSubBinding) views[2], (app.ui.binding.UxViewStatusSimpleTitleSubBinding) views[3], (View) views[1]);
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        ((ViewDataBinding) views[2]).m = binding;
        ((ViewDataBinding) views[3]).m = binding;
        binding.b0(view);
        binding.R();
        return binding;
    }

    /** A binding made here from its views: the tags of its root and of the views bound by tag cleared, its first pass asked for. */
    private static ViewDataBinding bound(ViewDataBinding binding, View view, Object... views) {
        view.setTag(null);
        for (Object each : views) {
            if (each instanceof View) {
                ((View) each).setTag(null);
            }
        }
        binding.b0(view);
        binding.R();
        return binding;
    }

    /** A binding built by name from its root view, so this mapper builds without the binding class. */
    private static ViewDataBinding byName(String bindingClass, View view, String layout) {
        try {
            return (ViewDataBinding) Class.forName(bindingClass).getDeclaredConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(layout + " has no binding in this build", e);
        }
    }

    @Override
    public ViewDataBinding c(View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int d(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer layoutId = TAG_TO_LAYOUT.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
