/*
 * Binds each drawable resource id in the list to a banner page, fitting the whole image inside the
 * page without cropping.
 */
package com.wellelor.ai.lawyer.start

import android.widget.ImageView

import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class StartGuideAdapter(list: List<Int>) : BannerImageAdapter<Int>(list){

    override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        holder.imageView.setImageResource(data)
    }


}
