/*
 * Keeps guide-page values in a process-wide in-memory map that stays until clear is called. A
 * later put with the same key overwrites the earlier value.
 */
package com.wellelor.lib.util

/**
 * 引导页数据缓存工具
 */
object GuideDataUtil {
    const val KEY_PURPOSE = "purpose"

    private val dataMap = mutableMapOf<String, Any>()

    fun put(key: String, value: Any) {
        dataMap[key] = value
    }

    fun putAll(map: Map<String, Any>) {
        dataMap.putAll(map)
    }

    fun get(key: String): Any? {
        return dataMap[key]
    }

    fun clear() {
        dataMap.clear()
    }

    fun getData(): Map<String, Any> {
        return dataMap
    }
}
