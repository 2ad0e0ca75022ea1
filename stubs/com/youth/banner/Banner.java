// Stand-in for Banner 1.x (com.youth.banner.Banner): pages of the given list in a ViewPager, each made and
// filled by the image loader; turns to the next page after the delay (a post cancelled on every restart
// and on detach); page clicks report the 0-based position. The indicator style/gravity calls are accepted
// and draw nothing.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private final List<Object> mItems = new ArrayList<>();
    private ImageLoaderInterface mLoader;
    private OnBannerListener mListener;
    private int mDelay = 2000;
    /**
     * Turning goes on while a finger is on the pages; Banner 1.x stops its auto-play on a press
     * and starts it again on release.
     */
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            if (mItems.size() < 2) return;
            // After the last page this scrolls back across every page to the first; Banner 1.x
            // keeps an extra copy at each end so the loop goes on forward.
            mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mItems.size());
            postDelayed(this, mDelay);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mItems.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @SuppressWarnings("unchecked")
            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                View page = mLoader == null ? null : mLoader.createImageView(getContext());
                if (page == null) page = new ImageView(getContext());
                container.addView(page);
                if (mLoader != null) mLoader.displayImage(getContext(), mItems.get(position), page);
                page.setOnClickListener(v -> {
                    if (mListener != null) mListener.OnBannerClick(position);
                });
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mLoader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelay = delayTime;
        return this;
    }

    /** Builds the pages from the current list and restarts the turning. */
    public Banner start() {
        mPager.getAdapter().notifyDataSetChanged();
        removeCallbacks(mTurn);
        postDelayed(mTurn, mDelay);
        return this;
    }

    public void update(List<?> imageUrls) {
        mItems.clear();
        mItems.addAll(imageUrls);
        start();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTurn);
        super.onDetachedFromWindow();
    }
}
