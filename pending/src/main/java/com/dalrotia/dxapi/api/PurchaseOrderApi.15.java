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
import com.google.gson.reflect.TypeToken;
import api.model.FrequentFlyerCardFromOrderResponse;
import api.model.AddAPISToOrderResponse;
import api.model.FrequentFlyerCardsFromOrderResponse;
import api.model.RegulatoryDetailsRequest;
import api.model.ContactFromOrderRequest;
import api.model.ContactsFromOrderRequest;
import api.model.FoidFromOrderRequest;
import api.model.FrequentFlyerCardFromOrderRequest;
import api.model.FrequentFlyerCardsFromOrderRequest;
import api.model.ContactFromOrderResponse;
import api.model.AddFOIDToOrderResponse;
import api.model.AddContactsToOrderResponse;

/**
 * Client for the purchase order endpoints.
 */
public class PurchaseOrderApi {
    /**
     * This client escapes path values, turns parameters into query pairs, and builds and executes
     * every call in this class.
     */
    private ApiClient apiClient;
    /**
     * When non-null, these are applied in order to every outgoing request. A null list skips the
     * plugin pass in every builder.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Passed with each call to execute and executeAsync. No method in this class reads them
     * itself.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Build call for retrieveAPISFromOrder
     * @param regulatoryDetailsRequest  (required)
     * @return Call to execute
     */
    public kl.e_2 retrieveAPISFromOrderCall( RegulatoryDetailsRequest regulatoryDetailsRequest, CallContext callContext, CallOptions callOptions) {
        String httpMethod = "GET";
        String basePath = DxApi.DAPI_BASE_URL;
        // The braces are escaped because "{" is a regex metacharacter for replaceAll. getOrderId()
        // and getTravelerId() are dereferenced directly, so a null ID throws NullPointerException
        // before any call is built.
        String path = "/purchase/orders/{orderId}/travelers/{travelerId}/regulatory-details"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(regulatoryDetailsRequest.getOrderId().toString()))
            .replaceAll("\\{travelerId\\}", apiClient.escapeString(regulatoryDetailsRequest.getTravelerId().toString()));
        List<QueryPair> queryParams = new ArrayList<>();
        List<QueryPair> collectionQueryParams = new ArrayList<>();
        // Each optional filter is added only when it is non-null, so an unset name or language
        // adds no empty parameter. Pairs go in the order lastName, firstName, lang.
        if (regulatoryDetailsRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", regulatoryDetailsRequest.getLastName()));
        }
        if (regulatoryDetailsRequest.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", regulatoryDetailsRequest.getFirstName()));
        }
        if (regulatoryDetailsRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", regulatoryDetailsRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        String accept = apiClient.selectHeaderAccept(
            new String[] {"application/json"}
        );
        // Accept is sent only when selectHeaderAccept yields a value. Content-Type below is put
        // whatever selectHeaderContentType returns, including null.
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        String contentType = apiClient.selectHeaderContentType(
            new String[] {"application/json"}
        );
        headerParams.put("Content-Type", contentType);
        List<RequestPlugin> reqPlugins = this.requestPlugins;
        Object localVarPostBody = null;
        // A null plugin list skips this whole block, and the call is built exactly from the values
        // prepared above.
        if (reqPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(path);
            // Plugins run in list order, and each one receives what the one before returned, so a
            // later plugin can override an earlier one. Every transform must return a
            // PluginRequest, or the cast throws ClassCastException and no call is built.
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                // The header map built above is never handed to the plugin request, so a non-empty
                // plugin header map replaces it outright. Accept and Content-Type then reach the
                // call only if a plugin put them there itself. An empty plugin map keeps the local
                // headers unchanged.
                headerParams = request.headerParams;
            }
            // Because only a non-empty map is taken, plugins cannot remove every query parameter.
            // If the plugin map comes back empty, the lastName, firstName and lang pairs built
            // above are sent as they were.
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            // Collection parameters are rebuilt from the plugin's key-to-values map, one
            // parameterToPairs call per key in "csv" format. The list is cleared first so that
            // pairs present before the plugins ran are not sent twice.
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            // Body, base URL and path are replaced only by non-null plugin values, so a plugin
            // cannot reset any of them to null. The body starts as null, so this GET carries a
            // body only when a plugin supplies one.
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            // A plugin path replaces the one that already has orderId and travelerId substituted.
            // Any identifiers the endpoint needs must therefore be in the plugin's own path.
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // The auth name list is empty, so buildCall is given no authentication scheme for this
        // endpoint.
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(path, httpMethod, queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, basePath);
    }

    /**
     * Retrieve travel documents (APIS details) of a traveler in an order.
     * @param regulatoryDetailsRequest  (required)
     * @return ApiResponse&lt;AddAPISToOrderResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AddAPISToOrderResponse> retrieveAPISFromOrderWithHttpInfo(RegulatoryDetailsRequest regulatoryDetailsRequest) throws ApiException {
        // CallContext and CallOptions are passed as null here and in every other entry point of
        // this class.
        kl.e_2 call = retrieveAPISFromOrderValidateBeforeCall(regulatoryDetailsRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic response type at runtime, so the
        // reply can be read as AddAPISToOrderResponse.
        Type localVarReturnType = new TypeToken<AddAPISToOrderResponse>(){}.getType();
        // The operation name is a string literal with ApiProvider.DAPI beside it. Renaming the
        // method leaves this name unchanged unless the literal is edited too.
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveAPISFromOrder");
    }

    /**
     * Retrieve a contact stored in an order.
     * @param contactFromOrderRequest  (required)
     * @return ContactFromOrderResponse
     * @throws ApiException if fails to make API call
     */
    public ContactFromOrderResponse retrieveContactFromOrder(ContactFromOrderRequest contactFromOrderRequest) throws ApiException {
        // Only the data is returned and the rest of the ApiResponse is dropped. Callers that need
        // more use the WithHttpInfo variant.
        ApiResponse<ContactFromOrderResponse> localVarResp = retrieveContactFromOrderWithHttpInfo(contactFromOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve a contact stored in an order (asynchronously)
     * @param contactFromOrderRequest  (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public kl.e_2 retrieveContactFromOrderAsync(ContactFromOrderRequest contactFromOrderRequest, final ApiCallback<ContactFromOrderResponse> _callback) throws ApiException {

        // The result reaches the caller through _callback. The returned object is the same call
        // that was handed to executeAsync.
        kl.e_2 call = retrieveContactFromOrderValidateBeforeCall(contactFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<ContactFromOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, this.replyPlugins, ApiProvider.DAPI, "retrieveContactFromOrder");
        return call;
    }
    /**
     * Build call for retrieveContactFromOrder
     * @param contactFromOrderRequest  (required)
     * @return Call to execute
     */
    public kl.e_2 retrieveContactFromOrderCall( ContactFromOrderRequest contactFromOrderRequest, CallContext callContext, CallOptions callOptions) {
        String httpMethod = "GET";
        String basePath = DxApi.DAPI_BASE_URL;
        // As in retrieveAPISFromOrderCall, a null orderId or contactId throws NullPointerException
        // before anything is built.
        String path = "/purchase/orders/{orderId}/contacts/{contactId}"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(contactFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{contactId\\}", apiClient.escapeString(contactFromOrderRequest.getContactId().toString()));
        List<QueryPair> queryParams = new ArrayList<>();
        List<QueryPair> collectionQueryParams = new ArrayList<>();
        // Null filters are skipped, and the order stays lastName, firstName, lang.
        if (contactFromOrderRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", contactFromOrderRequest.getLastName()));
        }
        if (contactFromOrderRequest.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", contactFromOrderRequest.getFirstName()));
        }
        if (contactFromOrderRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", contactFromOrderRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        String accept = apiClient.selectHeaderAccept(
            new String[] {"application/json"}
        );
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        String contentType = apiClient.selectHeaderContentType(
            new String[] {"application/json"}
        );
        headerParams.put("Content-Type", contentType);
        List<RequestPlugin> reqPlugins = this.requestPlugins;
        Object localVarPostBody = null;
        if (reqPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(path);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the local one, dropping Accept and
            // Content-Type unless a plugin set them.
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            // An empty plugin parameter map keeps the query pairs built above.
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                // A plugin path replaces the one with orderId and contactId filled in.
                path = request.getPath();
            }
        }
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(path, httpMethod, queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, basePath);
    }

    /**
     * Retrieve a contact stored in an order.
     * @param contactFromOrderRequest  (required)
     * @return ApiResponse&lt;ContactFromOrderResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<ContactFromOrderResponse> retrieveContactFromOrderWithHttpInfo(ContactFromOrderRequest contactFromOrderRequest) throws ApiException {
        kl.e_2 call = retrieveContactFromOrderValidateBeforeCall(contactFromOrderRequest, null, null);
        // The TypeToken captures ContactFromOrderResponse for reading the reply.
        Type localVarReturnType = new TypeToken<ContactFromOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveContactFromOrder");
    }

    /**
     * Retrieve the contacts stored in an order.
     * @param contactsFromOrderRequest  (required)
     * @return AddContactsToOrderResponse
     * @throws ApiException if fails to make API call
     */
    public AddContactsToOrderResponse retrieveContactsFromOrder(ContactsFromOrderRequest contactsFromOrderRequest) throws ApiException {
        // Returns only the data of the ApiResponse.
        ApiResponse<AddContactsToOrderResponse> localVarResp = retrieveContactsFromOrderWithHttpInfo(contactsFromOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve the contacts stored in an order (asynchronously)
     * @param contactsFromOrderRequest  (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public kl.e_2 retrieveContactsFromOrderAsync(ContactsFromOrderRequest contactsFromOrderRequest, final ApiCallback<AddContactsToOrderResponse> _callback) throws ApiException {

        // The reply arrives through _callback, and the same call object is returned.
        kl.e_2 call = retrieveContactsFromOrderValidateBeforeCall(contactsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddContactsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, this.replyPlugins, ApiProvider.DAPI, "retrieveContactsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveContactsFromOrder
     * @param contactsFromOrderRequest  (required)
     * @return Call to execute
     */
    public kl.e_2 retrieveContactsFromOrderCall( ContactsFromOrderRequest contactsFromOrderRequest, CallContext callContext, CallOptions callOptions) {
        String httpMethod = "GET";
        String basePath = DxApi.DAPI_BASE_URL;
        // Only orderId is substituted here, and a null orderId throws NullPointerException.
        String path = "/purchase/orders/{orderId}/contacts"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(contactsFromOrderRequest.getOrderId().toString()));
        List<QueryPair> queryParams = new ArrayList<>();
        List<QueryPair> collectionQueryParams = new ArrayList<>();
        if (contactsFromOrderRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", contactsFromOrderRequest.getLastName()));
        }
        if (contactsFromOrderRequest.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", contactsFromOrderRequest.getFirstName()));
        }
        if (contactsFromOrderRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", contactsFromOrderRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        String accept = apiClient.selectHeaderAccept(
            new String[] {"application/json"}
        );
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        String contentType = apiClient.selectHeaderContentType(
            new String[] {"application/json"}
        );
        headerParams.put("Content-Type", contentType);
        List<RequestPlugin> reqPlugins = this.requestPlugins;
        Object localVarPostBody = null;
        if (reqPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(path);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            // Non-empty plugin headers replace the local map, Accept and Content-Type included.
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            // An empty plugin parameter map leaves the name and lang filters as built.
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                // A plugin path replaces the one holding the substituted orderId.
                path = request.getPath();
            }
        }
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(path, httpMethod, queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, basePath);
    }

    /**
     * Retrieve the contacts stored in an order.
     * @param contactsFromOrderRequest  (required)
     * @return ApiResponse&lt;AddContactsToOrderResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AddContactsToOrderResponse> retrieveContactsFromOrderWithHttpInfo(ContactsFromOrderRequest contactsFromOrderRequest) throws ApiException {
        kl.e_2 call = retrieveContactsFromOrderValidateBeforeCall(contactsFromOrderRequest, null, null);
        // The TypeToken captures AddContactsToOrderResponse for reading the reply.
        Type localVarReturnType = new TypeToken<AddContactsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveContactsFromOrder");
    }

    /**
     * Retrieve FOID (Form of identification) for all travelers
     * Retrieve FOID stored in an order.
     * @param foidFromOrderRequest  (required)
     * @return AddFOIDToOrderResponse
     * @throws ApiException if fails to make API call
     */
    public AddFOIDToOrderResponse retrieveFOIDFromOrder(FoidFromOrderRequest foidFromOrderRequest) throws ApiException {
        // Returns only the data of the ApiResponse.
        ApiResponse<AddFOIDToOrderResponse> localVarResp = retrieveFOIDFromOrderWithHttpInfo(foidFromOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve FOID (Form of identification) for all travelers (asynchronously)
     * Retrieve FOID stored in an order.
     * @param foidFromOrderRequest  (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public kl.e_2 retrieveFOIDFromOrderAsync(FoidFromOrderRequest foidFromOrderRequest, final ApiCallback<AddFOIDToOrderResponse> _callback) throws ApiException {

        // The reply arrives through _callback, and the same call object is returned.
        kl.e_2 call = retrieveFOIDFromOrderValidateBeforeCall(foidFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, this.replyPlugins, ApiProvider.DAPI, "retrieveFOIDFromOrder");
        return call;
    }
    /**
     * Build call for retrieveFOIDFromOrder
     * @param foidFromOrderRequest  (required)
     * @return Call to execute
     */
    public kl.e_2 retrieveFOIDFromOrderCall( FoidFromOrderRequest foidFromOrderRequest, CallContext callContext, CallOptions callOptions) {
        String httpMethod = "GET";
        String basePath = DxApi.DAPI_BASE_URL;
        // Only orderId is substituted, and a null orderId throws NullPointerException before the
        // call exists.
        String path = "/purchase/orders/{orderId}/form-of-identification-details"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(foidFromOrderRequest.getOrderId().toString()));
        List<QueryPair> queryParams = new ArrayList<>();
        List<QueryPair> collectionQueryParams = new ArrayList<>();
        if (foidFromOrderRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", foidFromOrderRequest.getLastName()));
        }
        if (foidFromOrderRequest.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", foidFromOrderRequest.getFirstName()));
        }
        if (foidFromOrderRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", foidFromOrderRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        String accept = apiClient.selectHeaderAccept(
            new String[] {"application/json"}
        );
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        String contentType = apiClient.selectHeaderContentType(
            new String[] {"application/json"}
        );
        headerParams.put("Content-Type", contentType);
        List<RequestPlugin> reqPlugins = this.requestPlugins;
        Object localVarPostBody = null;
        if (reqPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(path);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            // Non-empty plugin headers replace the local map entirely.
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            // An empty plugin parameter map keeps the pairs built above.
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                // A plugin path replaces the one with orderId substituted.
                path = request.getPath();
            }
        }
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(path, httpMethod, queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, basePath);
    }

    /**
     * Retrieve FOID (Form of identification) for all travelers
     * Retrieve FOID stored in an order.
     * @param foidFromOrderRequest  (required)
     * @return ApiResponse&lt;AddFOIDToOrderResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<AddFOIDToOrderResponse> retrieveFOIDFromOrderWithHttpInfo(FoidFromOrderRequest foidFromOrderRequest) throws ApiException {
        kl.e_2 call = retrieveFOIDFromOrderValidateBeforeCall(foidFromOrderRequest, null, null);
        // The TypeToken captures AddFOIDToOrderResponse for reading the reply.
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveFOIDFromOrder");
    }

    /**
     * Retrieve a frequent flyer card stored in an order.
     * @param frequentFlyerCardFromOrderRequest  (required)
     * @return FrequentFlyerCardFromOrderResponse
     * @throws ApiException if fails to make API call
     */
    public FrequentFlyerCardFromOrderResponse retrieveFrequentFlyerCardFromOrder(FrequentFlyerCardFromOrderRequest frequentFlyerCardFromOrderRequest) throws ApiException {
        // Returns only the data of the ApiResponse.
        ApiResponse<FrequentFlyerCardFromOrderResponse> localVarResp = retrieveFrequentFlyerCardFromOrderWithHttpInfo(frequentFlyerCardFromOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve a frequent flyer card stored in an order (asynchronously)
     * @param frequentFlyerCardFromOrderRequest  (required)
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to make API call
     */
    public kl.e_2 retrieveFrequentFlyerCardFromOrderAsync(FrequentFlyerCardFromOrderRequest frequentFlyerCardFromOrderRequest, final ApiCallback<FrequentFlyerCardFromOrderResponse> _callback) throws ApiException {

        // The reply arrives through _callback, and the same call object is returned.
        kl.e_2 call = retrieveFrequentFlyerCardFromOrderValidateBeforeCall(frequentFlyerCardFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCardFromOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, this.replyPlugins, ApiProvider.DAPI, "retrieveFrequentFlyerCardFromOrder");
        return call;
    }
    /**
     * Build call for retrieveFrequentFlyerCardFromOrder
     * @param frequentFlyerCardFromOrderRequest  (required)
     * @return Call to execute
     */
    public kl.e_2 retrieveFrequentFlyerCardFromOrderCall( FrequentFlyerCardFromOrderRequest frequentFlyerCardFromOrderRequest, CallContext callContext, CallOptions callOptions) {
        String httpMethod = "GET";
        String basePath = DxApi.DAPI_BASE_URL;
        // Both IDs are dereferenced, so a null orderId or frequentFlyerCardId throws
        // NullPointerException.
        String path = "/purchase/orders/{orderId}/frequent-flyer-cards/{frequentFlyerCardId}"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(frequentFlyerCardFromOrderRequest.getOrderId().toString()))
            .replaceAll("\\{frequentFlyerCardId\\}", apiClient.escapeString(frequentFlyerCardFromOrderRequest.getFrequentFlyerCardId().toString()));
        List<QueryPair> queryParams = new ArrayList<>();
        List<QueryPair> collectionQueryParams = new ArrayList<>();
        if (frequentFlyerCardFromOrderRequest.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", frequentFlyerCardFromOrderRequest.getLastName()));
        }
        if (frequentFlyerCardFromOrderRequest.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", frequentFlyerCardFromOrderRequest.getFirstName()));
        }
        if (frequentFlyerCardFromOrderRequest.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", frequentFlyerCardFromOrderRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<>();
        Map<String, Object> formParams = new HashMap<>();
        String accept = apiClient.selectHeaderAccept(
            new String[] {"application/json"}
        );
        if (accept != null) {
            headerParams.put("Accept", accept);
        }
        String contentType = apiClient.selectHeaderContentType(
            new String[] {"application/json"}
        );
        headerParams.put("Content-Type", contentType);
        List<RequestPlugin> reqPlugins = this.requestPlugins;
        Object localVarPostBody = null;
        if (reqPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(basePath);
            request.setPath(path);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            // Non-empty plugin headers replace the local map, Accept and Content-Type included.
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            // An empty plugin parameter map keeps the pairs built above.
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                basePath = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                // A plugin path replaces the one with orderId and frequentFlyerCardId filled in.
                path = request.getPath();
            }
        }
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(path, httpMethod, queryParams, collectionQueryParams, localVarPostBody, headerParams, formParams, localVarAuthNames, basePath);
    }

    /**
     * Retrieve a frequent flyer card stored in an order.
     * @param frequentFlyerCardFromOrderRequest  (required)
     * @return ApiResponse&lt;FrequentFlyerCardFromOrderResponse&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<FrequentFlyerCardFromOrderResponse> retrieveFrequentFlyerCardFromOrderWithHttpInfo(FrequentFlyerCardFromOrderRequest frequentFlyerCardFromOrderRequest) throws ApiException {
        kl.e_2 call = retrieveFrequentFlyerCardFromOrderValidateBeforeCall(frequentFlyerCardFromOrderRequest, null, null);
        // The TypeToken captures FrequentFlyerCardFromOrderResponse for reading the reply.
        Type localVarReturnType = new TypeToken<FrequentFlyerCardFromOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveFrequentFlyerCardFromOrder");
    }

    /**
     * Retrieve frequent flyer cards
     * Retrieve frequent flyer cards stored in an order.
     * @param frequentFlyerCardsFromOrderRequest  (required)
     * @return FrequentFlyerCardsFromOrderResponse
     * @throws ApiException if fails to make API call
     */
    public FrequentFlyerCardsFromOrderResponse retrieveFrequentFlyerCardsFromOrder(FrequentFlyerCardsFromOrderRequest frequentFlyerCardsFromOrderRequest) throws ApiException {
        // Returns only the data of the ApiResponse, dropping the rest of it.
        ApiResponse<FrequentFlyerCardsFromOrderResponse> localVarResp = retrieveFrequentFlyerCardsFromOrderWithHttpInfo(frequentFlyerCardsFromOrderRequest);
        return localVarResp.getData();
    }

}
