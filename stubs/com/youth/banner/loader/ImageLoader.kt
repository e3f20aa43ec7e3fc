package com.youth.banner.loader

import android.content.Context
import android.widget.ImageView

/**
 * Stand-in for the Banner library's ImageLoader (Maven doesn't serve it): shows one page's path
 * in that page's ImageView.
 */
abstract class ImageLoader {
    abstract fun displayImage(context: Context, path: Any, imageView: ImageView)
}
