// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelectionModel): the chained options; a pick
// ends in the system picker (ACTION_GET_CONTENT, image/*) started for a result with the caller's request
// code, a preview in ACTION_VIEW on the picture at the given position.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

public class PictureSelectionModel {

    private final Activity mActivity;
    private boolean mMultiple = true;

    PictureSelectionModel(Activity activity) {
        mActivity = activity;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean notDownload) {
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        mMultiple = mode != PictureConfig.SINGLE;
        return this;
    }

    /** The picked files are not compressed: compressPath is the path. */
    public PictureSelectionModel isCompress(boolean compress) {
        return this;
    }

    public PictureSelectionModel isAndroidQTransform(boolean transform) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMultiple);
        mActivity.startActivityForResult(pick, requestCode);
    }

    /** Shows the picture at position. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        if (medias == null || medias.isEmpty()) return;
        String path = medias.get(position).getPath();
        Uri uri = path.startsWith("/") ? Uri.fromFile(new File(path)) : Uri.parse(path);
        try {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (RuntimeException noViewer) {
            // no viewer here (ActivityNotFoundException), or a file: Uri refused (FileUriExposedException)
        }
    }
}
