package app.binding

import android.app.Application
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The adapters the binding classes put their values through. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppUtilsBindingTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun aMissingFlagHidesAndOnlyVisibleOrInvisibleKeepsTheSpace() {
        val view = View(context)
        AppUtils.setVisibleOrGone(view, true)
        assertEquals(View.VISIBLE, view.visibility)
        AppUtils.setVisibleOrGone(view, null)
        assertEquals(View.GONE, view.visibility)
        AppUtils.setVisibleOrInvisible(view, false)
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun theSameValueAgainDisturbsNeitherTextWatchersNorCheckListeners() {
        val text = TextView(context)
        var edits = 0
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { edits++ }
        })
        AppUtils.setText(text, "12 km")
        AppUtils.setText(text, StringBuilder("12 km"))
        AppUtils.setText(text, null)
        AppUtils.setText(text, null)
        assertEquals(2, edits)

        val box = CheckBox(context)
        var changes = 0
        box.setOnCheckedChangeListener { _, _ -> changes++ }
        AppUtils.setCheckedSafely(box, true)
        AppUtils.setCheckedSafely(box, true)
        AppUtils.setCheckedSafely(box, null)
        assertEquals(2, changes)
    }

    @Test
    fun aZeroOrMissingResourceClearsAndAKotlinFunctionServesAsClickListener() {
        val image = ImageView(context)
        AppUtils.setImageResourceSafe(android.R.drawable.star_on, image)
        AppUtils.setImageResourceSafe(0, image)
        assertNull(image.drawable)

        val button = View(context)
        var clicked: View? = null
        AppUtils.setClickListener(button, { v: View -> clicked = v })
        button.performClick()
        assertEquals(button, clicked)
    }
}
