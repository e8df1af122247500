package map

import java.io.Serializable

class SearchPoiResult(val poiItemList: List<PoiItem>) : Serializable {
  val page: Int = 1
  val pageSize: Int = 1

  /** The places, under the name the result handlers and the place store read them by. */
  @JvmField
  val poiItems: List<PoiItem> = poiItemList

  /**
   * Equality ignores page and pageSize, which are always 1; list items compare by placeId.
   */
  override fun equals(other: Any?): Boolean {
    return if (this === other) true
    else other is SearchPoiResult && poiItemList == other.poiItemList
  }

  override fun hashCode() = poiItemList.hashCode()

  override fun toString(): String {
    return "SearchPoiResult(poiItemList=$poiItemList)"
  }
}
