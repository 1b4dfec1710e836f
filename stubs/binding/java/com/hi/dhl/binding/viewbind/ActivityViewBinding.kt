// Stand-in for com.hi-dhl:binding (not served by the registry): the activity's binding, made on first
// access. When the activity already shows its layout (setContentView(layoutId) in onCreate) the binding is
// bound to that view; otherwise it is inflated and becomes the content view.
package com.hi.dhl.binding.viewbind

import android.app.Activity
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ActivityViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    @Suppress("unused") private val activity: Activity
) : ReadOnlyProperty<Activity, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        binding?.let { return it }
        val content = thisRef.findViewById<ViewGroup>(android.R.id.content)
        val shown = content?.takeIf { it.childCount == 1 }?.getChildAt(0)
        val bound = shown?.let { runCatching { classes.bindBinding(it) }.getOrNull() }
        return (bound ?: classes.inflateBinding(thisRef.layoutInflater).also { thisRef.setContentView(it.root) })
            .also { binding = it }
    }
}
