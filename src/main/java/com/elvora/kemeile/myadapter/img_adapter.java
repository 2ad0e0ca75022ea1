/*
 * Shows a list of image URLs; a tap on any image opens PictureSelector's full-screen preview of
 * all images in the list, starting at the tapped one, with Glide loading them.
 */
package com.elvora.kemeile.myadapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.util.GlideEngine;
import com.elvora.kemeile.util.GlideUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class img_adapter extends BaseQuickAdapter<String, BaseViewHolder> {
    Activity act;

    /**
     * The caller supplies the item layout, which must contain a view with id img.
     */
    public img_adapter(Activity act,int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.act=act;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView img = helper.getView(R.id.img);
        GlideUtils.loader(item, img);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<LocalMedia> mlist=new ArrayList<>();
                // The preview list is built at tap time from mData, so it reflects images added
                // after the row was bound.
                for (String s : mData) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(s);
                    mlist.add(localMedia);
                }

                // indexOf returns the first match, so for the list [a, b, a] a tap on the third
                // image opens the preview at index 0.
                PictureSelector.create(act)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(mData.indexOf(item), mlist);

            }
        });

    }
}
