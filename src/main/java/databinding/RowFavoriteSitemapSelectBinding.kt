package databinding

/** The selectable row of the favourite edit list (row_favorite_sitemap_select): the selectable item binding its holder takes. */
typealias RowFavoriteSitemapSelectBinding = app.ui.binding.SelectableItemBinding
