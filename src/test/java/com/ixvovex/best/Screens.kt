package com.ixvovex.best

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixvovex.best.activity.MainActivity
import com.wuhenzhizao.titlebar.widget.CommonTitleBar
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets two seconds pass on the main looper: posted work, layouts, refresh animations. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

/** MainActivity as the launcher starts it, settled. */
fun launchMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

/** The screen that [from] started last, checked to be a [type], launched with its intent. */
fun <T : Activity> opened(from: Activity, type: Class<T>): T {
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
}

/** The home list's header row (banner, shortcuts, news). */
fun MainActivity.homeHeader(): View = list(0).row(0)

fun MainActivity.list(page: Int): RecyclerView = mFragmentList[page].requireView().findViewById(R.id.mRecyclerView)

fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.text(id: Int) = window.decorView.text(id)

fun Activity.titleBar(): CommonTitleBar = findViewById(R.id.titleBar)

fun Activity.title() = titleBar().centerTextView.text.toString()
