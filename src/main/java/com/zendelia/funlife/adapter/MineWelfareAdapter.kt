/*
 * Binds each banner entry to a welfare cell: its cover goes into iv_navigate, and its name and
 * title become the two texts.
 */
package com.zendelia.funlife.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ImageLoader

/**
 * 我的页福利：封面、标题与名称
 */
class MineWelfareAdapter : BaseQuickAdapter<BannerDataBean.DataBean, BaseViewHolder>(R.layout.item_mine_welfare) {
    override fun convert(helper: BaseViewHolder, item: BannerDataBean.DataBean?) {
        ImageLoader.load(Glide.with(mContext), item?.coverPic, helper.getView(R.id.iv_navigate))
        // The title view's id comes from com.zendelia.funlife.kstq.R, and the other ids come from
        // the app's own R.
        helper.setText(R.id.tv_navigate, item?.name)
            .setText(com.zendelia.funlife.kstq.R.id.tv_title, item?.title)
    }
}
