package lists

/** A list of section rows (a title per item); see [RowListAdapter]. */
class SectionListAdapter : RowListAdapter()
