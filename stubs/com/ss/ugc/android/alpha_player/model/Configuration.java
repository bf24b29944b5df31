// Stand-in for ByteDance's AlphaPlayer (not served): the player's context and view type.
package com.ss.ugc.android.alpha_player.model;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public class Configuration {
    final Context context;

    public Configuration(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Ignored here; AlphaPlayer draws in the view type given.
     */
    public void setAlphaVideoViewType(AlphaVideoViewType type) {
    }
}
