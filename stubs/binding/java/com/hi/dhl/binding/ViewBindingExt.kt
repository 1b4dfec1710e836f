// Stand-in for com.hi-dhl:binding (not served by the registry): the `by viewbind()` delegates, which
// inflate or bind the ViewBinding class named by the property's type.
package com.hi.dhl.binding

import android.app.Activity
import android.app.Dialog
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hi.dhl.binding.viewbind.ActivityViewBinding
import com.hi.dhl.binding.viewbind.DialogViewBinding
import com.hi.dhl.binding.viewbind.FragmentViewBinding

inline fun <reified T : ViewBinding> Activity.viewbind() = ActivityViewBinding(T::class.java, this)

inline fun <reified T : ViewBinding> Fragment.viewbind() = FragmentViewBinding(T::class.java, this)

inline fun <reified T : ViewBinding> Dialog.viewbind() = DialogViewBinding(T::class.java, this)
