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

import api.model.AddContactsToOrderRequest;
import api.model.AddContactsToOrderResponse;
import api.model.AddFOIDToOrderRequest;
import api.model.AddFOIDToOrderResponse;
import api.model.AddFrequentFlyerCardsToOrderRequest;
import api.model.AddFrequentFlyerCardsToOrderResponse;
import api.model.AddHotelsToOrderRequest;
import api.model.AddHotelsToOrderResponse;
import api.model.AddInsurancesToOrderRequest;
import api.model.AddInsurancesToOrderResponse;
import api.model.AddOtherServiceInformationsToOrderRequest;
import api.model.AddOtherServiceInformationsToOrderResponse;
import api.model.AddRemarksToOrderReply;
import api.model.AddRemarksToOrderRequest;

/**
 * Client for the order endpoints under /purchase/orders/{orderId}. Each operation follows the same
 * pattern: a *Call method builds the HTTP call, *WithHttpInfo runs it and returns the full
 * response, the plain method returns only the body, and *Async returns the call at once and
 * delivers the result to a callback.
 */
public class PurchaseOrderApi {
    private ApiClient apiClient;

    /**
     * Passed unchanged to every execute and executeAsync call, so reply handling is shared by all
     * operations of this instance.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * When null, the plugin step is skipped and each call goes out exactly as built. When set,
     * plugins run in list order on every request.
     */
    private List<RequestPlugin> requestPlugins;

