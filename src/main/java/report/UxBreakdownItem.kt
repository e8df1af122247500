package report

/** One system of the monthly report's breakdown check and whether it is normal. */
class UxBreakdownItem {
    var name: String = ""
    var normal: Boolean = true
}
