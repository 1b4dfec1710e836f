/*
 * One search-history entry that holds only the searched text, which may be null.
 */
package com.zendelia.funlife.bean

/**
 * 搜索历史
 */
class SearchHistoryDataBean {
    var searchName: String? = null
}
