package com.zendelia.funlife.listener

/** The home page's scroll state, handed to the pages inside it. */
interface HomeScrollListener {
    fun scrollStart()
    fun scrollStop()
    fun isScrolling()
    fun scrollY(y: Int)
}
