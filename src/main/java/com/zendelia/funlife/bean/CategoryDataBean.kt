/*
 * Two-level category tree: each DataBean carries an id, a name and a nullable list of children
 * with id, name and icon.
 */
package com.zendelia.funlife.bean

/**
 * 商城分类：一级分类及其子分类
 */
class CategoryDataBean {
    class DataBean {
        var id: Int = 0
        var name: String? = null
        /**
         * Null when absent, so check it before iterating.
         */
        var children: List<ChildrenBean>? = null

        class ChildrenBean {
            var id: Int = 0
            var name: String? = null
            var icon: String? = null
        }
    }
}
