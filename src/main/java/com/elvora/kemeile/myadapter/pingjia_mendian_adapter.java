/*
 * Binds store review rows from pingjiaBean, each with an image grid, an avatar, a nickname, the
 * review text and three rating bars. A tap on the "more" area goes to a pinglun_mendian_interface.
 * The interface passed at construction decides for every row whether more_pj appears: null hides
 * it. Any other value shows it, and each bind attaches a listener that calls onLoadMore with that
 * row's bean.
 */
package com.elvora.kemeile.myadapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.myInterFace.pinglun_mendian_interface;
import com.elvora.kemeile.mybean.pingjiaBean;
import com.elvora.kemeile.util.GlideUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class pingjia_mendian_adapter extends BaseQuickAdapter<pingjiaBean, BaseViewHolder> {
    Activity act;
    pinglun_mendian_interface mInterface;

    public pingjia_mendian_adapter(Activity act, List<pingjiaBean> list, pinglun_mendian_interface inter) {
        super(R.layout.item_pingjia_mendian_layout, list);
        this.act = act;
        mInterface = inter;
    }

    @Override
    protected void convert(BaseViewHolder helper, pingjiaBean item) {
        // split takes a regex, so the pipe is escaped. Each piece becomes one image cell; no images
        // gives an empty grid.
        List<String> img = TextUtils.isEmpty(item.getEvaluateImage()) ? new ArrayList<String>()
                : Arrays.asList(item.getEvaluateImage().split("\\|"));
        RecyclerView rv = helper.getView(R.id.myrecycle);
        // A new layout manager and img_adapter are built on each bind, so a recycled row never
        // shows images from the bean it held before. For example, five images fill one row of
        // three cells and two cells of a second row.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        img_adapter adapter = new img_adapter(act, R.layout.item_img_110_layout, img);
        rv.setAdapter(adapter);
        ImageView img1 = helper.getView(R.id.img1);
        GlideUtils.loaderCircle(item.getHeadImage(), img1, R.mipmap.icon);
        helper.setText(R.id.text1, item.getNickName());
        helper.setText(R.id.text2, item.getEvaluateMsg());
        LinearLayout more_pj = helper.getView(R.id.more_pj);
        // Visibility is set in both branches because row views are reused, and a row that showed
        // more_pj must be hidden again when there is no interface.
        if (mInterface == null) {
            more_pj.setVisibility(View.GONE);
        } else {
            more_pj.setVisibility(View.VISIBLE);
            more_pj.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mInterface.onLoadMore(item);
                }
            });
        }
        //星星
        MaterialRatingBar pf1 = helper.getView(R.id.pf1);
        // The three bars each take their own score straight from the bean, and nothing here
        // combines them into an overall value.
        MaterialRatingBar pf2 = helper.getView(R.id.pf2);
        MaterialRatingBar pf3 = helper.getView(R.id.pf3);
        pf1.setRating(item.getStoreServiceScope());
        pf2.setRating(item.getProductScope());
        pf3.setRating(item.getRenovationScope());
    }

}
