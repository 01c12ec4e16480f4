package android.app.wallpaper;

import android.graphics.Rect;
import android.util.SparseArray;

/**
 * Test-side shim: Robolectric 4.18.1's wallpaper shadow names this class of a later Android, which
 * the SDK 35 runtime lacks, so WallpaperManager could not load in tests without it.
 */
public final class WallpaperDescription {
    public SparseArray<Rect> getCropHints() {
        return new SparseArray<>();
    }
}
