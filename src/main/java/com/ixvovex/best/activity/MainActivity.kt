/*
 * Hosts four fixed fragments in a ViewPager2 that the user cannot swipe, with a MagicIndicator tab
 * bar of icon-and-text titles. Every page change goes through setCurrentItem(index, false) with no
 * animation. It can come from a tab click, the ivAdd button or a LiveDataBus event. Page indices
 * tie everything together. Position i in mFragmentList, mTitleList, mTabNormal and mTabSelect must
 * describe the same tab. Reordering one list without the others would show the wrong fragment,
 * title or icon. Selection state shows only through the icon swap and the text's selected flag,
 * because no indicator line is drawn.
 */
package com.ixvovex.best.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.ixvovex.best.R
import com.ixvovex.best.fragment.HomeFragment
import com.ixvovex.best.fragment.NewFragment
import com.ixvovex.best.fragment.PlantFragment
import com.ixvovex.best.view.EditDialog
import com.ixvovex.model.base.BaseActivity
import com.ixvovex.model.base.BaseFragment
import com.ixvovex.model.fragment.MineFragment
import com.ixvovex.model.util.LiveDataBus
import com.ixvovex.model.util.ViewPager2Helper
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainActivity : BaseActivity() {
    /**
     * Order sets the page indices: 0 HomeFragment, 1 PlantFragment, 2 NewFragment, 3 MineFragment.
     */
    lateinit var mFragmentList: ArrayList<BaseFragment>
    private lateinit var mAdapter: FragmentStateAdapter

    private val mTitleList = listOf("首页", "盲盒种草", "盲盒品牌", "我的")
    /**
     * mTabNormal is shown for unselected tabs and mTabSelect for the selected one. Both are
     * indexed by tab position, so each needs one entry per fragment.
     */
    val mTabNormal = listOf(R.mipmap.tab11, R.mipmap.tab22, R.mipmap.tab33, R.mipmap.tab44)
    val mTabSelect = listOf(R.mipmap.tab1,R.mipmap.tab2,R.mipmap.tab3,R.mipmap.tab4)

    /**
     * Each key jumps straight to a fixed page: 2 is NewFragment, 3 is MineFragment, 1 is
     * PlantFragment. The posted Boolean is ignored, so any value switches.
     */
    override fun initLiveDataBus() {
        LiveDataBus.get().with("more_knowledge",Boolean::class.java).observe(this,
            Observer<Boolean> { findViewById<ViewPager2>(R.id.mViewPager2).setCurrentItem(2,false) })

        LiveDataBus.get().with("more_project",Boolean::class.java).observe(this,
            Observer<Boolean> { findViewById<ViewPager2>(R.id.mViewPager2).setCurrentItem(3,false) })

        LiveDataBus.get().with("more_success",Boolean::class.java).observe(this,
            Observer<Boolean> { findViewById<ViewPager2>(R.id.mViewPager2).setCurrentItem(1,false) })
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.ivAdd).setOnClickListener {
            // The first tap on ivAdd only jumps to page 1. A tap while page 1 is already showing
            // opens EditDialog instead.
            if(findViewById<ViewPager2>(R.id.mViewPager2).currentItem == 1) {
                EditDialog(this).show()
                return@setOnClickListener
            }
            findViewById<ViewPager2>(R.id.mViewPager2).setCurrentItem(1, false)
        }
    }

    override fun initData() {

    }

    override fun initView() {
        //透明状态栏
        ImmersionBar.with(this).transparentBar().init()
        // The adapter is built before mFragmentList is assigned. That works because its methods
        // are first called when it is attached to the pager, after the list exists.
        mAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return mFragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instance already held in the list for this position instead of
                // building a new one.
                return mFragmentList[position]
            }
        }
        mFragmentList = arrayListOf(
            HomeFragment(), PlantFragment(), NewFragment(), MineFragment()
        )
        findViewById<ViewPager2>(R.id.mViewPager2).adapter = mAdapter
        //禁用viewpager滑动
        findViewById<ViewPager2>(R.id.mViewPager2).isUserInputEnabled = false
        //设置预加载页面数量
        findViewById<ViewPager2>(R.id.mViewPager2).offscreenPageLimit = 4
        findViewById<MagicIndicator>(R.id.mMagicIndicator).setBackgroundColor(ContextCompat.getColor(this, R.color.mine_bar_color))
        val commonNavigator = CommonNavigator(this)
        //设置是否自适应模式，为true，根据内容的宽度均分填满，否则按内容的宽度
        commonNavigator.isAdjustMode = true
        //通过该属性我们可以很方便的进行多样式的导航栏
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mTitleList.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(context)
                val titleImg: ImageView
                val titleText: TextView
                // Inflated with no parent and then set as the title view's content.
                val customLayout: View =
                    LayoutInflater.from(context).inflate(R.layout.mine_pager_title_layout, null)
                titleImg = customLayout.findViewById(R.id.title_img)
                titleText = customLayout.findViewById(R.id.title_text)
                titleText.text = mTitleList[i]
                titleImg.setImageResource(mTabNormal[i])
                // 设置内容视图
                titleView.contentView = customLayout
                // 设置选中状态切换
                titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // `index` is this tab's own position, so its icon switches to the matching
                    // selected drawable. Setting isSelected lets any selector on the text change
                    // its look.
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleImg.setImageResource(this@MainActivity.mTabSelect[index])
                        titleText.isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleImg.setImageResource(this@MainActivity.mTabNormal[index])
                        titleText.isSelected = false
                    }

                    // The leave and enter callbacks are left empty. Tabs change look only at the
                    // moment of selection, never partway through.
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                }
                // 设置点击事件
                titleView.setOnClickListener {
                    // `i` is captured per title view, so each tab jumps to its own page.
                    findViewById<ViewPager2>(R.id.mViewPager2).setCurrentItem(i, false)
                }
                return titleView
            }

            // Returning null means no indicator line is drawn under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        findViewById<MagicIndicator>(R.id.mMagicIndicator).navigator = commonNavigator
        // Called after the navigator is attached, linking the indicator to the same ViewPager2 the
        // tabs and bus events drive.
        ViewPager2Helper.bind(findViewById<MagicIndicator>(R.id.mMagicIndicator), findViewById<ViewPager2>(R.id.mViewPager2))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }


}
