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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import http.ApiCall;
import api.model.AlternativeOfferConfirmationJob;
import api.model.ExchangeHotelsInOrderRequest;
import api.model.ExchangeInsurancesInOrderRequest;
import api.model.GetAlternativeOfferConfirmationJobRequest;
import api.model.GetListOfOrderPreviewsRequest;
import api.model.GetOrderEligibilitiesRequest;
import api.model.OrderEligibilities;
import api.model.ExchangeInsurancesInOrderResponse;
import api.model.OrderPreviews;
import api.model.ExchangeHotelsInOrderResponse;

/**
 * Client for purchase order operations: order previews, order eligibilities, alternative offer
 * confirmation jobs, and hotel and insurance exchange confirmations. Each operation has a Call
 * builder, a WithHttpInfo variant returning the full ApiResponse, a variant returning only the
 * data, and an Async variant. Request plugins may rewrite each request before it is built.
 */
public class PurchaseOrderApi {
    /**
     * Escapes path values, picks headers, and builds and executes every call of this class.
     */
    private ApiClient apiClient;

    /**
     * When null, requests skip plugin processing. When set, each plugin may rewrite the headers,
     * query and collection parameters, body, base URL and path.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Handed unchanged to every execute and executeAsync call.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Build call for exchangeHotelsInOrder
     * 
     * @param exchangeHotelsInOrderRequest The ExchangeHotelsInOrderRequest object of Request Data
     * @param callContext Call context
     * @param callOptions Call options
     * @return ApiCall
     */
    public ApiCall exchangeHotelsInOrderCall(ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest, CallContext callContext, CallOptions callOptions) {
        // Builds the POST for a hotel exchange confirmation, using the request's hotel exchange
        // body. getOrderId() must be non-null, because toString() is called on it for the path and
        // a null id throws NullPointerException before anything is built. If escapeString returns
        // ABC123, the path becomes /purchase/orders/ABC123/hotel-exchanges-confirmation.
        Object postHotelsExchangeBody = exchangeHotelsInOrderRequest.getPostHotelsExchangeBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/hotel-exchanges-confirmation".replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(exchangeHotelsInOrderRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionParams = new ArrayList<QueryPair>();
        // A null query value is left out entirely rather than sent empty.
        if (exchangeHotelsInOrderRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", exchangeHotelsInOrderRequest.getLastName()));
        }
        if (exchangeHotelsInOrderRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", exchangeHotelsInOrderRequest.getLang()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        // Accept is added only when selectHeaderAccept returns a value. Content-Type is always
        // put, even on the GET operations of this class, which carry no body.
        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headerParams.put("Content-Type", contentType);

        // This is the default base URL; request plugins may replace it below.
        String baseUrl = DxApi.DAPI_BASE_URL;

        // With a null plugin list, the request is built straight from the values above. An empty
        // list still copies them into a PluginRequest and applies the merge rules below with no
        // transforms.
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionParams);
            pluginRequest.setBody(postHotelsExchangeBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);

            // Plugins run in list order, and each one receives the previous one's result, so
            // reordering requestPlugins can change the request. Each transform must return a
            // PluginRequest, or the cast throws ClassCastException.
            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }

            // The plugin header map replaces the one built above as a whole rather than being
            // merged into it. Accept and Content-Type are then sent only if a plugin put them in
            // its own map. An empty plugin map keeps the headers built here.
            if(!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            // An empty plugin query map counts as no change. A plugin can alter the query
            // parameters but cannot remove all of them.
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }

