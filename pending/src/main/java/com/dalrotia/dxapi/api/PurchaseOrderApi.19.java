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
import api.model.AddContactsToOrderResponse;
import api.model.ContactFromOrderResponse;
import api.model.ContactsInOrderRequest;
import api.model.RetrieveTravelDocumentRequest;
import api.model.RetrieveTravelDocumentsRequest;
import api.model.RetrieveTravelersFromOrderRequest;
import api.model.RetrieveTravelersRequest;
import api.model.TravelDocumentReply;
import api.model.TravelDocumentsReply;
import api.model.TravelerFromOrderReply;
import api.model.TravelersReply;
import api.model.UpdateContactInOrderRequest;

/**
 * Client for purchase-order endpoints. Most operations come in several forms: a plain method that
 * returns the body, a WithHttpInfo method that returns the full response, an Async method, and a
 * *Call builder that assembles path, query, headers and body and lets request plugins rewrite
 * them. apiClient is assigned only through setApiClient, and every operation dereferences it, so
 * it must be set first.
 */
public class PurchaseOrderApi {
    private ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ReplyPlugin> replyPlugins;

    /**
     * Schedules the request and returns the same call object handed to executeAsync. The reply or
     * the failure reaches callback later.
     */
    public ApiCall retrieveTravelDocumentAsync(RetrieveTravelDocumentRequest request, final ApiCallback<TravelDocumentReply> callback) throws ApiException {

        // Validating and building happen before executeAsync, so an exception from either is
        // thrown here and callback never sees it.
        ApiCall call = retrieveTravelDocumentValidateBeforeCall(request, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime so Gson can
        // deserialize into TravelDocumentReply.
        Type localVarReturnType = new TypeToken<TravelDocumentReply>(){}.getType();

        // The provider and operation name go to the reply plugins. The synchronous variant passes
        // the same name, "retrieveTravelDocument".
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveTravelDocument");
        return call;
    }

    /**
     * Build call for retrieveTravelDocument
     * @param request (required)
     * @return Call to execute
     */
    public ApiCall retrieveTravelDocumentCall(RetrieveTravelDocumentRequest request, final CallContext ctx, final CallOptions options)  {
        // A GET sends no body, but a plugin can still supply one, which replaces this null.
        // getOrderId() and getTravelDocumentId() must be non-null, or toString() throws
        // NullPointerException while the path is built.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents/{travelDocumentId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "travelDocumentId" + "\\}", apiClient.escapeString(request.getTravelDocumentId().toString()));

        // Query pairs keep insertion order: lastName, firstName, lang. A null value leaves its
        // parameter out entirely instead of sending it empty.
        List<QueryPair> localVarQueryParams = new ArrayList<>();
        // This starts empty and is filled only from plugin output.
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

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
        // Accept is added only when a value is selected. Content-Type below is put without a null
        // check, so that key is always present.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The travel-document endpoints name basicAuth. The traveler and contact endpoints below
        // pass an empty list.
        String[] localVarAuthNames = new String[] { "basicAuth" };

        // This is the default base URL, and a plugin may replace it for this request.
        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            // The transformer is seeded with query params, collection params, body, base URL and
            // path. Headers built above are not copied into it.
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            // Plugins run in list order, and each one receives the previous one's output.
            // transform must return a PluginRequest, or the cast throws ClassCastException.
            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // If any plugin set a header, its map replaces every header built above, including
            // Accept and Content-Type. A plugin that adds one header must also carry any others
            // the request needs.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            // Plugin output is taken only when it is non-empty or non-null. A plugin therefore
            // cannot clear query params, body, base URL or path; an emptied value leaves the
            // original in place.
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            // Collection params are discarded and rebuilt from the plugin's map, with each key's
            // list expanded using the csv collection format.
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            // A plugin path is used verbatim. No placeholders are substituted after this point, so
            // it must already hold concrete ids.
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    /**
     * This variant returns status, headers and the deserialized reply. Validation runs with null
     * context and options.
     */
    public ApiResponse<TravelDocumentReply> retrieveTravelDocumentWithHttpInfo(RetrieveTravelDocumentRequest request) throws ApiException {
        ApiCall call = retrieveTravelDocumentValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocumentReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "retrieveTravelDocument");
    }

    /**
     * Only the body is returned; status and headers are dropped.
     */
    public TravelDocumentsReply retrieveTravelDocuments(RetrieveTravelDocumentsRequest request) throws ApiException {
        return retrieveTravelDocumentsWithHttpInfo(request).getData();
    }

    /**
     * Same pattern as retrieveTravelDocumentAsync: exceptions from validation are thrown here, and
     * the reply arrives through callback.
     */
    public ApiCall retrieveTravelDocumentsAsync(RetrieveTravelDocumentsRequest request, final ApiCallback<TravelDocumentsReply> callback) throws ApiException {

        ApiCall call = retrieveTravelDocumentsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocumentsReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveTravelDocuments");
        return call;
    }

    /**
     * Build call for retrieveTravelDocuments
     * @param request (required)
     * @return Call to execute
     */
    public ApiCall retrieveTravelDocumentsCall(RetrieveTravelDocumentsRequest request, final CallContext ctx, final CallOptions options)  {
        // Only orderId is substituted here, and it must be non-null.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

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
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Uses basicAuth, like the single travel-document call.
        String[] localVarAuthNames = new String[] { "basicAuth" };

        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // Same rule as in retrieveTravelDocumentCall: any plugin header replaces all headers,
            // including Accept and Content-Type.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            // Empty plugin output is ignored here too, so nothing can be cleared.
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    public ApiResponse<TravelDocumentsReply> retrieveTravelDocumentsWithHttpInfo(RetrieveTravelDocumentsRequest request) throws ApiException {
        ApiCall call = retrieveTravelDocumentsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocumentsReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "retrieveTravelDocuments");
    }

    /**
     * Only the body is returned.
     */
    public TravelersReply retrieveTravelers(RetrieveTravelersRequest request) throws ApiException {
        return retrieveTravelersWithHttpInfo(request).getData();
    }

    public ApiCall retrieveTravelersAsync(RetrieveTravelersRequest request, final ApiCallback<TravelersReply> callback) throws ApiException {

        // Exceptions from validation are thrown before executeAsync runs.
        ApiCall call = retrieveTravelersValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelersReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveTravelers");
        return call;
    }

    /**
     * Build call for retrieveTravelers
     * @param request (required)
     * @return Call to execute
     */
    public ApiCall retrieveTravelersCall(RetrieveTravelersRequest request, final CallContext ctx, final CallOptions options)  {
        // orderId must be non-null for the path to build.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

        // Here lang is added first, so the query order differs from the other operations: lang,
        // lastName, firstName.
        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // No auth scheme is named for this endpoint.
        String[] localVarAuthNames = new String[] {  };

        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // Any plugin header replaces all headers built above.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            // Empty plugin output leaves the original values in place.
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Only the body is returned.
     */
    public TravelerFromOrderReply retrieveTravelersFromOrder(RetrieveTravelersFromOrderRequest request) throws ApiException {
        return retrieveTravelersFromOrderWithHttpInfo(request).getData();
    }

    public ApiCall retrieveTravelersFromOrderAsync(RetrieveTravelersFromOrderRequest request, final ApiCallback<TravelerFromOrderReply> callback) throws ApiException {

        // Exceptions from validation are thrown here, not passed to callback.
        ApiCall call = retrieveTravelersFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelerFromOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveTravelersFromOrder");
        return call;
    }

    /**
     * Build call for retrieveTravelersFromOrder
     * @param request (required)
     * @return Call to execute
     */
    public ApiCall retrieveTravelersFromOrderCall(RetrieveTravelersFromOrderRequest request, final CallContext ctx, final CallOptions options)  {
        // orderId and travelerId must both be non-null, or the path build throws
        // NullPointerException.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(request.getTravelerId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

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
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // No auth scheme is named for this endpoint.
        String[] localVarAuthNames = new String[] {  };

        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // Any plugin header replaces all headers built above.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            // Empty plugin output leaves the original values in place.
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    /**
     * This variant returns status, headers and the deserialized TravelerFromOrderReply.
     */
    public ApiResponse<TravelerFromOrderReply> retrieveTravelersFromOrderWithHttpInfo(RetrieveTravelersFromOrderRequest request) throws ApiException {
        ApiCall call = retrieveTravelersFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelerFromOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "retrieveTravelersFromOrder");
    }
    
    /**
     * This variant returns status, headers and the deserialized TravelersReply.
     */
    public ApiResponse<TravelersReply> retrieveTravelersWithHttpInfo(RetrieveTravelersRequest request) throws ApiException {
        ApiCall call = retrieveTravelersValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelersReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "retrieveTravelers");
    }

    /**
     * Must be called before any operation, since every method dereferences apiClient.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The list is passed unchanged to execute and executeAsync on every call.
     */
    public void setReplyPlugins(List<ReplyPlugin> replyPlugins) {
        this.replyPlugins = replyPlugins;
    }

    /**
     * A null list skips the whole interceptor block in every *Call builder, so requests go out
     * exactly as built.
     */
    public void setRequestPlugins(List<RequestPlugin> requestPlugins) {
        this.requestPlugins = requestPlugins;
    }

    /**
     * Only the body of the contact update is returned.
     */
    public ContactFromOrderResponse updateContactInOrder(UpdateContactInOrderRequest request) throws ApiException {
        return updateContactInOrderWithHttpInfo(request).getData();
    }

    public ApiCall updateContactInOrderAsync(UpdateContactInOrderRequest request, final ApiCallback<ContactFromOrderResponse> callback) throws ApiException {

        // Exceptions from validation are thrown here, before executeAsync runs.
        ApiCall call = updateContactInOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ContactFromOrderResponse>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "updateContactInOrder");
        return call;
    }

