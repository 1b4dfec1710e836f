// Stand-in for com.hi-dhl:binding (not served by the registry): the fragment's binding. Before the
// fragment has a view (inside onCreateView) it inflates the layout; afterwards it binds the fragment's view.
// It is dropped when the fragment's view is destroyed, so a new view gets a new binding.
package com.hi.dhl.binding.viewbind

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBinding<T : ViewBinding>(
    private val classes: Class<T>,
    @Suppress("unused") private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.view
        binding?.let { if (view == null || it.root === view) return it }
        val made = if (view == null) classes.inflateBinding(thisRef.layoutInflater) else classes.bindBinding(view)
        binding = made
        runCatching {
            thisRef.viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && binding === made) binding = null
            })
        }
        return made
    }
}
