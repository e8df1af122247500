package app.collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class KeyValueMapTest {

    @Test
    fun keepsInsertionOrderAcrossGrowthUpdatesAndRemovals() {
        val map = KeyValueMap(2)
        for (i in 0 until 5) map.put("k$i", i)
        assertNull(map.put(null, "null key"))
        assertEquals(2, map.put("k2", 20))
        assertEquals(6, map.size)
        assertEquals(20, map["k2"])
        assertEquals("null key", map[null])

        assertEquals(1, map.remove("k1"))
        assertFalse(map.containsKey("k1"))
        val keys = ArrayList<Any?>()
        map.keyIterator().forEach { keys.add(it) }
        assertEquals(listOf("k0", "k2", "k3", "k4", null), keys)
    }

    @Test
    fun entriesWriteThroughAndIteratorRemoves() {
        val map = KeyValueMap()
        map.put("a", 1)
        map.put("b", 2)
        map.put("c", 3)
        val it = map.entryIterator()
        val a = it.next()
        assertEquals(1, a.setValue(10))
        assertEquals(10, map["a"])
        assertEquals("b=2", it.next().toString())
        it.remove()
        assertFalse(map.containsKey("b"))
        assertEquals(2, map.size)
        assertTrue(runCatching { it.remove() }.isFailure)

        map.build()
        assertTrue(runCatching { map.put("d", 4) }.exceptionOrNull() is UnsupportedOperationException)
        val values = ArrayList<Any?>()
        map.valueIterator().forEach { values.add(it) }
        assertEquals(listOf(10, 3), values)
    }
}
