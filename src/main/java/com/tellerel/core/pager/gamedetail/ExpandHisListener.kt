/*
 * Expands the server list on click: the adapter gets a new list holding fragment.serverList
 * followed by fragment.his, and its footer views are removed.
 */
package com.tellerel.core.pager.gamedetail

import android.view.View

class ExpandHisListener(
   private val  fragment: GameServerFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val newList = ArrayList<Any>()
        try {
            newList.addAll(fragment.serverList)
            newList.addAll(fragment.his)
            fragment.serverAdapter().run {
                setNewInstance(newList)
                removeAllFooterView()
            }
        } catch (e: Exception) {
        }
    }

}
