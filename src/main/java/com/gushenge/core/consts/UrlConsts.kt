/*
 * Holds the mutable server root that request paths and the detail URL are appended to.
 */
package com.gushenge.core.consts

object UrlConsts {
    var baseUrl = "http://localhost:8080/"

    fun wealDoingUrl() = baseUrl + "wealDoingDetail?id="
}
