package com.wellelor.lib.util

object MapConvertUtil {
    /**
     * 扩展函数，将任意对象转换为 Map
     */
    fun Any.toMap(): Map<String, Any?> {
        // Reads only fields declared on the runtime class, not superclass fields.
        return this::class.java.declaredFields
            .map { field ->
                field.isAccessible = true
                field.name to field.get(this)
            }
            .toMap(LinkedHashMap())
    }

    /** The same, called as MapConvertUtil.toMap(obj); null gives an empty map. */
    @JvmName("toMapOf")
    fun toMap(obj: Any?): Map<String, Any?> = obj?.toMap().orEmpty()
}
