package i3;

import java.util.Collections;
import java.util.Map;

/**
 * Answers to a request sent through AppInfo, on the main thread. A 2xx answer goes to onSuccess;
 * another status to onFailure, which by default passes it on to onError(3); a request that could
 * not be sent or read goes to onError(2), which by default passes it on to onError(3).
 */
public interface RequestCallback {
    void onSuccess(String reqTag, String data, Map<AppInfo.RequestKey, ? extends Object> originalRequest);

    default void onError(String reqTag, String error, Map<AppInfo.RequestKey, ? extends Object> originalRequest) {
    }

    default void onFailure(String reqTag, String error, Map<AppInfo.RequestKey, ? extends Object> originalRequest) {
        onError(reqTag, error, originalRequest);
    }

    default void onError(String reqTag, String error) {
        onError(reqTag, error, Collections.emptyMap());
    }
}
