/*
 * Supplies the picker's linked lists from ChinaRegionUtil: provinces first, then cities looked up
 * by the selected province's id, then counties by the selected city's id. Each level is rebuilt on
 * every call by walking down from the province list, so the third level also recomputes both upper
 * levels. The find methods map a value back to its position in those same lists.
 */
package com.wellelor.lib.dialog

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider
import com.wellelor.lib.entity.CityEntity
import com.wellelor.lib.entity.CountyEntity
import com.wellelor.lib.entity.ProvinceEntity
import com.wellelor.lib.util.ChinaRegionUtil

class LocationProvider : LinkageProvider {

    override fun provideFirstData(): List<*> {
        val mutableListOf = mutableListOf<ProvinceEntity>()
        mutableListOf.addAll(ChinaRegionUtil.getProvinceList())
        return mutableListOf
    }

    override fun linkageSecondData(firstIndex: Int): List<*> {
        val mutableListOf = mutableListOf<CityEntity>()
        // An index outside the province list throws IndexOutOfBoundsException; a null result from
        // the city lookup leaves the returned list empty.
        val provinceEntity = provideFirstData()[firstIndex] as ProvinceEntity
        ChinaRegionUtil.getCityByProvince(provinceEntity.id)?.let { mutableListOf.addAll(it) }
        return mutableListOf
    }

    override fun linkageThirdData(firstIndex: Int, secondIndex: Int): List<*> {
        val mutableListOf = mutableListOf<CountyEntity>()
        val secondData = linkageSecondData(firstIndex)[secondIndex] as CityEntity
        ChinaRegionUtil.getCountyListByCity(secondData.id)?.let { mutableListOf.addAll(it) }
        return mutableListOf
    }

    override fun findFirstIndex(firstValue: Any?): Int {
        val provinceList =
            ChinaRegionUtil.getProvinceList()
        // indexOf returns -1 when the value is not in the list.
        return provinceList.indexOf(firstValue)
    }

    override fun findSecondIndex(firstIndex: Int, secondValue: Any?): Int {
        val secondList = linkageSecondData(firstIndex)
        return secondList.indexOf(secondValue)
    }

    override fun findThirdIndex(firstIndex: Int, secondIndex: Int, thirdValue: Any?): Int {
        val listThird = linkageThirdData(firstIndex, secondIndex)
        return listThird.indexOf(thirdValue)
    }

    override fun firstLevelVisible(): Boolean {
        return true
    }

    override fun thirdLevelVisible(): Boolean {
        return true
    }

}
