/*
 * Binds selectable share images into list cells, loading each picture with Glide tied to the
 * activity and marking the selected entries.
 */
package com.zendelia.funlife.ui.activity.goods

import android.view.View
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.ShareImgSelectBean
import com.zendelia.funlife.utils.ImageLoader

class ShareImgAdapter(list: ArrayList<ShareImgSelectBean>,private val activity: GoodsShareActivity): BaseQuickAdapter<ShareImgSelectBean, BaseViewHolder>(
    R.layout.item_share_img,list){

    override fun convert(helper: BaseViewHolder, item: ShareImgSelectBean?) {
        // This image id is taken from a different R class than the other ids here.
        val imageView = helper.getView<ShapeableImageView>(com.zendelia.funlife.kstq.R.id.iv_img)
        ImageLoader.loadImage(Glide.with(activity),item?.img,imageView)
        val view = helper.getView<View>(R.id.iv_select)
        // A null item or null select counts as unselected, giving a hidden marker and zero stroke.
        // A selected entry gets the marker and a 2dp stroke.
        view.visibility = if(item?.select == true)View.VISIBLE else View.GONE
        imageView.setStrokeWidthResource(if(item?.select==true)R.dimen.dp_2 else R.dimen.dp_0)
    }
}
