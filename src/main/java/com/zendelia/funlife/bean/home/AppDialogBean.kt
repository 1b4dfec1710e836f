/*
 * Serializable container so the three dialog payloads travel together; each of them is nullable.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.FirstOrderBagDataBean
import java.io.Serializable

/**
 * 页面弹窗：运营弹窗、新人首单礼包、0元购
 */
class AppDialogBean : Serializable {
    var popups: ArrayList<PopupNewVo>? = null
    var firstOrderBag: FirstOrderBagDataBean.DataBean? = null
    var zeroIn: ZeroInBean? = null
}
