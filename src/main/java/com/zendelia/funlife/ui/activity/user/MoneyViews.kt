package com.zendelia.funlife.ui.activity.user

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendelia.funlife.R

/** The empty-list view of a money list (no retry button), saying [text]. */
fun emptyListView(list: RecyclerView, text: String): View =
    LayoutInflater.from(list.context).inflate(R.layout.layout_empty_list, list, false).apply {
        findViewById<TextView>(R.id.tv_text).text = text
        findViewById<View>(R.id.tv_retry).visibility = View.GONE
    }
