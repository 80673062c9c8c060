package com.dalrotia.dxapi.api;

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
import api.model.AlternativeOfferConfirmationParams;
import api.model.PaymentRecordsConfirmation;
import api.model.HotelRefundEligibility;
import api.model.AsyncJob;
import api.model.AlternativeOfferConfirmation;
import api.model.HotelRefundEligibilityRequest;
import api.model.InsuranceExchangeEligibilityRequest;
import api.model.InsuranceExchangeEligibility;
import api.model.AlternativeOfferConfirmationRequest;
import api.model.OrderChangePaymentRecordsRequest;
import api.model.PaymentRecordsRequest;

/**
 * Client for the purchase-order endpoints. Each operation has a Call builder that assembles path,
 * query, headers and body, and wrappers that run that call through the shared ApiClient, either
 * synchronously or with a callback.
 */
public class PurchaseOrderApi {
    private ApiClient apiClient;

    /**
     * When null, every Call builder skips the plugin stage and sends exactly what it assembled.
     * When set, the plugins run in list order on each request.
     */
    private List<RequestPlugin> requestPlugins;

    /**
     * Passed unchanged to every execute and executeAsync call, so the same reply plugins apply to
     * all operations of this class.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Build call for checking hotel refund/exchange eligibilities (informative-refund)
     *
     * @param request
     * @param callContext
     * @param callOptions
     * @return Call to execute
     */
    public okhttp3.Call checkHotelRefundEligibilityCall(final HotelRefundEligibilityRequest request, final CallContext callContext, final CallOptions callOptions) {
        // The body is taken straight from the request. getOrderId() must be non-null, because
        // toString() is called on it when the path is filled. The escaped id becomes a replaceAll
        // replacement string, so any '$' or '\' left by escapeString would be read as a group
        // reference or escape.
        Object localVarPostBody = request.getPostHotelsInformativeRefundBody();
        
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/hotel-cancellation-eligibilities"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // Collection pairs start empty for this operation. Only request plugins can fill them.
        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // lastName and lang are optional and sent only when non-null.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        // Always empty here, because the body goes out as JSON rather than as form fields.
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when selectHeaderAccept returns a value. Content-Type below is put
        // unconditionally, so that key is always present.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

         // Default host for every operation in this class. A request plugin may replace it below.
         String baseUrl = DxApi.DAPI_BASE_URL;

        if(requestPlugins != null) {
            // The PluginRequest is seeded with query pairs, collection pairs, body, base URL and
            // path. The assembled headers are not copied in.
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);


            for (RequestPlugin plugin : requestPlugins) {
                // Each plugin receives the output of the one before it, so the order of
                // requestPlugins matters. Every transform must return a PluginRequest, or the cast
                // throws ClassCastException.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }

        // The plugin header map replaces the assembled map rather than merging into it. The Accept
        // and Content-Type entries set above are sent only if the plugin map also holds them. An
        // empty plugin map keeps the assembled headers, so a plugin cannot strip every header.
        if(!pluginRequest.headerParams.isEmpty()) {
            localVarHeaderParams = pluginRequest.headerParams;
        }

        // Same all-or-nothing rule as for headers. A non-empty plugin map replaces the lastName
        // and lang pairs entirely, and an empty one leaves them as built.
        if(!pluginRequest.requestParamsMap.isEmpty()) {
            localVarQueryParams = pluginRequest.getRequestParams();
        }

        if(!pluginRequest.requestParamsList.isEmpty()) {
            // Cleared first so the plugin's lists replace the original collection pairs instead of
            // being appended to them. Every rebuilt entry uses the csv collection format, whatever
            // format the plugin had in mind.
            localVarCollectionQueryParams.clear();
            for (Map.Entry<String, List<String>> csvmap : pluginRequest.getRequestParamsList().entrySet()) {
                localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvmap.getKey(), csvmap.getValue()));
            }
        }

        // A null body from the plugin chain keeps the original body, so a plugin cannot remove the
        // body of this POST.
        if(pluginRequest.getBody() != null) {
            localVarPostBody = pluginRequest.getBody();
        }

