/*
 * Runs the base player on the platform MediaPlayer. setSource resets the player, sets the data
 * source and prepares it asynchronously. The player's prepared, completion and error callbacks go
 * to notifyPrepared, notifyComplete and notifyError. The player is created lazily, and any call
 * after stop or release makes a new one.
 */
package com.dalnetra.heteronomy.util.play

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

class MediaAudioPlayer(context: Context) : BaseAudioPlayer(context), MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    private var player: MediaPlayer? = null

    /**
     * reset returns a player from an earlier load to its idle state, so it can accept a new data
     * source.
     */
    override fun setSource(path: String) {
        getOrCreatePlayer()?.reset()
        // android.resource paths are URIs that need the context to resolve. Any other string is
        // passed to MediaPlayer directly.
        if (path.startsWith("android.resource")) {
           getOrCreatePlayer()?.setDataSource(context, Uri.parse(path))
        } else {
            getOrCreatePlayer()?.setDataSource(path)
        }
        // Returns at once; onPrepared arrives later and starts playback through notifyPrepared.
        getOrCreatePlayer()?.prepareAsync()
    }

    override fun start() {
        getOrCreatePlayer()?.start()
    }

    /**
     * Stops, releases and clears the field, so the next call creates a new player.
     */
    override fun stop() {
        getOrCreatePlayer()?.stop()
        player?.release()
        player = null
    }

    override fun seekTo(position: Int) {
        getOrCreatePlayer()?.seekTo(position)
    }

    override fun getCurrentPosition(): Int? {
        return getOrCreatePlayer()?.currentPosition
    }

    override fun readDuration(): Int? {
        return getOrCreatePlayer()?.duration
    }

    override fun readPlaybackSpeed(): Float? {
        return getOrCreatePlayer()?.playbackParams?.speed
    }

    override fun release() {
        getOrCreatePlayer()?.release()
        player = null
    }

    override fun pausePlayer() {
        getOrCreatePlayer()?.pause()
    }

    override fun isPlaying(): Boolean? {
        return getOrCreatePlayer()?.isPlaying
    }

    private fun getOrCreatePlayer(): MediaPlayer? {
        if (player == null) {
            // Attributes and all three listeners are set when the player is built, so every player
            // this class creates reports back to it.
            player = MediaPlayer().apply {
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setFlags(2)
                        .build()
                )
                setOnCompletionListener(this@MediaAudioPlayer)
                setOnErrorListener(this@MediaAudioPlayer)
                setOnPreparedListener(this@MediaAudioPlayer)
            }
        }
        return player
    }

    override fun onCompletion(mediaPlayer: MediaPlayer?) {
        notifyComplete()

    }

    /**
     * Returning false marks the error as unhandled, so MediaPlayer goes on to call onCompletion,
     * and notifyComplete can follow notifyError.
     */
    override fun onError(mediaPlayer: MediaPlayer?, what: Int, extra: Int): Boolean {
        notifyError()
        return false
    }

    override fun onPrepared(mediaPlayer: MediaPlayer?) {
        notifyPrepared()
    }
}
