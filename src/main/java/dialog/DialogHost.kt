package dialog

import androidx.fragment.app.FragmentManager

/**
 * Where the app's dialogs are shown: the child fragment manager of the screen that resumed last
 * (set by each base fragment when it resumes); null until a screen has resumed.
 */
object DialogHost {
    @JvmStatic
    var fragmentManager: FragmentManager? = null
}
