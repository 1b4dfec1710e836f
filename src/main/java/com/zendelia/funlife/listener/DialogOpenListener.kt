package com.zendelia.funlife.listener

/** Called when a dialog asks its host to open what it offers. */
abstract class DialogOpenListener {
    abstract fun open()
}
