/*
 * Extends LitePalSupport, so each instance maps to a database row with key and value columns.
 */
package com.zendelia.funlife.bean

import org.litepal.crud.LitePalSupport

/**
 * 离线缓存表：一个键对应一段 JSON
 */
class LocalCacheBean : LitePalSupport() {
    var cacheKey: String? = null
    var cacheValue: String? = null
}
