/*
 * Fills an IntSparseArray with keys in scrambled order, then checks lookups, replacement, size and
 * missing keys.
 */
package collections

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home list and the paged lists pick their view-holder factory by view type through this map. */
@RunWith(RobolectricTestRunner::class)
class IntSparseArrayTest {

    @Test
    fun findsEveryKeyPutInAnyOrderPastTheFirstGrowth() {
        val map = IntSparseArray<String>()
        // 37 and 101 share no factor, so the 40 keys are distinct values in 0..100 out of order;
        // key 3 comes from it = 11 (407 mod 101).
        val keys = (0 until 40).map { (it * 37) % 101 }
        keys.forEach { map.put(it, "v$it") }
        map.insert(500, "last")
        map.insert(3, "replaced")
        keys.filter { it != 3 }.forEach { assertEquals("v$it", map.getOrDefault(it, null)) }
        assertEquals("replaced", map.getOrDefault(3, null))
        assertEquals("last", map.getOrDefault(500, null))
        // 40 keys plus 500 make 41, so inserting 3 again replaced its value without adding an
        // entry.
        assertEquals(41, map.mSize)
        assertNull(map.getOrDefault(1000, null))
        // An absent key returns the given default, here -1.
        assertEquals(-1, map.getOrDefault(-5, -1))
    }
}
