// Stand-in for GSYVideoPlayer's manager.
package com.shuyu.gsyvideoplayer

object d_2 {
    fun D() = this
    fun getNetSpeed() = 0L
}
