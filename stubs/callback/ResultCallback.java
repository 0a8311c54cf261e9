// Stand-in for the cloud API library's result callback: one answer per request, on the main looper.
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {
    void onResult(boolean success, String msg, @Nullable T data);
}
