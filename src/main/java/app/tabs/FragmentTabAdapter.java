/*
 * Pager adapter backed by two parallel lists; addFragment appends a fragment and its title
 * together, so index i in each list describes the same page.
 */
package app.tabs;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 选项卡适配器
 **/
public class FragmentTabAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();


    public FragmentTabAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
    }


    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles must be added alongside through
        // addFragment.
        return fragments.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside the lists throw IndexOutOfBoundsException.
        return titles.get(position);
    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    /**
     * 添加选项卡
     */
    public void addFragment(Fragment fragment, String tag) {
        fragments.add(fragment);
        titles.add(tag);
    }
}
