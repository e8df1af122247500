package accessibility

import android.view.View

/** Moves a paged view to its next page (an accessibility scroll action); false when it cannot. */
interface PageAdvancer {
    fun advancePage(view: View): Boolean
}
