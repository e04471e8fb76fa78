/*
 * Intent extra keys that BrowserActivity reads for its title and page URL.
 */
package com.gushenge.core.consts

object IntentConsts {
    fun titleKey() = "title"
    fun urlKey() = "url"
}
