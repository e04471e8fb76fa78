/*
 * Optional callbacks that GameRequest calls in order: onStart, then a success method or onFailure,
 * then onComplete.
 */
package com.gushenge.core.listeners

interface ResultListener {
    fun onStart() {}
    fun onPageSuccessMessage(data: Any?, page: Int, maxPage: Int, message: String?) {}
    fun onSuccessMessage(data: Any?, msg: String?) {}
    fun onPageSuccess(data: Any?, page: Int, maxPage: Int) {}
    fun onFailure(msg: String?) {}
    fun onComplete() {}
    fun onSuccess(data: Any) {}
}
