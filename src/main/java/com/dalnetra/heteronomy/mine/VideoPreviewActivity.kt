/*
 * Plays one video from a URL passed in the launch intent, adding the server base address unless
 * the link starts with http or is flagged local. The player is set up once in afterBinding. One
 * OrientationUtils instance is shared by the fullscreen button, the player callback and the
 * lifecycle overrides to handle rotation. Rotation stays off until the player reports it is
 * prepared. Back leaves landscape first, and pause, resume and destroy are passed on to the
 * current player.
 */
package com.dalnetra.heteronomy.mine

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import app.ui.BindingActivity
import com.dalnetra.heteronomy.App
import com.dalnetra.heteronomy.databinding.ActivityPreviewVideoBinding
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import ext.onClick
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class VideoPreviewActivity :  BindingActivity<ActivityPreviewVideoBinding>() {
    private fun viewBinding() = binding
    override fun getPageTitle(): String = ""

    private var orientationUtils: OrientationUtils? = null

    companion object {
        /**
         * Starts the preview; local defaults to false, so a relative path gets the server address
         * in front unless the caller sets it.
         */
        fun launch(context: Context, url: String, local: Boolean = false) {
            Intent(context, VideoPreviewActivity::class.java)
                .apply {
                    putExtra("url", url)
                    putExtra("local", local)
                }
                .let(context::startActivity)
        }
    }

    override fun initBinding(binding: ActivityPreviewVideoBinding) {
    }

    override fun afterBinding(binding: ActivityPreviewVideoBinding) = with(binding) {
        // 非http地址且不是本地文件时拼接服务器地址
        val url = intent.getStringExtra("url").let {
            val local = intent.getBooleanExtra("local", false)
            if (it?.startsWith("http", true) == true || local) it else App.baseUrl() + it
        }
        videoPlayer.setUpLazy(url, true, null, null, "")

        //隐藏title
        videoPlayer.titleTextView.visibility = View.GONE
        //设置返回键
        videoPlayer.backButton.visibility = View.VISIBLE

        videoPlayer.backButton.onClick { finish() }

        //增加全屏按钮
        videoPlayer.fullscreenButton.visibility = View.VISIBLE
        videoPlayer.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
        }


        //设置播放tag
        videoPlayer.setPlayTag(url)
        //根据视频尺寸选择全屏方向
        videoPlayer.setAutoFullWithSize(true)
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false)
        //全屏动画
        videoPlayer.setShowFullAnimation(true)
        //小屏时不触摸滑动
        videoPlayer.setIsTouchWiget(false)
        //屏幕方向管理类
        orientationUtils = OrientationUtils(this@VideoPreviewActivity, videoPlayer)
        // Rotation is kept off here and only switched on in onPrepared, so the screen does not
        // turn before the video can play.
        orientationUtils?.setEnable(false)
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onQuitFullscreen(url: String, vararg objects: Any) {
                super.onQuitFullscreen(url, *objects)
                orientationUtils?.backToProtVideo()
            }

            override fun onPrepared(url: String, vararg objects: Any) {
                super.onPrepared(url, *objects)
                orientationUtils?.let {
                    it.setEnable(true)
                }
            }
        })
    }

    override fun onBackPressed() {
        // While landscape, back triggers the fullscreen button to rotate back instead of closing
        // the page.
        if (orientationUtils!!.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            viewBinding().videoPlayer.fullscreenButton.performClick()
            return
        }
        // The player callback is detached before the activity finishes.
        viewBinding().videoPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding().videoPlayer.currentPlayer.release()
        orientationUtils?.releaseListener()
    }

    override fun onPause() {
        viewBinding().videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        viewBinding().videoPlayer.currentPlayer.onVideoResume(false)
        super.onResume()
    }


}
