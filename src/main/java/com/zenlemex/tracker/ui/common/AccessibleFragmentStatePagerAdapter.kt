/*
 * Keeps a position-to-fragment map alongside FragmentStatePagerAdapter, so callers can reach the
 * fragment currently shown for a page. instantiateItem records each fragment, and destroyItem
 * removes it once the base class has torn it down. restoreState rebuilds the map from the saved
 * bundle after the activity is recreated, because the instantiate calls that filled it are not
 * replayed.
 */
package com.zenlemex.tracker.ui.common

import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

internal val TAG: String = AccessibleFragmentStatePagerAdapter::class.java.simpleName

abstract class AccessibleFragmentStatePagerAdapter(private val fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val fragments = SparseArray<Fragment>()

    /**
     * Returns null for any position that is not currently instantiated or restored.
     */
    fun getFragment(position: Int) = fragments[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment

        fragments.put(position, fragment)

        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        fragments.remove(position)
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        super.restoreState(state, loader)
        if (state != null) {
            val bundle = state as Bundle
            bundle.classLoader = loader
            // Clearing first drops entries left over from before the restore.
            fragments.clear()
            // Saved fragments are stored under keys of the form "f<position>"
            bundle
                    .keySet().filter { it.startsWith("f") }
                    .forEach {
                        // For example, key "f3" yields position 3.
                        val position = Integer.parseInt(it.substring(1))
                        val fragment = fm.getFragment(bundle, it)
                        if (fragment != null) {
                            fragments.put(position, fragment)
                        } else {
                            // A key with no matching fragment in the manager is logged and
                            // skipped, so that position stays absent.
                            Log.w(TAG, "Bad fragment at key $it")
                        }
                    }
        }
    }
}
