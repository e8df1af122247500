package signin

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * The account sign-in client of the Google calendar link: it holds the sign-in options and the
 * application context the sign-in intent is built from. Sign-in itself runs in the sign-in
 * screen; this client only clears the previous session (nothing is kept here, so that completes
 * at once) before a new sign-in starts.
 */
class SignInClient(
    context: Context,
    @JvmField val options: Any?,
    private val mode: Int = 2
) {
    @JvmField
    val appContext: Context = context.applicationContext

    /** 1-based index into SignInModes.modeMapping. */
    fun implementationMode(): Int = mode

    fun signOut(): Task<Void?> = Tasks.forResult(null)
}
