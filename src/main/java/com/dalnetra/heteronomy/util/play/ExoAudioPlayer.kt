/*
 * Runs the base player on ExoPlayer. Each path becomes a progressive media source on a lazily
 * created player that registers this class as its listener. Since playWhenReady is set, the engine
 * starts playing by itself once prepared. Entering READY calls notifyPrepared, entering ENDED
 * calls notifyComplete, and any player error calls notifyError.
 */
package com.dalnetra.heteronomy.util.play

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource

class ExoAudioPlayer(context: Context) : BaseAudioPlayer(context), Player.Listener {
    private var player: ExoPlayer? = null
    override fun setSource(path: String) {
        // Any path starting with "http", including "https", is read over HTTP. Every other path is
        // read as a local file.
        val dataSourceFactory = if (path.startsWith("http")) {
            DefaultHttpDataSource.Factory()
        } else {
            FileDataSource.Factory()
        }

        val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(path)))

        // Both calls go through getOrCreatePlayer, so loading creates the player if none exists.
        // prepare begins loading, and the result later arrives in onPlaybackStateChanged.
        getOrCreatePlayer()?.setMediaSource(mediaSource)
        getOrCreatePlayer()?.prepare()
    }

    override fun start() {
        getOrCreatePlayer()?.play()
    }

    /**
     * Stops, releases and clears the field, so the next call to any override builds a new player.
     */
    override fun stop() {
        getOrCreatePlayer()?.stop()
        player?.release()
        player = null
    }

    override fun release() {
        getOrCreatePlayer()?.release()
        player = null
    }

    override fun getCurrentPosition(): Int? {
        return getOrCreatePlayer()?.currentPosition?.toInt()
    }

    override fun readDuration(): Int? {
        return getOrCreatePlayer()?.duration?.toInt()
    }

    override fun readPlaybackSpeed(): Float? {
        return getOrCreatePlayer()?.playbackParameters?.speed
    }

    override fun seekTo(position: Int) {
        getOrCreatePlayer()?.seekTo(position.toLong())
    }

    override fun isPlaying(): Boolean? {
        return getOrCreatePlayer()?.isPlaying
    }

    override fun pausePlayer() {
        getOrCreatePlayer()?.pause()
    }

    override fun getPlaybackState(): Int? {
        return getOrCreatePlayer()?.playbackState
    }

    /**
     * Every override reaches the engine through here, so a call after release or stop builds a new
     * player with this listener attached.
     */
    private fun getOrCreatePlayer(): ExoPlayer? {
        if (player == null) {
            player = ExoPlayer.Builder(context).build().apply {
                playWhenReady = true
                addListener(this@ExoAudioPlayer)
            }
        }
        return player
    }

    /**
     * Runs every time the state becomes READY, including after a seek or a rebuffer, not only
     * after the first prepare.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> notifyPrepared()
            Player.STATE_ENDED -> notifyComplete()
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        notifyError()
    }

    override fun getBufferedPercent(): Int? {
        return getOrCreatePlayer()?.bufferedPercentage
    }
}
