/*
 * Orders HomeItemBean objects ascending by their localSortRandom key; compareValues puts a null
 * key before any value.
 */
package app.settings;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SortRandomComparator<T> implements Comparator {
        @Override
        public final int compare(Object a, Object b) {
            return ComparisonsKt.compareValues(((com.module.paint.bean.HomeItemBean) a).getLocalSortRandom(),
                    ((com.module.paint.bean.HomeItemBean) b).getLocalSortRandom());
        }
    }
