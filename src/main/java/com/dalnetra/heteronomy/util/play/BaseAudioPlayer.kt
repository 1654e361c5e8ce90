/*
 * Adapts a media engine to a set of UI callbacks and ties playback to a LifecycleOwner. Subclasses
 * supply the engine operations and report engine events through notifyPrepared, notifyComplete and
 * notifyError. The usual order is to set listeners, then call load; once the engine is ready,
 * notifyPrepared starts playback and a 100 ms progress poll on the main thread. togglePlayPause
 * and seekAndRefresh drive playback from then on. ON_STOP pauses playback, and ON_DESTROY releases
 * the engine and clears every listener.
 */
package com.dalnetra.heteronomy.util.play

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.tools.TimeFormatter

abstract class BaseAudioPlayer(val context: Context) {

    /**
     * 更新进度
     * param1：currentPosition 当前播放进度（毫秒）
     * param2: buffered 缓冲百分比 [0～100] (可能为null)
     * param3: timeText 格式化后的播放时间
     */
    var onProgressChanged: ((Int, Int?, String) -> Unit)? = null

    /**
     * 更新进度
     * param1: duration 总时长（毫秒）
     * param2: timeText 格式化后的播放时间
     */
    var onPositionChanged: ((Int, String) -> Unit)? = null

    /**
     * 更新播放状态
     * param：isPlaying 是否正在播放
     */
    var onPlayStateChanged: ((Boolean) -> Unit)? = null

    /**
     * 更新播放速度
     * param：speed Float
     */
    var onSpeedChanged: ((Float) -> Unit)? = null

    /**
     * 播放完成或播放发生异常回调
     * param：true:完成 | false异常
     * */
    var onFinished: ((Boolean) -> Unit)? = null

    //主线程 handler
    private val mainHandler: Handler by lazy {
        // Bound to the main looper, so every progress, state and speed callback runs on the UI
        // thread.
        Handler(Looper.getMainLooper())
    }

    //播放进度记录
    protected var position = 0

    //播放速度列表
    protected val speedOptions = listOf(1.0f, 2.0f)

    /**
     * Each setter returns the player so calls can be chained, and null removes that listener.
     * onFinished has no setter and is assigned directly.
     */
    open fun setOnProgressChangedListener(listener: ((Int, Int?, String) -> Unit)?): BaseAudioPlayer {
        onProgressChanged = listener
        return this
    }

    open fun setOnPositionChangedListener(listener: ((Int, String) -> Unit)?): BaseAudioPlayer {
        onPositionChanged = listener
        return this
    }

    open fun setOnSpeedChangedListener(listener: ((Float) -> Unit)?): BaseAudioPlayer {
        onSpeedChanged = listener
        return this
    }

    open fun setOnPlayStateChangedListener(listener: ((Boolean) -> Unit)?): BaseAudioPlayer {
        onPlayStateChanged = listener
        return this
    }


    /**
     * Sends one progress update only when paused, because while playing the polling task reports
     * the new position within 100 ms. Engine exceptions are ignored.
     */
    fun seekAndRefresh(target: Int) {
        try {
            seekTo(target)
            if (isPlaying() == true) return
            notifyProgress()
        } catch (_: Exception) {
        }

    }


