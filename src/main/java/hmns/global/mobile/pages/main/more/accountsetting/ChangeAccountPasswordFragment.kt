/*
 * Validates a password change: submitPasswordChange turns the three fields into the string
 * resource id of the first failing check and shows it through a PopupLambda. When every check
 * passes, it hands passwordNew and passwordConf to c_2.k inside an ItemAction instead.
 * userViewModel is assigned in onViewCreated.
 */
package hmns.global.mobile.pages.main.more.accountsetting

import android.os.Bundle
import android.support.v4.media.session.h_2
import android.view.View
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import confirmations.ItemAction
import hmns.global.ui.pages.accountsetting.UxChangeAccountPasswordFragment
import java.util.regex.Pattern
import app.evreza.PopupLambda
import app.viewmodel6.ProfileViewModel

class ChangeAccountPasswordFragment() : UxChangeAccountPasswordFragment() {

    lateinit var userViewModel: ProfileViewModel

    override fun submitPasswordChange(passwordNew: String, passwordConf: String, password:String
    ) {

        // Checks run in order and the first failure wins: emptiness of passwordNew, passwordConf
        // and password, then a passwordConf/password mismatch, then length, then character makeup.
        // passwordNew is never compared with the other two.
        val error = when {
            passwordNew.isEmpty() -> 2131887776
            passwordConf.isEmpty() -> 2131887773
            password.isEmpty() -> 2131888045
            passwordConf != password -> 2131887774
            else -> {
                // Both passwordNew and passwordConf must be 8 to 20 characters long; a 7- or
                // 21-character value in either gives 2131887775.
                if (passwordNew.length < 8 || passwordNew.length > 20 || passwordConf.length < 8 || passwordConf.length > 20) {
                    2131887775
                } else {
                    // cntType counts how many of four classes (lower case, upper case, digit, the
                    // listed symbols) appear in passwordConf, each class at most once; passwordNew
                    // is not scanned.
                    var cntType = 0

                    val p1 = Pattern.compile("[a-z]")
                    val m1 = p1.matcher(passwordConf)
                    if(m1.find(0)) cntType++

                    val p2 = Pattern.compile("[A-Z]")
                    val m2 = p2.matcher(passwordConf)
                    if(m2.find(0)) cntType++

                    val p3 = Pattern.compile("[\\d]")
                    val m3 = p3.matcher(passwordConf)
                    if(m3.find(0)) cntType++

                    val p4 = Pattern.compile("[!@#\$%^&*_-]")
                    val m4 = p4.matcher(passwordConf)
                    if(m4.find(0)) cntType++

                    val result = if (cntType < 3) {
                        false
                    } else {
                        // matches() needs the whole string to come from the allowed set.
                        // "Abcdefg1" passes (three classes, eight allowed characters), "Abcdefg1 "
                        // fails on the space despite three classes, and "abcdefgh" fails earlier
                        // with cntType 1.
                        Pattern.compile("^[a-zA-Z\\d!@#\$%^&*_-]{8,20}").matcher(passwordConf).matches()
                    }

                    if (!result) {
                        2131887772
                    } else {
                        null
                    }
                }
            }
        }

        if (error != null) {
            h_2.H(this, PopupLambda(error))
        } else {
            // password itself is not passed on; ItemAction gets only passwordNew and passwordConf.
            c_2.k(this, true, ItemAction(8, this, passwordNew, passwordConf))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        userViewModel = e_2.p(this, ProfileViewModel::class.java) as ProfileViewModel
    }
}
