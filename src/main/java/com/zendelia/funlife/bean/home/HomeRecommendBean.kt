/*
 * Three nullable ArrayLists of banner entries, one per area. Each entry type is Serializable, as
 * this class is.
 */
package com.zendelia.funlife.bean.home

import com.zendelia.funlife.bean.BannerDataBean
import java.io.Serializable

/**
 * 首页推荐区：中部轮播、推荐入口、底部轮播
 */
class HomeRecommendBean : Serializable {
    var home_center_banner: ArrayList<BannerDataBean.DataBean>? = null
    var product_recommend: ArrayList<BannerDataBean.DataBean>? = null
    var home_center_bottom: ArrayList<BannerDataBean.DataBean>? = null
}