        // A plugin can send the call to another host. A null keeps DAPI_BASE_URL.
        if(pluginRequest.getBaseUrl() != null) {
            baseUrl = pluginRequest.getBaseUrl();
        }

        // A path returned by a plugin is used as given. No placeholder substitution or escaping is
        // applied to it here.
        if(pluginRequest.getPath() != null) {
            localVarPath = pluginRequest.getPath();
        }
        }

        
        // The "basicAuth" name tells buildCall which credentials to apply.
        // confirmAlternativeOfferCall passes none.
        final String[] localVarAuthNames = new String[] { "basicAuth" };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,baseUrl);
    }


    /**
     * Check hotel refund/exchange eligibilities (informative-refund)
     *
     * @param request
     * @return ApiResponse&lt;HotelRefundEligibility&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<HotelRefundEligibility> checkHotelRefundEligibilityWithHttpInfo(final HotelRefundEligibilityRequest request) throws ApiException {
        okhttp3.Call call = checkHotelRefundEligibilityValidateBeforeCall(request, null, null);
        // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson can
        // deserialize the body into HotelRefundEligibility.
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<HotelRefundEligibility>(){}.getType();
        // The provider and operation name go to execute together with the reply plugins. In every
        // wrapper of this class, the name string matches the method's own operation name.
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "checkHotelRefundEligibility");
    }

   /**
     * Check insurance exchange eligibility
     * @param request
     * @return InsuranceExchangeEligibility
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public InsuranceExchangeEligibility checkInsuranceExchangeEligibility(final InsuranceExchangeEligibilityRequest request) throws ApiException {
        // Only the deserialized body is returned, and the status code and headers are dropped.
        // Call checkInsuranceExchangeEligibilityWithHttpInfo to keep them.
        ApiResponse<InsuranceExchangeEligibility> resp = checkInsuranceExchangeEligibilityWithHttpInfo(request);
        return resp.getData();
    }



    /**
     * Check insurance exchange eligibility (asynchronously)
     * @param request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public okhttp3.Call checkInsuranceExchangeEligibilityAsync(final InsuranceExchangeEligibilityRequest request, final ApiCallback<InsuranceExchangeEligibility> _callback) throws ApiException {
        // The call is built and validated before anything is sent, so a failure while building
        // surfaces as ApiException from this method rather than through _callback.
        okhttp3.Call call = checkInsuranceExchangeEligibilityValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<InsuranceExchangeEligibility>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "checkInsuranceExchangeEligibility");
        // This is the same call that was handed to executeAsync, so the caller can cancel it with
        // okhttp3.Call.cancel(). The result arrives only through _callback.
        return call;
    }

    /**
     * Build call for checking insurance exchange eligibility
     *
     * @param request
     * @param callContext
     * @param callOptions
     * @return Call to execute
     */
    public okhttp3.Call checkInsuranceExchangeEligibilityCall(final InsuranceExchangeEligibilityRequest request, final CallContext callContext, final CallOptions callOptions) {
        // Same assembly and plugin rules as checkHotelRefundEligibilityCall, but the body is the
        // insurance-exchange body. orderId must be non-null.
        Object localVarPostBody = request.getPostInsurancesExchangeBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/insurance-exchanges-eligibilities"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // lastName and lang are optional and appended only when non-null. Either can still be
        // replaced by a plugin's non-empty map.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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

        String baseUrl = DxApi.DAPI_BASE_URL;

        if(requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);


            for (RequestPlugin plugin : requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }

        if(!pluginRequest.headerParams.isEmpty()) {
            localVarHeaderParams = pluginRequest.headerParams;
        }

        if(!pluginRequest.requestParamsMap.isEmpty()) {
            localVarQueryParams = pluginRequest.getRequestParams();
        }

        if(!pluginRequest.requestParamsList.isEmpty()) {
            localVarCollectionQueryParams.clear();
            for (Map.Entry<String, List<String>> csvmap : pluginRequest.getRequestParamsList().entrySet()) {
                localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvmap.getKey(), csvmap.getValue()));
            }
        }

        if(pluginRequest.getBody() != null) {
            localVarPostBody = pluginRequest.getBody();
        }

        if(pluginRequest.getBaseUrl() != null) {
            baseUrl = pluginRequest.getBaseUrl();
        }

        if(pluginRequest.getPath() != null) {
            localVarPath = pluginRequest.getPath();
        }
        }


        // Sent with the basicAuth credentials, like the other operations apart from
        // alternative-offer confirmation.
        final String[] localVarAuthNames = new String[] { "basicAuth" };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,baseUrl);
    }

    /**
     * Check insurance exchange eligibility
     * @param request
     * @return ApiResponse&lt;InsuranceExchangeEligibility&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<InsuranceExchangeEligibility> checkInsuranceExchangeEligibilityWithHttpInfo(final InsuranceExchangeEligibilityRequest request) throws ApiException {
        // Takes the same path as the async variant, but blocks until the response is read and
        // deserialized into InsuranceExchangeEligibility.
        okhttp3.Call call = checkInsuranceExchangeEligibilityValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<InsuranceExchangeEligibility>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "checkInsuranceExchangeEligibility");
    }
   /**
     * Confirm alternative offer
     * @param request
     * @return AlternativeOfferConfirmation
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AlternativeOfferConfirmation confirmAlternativeOffer(final AlternativeOfferConfirmationRequest request) throws ApiException {
        // Returns only the body of the response. Status and headers are available from
        // confirmAlternativeOfferWithHttpInfo.
        ApiResponse<AlternativeOfferConfirmation> resp = confirmAlternativeOfferWithHttpInfo(request);
        return resp.getData();
    }



    /**
     * Confirm alternative offer (asynchronously)
     * @param request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public okhttp3.Call confirmAlternativeOfferAsync(final AlternativeOfferConfirmationRequest request, final ApiCallback<AlternativeOfferConfirmation> _callback) throws ApiException {
        okhttp3.Call call = confirmAlternativeOfferValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AlternativeOfferConfirmation>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "confirmAlternativeOffer");
        return call;
    }

    /**
     * Build call for confirming an alternative offer (no authentication)
     *
     * @param request
     * @param callContext
     * @param callOptions
     * @return Call to execute
     */
    public okhttp3.Call confirmAlternativeOfferCall(final AlternativeOfferConfirmationRequest request, final CallContext callContext, final CallOptions callOptions) {
        // This operation has no query parameters at all. Anything in the query string can only
        // come from a request plugin.
        Object localVarPostBody = request.getAlternativeOfferConfirmationRequest();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/alternative-offer-confirmation"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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

        String baseUrl = DxApi.DAPI_BASE_URL;

        if(requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);


            for (RequestPlugin plugin : requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }

        if(!pluginRequest.headerParams.isEmpty()) {
            localVarHeaderParams = pluginRequest.headerParams;
        }

        if(!pluginRequest.requestParamsMap.isEmpty()) {
            localVarQueryParams = pluginRequest.getRequestParams();
        }

        if(!pluginRequest.requestParamsList.isEmpty()) {
            localVarCollectionQueryParams.clear();
            for (Map.Entry<String, List<String>> csvmap : pluginRequest.getRequestParamsList().entrySet()) {
                localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvmap.getKey(), csvmap.getValue()));
            }
        }

        if(pluginRequest.getBody() != null) {
            localVarPostBody = pluginRequest.getBody();
        }

        if(pluginRequest.getBaseUrl() != null) {
            baseUrl = pluginRequest.getBaseUrl();
        }

        if(pluginRequest.getPath() != null) {
            localVarPath = pluginRequest.getPath();
        }
        }


        // An empty auth-name array means buildCall applies no authentication to this request,
        // unlike the basicAuth used by the other builders.
        final String[] localVarAuthNames = new String[0];
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,baseUrl);
    }

    /**
     * Confirm alternative offer
     * @param request
     * @return ApiResponse&lt;AlternativeOfferConfirmation&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<AlternativeOfferConfirmation> confirmAlternativeOfferWithHttpInfo(final AlternativeOfferConfirmationRequest request) throws ApiException {
        // This uses the same no-auth call as confirmAlternativeOfferAsync, so both variants send
        // identical requests.
        okhttp3.Call call = confirmAlternativeOfferValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AlternativeOfferConfirmation>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "confirmAlternativeOffer");
    }
   /**
     * Confirm order changes payment result
     * @param request
     * @return PaymentRecordsConfirmation
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public PaymentRecordsConfirmation confirmOrderChangesPaymentRecords(final OrderChangePaymentRecordsRequest request) throws ApiException {
        // Returns only the PaymentRecordsConfirmation body. Use the WithHttpInfo variant to see
        // the status code.
        ApiResponse<PaymentRecordsConfirmation> resp = confirmOrderChangesPaymentRecordsWithHttpInfo(request);
        return resp.getData();
    }



    /**
     * Confirm order changes payment result (asynchronously)
     * @param request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public okhttp3.Call confirmOrderChangesPaymentRecordsAsync(final OrderChangePaymentRecordsRequest request, final ApiCallback<PaymentRecordsConfirmation> _callback) throws ApiException {
        okhttp3.Call call = confirmOrderChangesPaymentRecordsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<PaymentRecordsConfirmation>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "confirmOrderChangesPaymentRecords");
        return call;
    }

    /**
     * Build call for confirming order changes payment result
     *
     * @param request
     * @param callContext
     * @param callOptions
     * @return Call to execute
     */
    public okhttp3.Call confirmOrderChangesPaymentRecordsCall(final OrderChangePaymentRecordsRequest request, final CallContext callContext, final CallOptions callOptions) {
        // Both orderId and orderChangeId must be non-null. Each is escaped on its own and
        // substituted in turn, and the same '$' and '\' caveat applies to both replacements.
        Object localVarPostBody = request.getConfirmPaymentRecordsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/order-changes/{orderChangeId}/payment-records/confirmation"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{orderChangeId\\}", apiClient.escapeString(request.getOrderChangeId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Only lang is optional here. Unlike confirmPaymentRecordsCall, this operation takes no
        // lastName.
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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

        String baseUrl = DxApi.DAPI_BASE_URL;

        if(requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);


            for (RequestPlugin plugin : requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }

        if(!pluginRequest.headerParams.isEmpty()) {
            localVarHeaderParams = pluginRequest.headerParams;
        }

        if(!pluginRequest.requestParamsMap.isEmpty()) {
            localVarQueryParams = pluginRequest.getRequestParams();
        }

        if(!pluginRequest.requestParamsList.isEmpty()) {
            localVarCollectionQueryParams.clear();
            for (Map.Entry<String, List<String>> csvmap : pluginRequest.getRequestParamsList().entrySet()) {
                localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvmap.getKey(), csvmap.getValue()));
            }
        }

        if(pluginRequest.getBody() != null) {
            localVarPostBody = pluginRequest.getBody();
        }

        if(pluginRequest.getBaseUrl() != null) {
            baseUrl = pluginRequest.getBaseUrl();
        }

        if(pluginRequest.getPath() != null) {
            localVarPath = pluginRequest.getPath();
        }
        }


        // Sent with basicAuth credentials.
        final String[] localVarAuthNames = new String[] { "basicAuth" };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,baseUrl);
    }

    /**
     * Confirm order changes payment result
     * @param request
     * @return ApiResponse&lt;PaymentRecordsConfirmation&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<PaymentRecordsConfirmation> confirmOrderChangesPaymentRecordsWithHttpInfo(final OrderChangePaymentRecordsRequest request) throws ApiException {
        okhttp3.Call call = confirmOrderChangesPaymentRecordsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<PaymentRecordsConfirmation>(){}.getType();
        // The operation name passed here must differ from the one in
        // confirmPaymentRecordsWithHttpInfo, even though both return PaymentRecordsConfirmation.
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "confirmOrderChangesPaymentRecords");
    }

    /**
     * Confirm payment result
     * @param request
     * @return PaymentRecordsConfirmation
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public PaymentRecordsConfirmation confirmPaymentRecords(final PaymentRecordsRequest request) throws ApiException {
        // Returns only the PaymentRecordsConfirmation body. Use the WithHttpInfo variant to see
        // the status code.
        ApiResponse<PaymentRecordsConfirmation> resp = confirmPaymentRecordsWithHttpInfo(request);
        return resp.getData();
    }



    /**
     * Confirm payment result (asynchronously)
     * @param request
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public okhttp3.Call confirmPaymentRecordsAsync(final PaymentRecordsRequest request, final ApiCallback<PaymentRecordsConfirmation> _callback) throws ApiException {
        okhttp3.Call call = confirmPaymentRecordsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<PaymentRecordsConfirmation>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "confirmPaymentRecords");
        return call;
    }

    /**
     * Build call for confirming payment result
     *
     * @param request
     * @param callContext
     * @param callOptions
     * @return Call to execute
     */
    public okhttp3.Call confirmPaymentRecordsCall(final PaymentRecordsRequest request, final CallContext callContext, final CallOptions callOptions) {
        // The body comes from getConfirmPaymentRecordsBody(), the same getter name as in the
        // order-changes operation, but on PaymentRecordsRequest. orderId must be non-null.
        Object localVarPostBody = request.getConfirmPaymentRecordsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/payment-records/confirmation"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // lastName and lang are optional and appended only when non-null.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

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

        String baseUrl = DxApi.DAPI_BASE_URL;

        if(requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);


            for (RequestPlugin plugin : requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }

        if(!pluginRequest.headerParams.isEmpty()) {
            localVarHeaderParams = pluginRequest.headerParams;
        }

        if(!pluginRequest.requestParamsMap.isEmpty()) {
            localVarQueryParams = pluginRequest.getRequestParams();
        }

        if(!pluginRequest.requestParamsList.isEmpty()) {
            localVarCollectionQueryParams.clear();
            for (Map.Entry<String, List<String>> csvmap : pluginRequest.getRequestParamsList().entrySet()) {
                localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvmap.getKey(), csvmap.getValue()));
            }
        }

        if(pluginRequest.getBody() != null) {
            localVarPostBody = pluginRequest.getBody();
        }

        if(pluginRequest.getBaseUrl() != null) {
            baseUrl = pluginRequest.getBaseUrl();
        }

        if(pluginRequest.getPath() != null) {
            localVarPath = pluginRequest.getPath();
        }
        }


        // Sent with basicAuth credentials.
        final String[] localVarAuthNames = new String[] { "basicAuth" };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames,baseUrl);
    }

    /**
     * Confirm payment result
     * @param request
     * @return ApiResponse&lt;PaymentRecordsConfirmation&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<PaymentRecordsConfirmation> confirmPaymentRecordsWithHttpInfo(final PaymentRecordsRequest request) throws ApiException {
        okhttp3.Call call = confirmPaymentRecordsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<PaymentRecordsConfirmation>(){}.getType();
        // "confirmPaymentRecords" identifies this operation to execute and to the reply plugins.
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "confirmPaymentRecords");
    }

    /**
     * Create asynchronous job for alternative offer
     * Confirm the alternative offer through an asynchronous call
     * @param params
     * @return AsyncJob
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public AsyncJob createAsynchronousJobForAlternativeOfferConfirmation(final AlternativeOfferConfirmationParams params) throws ApiException {
        // Returns an AsyncJob, not an AlternativeOfferConfirmation, so the confirmation result is
        // not part of this response.
        ApiResponse<AsyncJob> resp = createAsynchronousJobForAlternativeOfferConfirmationWithHttpInfo(params);
        return resp.getData();
    }



    /**
     * Create asynchronous job for alternative offer (asynchronously)
     * Confirm the alternative offer through an asynchronous call
     * @param params
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public okhttp3.Call createAsynchronousJobForAlternativeOfferConfirmationAsync(final AlternativeOfferConfirmationParams params, final ApiCallback<AsyncJob> _callback) throws ApiException {
        // The call is built from AlternativeOfferConfirmationParams rather than from an
        // AlternativeOfferConfirmationRequest.
        okhttp3.Call call = createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(params, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AsyncJob>(){}.getType();
        // The callback receives the AsyncJob describing the started job, not the confirmation
        // itself.
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "createAsynchronousJobForAlternativeOfferConfirmation");
        // The returned call can be cancelled through okhttp3.Call.cancel() while the request is
        // still in flight.
        return call;
    }
}
