// Stand-in for com.hi-dhl:binding (not served by the registry): the `by viewbind()` delegate, which
// inflates the ViewBinding class named by the property's type.
package com.hi.dhl.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding

inline fun <reified T : ViewBinding> Activity.viewbind() = ActivityViewBinding(T::class.java, this)
