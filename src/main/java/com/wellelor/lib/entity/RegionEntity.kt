/*
 * Three separate id-and-name types whose toString returns the name, so a picker that shows items
 * by toString displays the name.
 */
package com.wellelor.lib.entity

/**
 * A province, city or county of the region picker, shown by name.
 */
data class ProvinceEntity(val id: String = "", val name: String = "") {
    override fun toString() = name
}

data class CityEntity(val id: String = "", val name: String = "") {
    override fun toString() = name
}

data class CountyEntity(val id: String = "", val name: String = "") {
    override fun toString() = name
}
