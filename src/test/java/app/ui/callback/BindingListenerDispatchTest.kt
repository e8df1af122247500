package app.ui.callback

import android.app.Application
import android.view.View
import android.widget.CheckBox
import app.callback.ChangeListener
import app.callback.CheckedChangeListener
import android.widget.CompoundButton
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bindings name their handler methods differently; each must get its view's source id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingListenerDispatchTest {

    private val context: Application get() = org.robolectric.RuntimeEnvironment.getApplication()

    @Test
    fun aClickReachesWhicheverHandlerMethodTheBindingOverrides() {
        val calls = mutableListOf<String>()
        val byOnClick = object : ClickHandler {
            override fun onClick(sourceId: Int) { calls += "onClick $sourceId" }
        }
        val byHandleCallback = object : ClickHandler {
            override fun handleCallback(sourceId: Int) { calls += "handleCallback $sourceId" }
        }
        val byListenerCall = object : ListenerCallback {
            override fun handleListenerCall(sourceId: Int) { calls += "handleListenerCall $sourceId" }
        }
        val view = View(context)
        view.setOnClickListener(ClickListener(byOnClick, 2)); view.performClick()
        view.setOnClickListener(ClickListener(byHandleCallback, 5)); view.performClick()
        view.setOnClickListener(OnClickListener(byListenerCall, 9)); view.performClick()
        assertEquals(listOf("onClick 2", "handleCallback 5", "handleListenerCall 9"), calls)
    }

    @Test
    fun aCheckChangeReachesTheHandlerWithItsIdAndState() {
        val calls = mutableListOf<String>()
        val handler = object : CheckedChangeListener {
            override fun onCheckedCallback(sourceId: Int, button: CompoundButton, checked: Boolean) {
                calls += "$sourceId $checked"
            }
        }
        val box = CheckBox(context)
        box.setOnCheckedChangeListener(ChangeListener(handler, 3))
        box.isChecked = true
        box.isChecked = false
        assertEquals(listOf("3 true", "3 false"), calls)
    }
}
