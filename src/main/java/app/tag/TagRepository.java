/*
 * Supplies fixed tag categories and their words from static state that is filled once when the
 * class loads. getWords splits one category's underscore-joined string into a list, getTitles
 * copies the category names into a cached list on first use, and getSubjectFlag marks one
 * category. INSTANCE and instance refer to the same object, and all the data is static, so every
 * caller shares it.
 */
package app.tag;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.text.StringsKt;

public final class TagRepository {
    public final static TagRepository INSTANCE = new TagRepository();
    public final static TagRepository instance = INSTANCE;

    /**
     * Keys are category titles; each value is a single string of words separated by underscores.
     */
    public static HashMap<String, String> categoryWords = new HashMap();
    /**
     * Starts empty and is filled by the first getTitles call.
     */
    public static ArrayList<String> titles = new ArrayList();

    static {
        categoryWords.put("主体", "1个女生_1个男生_1位老师_1位公主_1位王子_1个刺客_1个美女_1个新娘_1只喵咪_1个青年_机甲机器人_女神御姐");
        categoryWords.put("摄影", "超真实_照片_细节_4K画质_8K画质_错综复杂的细节_HDR_UHD_高清_高分辨率_35mm镜头_徕卡镜头_微距镜头_突出画面主体_背景虚化_肖像_正视图_俯视图_第三人称视角_第一人称视角_景深_低角度拍摄_锐利的焦点_鱼眼镜头_壁纸_商业摄影_对称_3D渲染");
        categoryWords.put("灯光", "工作室照明_摄影棚灯光_霓虹灯_背后照明_体积光_夜晚_边缘照明_自然灯光_柔和灯光_镜头光晕_漫射光_高对比_雾面效果");
        categoryWords.put("环境", "宇宙_雨天_云朵_银河_阴暗的天_阳光_旋转的尘埃_星云_水汽_深渊_闪电_柔和的雾_日出_瀑布_落日_未来都市_街景_海洋_光环_废墟_大海_浪花_晨雾_城市_草原_彩虹_冰河_薄雾_暴风雨");
        categoryWords.put("色调", "神秘的_彩色的_神圣的_有氛围感的_动态的_怀旧的_鲜艳的颜色_明亮色_单色的");
        categoryWords.put("情感", "舒适的_浪漫的_充满活力的_快乐的_充满希望的_平静的_满足的_惬意的_沮丧的_孤独的_冷漠的_后悔的_冰冷的_痛苦的_无望的_恐惧的_厌恶");

    }

    public final ArrayList<String> getWords(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        ArrayList words = new ArrayList();
        Object words1 = categoryWords.get(title);
        String[] strings = new String[]{"_"};
        // An unknown title has no map value and so yields an empty list; a limit of 0 lets the
        // split return every piece.
        Iterable iterable = words1 != null ? StringsKt.split((CharSequence) words1, (String[]) strings, false, 0) : null;
        if (iterable != null) {
            Iterator iterator = iterable.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                String it = (String) item;
                words.add(it);
            }
        }

        return words;
    }

    public final ArrayList<String> getTitles() {
        Collection c = titles;
        boolean empty = c == null || c.isEmpty();
        // The list is rebuilt only while it is empty, so entries added to categoryWords after the
        // first fill do not appear in it.
        if (empty) {
            titles = new ArrayList();
            Iterable keys = categoryWords.keySet();
            Intrinsics.checkNotNullExpressionValue(keys, "values.keys");
            Iterator iterator = keys.iterator();

            // The titles come out in HashMap iteration order, not in the order they were put.
            while (iterator.hasNext()) {
                Object item = iterator.next();
                String it = (String) item;
                titles.add(it);
            }
        }

        return titles;
    }

    public final int getSubjectFlag(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Returns 1 only for the key 主体 and -1 for every other title.
        return TextUtils.equals((CharSequence) title, "主体") ? 1 : -1;
    }
}
