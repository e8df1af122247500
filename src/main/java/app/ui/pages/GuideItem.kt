package app.ui.pages

import android.content.Context
import hmns.global.mobile.R

/**
 * One page of the app guide: its title, the text shown under it, the value label of its row and its
 * picture. isSelected is the row's expanded state in the guide list (at most one is selected);
 * active mirrors it for the bindings, which read it as a field.
 */
enum class GuideItem(
    @JvmField val titleRes: Int,
    @JvmField val descriptionRes: Int,
    private val imageRes: Int
) {
    EvreZa(R.string.guide_evreza_title, R.string.guide_evreza_description, R.drawable.guide_page_image),
    SimpleControlEdit(R.string.guide_simple_control_title, R.string.guide_simple_control_description, R.drawable.guide_page_image),
    TwoButtonSimpleControlEdit(R.string.guide_simple_control_title, R.string.guide_two_button_control_description, R.drawable.guide_page_image),
    EvSimpleControlEdit(R.string.guide_simple_control_title, R.string.guide_ev_simple_control_description, R.drawable.guide_page_image),
    Map(R.string.guide_map_title, R.string.guide_map_description, R.drawable.guide_page_image),
    MapD2v(R.string.guide_map_title, R.string.guide_map_d2v_description, R.drawable.guide_page_image),
    Bio(R.string.guide_bio_title, R.string.guide_bio_description, R.drawable.guide_page_image),
    AlertService(R.string.guide_alert_service_title, R.string.guide_alert_service_description, R.drawable.guide_page_image),
    Svm(R.string.guide_svm_title, R.string.guide_svm_description, R.drawable.guide_page_image),
    Valet(R.string.guide_valet_title, R.string.guide_valet_description, R.drawable.guide_page_image),
    Calendar(R.string.guide_calendar_title, R.string.guide_calendar_description, R.drawable.guide_page_image),
    ServiceList(R.string.guide_service_list_title, R.string.guide_service_list_description, R.drawable.guide_page_image),
    HomeEdit(R.string.guide_home_edit_title, R.string.guide_home_edit_description, R.drawable.guide_page_image);

    /** The pager shows the description as the page's subtitle. */
    @JvmField
    val subtitleRes: Int = descriptionRes

    @JvmField
    val valueRes: Int = R.string.guide_value_view

    @JvmField
    var active: Boolean = false

    var isSelected: Boolean = false
        set(value) {
            field = value
            active = value
        }

    /** The picture of the guide page. */
    fun badgeCount(context: Context): Int = imageRes

    /** The row's status icon: open while the row is selected, closed otherwise. */
    fun getIconRes(context: Context): Int =
        if (isSelected) R.drawable.guide_row_open else R.drawable.guide_row_closed
}
