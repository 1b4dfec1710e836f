/*
 * Binds coupon goods beans into item_coupons_goods_list rows: title, original price, cover image
 * through ImageLoader, and a two-colour button label. Taps on tv_button go to the adapter's
 * child-click listener, which the host sets, rather than being handled here.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.PhoneBillGoodsBean
import com.zendelia.funlife.utils.ImageLoader

class PhoneBillListAdapter : BaseQuickAdapter<PhoneBillGoodsBean, BaseViewHolder>(R.layout.item_coupons_goods_list) {


    override fun convert(helper: BaseViewHolder, item: PhoneBillGoodsBean?) {
        helper.setText(R.id.tv_goods_name, item?.goodsTitle)
            .setText(R.id.tv_amount, "¥${item?.originalPrice}")

        val tv_button = helper.itemView.findViewById<TextView>(R.id.tv_button)
        val iv = helper.itemView.findViewById<ImageView>(R.id.iv_goods)
        ImageLoader.loadImage(Glide.with(mContext), item?.coverPic, iv)
        // Registers tv_button so the host's item child click listener receives the tap along with
        // this row's position.
        helper.addOnClickListener(R.id.tv_button)
        // Builds e.g. "花10元返5元", with the spend part in white and the rebate part in color_FFFA7F;
        // create() replaces the button text on each bind.
        SpanUtils.with(tv_button)
            .append("花${item?.couponLimitAmount}元")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.white))
            .append("返${item?.couponAmount}元")
            .setForegroundColor(ContextCompat.getColor(mContext, R.color.color_FFFA7F))
            .create()

    }

}
