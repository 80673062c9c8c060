package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.DxApi;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.plugins.PluginRequest;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;

import api.model.AddRemarksToOrderReply;
import api.model.AddSeatsToOrderReply;
import api.model.AddServicesToOrderReply;
import api.model.Remark;
import api.model.RemarkRequest;
import api.model.RetrieveRemarksFromOrderRequest;
import api.model.RetrieveSeatFromOrderRequest;
import api.model.RetrieveSeatsFromOrderRequest;
import api.model.RetrieveServiceFromOrderRequest;
import api.model.RetrieveServicesFromOrderRequest;
import api.model.Seat;
import api.model.Service;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and runs GET requests for the remarks, seats and services of a purchase order. Each
 * operation has a call builder, a blocking WithHttpInfo variant and an Async variant, and some
 * also have a variant that returns only the reply body. Request plugins may rewrite each request
 * before it is built, and reply plugins are handed to the client with every execution.
 */
public class PurchaseOrderApi {
    private ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ReplyPlugin> replyPlugins;

    /**
     * Retrieves one remark without blocking; the parsed Remark or the failure goes to the
     * callback. The call is built with no call context or options. ApiProvider.DAPI and the
     * operation name are passed to the client together with the reply plugins.
     */
    public http.ApiCall retrieveRemarkFromOrderAsync(RemarkRequest remarkRequest, final ApiCallback<Remark> callback) throws ApiException {

        http.ApiCall call = retrieveRemarkFromOrderValidateBeforeCall(
                remarkRequest, null, null);
        // The anonymous TypeToken subclass keeps the full type at runtime, so Gson can deserialize
        // the reply into it.
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Remark>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveRemarkFromOrder");
        // The returned call is the same object that was handed to executeAsync.
        return call;
    }

