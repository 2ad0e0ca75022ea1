// Stand-in for Banner 1.x (com.youth.banner.listener.OnBannerListener): a click on a page, by its 0-based
// position in the list given to Banner.update().
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
