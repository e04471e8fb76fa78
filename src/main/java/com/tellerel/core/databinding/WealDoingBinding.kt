/*
 * Wraps the weal_doing layout, whose root must itself be a RecyclerView, or the cast in inflate
 * throws; recyclerView is the same view as root.
 */
package com.tellerel.core.databinding

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.tellerel.core.R

/** View binding of weal_doing, as generated. */
class WealDoingBinding(val root: RecyclerView) {
    val recyclerView = root

    companion object {
        fun inflate(inflater: LayoutInflater) =
            WealDoingBinding(inflater.inflate(R.layout.weal_doing, null, false) as RecyclerView)
    }
}
