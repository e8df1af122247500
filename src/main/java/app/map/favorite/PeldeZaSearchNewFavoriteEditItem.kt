package app.map.favorite

import android.content.Context
import android.graphics.drawable.Drawable
import app.mainmap.SearchPoiItem
import app.util.DrawableLoader

data class FavoriteEditItem(
    var index: Int = 0,
    val searchPoiItem: SearchPoiItem? = null,
    var isChecked: Boolean = false,
    val naviSyncEditType: ChangeSource = ChangeSource.None,
    var naviSyncListType: FavoriteType = FavoriteType.None
) {

    /**
     * The form the saved-place lists build rows with: position, place and list type, then the mask
     * of the values left at their defaults (unchecked, no pending change; a null type is None).
     */
    constructor(index: Int, searchPoiItem: SearchPoiItem?, naviSyncListType: FavoriteType?, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) :
        this(index, searchPoiItem, false, ChangeSource.None, naviSyncListType ?: FavoriteType.None)

    //동기화 대상자
    fun isNaviSyncType(): Boolean {
        // Ordinals 3 to 7 are the synced types, the same set the drag swap rules use. Reordering
        // FavoriteType changes the result.
        val ordinal = naviSyncListType.ordinal
        return ordinal == 3 ||
            ordinal == 4 ||
            ordinal == 5 ||
            ordinal == 6 ||
            ordinal == 7
    }

    // 아래 분기는 FavoriteType 의 순서값 기준
    fun getIcon(context: Context): Drawable? =
        DrawableLoader.load(context, when(this.naviSyncListType.ordinal) {
            // Ordinal 10 shares the sync icon even though it is not a sync type.
            3, 4, 5, 6, 7, 10 -> 2131231159
            else -> 2131099786
      }
    )

    fun getLabel(context: Context): String =
            when(this.naviSyncListType.ordinal) {

            3 -> context.getString(2131887467)

            4 -> context.getString(2131887468)

            5 -> context.getString(2131887425)

            6 -> context.getString(2131887426)

            7 -> context.getString(2131887427)

            else ->  ""
    }


    fun getTitle(context: Context): String =
        searchPoiItem?.favoriteName.let {
            when(this.naviSyncListType.ordinal) {
                 3 -> context.getString(2131887467)
                 4 -> context.getString(2131887468)
                 // Ordinal 8 prefers a non-empty favoriteName, then the POI name, then an empty
                 // string.
                 8 -> it.takeIf { !it.isNullOrEmpty() } ?: searchPoiItem?.name ?: ""
                 else -> searchPoiItem?.name ?: ""
            }
        }

    fun getDescription(context: Context): String =
        searchPoiItem?.favoriteName.let {
            when(this.naviSyncListType.ordinal) {
                // Ordinals 5 to 7 fall back to the same label that getLabel shows. All other
                // ordinals get an empty description.
                5 -> it.takeIf { !it.isNullOrEmpty() } ?: context.getString(2131887425)

                6 -> it.takeIf { !it.isNullOrEmpty() } ?: context.getString(2131887426)

                7 -> it.takeIf { !it.isNullOrEmpty() } ?: context.getString(2131887427)

                else -> ""
            }
        }

    /** The label (getLabel) is shown only for the synced types, the only ones that have one. */
    fun isLabelVisible(): Boolean = isNaviSyncType()

    /** The background of the item's info card: the same drawable as its icon. */
    fun getBackground(context: Context): Drawable? = getIcon(context)

    /** Where the change comes from and the slot it is for, under the names the favourite update reads them by. */
    val editType: ChangeSource get() = naviSyncEditType
    val editAction: FavoriteType get() = naviSyncListType
}
