package app.explore

import java.io.Serializable

/**
 * What a map search was started with (a keyword, a category, an auto-suggest entry or a POI),
 * handed between the search screens as the "searchResultData" extra.
 */
open class SearchResultData<T>(val data: T) : Serializable {

    open fun getResultData(): Any? = data

    /** The search's subject, as the subclass reports it. */
    fun content(): Any? = getResultData()
}
