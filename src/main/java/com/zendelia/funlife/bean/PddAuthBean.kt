/*
 * Two authorization links, a mobile web URL and a scheme URL, both nullable.
 */
package com.zendelia.funlife.bean

/**
 * 拼多多授权链接
 */
class PddAuthBean {
    var mobileUrl: String? = null
    var schemaUrl: String? = null
}
