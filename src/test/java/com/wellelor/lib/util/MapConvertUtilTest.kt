/*
 * Checks that toMap, called both as an extension and as a plain call, reads only the fields of the
 * object's own class, in declaration order, keeping nulls. baseField from Base is left out, and a
 * null object gives an empty map.
 */
package com.wellelor.lib.util

import com.wellelor.lib.util.MapConvertUtil.toMap
import org.junit.Assert.assertEquals
import org.junit.Test

class MapConvertUtilTest {
    open class Base(val baseField: String = "base")

    class Member(val id: String, val name: String?, val role: Int) : Base()

    @Test
    fun onlyTheRuntimeClassFieldsAreReadInOrder() {
        val member = Member("m5", null, 2)
        val expected = mapOf("id" to "m5", "name" to null, "role" to 2)
        assertEquals(expected.toList(), member.toMap().toList())
        assertEquals(expected, MapConvertUtil.toMap(member))
        assertEquals(emptyMap<String, Any?>(), MapConvertUtil.toMap(null))
    }
}
