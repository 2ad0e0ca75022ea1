package com.elvora.kemeile.util;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.util.HashMap;

public class VideoUtils {
    private static final VideoUtils instance = new VideoUtils();

    public static VideoUtils getInstance() {
        return instance;
    }

    /**
     * The first frame of the video at url (remote or local), or null when it cannot be read.
     * Blocks on the network, so callers run it off the main thread.
     */
    public Bitmap createVideoThumbnail(String url) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                r.setDataSource(url, new HashMap<String, String>());
            } else {
                r.setDataSource(url);
            }
            return r.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
