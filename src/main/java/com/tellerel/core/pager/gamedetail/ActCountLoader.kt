/*
 * Counts the items of a loaded page and broadcasts the count on the LiveEventBus key "ACT_COUNT";
 * only onPageSuccess acts, and every other ResultListener callback does nothing.
 */
package com.tellerel.core.pager.gamedetail

import com.gushenge.core.listeners.ResultListener
import com.jeremyliao.liveeventbus.LiveEventBus

class ActCountLoader : ResultListener {

    override fun onStart() {

    }

    override fun onPageSuccessMessage(data: Any?, page: Int, maxPage: Int, message: String?) {

    }

    override fun onSuccessMessage(data: Any?, msg: String?) {
    }

    override fun onPageSuccess(data: Any?, page: Int, maxPage: Int) {
        // A null page returns before posting, so no count is sent for it.
        data ?: return
        var cnt = 0
        (data as ArrayList<*>).forEach {
            cnt++
        }
        // The posted value equals the list size, e.g. a page of 4 items posts 4.
        LiveEventBus.get<Int>("ACT_COUNT").post(cnt)
    }

    override fun onFailure(msg: String?) {

    }

    override fun onComplete() {
    }

    override fun onSuccess(data: Any) {

    }

}
