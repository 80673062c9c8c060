package com.dalrotia.dxapi.invoker;

import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the requests that PurchaseOrderApi assembles through OkHttp and reads the JSON replies
 * through Gson. A reply outside 2xx becomes an ApiException with the HTTP status code and body.
 */
public class ApiClient {
    private final OkHttpClient httpClient = new OkHttpClient();
    private final JsonConverter json = new JsonConverter();

    /**
     * Percent-encodes a value for use as one path segment, so "a b/c" becomes "a%20b%2Fc".
     */
    public String escapeString(String str) {
        try {
            return URLEncoder.encode(str, "UTF-8").replaceAll("\\+", "%20");
        } catch (UnsupportedEncodingException e) {
            return str;
        }
    }

    /**
     * One pair for a non-null value, none for a null value or an empty name.
     */
    public List<QueryPair> parameterToPair(String name, Object value) {
        List<QueryPair> params = new ArrayList<QueryPair>();
        if (name != null && !name.isEmpty() && value != null) {
            params.add(new QueryPair(name, String.valueOf(value)));
        }
        return params;
    }

    /**
     * The callers use only the "csv" format: the values are joined with commas into one pair. A
     * null or empty collection gives no pair.
     */
    public List<QueryPair> parameterToPairs(String collectionFormat, String name, Collection<?> value) {
        List<QueryPair> params = new ArrayList<QueryPair>();
        if (name == null || name.isEmpty() || value == null || value.isEmpty()) {
            return params;
        }
        StringBuilder joined = new StringBuilder();
        for (Object item : value) {
            if (joined.length() > 0) {
                joined.append(',');
            }
            joined.append(item);
        }
        params.add(new QueryPair(name, joined.toString()));
        return params;
    }

    /**
     * A JSON type if one is offered, else all of them joined; null when none is offered.
     */
    public String selectHeaderAccept(String[] accepts) {
        if (accepts.length == 0) {
            return null;
        }
        for (String accept : accepts) {
            if (isJsonMime(accept)) {
                return accept;
            }
        }
        return String.join(",", accepts);
    }

    /**
     * A JSON type if one is offered, else the first; application/json when none is offered.
     */
    public String selectHeaderContentType(String[] contentTypes) {
        if (contentTypes.length == 0) {
            return "application/json";
        }
        for (String contentType : contentTypes) {
            if (isJsonMime(contentType)) {
                return contentType;
            }
        }
        return contentTypes[0];
    }

    /**
     * Builds the OkHttp call for baseUrl + path with the query pairs in list order (plain ones, then
     * collection ones), the given headers, and the body as JSON. GET sends no body; POST, PUT and
     * PATCH without a body send an empty one. formParams is always empty for the order API. The
     * authNames list names the schemes an operation accepts ("basicAuth"); no credentials are
     * configured in this app, so no Authorization header is added.
     */
    public Call buildCall(String path, String method, List<QueryPair> queryParams, List<QueryPair> collectionQueryParams, Object body,
            Map<String, String> headerParams, Map<String, Object> formParams, String[] authNames, String baseUrl) {
        HttpUrl.Builder url = HttpUrl.get(baseUrl + path).newBuilder();
        for (QueryPair pair : queryParams) {
            url.addQueryParameter(pair.getName(), pair.getValue());
        }
        for (QueryPair pair : collectionQueryParams) {
            url.addQueryParameter(pair.getName(), pair.getValue());
        }
        Request.Builder request = new Request.Builder().url(url.build());
        for (Map.Entry<String, String> header : headerParams.entrySet()) {
            request.header(header.getKey(), header.getValue());
        }
        String contentType = headerParams.get("Content-Type");
        MediaType mediaType = MediaType.get(contentType != null ? contentType : "application/json");
        RequestBody requestBody = null;
        if (body != null && !"GET".equals(method)) {
            requestBody = RequestBody.create(this.json.serialize(body), mediaType);
        } else if ("POST".equals(method) || "PUT".equals(method) || "PATCH".equals(method)) {
            requestBody = RequestBody.create(new byte[0], mediaType);
        }
        return this.httpClient.newCall(request.method(method, requestBody).build());
    }

    public <T> ApiResponse<T> execute(Call call, Type returnType, List<ReplyPlugin> replyPlugins, ApiProvider provider, String operationName) throws ApiException {
        try (Response response = call.execute()) {
            return handleResponse(response, returnType, replyPlugins, provider, operationName);
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }

    public ApiResponse<Void> execute(Call call, List<ReplyPlugin> replyPlugins, ApiProvider provider, String operationName) throws ApiException {
        return execute(call, null, replyPlugins, provider, operationName);
    }

    /**
     * Queues the call; the callback gets the reply data or the ApiException, on OkHttp's thread.
     */
    public <T> void executeAsync(Call call, final Type returnType, final ApiCallback<T> callback, final List<ReplyPlugin> replyPlugins, final ApiProvider provider, final String operationName) {
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                callback.onFailure(new ApiException(e), 0);
            }

            @Override
            public void onResponse(Call doneCall, Response response) {
                ApiResponse<T> result;
                try {
                    result = handleResponse(response, returnType, replyPlugins, provider, operationName);
                } catch (ApiException e) {
                    callback.onFailure(e, e.getCode());
                    return;
                } finally {
                    response.close();
                }
                callback.onSuccess(result.getData(), result.getStatusCode());
            }
        });
    }

    public void executeAsync(Call call, ApiCallback<Void> callback, List<ReplyPlugin> replyPlugins, ApiProvider provider, String operationName) {
        executeAsync(call, null, callback, replyPlugins, provider, operationName);
    }

    /**
     * Reads the body as returnType (nothing when returnType is null or the body is empty), then
     * runs the reply plugins in list order on the response.
     */
    @SuppressWarnings("unchecked")
    private <T> ApiResponse<T> handleResponse(Response response, Type returnType, List<ReplyPlugin> replyPlugins, ApiProvider provider, String operationName) throws ApiException {
        String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            throw new ApiException(e);
        }
        if (!response.isSuccessful()) {
            throw new ApiException(provider + " " + operationName + " failed with HTTP " + response.code() + ": " + body, response.code(), body);
        }
        T data = null;
        if (returnType != null && !body.isEmpty()) {
            try {
                data = this.json.deserialize(body, returnType);
            } catch (JsonParseException e) {
                throw new ApiException(e);
            }
        }
        ApiResponse<T> apiResponse = new ApiResponse<T>(response.code(), data);
        if (replyPlugins != null) {
            for (ReplyPlugin plugin : replyPlugins) {
                apiResponse = (ApiResponse<T>) plugin.load().transform(apiResponse);
            }
        }
        return apiResponse;
    }

    private boolean isJsonMime(String mime) {
        return mime != null && (mime.equals("*/*") || mime.toLowerCase().matches("application/.*json.*"));
    }
}
