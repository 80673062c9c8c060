package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.DxApi;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.QueryPair;
import com.dalrotia.dxapi.plugins.PluginRequest;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.google.gson.reflect.TypeToken;

import http.ApiCall;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import api.model.AddAPISToOrderResponse;
import api.model.IssueTravelDocumentsRequest;
import api.model.Order;
import api.model.PatchOrderTravelerRequest;
import api.model.PatchOrderTravelersRequest;
import api.model.RegulatoryDetailsRequest;
import api.model.RepriceOrderRequest;
import api.model.ReplaceTicketingArrangementsRequest;
import model.TicketingArrangementsReply;
import api.model.TravelDocumentsReply;
import api.model.TravelerFromOrderReply;
import api.model.TravelersReply;

/**
 * Client for the order endpoints under /purchase/orders. Each operation has four forms: a blocking
 * method that returns the decoded body, a WithHttpInfo variant that returns the whole ApiResponse,
 * an Async variant that reports through a callback, and a Call builder that assembles the request.
 */
public class PurchaseOrderApi {
    /**
     * Every method dereferences this without a null check, so it must be set before any call is
     * made.
     */
    private ApiClient apiClient;
    /**
     * Applied in list order to every request built here. When the list is null, the plugin pass is
     * skipped and the request goes out as assembled.
     */
    private List<RequestPlugin> requestPlugins;
    private List<ReplyPlugin> replyPlugins;

    /**
     * Issue travel documents for an order.
     * @param issueTravelDocumentsRequest The parameters wrapped into object for issueTravelDocuments
     * @return TravelDocumentsReply
     * @throws ApiException if fails to make API call
     */
    public TravelDocumentsReply issueTravelDocuments(IssueTravelDocumentsRequest issueTravelDocumentsRequest) throws ApiException {
        // Only the decoded body is returned. Status and headers held in the ApiResponse are
        // dropped here.
        ApiResponse<TravelDocumentsReply> localVarResp = issueTravelDocumentsWithHttpInfo(issueTravelDocumentsRequest);
        return localVarResp.getData();
    }

    /**
     * Issue travel documents for an order.
      * (asynchronously)
     * @param issueTravelDocumentsRequest The parameters wrapped into object for issueTravelDocuments
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public ApiCall issueTravelDocumentsAsync(IssueTravelDocumentsRequest issueTravelDocumentsRequest, final ApiCallback<TravelDocumentsReply> callback) throws ApiException {
        // Built with null context and options, the same as the blocking path.
        ApiCall call = issueTravelDocumentsValidateBeforeCall(issueTravelDocumentsRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime, so Gson can
        // decode into it.
        Type localVarReturnType = new TypeToken<TravelDocumentsReply>(){}.getType();
        // The reply reaches the callback, not the return value. The provider, operation name and
        // reply plugins are passed along with it.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "issueTravelDocuments");
        return call;
    }

    /**
     * Build call for issueTravelDocuments
     * @param issueTravelDocumentsRequest The parameters wrapped into object for issueTravelDocuments (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public ApiCall issueTravelDocumentsCall(IssueTravelDocumentsRequest issueTravelDocumentsRequest, CallContext callContext, CallOptions callOptions) {
        // The body is read before any plugin runs. getOrderId() is required: a null id throws
        // NullPointerException when the path is built below.
        Object localVarPostBody = issueTravelDocumentsRequest.getCreateTravelDocumentsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(issueTravelDocumentsRequest.getOrderId().toString()));

        // Nothing is added to the collection list before the plugin pass, so it stays empty unless
        // plugins fill it.
        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lang is optional. When it is null, no lang parameter is sent.
        if (issueTravelDocumentsRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", issueTravelDocumentsRequest.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Stays empty, since these endpoints send a JSON body and never form fields.
        HashMap<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
            "application/json"
        };
        // Accept is set only when the client selects a value, whereas Content-Type below is always
        // set.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        // Names the auth scheme that buildCall applies to this request.
        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        // Default host. A plugin can redirect the request by returning a non-null base URL.
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            // The plugin request is seeded with the query pairs, collection pairs, body, host and
            // path. It is not seeded with the headers built above.
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                // Each plugin receives the previous plugin's output, so list order matters.
                // transform must return a PluginRequest, or the cast throws ClassCastException.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // A non-empty plugin header map replaces the whole header map, so Accept and
            // Content-Type survive only if a plugin put them there. An empty map keeps the headers
            // built above.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // Plugin query params take effect only when the plugin map is non-empty. An empty map
            // leaves the list built above, including lang, in place.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Any plugin collection entries rebuild this list from scratch: each key and its
            // values are turned into pairs in the csv collection format.
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            // Null from the plugins means "keep". A plugin can replace the body, host or path, but
            // cannot remove them.
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path is used verbatim, because no orderId substitution or escaping
                // happens after this point.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as POST. The form params are still empty here.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Issue travel documents for an order.
     * @param issueTravelDocumentsRequest The parameters wrapped into object for issueTravelDocuments
     * @return ApiResponse&lt;TravelDocumentsReply&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<TravelDocumentsReply> issueTravelDocumentsWithHttpInfo(IssueTravelDocumentsRequest issueTravelDocumentsRequest) throws ApiException {
        // Same build as the async path, but execute reports failure by throwing ApiException.
        ApiCall call = issueTravelDocumentsValidateBeforeCall(issueTravelDocumentsRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelDocumentsReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "issueTravelDocuments");
    }

    /**
     * Update a specific traveler of an order.
     * @param patchOrderTravelerRequest The parameters wrapped into object for patchOrderTraveler
     * @return TravelerFromOrderReply
     * @throws ApiException if fails to make API call
     */
    public TravelerFromOrderReply patchOrderTraveler(PatchOrderTravelerRequest patchOrderTravelerRequest) throws ApiException {
        // Only the body is returned, as in issueTravelDocuments.
        ApiResponse<TravelerFromOrderReply> localVarResp = patchOrderTravelerWithHttpInfo(patchOrderTravelerRequest);
        return localVarResp.getData();
    }

