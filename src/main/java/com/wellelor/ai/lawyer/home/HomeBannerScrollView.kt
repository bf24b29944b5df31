/*
 * A ScrollView that measures its single child at the viewport's inner height plus the room taken
 * by lawyer_letter_banner. Content therefore scrolls only by the banner's height and margins. When
 * the banner is missing or hidden, the extra height is 0, over-scroll is turned off, and layout
 * snaps back to the top.
 */
package com.wellelor.ai.lawyer.home

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import com.wellelor.ai.lawyer.R

import kotlin.ranges.coerceAtLeast

class HomeBannerScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val child = getChildAt(0) ?: return
        val banner = child.findViewById<View>(R.id.lawyer_letter_banner)
        val bannerLayoutParams = banner?.layoutParams as? ViewGroup.MarginLayoutParams
        val extraHeight = if (banner != null && banner.visibility == View.VISIBLE) {
            // Example: an 800 px viewport with 20 px padding on each side gives 760; a 200 px
            // banner with 16 px margins adds 232, so the child is measured at exactly 992.
            banner.measuredHeight + (bannerLayoutParams?.topMargin ?: 0) + (bannerLayoutParams?.bottomMargin ?: 0)
        } else {
            0
        }
        val minContentHeight = (measuredHeight - paddingTop - paddingBottom).coerceAtLeast(0)
        // The child is measured a second time and keeps the width from the first pass.
        child.measure(
            MeasureSpec.makeMeasureSpec(child.measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(minContentHeight + extraHeight, MeasureSpec.EXACTLY),
        )
        overScrollMode = if (extraHeight > 0) OVER_SCROLL_IF_CONTENT_SCROLLS else OVER_SCROLL_NEVER
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        val banner = findViewById<View>(R.id.lawyer_letter_banner)
        if (banner == null || banner.visibility != View.VISIBLE) {
            scrollTo(0, 0)
        }
    }
}