    /**
     * Registers the observer before the source is set. Each call to load adds another observer.
     */
    fun load(owner: LifecycleOwner, path: String) {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_STOP -> {
                        pauseAndNotify()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        // this is the anonymous observer, so detach removes the same observer that
                        // received the event.
                        detach(source, this)
                    }

                    else -> Unit
                }
            }
        })

        try {
            // A failure in either step is reported as onFinished(false) rather than thrown.
            audioManager.mode = AudioManager.MODE_NORMAL
            setSource(path)
        } catch (e: Exception) {
            onFinished?.invoke(false)
        }

    }

    /**
     * Stops and releases the engine, then drops all listeners so nothing is called on a destroyed
     * owner. Removing progressTask ends the polling loop.
     */
    fun detach(source: LifecycleOwner, observer: LifecycleObserver) {
        try {
            if (isPlaying() == true) {
                stop()
            }
            release()
        } catch (_: Exception) {
        }
        position = 0
        this@BaseAudioPlayer.onProgressChanged = null
        this@BaseAudioPlayer.onPositionChanged = null
        this@BaseAudioPlayer.onPlayStateChanged = null
        this@BaseAudioPlayer.onSpeedChanged = null
        this@BaseAudioPlayer.onFinished = null
        source.lifecycle.removeObserver(observer)
        mainHandler.removeCallbacks(progressTask)
    }

    /**
     * 播放或暂停
     */
    fun togglePlayPause() {
        try {
            // == true treats a null answer from the engine as not playing.
            if (isPlaying() == true) {
                pauseAndNotify()
            } else {
                // When the engine reports the ended state, pressing play rewinds to 0 instead of
                // starting. Otherwise playback starts, listeners hear true and polling begins.
                when (getPlaybackState()) {
                    4 -> seekAndRefresh(0)//ExoPlayer的播放已完成
                    else -> {
                        start()
                        onPlayStateChanged?.invoke(true)
                        mainHandler.post(progressTask)
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    /**
     * 是否可以设置播放速率（1.0,2.0）
     */
    protected fun canUseSpeed(): Boolean = true

    /**
     * 格式化播放时间（秒）
     */
    protected fun formatTime(seconds: Int): String {
        return TimeFormatter.formatSeconds(seconds)
    }

    protected val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    //播放进度轮询任务
    private var progressTask: Runnable = object : Runnable {
        // Reposts itself before doing any work, so the loop continues every 100 ms until
        // removeCallbacks runs in pauseAndNotify, notifyComplete, notifyError or detach. Each tick
        // also reports the state as playing.
        override fun run() {
            mainHandler.postDelayed(this, 100)
            notifyProgress()
            onPlayStateChanged?.invoke(true)
        }
    }

    /**
     * The nullable getters return null when the engine has no value, and the callers fall back to
     * 0 or 1.0.
     */
    abstract fun setSource(path: String)

    abstract fun start()

    abstract fun seekTo(position: Int)
    /**
     * Returning null reports buffering as unknown. The default getPlaybackState also returns null,
     * so togglePlayPause never takes the rewind branch unless a subclass overrides it.
     */
    protected open fun getBufferedPercent(): Int? = null
    abstract fun stop()

    abstract fun release()
    abstract fun getCurrentPosition(): Int?

    abstract fun readDuration(): Int?

    abstract fun readPlaybackSpeed(): Float?
    protected open fun getPlaybackState(): Int? = null
    abstract fun pausePlayer()

    abstract fun isPlaying(): Boolean?
    fun getClampedPosition(): Int {
        // Caps the position at the duration: a reported 61200 ms on a 61000 ms clip gives 61000. A
        // missing position counts as 0, and an unknown duration (0) clamps every position to 0.
        return (getCurrentPosition() ?: 0).coerceAtMost(getDuration())
    }

    fun getDuration(): Int {
        return readDuration() ?: 0
    }

    /**
     * The local position shadows the field. For example, 75400 ms gives formatTime(75), because
     * integer division drops the partial second.
     */
    protected fun notifyProgress() {
        try {
            val position = getClampedPosition()
            val percent = getBufferedPercent()
            onProgressChanged?.invoke(position, percent, formatTime(position / 1000))
        } catch (_: Exception) {
        }
    }

    /**
     * Stops polling first, so no tick can overwrite the final progress, which is set to the full
     * duration.
     */
    internal fun notifyComplete() {
        try {
            mainHandler.removeCallbacks(progressTask)
            onProgressChanged?.invoke(
                getDuration(),
                getDuration(),
                formatTime(getDuration() / 1000)
            )
            onFinished?.invoke(true)
        } catch (_: Exception) {
        }
    }

    internal fun notifyError() {
        try {
            mainHandler.removeCallbacks(progressTask)
            onFinished?.invoke(false)
        } catch (_: Exception) {
        }
    }

    /**
     * Starts playback, reports speed and duration, then begins polling. Any failure is reported as
     * onFinished(false).
     */
    fun notifyPrepared() {
        try {
            start()
            onSpeedChanged?.invoke(getPlaybackSpeed())
            onPositionChanged?.invoke(getDuration(), formatTime(getDuration() / 1000))
            mainHandler.post(progressTask)
        } catch (e: Exception) {
            onFinished?.invoke(false)
        }

    }

    @SuppressLint("NewApi")
    fun getPlaybackSpeed(): Float {
        try {
            if (canUseSpeed()) {
                // A missing or non-positive speed falls back to 1.0; for example, 0.0 becomes 1.0.
                // canUseSpeed always returns true here, so the engine's value is used.
                return readPlaybackSpeed()?.takeIf { it > 0 } ?: 1.0f
            }
        } catch (_: Exception) {

        }
        return 1.0f
    }

    /**
     * Pauses only if the engine is playing. Listeners are still told it stopped, and polling ends,
     * even when the engine threw.
     */
    internal fun pauseAndNotify() {
        try {
            if (isPlaying() == true) {
                pausePlayer()
            }
        } catch (_: Exception) {
        }
        onPlayStateChanged?.invoke(false)
        mainHandler.removeCallbacks(progressTask)
    }
}
