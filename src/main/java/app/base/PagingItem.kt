/*
 * Holds one page of results together with its paging totals; only pagingType can be reassigned.
 */
package app.base

data class PagingItem(
    var pagingType: PagingType,
    val totalCount: Int,
    val countPerPage: Int,
    val currentPage: Int,
    val items: List<Any>
)
