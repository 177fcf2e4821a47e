/*
 * Picks a home item from the shared static homeItems list, which replaceItems fills. shuffleItems
 * gives each item a fresh random key from 0 to 999 and sorts a new list by it through
 * SortRandomComparator. pickRandomItem samples that list up to three times and keeps the item with
 * the highest rate value.
 */
package app.settings;

import com.module.paint.bean.PaintInputEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;

/**
 * 随机绘画配置辅助类
 * 用于获取随机化后的绘画项
 */
public final class RandomPaintPicker {

    public static final RandomPaintPicker INSTANCE = new RandomPaintPicker();
    public static final RandomPaintPicker instance = INSTANCE;

    public static ArrayList<com.module.paint.bean.HomeItemBean> homeItems = new ArrayList<>();

    /**
     * pickRandomItem 的默认参数入口，mask 第 0 位为 1 时 free 取 false
     */
    public static com.module.paint.bean.HomeItemBean pickRandomItem$default(RandomPaintPicker picker, boolean free, int mask, Object marker) {
        if ((mask & 1) != 0) {
            free = false;
        }
        return picker.pickRandomItem(free);
    }

    /**
     * 随机化处理绘画项列表
     *
     * @return 随机化后的绘画项列表
     */
    public final ArrayList<com.module.paint.bean.HomeItemBean> shuffleItems() {
        Random random = new Random();
        ArrayList<com.module.paint.bean.HomeItemBean> result = new ArrayList<>();
        for (com.module.paint.bean.HomeItemBean item : homeItems) {
            // The key is stored on the item itself. The result is a new list, but it holds the
            // same objects as homeItems.
            item.setLocalSortRandom(random.nextInt(1000));
            result.add(item);
        }
        // 排序
        if (result.size() > 1) {
            // sortWith is stable, so items with equal keys keep their list order.
            CollectionsKt.sortWith(result, new SortRandomComparator<>());
        }
        return result;
    }

    /**
     * 替换绘制项目
     *
     * @param items     绘制项列表
     * @param clearList 是否先清空已有项
     */
    public final void replaceItems(List<com.module.paint.bean.HomeItemBean> items,boolean clearList) {
        // A null list is ignored even when clearList is true, leaving homeItems unchanged. With
        // clearList false the new items are appended and duplicates are kept.
        if (items != null) {
            if (clearList){
                homeItems.clear();
            }
            homeItems.addAll(items);
        }
    }

    /**
     * 随机获取一项绘画
     *
     * @param free 是否为免费项
     *
     * @return 评分最高的随机项，没有时返回null
     */
    public final com.module.paint.bean.HomeItemBean pickRandomItem(boolean free) {
        ArrayList<com.module.paint.bean.HomeItemBean> list = shuffleItems();
        final int valuesSize = list.size();
        float maxRate = 0;
        com.module.paint.bean.HomeItemBean bestItem = null;
        if (valuesSize > 0) {
            // At most three draws. If a drawn item is null or HomeItemFilter reports it filtered,
            // one more index is drawn and its item is used whatever it holds.
            for (int i = 0; i < 3; i++) {
                int tempIndex = new Random().nextInt(valuesSize);
                com.module.paint.bean.HomeItemBean item = CollectionsKt.getOrNull(list, tempIndex);
                boolean isCached = item == null || HomeItemFilter.INSTANCE.isFiltered(item);
                if (isCached) {
                    tempIndex = new Random().nextInt(valuesSize);
                    item = CollectionsKt.getOrNull(list,tempIndex);
                }
                PaintInputEntity desBean = item != null ? item.getDesBean() : null;
                // Items without a des bean rate 0. Because maxRate starts at 0 and must be
                // strictly exceeded, such items are never chosen, and if no drawn item rates above
                // 0 the result is null.
                float itemRate = desBean != null ? desBean.getRateValue() : 0f;
                if (itemRate > maxRate){
                    maxRate = itemRate;
                    bestItem = item;
                }
                // Stops early once a rate above 1.7 is found. For example, rates 1.2 then 1.9
                // return the 1.9 item after the second draw.
                if (maxRate > 1.7F) {
                    break;
                }
            }
        }
        return bestItem;
    }

    /**
     * 是否有项目
     */
    public final boolean hasItems() {
        return !homeItems.isEmpty();
    }

}
