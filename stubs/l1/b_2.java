// Stand-in for the maker's needle game library: one needle (the app sees this class under this name).
package l1;

import android.animation.ValueAnimator;

public class b_2 {
    /** The needle's own animator (its flight, or the disc's redraw ticker); null when it has none. */
    public Anim f;
    /** Angle on the disc in degrees, relative to the disc's own turn (screen coordinates). */
    public float angle;
    /** Flight progress from the shooting point (0) to the disc (1). */
    public float flight;

    public static final class Anim {
        public final ValueAnimator c;
        /** Play time saved while the game is paused. */
        public long d;

        public Anim(ValueAnimator c) {
            this.c = c;
        }
    }
}
