package app.article

/**
 * What an article row (ArticleBinding) shows: its first icon and text, its second icon and text
 * (resource ids; 0 shows none).
 */
class SummaryModel(
    @JvmField val firstIconRes: Int,
    @JvmField val firstTextRes: Int,
    @JvmField val secondIconRes: Int,
    @JvmField val secondTextRes: Int
)
