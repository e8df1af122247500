/*
 * Search result wrapping a keyword string, returned unchanged as the result data.
 */
package app.explore

data class SearchWithKeyword(
    val keywordData: String
) : SearchResultData<String>(keywordData) {
    override fun getResultData(): Any {
        return keywordData
    }
}
