package com.zendelia.funlife.net

/**
 * The backend's answer to every API call: `{"code":200,"msg":"ok","data":...}`. A code other than
 * [SUCCESS] is a failure whose [msg] is meant for the user. [com.zendelia.funlife.utils.MyCallBack]
 * unwraps it.
 */
data class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    val data: T? = null
) {
    companion object {
        const val SUCCESS = 200
    }
}
