/*
 * Fetches a goods item's share info from the server, using the identifiers that start puts in the
 * intent extras. A loading view shows until the answer arrives. Then the screen shows the goods
 * card, the prices, the coupon, what the user earns from a friend's order, and the link. "复制文案"
 * copies the share text built by shareText and records it through ConfigUtils. "分享图片" passes the
 * received bean to GoodsShareActivity.
 */
package com.zendelia.funlife.ui.activity.goods

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.databinding.ActivityGoodsShareTextBinding
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.MyCallBack
import com.zendelia.funlife.utils.ext.showToast

/**
 * 分享文案：商品信息与分享链接（服务器生成），复制文案或去生成分享图
 */
class GoodsShareTextActivity : BaseActivity() {

    private lateinit var binding: ActivityGoodsShareTextBinding
    private var goods: GoodsDataBean? = null

    override fun getLayoutId(): Int = R.layout.activity_goods_share_text

    override fun initData() {
        binding = ActivityGoodsShareTextBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.tvRecomTitle.text = "分享文案"
        binding.tvShareText.text = "复制文案"
        binding.tvShareImg.text = "分享图片"
        // The loading view stays until the callback switches to the content or the error view.
        binding.multiView.showLoadingView()
        // Missing extras read as 0 for the ints and null for the strings; start always writes all
        // six extras.
        RequestAgent.getRetrofit().create(UrlPath.Goods::class.java).getShareInfo(
            intent.getStringExtra("itemId"), intent.getIntExtra("goodsSource", 0),
            intent.getIntExtra("activityId", 0), intent.getIntExtra("activityFlag", 0),
            intent.getIntExtra("shopType", 0), intent.getStringExtra("goodsSign")
        ).enqueue(object : MyCallBack<GoodsDataBean>() {
            override fun onSuccess(response: GoodsDataBean?) {
                // The call is not cancelled when the screen closes, so answers arriving after
                // finish are dropped before they touch any view.
                if (isFinishing) return
                if (response == null) {
                    // A success with no body takes the failure path with code 0, so the error view
                    // shows with this message.
                    onFail(0, "分享信息获取失败", null)
                } else {
                    binding.multiView.showContentView()
                    show(response)
                }
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                if (isFinishing) return
                binding.multiView.showErrorView()
                showToast(message)
            }
        })
    }

    private fun show(data: GoodsDataBean) {
        goods = data
        Glide.with(this).load(data.coverPic).into(binding.ivImg)
        binding.tvGoodsName.text = data.goodsTitle
        binding.tvOriginalPrice.text = String.format("原价¥%s", data.originalPrice)
        binding.tvOrderPrice.text = String.format("券后价¥%s", data.vipPrice?.finalPrice ?: data.originalPrice)
        val coupon = data.couponInfo?.amount ?: 0
        binding.llCoupon.visibility = if (coupon > 0) View.VISIBLE else View.GONE
        binding.tvCouponPrice.text = String.format("%d元券", coupon)
        // A missing share price counts as 0.0 and hides the line; 1.5 shows as ¥1.5.
        val shareMoney = data.vipPrice?.sharePrice ?: 0.0
        binding.tvShareMoney.visibility = if (shareMoney > 0) View.VISIBLE else View.GONE
        binding.tvShareMoney.text = String.format("好友下单你赚¥%s", shareMoney)
        binding.tvUrl.text = data.clickUrl
        binding.tvRecommendedReason.text = shareText(data)
        binding.tvShareText.setOnClickListener {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The text is rebuilt from the same bean on each tap, so it matches what
            // tvRecommendedReason shows.
            clipboard.setPrimaryClip(ClipData.newPlainText("share", shareText(data)))
            // Recorded as seen, so the clipboard goods search does not offer our own text back.
            ConfigUtils.setClipboardData(this, shareText(data))
            showToast("文案已复制，快去分享吧")
        }
        binding.tvShareImg.setOnClickListener {
            // Hands over the bean already fetched, so the poster screen makes no request;
            // GoodsShareActivity reads it back with getSerializableExtra.
            startActivity(Intent(this, GoodsShareActivity::class.java).putExtra("goodsBean", data))
        }
    }

    private fun shareText(data: GoodsDataBean): String {
        // With title "Cup", original 29.9, final 19.9 and link u, the result is "Cup",
        // "【原价】¥29.9", "【券后价】¥19.9", the dash line and "下单链接：u", each on its own line. With no
        // final price, the 【券后价】 line is left out.
        val sb = StringBuilder(data.goodsTitle ?: "")
        sb.append("\n【原价】¥").append(data.originalPrice)
        data.vipPrice?.finalPrice?.let { sb.append("\n【券后价】¥").append(it) }
        sb.append("\n-----------------\n下单链接：").append(data.clickUrl ?: "")
        return sb.toString()
    }

    override fun initListener() {
        backActivity()
    }

    companion object {
        /**
         * Opened from the goods detail and from the Baichuan share link, which has no Context: the
         * top activity starts it, or the application in a new task.
         */
        fun start(goodsSource: Int?, itemId: String?, activityId: Int?, activityFlag: Int?, shopType: Int?, goodsSign: String?) {
            // The top activity is null when no activity is on screen; the application context is
            // used then.
            val top = ActivityUtils.getTopActivity()
            val context: Context = top ?: BaseApplication.getInstance()
            val intent = Intent(context, GoodsShareTextActivity::class.java)
                .putExtra("goodsSource", goodsSource ?: 0)
                .putExtra("itemId", itemId)
                .putExtra("activityId", activityId ?: 0)
                .putExtra("activityFlag", activityFlag ?: 0)
                .putExtra("shopType", shopType ?: 0)
                .putExtra("goodsSign", goodsSign)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (top == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
