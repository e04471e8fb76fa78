/*
 * One weal item, as WealRequest builds it from a JSON object.
 */
package com.gushenge.core.beans

data class WealDoing(val id: Int, val title: String, val time: String, val image: String)
