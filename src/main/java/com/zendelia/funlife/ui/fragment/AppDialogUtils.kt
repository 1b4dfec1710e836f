package com.zendelia.funlife.ui.fragment

import android.app.Dialog
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.AppDialogBean
import com.zendelia.funlife.databinding.DialogOpenRedPackageBinding
import com.zendelia.funlife.ui.activity.MainActivity
import com.zendelia.funlife.ui.activity.user.WithdrawalActivity2
import com.zendelia.funlife.ui.widget.dialog.FirstOrderBagDialog
import com.zendelia.funlife.ui.widget.dialog.OperateDialog
import com.zendelia.funlife.ui.widget.dialog.PushNoticeDialog
import com.zendelia.funlife.ui.widget.dialog.ZeroPurchaseDialog
import com.zendelia.funlife.utils.ConfigUtils
import com.zendelia.funlife.utils.DialogManager

/**
 * Turns a page's popup data into popups queued in [DialogManager] (the highest priority shows
 * first): the zero-purchase offer, the first-order gift bag, the operations popups, and on the home
 * page the push-notification prompt once ever while notifications are off. [currentDialogPage] is
 * the cache key of the page whose popups are queued (the operations popup saves itself under it).
 */
object AppDialogUtils {
    const val PRIORITY_ZERO = 90
    const val PRIORITY_FIRST_ORDER = 80
    const val PRIORITY_OPERATE = 60
    const val PRIORITY_PUSH = 40
    const val PRIORITY_RED_OPEN = 95

    var currentDialogPage: String = ""

    fun setDialogBean(activity: BaseActivity, key: String, bean: AppDialogBean?) {
        currentDialogPage = key
        val manager = DialogManager.getInstance()
        bean?.zeroIn?.takeIf { !it.goodsList.isNullOrEmpty() }?.let {
            manager.addDialog(ZeroPurchaseDialog(activity, it), PRIORITY_ZERO)
        }
        bean?.firstOrderBag?.let {
            manager.addDialog(FirstOrderBagDialog(activity, it, null), PRIORITY_FIRST_ORDER)
        }
        bean?.popups?.sortedBy { it.positionSort }?.forEach {
            OperateDialog(activity).showWithData(it, PRIORITY_OPERATE)
        }
        if (key == "home_dialog" && !ConfigUtils.haveShowPushDialog(activity)
            && !NotificationManagerCompat.from(activity).areNotificationsEnabled()
        ) {
            val push = PushNoticeDialog(activity)
            push.setOnOpenClickListener {
                push.dismiss()
                (activity as? MainActivity)?.openNotificationSetting()
            }
            manager.addDialog(push, PRIORITY_PUSH)
        }
        // A page waiting for its queue to empty learns it also when nothing was queued (once it
        // has handled these popups).
        if (manager.count.value == 0) manager.count.postValue(0)
    }

    /**
     * The fast-cash red packet after its video: opening it leads to fast withdrawal
     * (homeDialogEnter 2: entered from the home page's video).
     */
    fun bindRedOpen(activity: BaseActivity, data: Any?) {
        val dialog = Dialog(activity, R.style.wechat_dialog)
        val binding = DialogOpenRedPackageBinding.inflate(activity.layoutInflater)
        dialog.setContentView(binding.root)
        binding.flOpen.setOnClickListener {
            dialog.dismiss()
            activity.startActivity(
                Intent(activity, WithdrawalActivity2::class.java)
                    .putExtra("withdrawalType", 1)
                    .putExtra("homeDialogEnter", 2)
            )
        }
        binding.ivOpen.setOnClickListener { binding.flOpen.performClick() }
        DialogManager.getInstance().addDialog(dialog, PRIORITY_RED_OPEN)
    }
}
