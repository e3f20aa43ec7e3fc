package com.ixvovex.best.util

import android.content.Context
import android.widget.ImageView
import com.ixvovex.model.util.image.GlideImageLoader
import com.youth.banner.loader.ImageLoader

/**
 * Shows each banner page's path (an image url) through GlideImageLoader.
 */
class HomeBannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        GlideImageLoader.create(imageView).loadImage(path as String)
    }
}
