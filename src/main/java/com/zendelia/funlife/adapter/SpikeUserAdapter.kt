/*
 * Lists flash-sale grab records: a rank badge chosen by position, the user name, the grab time and
 * an avatar. Glide loads the avatar with icon_header as both placeholder and error image. Any
 * exception while binding is swallowed, so a failing row may stay partly bound with a recycled
 * row's old content.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.application.BaseApplication
import com.zendelia.funlife.bean.UserSeckillRecordVo

class SpikeUserAdapter(data: MutableList<UserSeckillRecordVo>) :
    BaseQuickAdapter<UserSeckillRecordVo, BaseViewHolder>(
        R.layout.layout_spike_user_item, data
    ) {

    override fun convert(helper: BaseViewHolder, item: UserSeckillRecordVo) {
        try {
            // Rows 0 to 3 get their own badges; every row from index 4 on, e.g. the sixth, shares
            // icon_five.
            val id = when (helper.adapterPosition) {
                0 -> R.mipmap.icon_one
                1 -> R.mipmap.icon_two
                2 -> R.mipmap.icon_three
                3 -> R.mipmap.icon_four
                else -> R.mipmap.icon_five
            }
            helper.setImageResource(R.id.iv_number, id)
                .setText(R.id.tv_phone, item.userName)
                .setText(R.id.tv_second, item.grabTime)
            // Glide with the application context ties the load to the app's lifecycle rather than
            // to an Activity.
            Glide.with(BaseApplication.getInstance().applicationContext)
                .load(item.headPortrait)
                .error(R.mipmap.icon_header)
                .placeholder(R.mipmap.icon_header)
                .into(helper.getView<ImageView>(R.id.iv_header))
        } catch (e: Exception) {
        }
    }
}
