package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.invoker.QueryPair;
import com.dalrotia.dxapi.plugins.PluginRequest;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import api.model.FrequentFlyerCardsFromOrderResponse;
import api.model.Remark;
import api.model.OtherServiceInformation;
import api.model.AddOtherServiceInformationsToOrderResponse;
import api.model.OrderChange;
import api.model.FrequentFlyerCardsFromOrderRequest;
import api.model.OrderChangeRequest;
import api.model.OrderRetrieveRequest;
import api.model.OtherServiceInformationRequest;
import api.model.OtherServiceInformationsRequest;
import api.model.RemarkRequest;
import api.model.Order;

/**
 * Builds and runs GET requests for the purchase order endpoints. Each endpoint has a call builder,
 * a blocking WithHttpInfo variant and an async variant, and most also have a plain variant that
 * returns only the response data.
 */
public class PurchaseOrderApi {
    private com.dalrotia.dxapi.invoker.ApiClient apiClient;
    /**
     * When null, the call builders skip the plugin step and send the request exactly as built.
     * When set, every plugin runs on every call, in list order.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Passed unchanged to both execute and executeAsync, so reply handling is the same for
     * blocking and async calls.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * The call is built before anything is scheduled, so an error from building surfaces here
     * first. The same call object handed to executeAsync is returned to the caller.
     */
    public kl.e_2 retrieveFrequentFlyerCardsFromOrderAsync(FrequentFlyerCardsFromOrderRequest request, final ApiCallback<FrequentFlyerCardsFromOrderResponse> callback) throws ApiException {
        kl.e_2 call = retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(request, null, null);
        // The anonymous TypeToken subclass is the Gson idiom that lets getType() return the
        // declared response type at runtime.
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<FrequentFlyerCardsFromOrderResponse>(){}.getType();
        // The operation name must match the one used in the WithHttpInfo variant, so blocking and
        // async calls for this endpoint are reported under the same name.
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveFrequentFlyerCardsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveFrequentFlyerCardsFromOrder
     * @return Call to execute
     */
    public kl.e_2 retrieveFrequentFlyerCardsFromOrderCall(FrequentFlyerCardsFromOrderRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // The body stays null for this GET unless a request plugin supplies one. orderId must be
        // non-null, because its toString() is called while the path is built. A null id therefore
        // throws NullPointerException before any plugin runs.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/frequent-flyer-cards"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Optional query parameters are added only when non-null, so an unset field is left out of
        // the query rather than sent empty.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // selectHeaderAccept may return null, and then no Accept header is set. Content-Type below
        // is put without that check.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        // This is the default host for the request. A plugin may replace it, and the chosen value
        // is passed to buildCall for this call only.
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            // The plugin request is seeded with the query pairs, body, base URL and the
            // already-substituted path. It is not given the headers built above.
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            // Each plugin receives the previous plugin's result, and its return value replaces it.
            // Plugin order therefore matters, and a later plugin sees, and can undo, an earlier
            // one's changes.
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces the built map outright. Accept and
            // Content-Type then survive only if the plugins put them there. An empty map keeps the
            // built headers.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            // Query parameters are replaced only when the plugins leave a non-empty map. Plugins
            // therefore cannot remove every query parameter: an emptied map keeps the original
            // pairs.
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                // The collection list is cleared and rebuilt from the plugin map, with each entry
                // encoded in csv collection format. With no plugins, or an empty plugin list, it
                // stays as built, which here is empty.
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            // Null from the plugins means no change, here and for base URL and path. A plugin
            // cannot set any of these three back to null.
            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * Blocking variant that returns the full response, status and headers included. It uses the
     * same validation step as the async variant, so both build identical requests.
     */
    public ApiResponse<FrequentFlyerCardsFromOrderResponse> retrieveFrequentFlyerCardsFromOrderWithHttpInfo(FrequentFlyerCardsFromOrderRequest request) throws ApiException {
        kl.e_2 call = retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<FrequentFlyerCardsFromOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveFrequentFlyerCardsFromOrder");
    }
    /**
     * Returns only the response data; status and headers from retrieveOrderWithHttpInfo are
     * dropped.
     */
    public Order retrieveOrder(OrderRetrieveRequest request) throws ApiException {
        return retrieveOrderWithHttpInfo(request).getData();
    }

    /**
     * Builds the call first, then schedules it with executeAsync and returns the same call object.
     */
    public kl.e_2 retrieveOrderAsync(OrderRetrieveRequest request, final ApiCallback<Order> callback) {
        kl.e_2 call = retrieveOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Order>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveOrder");
        return call;
    }
    /**
     * Build call for retrieveOrder
     * @return Call to execute
     */
    public kl.e_2 retrieveOrderCall(OrderRetrieveRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // Follows the same build and plugin rules as the frequent flyer card call. A null orderId
        // throws NullPointerException while the path is built.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        // This is a Boolean wrapper: null omits the parameter, while false is still sent as a
        // value.
        if (request.isShowOrderEligibilities() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("showOrderEligibilities", request.isShowOrderEligibilities()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces Accept and Content-Type along with everything
            // else.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * Returns only the response data from retrieveOrderChangeWithHttpInfo.
     */
    public OrderChange retrieveOrderChange(OrderChangeRequest request) throws ApiException {
        return retrieveOrderChangeWithHttpInfo(request).getData();
    }

    public kl.e_2 retrieveOrderChangeAsync(OrderChangeRequest request, final ApiCallback<OrderChange> callback) throws ApiException {
        // The call is built before it is scheduled, so an error from building surfaces before
        // executeAsync runs.
        kl.e_2 call = retrieveOrderChangeValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderChange>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveOrderChange");
        return call;
    }
    /**
     * Build call for retrieveOrderChange
     * @return Call to execute
     */
    public kl.e_2 retrieveOrderChangeCall(OrderChangeRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // Both orderId and orderChangeId must be non-null, because both are converted with
        // toString() and substituted into the path. This endpoint adds no query parameters, so
        // without plugins both query lists are empty when buildCall runs.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/order-changes/{orderChangeId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "orderChangeId" + "\\}", apiClient.escapeString(request.getOrderChangeId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces the built headers entirely, as in the other
            // call builders.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * The operation name must match the one in retrieveOrderChangeAsync so both paths are reported
     * alike.
     */
    public ApiResponse<OrderChange> retrieveOrderChangeWithHttpInfo(OrderChangeRequest request) throws ApiException {
        kl.e_2 call = retrieveOrderChangeValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderChange>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveOrderChange");
    }
    /**
     * Blocking counterpart of retrieveOrderAsync. It shares the same validation step and operation
     * name.
     */
    public ApiResponse<Order> retrieveOrderWithHttpInfo(OrderRetrieveRequest request) throws ApiException {
        kl.e_2 call = retrieveOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Order>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveOrder");
    }
    /**
     * Returns only the response data from retrieveOtherServiceInformationFromOrderWithHttpInfo.
     */
    public OtherServiceInformation retrieveOtherServiceInformationFromOrder(OtherServiceInformationRequest request) throws ApiException {
        return retrieveOtherServiceInformationFromOrderWithHttpInfo(request).getData();
    }

    public kl.e_2 retrieveOtherServiceInformationFromOrderAsync(OtherServiceInformationRequest request, final ApiCallback<OtherServiceInformation> callback) throws ApiException {
        kl.e_2 call = retrieveOtherServiceInformationFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OtherServiceInformation>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveOtherServiceInformationFromOrder");
        return call;
    }
    /**
     * Build call for retrieveOtherServiceInformationFromOrder
     * @return Call to execute
     */
    public kl.e_2 retrieveOtherServiceInformationFromOrderCall(OtherServiceInformationRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // Both orderId and otherServiceInformationId must be non-null; each is converted with
        // toString() and substituted into the path.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "otherServiceInformationId" + "\\}", apiClient.escapeString(request.getOtherServiceInformationId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Only lastName and lang are sent here; firstName is not a parameter of this endpoint.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces the built headers entirely, as in the other
            // call builders.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * The operation name must match the one in the async variant.
     */
    public ApiResponse<OtherServiceInformation> retrieveOtherServiceInformationFromOrderWithHttpInfo(OtherServiceInformationRequest request) throws ApiException {
        kl.e_2 call = retrieveOtherServiceInformationFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OtherServiceInformation>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveOtherServiceInformationFromOrder");
    }
    /**
     * The response type is AddOtherServiceInformationsToOrderResponse. The Async and WithHttpInfo
     * variants use the same type, so all three must change together.
     */
    public AddOtherServiceInformationsToOrderResponse retrieveOtherServiceInformationsFromOrder(OtherServiceInformationsRequest request) throws ApiException {
        return retrieveOtherServiceInformationsFromOrderWithHttpInfo(request).getData();
    }

    public kl.e_2 retrieveOtherServiceInformationsFromOrderAsync(OtherServiceInformationsRequest request, final ApiCallback<AddOtherServiceInformationsToOrderResponse> callback)
            throws ApiException {
        kl.e_2 call = retrieveOtherServiceInformationsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveOtherServiceInformationsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveOtherServiceInformationsFromOrder
     * @return Call to execute
     */
    public kl.e_2 retrieveOtherServiceInformationsFromOrderCall(OtherServiceInformationsRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // orderId must be non-null, because its toString() is called while the path is built. The
        // body stays null unless a plugin sets one.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Only lastName and lang are sent, and each is sent only when non-null.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces the built headers entirely, as in the other
            // call builders.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * The response type and operation name must match
     * retrieveOtherServiceInformationsFromOrderAsync.
     */
    public ApiResponse<AddOtherServiceInformationsToOrderResponse> retrieveOtherServiceInformationsFromOrderWithHttpInfo(OtherServiceInformationsRequest request)
            throws ApiException {
        kl.e_2 call = retrieveOtherServiceInformationsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveOtherServiceInformationsFromOrder");
    }
    /**
     * Returns only the response data from retrieveRemarkFromOrderWithHttpInfo.
     */
    public Remark retrieveRemarkFromOrder(RemarkRequest request) throws ApiException {
        return retrieveRemarkFromOrderWithHttpInfo(request).getData();
    }
}
