package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.DxApi;
import com.dalrotia.dxapi.ApiProvider;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.model.AirBoundExchangesConfirmationReply;
import api.model.AirBoundExchangesConfirmationRequest;
import model.CancelAndRefundOrderRequest;
import model.CancelHotelsFromOrderRequest;
import model.CancelOrderRequest;
import model.CheckHotelExchangeEligibilityRequest;
import model.HotelExchangeEligibility;
import api.model.HotelRefundEligibility;
import api.model.HotelRefundEligibilityRequest;
import model.OrderCancelReply;

/*
 * Purchase order endpoints: building, validating and running their calls, both
 * synchronously and asynchronously.
 */
public class PurchaseOrderApi {
    /**
     * Shared client that escapes path values, builds pairs and executes every call in this class.
     */
    private ApiClient apiClient;
    /**
     * When this list is null, the plugin step in every Call method is skipped.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Handed unchanged to every execute and executeAsync call. Null is passed through as is.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Builds the POST for air bound exchange confirmation without running it. The callContext and
     * callOptions arguments are not read here.
     */
    public kl.e_2 airBoundExchangesConfirmationCall(AirBoundExchangesConfirmationRequest airBoundExchangesConfirmationRequest, final CallContext callContext, final CallOptions callOptions) {
        Object body = airBoundExchangesConfirmationRequest.getAirBoundExchangesConfirmationBody();
        // getOrderId() must be non-null, since toString() is called on it before any check in this
        // method. The substituted value is passed through escapeString first.
        String path = "/purchase/orders/{orderId}/air-bound-exchanges-confirmation"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(airBoundExchangesConfirmationRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // Optional query parameters are added only when non-null, so an absent value produces no
        // pair at all rather than an empty one.
        if (airBoundExchangesConfirmationRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", airBoundExchangesConfirmationRequest.getLastName()));
        }

        if (airBoundExchangesConfirmationRequest.getFirstName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", airBoundExchangesConfirmationRequest.getFirstName()));
        }

        if (airBoundExchangesConfirmationRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", airBoundExchangesConfirmationRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
                "application/json"
        };
        // Accept is set only when selectHeaderAccept returns a value. Content-Type below is put
        // unconditionally, even when the body is null.
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
                "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));
        // This is the default host for every purchase order call. A plugin may override it through
        // setBaseUrl.
        String baseUrl = DxApi.DAPI_BASE_URL;
        // A null plugin list skips this whole step, and the call is built from the values above. A
        // non-null but empty list builds a PluginRequest whose values come back unchanged, apart
        // from the collection list rebuild rules below.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            // Plugins see the path after orderId has been substituted, not the template, and any
            // path they return is used as is.
            request.setPath(path);
            // Plugins run in list order and each one receives the previous plugin's output, so
            // reordering requestPlugins can change the request. Every transform result must be a
            // PluginRequest or the cast throws ClassCastException.
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the whole local map rather than merging into
            // it. The PluginRequest is never given the Accept and Content-Type entries built
            // above, so they survive only when no plugin sets any header.
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            // Query parameters are replaced only when the plugin map is non-empty. A plugin that
            // clears every query parameter therefore leaves the original ones (lastName,
            // firstName, lang) in place.
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            // Collection parameters are rebuilt from scratch in "csv" format, one group of pairs
            // per map entry. An empty plugin list keeps whatever was collected before, which here
            // is always an empty list.
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body, base URL or path coming back from the plugins means "keep the value
            // computed above", so a plugin cannot drop the body this way.
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // Only this, cancellation and hotel exchange eligibility name the basicAuth scheme.
        final String[] authNames = new String[] { "basicAuth" };
        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Confirms air bound exchanges of an order.
     * @param airBoundExchangesConfirmationRequest Request parameters
     * @return the response with its AirBoundExchangesConfirmationReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<AirBoundExchangesConfirmationReply> airBoundExchangesConfirmationWithHttpInfo(AirBoundExchangesConfirmationRequest airBoundExchangesConfirmationRequest) throws ApiException {
        kl.e_2 call = airBoundExchangesConfirmationValidateBeforeCall(airBoundExchangesConfirmationRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime so the response
        // body can be deserialized into AirBoundExchangesConfirmationReply.
        Type localVarReturnType = new TypeToken<AirBoundExchangesConfirmationReply>(){}.getType();
        // The operation name string passed with ApiProvider.DAPI is the same one used by any async
        // variant of this operation, so the two paths are handled alike by the reply plugins.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "airBoundExchangesConfirmation");
    }

    /**
     * Synchronous call that returns only the deserialized body, dropping status and headers. It
     * throws ApiException on failure, like the WithHttpInfo variant it wraps.
     */
    public OrderCancelReply cancelAndRefundOrder(CancelAndRefundOrderRequest cancelAndRefundOrderRequest) throws ApiException {
        ApiResponse<OrderCancelReply> resp = cancelAndRefundOrderWithHttpInfo(cancelAndRefundOrderRequest);
        return resp.getData();
    }

    /**
     * The call is validated and built before it is scheduled, so a build or validation error
     * surfaces here as ApiException instead of through the callback.
     */
    public kl.e_2 cancelAndRefundOrderAsync(CancelAndRefundOrderRequest cancelAndRefundOrderRequest, final ApiCallback<OrderCancelReply> callback) throws ApiException {
        kl.e_2 call = cancelAndRefundOrderValidateBeforeCall(cancelAndRefundOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderCancelReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "cancelAndRefundOrder");
        // The returned object is the same one handed to executeAsync, so the caller can use it
        // while the request is still in flight.
        return call;
    }

    /**
     * Same construction as airBoundExchangesConfirmationCall, but with no firstName parameter and
     * with the refund body taken from getOrderCancelAndRefundRequest().
     */
    public kl.e_2 cancelAndRefundOrderCall(CancelAndRefundOrderRequest cancelAndRefundOrderRequest, final CallContext callContext, final CallOptions callOptions) {
        Object body = cancelAndRefundOrderRequest.getOrderCancelAndRefundRequest();
        String path = "/purchase/orders/{orderId}/cancellation"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(cancelAndRefundOrderRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        if (cancelAndRefundOrderRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", cancelAndRefundOrderRequest.getLastName()));
        }

        if (cancelAndRefundOrderRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", cancelAndRefundOrderRequest.getLang()));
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
        // Same plugin merge rules as the first call. Non-empty plugin headers replace the whole
        // header map, and null or empty plugin results keep the values computed above.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            request.setPath(path);
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        final String[] authNames = new String[] { "basicAuth" };
        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Cancels and refunds an order.
     * @param cancelAndRefundOrderRequest Request parameters
     * @return the response with its OrderCancelReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<OrderCancelReply> cancelAndRefundOrderWithHttpInfo(CancelAndRefundOrderRequest cancelAndRefundOrderRequest) throws ApiException {
        kl.e_2 call = cancelAndRefundOrderValidateBeforeCall(cancelAndRefundOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderCancelReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "cancelAndRefundOrder");
    }

    public OrderCancelReply cancelHotelsFromOrder(CancelHotelsFromOrderRequest cancelHotelsFromOrderRequest) throws ApiException {
        ApiResponse<OrderCancelReply> resp = cancelHotelsFromOrderWithHttpInfo(cancelHotelsFromOrderRequest);
        return resp.getData();
    }

    public kl.e_2 cancelHotelsFromOrderAsync(CancelHotelsFromOrderRequest cancelHotelsFromOrderRequest, final ApiCallback<OrderCancelReply> callback) throws ApiException {
        kl.e_2 call = cancelHotelsFromOrderValidateBeforeCall(cancelHotelsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderCancelReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "cancelHotelsFromOrder");
        return call;
    }

    /**
     * Builds the hotel cancellation POST, with the body taken from getCancelHotelsBody().
     */
    public kl.e_2 cancelHotelsFromOrderCall(CancelHotelsFromOrderRequest cancelHotelsFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
        Object body = cancelHotelsFromOrderRequest.getCancelHotelsBody();
        String path = "/purchase/orders/{orderId}/hotel-offers/cancellation"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(cancelHotelsFromOrderRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        if (cancelHotelsFromOrderRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", cancelHotelsFromOrderRequest.getLastName()));
        }

        if (cancelHotelsFromOrderRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", cancelHotelsFromOrderRequest.getLang()));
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
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            request.setPath(path);
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // No auth scheme names are attached to this call.
        final String[] authNames = new String[] {  };
        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Cancels hotel offers of an order.
     * @param cancelHotelsFromOrderRequest Request parameters
     * @return the response with its OrderCancelReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<OrderCancelReply> cancelHotelsFromOrderWithHttpInfo(CancelHotelsFromOrderRequest cancelHotelsFromOrderRequest) throws ApiException {
        kl.e_2 call = cancelHotelsFromOrderValidateBeforeCall(cancelHotelsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderCancelReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "cancelHotelsFromOrder");
    }

    /**
     * The reply carries no body, so only the side effect and any ApiException matter to the
     * caller.
     */
    public void cancelOrder(CancelOrderRequest cancelOrderRequest) throws ApiException {
        cancelOrderWithHttpInfo(cancelOrderRequest);
    }

    /**
     * Uses the executeAsync overload without a return type because the callback is typed Void.
     */
    public kl.e_2 cancelOrderAsync(CancelOrderRequest cancelOrderRequest, final ApiCallback<Void> callback) throws ApiException {
        kl.e_2 call = cancelOrderValidateBeforeCall(cancelOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "cancelOrder");
        return call;
    }

    /**
     * Builds a DELETE for the order itself, identified by orderId with lang, lastName and
     * firstName as optional query parameters.
     */
    public kl.e_2 cancelOrderCall(CancelOrderRequest cancelOrderRequest, final CallContext callContext, final CallOptions callOptions) {
        // The body starts as null and is replaced only when a plugin supplies a non-null body.
        Object body = null;
        String path = "/purchase/orders/{orderId}"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(cancelOrderRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        if (cancelOrderRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", cancelOrderRequest.getLang()));
        }

        if (cancelOrderRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", cancelOrderRequest.getLastName()));
        }

        if (cancelOrderRequest.getFirstName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", cancelOrderRequest.getFirstName()));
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
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            request.setPath(path);
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // Like hotel cancellation, this call lists no auth scheme names.
        final String[] authNames = new String[] {  };
        return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Deletes an order.
     * @param cancelOrderRequest Request parameters
     * @return the response without data
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<Void> cancelOrderWithHttpInfo(CancelOrderRequest cancelOrderRequest) throws ApiException {
        kl.e_2 call = cancelOrderValidateBeforeCall(cancelOrderRequest, null, null);
        // The execute overload without a type is used, so the response body is not deserialized.
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "cancelOrder");
    }

    public HotelExchangeEligibility checkHotelExchangeEligibility(CheckHotelExchangeEligibilityRequest checkHotelExchangeEligibilityRequest) throws ApiException {
        ApiResponse<HotelExchangeEligibility> resp = checkHotelExchangeEligibilityWithHttpInfo(checkHotelExchangeEligibilityRequest);
        return resp.getData();
    }

    public kl.e_2 checkHotelExchangeEligibilityAsync(CheckHotelExchangeEligibilityRequest checkHotelExchangeEligibilityRequest, final ApiCallback<HotelExchangeEligibility> callback) throws ApiException {
        kl.e_2 call = checkHotelExchangeEligibilityValidateBeforeCall(checkHotelExchangeEligibilityRequest, null, null);
        Type localVarReturnType = new TypeToken<HotelExchangeEligibility>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "checkHotelExchangeEligibility");
        return call;
    }

    /**
     * Builds the hotel exchange eligibility check as a POST carrying getPostHotelsExchangeBody()
     * as its body.
     */
    public kl.e_2 checkHotelExchangeEligibilityCall(CheckHotelExchangeEligibilityRequest checkHotelExchangeEligibilityRequest, final CallContext callContext, final CallOptions callOptions) {
        Object body = checkHotelExchangeEligibilityRequest.getPostHotelsExchangeBody();
        String path = "/purchase/orders/{orderId}/hotel-exchanges-eligibilities"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(checkHotelExchangeEligibilityRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        if (checkHotelExchangeEligibilityRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", checkHotelExchangeEligibilityRequest.getLastName()));
        }

        if (checkHotelExchangeEligibilityRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", checkHotelExchangeEligibilityRequest.getLang()));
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
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            request.setPath(path);
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // Uses basicAuth like the other order-level checks here.
        final String[] authNames = new String[] { "basicAuth" };
        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Checks the hotel exchange eligibility of an order.
     * @param checkHotelExchangeEligibilityRequest Request parameters
     * @return the response with its HotelExchangeEligibility
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<HotelExchangeEligibility> checkHotelExchangeEligibilityWithHttpInfo(CheckHotelExchangeEligibilityRequest checkHotelExchangeEligibilityRequest) throws ApiException {
        kl.e_2 call = checkHotelExchangeEligibilityValidateBeforeCall(checkHotelExchangeEligibilityRequest, null, null);
        Type localVarReturnType = new TypeToken<HotelExchangeEligibility>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "checkHotelExchangeEligibility");
    }

    /**
     * Returns only the HotelRefundEligibility body of the response.
     */
    public HotelRefundEligibility checkHotelRefundEligibility(HotelRefundEligibilityRequest hotelRefundEligibilityRequest) throws ApiException {
        ApiResponse<HotelRefundEligibility> resp = checkHotelRefundEligibilityWithHttpInfo(hotelRefundEligibilityRequest);
        return resp.getData();
    }

    /**
     * As with the other async methods, build and validation happen before scheduling, and the
     * result and errors after that reach the callback.
     */
    public kl.e_2 checkHotelRefundEligibilityAsync(HotelRefundEligibilityRequest hotelRefundEligibilityRequest, final ApiCallback<HotelRefundEligibility> callback) throws ApiException {
        kl.e_2 call = checkHotelRefundEligibilityValidateBeforeCall(hotelRefundEligibilityRequest, null, null);
        Type localVarReturnType = new TypeToken<HotelRefundEligibility>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "checkHotelRefundEligibility");
        return call;
    }

}
