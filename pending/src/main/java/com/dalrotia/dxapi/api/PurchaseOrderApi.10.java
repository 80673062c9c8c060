package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.DxApi;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.QueryPair;
import com.dalrotia.dxapi.plugins.PluginRequest;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import api.model.DeleteHotelsRequest;
import api.model.DeleteInsurancesFromOrderRequest;
import api.model.DeleteOtherServiceInformationFromOrderRequest;
import api.model.DeleteOtherServiceInformationsFromOrderRequest;
import api.model.DeletePaymentRecordsRequest;
import api.model.DeleteRemarkRequest;
import network.ApiCall;

/**
 * Builds and runs DELETE calls that remove items from a purchase order. Every endpoint starts from
 * DxApi.DAPI_BASE_URL, and each operation comes in up to four forms: a Call builder, a blocking
 * WithHttpInfo form, a void form and an Async form.
 */
public class PurchaseOrderApi {
    private ApiClient apiClient;
    /**
     * When this is null, the Call builders skip the whole plugin stage and send the request
     * exactly as built.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Handed to apiClient on every execute and executeAsync. This class never reads the list
     * itself.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Build call for deleteHotelsFromOrder
     * @param request Object used to construct deleteHotelsFromOrder request
     * @param callContext context of the call
     * @param callOptions options of the call
     * @deprecated
     */
    @Deprecated
    public ApiCall deleteHotelsFromOrderCall(DeleteHotelsRequest request, CallContext callContext,CallOptions callOptions) {
        // This is a local copy, so a plugin that changes the base URL affects only this one call.
        String basePath = DxApi.DAPI_BASE_URL;
        // A null order id makes toString() throw NullPointerException here, before any call is
        // built. The id is escaped before it is substituted into the path.
        String path = "/purchase/orders/{orderId}/hotel-offers"
            .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()));
        // Scalar parameters and list parameters are kept apart: lists are passed on with the "csv"
        // collection format, and scalars go through parameterToPair.
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
        // Optional fields that are null are left out of the query altogether rather than sent
        // empty.
        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }
        if (request.getIds() != null) {
            collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "ids", request.getIds()));
        }
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }
        // These are the headers used when no plugin supplies headers of its own (see the
        // headerParams check below).
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();
        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        // Accept is added only if the client picks a value, but Content-Type below is put in every
        // time, even for a null result, and the DELETE is sent without a body.
        if (accept != null)  {
            headers.put("Accept", accept);
        }
        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headers.put("Content-Type", contentType);
        // A DELETE starts with no body, and only a request plugin can supply one.
        Object body = null;
        if (requestPlugins != null) {
            // The plugin request is seeded with the query parameters, the list parameters, the
            // body, the base URL and the path. The headers built above are not handed over.
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(path); 
            // Plugins run in list order, and each one receives the previous one's output, so
            // reordering the list can change the result. Each transform must return a
            // PluginRequest, or the cast throws ClassCastException.
            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // A non-empty headerParams replaces the whole header map, which drops the Accept and
            // Content-Type set above unless a plugin adds them again. An empty map keeps the built
            // headers.
            if (!pluginRequest.headerParams.isEmpty()){
                headers = pluginRequest.headerParams;
            }
            // An empty map means "keep the originals", so plugins cannot remove every scalar query
            // parameter through this path.
            if (!pluginRequest.requestParamsMap.isEmpty()){
                queryParams = pluginRequest.getRequestParams();
            }
            // If a plugin returns lists, all original list parameters are discarded and rebuilt
            // from its map, each one again in "csv" format. An empty map leaves the originals in
            // place.
            if (!pluginRequest.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body, base URL or path from the plugins keeps the value set before the
            // plugins ran.
            if (pluginRequest.getBody() != null){
               body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
               basePath = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                path = pluginRequest.getPath();
             }
        }
        // No auth names are set, so no authentication scheme is attached to this call.
        // deletePaymentRecordsCall is the one builder here that lists "basicAuth".
        final String[] authNames = new String[]{

        };  
        // callContext and callOptions do not reach the built call; only the values from this
        // method are passed on.
        return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    }

    /**
     * Delete hotel on order
     * @param request Object used to construct deleteHotelsFromOrder request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     * @deprecated
     */
    @Deprecated
    public ApiResponse<Void> deleteHotelsFromOrderWithHttpInfo(DeleteHotelsRequest request) throws ApiException {
        // The validating builder receives null for both the call context and the call options.
        ApiCall call = deleteHotelsFromOrderValidateBeforeCall(request, null, null);
        // The operation name is a literal string, so renaming this method does not change what
        // apiClient receives.
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteHotelsFromOrder");
    }
    
    /**
     * Delete insurance on an order
     * @param request Object used to construct deleteInsurancesFromOrder request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deleteInsurancesFromOrder(DeleteInsurancesFromOrderRequest request) throws ApiException {
        // The response, which has no body, is discarded. Failures still surface as ApiException.
        deleteInsurancesFromOrderWithHttpInfo(request);
    }

    /**
     * Delete insurance on an order (asynchronously)
     * @param request Object used to construct deleteInsurancesFromOrder request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public ApiCall deleteInsurancesFromOrderAsync(DeleteInsurancesFromOrderRequest request, final ApiCallback<Void> callback) throws ApiException {
        // Building and validating happen on the calling thread, so problems there throw
        // ApiException before anything is scheduled.
        ApiCall call = deleteInsurancesFromOrderValidateBeforeCall(request, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteInsurancesFromOrder");
        // Returns the same call object that was handed to executeAsync. The result arrives only
        // through the callback.
        return call;
    }

    /**
     * Build call for deleteInsurancesFromOrder
     * @param request Object used to construct deleteInsurancesFromOrder request
     * @param callContext context of the call
     * @param callOptions options of the call
     */
    public ApiCall deleteInsurancesFromOrderCall(DeleteInsurancesFromOrderRequest request, CallContext callContext,CallOptions callOptions) {
        String basePath = DxApi.DAPI_BASE_URL;
        // A null order id throws NullPointerException here, the same as in
        // deleteHotelsFromOrderCall.
        String path = "/purchase/orders/{orderId}/insurances"
                .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()));
            List<QueryPair> queryParams = new ArrayList<QueryPair>();
            List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
            if (request.getLastName() != null) {
                queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
            }
            // Insurance ids go out as one "csv" list parameter, and they are left out entirely
            // when null.
            if (request.getInsuranceIds() != null) {
                collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "insuranceIds", request.getInsuranceIds()));
            }
            if (request.getLang() != null) {
                queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
            }
            Map<String, String> headers = new HashMap<String, String>();
            Map<String, Object> formParams = new HashMap<String, Object>();
            final String[] accepts = {"application/json"};
            final String accept = apiClient.selectHeaderAccept(accepts);
            if (accept != null)  {
                headers.put("Accept", accept);
            }
            final String[] contentTypes = {"application/json"};
            final String contentType = apiClient.selectHeaderContentType(contentTypes);
            headers.put("Content-Type", contentType);
            Object body = null;
            // The plugin merge rules are the same as in deleteHotelsFromOrderCall. Non-empty
            // plugin headers replace Accept and Content-Type, and empty or null plugin results
            // keep the originals.
            if (requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(queryParams);
                pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
                pluginRequest.setBody(body);
                pluginRequest.setBaseUrl(basePath);
                pluginRequest.setPath(path); 
                for (RequestPlugin requestPlugin : requestPlugins) {
                    pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
                }
                if (!pluginRequest.headerParams.isEmpty()){
                    headers = pluginRequest.headerParams;
                }
                if (!pluginRequest.requestParamsMap.isEmpty()){
                    queryParams = pluginRequest.getRequestParams();
                }
                if (!pluginRequest.requestParamsList.isEmpty()){
                    collectionQueryParams.clear();
                    for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                        collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if (pluginRequest.getBody() != null){
                   body = pluginRequest.getBody();
                }
                if (pluginRequest.getBaseUrl() != null){
                   basePath = pluginRequest.getBaseUrl();
                }
                if (pluginRequest.getPath() != null){
                    path = pluginRequest.getPath();
                }
            }
            // No authentication scheme is attached.
            final String[] authNames = new String[]{

            };  
            return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    } 

    /**
     * Delete insurance on an order
     * @param request Object used to construct deleteInsurancesFromOrder request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    
    public ApiResponse<Void> deleteInsurancesFromOrderWithHttpInfo(DeleteInsurancesFromOrderRequest request) throws ApiException {
        ApiCall call = deleteInsurancesFromOrderValidateBeforeCall(request, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteInsurancesFromOrder");
    }

    /**
     * Delete other service information on an order
     * @param request Object used to construct deleteOTherServiceInformationFromOrder request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deleteOTherServiceInformationFromOrder(DeleteOtherServiceInformationFromOrderRequest request) throws ApiException {
        // The method name keeps its capital T in "OTher", and the operation name string below uses
        // the same spelling.
        deleteOTherServiceInformationFromOrderWithHttpInfo(request);
    }

    /**
     * Delete other service information on an order (asynchronously)
     * @param request Object used to construct deleteOTherServiceInformationFromOrder request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public ApiCall deleteOTherServiceInformationFromOrderAsync(DeleteOtherServiceInformationFromOrderRequest request, final ApiCallback<Void> callback) throws ApiException {
        ApiCall call = deleteOTherServiceInformationFromOrderValidateBeforeCall(request, null, null);
        // This operation name string has the same "OTher" casing as the method name, so keep the
        // two in step if either one changes.
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteOTherServiceInformationFromOrder");
        return call;
    }

    /**
     * Build call for deleteOTherServiceInformationFromOrder
     * @param request Object used to construct deleteOTherServiceInformationFromOrder request
     * @param callContext context of the call
     * @param callOptions options of the call
     */
    public ApiCall deleteOTherServiceInformationFromOrderCall(DeleteOtherServiceInformationFromOrderRequest request, CallContext callContext,CallOptions callOptions) {
        String basePath = DxApi.DAPI_BASE_URL;
        // Both placeholders must be filled, and a null order id or a null
        // other-service-information id throws NullPointerException. Each id is escaped on its own
        // before substitution.
        String path = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}"
                .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "otherServiceInformationId" + "\\}",apiClient.escapeString(request.getOtherServiceInformationId().toString()));
            // This endpoint takes no list parameter, so unless a plugin adds one,
            // collectionQueryParams stays empty.
            List<QueryPair> queryParams = new ArrayList<QueryPair>();
            List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
            if (request.getLastName() != null) {
                queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
            }
            if (request.getLang() != null) {
                queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
            }
            Map<String, String> headers = new HashMap<String, String>();
            Map<String, Object> formParams = new HashMap<String, Object>();
            final String[] accepts = {"application/json"};
            final String accept = apiClient.selectHeaderAccept(accepts);
            if (accept != null)  {
                headers.put("Accept", accept);
            }
            final String[] contentTypes = {"application/json"};
            final String contentType = apiClient.selectHeaderContentType(contentTypes);
            headers.put("Content-Type", contentType);
            Object body = null;
            // The plugin merge rules are the same as in deleteHotelsFromOrderCall.
            if (requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(queryParams);
                pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
                pluginRequest.setBody(body);
                pluginRequest.setBaseUrl(basePath);
                pluginRequest.setPath(path); 
                for (RequestPlugin requestPlugin : requestPlugins) {
                    pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
                }
                if (!pluginRequest.headerParams.isEmpty()){
                    headers = pluginRequest.headerParams;
                }
                if (!pluginRequest.requestParamsMap.isEmpty()){
                    queryParams = pluginRequest.getRequestParams();
                }
                if (!pluginRequest.requestParamsList.isEmpty()){
                    collectionQueryParams.clear();
                    for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                        collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if (pluginRequest.getBody() != null){
                   body = pluginRequest.getBody();
                }
                if (pluginRequest.getBaseUrl() != null){
                   basePath = pluginRequest.getBaseUrl();
                }
                if (pluginRequest.getPath() != null){
                    path = pluginRequest.getPath();
                }
            }
            // No authentication scheme is attached.
            final String[] authNames = new String[]{

            };  
            return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    } 

    /**
     * Delete other service information on an order
     * @param request Object used to construct deleteOTherServiceInformationFromOrder request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    
    public ApiResponse<Void> deleteOTherServiceInformationFromOrderWithHttpInfo(DeleteOtherServiceInformationFromOrderRequest request) throws ApiException {
        ApiCall call = deleteOTherServiceInformationFromOrderValidateBeforeCall(request, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteOTherServiceInformationFromOrder");
    }

    /**
     * Delete other service informations on an order
     * @param request Object used to construct deleteOtherServiceInformationsFromOrder request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deleteOtherServiceInformationsFromOrder(DeleteOtherServiceInformationsFromOrderRequest request) throws ApiException {
        deleteOtherServiceInformationsFromOrderWithHttpInfo(request);
    }

    /**
     * Delete other service informations on an order (asynchronously)
     * @param request Object used to construct deleteOtherServiceInformationsFromOrder request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public ApiCall deleteOtherServiceInformationsFromOrderAsync(DeleteOtherServiceInformationsFromOrderRequest request, final ApiCallback<Void> callback) throws ApiException {
        ApiCall call = deleteOtherServiceInformationsFromOrderValidateBeforeCall(request, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteOtherServiceInformationsFromOrder");
        return call;
    }

    /**
     * Build call for deleteOtherServiceInformationsFromOrder
     * @param request Object used to construct deleteOtherServiceInformationsFromOrder request
     * @param callContext context of the call
     * @param callOptions options of the call
     */
    public ApiCall deleteOtherServiceInformationsFromOrderCall(DeleteOtherServiceInformationsFromOrderRequest request, CallContext callContext,CallOptions callOptions) {
        String basePath = DxApi.DAPI_BASE_URL;
        // This route is the plural form, without an id segment; the ids to delete travel in the
        // query instead.
        String path = "/purchase/orders/{orderId}/other-service-informations"
                .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()));
            List<QueryPair> queryParams = new ArrayList<QueryPair>();
            List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
            if (request.getLastName() != null) {
                queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
            }
            // The ids are sent as one "csv" list parameter named otherServiceInformationIds. When
            // the list is null, the parameter is omitted.
            if (request.getOtherServiceInformationIds() != null) {
                collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "otherServiceInformationIds", request.getOtherServiceInformationIds()));
            }
            if (request.getLang() != null) {
                queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
            }
            Map<String, String> headers = new HashMap<String, String>();
            Map<String, Object> formParams = new HashMap<String, Object>();
            final String[] accepts = {"application/json"};
            final String accept = apiClient.selectHeaderAccept(accepts);
            if (accept != null)  {
                headers.put("Accept", accept);
            }
            final String[] contentTypes = {"application/json"};
            final String contentType = apiClient.selectHeaderContentType(contentTypes);
            headers.put("Content-Type", contentType);
            Object body = null;
            // The plugin merge rules are the same as in deleteHotelsFromOrderCall.
            if (requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(queryParams);
                pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
                pluginRequest.setBody(body);
                pluginRequest.setBaseUrl(basePath);
                pluginRequest.setPath(path); 
                for (RequestPlugin requestPlugin : requestPlugins) {
                    pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
                }
                if (!pluginRequest.headerParams.isEmpty()){
                    headers = pluginRequest.headerParams;
                }
                if (!pluginRequest.requestParamsMap.isEmpty()){
                    queryParams = pluginRequest.getRequestParams();
                }
                if (!pluginRequest.requestParamsList.isEmpty()){
                    collectionQueryParams.clear();
                    for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                        collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if (pluginRequest.getBody() != null){
                   body = pluginRequest.getBody();
                }
                if (pluginRequest.getBaseUrl() != null){
                   basePath = pluginRequest.getBaseUrl();
                }
                if (pluginRequest.getPath() != null){
                    path = pluginRequest.getPath();
                }
            }
            // No authentication scheme is attached.
            final String[] authNames = new String[]{

            };  
            return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    } 

    /**
     * Delete other service informations on an order
     * @param request Object used to construct deleteOtherServiceInformationsFromOrder request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    
    public ApiResponse<Void> deleteOtherServiceInformationsFromOrderWithHttpInfo(DeleteOtherServiceInformationsFromOrderRequest request) throws ApiException {
        ApiCall call = deleteOtherServiceInformationsFromOrderValidateBeforeCall(request, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteOtherServiceInformationsFromOrder");
    }
    
    /**
     * Delete a payment record on an order
     * @param request Object used to construct deletePaymentRecords request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deletePaymentRecords(DeletePaymentRecordsRequest request) throws ApiException {
        deletePaymentRecordsWithHttpInfo(request);
    }

    /**
     * Delete a payment record on an order (asynchronously)
     * @param request Object used to construct deletePaymentRecords request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public ApiCall deletePaymentRecordsAsync(DeletePaymentRecordsRequest request, final ApiCallback<Void> callback) throws ApiException {
        ApiCall call = deletePaymentRecordsValidateBeforeCall(request, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deletePaymentRecords");
        return call;
    }

    /**
     * Build call for deletePaymentRecords
     * @param request Object used to construct deletePaymentRecords request
     * @param callContext context of the call
     * @param callOptions options of the call
     */
    public ApiCall deletePaymentRecordsCall(DeletePaymentRecordsRequest request, CallContext callContext,CallOptions callOptions) {
        String basePath = DxApi.DAPI_BASE_URL;
        String path = "/purchase/orders/{orderId}/payment-records"
                .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()));
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
        // Here lang is added before the id list, unlike the other builders. The ids go into the
        // separate list collection either way, so this order does not change the scalar
        // parameters.
        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }
        if (request.getPaymentRecordIds() != null) {
            collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "paymentRecordIds", request.getPaymentRecordIds()));
        }
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();
        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null)  {
            headers.put("Accept", accept);
        }
        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headers.put("Content-Type", contentType);
        Object body = null;
        // The plugin merge rules are the same as in deleteHotelsFromOrderCall. A plugin that
        // supplies headers replaces the whole map, and with it Accept and Content-Type.
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(path); 
            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            if (!pluginRequest.headerParams.isEmpty()){
                headers = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()){
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
               body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
               basePath = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                path = pluginRequest.getPath();
            }
        }
        // This is the only builder in this class that names an auth scheme, so payment-record
        // deletes are built with "basicAuth". Keep this entry if the block is copied from the
        // other builders.
        final String[] authNames = new String[]{
            "basicAuth"
        };  
        return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    }

    /**
     * Delete a payment record on an order
     * @param request Object used to construct deletePaymentRecords request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    
    public ApiResponse<Void> deletePaymentRecordsWithHttpInfo(DeletePaymentRecordsRequest request) throws ApiException {
        // As with the other blocking forms, the call is validated with no context and no options
        // before it runs.
        ApiCall call = deletePaymentRecordsValidateBeforeCall(request, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deletePaymentRecords");
    }

    /**
     * Delete remark on an order
     * @param request Object used to construct deleteRemarkFromOrder request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deleteRemarkFromOrder(DeleteRemarkRequest request) throws ApiException {
        deleteRemarkFromOrderWithHttpInfo(request);
    }

    /**
     * Delete remark on an order (asynchronously)
     * @param request Object used to construct deleteRemarkFromOrder request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public ApiCall deleteRemarkFromOrderAsync(DeleteRemarkRequest request, final ApiCallback<Void> callback) throws ApiException {
        // If validation fails, ApiException is thrown here, and the callback is never invoked.
        ApiCall call = deleteRemarkFromOrderValidateBeforeCall(request, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteRemarkFromOrder");
        return call;
    }
}
