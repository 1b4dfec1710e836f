/*
 * One phone-bill coupon. Its status codes are nullable Ints, while amounts and validity times are
 * kept as strings.
 */
package com.zendelia.funlife.bean

/**
 * 话费券
 */
class PhoneBillBean {
    var couponId: String? = null
    /** 0 未使用，1 已使用，其余已过期 */
    var couponStatus: Int? = null
    /** 未使用时：0 已生效，其余未生效 */
    var couponStatusType: Int? = null
    var couponAmount: String? = null
    var couponName: String? = null
    var effectiveTime: String? = null
    var invalidTime: String? = null
    var couponDetail: String? = null
}
