// Stand-in for the maker's resource server client: the answer to one request, given on the main thread.
package callback;

import androidx.annotation.Nullable;

public interface StkResCallback<T> {
    /** data is null when success is false. */
    void onResult(boolean success, String msg, @Nullable T data);
}
