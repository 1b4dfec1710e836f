/*
 * Ad response in which each Ad wraps a Creative, whose URL list and landing URL may all be null.
 */
package com.zendelia.funlife.bean.jdad

/**
 * 京东广告
 */
class JDAdResponseBean {
    var ads: List<Ad>? = null

    class Ad {
        var creative: Creative? = null
    }

    class Creative {
        var urls: List<String>? = null
        var landingurl: String? = null
    }
}
