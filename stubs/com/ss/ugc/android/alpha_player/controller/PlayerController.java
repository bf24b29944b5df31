// Stand-in for ByteDance's AlphaPlayer (not served), with no video decoder: start checks the video file
// and then calls startAction and endAction (a looping play ends at release) on the main thread; the view
// it attaches stays blank.
package com.ss.ugc.android.alpha_player.controller;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ss.ugc.android.alpha_player.IMonitor;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer;

import java.io.File;

public class PlayerController {
    private static final String PLAY_TYPE = "stand-in";

    private final com.ss.ugc.android.alpha_player.model.Configuration configuration;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final View alphaView;
    private IPlayerAction playerAction;
    private IMonitor monitor;
    private boolean playing;

    private PlayerController(com.ss.ugc.android.alpha_player.model.Configuration configuration) {
        this.configuration = configuration;
        this.alphaView = new View(configuration.getContext());
    }

    public static PlayerController get(com.ss.ugc.android.alpha_player.model.Configuration configuration,
                                       DefaultSystemPlayer player) {
        // The player argument is ignored here, whereas AlphaPlayer's controller decodes and plays
        // the video through the player it is given.
        return new PlayerController(configuration);
    }

    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    public void setMonitor(IMonitor monitor) {
        this.monitor = monitor;
    }

    public void attachAlphaView(ViewGroup container) {
        if (alphaView.getParent() == null) {
            container.addView(alphaView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void detachAlphaView(ViewGroup container) {
        container.removeView(alphaView);
    }

    public void start(DataSource dataSource) {
        boolean portrait = configuration.getContext().getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
        File file = dataSource.getFile(portrait);
        if (!file.isFile()) {
            report(false, "video not found: " + file);
            return;
        }
        handler.post(() -> {
            playing = true;
            report(true, "");
            if (playerAction != null) {
                playerAction.startAction();
            }
            if (!dataSource.isLooping()) {
                // A play that does not loop ends in the same posted task, right after startAction.
                // AlphaPlayer calls endAction only when the video finishes.
                end();
            }
        });
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        end();
    }

    private void end() {
        if (playing) {
            playing = false;
            if (playerAction != null) {
                playerAction.endAction();
            }
        }
    }

    private void report(boolean result, String errorInfo) {
        if (monitor != null) {
            monitor.monitor(result, PLAY_TYPE, 0, 0, errorInfo);
        }
    }
}
