/*
 * One shared int, 0 until setPageIndex is called; getCurrentPosition returns the last value set,
 * with no range check.
 */
package banner;

/**
 * The page the home banner shows.
 */
public final class BannerPageState {

    public static final BannerPageState INSTANCE = new BannerPageState();

    private int pageIndex;

    private BannerPageState() {
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getCurrentPosition() {
        return pageIndex;
    }
}
