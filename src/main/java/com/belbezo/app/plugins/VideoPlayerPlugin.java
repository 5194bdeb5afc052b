/*
 * Hands the page's play request to VideoPlayerActivity. The url, the title and the optional config
 * object go as intent extras, with config sent as its JSON text. The call resolves right after the
 * activity is started, not when playback ends.
 */
package com.belbezo.app.plugins;

import android.content.Intent;

import com.belbezo.app.VideoPlayerActivity;
import com.getcapacitor.A_2;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.z_2;

import org.json.JSONObject;

/**
 * Plays a video on the native video screen, with its overlay-ad config.
 */
@CapacitorPlugin(name = "VideoPlayer")
public class VideoPlayerPlugin extends z_2 {

    @PluginMethod
    public void play(A_2 call) {
        String url = call.getString("url");
        if (url == null || url.isEmpty()) {
            call.reject("Must provide a url");
            return;
        }
        JSONObject config = call.getObject("config");
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        intent.putExtra("videoUrl", url);
        intent.putExtra("videoTitle", call.getString("title"));
        // Without a config, the extra is null.
        intent.putExtra("playerConfig", config == null ? null : config.toString());
        getActivity().startActivity(intent);
        call.resolve();
    }
}