    /**
     * Build call for retrieveRemarkFromOrder
     * @param remarkRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public http.ApiCall retrieveRemarkFromOrderCall(RemarkRequest remarkRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(remarkRequest.getOrderId().toString()))
                .replaceAll("\\{" + "remarkId" + "\\}",
                        apiClient.escapeString(remarkRequest.getRemarkId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // A null optional field is left out of the query string entirely rather than sent as an
        // empty value.
        if (remarkRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", remarkRequest.getLastName()));
        }

        if (remarkRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", remarkRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is only set when the client selects a value. Content-Type below is always set,
        // even though this GET sends no body.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        // No authentication scheme names are passed, so buildCall gets an empty list for this
        // operation.
        final String[] localVarAuthNames = {};
        // This is the default target. A request plugin may replace it further down.
        String baseUrl = DxApi.DAPI_BASE_URL;

        // With a null plugin list, the request is built exactly from the values above. With an
        // empty list, the merge steps below still run on an untransformed PluginRequest.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                // Each plugin transforms the result of the one before it, so the order of
                // requestPlugins decides which change wins. A plugin that returns anything other
                // than a PluginRequest fails here with ClassCastException.
                request = (PluginRequest) plugin.load().transform(request);
            }
            // The PluginRequest is never given the headers built above. Any non-empty header map
            // from the plugins therefore replaces them all, including Accept and Content-Type,
            // unless a plugin puts those back itself.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            // An empty parameter map keeps the original query pairs, so a plugin cannot remove
            // every query parameter just by clearing the map.
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // The collection pairs built before the plugins ran are discarded. They are rebuilt
            // from the plugin lists in the "csv" collection format, with one parameterToPairs call
            // per key.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            // Body, base URL and path are each replaced only by a non-null value, so a plugin can
            // change them but cannot reset them to null.
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve remark
     * @param remarkRequest Request
     * @return Remark
     * @throws ApiException If DX API fails to retrieve a remark.
     */
    public ApiResponse<Remark> retrieveRemarkFromOrderWithHttpInfo(RemarkRequest remarkRequest)
            throws ApiException {
        // Blocking variant that returns the status and headers along with the parsed Remark.
        http.ApiCall call = retrieveRemarkFromOrderValidateBeforeCall(
                remarkRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Remark>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveRemarkFromOrder");
    }

    /**
     * Retrieve remarks of an order.
     * @param remarksRequest Request
     * @return remarks List of remarks
     * @throws ApiException if DX API fails to retrieve a remark.
     */
    public AddRemarksToOrderReply retrieveRemarksFromOrder(RetrieveRemarksFromOrderRequest remarksRequest) throws ApiException {
        // Only the parsed body is returned, and the status and headers of the response are
        // dropped.
        ApiResponse<AddRemarksToOrderReply> resp = retrieveRemarksFromOrderWithHttpInfo(remarksRequest);
        return resp.getData();
    }

    /**
     * Retrieve remarks of an order.
     * @param remarksRequest Request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If DX API fails to retrieve a remark.
     */
    public http.ApiCall retrieveRemarksFromOrderAsync(RetrieveRemarksFromOrderRequest remarksRequest, final ApiCallback<AddRemarksToOrderReply> callback) throws ApiException {
        // Same flow as retrieveRemarkFromOrderAsync, but the reply is parsed as
        // AddRemarksToOrderReply.
        http.ApiCall call = retrieveRemarksFromOrderValidateBeforeCall(
                remarksRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddRemarksToOrderReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveRemarksFromOrder");
        return call;
    }

    /**
     * Build call for retrieveRemarksFromOrder
     * @param remarksRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public http.ApiCall retrieveRemarksFromOrderCall(RetrieveRemarksFromOrderRequest remarksRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(remarksRequest.getOrderId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // lastName and lang are each sent only when non-null; this request sends no firstName.
        if (remarksRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", remarksRequest.getLastName()));
        }

        if (remarksRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", remarksRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        final String[] localVarAuthNames = {};
        String baseUrl = DxApi.DAPI_BASE_URL;

        // Plugin handling matches retrieveRemarkFromOrderCall. Headers and query pairs are taken
        // from the plugins only when non-empty, and body, base URL and path only when non-null.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            // A non-empty plugin header map drops the Accept and Content-Type set above.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve remarks of an order.
     * @param remarksRequest Request
     * @return Reply list of remarks
     * @throws ApiException If DX API fails to retrieve a remark.
     */
    public ApiResponse<AddRemarksToOrderReply> retrieveRemarksFromOrderWithHttpInfo(RetrieveRemarksFromOrderRequest remarksRequest)
            throws ApiException {
        // The reply type must match the type the callers expect, since the client parses the body
        // into it.
        http.ApiCall call = retrieveRemarksFromOrderValidateBeforeCall(
                remarksRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddRemarksToOrderReply>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveRemarksFromOrder");
    }

    /**
     * Retrieve seat
     * @param seatRequest Request
     * @return seat Seat
     * @throws ApiException if DX API cannot retrieve a seat
     */
    public Seat retrieveSeatFromOrder(RetrieveSeatFromOrderRequest seatRequest) throws ApiException {
        // Returns only the parsed Seat, without status or headers.
        ApiResponse<Seat> resp = retrieveSeatFromOrderWithHttpInfo(seatRequest);
        return resp.getData();
    }

    /**
     * Retrieve seat
     * @param seatRequest Request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     */
    public http.ApiCall retrieveSeatFromOrderAsync(RetrieveSeatFromOrderRequest seatRequest, final ApiCallback<Seat> callback) throws ApiException {
        // The Seat or the failure is delivered to the callback, and the call is returned once it
        // has been handed over.
        http.ApiCall call = retrieveSeatFromOrderValidateBeforeCall(
                seatRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Seat>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveSeatFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSeatFromOrder
     * @param seatRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public http.ApiCall retrieveSeatFromOrderCall(RetrieveSeatFromOrderRequest seatRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats/{seatId}"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(seatRequest.getOrderId().toString()))
                .replaceAll("\\{" + "seatId" + "\\}",
                        apiClient.escapeString(seatRequest.getSeatId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // Seat lookups also send firstName when it is set; each name parameter is omitted when
        // null.
        if (seatRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", seatRequest.getLastName()));
        }

        if (seatRequest.getFirstName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("firstName", seatRequest.getFirstName()));
        }

        if (seatRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", seatRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        final String[] localVarAuthNames = {};
        String baseUrl = DxApi.DAPI_BASE_URL;

        // Same plugin merge as in retrieveRemarkFromOrderCall. Plugin headers replace the ones
        // built here wholesale.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve seat
     * @param seatRequest Request
     * @return Reply data
     * @throws ApiException If DX API cannot retrieve a seat.
     */
    public ApiResponse<Seat> retrieveSeatFromOrderWithHttpInfo(RetrieveSeatFromOrderRequest seatRequest)
            throws ApiException {
        // Built with no call context or options, as in the other operations of this class.
        http.ApiCall call = retrieveSeatFromOrderValidateBeforeCall(
                seatRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Seat>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveSeatFromOrder");
    }

    /**
     * Retrieve seats.
     * @param seatsRequest Request
     * @return seats List of seats
     * @throws ApiException if DX API cannot retrieve seats
     */
    public AddSeatsToOrderReply retrieveSeatsFromOrder(RetrieveSeatsFromOrderRequest seatsRequest) throws ApiException {
        // Returns only the parsed AddSeatsToOrderReply, without status or headers.
        ApiResponse<AddSeatsToOrderReply> resp = retrieveSeatsFromOrderWithHttpInfo(seatsRequest);
        return resp.getData();
    }

    /**
     * Retrieve seats.
     * @param seatsRequest Request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if DX API cannot retrieve seats
     */
    public http.ApiCall retrieveSeatsFromOrderAsync(RetrieveSeatsFromOrderRequest seatsRequest, final ApiCallback<AddSeatsToOrderReply> callback) throws ApiException {
        // The reply is parsed as AddSeatsToOrderReply before it reaches the callback.
        http.ApiCall call = retrieveSeatsFromOrderValidateBeforeCall(
                seatsRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSeatsToOrderReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveSeatsFromOrder");
        return call;
    }

    /**
     * Build call for retrieveSeatsFromOrder
     * @param seatsRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public http.ApiCall retrieveSeatsFromOrderCall(RetrieveSeatsFromOrderRequest seatsRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(seatsRequest.getOrderId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // lastName, firstName and lang are each added only when non-null.
        if (seatsRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", seatsRequest.getLastName()));
        }

        if (seatsRequest.getFirstName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("firstName", seatsRequest.getFirstName()));
        }

        if (seatsRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", seatsRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        final String[] localVarAuthNames = {};
        String baseUrl = DxApi.DAPI_BASE_URL;

        // Same plugin merge as in retrieveRemarkFromOrderCall. An empty plugin parameter map keeps
        // the query pairs built above.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve seats.
     * @param seatsRequest Request
     * @return Reply
     * @throws ApiException if DX API cannot retrieve seats
     */
    public ApiResponse<AddSeatsToOrderReply> retrieveSeatsFromOrderWithHttpInfo(RetrieveSeatsFromOrderRequest seatsRequest)
            throws ApiException {
        // The reply type given here decides what the client parses the body into.
        http.ApiCall call = retrieveSeatsFromOrderValidateBeforeCall(
                seatsRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSeatsToOrderReply>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveSeatsFromOrder");
    }

    /**
     * Retrieve a service.
     * @param serviceRequest Request
     * @return Service
     * @throws ApiException Retrieve error
     */
    public Service retrieveServiceFromOrder(RetrieveServiceFromOrderRequest serviceRequest) throws ApiException {
        // Returns only the parsed Service, without status or headers.
        ApiResponse<Service> resp = retrieveServiceFromOrderWithHttpInfo(serviceRequest);
        return resp.getData();
    }

    /**
     * Retrieve service
     * @param serviceRequest Request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     */
    public http.ApiCall retrieveServiceFromOrderAsync(RetrieveServiceFromOrderRequest serviceRequest, final ApiCallback<Service> callback) throws ApiException {
        // The Service or the failure is delivered to the callback.
        http.ApiCall call = retrieveServiceFromOrderValidateBeforeCall(
                serviceRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Service>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveServiceFromOrder");
        return call;
    }
    /**
     * Build call for retrieveServiceFromOrder
     * @param serviceRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public http.ApiCall retrieveServiceFromOrderCall(RetrieveServiceFromOrderRequest serviceRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services/{serviceId}"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(serviceRequest.getOrderId().toString()))
                .replaceAll("\\{" + "serviceId" + "\\}",
                        apiClient.escapeString(serviceRequest.getServiceId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // Service lookups send lastName, firstName and lang, each only when non-null.
        if (serviceRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", serviceRequest.getLastName()));
        }

        if (serviceRequest.getFirstName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("firstName", serviceRequest.getFirstName()));
        }

        if (serviceRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", serviceRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        final String[] localVarAuthNames = {};
        String baseUrl = DxApi.DAPI_BASE_URL;

        // Same plugin merge as in retrieveRemarkFromOrderCall. Collection pairs are rebuilt in the
        // "csv" format when a plugin supplies any.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve a service
     * @param serviceRequest Request
     * @return Reply
     * @throws ApiException Retrieve error
     */
    public ApiResponse<Service> retrieveServiceFromOrderWithHttpInfo(RetrieveServiceFromOrderRequest serviceRequest)
            throws ApiException {
        // Built with no call context or options. The operation name goes to the client along with
        // the reply plugins.
        http.ApiCall call = retrieveServiceFromOrderValidateBeforeCall(
                serviceRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Service>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveServiceFromOrder");
    }

    /**
     * Retrieve services of an order.
     * @param servicesRequest Request
     * @return services List of services
     * @throws ApiException If DX API cannot retrieve services
     */
    public AddServicesToOrderReply retrieveServicesFromOrder(RetrieveServicesFromOrderRequest servicesRequest) throws ApiException {
        // Returns only the parsed AddServicesToOrderReply; status and headers are dropped.
        ApiResponse<AddServicesToOrderReply> resp = retrieveServicesFromOrderWithHttpInfo(servicesRequest);
        return resp.getData();
    }

}
