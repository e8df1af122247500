package results

/** One row of a search result list: the text shown and the result it stands for. */
class ResultListItem(val title: String, val data: Any?)
