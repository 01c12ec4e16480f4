// Stand-in for the maker's util library: size conversions.
package util;

import android.content.res.Resources;

public class SizeUtil {
    public static int spToPx(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
