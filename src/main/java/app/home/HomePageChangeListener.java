/*
 * Records the banner's newly selected page index in BannerPageState and logs it on each selection.
 * Scroll-state and scroll-offset callbacks do nothing.
 */
package app.home;

import banner.BannerPageState;

import com.youth.banner.listener.OnPageChangeListener;

import app.util.LogUtils;

public final class HomePageChangeListener implements OnPageChangeListener {
    public HomePageChangeListener() {
    }

    @Override
    public void onPageSelected(int position) {
        BannerPageState.INSTANCE.setPageIndex(position);
        LogUtils.d(">>>onPageIndex = " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

}
