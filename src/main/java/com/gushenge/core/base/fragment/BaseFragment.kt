/*
 * A Fragment base that makes every subclass supply an onEmpty handler.
 */
package com.gushenge.core.base.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    abstract fun onEmpty()
}
