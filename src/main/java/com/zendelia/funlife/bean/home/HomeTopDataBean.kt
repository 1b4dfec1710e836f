/*
 * The background colour as a string, plus two optional banner entries for the top and second-floor
 * images.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * 首页顶部：背景色、顶部图和二楼图
 */
class HomeTopDataBean : Serializable {
    var color: String? = null
    var topBanner: BannerDataBean.DataBean? = null
    var secondFloorBanner: BannerDataBean.DataBean? = null
}
