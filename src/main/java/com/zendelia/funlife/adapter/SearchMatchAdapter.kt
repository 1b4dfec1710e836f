/*
 * Colours every case-insensitive occurrence of strSearch in each suggestion with color_FF3C14, one
 * ForegroundColorSpan per match.
 */
package com.zendelia.funlife.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R

/**
 * 联想词：每条里与 strSearch 相同的部分（不分大小写）标红
 */
class SearchMatchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_match) {
    var strSearch: String = ""

    override fun convert(helper: BaseViewHolder, item: String?) {
        val word = item ?: ""
        val text = SpannableString(word)
        // An empty strSearch is skipped because it matches at every index, so start would never
        // advance.
        if (strSearch.isNotEmpty()) {
            val color = ContextCompat.getColor(helper.itemView.context, R.color.color_FF3C14)
            var start = word.indexOf(strSearch, ignoreCase = true)
            while (start >= 0) {
                text.setSpan(ForegroundColorSpan(color), start, start + strSearch.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The next search starts after the current match, so matches never overlap: in
                // "aaa" with "aa", only indices 0 and 1 are coloured.
                start = word.indexOf(strSearch, start + strSearch.length, ignoreCase = true)
            }
        }
        helper.setText(R.id.tv_word, text)
    }
}
