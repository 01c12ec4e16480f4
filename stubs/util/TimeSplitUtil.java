// Stand-in for the maker's util library: parts of a time.
package util;

import java.util.Locale;

public class TimeSplitUtil {
    /** The two-digit minutes ("mm") or seconds ("ss") part of a time in ms; "" for another part. */
    public static String getPart(long ms, String part) {
        long seconds = ms / 1000;
        if ("mm".equals(part)) {
            return String.format(Locale.US, "%02d", seconds / 60);
        }
        if ("ss".equals(part)) {
            return String.format(Locale.US, "%02d", seconds % 60);
        }
        return "";
    }
}
