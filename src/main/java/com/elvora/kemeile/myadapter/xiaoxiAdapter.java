/*
 * Binds message records into a quick adapter list. It shows a title, a time and content rendered
 * from HTML, and picks the background of line1 from the message type string. Several types share a
 * background, and any type not listed falls back to the default.
 */
package com.elvora.kemeile.myadapter;

import android.text.Html;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elvora.kemeile.R;
import com.elvora.kemeile.mybean.messageBean;

import java.util.List;

public class xiaoxiAdapter extends BaseQuickAdapter<messageBean, BaseViewHolder> {
    public xiaoxiAdapter(List<messageBean> data) {
        super(R.layout.item_xiaoxi_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, messageBean item) {
        LinearLayout line1 = helper.getView(R.id.line1);
        helper.setText(R.id.text1, item.getTitle());
        helper.setText(R.id.text2, item.getCreateTime());
        // Only the part before the first '|' is shown
        String[] parts = item.getContent().split("\\|");
        // Html.fromHtml turns markup in the content into styled text instead of showing the tags
        // literally.
        helper.setText(R.id.text3, Html.fromHtml(parts[0]));
        // The message type must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getMessageType()) {
            case "order_message":
                line1.setBackgroundResource(R.drawable.bg_round_20_ed5);
                break;
            case "cash_coupon_message":
                line1.setBackgroundResource(R.drawable.bg_round_20_8ec);
                break;
            case "free_product_message":
                line1.setBackgroundResource(R.drawable.bg_round_20_40d);
                break;
            // gzMessage and sen_message fall through to the same background.
            case "gzMessage":
            case "sen_message":
                line1.setBackgroundResource(R.drawable.bg_round_20_e3c);
                break;
            // Background and system messages share the default background with every unrecognised
            // type.
            case "background_message":
            case "system_message":
            default:
                line1.setBackgroundResource(R.drawable.bg_round_20_f8c);
                break;
        }
    }
}
