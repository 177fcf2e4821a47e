/*
 * Callback receiving a selected tab's position and title.
 */
package app.tabs;

/**
 * @description: 选项卡状态监听
 **/
public interface OnTabSelectListener {
    void onTabSelected(int position, String title);
}
