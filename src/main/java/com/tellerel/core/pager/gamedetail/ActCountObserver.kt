/*
 * Shows an Int count on a badge in the TabLayout of GameDetailActivity1, at tab index 4. On the
 * first value it inflates the badge layout as that tab's custom view and stores the badge TextView
 * in activity.actBadge. Later values reuse that stored badge instead of inflating again.
 */
package com.tellerel.core.pager.gamedetail

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.tellerel.core.R

class ActCountObserver(
    private val activity: GameDetailActivity1
) : Observer<Any> {
    override fun onChanged(value: Any?) {
        value ?: return
        // The value must be an Int, such as the count ActCountLoader posts; any other type throws
        // ClassCastException.
        val cnt = value as Int
        var actBadge: TextView? = activity.actBadge
        // 首次收到数量时在第 5 个标签上挂载角标视图
        if (actBadge == null) {
            activity.findViewById<TabLayout>(R.id.tab)?.run layout@{
                Log.d("ZZZCNT", tabCount.toString())
                val tabAt = this.getTabAt(4)
                tabAt?.run {
                    val view = LayoutInflater.from(activity)
                        .inflate(R.layout.tab_act_badge, this@layout, false)
                    customView = view
                    actBadge = view.findViewById(R.id.tab_act_badge)
                    activity.actBadge = actBadge
                }
            }
        }
        // If the TabLayout is missing or has fewer than five tabs, no badge exists and this value
        // is dropped; the next value tries the lookup again.
        actBadge ?: return
        // For example, 3 shows "3", while 0 or a negative count hides the badge.
        if (cnt > 0) {
            actBadge!!.visibility = View.VISIBLE
            actBadge!!.text = cnt.toString()
        } else {
            actBadge!!.visibility = View.GONE
        }
    }

}
