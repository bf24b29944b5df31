/*
 * Checks that getData returns the live map itself, not a snapshot. Later put and putAll calls show
 * in it, a later value for a key replaces the earlier one, and clear empties that same map.
 */
package com.wellelor.lib.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class GuideDataUtilTest {

    @Test
    fun answersGatherIntoOneLiveMapUntilCleared() {
        GuideDataUtil.clear()
        val data = GuideDataUtil.getData()
        GuideDataUtil.put(GuideDataUtil.KEY_PURPOSE, "咨询")
        GuideDataUtil.putAll(mapOf("occupation" to "律师", GuideDataUtil.KEY_PURPOSE to "维权"))
        assertEquals(mapOf("purpose" to "维权", "occupation" to "律师"), data)
        GuideDataUtil.clear()
        assertTrue(data.isEmpty())
    }
}
