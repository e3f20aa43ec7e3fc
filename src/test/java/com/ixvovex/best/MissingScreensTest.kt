/*
 * Checks the screens reached from MainActivity and its pages: the banner and title-bar entries,
 * the post dialog behind the add button, the privacy and agreement pages, and the loan record
 * list. Robolectric only records startActivity calls, so opened() reads the last recorded intent,
 * checks its target class and launches that activity by hand. assertBackCloses then taps the title
 * bar's left button and expects the screen to be finishing.
 */
package com.ixvovex.best

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.activity.*
import com.ixvovex.best.adapter.RecordAdapter
import com.ixvovex.model.base.PrivacyWebActivity
import com.ixvovex.model.data.RecordData
import com.ixvovex.model.manager.ThirdLibManager
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MissingScreensTest {

    private fun assertBackCloses(activity: Activity) {
        activity.titleBar().leftImageButton.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * The URL last handed to the page's WebView, or null if nothing was loaded.
     */
    private fun loadedUrl(page: Activity) = shadowOf(page.findViewById<WebView>(R.id.mWebView)).lastLoadedUrl

    @Test
    fun bannerOpensStudyPage() {
        val main = launchMain()
        main.homeHeader().findViewById<View>(R.id.ivBanner).performClick()
        assertBackCloses(opened(main, StudyActivity::class.java))
    }

    @Test
    fun titleBarRightButtonOpensMessages() {
        val main = launchMain()
        main.titleBar().rightImageButton.performClick()
        val messages = opened(main, XiaoXiActivity::class.java)
        assertEquals("消息", messages.title())
        assertBackCloses(messages)
    }

    @Test
    fun editDialogSavesANewPostAndRefusesAnEmptyOne() {
        val main = launchMain()
        val dao = ThirdLibManager.greenDaoSession.plantDataDao
        // The row count before the dialog is used, so the checks below measure only this test's
        // effect on the post table.
        val before = dao.count()
        // The first tap on the add button moves to the plant page and the second opens the edit
        // dialog, which ShadowDialog then returns as the latest dialog.
        repeat(2) { main.findViewById<ImageView>(R.id.ivAdd).performClick() }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etTitle).setText("新帖")
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        // With only a title filled in, submitting shows this toast and leaves the table's row
        // count unchanged.
        assertEquals("请填写标题和内容", ShadowToast.getTextOfLatestToast())
        assertEquals(before, dao.count())

        dialog.findViewById<EditText>(R.id.etContent).setText("内容")
        dialog.findViewById<View>(R.id.tvSubmit).performClick()
        // With both fields set, submitting closes the dialog and the last loaded row holds the
        // typed title and content.
        assertFalse(dialog.isShowing)
        val post = dao.loadAll().last()
        assertEquals(listOf("新帖", "内容"), listOf(post.title, post.desc))
    }

    @Test
    fun mineEntriesOpenPrivacyPolicyAndUserAgreement() {
        val main = launchMain()
        // Page 3 of the fragment list is MineFragment, so its view holds the privacy and agreement
        // entries.
        val mine = main.mFragmentList[3].requireView()
        mine.findViewById<View>(R.id.tvPrivacy).performClick()
        val privacy = opened(main, PrivacyWebActivity::class.java)
        assertTrue(privacy.intent.getStringExtra("url")!!.endsWith("privacy_policy.html"))
        assertEquals(listOf("隐私政策", "https://www.wulihub.com.cn/gc/example/index.html"), listOf(privacy.title(), loadedUrl(privacy)))
        assertBackCloses(privacy)

        mine.findViewById<View>(R.id.tvAgreement).performClick()
        val agreement = opened(main, PrivacyWebActivity::class.java)
        assertEquals(listOf("用户协议", agreement.intent.getStringExtra("url")), listOf(agreement.title(), loadedUrl(agreement)))
    }

    @Test
    fun privacyPageWithoutUrlLoadsNothing() {
        val page = Robolectric.buildActivity(PrivacyWebActivity::class.java).setup().get()
        // Started without a url extra, the page shows an empty title and its WebView never loads
        // anything.
        assertEquals(listOf("", null), listOf(page.title(), loadedUrl(page)))
    }

    @Test
    fun loanRecordRowsShowTheirStateAndOpenTheirDetail() {
        val dao = ThirdLibManager.greenDaoSession.recordDataDao
        // The two records have different amounts, status text and last field, so the expected
        // values for the two rows below can be told apart.
        dao.insert(RecordData(null, "张三", "李四", "1000", "装修", "2027-01-01", "", 1))
        dao.insert(RecordData(null, "王五", "赵六", "500", "学费", "2027-02-01", "已还清", 2))
        // A bare Activity hosts RecordAdapter in its own RecyclerView, so the rows are tested
        // apart from any app screen. idle() lets the list lay out; without it
        // findViewHolderForAdapterPosition finds no holder and row() fails.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(host).apply { layoutManager = LinearLayoutManager(host) }
        list.adapter = RecordAdapter(dao.loadAll())
        host.setContentView(list)
        idle()

        val ids = listOf(R.id.tvEnd, R.id.tv1, R.id.tv4, R.id.tvMoney)
        // For the record with amount "1000" the row shows 出借金额：1000元 and the badge 未结清. The second
        // record's row swaps the two role labels and shows 借款金额：500元 and 已结清.
        assertEquals(listOf("未结清", "出借人", "借款人", "出借金额：1000元"), ids.map { list.row(0).text(it) })
        assertEquals(listOf("已结清", "借款人", "出借人", "借款金额：500元"), ids.map { list.row(1).text(it) })
        assertEquals(listOf(R.drawable.bg_shape1, R.drawable.bg_shape2),
            (0..1).map { shadowOf(list.row(it).findViewById<View>(R.id.tvEnd).background).createdFromResId })

        list.row(1).performClick()
        val detail = opened(host, RecordDetailActivity::class.java)
        assertTrue(detail.text(R.id.tvContent).contains("王五"))
        assertBackCloses(detail)
    }
}
