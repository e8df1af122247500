package app.category

/** One entry of a category list as the server sends it; callers read only its type key. */
data class CategoryTypeItem(val type: String?)
