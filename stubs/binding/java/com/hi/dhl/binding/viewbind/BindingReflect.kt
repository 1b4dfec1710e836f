// Stand-in for com.hi-dhl:binding (not served by the registry): calls a generated ViewBinding class's
// static inflate(LayoutInflater) / bind(View) by reflection.
package com.hi.dhl.binding.viewbind

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException

@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> Class<T>.inflateBinding(inflater: LayoutInflater): T =
    invokeStatic(getMethod("inflate", LayoutInflater::class.java), inflater)

@Suppress("UNCHECKED_CAST")
internal fun <T : ViewBinding> Class<T>.bindBinding(view: View): T =
    invokeStatic(getMethod("bind", View::class.java), view)

@Suppress("UNCHECKED_CAST")
private fun <T> invokeStatic(method: java.lang.reflect.Method, arg: Any): T = try {
    method.invoke(null, arg) as T
} catch (e: InvocationTargetException) {
    throw e.targetException
}
