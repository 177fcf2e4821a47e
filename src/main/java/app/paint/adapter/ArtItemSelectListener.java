package app.paint.adapter;

import com.module.paint.bean.PaintConfigArtItem;

/**
 * ArtItemAdapter 的选中事件回调。
 * 目的：将选中事件外部化，避免适配器直接依赖页面 UI。
 */
public interface ArtItemSelectListener {
    /**
     * 当某个 Art 项被选中时回调。
     * @param data 被选中的数据项。
     */
    void onSelected(PaintConfigArtItem data);
}