    /**
     * Build call for updateContactInOrder
     * @param request (required)
     * @return Call to execute
     */
    public ApiCall updateContactInOrderCall(UpdateContactInOrderRequest request, final CallContext ctx, final CallOptions options)  {
        // This is the only shown operation that starts with a request body. If it is null, a
        // plugin can supply one, and a non-null plugin body replaces it. orderId and contactId
        // must be non-null for the path below.
        Object localVarPostBody = request.getPatchContactBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts/{contactId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "contactId" + "\\}", apiClient.escapeString(request.getContactId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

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
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // No auth scheme is named for this endpoint.
        String[] localVarAuthNames = new String[] {  };

        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // Any plugin header replaces all headers built above, including the JSON Content-Type.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null plugin body keeps the patch body, so a plugin cannot remove it.
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        // PATCH is the only non-GET method in this class.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    /**
     * This variant returns status, headers and the deserialized ContactFromOrderResponse.
     */
    public ApiResponse<ContactFromOrderResponse> updateContactInOrderWithHttpInfo(UpdateContactInOrderRequest request) throws ApiException {
        ApiCall call = updateContactInOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ContactFromOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "updateContactInOrder");
    }

    /**
     * Only the body of the response is returned.
     */
    public AddContactsToOrderResponse updateContactsInOrder(ContactsInOrderRequest request) throws ApiException {
        return updateContactsInOrderWithHttpInfo(request).getData();
    }

}
