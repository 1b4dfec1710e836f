/*
 * One successful buyer: the name, the grab time as text and the avatar URL.
 */
package com.zendelia.funlife.bean

/**
 * 秒杀成功的用户
 */
class UserSeckillRecordVo {
    var userName: String? = null
    var grabTime: String? = null
    var headPortrait: String? = null
}