            // If the plugins hold any collection entry, every original collection parameter is
            // dropped. Each entry is then rebuilt in the "csv" format.
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionParams.clear();
                Map<String, List<String>> modifiedParamsList = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> entry : modifiedParamsList.entrySet()) {
                    collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            // A null body from the plugins keeps the original body, so a plugin cannot clear it
            // this way.
            if (pluginRequest.getBody() != null) {
                postHotelsExchangeBody = pluginRequest.getBody();
            }

            // The base URL and path are replaced only when non-null. A path returned by a plugin
            // is used as given, with no placeholder substitution or escaping applied here.
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }

            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }

        // This operation is sent with basic authentication. The GET operations for alternative
        // offer jobs and order previews pass no auth names.
        String[] localVarAuthNames = new String[] { "basicAuth" };

        return apiClient.buildCall(path, "POST", queryParams, collectionParams, postHotelsExchangeBody, headerParams, formParams, localVarAuthNames, baseUrl);
    }

    /**
     * Posts a hotel exchange confirmation for an order.
     * @param exchangeHotelsInOrderRequest The ExchangeHotelsInOrderRequest object of Request Data
     * @return ApiResponse&lt;ExchangeHotelsInOrderResponse&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<ExchangeHotelsInOrderResponse> exchangeHotelsInOrderWithHttpInfo(ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest) throws ApiException {
        // Builds through the validate step with null context and options. The anonymous TypeToken
        // subclass keeps the generic type so the body can be read into
        // ExchangeHotelsInOrderResponse. Reply plugins and the operation name go to execute with
        // the provider.
        ApiCall exchangeHotelsInOrderValidateBeforeCall = exchangeHotelsInOrderValidateBeforeCall(exchangeHotelsInOrderRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<ExchangeHotelsInOrderResponse>(){}.getType();
        return apiClient.execute(exchangeHotelsInOrderValidateBeforeCall, localVarReturnType, replyPlugins, ApiProvider.DAPI, "exchangeHotelsInOrder");
    }

    /**
     * Posts an insurance exchange confirmation for an order.
     * @param exchangeInsurancesInOrderRequest The ExchangeInsurancesInOrderRequest object of Request Data
     * @return ExchangeInsurancesInOrderResponse
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ExchangeInsurancesInOrderResponse exchangeInsurancesInOrder(ExchangeInsurancesInOrderRequest exchangeInsurancesInOrderRequest) throws ApiException {
        // Returns only the deserialized body; status and headers are dropped. An ApiException from
        // the call propagates unchanged.
        ApiResponse<ExchangeInsurancesInOrderResponse> localVarResp = exchangeInsurancesInOrderWithHttpInfo(exchangeInsurancesInOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Posts an insurance exchange confirmation for an order. (asynchronously)
     * @param exchangeInsurancesInOrderRequest The ExchangeInsurancesInOrderRequest object of Request Data
     * @param exchangeInsurancesInOrderCallback Callback invoked with the result
     * @return ApiCall
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public ApiCall exchangeInsurancesInOrderAsync(ExchangeInsurancesInOrderRequest exchangeInsurancesInOrderRequest, final ApiCallback<ExchangeInsurancesInOrderResponse> exchangeInsurancesInOrderCallback) throws ApiException {
        // Returns the same call that was handed to executeAsync. The result or failure arrives
        // through the callback rather than the return value.
        ApiCall localVarCall = exchangeInsurancesInOrderValidateBeforeCall(exchangeInsurancesInOrderRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<ExchangeInsurancesInOrderResponse>(){}.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, exchangeInsurancesInOrderCallback, replyPlugins, ApiProvider.DAPI, "exchangeInsurancesInOrder");
        return localVarCall;
    }

    /**
     * Build call for exchangeInsurancesInOrder
     * 
     * @param exchangeInsurancesInOrderRequest The ExchangeInsurancesInOrderRequest object of Request Data
     * @param callContext Call context
     * @param callOptions Call options
     * @return ApiCall
     */
    public ApiCall exchangeInsurancesInOrderCall(ExchangeInsurancesInOrderRequest exchangeInsurancesInOrderRequest, CallContext callContext, CallOptions callOptions) {
        // Builds the POST for an insurance exchange confirmation, following the same steps as
        // exchangeHotelsInOrderCall. getOrderId() must be non-null, or building the path throws
        // NullPointerException.
        Object postInsurancesExchangeBody = exchangeInsurancesInOrderRequest.getPostInsurancesExchangeBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/insurance-exchanges-confirmation".replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(exchangeInsurancesInOrderRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionParams = new ArrayList<QueryPair>();
        if (exchangeInsurancesInOrderRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", exchangeInsurancesInOrderRequest.getLastName()));
        }
        if (exchangeInsurancesInOrderRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", exchangeInsurancesInOrderRequest.getLang()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headerParams.put("Content-Type", contentType);

        String baseUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionParams);
            pluginRequest.setBody(postInsurancesExchangeBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);

            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }

            if(!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }

            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionParams.clear();
                Map<String, List<String>> modifiedParamsList = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> entry : modifiedParamsList.entrySet()) {
                    collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (pluginRequest.getBody() != null) {
                postInsurancesExchangeBody = pluginRequest.getBody();
            }

            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }

            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }

        // This call uses basic authentication, like the hotel exchange.
        String[] localVarAuthNames = new String[] { "basicAuth" };

        return apiClient.buildCall(path, "POST", queryParams, collectionParams, postInsurancesExchangeBody, headerParams, formParams, localVarAuthNames, baseUrl);
    }

    /**
     * Posts an insurance exchange confirmation for an order.
     * @param exchangeInsurancesInOrderRequest The ExchangeInsurancesInOrderRequest object of Request Data
     * @return ApiResponse&lt;ExchangeInsurancesInOrderResponse&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<ExchangeInsurancesInOrderResponse> exchangeInsurancesInOrderWithHttpInfo(ExchangeInsurancesInOrderRequest exchangeInsurancesInOrderRequest) throws ApiException {
        // Builds through the validate step with null context and options, then reads the body as
        // ExchangeInsurancesInOrderResponse.
        ApiCall exchangeInsurancesInOrderValidateBeforeCall = exchangeInsurancesInOrderValidateBeforeCall(exchangeInsurancesInOrderRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<ExchangeInsurancesInOrderResponse>(){}.getType();
        return apiClient.execute(exchangeInsurancesInOrderValidateBeforeCall, localVarReturnType, replyPlugins, ApiProvider.DAPI, "exchangeInsurancesInOrder");
    }

    /**
     * Gets an alternative offer confirmation job of an order.
     * @param getAlternativeOfferConfirmationJobRequest The GetAlternativeOfferConfirmationJobRequest object of Request Data
     * @return AlternativeOfferConfirmationJob
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AlternativeOfferConfirmationJob getAlternativeOfferConfirmationJob(GetAlternativeOfferConfirmationJobRequest getAlternativeOfferConfirmationJobRequest) throws ApiException {
        // Returns only the deserialized job; the full response is available from the WithHttpInfo
        // variant.
        ApiResponse<AlternativeOfferConfirmationJob> localVarResp = getAlternativeOfferConfirmationJobWithHttpInfo(getAlternativeOfferConfirmationJobRequest);
        return localVarResp.getData();
    }

    /**
     * Gets an alternative offer confirmation job of an order. (asynchronously)
     * @param getAlternativeOfferConfirmationJobRequest The GetAlternativeOfferConfirmationJobRequest object of Request Data
     * @param getAlternativeOfferConfirmationJobCallback Callback invoked with the result
     * @return ApiCall
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public ApiCall getAlternativeOfferConfirmationJobAsync(GetAlternativeOfferConfirmationJobRequest getAlternativeOfferConfirmationJobRequest, final ApiCallback<AlternativeOfferConfirmationJob> getAlternativeOfferConfirmationJobCallback) throws ApiException {
        // Returns the call handed to executeAsync; the job arrives through the callback.
        ApiCall localVarCall = getAlternativeOfferConfirmationJobValidateBeforeCall(getAlternativeOfferConfirmationJobRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AlternativeOfferConfirmationJob>(){}.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, getAlternativeOfferConfirmationJobCallback, replyPlugins, ApiProvider.DAPI, "getAlternativeOfferConfirmationJob");
        return localVarCall;
    }

    /**
     * Build call for getAlternativeOfferConfirmationJob
     * 
     * @param getAlternativeOfferConfirmationJobRequest The GetAlternativeOfferConfirmationJobRequest object of Request Data
     * @param callContext Call context
     * @param callOptions Call options
     * @return ApiCall
     */
    public ApiCall getAlternativeOfferConfirmationJobCall(GetAlternativeOfferConfirmationJobRequest getAlternativeOfferConfirmationJobRequest, CallContext callContext, CallOptions callOptions) {
        // This GET sends no body unless a plugin supplies one. The path has two placeholders, and
        // both getOrderId() and getAlternativeOfferConfirmationJobId() must be non-null, or
        // toString() throws NullPointerException. With ids O1 and J1 escaped unchanged, the path
        // is /purchase/orders/O1/alternative-offer-confirmation-jobs/J1.
        Object postBody = null;

        // create path and map variables
        String path = "/purchase/orders/{orderId}/alternative-offer-confirmation-jobs/{alternativeOfferConfirmationJobId}".replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(getAlternativeOfferConfirmationJobRequest.getOrderId().toString())).replaceAll("\\{" + "alternativeOfferConfirmationJobId" + "\\}", apiClient.escapeString(getAlternativeOfferConfirmationJobRequest.getAlternativeOfferConfirmationJobId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionParams = new ArrayList<QueryPair>();
        // include goes into the collection parameters in "csv" format, not into the query list.
        // Plugin collection entries therefore replace it.
        if (getAlternativeOfferConfirmationJobRequest.getInclude() != null) {
            collectionParams.addAll(apiClient.parameterToPairs("csv", "include", getAlternativeOfferConfirmationJobRequest.getInclude()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headerParams.put("Content-Type", contentType);

        String baseUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionParams);
            pluginRequest.setBody(postBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);

            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }

            if(!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }

            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }

            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionParams.clear();
                Map<String, List<String>> modifiedParamsList = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> entry : modifiedParamsList.entrySet()) {
                    collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (pluginRequest.getBody() != null) {
                postBody = pluginRequest.getBody();
            }

            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }

            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }

        // No auth names, so this GET carries no basic authentication.
        String[] localVarAuthNames = new String[] { };

        return apiClient.buildCall(path, "GET", queryParams, collectionParams, postBody, headerParams, formParams, localVarAuthNames, baseUrl);
    }

    /**
     * Gets an alternative offer confirmation job of an order.
     * @param getAlternativeOfferConfirmationJobRequest The GetAlternativeOfferConfirmationJobRequest object of Request Data
     * @return ApiResponse&lt;AlternativeOfferConfirmationJob&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AlternativeOfferConfirmationJob> getAlternativeOfferConfirmationJobWithHttpInfo(GetAlternativeOfferConfirmationJobRequest getAlternativeOfferConfirmationJobRequest) throws ApiException {
        // Reads the response body as AlternativeOfferConfirmationJob.
        ApiCall getAlternativeOfferConfirmationJobValidateBeforeCall = getAlternativeOfferConfirmationJobValidateBeforeCall(getAlternativeOfferConfirmationJobRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AlternativeOfferConfirmationJob>(){}.getType();
        return apiClient.execute(getAlternativeOfferConfirmationJobValidateBeforeCall, localVarReturnType, replyPlugins, ApiProvider.DAPI, "getAlternativeOfferConfirmationJob");
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Gets a list of order previews.
     * @param getListOfOrderPreviewsRequest (required)
     * @return OrderPreviews
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public OrderPreviews getListOfOrderPreviews(GetListOfOrderPreviewsRequest getListOfOrderPreviewsRequest) throws ApiException {
        // Returns only the deserialized previews.
        ApiResponse<OrderPreviews> localVarResp = getListOfOrderPreviewsWithHttpInfo(getListOfOrderPreviewsRequest);
        return localVarResp.getData();
    }

    /**
     * Gets a list of order previews. (asynchronously)
     * @param getListOfOrderPreviewsRequest (required)
     * @param getListOfOrderPreviewsCallback Callback invoked with the result
     * @return ApiCall
     */
    public ApiCall getListOfOrderPreviewsAsync(GetListOfOrderPreviewsRequest getListOfOrderPreviewsRequest, final ApiCallback<OrderPreviews> getListOfOrderPreviewsCallback) {
        // Unlike the other Async variants, this one declares no ApiException. The previews arrive
        // through the callback.
        ApiCall localVarCall = getListOfOrderPreviewsValidateBeforeCall(getListOfOrderPreviewsRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderPreviews>(){}.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, getListOfOrderPreviewsCallback, replyPlugins, ApiProvider.DAPI, "getListOfOrderPreviews");
        return localVarCall;
    }

    /**
     * Build call for getListOfOrderPreviews
     * 
     * @param getListOfOrderPreviewsRequest (required)
     * @param callContext Call context
     * @param callOptions Call options
     * @return ApiCall
     */
    public ApiCall getListOfOrderPreviewsCall(GetListOfOrderPreviewsRequest getListOfOrderPreviewsRequest, CallContext callContext, CallOptions callOptions) {
        // Fixed path with no placeholders, so there is no id precondition here. Every filter is an
        // optional query parameter; with all of them null, the GET is sent with no query
        // parameters.
        Object postBody = null;

        // create path and map variables
        String path = "/purchase/order-previews";

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionParams = new ArrayList<QueryPair>();
        if (getListOfOrderPreviewsRequest.getFrequentFlyerCardNumber() != null) {
            queryParams.addAll(apiClient.parameterToPair("frequentFlyerCardNumber", getListOfOrderPreviewsRequest.getFrequentFlyerCardNumber()));
        }
        if (getListOfOrderPreviewsRequest.getCompanyCode() != null) {
            queryParams.addAll(apiClient.parameterToPair("companyCode", getListOfOrderPreviewsRequest.getCompanyCode()));
        }
        if (getListOfOrderPreviewsRequest.getTravelDocumentId() != null) {
            queryParams.addAll(apiClient.parameterToPair("travelDocumentId", getListOfOrderPreviewsRequest.getTravelDocumentId()));
        }
        if (getListOfOrderPreviewsRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", getListOfOrderPreviewsRequest.getLastName()));
        }
        if (getListOfOrderPreviewsRequest.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", getListOfOrderPreviewsRequest.getFirstName()));
        }
        if (getListOfOrderPreviewsRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", getListOfOrderPreviewsRequest.getLang()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headerParams.put("Content-Type", contentType);

        String baseUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionParams);
            pluginRequest.setBody(postBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);

            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }

            if(!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }

            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }

            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionParams.clear();
                Map<String, List<String>> modifiedParamsList = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> entry : modifiedParamsList.entrySet()) {
                    collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (pluginRequest.getBody() != null) {
                postBody = pluginRequest.getBody();
            }

            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }

            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }

        // No auth names, so order previews are requested without basic authentication.
        String[] localVarAuthNames = new String[] { };

        return apiClient.buildCall(path, "GET", queryParams, collectionParams, postBody, headerParams, formParams, localVarAuthNames, baseUrl);
    }

    /**
     * Gets a list of order previews.
     * @param getListOfOrderPreviewsRequest (required)
     * @return ApiResponse&lt;OrderPreviews&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<OrderPreviews> getListOfOrderPreviewsWithHttpInfo(GetListOfOrderPreviewsRequest getListOfOrderPreviewsRequest) throws ApiException {
        // Reads the response body as OrderPreviews.
        ApiCall getListOfOrderPreviewsValidateBeforeCall = getListOfOrderPreviewsValidateBeforeCall(getListOfOrderPreviewsRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderPreviews>(){}.getType();
        return apiClient.execute(getListOfOrderPreviewsValidateBeforeCall, localVarReturnType, replyPlugins, ApiProvider.DAPI, "getListOfOrderPreviews");
    }

    /**
     * Gets order eligibilities, filtered by the order ID, last name, target action and language when given.
     * @param getOrderEligibilitiesRequest The GetOrderEligibilitiesRequest object of Request Data
     * @return OrderEligibilities
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public OrderEligibilities getOrderEligibilities(GetOrderEligibilitiesRequest getOrderEligibilitiesRequest) throws ApiException {
        // Returns only the deserialized eligibilities.
        ApiResponse<OrderEligibilities> localVarResp = getOrderEligibilitiesWithHttpInfo(getOrderEligibilitiesRequest);
        return localVarResp.getData();
    }

    /**
     * Gets order eligibilities. (asynchronously)
     * @param getOrderEligibilitiesRequest The GetOrderEligibilitiesRequest object of Request Data
     * @param getOrderEligibilitiesCallback Callback invoked with the result
     * @return ApiCall
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public ApiCall getOrderEligibilitiesAsync(GetOrderEligibilitiesRequest getOrderEligibilitiesRequest, final ApiCallback<OrderEligibilities> getOrderEligibilitiesCallback) throws ApiException {
        // Returns the call handed to executeAsync; the eligibilities arrive through the callback.
        ApiCall localVarCall = getOrderEligibilitiesValidateBeforeCall(getOrderEligibilitiesRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderEligibilities>(){}.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, getOrderEligibilitiesCallback, replyPlugins, ApiProvider.DAPI, "getOrderEligibilities");
        return localVarCall;
    }

    /**
     * Build call for getOrderEligibilities
     * 
     * @param getOrderEligibilitiesRequest The GetOrderEligibilitiesRequest object of Request Data
     * @param callContext Call context
     * @param callOptions Call options
     * @return ApiCall
     */
    public ApiCall getOrderEligibilitiesCall(GetOrderEligibilitiesRequest getOrderEligibilitiesRequest, CallContext callContext, CallOptions callOptions) {
        // Unlike the exchange and job operations, orderId is a query parameter on a fixed path
        // here. A null orderId is simply left out instead of failing.
        Object postBody = null;

        // create path and map variables
        String path = "/purchase/order-eligibilities";

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionParams = new ArrayList<QueryPair>();
        if (getOrderEligibilitiesRequest.getOrderId() != null) {
            queryParams.addAll(apiClient.parameterToPair("orderId", getOrderEligibilitiesRequest.getOrderId()));
        }
        if (getOrderEligibilitiesRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", getOrderEligibilitiesRequest.getLastName()));
        }
        if (getOrderEligibilitiesRequest.getTargetAction() != null) {
            // targetAction is sent as a "csv" collection parameter, while the other filters are
            // plain query pairs. Plugin collection entries replace it, and plugin query entries do
            // not.
            collectionParams.addAll(apiClient.parameterToPairs("csv", "targetAction", getOrderEligibilitiesRequest.getTargetAction()));
        }
        if (getOrderEligibilitiesRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", getOrderEligibilitiesRequest.getLang()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headerParams.put("Content-Type", contentType);

        String baseUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionParams);
            pluginRequest.setBody(postBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);

            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }

            if(!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }

            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }

            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionParams.clear();
                Map<String, List<String>> modifiedParamsList = pluginRequest.getRequestParamsList();
                for (Map.Entry<String, List<String>> entry : modifiedParamsList.entrySet()) {
                    collectionParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            if (pluginRequest.getBody() != null) {
                postBody = pluginRequest.getBody();
            }

            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }

            if (pluginRequest.getPath() != null) {
                path = pluginRequest.getPath();
            }
        }

        // This GET uses basic authentication, unlike the other two GET operations.
        String[] localVarAuthNames = new String[] { "basicAuth" };

        return apiClient.buildCall(path, "GET", queryParams, collectionParams, postBody, headerParams, formParams, localVarAuthNames, baseUrl);
    }

    /**
     * Gets order eligibilities, filtered by the order ID, last name, target action and language when given.
     * @param getOrderEligibilitiesRequest The GetOrderEligibilitiesRequest object of Request Data
     * @return ApiResponse&lt;OrderEligibilities&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<OrderEligibilities> getOrderEligibilitiesWithHttpInfo(GetOrderEligibilitiesRequest getOrderEligibilitiesRequest) throws ApiException {
        // Reads the response body as OrderEligibilities.
        ApiCall getOrderEligibilitiesValidateBeforeCall = getOrderEligibilitiesValidateBeforeCall(getOrderEligibilitiesRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderEligibilities>(){}.getType();
        return apiClient.execute(getOrderEligibilitiesValidateBeforeCall, localVarReturnType, replyPlugins, ApiProvider.DAPI, "getOrderEligibilities");
    }
}
