/*
 * Hosts one SVM fragment chosen by the intent's "fragmentType" extra. Image and video fragments
 * get the file name and the current-video flag as arguments, and the storage fragment gets none. A
 * fresh start adds the fragment, and each new intent builds another fragment through the same
 * factory.
 */
package hmns.global.mobile.special.svm

import android.content.Intent
import android.os.Bundle

import com.bumptech.glide.d_2
import com.bumptech.glide.e_2

import hmns.global.mobile.R
import hmns.global.mobile.common.BaseActivity
import hmns.global.ui.common.UxBaseFragment

import app.di.StorageType

class SVMMainActivity : BaseActivity(null) {

    companion object {
        fun createFragment(intent: Intent): UxBaseFragment {
            // A missing file name becomes an empty string rather than null.
            val svmFileName = intent.getStringExtra("svmFileName") ?: ""
            // The flag is read from "showCurrent" but passed on to the fragment under
            // "isCurrentVideo".
            val isCurrentVIdeo = intent.getBooleanExtra("showCurrent", false)

            // Any other value, including a missing extra, falls to else and throws, so callers
            // must always set fragmentType.
            return when (intent.getSerializableExtra("fragmentType")) {
                StorageType.IMAGE  -> SVMImageFragment().apply {
                    arguments = d_2.c(
                        Pair("svmFileName", svmFileName),
                        Pair("isCurrentVideo", isCurrentVIdeo)
                    )
                }

                StorageType.VIDEO -> SVMVideoFragment().apply {
                    arguments = d_2.c(
                        Pair("svmFileName", svmFileName),
                        Pair("isCurrentVideo", isCurrentVIdeo)
                    )
                }

                StorageType.STORAGE -> SVMStorageFragment()

                else                       -> throw Exception()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fragment)

        // After recreation the fragment manager restores the fragment itself, so adding one again
        // would duplicate it.
        if (savedInstanceState == null) {
            e_2.e0(
                this,
                createFragment(intent)
            )
        }
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)

        // A null intent is ignored.
        newIntent?.also {
            e_2.a(
                this,
                createFragment(it)
            )
        }
    }
}
