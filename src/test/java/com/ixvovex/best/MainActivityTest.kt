/*
 * Drives MainActivity under Robolectric through its tab bar, its LiveDataBus keys and its add
 * button, and checks which ViewPager2 page ends up current. Each test starts a fresh activity with
 * launchMain(), which also runs the main looper for two seconds so that pages and tabs exist
 * before any assertion.
 */
package com.ixvovex.best

import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.ixvovex.best.activity.MainActivity
import com.ixvovex.best.fragment.*
import com.ixvovex.model.fragment.MineFragment
import com.ixvovex.model.util.LiveDataBus
import net.lucode.hackware.magicindicator.MagicIndicator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Index of the page the pager shows, the value that every page check here compares against.
     */
    private fun MainActivity.page() = findViewById<ViewPager2>(R.id.mViewPager2).currentItem

    @Test
    fun tabsShowTheirPagesAndMarkTheSelectedOne() {
        val main = launchMain()
        assertEquals(listOf(HomeFragment::class, PlantFragment::class, NewFragment::class, MineFragment::class),
            main.mFragmentList.map { it::class })
        val navigator = main.findViewById<MagicIndicator>(R.id.mMagicIndicator).navigator!!
        val tabs = List(navigator.childCount) { navigator.getChildAt(it) }
        assertEquals(listOf("首页", "盲盒种草", "盲盒品牌", "我的"), tabs.map { it.text(R.id.title_text) })
        for (tapped in 0..3) {
            tabs[tapped].performClick()
            assertEquals(tapped, main.page())
            tabs.forEachIndexed { i, tab ->
                val icon = tab.findViewById<ImageView>(R.id.title_img).drawable
                // With tab 2 tapped, tab 2 must show mTabSelect[2] and every other tab i must show
                // its mTabNormal[i]; createdFromResId compares drawable resource ids, not pixels.
                assertEquals((if (i == tapped) main.mTabSelect else main.mTabNormal)[i], shadowOf(icon).createdFromResId)
                assertEquals(i == tapped, tab.findViewById<TextView>(R.id.title_text).isSelected)
            }
        }
    }

    @Test
    fun busKeysSwitchPages() {
        val main = launchMain()
        // Each bus key is paired with the page it should open, and the key doubles as the
        // assertion's failure message.
        for ((key, page) in listOf("more_knowledge" to 2, "more_project" to 3, "more_success" to 1)) {
            LiveDataBus.get().with(key, Boolean::class.java).postValue(true)
            // postValue only queues the value for the main thread, so the looper must run before
            // the observer can switch the page.
            idle()
            assertEquals(key, page, main.page())
        }
    }

    @Test
    fun addButtonFirstShowsThePlantPage() {
        val main = launchMain()
        main.findViewById<ImageView>(R.id.ivAdd).performClick()
        assertEquals(1, main.page())
    }
}
