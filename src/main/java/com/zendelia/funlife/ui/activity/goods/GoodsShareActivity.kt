/*
 * Builds a share poster for the goods bean passed as the "goodsBean" extra. initData fills the
 * name, price, coupon and sales views and lists the goods pictures in a horizontal picker. The
 * `images` list is the only selection state: one entry is marked selected, and showPoster loads
 * that one into the poster. The save and share-image buttons render the laid-out poster view into
 * a bitmap through drawPoster. The Moments button shares the goods link through ShareUtils
 * instead.
 */
package com.zendelia.funlife.ui.activity.goods

import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.ShareBean
import com.zendelia.funlife.bean.ShareImgSelectBean
import com.zendelia.funlife.databinding.ActivityGoodsShareBinding
import com.zendelia.funlife.utils.ShareUtils
import com.zendelia.funlife.utils.ext.showToast
import java.io.File
import java.io.FileOutputStream

/**
 * 分享图：从商品图中选一张做海报（商品图、名称、价格、券、销量），保存或分享到微信
 */
class GoodsShareActivity : BaseActivity() {

    private lateinit var binding: ActivityGoodsShareBinding
    private val images = ArrayList<ShareImgSelectBean>()
    private var goods: GoodsDataBean? = null

    override fun getLayoutId(): Int = R.layout.activity_goods_share

    override fun initData() {
        // Binds to the first child of the content frame, reusing the view already set rather than
        // inflating a new one.
        binding = ActivityGoodsShareBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        val data = intent.getSerializableExtra("goodsBean") as GoodsDataBean?
        goods = data
        binding.tvName.text = data?.goodsTitle
        // The VIP final price wins over the original price: finalPrice 19.9 with originalPrice
        // 29.9 shows ¥19.9.
        binding.tvPrice.text = String.format("¥%s", data?.vipPrice?.finalPrice ?: data?.originalPrice)
        val coupon = data?.couponInfo?.amount ?: 0
        // The coupon row shows only for an amount above 0; a missing coupon counts as 0.
        binding.llCoupon.visibility = if (coupon > 0) View.VISIBLE else View.GONE
        binding.tvCoupons.text = "券"
        binding.tvCouponPrice.text = String.format("%d元", coupon)
        binding.llSales.visibility = if ((data?.volume ?: 0) > 0) View.VISIBLE else View.GONE
        binding.tvSales.text = String.format("月销%d", data?.volume ?: 0)
        // No QR-code generator is linked in; the poster carries the link in the shared text instead.
        binding.ivCode.visibility = View.GONE
        // Banners come first; a missing or empty banner list falls back to the cover picture
        // alone, and with neither the picker stays empty.
        val pics = (data?.banners ?: mutableListOf()).ifEmpty { listOfNotNull(data?.coverPic) }
        // The first picture starts selected, so the poster has an image before any tap.
        pics.forEachIndexed { i, url ->
            images.add(ShareImgSelectBean().apply { img = url; select = i == 0 })
        }
        // The picker shows only when there is a choice, that is two or more pictures.
        binding.llShareImg.visibility = if (images.size > 1) View.VISIBLE else View.GONE
        val adapter = ShareImgAdapter(images, this)
        binding.rvShare.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvShare.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            // One picture at a time: the tapped one becomes the poster's image.
            images.forEachIndexed { i, bean -> bean.select = i == position }
            adapter.notifyDataSetChanged()
            showPoster()
        }
        showPoster()
    }

    private fun showPoster() {
        // With no selected entry the URL is null.
        Glide.with(this).load(images.firstOrNull { it.select == true }?.img).into(binding.ivGoods)
    }

    override fun initListener() {
        backActivity()
        binding.btnSaveCode.setOnClickListener {
            val poster = drawPoster() ?: return@setOnClickListener
            // insertImage returns the new item's URI string, or null when the insert fails; that
            // result picks the toast.
            val uri = MediaStore.Images.Media.insertImage(contentResolver, poster, "goods_share_${System.currentTimeMillis()}", null)
            showToast(if (uri != null) "海报已保存到相册" else "保存失败")
        }
        binding.btnShareWx.setOnClickListener {
            val poster = drawPoster() ?: return@setOnClickListener
            // The cache file has a fixed name, so each share overwrites the previous poster.
            val file = File(cacheDir, "goods_share.png")
            FileOutputStream(file).use { poster.compress(Bitmap.CompressFormat.PNG, 100, it) }
            ShareUtils.shareImageToWeChat(this, file)
        }
        binding.btnShareFriend.setOnClickListener {
            // Moments gets a link card rather than the image, so it needs the bean; without one
            // the tap does nothing.
            val g = goods ?: return@setOnClickListener
            ShareUtils.shareByPlatform(this, SHARE_MEDIA.WEIXIN_CIRCLE,
                ShareBean(g.goodsTitle ?: "", String.format("券后价¥%s", g.vipPrice?.finalPrice ?: g.originalPrice),
                    g.coverPic ?: "", g.clickUrl ?: ""))
        }
    }

    /** The poster view drawn into a bitmap; null before it is laid out. */
    private fun drawPoster(): Bitmap? {
        val poster = binding.llBg
        // The size is 0 before the first layout pass, and createBitmap rejects a zero width or
        // height.
        if (poster.width <= 0 || poster.height <= 0) {
            showToast("海报还没准备好")
            return null
        }
        val bitmap = Bitmap.createBitmap(poster.width, poster.height, Bitmap.Config.ARGB_8888)
        // draw renders the view as it is now, so the picture appears only once Glide has loaded
        // it.
        poster.draw(Canvas(bitmap))
        return bitmap
    }
}
