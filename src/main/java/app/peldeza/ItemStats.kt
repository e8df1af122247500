package app.peldeza

import hmns.global.R

/** Entries of the backed-up car data menu, in dispatch order, with their label and icon. */
enum class ItemStats(val labelRes: Int, val iconRes: Int) {
    ADD_MEMO(R.string.data_menu_add_memo, R.drawable.ic_data_menu_item),
    SETTING(R.string.data_menu_setting, R.drawable.ic_data_menu_item),
    PICTURE(R.string.data_menu_picture, R.drawable.ic_data_menu_item),
    NAVIGATION(R.string.data_menu_navigation, R.drawable.ic_data_menu_item),
    SEND_TO_CAR(R.string.data_menu_send_to_car, R.drawable.ic_data_menu_item),
    DELETE(R.string.data_menu_delete, R.drawable.ic_data_menu_item)
}