    /**
     * Update a specific traveler of an order.
      * (asynchronously)
     * @param patchOrderTravelerRequest The parameters wrapped into object for patchOrderTraveler
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public ApiCall patchOrderTravelerAsync(PatchOrderTravelerRequest patchOrderTravelerRequest, final ApiCallback<TravelerFromOrderReply> callback) throws ApiException {
        // Same async flow as issueTravelDocumentsAsync, with the reply decoded as
        // TravelerFromOrderReply.
        ApiCall call = patchOrderTravelerValidateBeforeCall(patchOrderTravelerRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelerFromOrderReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "patchOrderTraveler");
        return call;
    }

    /**
     * Build call for patchOrderTraveler
     * @param patchOrderTravelerRequest The parameters wrapped into object for patchOrderTraveler (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public ApiCall patchOrderTravelerCall(PatchOrderTravelerRequest patchOrderTravelerRequest, CallContext callContext, CallOptions callOptions) {
        // Both getOrderId() and getTravelerId() are required. Either one being null throws
        // NullPointerException while the path is built.
        Object localVarPostBody = patchOrderTravelerRequest.getPatchTravelerBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(patchOrderTravelerRequest.getOrderId().toString()))
                .replaceAll("\\{travelerId\\}", apiClient.escapeString(patchOrderTravelerRequest.getTravelerId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lastName is optional and is omitted when null. This endpoint sends no lang.
        if (patchOrderTravelerRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", patchOrderTravelerRequest.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Always set, even when no Accept header was selected above.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Same rule as the other builders: a non-empty plugin header map also replaces Accept
            // and Content-Type.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // An empty plugin map keeps the lastName pair added above.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path must already contain both ids, because the placeholders are not
                // filled in again.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as PATCH to a single traveler, addressed by both ids in the path.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Update a specific traveler of an order.
     * @param patchOrderTravelerRequest The parameters wrapped into object for patchOrderTraveler
     * @return ApiResponse&lt;TravelerFromOrderReply&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<TravelerFromOrderReply> patchOrderTravelerWithHttpInfo(PatchOrderTravelerRequest patchOrderTravelerRequest) throws ApiException {
        // Blocking form; failures surface as ApiException.
        ApiCall call = patchOrderTravelerValidateBeforeCall(patchOrderTravelerRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelerFromOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "patchOrderTraveler");
    }

    /**
     * Update multiple travelers of an order.
     * @param patchOrderTravelersRequest The parameters wrapped into object for patchOrderTravelers
     * @return TravelersReply
     * @throws ApiException if fails to make API call
     */
    public TravelersReply patchOrderTravelers(PatchOrderTravelersRequest patchOrderTravelersRequest) throws ApiException {
        // Only the body is returned. The reply lists travelers as TravelersReply.
        ApiResponse<TravelersReply> localVarResp = patchOrderTravelersWithHttpInfo(patchOrderTravelersRequest);
        return localVarResp.getData();
    }

