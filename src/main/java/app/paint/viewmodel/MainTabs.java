/*
 * Builds the main screen's bottom tabs and attaches one fragment per tab to a FragmentTabAdapter.
 * createTabs supplies the TabItem list, and bindTabs reads the titles from that list by position,
 * so the two methods must keep their tabs in the same order.
 */
package app.paint.viewmodel;

import app.tabs.FragmentTabAdapter;
import tabs.TabItem;

import commonres.ColorRes;

import app.res4.Colors;
import app.res4.Drawables;

import app.home.AvatarPaintFragment;
import app.home.HomeFragment;
import app.home.MineFragment;
import app.home.PaintMineFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;

public final class MainTabs extends BaseViewModel {
    public final void bindTabs(FragmentTabAdapter tabAdapter, List<? extends TabItem> titles) {
        Intrinsics.checkNotNullParameter(tabAdapter, "tabAdapter");
        Intrinsics.checkNotNullParameter(titles, "titles");
        // Titles are read at indexes 0 to 3, so a list with fewer than four items makes List.get
        // throw IndexOutOfBoundsException. Each fragment added here must sit at the same position
        // as its TabItem from createTabs.
        tabAdapter.addFragment(HomeFragment.Companion.newInstance(), titles.get(0).getTitle());
        tabAdapter.addFragment(AvatarPaintFragment.COMPANION.newInstance(), titles.get(1).getTitle());
        tabAdapter.addFragment(PaintMineFragment.Companion.newInstance(1), titles.get(2).getTitle());
        tabAdapter.addFragment(MineFragment.Companion.newInstance(), titles.get(3).getTitle());
    }

    /**
     * Each tab gets a string ID from "1" to "4", a title, a normal and a selected icon, a normal
     * color from ColorRes and a selected color from Colors. A new list is built on every call.
     */
    public final List<TabItem> createTabs() {
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem("1", "首页", Drawables.homeIcon,
                Drawables.homeIconSelected, ColorRes.normalColor,
                Colors.selectedColor));
        tabItems.add(new TabItem("2", "图像生成", Drawables.paintIcon,
                Drawables.paintIconSelected, ColorRes.normalColor,
                Colors.selectedColor));
        tabItems.add(new TabItem("3", "画册", Drawables.albumIcon,
                Drawables.albumIconSelected, ColorRes.normalColor,
                Colors.selectedColor));
        tabItems.add(new TabItem("4", "我的", Drawables.mineIcon,
                Drawables.mineIconSelected, ColorRes.normalColor,
                Colors.selectedColor));
        return tabItems;
    }
}
