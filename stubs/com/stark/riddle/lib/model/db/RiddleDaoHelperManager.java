// Stand-in for the maker's riddle library: hands out the query helpers for the three entry types.
package com.stark.riddle.lib.model.db;

import com.stark.riddle.lib.model.bean.Riddle;
import com.stark.riddle.lib.model.bean.Saying;
import com.stark.riddle.lib.model.bean.Twister;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RiddleDaoHelperManager {
    private static final KindDbHelper<Twister> TWISTER = new KindDbHelper<>("twister", r -> new Twister(r[2], r[3]));
    private static final KindDbHelper<Riddle> RIDDLE = new KindDbHelper<>("riddle", r -> new Riddle(r[2], r[3]));
    private static final KindDbHelper<Saying> SAYING = new KindDbHelper<>("saying", r -> new Saying(r[2], r[3]));
    private static List<String[]> rows;

    public static KindDbHelper<Twister> getTwisterDbHelper() {
        return TWISTER;
    }

    public static KindDbHelper<Riddle> getRiddleDbHelper() {
        return RIDDLE;
    }

    public static KindDbHelper<Saying> getSayingDbHelper() {
        return SAYING;
    }

    /** All rows of riddle_data.txt as {type, kind, des, key}, read on first use. */
    static synchronized List<String[]> rows() {
        if (rows == null) {
            List<String[]> list = new ArrayList<>();
            try (InputStream in = RiddleDaoHelperManager.class.getResourceAsStream("riddle_data.txt");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] parts = line.split("\t");
                    if (parts.length == 4 && !line.startsWith("#")) {
                        list.add(parts);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            rows = Collections.unmodifiableList(list);
        }
        return rows;
    }
}
