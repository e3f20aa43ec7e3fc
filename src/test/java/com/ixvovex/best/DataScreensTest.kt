/*
 * Drives the app's screens under Robolectric against the session ThirdLibManager seeds. It checks
 * that each list shows as many rows as its table holds, that rows bind the stored fields, and that
 * taps open the expected detail screens. Expected values are mostly read back from the DAOs. The
 * ten brand rows, their rank labels and the drone dial number are fixed.
 */
package com.ixvovex.best

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixvovex.best.activity.*
import com.ixvovex.best.adapter.NewAdapter
import com.ixvovex.model.data.NewData
import com.ixvovex.model.data.PlantData
import com.ixvovex.model.manager.ThirdLibManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DataScreensTest {

    /**
     * A getter, so each use reads ThirdLibManager's current session and never one captured when
     * the test object was built.
     */
    private val session get() = ThirdLibManager.greenDaoSession

    /**
     * Switches the main pager to the given page before a list is read, e.g. 1 for the plant list
     * and 2 for the brand ranking in the tests below.
     */
    private fun tab(page: Int) = launchMain().also {
        it.findViewById<ViewPager2>(R.id.mViewPager2).currentItem = page
        idle()
    }

    /**
     * Takes the next intent started from the activity and checks both its action and its data.
     * Comparing them as one list shows both values when the check fails.
     */
    private fun assertDials(from: Activity, uri: String) {
        val dial = shadowOf(from).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_DIAL, uri), listOf(dial.action, dial.dataString))
    }

    @Test
    fun homeShowsBannerShortcutsAndEveryNewsThatOpensItsDetail() {
        val main = launchMain()
        // The home list holds only its header row.
        assertEquals(1, main.list(0).adapter!!.itemCount)
        val header = main.homeHeader()
        // The banner height is half the screen width, e.g. 540 px on a 1080 px screen. Integer
        // division drops an odd pixel.
        assertEquals(main.resources.displayMetrics.widthPixels / 2, header.findViewById<View>(R.id.ivBanner).layoutParams.height)
        val news = header.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(session.ziXunDataDao.count(), news.adapter!!.itemCount.toLong())
        // Row index 1 is expected to bind id 2, so the news rows follow id order.
        val item = session.ziXunDataDao.load(2L)
        assertEquals(listOf(item.title, item.subTitle, item.time), listOf(R.id.tvTitle, R.id.tvSubTitle, R.id.tvTime).map { news.row(1).text(it) })

        news.row(1).performClick()
        val detail = opened(main, ZiXunDetailActivity::class.java)
        // The subtitle is expected wrapped in single quotes, e.g. 'abc' for abc.
        assertEquals(listOf(item.title, item.title, "'${item.subTitle}'", item.desc),
            listOf(detail.title()) + listOf(R.id.tvTitle, R.id.tvSubTitle, R.id.tvContent).map { detail.text(it) })
    }

    @Test
    fun plantListReloadsOnRefreshAndOpensItsDetail() {
        val main = tab(1)
        assertEquals(session.plantDataDao.count(), main.list(1).adapter!!.itemCount.toLong())
        // A row inserted straight into the table appears only after the refresh reruns the query.
        session.plantDataDao.insert(PlantData(null, "新帖", "内容", ""))
        // Fragment index 1 is the plant tab.
        main.mFragmentList[1].requireView().findViewById<SmartRefreshLayout>(R.id.mRefreshLayout).autoRefresh()
        idle()
        assertEquals(session.plantDataDao.count(), main.list(1).adapter!!.itemCount.toLong())

        main.list(1).row(0).performClick()
        val detail = opened(main, PlantDetailActivity::class.java)
        // Row 0 is expected to open id 1.
        val post = session.plantDataDao.load(1L)
        assertEquals(listOf(post.title, post.title, post.desc), listOf(detail.title(), detail.text(R.id.tvTitle), detail.text(R.id.tvContent)))
        val banner = detail.findViewById<Banner>(R.id.mBanner).getChildAt(0) as ViewPager2
        // One banner page per "|" segment, e.g. "a|b|c" gives 3 pages. The banner's first child is
        // read as its pager.
        assertEquals(post.cover.split("|").size, banner.adapter!!.itemCount)
    }

    @Test
    fun brandRankingShowsIndexAndOpensDetailThatDials() {
        val main = tab(2)
        // Exactly ten brand rows are seeded, matching the ids 1 to 10 that NewAdapter's rank
        // mapping covers.
        assertEquals(10, main.list(2).adapter!!.itemCount)
        // Row index 2 holds id 3, so it should show NO.3, index 9.5 and model_shape3.
        val row = main.list(2).row(2)
        val brand = session.newDataDao.load(3L)
        assertEquals(listOf("NO.3", brand.title, "品牌指数：9.5"), listOf(R.id.tvNo, R.id.tvTitle, R.id.tvF).map { row.text(it) })
        // createdFromResId names the drawable resource the background came from.
        assertEquals(R.drawable.model_shape3, shadowOf(row.background).createdFromResId)

        row.performClick()
        val detail = opened(main, NewDetailActivity::class.java)
        assertEquals(listOf(brand.title, brand.title, brand.subTitle, "NO.3", brand.company, brand.desc, "品牌指数：9.5"),
            listOf(detail.title()) + listOf(R.id.tvTitle, R.id.tvCl, R.id.tvNo, R.id.tvCompany, R.id.tvDesc, R.id.tvF).map { detail.text(it) })
        // The detail screen is expected to use the same id-to-shape mapping as the list row.
        assertEquals(R.drawable.model_shape3, shadowOf(detail.findViewById<View>(R.id.clItem).background).createdFromResId)
        detail.findViewById<View>(R.id.call).performClick()
        assertDials(detail, "tel:" + brand.phone)
    }

    @Test
    fun brandOutsideOneToTenGetsNoIndexOrBackground() {
        // Id 11 is set explicitly so it falls outside 1 to 10. Empty strings keep every field
        // non-null.
        session.newDataDao.insert(NewData(11L, "新品牌", "", "", "", "", "", ""))
        val detail = Robolectric.buildActivity(NewDetailActivity::class.java, Intent().putExtra("id", 11L)).setup().get()
        // No branch matches, so tvF is expected empty and no background is set.
        assertEquals("", detail.text(R.id.tvF))
        assertNull(detail.findViewById<View>(R.id.clItem).background)

        val adapter = NewAdapter(mutableListOf(session.newDataDao.load(11L)))
        // One holder is created and bound directly, with no list on screen, to check the adapter
        // alone.
        val holder = adapter.createViewHolder(RecyclerView(detail).apply { layoutManager = LinearLayoutManager(detail) }, 0)
        adapter.bindViewHolder(holder, 0)
        assertEquals("", holder.itemView.text(R.id.tvF))
        assertNull(holder.itemView.background)
    }

    @Test
    fun homeShortcutsOpenThePlantAndBrandLists() {
        // Each expected count is read once, when the triples are built, and each shortcut is tried
        // on a fresh main screen.
        for ((shortcut, screen, rows) in listOf(Triple(R.id.ll11, PlantActivity::class.java, session.plantDataDao.count()),
                Triple(R.id.ll33, NewActivity::class.java, session.newDataDao.count()))) {
            val main = launchMain()
            // ll11 should open the plant list and ll33 the brand list.
            main.homeHeader().findViewById<View>(shortcut).performClick()
            val list = opened(main, screen).findViewById<RecyclerView>(R.id.mRecyclerView)
            assertEquals(rows, list.adapter!!.itemCount.toLong())
        }
    }

    @Test
    fun droneListOpensDetailWithEveryImageAndDials() {
        val main = launchMain()
        main.homeHeader().findViewById<View>(R.id.ll22).performClick()
        val screen = opened(main, JiQiActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertEquals(session.jiQiDataDao.count(), list.adapter!!.itemCount.toLong())
        // Row index 1 is expected to bind drone id 2.
        val drone = session.jiQiDataDao.load(2L)
        assertEquals(drone.title, list.row(1).text(R.id.tvTitle))

        list.row(1).performClick()
        val detail = opened(screen, JiQiDetailActivity::class.java)
        assertEquals(listOf(drone.title, drone.desc), listOf(detail.title(), detail.text(R.id.tvTitle)))
        // One child view per "|" segment of covers.
        assertEquals(drone.covers.split("|").size, detail.findViewById<LinearLayout>(R.id.llDesc).childCount)
        detail.findViewById<View>(R.id.tvBuy).performClick()
        // Unlike the brand detail, this expected number is fixed in the test and not read from the
        // row.
        assertDials(detail, "tel:4000000000")
    }
}
