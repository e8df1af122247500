/*
 * Hosts PersonalServiceFragment and passes it the page and the optional move-to action from its
 * intent. Both createIntent and onCreate carry the page as an enum ordinal under the
 * PersonalPageType class name, with -1 meaning no page.
 */
package hmns.global.mobile.pages.personalservice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import hmns.global.mobile.common.BaseActivity
import personal.PersonalPageType

class PersonalServiceActivity : BaseActivity(null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tells initFragmentFromClass whether this is a fresh start or a restore from saved state.
        val initFragment = savedInstanceState == null

        val arguments = Bundle()

        val pageIndex: Int = getIntent().getIntExtra(
            PersonalPageType::class.java.name, -1
        )

        // An index outside the enum's range makes get throw. With -1 the page is left out of the
        // arguments, and the fragment then falls back to PersonalPageType.All.
        val pageType: PersonalPageType? =
            if (pageIndex == -1) null else PersonalPageType::class.java.enumConstants?.get(
                pageIndex
            )

        if (pageType != null) {
            arguments.putInt(PersonalPageType::class.java.name, pageType.ordinal)
        }

        getIntent().getStringExtra("EXTRA_STR_MOVE_TO_ACTION")?.let {
            arguments.putString("EXTRA_STR_MOVE_TO_ACTION", it)
        }

        initFragmentFromClass(
            PersonalServiceFragment::class.java,
            initFragment,
            arguments
        )
    }


    companion object {
        /** Opens the screen on [page] (all of it when null), with an optional action to move to. */
        @JvmStatic
        fun createIntent(context: Context, page: PersonalPageType?, moveToAction: String?): Intent =
            Intent(context, PersonalServiceActivity::class.java).apply {
                // A null page is stored as -1, which onCreate reads back as no page.
                putExtra(PersonalPageType::class.java.name, page?.ordinal ?: -1)
                if (moveToAction != null) putExtra("EXTRA_STR_MOVE_TO_ACTION", moveToAction)
            }
    }
}
