package com.ixvovex.model.util.image

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image url (http, file:///android_asset/...) into one ImageView through Glide.
 */
class GlideImageLoader private constructor(private val imageView: ImageView) {

    fun loadImage(url: String?) {
        Glide.with(imageView.context).load(url).into(imageView)
    }

    /**
     * Shows a plain colour until the image is in.
     */
    fun loadImageForColorPlaceholder(url: String?) {
        Glide.with(imageView.context).load(url).placeholder(ColorDrawable(Color.LTGRAY)).into(imageView)
    }

    companion object {
        fun create(imageView: ImageView): GlideImageLoader {
            return GlideImageLoader(imageView)
        }
    }
}
