/*
 * Shows one ViewPager2 page per image path through the ImageLoader once start() is called. Unlike
 * the Banner library, it neither turns pages by itself nor loops them, and it draws no indicator.
 */
package com.youth.banner

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.youth.banner.loader.ImageLoader

/**
 * Stand-in for the Banner library (Maven doesn't serve it): a ViewPager2 with one page per image
 * path, each shown through the ImageLoader, once start() is called.
 */
class Banner(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)
    private lateinit var imageLoader: ImageLoader
    private var images: List<Any> = emptyList()

    init {
        addView(pager, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    fun setImageLoader(imageLoader: ImageLoader): Banner {
        this.imageLoader = imageLoader
        return this
    }

    fun setImages(images: List<Any>): Banner {
        this.images = images
        return this
    }

    fun start(): Banner {
        val loader = imageLoader
        val paths = images
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = paths.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val imageView = ImageView(parent.context)
                imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                return object : RecyclerView.ViewHolder(imageView) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                loader.displayImage(holder.itemView.context, paths[position], holder.itemView as ImageView)
            }
        }
        return this
    }
}
