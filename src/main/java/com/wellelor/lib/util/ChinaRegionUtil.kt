/*
 * Parses the region asset once, lazily on first use, and answers every query from that one list.
 * Each lookup maps the parsed nullable fields to entities, using empty strings where an id or name
 * is missing.
 */
package com.wellelor.lib.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.google.gson.reflect.TypeToken
import com.wellelor.lib.entity.CityEntity
import com.wellelor.lib.entity.CountyEntity
import com.wellelor.lib.entity.ProvinceEntity

/**
 * Provinces, their cities and the cities' counties, from the asset china_region.json: a list of
 * {id, name, children}, read once.
 */
object ChinaRegionUtil {
    private class Region(val id: String?, val name: String?, val children: List<Region>?)

    private val provinces: List<Region> by lazy {
        GsonUtils.fromJson<List<Region>>(ResourceUtils.readAssets2String("china_region.json"), object : TypeToken<List<Region>>() {}.type)
            .orEmpty()
    }

    fun getProvinceList(): List<ProvinceEntity> = provinces.map { ProvinceEntity(it.id.orEmpty(), it.name.orEmpty()) }

    /**
     * Null when no province has this id or the province has no children.
     */
    fun getCityByProvince(id: String): List<CityEntity>? =
        provinces.find { it.id == id }?.children?.map { CityEntity(it.id.orEmpty(), it.name.orEmpty()) }

    /**
     * Searches the cities of every province and takes the first id match. Null when there is no
     * match or the city has no counties.
     */
    fun getCountyListByCity(id: String): List<CountyEntity>? =
        provinces.flatMap { it.children.orEmpty() }.find { it.id == id }?.children?.map { CountyEntity(it.id.orEmpty(), it.name.orEmpty()) }
}
