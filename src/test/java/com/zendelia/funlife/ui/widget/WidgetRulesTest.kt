package com.zendelia.funlife.ui.widget

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import com.zendelia.funlife.R
import com.zendelia.funlife.ui.widget.status_view.StatusView
import com.zendelia.funlife.ui.widget.status_view.StatusViewBuilder
import com.zendelia.funlife.ui.widget.view.DetailScrollView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetRulesTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun statusViewSwitchesStatesAndRoutesRetries() {
        val clicks = ArrayList<String>()
        val view = StatusView(ctx).apply { addView(TextView(ctx).apply { id = R.id.tv_title }) }
        view.config(
            StatusViewBuilder.Builder().showEmptyRetry(false).showErrorRetry(true)
                .setOnEmptyRetryClickListener { clicks += "empty" }
                .setOnErrorRetryClickListener { clicks += "error" }
                .setOnNoNetRetryClickListener { clicks += "noNet" }
                .build()
        )
        view.showLoadingView()
        assertEquals(2, view.childCount)
        view.showEmptyView()
        assertEquals(2, view.childCount) // the empty page replaced the loading page
        assertEquals(View.GONE, view.findViewById<View>(R.id.layout_empty).findViewById<View>(R.id.tv_retry).visibility)

        view.showErrorView()
        assertNull(view.findViewById(R.id.layout_empty))
        view.findViewById<View>(R.id.ll_error).findViewById<View>(R.id.tv_retry).performClick()

        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION") shadowOf(cm).setActiveNetworkInfo(null)
        view.showErrorView() // offline: the no-network page and its own retry
        view.findViewById<View>(R.id.layout_no_net).findViewById<View>(R.id.tv_retry).performClick()
        assertEquals(listOf("error", "noNet"), clicks)

        view.showContentView()
        assertEquals(1, view.childCount)
        assertNotNull(view.findViewById(R.id.tv_title))
    }

    @Test
    fun detailScrollViewReportsHeaderFadeAndSection() {
        val scroll = DetailScrollView(ctx)
        scroll.addView(View(ctx).apply { minimumHeight = 5000 })
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 1000, 1000)
        val banner = View(ctx).apply { layout(0, 0, 1000, 500) }
        scroll.setBanner(banner, 100)
        scroll.setArrayDistance(arrayListOf(0, 800, 2000))
        val fades = ArrayList<Float>()
        val sections = ArrayList<Int>()
        scroll.setOnScrollChangedColorListener(object : DetailScrollView.OnScrollChangedColorListener {
            override fun onChanged(percentage: Float) { fades += percentage }
            override fun onChangedFirstColor(l: Float) {}
            override fun onChangedSecondColor(l: Float) {}
        })
        scroll.setOnSelectedIndicateChangedListener { sections += it }

        scroll.scrollTo(0, 200)  // half of banner minus header
        scroll.scrollTo(0, 900)  // past the second section's offset
        scroll.scrollTo(0, 2500)
        scroll.scrollTo(0, 100)
        assertEquals(listOf(0.5f, 1f, 1f, 0.25f), fades)
        assertEquals(listOf(1, 2, 0), sections)
    }
}
