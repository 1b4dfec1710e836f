package com.zendelia.funlife.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.databinding.ActivityImagepreviewBinding
import com.zendelia.funlife.databinding.LayoutFragmentimgViewBinding

/**
 * 大图预览：左右翻看 urls，从 position 开始；每张可缩放，加载完成前显示转圈；顶部 "序号/总数"，底部指示器。
 */
class ImagePreviewActivity : BaseActivity() {

    private lateinit var binding: ActivityImagepreviewBinding
    private var urls: List<String> = emptyList()

    override fun getLayoutId() = R.layout.activity_imagepreview

    override fun initData() {
        binding = ActivityImagepreviewBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        urls = intent.getStringArrayListExtra(URLS).orEmpty()
        binding.actImagepreviewVp.adapter = object : PagerAdapter() {
            override fun getCount() = urls.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val page = LayoutFragmentimgViewBinding.inflate(layoutInflater, container, false)
                Glide.with(this@ImagePreviewActivity).load(urls[position]).listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        page.fragmentimgLoading.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        page.fragmentimgLoading.visibility = View.GONE
                        return false
                    }
                }).into(page.fragmentimgIv)
                container.addView(page.root)
                return page.root
            }
        }
        val start = intent.getIntExtra(POSITION, 0).coerceIn(0, (urls.size - 1).coerceAtLeast(0))
        binding.actImagepreviewIndicator.onPageChanged(urls.size, start)
        binding.actImagepreviewIndicator.visibility = if (urls.size > 1) View.VISIBLE else View.GONE
        binding.actImagepreviewVp.currentItem = start
        showIndex(start)
    }

    private fun showIndex(position: Int) {
        binding.actImagepreviewIndex.text = if (urls.isEmpty()) "" else "${position + 1}/${urls.size}"
        binding.actImagepreviewIndicator.onPageSelected(position)
    }

    override fun initListener() {
        binding.actImagepreviewBack.setOnClickListener { finish() }
        binding.actImagepreviewVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showIndex(position)
        })
    }

    companion object {
        private const val POSITION = "position"
        private const val URLS = "urls"

        fun start(context: Context, position: Int, urls: ArrayList<String>) {
            val intent = Intent(context, ImagePreviewActivity::class.java)
                .putExtra(POSITION, position).putStringArrayListExtra(URLS, urls)
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
