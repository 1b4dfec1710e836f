package com.zendelia.funlife.ui.fragment.viewmodel

import androidx.lifecycle.ViewModel
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.home.ZeroInBean
import com.zendelia.funlife.net.RequestAgent
import com.zendelia.funlife.net.UrlPath
import com.zendelia.funlife.ui.contract.MineInfo
import com.zendelia.funlife.utils.LogUtils
import com.zendelia.funlife.utils.MyCallBack

/**
 * 我的页首屏数据：用户与余额、订单入口、轮播（一次请求），以及新人0元购专区
 */
class MineViewModel : ViewModel() {

    private val api by lazy { RequestAgent.getRetrofit().create(UrlPath.Mine::class.java) }

    /** The page is gone: answers that arrive later are dropped. */
    private var cleared = false

    override fun onCleared() {
        cleared = true
    }

    /** A guest's answer has no user: the page shows the logged-out head with zero balances. */
    fun getMineData(
        onSuccess: (UserDataBean?, List<BannerDataBean.DataBean>?, List<BannerDataBean.DataBean>?) -> Unit,
        onFail: () -> Unit
    ) {
        api.getMineInfo().enqueue(object : MyCallBack<MineInfo>() {
            override fun onSuccess(data: MineInfo?) {
                if (!cleared) onSuccess(data?.userInfo ?: UserDataBean(), data?.orders, data?.banners)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                LogUtils.e("mine data: $code $message")
                if (!cleared) onFail()
            }
        })
    }

    /** The zero-purchase strip; null when it cannot be had (the strip then stays hidden). */
    fun getZeroData(cb: (ZeroInBean?) -> Unit) {
        api.getZero().enqueue(object : MyCallBack<ZeroInBean>() {
            override fun onSuccess(data: ZeroInBean?) {
                if (!cleared) cb(data)
            }

            override fun onFail(code: Int, message: String?, errorData: String?) {
                if (!cleared) cb(null)
            }
        })
    }
}