    /**
     * Update multiple travelers of an order.
      * (asynchronously)
     * @param patchOrderTravelersRequest The parameters wrapped into object for patchOrderTravelers
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public ApiCall patchOrderTravelersAsync(PatchOrderTravelersRequest patchOrderTravelersRequest, final ApiCallback<TravelersReply> callback) throws ApiException {
        // Same async flow, with the reply decoded as TravelersReply.
        ApiCall call = patchOrderTravelersValidateBeforeCall(patchOrderTravelersRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelersReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "patchOrderTravelers");
        return call;
    }

    /**
     * Build call for patchOrderTravelers
     * @param patchOrderTravelersRequest The parameters wrapped into object for patchOrderTravelers (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public ApiCall patchOrderTravelersCall(PatchOrderTravelersRequest patchOrderTravelersRequest, CallContext callContext, CallOptions callOptions) {
        // Only orderId appears in the path, and a null id throws NullPointerException below. Which
        // travelers change is carried in the body.
        Object localVarPostBody = patchOrderTravelersRequest.getPatchTravelersBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(patchOrderTravelersRequest.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lastName is optional and is omitted when null.
        if (patchOrderTravelersRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", patchOrderTravelersRequest.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // A non-empty plugin header map replaces the headers above, Content-Type included.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path is used verbatim, with no further substitution.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as PATCH to the travelers collection, unlike patchOrderTraveler, which targets one
        // traveler.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Update multiple travelers of an order.
     * @param patchOrderTravelersRequest The parameters wrapped into object for patchOrderTravelers
     * @return ApiResponse&lt;TravelersReply&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<TravelersReply> patchOrderTravelersWithHttpInfo(PatchOrderTravelersRequest patchOrderTravelersRequest) throws ApiException {
        // Blocking form; failures surface as ApiException.
        ApiCall call = patchOrderTravelersValidateBeforeCall(patchOrderTravelersRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelersReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "patchOrderTravelers");
    }

    /**
     * Replace the ticketing arrangements of an order.
     * @param replaceTicketingArrangementsRequest The parameters wrapped into object for replaceTicketingArrangements
     * @return TicketingArrangementsReply
     * @throws ApiException if fails to make API call
     */
    public TicketingArrangementsReply replaceTicketingArrangements(ReplaceTicketingArrangementsRequest replaceTicketingArrangementsRequest) throws ApiException {
        // Only the body is returned.
        ApiResponse<TicketingArrangementsReply> localVarResp = replaceTicketingArrangementsWithHttpInfo(replaceTicketingArrangementsRequest);
        return localVarResp.getData();
    }

