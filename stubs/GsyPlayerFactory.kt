// Stand-in for GSYVideoPlayer's player factory and system player.
package com.shuyu.gsyvideoplayer.l

class d_2

object e_2 {
    fun b(playManager: Class<*>) {}
}
