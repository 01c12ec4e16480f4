// Stand-in for the picker library's list adapter: the items a WheelView shows.
package adapter;

import java.util.ArrayList;
import java.util.List;

public class ListWheelAdapter {
    private final List<String> items;

    public ListWheelAdapter(List<String> items) {
        this.items = items == null ? new ArrayList<>() : items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }
}