    /**
     * Replace the ticketing arrangements of an order.
      * (asynchronously)
     * @param replaceTicketingArrangementsRequest The parameters wrapped into object for replaceTicketingArrangements
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public ApiCall replaceTicketingArrangementsAsync(ReplaceTicketingArrangementsRequest replaceTicketingArrangementsRequest, final ApiCallback<TicketingArrangementsReply> callback) throws ApiException {
        // Same async flow, with the reply decoded as TicketingArrangementsReply.
        ApiCall call = replaceTicketingArrangementsValidateBeforeCall(replaceTicketingArrangementsRequest, null, null);
        Type localVarReturnType = new TypeToken<TicketingArrangementsReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "replaceTicketingArrangements");
        return call;
    }

    /**
     * Build call for replaceTicketingArrangements
     * @param replaceTicketingArrangementsRequest The parameters wrapped into object for replaceTicketingArrangements (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public ApiCall replaceTicketingArrangementsCall(ReplaceTicketingArrangementsRequest replaceTicketingArrangementsRequest, CallContext callContext, CallOptions callOptions) {
        // getOrderId() is required, and a null id throws NullPointerException while the path is
        // built.
        Object localVarPostBody = replaceTicketingArrangementsRequest.getTicketingArrangementsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/ticketing-arrangements/replacement"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(replaceTicketingArrangementsRequest.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lastName and lang are independent and both optional. When both are set, lastName is
        // added to the list before lang.
        if (replaceTicketingArrangementsRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", replaceTicketingArrangementsRequest.getLastName()));
        }

        if (replaceTicketingArrangementsRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", replaceTicketingArrangementsRequest.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        // Always set, even when no Accept header was selected above.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // A non-empty plugin map replaces both lastName and lang. An empty one keeps them.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    // Collection pairs come only from plugins and are rebuilt in csv format.
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path replaces the one ending in /replacement and is used verbatim.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as POST to the replacement sub-resource under the order.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Replace the ticketing arrangements of an order.
     * @param replaceTicketingArrangementsRequest The parameters wrapped into object for replaceTicketingArrangements
     * @return ApiResponse&lt;TicketingArrangementsReply&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<TicketingArrangementsReply> replaceTicketingArrangementsWithHttpInfo(ReplaceTicketingArrangementsRequest replaceTicketingArrangementsRequest) throws ApiException {
        // Blocking form; failures surface as ApiException.
        ApiCall call = replaceTicketingArrangementsValidateBeforeCall(replaceTicketingArrangementsRequest, null, null);
        Type localVarReturnType = new TypeToken<TicketingArrangementsReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "replaceTicketingArrangements");
    }

    /**
     * Reprice an order.
     * @param repriceOrderRequest The parameters wrapped into object for repriceOrder
     * @return Order
     * @throws ApiException if fails to make API call
     */
    public Order repriceOrder(RepriceOrderRequest repriceOrderRequest) throws ApiException {
        // Only the body is returned, decoded as a full Order.
        ApiResponse<Order> localVarResp = repriceOrderWithHttpInfo(repriceOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Reprice an order.
      * (asynchronously)
     * @param repriceOrderRequest The parameters wrapped into object for repriceOrder
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public ApiCall repriceOrderAsync(RepriceOrderRequest repriceOrderRequest, final ApiCallback<Order> callback) throws ApiException {
        // Same async flow, with the reply decoded as Order.
        ApiCall call = repriceOrderValidateBeforeCall(repriceOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<Order>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "repriceOrder");
        return call;
    }

    /**
     * Build call for repriceOrder
     * @param repriceOrderRequest The parameters wrapped into object for repriceOrder (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public ApiCall repriceOrderCall(RepriceOrderRequest repriceOrderRequest, CallContext callContext, CallOptions callOptions) {
        // getOrderId() is required, and a null id throws NullPointerException while the path is
        // built.
        Object localVarPostBody = repriceOrderRequest.getPostOrderRepricingBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/repricing"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(repriceOrderRequest.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lastName is optional and is omitted when null. This endpoint sends no lang.
        if (repriceOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", repriceOrderRequest.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // A non-empty plugin header map replaces Accept and Content-Type as well.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // An empty plugin map keeps the lastName pair.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path is used verbatim, with no further substitution.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as POST to the repricing sub-resource. The reply is decoded as a full Order.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Reprice an order.
     * @param repriceOrderRequest The parameters wrapped into object for repriceOrder
     * @return ApiResponse&lt;Order&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<Order> repriceOrderWithHttpInfo(RepriceOrderRequest repriceOrderRequest) throws ApiException {
        // Blocking form; failures surface as ApiException.
        ApiCall call = repriceOrderValidateBeforeCall(repriceOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<Order>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "repriceOrder");
    }

    /**
     * Retrieve APIS data from the order.
     * @param regulatoryDetailsRequest The parameters wrapped into object for retrieveAPISFromOrder
     * @return AddAPISToOrderResponse
     * @throws ApiException if fails to make API call
     */
    public AddAPISToOrderResponse retrieveAPISFromOrder(RegulatoryDetailsRequest regulatoryDetailsRequest) throws ApiException {
        // Only the body is returned, decoded as AddAPISToOrderResponse.
        ApiResponse<AddAPISToOrderResponse> localVarResp = retrieveAPISFromOrderWithHttpInfo(regulatoryDetailsRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve APIS data from the order.
      * (asynchronously)
     * @param regulatoryDetailsRequest The parameters wrapped into object for retrieveAPISFromOrder
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public ApiCall retrieveAPISFromOrderAsync(RegulatoryDetailsRequest regulatoryDetailsRequest, final ApiCallback<AddAPISToOrderResponse> callback) throws ApiException {
        // Built with null context and options, the same as the blocking path.
        ApiCall call = retrieveAPISFromOrderValidateBeforeCall(regulatoryDetailsRequest, null, null);
        Type localVarReturnType = new TypeToken<AddAPISToOrderResponse>(){}.getType();
        // The reply reaches the callback, tagged with the retrieveAPISFromOrder operation name for
        // the reply plugins.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveAPISFromOrder");
        return call;
    }

}
