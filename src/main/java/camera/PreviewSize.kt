package camera

/** A camera preview size; sizes sort by area, then by width. */
data class PreviewSize(val width: Int, val height: Int) : Comparable<PreviewSize> {
    override fun compareTo(other: PreviewSize): Int {
        val byArea = (width * height).compareTo(other.width * other.height)
        return if (byArea != 0) byArea else width.compareTo(other.width)
    }
}
