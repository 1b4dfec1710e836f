// Stand-in for com.hi-dhl:binding (not served by the registry): a dialog's binding, inflated on first
// access and set as the dialog's content view.
package com.hi.dhl.binding.viewbind

import android.app.Dialog
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DialogViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    @Suppress("unused") private val dialog: Dialog
) : ReadOnlyProperty<Dialog, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Dialog, property: KProperty<*>): T =
        binding ?: classes.inflateBinding(thisRef.layoutInflater).also {
            thisRef.setContentView(it.root)
            binding = it
        }
}