    /**
     * Add contacts to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddContactsToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddContactsToOrderResponse> addContactsToOrderWithHttpInfo(AddContactsToOrderRequest request) throws ApiException {
        // Builds the call with null context and options, then executes it synchronously and
        // returns status, headers and body together.
        ApiCall call = addContactsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddContactsToOrderResponse>(){}.getType();
        // The operation name passed here goes to the reply plugins together with the provider.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addContactsToOrder");
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddFOIDToOrderResponse addFOIDToOrder(AddFOIDToOrderRequest request) throws ApiException {
        ApiResponse<AddFOIDToOrderResponse> resp = addFOIDToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addFOIDToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public ApiCall addFOIDToOrderCall(AddFOIDToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostFOIDBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/form-of-identification-details"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // Optional query parameters are added only when non-null. They are added in this order:
        // lang, lastName, firstName.
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        // The Accept header is omitted when selectHeaderAccept returns null. Content-Type is
        // always set.
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        // This is the default target. Request plugins may redirect the call to another base URL.
        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                // Plugins are chained: each receives the object the previous one returned, so
                // later plugins see earlier rewrites. Each result must be a PluginRequest, or the
                // cast throws ClassCastException.
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The headers built above are never handed to the plugins. If the plugins return any
            // headers at all, that map replaces the whole header set, dropping the Accept and
            // Content-Type entries added here unless a plugin supplies them again.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            // An empty plugin result keeps the original query pairs, so plugins can change or add
            // parameters but cannot remove all of them.
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            // Plugin list parameters are rebuilt as csv pairs, one pair per key with its values
            // joined. For example, key "ids" with ["a", "b"] becomes a single ids pair holding a
            // and b.
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
                }
            }
            // A null body, base URL or path from the plugins means "keep the original", so plugins
            // cannot clear any of these.
            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }
        // No auth scheme is attached to this endpoint, unlike the hotel and insurance calls, which
        // use basicAuth.
        final String[] authNames = new String[] { };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add form of identification details to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddFOIDToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddFOIDToOrderResponse> addFOIDToOrderWithHttpInfo(AddFOIDToOrderRequest request) throws ApiException {
        // The validate step is called with null context and options, so no per-call settings are
        // passed.
        ApiCall call = addFOIDToOrderValidateBeforeCall(request, null, null);
        // A Gson TypeToken subclass keeps the full generic response type for deserialization at
        // runtime.
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>(){}.getType();
        // The operation name passed here goes to the reply plugins together with the provider.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addFOIDToOrder");
    }
    /**
     * Add form of identification details to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public ApiCall addFOIDToOrderAsync(AddFOIDToOrderRequest request, final ApiCallback<AddFOIDToOrderResponse> _callback) throws ApiException {

        // The call is built synchronously, so an ApiException from building is thrown to the
        // caller before any network work starts. The returned call is the one already handed to
        // executeAsync.
        ApiCall call = addFOIDToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addFOIDToOrder");
        return call;
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddFrequentFlyerCardsToOrderResponse addFrequentFlyerCardsToOrder(AddFrequentFlyerCardsToOrderRequest request) throws ApiException {
        ApiResponse<AddFrequentFlyerCardsToOrderResponse> resp = addFrequentFlyerCardsToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addFrequentFlyerCardsToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public ApiCall addFrequentFlyerCardsToOrderCall(AddFrequentFlyerCardsToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostFrequentFlyerCardsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/frequent-flyer-cards"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // Optional query parameters are added only when non-null, in this order: lang, lastName,
        // firstName.
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        // Content-Type is always set. Accept is set only when selectHeaderAccept returns non-null.
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The plugin merge rules are the same as for addFOIDToOrderCall: non-empty plugin
            // headers replace all headers, and empty or null plugin values keep the originals.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
                }
            }
            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }
        // No auth scheme is attached to this endpoint.
        final String[] authNames = new String[] { };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add FrequentFlyerCards to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddFrequentFlyerCardsToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddFrequentFlyerCardsToOrderResponse> addFrequentFlyerCardsToOrderWithHttpInfo(AddFrequentFlyerCardsToOrderRequest request) throws ApiException {
        // The call is built with null context and options before it is executed synchronously.
        ApiCall call = addFrequentFlyerCardsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddFrequentFlyerCardsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addFrequentFlyerCardsToOrder");
    }

    /**
     * Add FrequentFlyerCards to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public ApiCall addFrequentFlyerCardsToOrderAsync(AddFrequentFlyerCardsToOrderRequest request, final ApiCallback<AddFrequentFlyerCardsToOrderResponse> _callback) throws ApiException {

        // An ApiException from building the call is thrown here. Network results arrive only
        // through the callback.
        ApiCall call = addFrequentFlyerCardsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddFrequentFlyerCardsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addFrequentFlyerCardsToOrder");
        return call;
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddHotelsToOrderResponse addHotelsToOrder(AddHotelsToOrderRequest request) throws ApiException {
        ApiResponse<AddHotelsToOrderResponse> resp = addHotelsToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addHotelsToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public ApiCall addHotelsToOrderCall(AddHotelsToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostHotelsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/hotel-offers"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // This endpoint takes only lastName as an optional query parameter.
        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The plugin merge rules are the same as for addFOIDToOrderCall: non-empty plugin
            // headers replace all headers, and empty or null plugin values keep the originals.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
                }
            }
            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }
        // This endpoint uses the basicAuth scheme. Removing it sends the call without those
        // credentials.
        final String[] authNames = new String[] { "basicAuth" };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add Hotels to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddHotelsToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddHotelsToOrderResponse> addHotelsToOrderWithHttpInfo(AddHotelsToOrderRequest request) throws ApiException {
        // The call is built with null context and options before it is executed synchronously.
        ApiCall call = addHotelsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddHotelsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addHotelsToOrder");
    }

    /**
     * Add Hotels to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public ApiCall addHotelsToOrderAsync(AddHotelsToOrderRequest request, final ApiCallback<AddHotelsToOrderResponse> _callback) throws ApiException {

        // An ApiException from building the call is thrown here. Network results arrive only
        // through the callback.
        ApiCall call = addHotelsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddHotelsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addHotelsToOrder");
        return call;
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddInsurancesToOrderResponse addInsurancesToOrder(AddInsurancesToOrderRequest request) throws ApiException {
        ApiResponse<AddInsurancesToOrderResponse> resp = addInsurancesToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addInsurancesToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public ApiCall addInsurancesToOrderCall(AddInsurancesToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostInsurancesBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/insurances"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // The order here is lastName then lang, the reverse of the other operations, so the
        // generated query string differs in order.
        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The plugin merge rules are the same as for addFOIDToOrderCall: non-empty plugin
            // headers replace all headers, and empty or null plugin values keep the originals.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
                }
            }
            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }
        // This endpoint uses the basicAuth scheme, like the hotel call.
        final String[] authNames = new String[] { "basicAuth" };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add Insurances to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddInsurancesToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddInsurancesToOrderResponse> addInsurancesToOrderWithHttpInfo(AddInsurancesToOrderRequest request) throws ApiException {
        // The call is built with null context and options before it is executed synchronously.
        ApiCall call = addInsurancesToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddInsurancesToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addInsurancesToOrder");
    }

    /**
     * Add Insurances to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public ApiCall addInsurancesToOrderAsync(AddInsurancesToOrderRequest request, final ApiCallback<AddInsurancesToOrderResponse> _callback) throws ApiException {

        // An ApiException from building the call is thrown here. Network results arrive only
        // through the callback.
        ApiCall call = addInsurancesToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddInsurancesToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addInsurancesToOrder");
        return call;
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddOtherServiceInformationsToOrderResponse addOtherServiceInformationsToOrder(AddOtherServiceInformationsToOrderRequest request) throws ApiException {
        ApiResponse<AddOtherServiceInformationsToOrderResponse> resp = addOtherServiceInformationsToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addOtherServiceInformationsToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public ApiCall addOtherServiceInformationsToOrderCall(AddOtherServiceInformationsToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostOtherServiceInformationsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/other-service-informations"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // Optional query parameters are added only when non-null, in this order: lang, lastName.
        // There is no firstName parameter here.
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The plugin merge rules are the same as for addFOIDToOrderCall: non-empty plugin
            // headers replace all headers, and empty or null plugin values keep the originals.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
                }
            }
            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }
        // No auth scheme is attached to this endpoint.
        final String[] authNames = new String[] { };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add OSI (Other Service Information) to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddOtherServiceInformationsToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddOtherServiceInformationsToOrderResponse> addOtherServiceInformationsToOrderWithHttpInfo(AddOtherServiceInformationsToOrderRequest request) throws ApiException {
        // The call is built with null context and options before it is executed synchronously.
        ApiCall call = addOtherServiceInformationsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addOtherServiceInformationsToOrder");
    }
    /**
     * Add OSI (Other Service Information) to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public ApiCall addOtherServiceInformationsToOrderAsync(AddOtherServiceInformationsToOrderRequest request, final ApiCallback<AddOtherServiceInformationsToOrderResponse> _callback) throws ApiException {

        // An ApiException from building the call is thrown here. Network results arrive only
        // through the callback.
        ApiCall call = addOtherServiceInformationsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addOtherServiceInformationsToOrder");
        return call;
    }

    /**
     * Returns only the deserialized reply body. Status and headers from the response are
     * discarded.
     */
    public AddRemarksToOrderReply addRemarksToOrder(AddRemarksToOrderRequest request) throws ApiException {
        ApiResponse<AddRemarksToOrderReply> resp = addRemarksToOrderWithHttpInfo(request);
        return resp.getData();
    }
}
