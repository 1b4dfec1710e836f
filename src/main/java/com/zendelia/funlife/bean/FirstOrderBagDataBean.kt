/*
 * Wraps the response code, the message and a nested DataBean. DataBean is Serializable because
 * AppDialogBean, itself Serializable, holds one.
 */
package com.zendelia.funlife.bean

import java.io.Serializable

/**
 * 新人首单礼包（接口直接返回，code 为 0 表示成功）
 */
class FirstOrderBagDataBean {
    var code: Int = 0
    var msg: String? = null
    var data: DataBean? = null

    class DataBean : Serializable {
        /** 0 倒计时中，2 已开启 */
        var status: Int = 0
        /** 过期时间（毫秒） */
        var expireTime: Long = 0
        /** 服务器当前时间（毫秒） */
        var nowTime: Long = 0
    }
}
