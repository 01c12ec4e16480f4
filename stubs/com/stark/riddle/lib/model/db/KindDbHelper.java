// Stand-in for the maker's riddle library: queries the entries of one type by kind.
package com.stark.riddle.lib.model.db;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import stark.common.basic.inf.IRetCallback;
import stark.common.basic.utils.RxUtil;

public class KindDbHelper<T> {
    private final String type;
    private final Function<String[], T> maker;

    KindDbHelper(String type, Function<String[], T> maker) {
        this.type = type;
        this.maker = maker;
    }

    /**
     * Answers on the main thread with the entries of the kind in data order, skipping the first
     * offset of them and returning at most count. An unknown kind gives an empty list.
     */
    public void getByKind(String kind, int offset, int count, IRetCallback<List<T>> callback) {
        RxUtil.get(callback, () -> {
            List<T> list = new ArrayList<>();
            int index = 0;
            for (String[] row : RiddleDaoHelperManager.rows()) {
                if (list.size() >= count) {
                    break;
                }
                if (row[0].equals(type) && row[1].equals(kind) && index++ >= offset) {
                    list.add(maker.apply(row));
                }
            }
            return list;
        });
    }
}
