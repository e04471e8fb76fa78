/*
 * On run, requests page 1 of the act list and hands the result to a new ActCountLoader, which
 * posts the item count.
 */
package com.tellerel.core.pager.gamedetail

import com.gushenge.core.requests.GameRequest

class ActCountRunnable : Runnable {
    override fun run() {
        try {
            GameRequest.getActList(1, ActCountLoader())
        } catch (e: Exception) {
        }
    }

}
