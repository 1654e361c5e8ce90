// Stand-in for GSYVideoPlayer (not served here): a FrameLayout holding a SurfaceView played by the served ExoPlayer 2.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

/** Back button top left, title next to it, play/pause in the middle, fullscreen button bottom right. */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final SurfaceView surface;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView startButton;
    private ExoPlayer player;
    private String url;
    private VideoAllCallBack callBack;
    private boolean prepared;
    private boolean resumeAfterPause;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        surface = new SurfaceView(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        backButton = addIcon(android.R.drawable.ic_menu_revert, size, Gravity.TOP | Gravity.START);
        fullscreenButton = addIcon(android.R.drawable.ic_menu_zoom, size, Gravity.BOTTOM | Gravity.END);
        startButton = addIcon(android.R.drawable.ic_media_play, size, Gravity.CENTER);
        startButton.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) player.pause();
            else startPlay();
        });
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        lp.leftMargin = size;
        addView(titleTextView, lp);
    }

    private ImageView addIcon(int drawable, int size, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    /** Keeps the address; playback starts when the play button is pressed. Caching and headers are not used. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        this.url = url;
        titleTextView.setText(title);
        return true;
    }

    private void startPlay() {
        if (url == null) return;
        if (player == null) {
            prepared = false;
            player = new ExoPlayer.Builder(getContext()).build();
            player.setVideoSurfaceView(surface);
            player.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    if (state == Player.STATE_READY && !prepared) {
                        prepared = true;
                        if (callBack != null) callBack.onPrepared(url);
                    }
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    startButton.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
                }
            });
            player.setMediaItem(MediaItem.fromUri(url));
            player.prepare();
        }
        if (player.getPlaybackState() == Player.STATE_ENDED) player.seekTo(0);
        player.play();
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** This view is its own fullscreen player (fullscreen is the screen rotation of OrientationUtils). */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        this.callBack = callBack;
    }

    /** One player per view: the tag is not needed. */
    public void setPlayTag(String playTag) {
    }

    /** Fullscreen only rotates the screen here (OrientationUtils), whatever the video size. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
    }

    /** ExoPlayer pauses on its own when audio focus is lost; it is never released for that. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
    }

    /** Fullscreen has no animation here. */
    public void setShowFullAnimation(boolean showFullAnimation) {
    }

    /** This player has no touch gestures (seek, volume, brightness). */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    public void onVideoPause() {
        if (player == null) return;
        resumeAfterPause = player.getPlayWhenReady();
        player.pause();
    }

    /** ExoPlayer keeps its position, so there is nothing to seek. */
    public void onVideoResume(boolean seek) {
        if (player != null && resumeAfterPause) player.play();
    }

    public void release() {
        if (player != null) player.release();
        player = null;
    }
}
