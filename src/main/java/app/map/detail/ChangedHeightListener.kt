package app.map.detail

/** Told the height the detail pager measured for its tallest page. */
fun interface ChangedHeightListener {
    fun onChangedHeight(height: Int)
}
