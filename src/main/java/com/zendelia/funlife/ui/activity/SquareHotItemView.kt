/*
 * Renders one feed post in an inflated layout: avatar, name, time, text, an image strip and an
 * optional goods card. Each constructor inflates the same layout into this frame and wires the
 * image adapter once. setData must then be called to fill the views, and it can be called again to
 * rebind. The image click handler reads the stored post at click time, so a preview shows the
 * pictures of the post bound most recently.
 */
package com.zendelia.funlife.ui.activity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.SquareHotImageAdapter
import com.zendelia.funlife.bean.SquareHot
import com.zendelia.funlife.utils.ImageLoader
import com.zendelia.funlife.utils.format2
import com.zendelia.funlife.utils.setTextColorc

class SquareHotItemView : FrameLayout {

    /**
     * Last post passed to setData. It stays null until the first bind, and an image click then
     * previews an empty list.
     */
    private var data: SquareHot? = null

    constructor(context: Context) : super(context){
        val view=LayoutInflater.from(context).inflate(R.layout.layout_squarehot_item_view,this)
        initView(view)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val view=LayoutInflater.from(context).inflate(R.layout.layout_squarehot_item_view,this)
        initView(view)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val view=LayoutInflater.from(context).inflate(R.layout.layout_squarehot_item_view,this)
        initView(view)
    }

    /**
     * Creates the image adapter once per view. setData reaches it later through getAdapter, not
     * through a field.
     */
    private fun initView(view: View){
        val adapter = SquareHotImageAdapter()
        adapter.setOnItemClick {
            // Copies the current post's picture URLs into a fresh ArrayList at click time, so a
            // rebound view previews its new post. A null uploadPic gives an empty list.
            val list = ArrayList<String>()
            data?.uploadPic?.forEach {
                list.add(it)
            }
            ImagePreviewActivity.start(context,it,list)
        }
        view.findViewById<RecyclerView>(R.id.squarehot_item_rv)?.apply {
            this.adapter = adapter
        }
    }

    fun setData(data: SquareHot){
        this.data = data
        // pubSource 1 marks a post sent by the official account
        val officialSend = data.pubSource == 1;
        // Both branches set every header view, visibility included, so a reused view keeps no
        // leftover state from the other kind of post.
        if(officialSend){
            findViewById<ShapeableImageView>(R.id.squarehot_item_photo)?.apply {
                ImageLoader.loadImage(
                    Glide.with(context),
                    R.mipmap.start_logo,
                    this
                )
            }
            findViewById<TextView>(R.id.squarehot_item_name)?.apply {
                this.setTextColorc(R.color.color_333333)
                this.text = "快省特权宝"
            }
            findViewById<TextView>(R.id.squarehot_item_time)?.apply {
                // Official posts show sendTime here, while user posts show issue in the same view.
                this.text = data.sendTime
            }
            findViewById<ImageView>(R.id.squarehot_item_official)?.apply {
                this.visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.squarehot_item_code)?.apply {
                this.visibility = View.GONE
                this.text = data.luckyNumber
            }
        }else{
            findViewById<ShapeableImageView>(R.id.squarehot_item_photo)?.apply {
                ImageLoader.loadImage(
                    Glide.with(context),
                    R.mipmap.ic_head2,
                    this
                )
            }
            findViewById<TextView>(R.id.squarehot_item_name)?.apply {
                this.setTextColorc(R.color.color_333333)
                this.text = data.nickName

            }
            findViewById<TextView>(R.id.squarehot_item_time)?.apply {
                this.text = data.issue
            }
            findViewById<ImageView>(R.id.squarehot_item_official)?.apply {
                this.visibility = View.GONE
            }
            findViewById<TextView>(R.id.squarehot_item_code)?.apply {
                this.visibility = View.VISIBLE
                this.text = data.luckyNumber
            }
        }
        findViewById<TextView>(R.id.squarehot_item_content)?.apply {
            this.text = data.presetContent
        }
        // Skipped when the RecyclerView is absent or holds an adapter of another type.
        getAdapter()?.apply {
            this.setNewData(data.uploadPic)
        }
        // A null goodsId counts as 0. Null or 0 hides the goods card, and any other id, such as
        // 42, shows it. The goods fields below are filled either way.
        if((data.goodsId ?: 0L)==0L){
            findViewById<ConstraintLayout>(R.id.squarehot_item_goods)?.apply {
                this.visibility = View.GONE
            }
        }else{
            findViewById<ConstraintLayout>(R.id.squarehot_item_goods)?.apply {
                this.visibility = View.VISIBLE
            }
        }
        findViewById<ShapeableImageView>(R.id.squarehot_item_goods_img)?.apply {
            ImageLoader.loadImage(
                Glide.with(context),
                data.goodsImgUrl,
                this
            )
        }
        findViewById<TextView>(R.id.squarehot_item_goods_name)?.apply {
            this.text = data.goodsTitle
        }
        findViewById<TextView>(R.id.squarehot_item_goods_orange)?.apply {
            // A null goodsPrice makes the safe call yield null, which the string template renders
            // as the text null.
            this.text = "商品价值：¥ ${data.goodsPrice?.format2()}"
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.apply {
            // The label, background and colour below all switch on flag being true. A null flag is
            // treated the same as false.
            this.text = if(data.flag==true) "已参与" else "0.1元抢"
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.apply {
            this.setBackgroundResource(if(data.flag==true) R.drawable.corner_ffe4e4_20dp else R.drawable.corner_gradient_e4b05f_20dp)
        }
        findViewById<TextView>(R.id.squarehot_item_goods_try)?.apply {
            this.setTextColorc(if(data.flag==true) R.color.color_FF3C14 else R.color.color_FF3C14)
        }
    }

    /**
     * as? returns null rather than throwing when the list holds a different adapter, so callers
     * must handle a missing adapter.
     */
    private fun getAdapter(): SquareHotImageAdapter?{
        return (findViewById<RecyclerView>(R.id.squarehot_item_rv)?.adapter as? SquareHotImageAdapter)
    }
}
