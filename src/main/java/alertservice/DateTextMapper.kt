/*
 * Formats a date from the owner with DateTimeFormats.formatTime and hands the text on: mode 0
 * reads second into merged, other modes read third into combined.
 */
package alertservice

import app.text.DateTimeFormats
import java.util.Date

class DateTextMapper(val owner: SwitchStateHolder, val mode: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?)
    {
        val value = event as Date?

        when (mode)
        {
            0       -> owner.merged.j(DateTimeFormats.formatTime(12, "", owner.second.d() as Date?, false, false))
            else    -> owner.combined.j(DateTimeFormats.formatTime(12, "", owner.third.d() as Date?, false, false))
        }
    }
}
