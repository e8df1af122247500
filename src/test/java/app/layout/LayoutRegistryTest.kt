package app.layout

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The binding mapper finds a layout by its root tag: each tag must name the layout whose id it gives. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutRegistryTest {

    @Test
    fun everyTagGivesTheIdOfTheLayoutItNames() {
        val context = RuntimeEnvironment.getApplication()
        val table = LayoutRegistry.layoutIds
        assertTrue(table.size > 300)
        for ((tag, id) in table) {
            val name = (tag as String).substringAfter('/').removeSuffix("_0")
            assertEquals(tag, context.resources.getIdentifier(name, "layout", context.packageName), id)
        }
    }
}
