/*
 * Opens a full-screen viewer from a list of image paths and a start index. The activity reads both
 * from the intent and hands them to showImages, which builds a pager of PhotoViews, keeps the
 * indicator text in step with page changes and calls back on taps, for which the activity passes
 * finish. showImages can fill any DialogViewPagerBinding.
 */
package com.wellelor.lib.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.photoview.PhotoView
import com.wellelor.lib.base.BaseActivity
import com.wellelor.lib.databinding.DialogViewPagerBinding
import com.wellelor.lib.util.ZZWebImage
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Shows images (URLs or file paths) full screen, one a page, starting at the given one. A tap
 * closes it.
 */
class ImageActivity : BaseActivity<BaseViewModel, DialogViewPagerBinding>() {

    companion object {
        fun showImage(urls: List<String>, position: Int) {
            // Copied to an ArrayList so the bundle can hold it as a string list.
            ActivityUtils.startActivity(bundleOf("urls" to ArrayList(urls), "position" to position), ImageActivity::class.java)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val urls = intent.getStringArrayListExtra("urls").orEmpty()
        // A missing list gives an empty pager.
        showImages(mDatabind, urls, intent.getIntExtra("position", 0)) { finish() }
    }
}

/** Fills the pager with [urls] and keeps the "2/5" indicator in step; [onTap] runs on a tap. */
internal fun showImages(binding: DialogViewPagerBinding, urls: List<String>, position: Int, onTap: () -> Unit) {
    fun indicate(index: Int) {
        // With one image or none the indicator is blank.
        binding.indicatorTextView.text = if (urls.size > 1) "${index + 1}/${urls.size}" else ""
    }
    binding.viewPager.adapter = object : PagerAdapter() {
        override fun getCount() = urls.size

        // Each page's object is the view itself, as returned from instantiateItem.
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, index: Int): Any {
            val view = PhotoView(container.context)
            view.setOnClickListener { onTap() }
            ZZWebImage.display(view, urls[index])
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return view
        }

        override fun destroyItem(container: ViewGroup, index: Int, item: Any) = container.removeView(item as View)
    }
    binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(index: Int) = indicate(index)
    })
    // Clamps the start: with 5 images, 7 becomes 4 and -1 becomes 0; with none it is 0.
    val start = position.coerceIn(0, maxOf(urls.size - 1, 0))
    binding.viewPager.currentItem = start
    // Set by hand, since onPageSelected does not fire when the pager is already on that page, as
    // it is at 0.
    indicate(start)
}
