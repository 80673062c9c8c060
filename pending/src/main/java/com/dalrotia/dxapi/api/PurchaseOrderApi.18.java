package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.plugins.PluginRequest;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import api.model.RetrieveServicesFromOrderRequest;
import api.model.RetrieveSpecialKeywordFromOrderRequest;
import api.model.RetrieveSpecialKeywordsFromOrderRequest;
import api.model.RetrieveSpecialServiceRequestsFromOrderRequest;
import api.model.RetrieveSpecialServiceRequestFromOrderRequest;
import api.model.AddSpecialKeywordsToOrderReply;
import api.model.AddServicesToOrderReply;
import api.model.RetrieveTravelDocumentRequest;
import model.RetrieveSpecialKeywordFromOrderReply;
import model.RetrieveSpecialServiceRequestFromOrderReply;
import api.model.AddSpecialServiceRequestsToOrderReply;
import api.model.TravelDocumentReply;

/**
 * Client for order retrieval operations under /purchase/orders. Each operation has a Call builder
 * that assembles the path, query, headers and plugin overrides. The async, WithHttpInfo and plain
 * variants all obtain their call through the matching ValidateBeforeCall method. Every builder
 * shown issues a GET against DAPI_BASE_URL unless a request plugin changes the base URL.
 */
public class PurchaseOrderApi {
    /**
     * Every builder and execute path dereferences this, so it must be set before any operation is
     * called.
     */
    private com.dalrotia.dxapi.invoker.ApiClient apiClient;
    /**
     * When this is null, every builder skips the plugin stage. When it is an empty list, the stage
     * still runs.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * This class never reads these; it only hands them unchanged to every execute and executeAsync
     * call.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Execute retrieveServicesFromOrder asynchronously
     * @param request The request of type RetrieveServicesFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public kl.e_2 retrieveServicesFromOrderAsync(RetrieveServicesFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<AddServicesToOrderReply> callback) throws ApiException {
        // The builder receives null context and options, so this overload never passes
        // call-specific settings. Any exception thrown while building the call surfaces here,
        // before anything is handed to executeAsync.
        kl.e_2 call = retrieveServicesFromOrderValidateBeforeCall(request, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime, which the
        // client needs in order to deserialize. This operation deserializes into
        // AddServicesToOrderReply.
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddServicesToOrderReply>(){}.getType();

        // The operation name is a string literal. Renaming this method does not change what
        // executeAsync receives, and renaming the string does not rename the method.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveServicesFromOrder");
        // The returned call is the same object already handed to executeAsync.
        return call;
    }
    /**
     * Build call for retrieveServicesFromOrder
     * @param request The request of type RetrieveServicesFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public kl.e_2 retrieveServicesFromOrderCall(RetrieveServicesFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        // By this point orderId is already in the path; a null orderId has thrown
        // NullPointerException from toString before anything below runs. The collection list stays
        // empty unless plugins fill it.
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        // Query pairs are appended in the order lastName, firstName, lang. A null field is left
        // out of the query entirely rather than sent empty.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when selectHeaderAccept returns non-null. Otherwise the request
        // goes out without an Accept header unless a plugin adds one.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is set unconditionally, even though this GET has no body, unlike Accept,
        // which is skipped when null.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // This is the default host for every request built here. It is replaced only when the
        // plugins return a non-null base URL.
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            // This block runs whenever requestPlugins is non-null, even when the list is empty. In
            // that case the override checks below see only what a freshly seeded PluginRequest
            // holds.
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // Plugins run in list order, and each one receives the result of the previous one.
                // A later plugin therefore sees, and can override, an earlier plugin's changes.
                // transform must return a PluginRequest or the cast throws ClassCastException.
                // load() is called again on every build, not once per api instance.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // A non-empty plugin header map replaces this map as a whole instead of merging
                // into it. Nothing copies the local headers into pluginRequest before the plugins
                // run, so the Accept and Content-Type entries set above survive only if the plugin
                // map carries them too.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                // An empty plugin query map is read as "no change". Plugins therefore cannot drop
                // every query parameter this way; they can only swap the list for a non-empty one.
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
            if (!pluginRequest.requestParamsList.isEmpty()) {
                // The list is cleared first so the rebuilt pairs replace the collection params
                // seeded before the plugins ran, rather than adding to them. Each key's values are
                // joined in csv form. For example, key "ids" with values "a" and "b" goes out as
                // one parameter, ids=a,b.
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            // A null body from the plugins means keep the current value. Because of this, a plugin
            // cannot set the body back to null, and since this is a GET it starts as null anyway.
            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            // A null base URL from the plugins keeps DAPI_BASE_URL, so a plugin can redirect the
            // host but cannot clear it.
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            // A null path keeps the one with orderId already substituted. A non-null path is used
            // as given and is not escaped again here.
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }

        // No auth names are passed, so buildCall is asked to apply no authentication scheme to
        // this request.
        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve services from order
     * @param request The request of type RetrieveServicesFromOrderRequest (required)
     * @return AddServicesToOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<AddServicesToOrderReply> retrieveServicesFromOrderWithHttpInfo(RetrieveServicesFromOrderRequest request) throws ApiException {
        // This builds the call exactly as the async variant does, but returns the reply to the
        // caller wrapped in ApiResponse together with the deserialized data.
        kl.e_2 call = retrieveServicesFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddServicesToOrderReply>(){}.getType();
        // The operation name must stay in step with the one passed by
        // retrieveServicesFromOrderAsync, since both describe the same operation to the client.
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveServicesFromOrder");
    }

    /**
     * Execute retrieveSpecialKeywordFromOrder asynchronously
     * @param request The request of type RetrieveSpecialKeywordFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public kl.e_2 retrieveSpecialKeywordFromOrderAsync(RetrieveSpecialKeywordFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<RetrieveSpecialKeywordFromOrderReply> callback) throws ApiException {
        // It builds with null context and options, as the other async variants do. A build failure
        // is thrown before executeAsync is reached.
        kl.e_2 call = retrieveSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<RetrieveSpecialKeywordFromOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialKeywordFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSpecialKeywordFromOrder
     * @param request The request of type RetrieveSpecialKeywordFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public kl.e_2 retrieveSpecialKeywordFromOrderCall(RetrieveSpecialKeywordFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-keywords/{specialKeywordId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "specialKeywordId" + "\\}", apiClient.escapeString(request.getSpecialKeywordId().toString()));

        // orderId and specialKeywordId are both substituted into the path above. Either one being
        // null throws NullPointerException from toString.
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // This follows the same override rules as retrieveServicesFromOrderCall. Plugins
                // run in list order, and a non-null result replaces the local value.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // The header map is replaced as a whole when it is non-empty, so the Accept and
                // Content-Type set above can be lost.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
            if (!pluginRequest.requestParamsList.isEmpty()) {
                // Cleared and rebuilt in csv form, so the plugin lists replace the seeded
                // collection params rather than adding to them.
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }

        // Empty, so no authentication scheme is requested for this call.
        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve special keyword in order
     * @param request The request of type RetrieveSpecialKeywordFromOrderRequest (required)
     * @return RetrieveSpecialKeywordFromOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<RetrieveSpecialKeywordFromOrderReply> retrieveSpecialKeywordFromOrderWithHttpInfo(RetrieveSpecialKeywordFromOrderRequest request) throws ApiException {
        kl.e_2 call = retrieveSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<RetrieveSpecialKeywordFromOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialKeywordFromOrder");
    }

    /**
     * Retrieve special keyword in order
     * @param request The request of type RetrieveSpecialKeywordFromOrderRequest (required)
     * @return RetrieveSpecialKeywordFromOrderReply
     * @throws ApiException if fails to make API call
     */
    public RetrieveSpecialKeywordFromOrderReply retrieveSpecialKeywordFromOrder(RetrieveSpecialKeywordFromOrderRequest request) throws ApiException {
        // Only the data is kept, and the status code and headers in ApiResponse are dropped.
        // Failures still arrive as ApiException from the call below.
        return retrieveSpecialKeywordFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Execute retrieveSpecialKeywordsFromOrder asynchronously
     * @param request The request of type RetrieveSpecialKeywordsFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public kl.e_2 retrieveSpecialKeywordsFromOrderAsync(RetrieveSpecialKeywordsFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<AddSpecialKeywordsToOrderReply> callback) throws ApiException {
        // It builds with null context and options. The reply type is
        // AddSpecialKeywordsToOrderReply even though this is a retrieve operation.
        kl.e_2 call = retrieveSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialKeywordsToOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialKeywordsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSpecialKeywordsFromOrder
     * @param request The request of type RetrieveSpecialKeywordsFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public kl.e_2 retrieveSpecialKeywordsFromOrderCall(RetrieveSpecialKeywordsFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-keywords"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // This follows the same plugin chaining and override rules as
                // retrieveServicesFromOrderCall.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // Non-empty plugin headers replace the local map entirely.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve all special keywords from order
     * @param request The request of type RetrieveSpecialKeywordsFromOrderRequest (required)
     * @return AddSpecialKeywordsToOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<AddSpecialKeywordsToOrderReply> retrieveSpecialKeywordsFromOrderWithHttpInfo(RetrieveSpecialKeywordsFromOrderRequest request) throws ApiException {
        kl.e_2 call = retrieveSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialKeywordsToOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialKeywordsFromOrder");
    }

    /**
     * Retrieve all special keywords from order
     * @param request The request of type RetrieveSpecialKeywordsFromOrderRequest (required)
     * @return AddSpecialKeywordsToOrderReply
     * @throws ApiException if fails to make API call
     */
    public AddSpecialKeywordsToOrderReply retrieveSpecialKeywordsFromOrder(RetrieveSpecialKeywordsFromOrderRequest request) throws ApiException {
        // Only the data is returned, and the status code and headers are dropped.
        return retrieveSpecialKeywordsFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Execute retrieveSpecialServiceRequestFromOrder asynchronously
     * @param request The request of type RetrieveSpecialServiceRequestFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public kl.e_2 retrieveSpecialServiceRequestFromOrderAsync(RetrieveSpecialServiceRequestFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<RetrieveSpecialServiceRequestFromOrderReply> callback) throws ApiException {
        // It builds with null context and options, so build errors surface before executeAsync.
        kl.e_2 call = retrieveSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<RetrieveSpecialServiceRequestFromOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialServiceRequestFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSpecialServiceRequestFromOrder
     * @param request The request of type RetrieveSpecialServiceRequestFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public kl.e_2 retrieveSpecialServiceRequestFromOrderCall(RetrieveSpecialServiceRequestFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-service-requests/{specialServiceRequestId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "specialServiceRequestId" + "\\}", apiClient.escapeString(request.getSpecialServiceRequestId().toString()));

        // orderId and specialServiceRequestId are both substituted into the path above, and a null
        // in either one throws before this point.
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // This follows the same plugin chaining and override rules as
                // retrieveServicesFromOrderCall.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // Non-empty plugin headers replace the local map entirely.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve special service request in order
     * @param request The request of type RetrieveSpecialServiceRequestFromOrderRequest (required)
     * @return RetrieveSpecialServiceRequestFromOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<RetrieveSpecialServiceRequestFromOrderReply> retrieveSpecialServiceRequestFromOrderWithHttpInfo(RetrieveSpecialServiceRequestFromOrderRequest request) throws ApiException {
        kl.e_2 call = retrieveSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<RetrieveSpecialServiceRequestFromOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialServiceRequestFromOrder");
    }

    /**
     * Retrieve special service request in order
     * @param request The request of type RetrieveSpecialServiceRequestFromOrderRequest (required)
     * @return RetrieveSpecialServiceRequestFromOrderReply
     * @throws ApiException if fails to make API call
     */
    public RetrieveSpecialServiceRequestFromOrderReply retrieveSpecialServiceRequestFromOrder(RetrieveSpecialServiceRequestFromOrderRequest request) throws ApiException {
        // Only the data is returned, and the status code and headers are dropped.
        return retrieveSpecialServiceRequestFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Execute retrieveSpecialServiceRequestsFromOrder asynchronously
     * @param request The request of type RetrieveSpecialServiceRequestsFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public kl.e_2 retrieveSpecialServiceRequestsFromOrderAsync(RetrieveSpecialServiceRequestsFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<AddSpecialServiceRequestsToOrderReply> callback) throws ApiException {
        // It builds with null context and options. The reply is deserialized into
        // AddSpecialServiceRequestsToOrderReply.
        kl.e_2 call = retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialServiceRequestsToOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialServiceRequestsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSpecialServiceRequestsFromOrder
     * @param request The request of type RetrieveSpecialServiceRequestsFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public kl.e_2 retrieveSpecialServiceRequestsFromOrderCall(RetrieveSpecialServiceRequestsFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-service-requests"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        // This builder adds lang before lastName, the reverse of the order used by the other
        // builders in this class.
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // This follows the same plugin chaining and override rules as
                // retrieveServicesFromOrderCall.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // Non-empty plugin headers replace the local map entirely.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }

        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve all special service requests from order
     * @param request The request of type RetrieveSpecialServiceRequestsFromOrderRequest (required)
     * @return AddSpecialServiceRequestsToOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<AddSpecialServiceRequestsToOrderReply> retrieveSpecialServiceRequestsFromOrderWithHttpInfo(RetrieveSpecialServiceRequestsFromOrderRequest request) throws ApiException {
        kl.e_2 call = retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialServiceRequestsToOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialServiceRequestsFromOrder");
    }

    /**
     * Retrieve all special service requests from order
     * @param request The request of type RetrieveSpecialServiceRequestsFromOrderRequest (required)
     * @return AddSpecialServiceRequestsToOrderReply
     * @throws ApiException if fails to make API call
     */
    public AddSpecialServiceRequestsToOrderReply retrieveSpecialServiceRequestsFromOrder(RetrieveSpecialServiceRequestsFromOrderRequest request) throws ApiException {
        // Only the data is returned, and the status code and headers are dropped.
        return retrieveSpecialServiceRequestsFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Retrieve a travel document from an order
     * @param request The request of type RetrieveTravelDocumentRequest (required)
     * @return TravelDocumentReply
     * @throws ApiException if fails to make API call
     */
    public TravelDocumentReply retrieveTravelDocument(RetrieveTravelDocumentRequest request) throws ApiException {
        // It delegates to retrieveTravelDocumentWithHttpInfo and keeps only the deserialized data
        // from its ApiResponse.
        return retrieveTravelDocumentWithHttpInfo(request).getData();
    }
}
