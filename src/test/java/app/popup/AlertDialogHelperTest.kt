package app.popup

import android.app.Application
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import hmns.global.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlertDialogHelperTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        return controller.setup().get()
    }

    @Test
    fun showsItsTextsAndTheClickedButtonGetsTheDialog() {
        var positive: DialogInterface? = null
        var negative = false
        AlertDialogHelper(activity()).apply {
            setTitle("Remote start")
            setMessage("Start the engine now?")
            setPositiveButton(android.R.string.ok) { positive = it }
            setNegativeButton(android.R.string.cancel) { negative = true }
            show()
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Start the engine now?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).text.toString())

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertSame(dialog, positive)
        assertFalse(negative)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aNotCancelableDialogStaysOnBack() {
        AlertDialogHelper(activity()).apply {
            setMessage("Updating")
            setNotCancelable()
            show()
        }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
