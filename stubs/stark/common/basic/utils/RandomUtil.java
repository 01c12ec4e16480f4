// Stand-in for the maker's basic library: random picks from a list.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /**
     * Up to count random items of list other than item (each element taken at most once), plus
     * item itself, in random order.
     */
    public static <T> List<T> randomGetItems(List<T> list, T item, int count) {
        List<T> others = new ArrayList<>();
        for (T t : list) {
            if (!t.equals(item)) {
                others.add(t);
            }
        }
        Collections.shuffle(others);
        List<T> result = new ArrayList<>(others.subList(0, Math.min(count, others.size())));
        result.add(item);
        Collections.shuffle(result);
        return result;
    }
}
