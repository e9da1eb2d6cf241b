/*
 * Base fragment that inflates the layout from getLayoutId() through data binding and keeps the
 * binding for subclasses. The binding is initialized only after onCreateView has run.
 */
package com.zenlemex.tracker.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class DataBindingFragment<T : ViewDataBinding> : Fragment() {

    protected lateinit var binding: T

    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Setting the lifecycle owner lets LiveData expressions in the layout update
        // automatically.
        binding.setLifecycleOwner(this)
        return binding.root
    }
}
