// Stand-in for TitleBar (com.hjq.bar.TitleBar): a bar with a back item on the left, the title in the
// middle and an optional text item on the right. Layouts give the texts with app:title / app:rightTitle
// (declared in stubs/res/values/attrs.xml, looked up by name so this needs no R class).
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        setMinimumHeight(pad * 3);
        // The left item is the fixed text ‹ 返回 here, whereas the library shows a back-arrow icon
        // by default and lets layouts change it.
        mLeftView = addItem("‹ 返回", Gravity.START | Gravity.CENTER_VERTICAL, pad, 0);
        mTitleView = addItem(readText(context, attrs, "title"), Gravity.CENTER, pad, pad * 4);
        mTitleView.setTextSize(17);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mRightView = addItem(readText(context, attrs, "rightTitle"), Gravity.END | Gravity.CENTER_VERTICAL, pad, 0);
    }

    private TextView addItem(CharSequence text, int gravity, int pad, int margin) {
        TextView v = new TextView(getContext());
        v.setText(text);
        v.setGravity(Gravity.CENTER);
        v.setPadding(pad, 0, pad, 0);
        v.setOnClickListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity);
        lp.leftMargin = lp.rightMargin = margin;
        addView(v, lp);
        return v;
    }

    /**
     * Only title and rightTitle are read; the library's other TitleBar attributes, such as left
     * text, icons or colours, are ignored here.
     */
    private static CharSequence readText(Context context, AttributeSet attrs, String attrName) {
        int id = context.getResources().getIdentifier(attrName, "attr", context.getPackageName());
        if (attrs == null || id == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        CharSequence text = a.getText(0);
        a.recycle();
        return text;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) return;
        if (v == mLeftView) mListener.onLeftClick(v);
        else if (v == mTitleView) mListener.onTitleClick(v);
        else mListener.onRightClick(v);
    }
}
