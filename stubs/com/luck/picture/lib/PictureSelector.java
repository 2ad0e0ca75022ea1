// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): starts a gallery pick (the
// system picker) or a preview for an Activity, and reads the picked pictures back from the result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** A preview (openExternalPreview). The style is not used. */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(mActivity);
    }

    /** A gallery pick (forResult). Pictures only, whatever the mode. */
    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(mActivity);
    }

    /**
     * The pictures of a gallery pick's result (its clip data, or else its data Uri), never null. A file: Uri
     * gives its file path, any other Uri its text, as both path and compressPath.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) add(result, clip.getItemAt(i).getUri());
        } else if (data != null && data.getData() != null) {
            add(result, data.getData());
        }
        return result;
    }

    private static void add(List<LocalMedia> result, Uri uri) {
        if (uri == null) return;
        LocalMedia media = new LocalMedia();
        media.setPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        media.setCompressPath(media.getPath());
        result.add(media);
    }
}
