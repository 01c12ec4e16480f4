// Stand-in for the maker's 2048 library: a stack of saved boards kept in prefs across app starts.
package com.stark.game2048.lib.manager;

import com.blankj.utilcode.util.SPUtils;
import com.stark.game2048.lib.bean.GameStateInfo;
import com.stark.game2048.lib.view.CellEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each state is stored as "score;row,col,value;row,col,value..." and the stack as those strings
 * joined by '|', oldest first. Only the last MAX_STATES states are kept.
 */
public class GameStateManager {
    private static final String KEY_STATES = "gameStates";
    private static final int MAX_STATES = 20;

    private final SPUtils sp = SPUtils.getInstance("g2048");

    public void pushGameStateInfo(GameStateInfo info) {
        List<String> states = load();
        states.add(encode(info));
        while (states.size() > MAX_STATES) {
            states.remove(0);
        }
        save(states);
    }

    public GameStateInfo popGameStateInfo() {
        List<String> states = load();
        if (states.isEmpty()) {
            return null;
        }
        String last = states.remove(states.size() - 1);
        save(states);
        return decode(last);
    }

    public void clear() {
        sp.remove(KEY_STATES);
    }

    private List<String> load() {
        String raw = sp.getString(KEY_STATES, "");
        if (raw.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(raw.split("\\|")));
    }

    private void save(List<String> states) {
        sp.put(KEY_STATES, String.join("|", states));
    }

    private static String encode(GameStateInfo info) {
        StringBuilder sb = new StringBuilder().append(info.getScore());
        if (info.getCellList() != null) {
            for (CellEntity cell : info.getCellList()) {
                sb.append(';').append(cell.getRow()).append(',').append(cell.getCol())
                        .append(',').append(cell.getValue());
            }
        }
        return sb.toString();
    }

    private static GameStateInfo decode(String state) {
        String[] parts = state.split(";");
        List<CellEntity> cells = new ArrayList<>();
        for (int i = 1; i < parts.length; i++) {
            String[] f = parts[i].split(",");
            cells.add(new CellEntity(Integer.parseInt(f[0]), Integer.parseInt(f[1]),
                    Integer.parseInt(f[2])));
        }
        return new GameStateInfo(Integer.parseInt(parts[0]), cells);
    }
}
