/*
 * Each display overload ends in one Glide request bound to the view. The URL and placeholder forms
 * build on the options overload and its disk caching.
 */
package com.wellelor.lib.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads images by URL with Glide.
 */
object ZZWebImage {

    interface ImageLoadingListener {
        fun start() {}

        fun end(drawable: Drawable?)

        fun onError() {}
    }

    /**
     * ALL caches both the downloaded data and the decoded result on disk.
     */
    fun getDefaultOptions(): RequestOptions = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)

    fun display(view: ImageView, url: String?) = display(view, url, getDefaultOptions())

    /** A drawable of the app, such as a list icon. */
    fun display(view: ImageView, @DrawableRes resId: Int) {
        // Uses Glide's own defaults, not getDefaultOptions.
        Glide.with(view).load(resId).into(view)
    }

    /** placeHolder shows while loading and when the load fails. */
    fun display(view: ImageView, url: String?, @DrawableRes placeHolder: Int) =
        display(view, url, getDefaultOptions().placeholder(placeHolder).error(placeHolder))

    fun display(view: ImageView, url: String?, options: RequestOptions) {
        // Glide treats a null url as a failed load, so the error drawable in options applies.
        Glide.with(view).load(url).apply(options).into(view)
    }

    /** The listener gets the drawable; the view is left to it. */
    fun display(view: ImageView, url: String?, listener: ImageLoadingListener) {
        listener.start()
        // A CustomTarget built without a size loads the original size. start runs before the
        // request, end on success, and onError on failure.
        Glide.with(view).load(url).apply(getDefaultOptions()).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = listener.end(resource)

            override fun onLoadFailed(errorDrawable: Drawable?) = listener.onError()

            // A clear does not notify the listener.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}
