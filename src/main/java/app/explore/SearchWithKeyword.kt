package app.explore

data class SearchWithKeyword(
    val keywordData: String
) : SearchResultData(keywordData) {
    override fun getResultData(): Any {
        return keywordData
    }
}
