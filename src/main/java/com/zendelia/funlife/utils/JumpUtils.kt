package com.zendelia.funlife.utils

import android.app.Activity
import android.content.Intent
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.ui.activity.goods.GoodsDetailActivity

/**
 * 打开商品详情：每个商品卡片和网页桥都从这里进入 GoodsDetailActivity
 */
object JumpUtils {

    /**
     * Extras: goodsBean (the card's bean, which the detail page completes from the server) and
     * shopType (0 专场, 1 美妆). Without an activity the application context starts it in a new task.
     */
    @JvmStatic
    @JvmOverloads
    fun start(activity: Activity?, goodsBean: GoodsDataBean?, shopType: Int = 0) {
        if (goodsBean == null) return
        val context = activity ?: BaseApplication.getInstance()
        val intent = Intent(context, GoodsDetailActivity::class.java)
            .putExtra("goodsBean", goodsBean)
            .putExtra("shopType", shopType)
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
