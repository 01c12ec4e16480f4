// Stand-in for the maker's util library: pictures of views.
package util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ImageUtil {
    /** The view as drawn, at its current size. */
    public static Bitmap viewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
