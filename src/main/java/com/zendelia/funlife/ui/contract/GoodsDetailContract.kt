/*
 * Callbacks the goods-detail presenter drives. They cover the detail and similar goods, task
 * start, free-goods tips, the Pinduoduo auth result, the ways to go and buy, the seckill results,
 * dialogs and video, the red packet, and the first-order bag float. Only the data-showing
 * callbacks receive beans.
 */
package com.zendelia.funlife.ui.contract

import com.zendelia.funlife.bean.AdvertCodeBean
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.FirstOrderBagDataBean
import com.zendelia.funlife.bean.GoodsDataBean
import com.zendelia.funlife.bean.GrabUserListDataBean
import com.zendelia.funlife.bean.PddAuthBean
import com.zendelia.funlife.bean.RebatePackDataBean
import com.zendelia.funlife.bean.TaskConfigDataBean
import com.zendelia.funlife.bean.seckill.SeckillBean

/**
 * 商品详情：GoodsDetailPresenter 把每个接口的结果交给 GoodsDetailView 的对应方法
 */
interface GoodsDetailContract {

    interface GoodsDetailView {
        /**
         * Every bean parameter in this interface is nullable, so each implementation must handle
         * null.
         */
        fun showDetailData(detailData: GoodsDataBean?)
        fun showSimilarGoods(similarGoods: List<GoodsDataBean>?)
        fun startTask(dataBean: TaskConfigDataBean.DataBean?)
        fun showFreeGoodsTips(message: String?)
        fun pddAuth(response: PddAuthBean?)
        /**
         * Two forms of jump share this call, chosen by isShare; data is passed through as
         * received.
         */
        fun jumpTaobao(data: String?, isShare: Boolean)
        fun openAppToBuyFreeGoods()
        fun openAppToBuyGoods()
        fun spikeSucceed()
        fun showFindOrderButton()
        fun showRedPocket(packData: RebatePackDataBean?)
        fun openRedPocket(data: String?, dataBean: BannerDataBean.DataBean?)
        fun showSpikeFailDialog(data: GrabUserListDataBean?)
        fun hideSpikingDialog()
        fun showBagFloat(bagBean: FirstOrderBagDataBean.DataBean?)
        fun spikeVideo(response: AdvertCodeBean?)
        fun spikeVideoUpSuccess(response: SeckillBean?)
    }
}
