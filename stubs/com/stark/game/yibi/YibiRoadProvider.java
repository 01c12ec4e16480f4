// Stand-in for the maker's one-stroke puzzle library: the built-in level lists.
package com.stark.game.yibi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Levels read once from yibi_levels.txt beside this class. Each line there is
 * "list rows columns c0,c1,..." with the solution path as cell indices; list 0 holds small grids,
 * list 1 the main 30 levels growing from 4x4 to 7x7, list 2 harder 7x7 grids.
 */
public class YibiRoadProvider {
    private static List<List<YibiRoad>> lists;

    public static synchronized List<List<YibiRoad>> getRoadValuesList() {
        if (lists == null) {
            lists = load();
        }
        return lists;
    }

    private static List<List<YibiRoad>> load() {
        List<List<YibiRoad>> result = new ArrayList<>();
        try (InputStream in = YibiRoadProvider.class.getResourceAsStream("yibi_levels.txt");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\\s+");
                int list = Integer.parseInt(parts[0]);
                List<Integer> path = new ArrayList<>();
                for (String cell : parts[3].split(",")) {
                    path.add(Integer.parseInt(cell));
                }
                while (result.size() <= list) {
                    result.add(new ArrayList<>());
                }
                result.get(list).add(new YibiRoad(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), path));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result;
    }
}
