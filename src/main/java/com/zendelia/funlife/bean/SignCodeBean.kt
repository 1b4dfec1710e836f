/*
 * Holds the response code, the message and the signature string carried in data.
 */
package com.zendelia.funlife.bean

/**
 * 看视频任务的签名码（接口直接返回）
 */
class SignCodeBean {
    var code: Int = 0
    var msg: String? = null
    var data: String? = null
}
