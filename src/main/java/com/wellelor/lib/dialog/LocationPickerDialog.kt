/*
 * Bottom dialog with a three-level province, city and county wheel picker. On confirm it passes
 * the three selected entities to onLocation and then closes.
 */
package com.wellelor.lib.dialog

import android.content.Context
import android.os.Bundle
import com.wellelor.lib.databinding.DialogLocationPickerBinding
import com.wellelor.lib.entity.CityEntity
import com.wellelor.lib.entity.CountyEntity
import com.wellelor.lib.entity.ProvinceEntity

class LocationPickerDialog(
    context: Context,
    private val onLocation: (province: ProvinceEntity, city: CityEntity, county: CountyEntity) -> Unit,
) : ZZBottomDialog(context) {

    lateinit var binding: DialogLocationPickerBinding
    private val locationProvider = LocationProvider()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogLocationPickerBinding.inflate(layoutInflater)
        setView(binding.root)
        initView()
    }

    private fun initView() {
        binding.titleTextView.text = "全部区域"
        // The wheels load their lists from a LocationProvider, which builds the city and county
        // lists from the currently selected indexes.
        binding.linkPicker.setData(LocationProvider())
        binding.confirmButton.setOnClickListener {
            // Each wheel's current item is cast to its entity type, so a wheel holding any other
            // type throws ClassCastException here.
            val province = binding.linkPicker.firstWheelView.currentItem as ProvinceEntity
            val city = binding.linkPicker.secondWheelView.currentItem as CityEntity
            val county = binding.linkPicker.thirdWheelView.currentItem as CountyEntity

            onLocation.invoke(province, city, county)

            dismiss()
        }
    }
}
