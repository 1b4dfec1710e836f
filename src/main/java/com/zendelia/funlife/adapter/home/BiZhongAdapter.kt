/*
 * Binds each RowList to a prize-draw style card and runs its CountdownView while the row is on
 * screen. convert first changes item.winProgress in place based on statusTag. It then derives one
 * whole percentage that drives the progress bar, its label and the pv marker's bias, and statusTag
 * and isVip choose the texts, colors and constraints. onViewAttachedToWindow starts the countdown
 * from the bound item and onViewDetachedFromWindow stops it, so a row ticks only while attached.
 * The strip extension formats the Double prices shown here.
 */
package com.zendelia.funlife.adapter.home

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.toColorInt
import cn.iwgang.countdownview.DynamicConfig
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.home.RowList
import com.zendelia.funlife.ui.widget.countdown.CountdownView
import com.zendelia.funlife.utils.ext.createGradientBg
import com.zendelia.funlife.utils.ext.getDp
import com.zendelia.funlife.utils.setTextColorc
import java.math.BigDecimal

class BiZhongAdapter : BaseQuickAdapter<RowList, BaseViewHolder>(R.layout.item_home_bizhong) {

    override fun convert(helper: BaseViewHolder, item: RowList?) {

        // For statusTag 2 with progress under 1, a value from 0.90 to 0.95 is picked from the
        // numeric itemId modulo 6. For example, itemId "17" gives 17 rem 6 = 5, so 0.95. An itemId
        // that does not parse gives 0.90, and a negative id's negative remainder is clamped up to
        // 0.90. After the statusTag check, item is smart-cast to non-null.
        if (item?.statusTag == 2 && (item.winProgress ?: 0.0) < 1) {
            var mock = 0.9 + (item.itemId?.toLongOrNull()?.rem(6) ?: 0L) * 0.01
            mock = when {
                mock < 0.9 -> {
                    0.9
                }
                mock > 0.95 -> {
                    0.95
                }
                else -> { mock
                }
            }
            // An existing progress above 0.9 is kept; otherwise the picked value replaces it. The
            // value is written into the item itself, so later binds of the same item see it.
            item.winProgress = if ((item.winProgress ?: 0.0) > 0.9) item.winProgress else mock
        }

        // Rows with statusTag 0 always show zero progress, whatever the data carried.
        if (item?.statusTag == 0) {
            item.winProgress = 0.0
        }

        // Truncates to a whole percent, so 0.957 becomes 95; a null item or progress gives 0.
        val progressPercent = (item?.winProgress?.times(100))?.toInt() ?: 0

        helper.setText(com.zendelia.funlife.kstq.R.id.tv_name, item?.title)
            .setText(R.id.tv_price_goods, item?.originalPrice?.strip())
            .setText(R.id.tv_nub, "${item?.stock}")
            .setText(R.id.tv_progress, "${progressPercent}%")
            .setText(R.id.tv_all_price_goods, item?.originalPrice?.times(item?.stock ?: 0)?.strip())
            .setImage(R.id.siv_logo, item?.pictUrl)

        helper.getView<View>(R.id.tv_progress).run {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // Above 30% the label ends at the start of the pv marker; at 30% or less it is
            // anchored to the end of the progress bar. The params are assigned back so the view
            // lays out again.
            if (progressPercent > 30) {
                lp.endToStart = R.id.pv

            } else {
                lp.endToStart = ConstraintLayout.LayoutParams.UNSET
                lp.endToEnd = R.id.progress_bar
            }
            layoutParams = lp
        }

        val price = helper.getView<TextView>(com.zendelia.funlife.kstq.R.id.tv_price)
        val only = helper.getView<TextView>(R.id.tv_only_copies)
        val countDown = helper.getView<CountdownView>(R.id.bz_down)

        // This remaining time only picks the countdown colors: grey once the end time has passed,
        // red otherwise. The count itself is started in onViewAttachedToWindow.
        val leftTime = TimeUtils.string2Millis(item?.fullEndTime)-System.currentTimeMillis()

        if (leftTime <= 0) {
            val config = DynamicConfig.Builder()
            config.setBackgroundInfo(
                DynamicConfig.BackgroundInfo()
                    .setColor(Color.parseColor("#cccccc"))
            )
                .setSuffixTextColor(Color.parseColor("#cccccc"))
            countDown.dynamicShow(config.build())

        } else {
            val config = DynamicConfig.Builder()
            config.setBackgroundInfo(
                DynamicConfig.BackgroundInfo()
                    .setColor(Color.parseColor("#FF2E51"))
            )
                .setSuffixTextColor(Color.parseColor("#FF2E51"))
            countDown.dynamicShow(config.build())
        }

        helper.getView<ProgressBar>(R.id.progress_bar).run {
            // VIP rows get a different progress drawable, chosen on every bind because the view is
            // recycled.
            progressDrawable = AppCompatResources.getDrawable(mContext, if (item?.isVip==true) R.drawable.style_progress_bar_biz_vip else R.drawable.style_progress_bar_biz )
            progress = progressPercent
        }

        helper.getView<View>(R.id.pv).run {
            val lParam = layoutParams as ConstraintLayout.LayoutParams
            // The marker slides with progress, so a bias of 0.95 places it 95% of the way across
            // its constraints. For VIP rows it is made invisible but keeps its space, so the label
            // anchored to it still lays out.
            lParam.horizontalBias = (item?.winProgress ?: 0.0).toFloat()
            layoutParams = lParam
            visibility = if (item?.isVip==true) View.INVISIBLE else View.VISIBLE
        }

        // Builds "仅剩{stock}份" with only the stock number colored red.
        SpanUtils.with(only)
            .append("仅剩")
            .apply {
                append("${item?.stock}").setForegroundColor(Color.parseColor("#FF2E51"))
            }
            .append("份")
            .create()

        // Builds the price line: a small currency sign, the large current price, then the
        // struck-through grey original price, with sizes in dp.
        SpanUtils.with(price)
            .append("¥").setFontSize(13,true)
            .append(item?.price?.strip() ?: "").setFontSize(30,true)
            .append("原价¥${item?.originalPrice?.strip()}").setStrikethrough().setForegroundColor(Color.parseColor("#999999")).setFontSize(10,true)
            .create()

        helper.getView<TextView>(R.id.tv_go).apply {
            // Only statusTag 3 gets a colored gradient; every other state, including a null item,
            // gets a flat grey button. In the else branch, item is smart-cast to non-null.
            if (item?.statusTag != 3) {
                background = createGradientBg(
                    colors = intArrayOf(
                        "#cccccc".toColorInt(),
                        "#cccccc".toColorInt()
                    ),
                    cornersRadius = getDp(5)
                )

            } else {
                // VIP rows use one solid color for both stops, while other rows get a two-color
                // gradient.
                background = createGradientBg(
                    colors = intArrayOf(
                        (if (item.isVip) "#FF5C1C" else "#FFB900").toColorInt(),
                        (if (!item.isVip) "#FF006C" else "#FF5C1C").toColorInt()
                    ),
                    cornersRadius = getDp(5)
                )
            }
            // Sets the button text: 0 is not yet open, 3 invites joining (with a member wording
            // for VIP), and anything else is ended.
            text = when (item?.statusTag) {
                0 -> { "尚未开启"
                }
                3 -> { if (item.isVip) "会员参与" else "立即参与"
                }
                else -> { "已结束"
                }
            }
        }

        helper.getView<TextView>(R.id.tv_status).apply {
            text = when (item?.statusTag) {
                0 -> { "后开启"
                }
                3 -> { "截止参与"
                }
                else -> { "已结束"
                }
            }
            // States 0 and 3 share the red color resource; all others use grey.
            setTextColorc(when (item?.statusTag) {
                0 -> { R.color.ff2e51
                }
                3 -> { R.color.ff2e51
                }
                else -> { R.color.color_CCCCCC
                }
            })
        }

        // Unlike the button, tv1 has its own text for statusTag 1. Any state not listed, including
        // 2, falls to the default.
        helper.getView<TextView>(R.id.tv1).apply {
            text = when (item?.statusTag) {
                1 -> {"已开奖"}
                3 -> {"即将开奖"}
                0 -> {"满即开奖"}
                else -> {"未达成"}
            }
            visibility = if (item?.isVip==true) android.view.View.INVISIBLE else android.view.View.VISIBLE
        }

        helper.getView<View>(R.id.tv_5).run {
            // Shown only when isVip is known to be false; a null item hides it with GONE, whereas
            // tv1 uses INVISIBLE.
            visibility = if (item?.isVip==false) View.VISIBLE else View.GONE
        }

        helper.getView<TextView>(R.id.tv_all_price_goods).run {
            val lParam = layoutParams as ConstraintLayout.LayoutParams
            // VIP rows drop baseline alignment and pin the total to the logo's bottom with a 2dp
            // margin; other rows align to tv4's baseline. Each branch unsets the constraint the
            // other branch sets, so a recycled view does not keep both.
            if (item?.isVip==true) {
                lParam.baselineToBaseline = ConstraintLayout.LayoutParams.UNSET
                lParam.bottomToBottom = R.id.siv_logo
                lParam.bottomMargin = getDp(2).toInt()
            } else {
                lParam.baselineToBaseline = R.id.tv4
                lParam.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            }
            layoutParams = lParam
        }
        helper.getView<ImageView>(R.id.siv_logo).run {
            // ImageView.foreground is available only from API 23, so older devices get no overlay
            // frame.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                foreground = AppCompatResources.getDrawable(mContext, if (item?.isVip==true) R.mipmap.ic_bz_img_bg_vip else R.mipmap.ic_bz_img_bg)
            }
        }

    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The load-more row has no item and no countdown.
        if (isFixedViewType(holder.itemViewType)) return
        // The item is looked up by layout position at attach time. statusTag 0 counts down to the
        // begin time, and every other state counts down to the end time.
        val pos = holder.layoutPosition
        holder.getView<CountdownView>(R.id.bz_down).run {
            val itemInfo = getItem(pos)

            val leftTime = if (itemInfo?.statusTag == 0) {
                TimeUtils.string2Millis(itemInfo.fullBeginTime)-System.currentTimeMillis()
            } else {
                TimeUtils.string2Millis(itemInfo?.fullEndTime)-System.currentTimeMillis()
            }

            // When the time has already passed, this stops any running tick and shows all zeros
            // instead of a negative count.
            if (leftTime > 0) {
                start(leftTime)
            } else {
                stop()
                allShowZero()
            }
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (isFixedViewType(holder.itemViewType)) return
        // Stopping here keeps off-screen rows from ticking; attaching again restarts from the
        // current time, so no drift builds up.
        holder.getView<CountdownView>(R.id.bz_down).stop()
    }

    /**
     * 去除尾部0
     */
    fun Double.strip(): String {
        // valueOf goes through Double.toString, so 12.50 gives "12.5" and 100.0 gives "100" rather
        // than "1E+2".
        return BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
    }

}
