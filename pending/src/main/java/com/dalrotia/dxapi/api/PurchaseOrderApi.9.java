package com.dalrotia.dxapi.api;

import api.model.DeleteContactParams;
import api.model.DeleteContactsRequest;
import api.model.DeleteFoidRequest;
import api.model.DeleteFrequentFlyerCardRequest;
import api.model.DeleteFrequentFlyerCardsRequest;
import api.model.DeleteHotelsRequest;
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
import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.DxApi;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manage purchase orders in DX API.
 */
public class PurchaseOrderApi {
    /**
     * Used by every builder for path escaping, parameter pairs and call assembly. The executing
     * methods also run calls through it.
     */
    private ApiClient apiClient;
    /**
     * When null, builders skip the plugin stage entirely and send the request as built. Otherwise
     * every plugin runs, in list order, each time a call is built.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Handed to every execute and executeAsync call together with the operation name. It is not
     * consulted while a request is being built.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Build the call for deleteContactFromOrder
     * @param params DeleteContactParams
     * @return Call to execute
     */
    public kl.e_2 deleteContactFromOrderCall(DeleteContactParams params, CallContext callContext, CallOptions callOptions) {
        // Builds the DELETE for one contact of an order. orderId and contactId must be non-null
        // because toString() is called on them unchecked. Both ids go through replaceAll, which
        // reads '$' and '\' in its replacement text specially, so the escaped id is inserted
        // literally only when it holds neither.
        Object localVarPostBody = null;

        // Starting base URL. A plugin that returns a non-null base URL replaces it.
        String baseUrl = DxApi.DAPI_BASE_URL;

        // create path and map variables
        String path = "/purchase/orders/{orderId}/contacts/{contactId}".replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString())).replaceAll("\\{contactId\\}", apiClient.escapeString(params.getContactId().toString()));

        // query params
        List<QueryPair> localVarQueryParams = new ArrayList<>();
        // Collection values are kept apart from plain query pairs because plugins rebuild them by
        // name in csv format. This endpoint adds none itself, so the list stays empty unless a
        // plugin supplies some.
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();

        // A null field adds no pair, so the query string carries only the names that were set,
        // added in the order lastName, firstName, lang.
        if (params.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        if (params.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        Map<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
                "application/json"
        };
        // Accept is added only when a value is selected. A null selection leaves the header out.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is put unconditionally, so the map holds whatever selectHeaderContentType
        // returned, although this DELETE starts with no body.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // let the request plugins rewrite the request
        if (this.requestPlugins != null) {
                // The plugin request is seeded with query pairs, collection pairs, body, base URL
                // and path. The header map built above is not passed in.
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(localVarQueryParams);
                pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
                pluginRequest.setBody(localVarPostBody);
                pluginRequest.setBaseUrl(baseUrl);
                pluginRequest.setPath(path);

                // Plugins chain: each receives the previous plugin's output, so list order decides
                // which rewrite wins. load() is called for every plugin on every build.
                for (RequestPlugin plugin : this.requestPlugins) {
                    RequestPlugin<PluginRequest, PluginRequest> loadedPlugin = plugin.load();
                    pluginRequest = loadedPlugin.transform(pluginRequest);
                }

                // A non-empty plugin header map replaces the built headers wholesale rather than
                // merging. Accept and Content-Type then survive only if the plugin map carries
                // them. An empty map keeps the built headers.
                if(!pluginRequest.headerParams.isEmpty()) {
                    localVarHeaderParams = pluginRequest.headerParams;
                }

                // An empty map means the original pairs are kept, so a plugin cannot drop every
                // query parameter by emptying the map.
                if(!pluginRequest.requestParamsMap.isEmpty()) {
                    localVarQueryParams = pluginRequest.getRequestParams();
                }

                // When the plugin holds any lists, all collection pairs are cleared and rebuilt in
                // csv format from those lists alone. An empty list map leaves the originals
                // untouched.
                if(!pluginRequest.requestParamsList.isEmpty()) {
                    localVarCollectionQueryParams.clear();
                    for(Map.Entry<String, List<String>> entry: pluginRequest.getRequestParamsList().entrySet()) {
                        localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                // For body, base URL and path, null means no change, so a plugin has no way to set
                // any of them back to null.
                if(pluginRequest.getBody() != null) {
                    localVarPostBody = pluginRequest.getBody();
                }
                if(pluginRequest.getBaseUrl() != null) {
                    baseUrl = pluginRequest.getBaseUrl();
                }
                if(pluginRequest.getPath() != null) {
                    path = pluginRequest.getPath();
                }
        }

        // No auth names are passed, so buildCall receives no authentication scheme for this
        // operation.
        final String[] localVarAuthNames = new String[]{};
        return apiClient.buildCall(path, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Delete a contact
     * @param params DeleteContactParams
     * @return ApiResponse<Void>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteContactFromOrderWithHttpInfo(DeleteContactParams params) throws ApiException {

        // Context and options are passed as null. The call is built and validated before execute
        // runs it with the reply plugins.
        kl.e_2 call = deleteContactFromOrderValidateBeforeCall(params, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteContactFromOrder");
    }

    /**
     * Delete contacts associated with a purchase order.
     * @param params DeleteContactsRequest
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteContactsFromOrder(DeleteContactsRequest params) throws ApiException {
        // The response is discarded. Failures still reach the caller as ApiException.
        deleteContactsFromOrderWithHttpInfo(params);
    }
    /**
     * Async call for deleteContactsFromOrder
     * @param params DeleteContactsRequest
     * @param callback The callback to be executed when API call finishes
     * @return Request call object
     * @throws ApiException If fail to process the request call
     */
    public kl.e_2 deleteContactsFromOrderAsync(DeleteContactsRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync. The outcome is
        // delivered through the callback.
        kl.e_2 call = deleteContactsFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteContactsFromOrder");
        return call;
    }

    /**
     * Build the call for deleteContactsFromOrder
     * @param params DeleteContactsRequest
     * @return Call to execute
     */
    public kl.e_2 deleteContactsFromOrderCall(DeleteContactsRequest params, CallContext callContext, CallOptions callOptions) {
        // Uses the same build and plugin merge rules as deleteContactFromOrderCall, targeting the
        // contacts collection of an order. orderId must be non-null because toString() is called
        // on it unchecked.
        Object localVarPostBody = null;

        String baseUrl = DxApi.DAPI_BASE_URL;

        // create path and map variables
        String path = "/purchase/orders/{orderId}/contacts".replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));

        // query params
        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();

        if (params.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        // contactIds goes in as a collection parameter in csv format, not as a plain pair. Plugins
        // therefore see it in their list map, and it is dropped if a plugin supplies lists of its
        // own.
        if (params.getContactIds() != null) {
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "contactIds", params.getContactIds()));
        }
        if (params.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        Map<String, Object> localVarFormParams = new HashMap<>();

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

        // let the request plugins rewrite the request
        if (this.requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(localVarQueryParams);
                pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
                pluginRequest.setBody(localVarPostBody);
                pluginRequest.setBaseUrl(baseUrl);
                pluginRequest.setPath(path);

                for (RequestPlugin plugin : this.requestPlugins) {
                    RequestPlugin<PluginRequest, PluginRequest> loadedPlugin = plugin.load();
                    pluginRequest = loadedPlugin.transform(pluginRequest);
                }

                // Replaces the built headers, including Accept and Content-Type, whenever the
                // plugin map is non-empty.
                if(!pluginRequest.headerParams.isEmpty()) {
                    localVarHeaderParams = pluginRequest.headerParams;
                }

                if(!pluginRequest.requestParamsMap.isEmpty()) {
                    localVarQueryParams = pluginRequest.getRequestParams();
                }

                // Rebuilds from the plugin lists alone, so contactIds survives only if the plugin
                // kept it.
                if(!pluginRequest.requestParamsList.isEmpty()) {
                    localVarCollectionQueryParams.clear();
                    for(Map.Entry<String, List<String>> entry: pluginRequest.getRequestParamsList().entrySet()) {
                        localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if(pluginRequest.getBody() != null) {
                    localVarPostBody = pluginRequest.getBody();
                }
                if(pluginRequest.getBaseUrl() != null) {
                    baseUrl = pluginRequest.getBaseUrl();
                }
                if(pluginRequest.getPath() != null) {
                    path = pluginRequest.getPath();
                }
        }

        final String[] localVarAuthNames = new String[]{};
        return apiClient.buildCall(path, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Delete contacts
     * @param params DeleteContactsRequest
     * @return ApiResponse<Void>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteContactsFromOrderWithHttpInfo(DeleteContactsRequest params) throws ApiException {

        // Context and options are passed as null. The operation name matches the one the async
        // variant passes.
        kl.e_2 call = deleteContactsFromOrderValidateBeforeCall(params, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteContactsFromOrder");
    }

    /**
     * Delete Identify document details
     * Delete Identity document details associated with a purchase order.
     * @param params {@link DeleteFoidRequest}
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteFOIDFromOrder(DeleteFoidRequest params) throws ApiException {
        // The response is discarded. Failures still reach the caller as ApiException.
        deleteFOIDFromOrderWithHttpInfo(params);
    }
    /**
     * Async call for deleteFOIDFromOrder
     * @param params {@link DeleteFoidRequest}
     * @param callback The callback to be executed when API call finishes
     * @return Request call object
     * @throws ApiException If fail to process the request call
     */
    public kl.e_2 deleteFOIDFromOrderAsync(DeleteFoidRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync.
        kl.e_2 call = deleteFOIDFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteFOIDFromOrder");
        return call;
    }

    /**
     * Build the call for deleteFOIDFromOrder
     * @param params {@link DeleteFoidRequest}
     * @return Call to execute
     */
    public kl.e_2 deleteFOIDFromOrderCall(DeleteFoidRequest params, CallContext callContext, CallOptions callOptions) {
        // Uses the same build and plugin merge rules as deleteContactFromOrderCall, targeting the
        // identification details of an order. orderId must be non-null.
        Object localVarPostBody = null;

        String baseUrl = DxApi.DAPI_BASE_URL;

        // create path and map variables
        String path = "/purchase/orders/{orderId}/form-of-identification-details".replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));

        // query params
        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();

        if (params.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        if (params.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }
        // The detail ids are added last and as a collection parameter in csv format, so plugins
        // see them in their list map rather than among the plain pairs.
        if (params.getFormOfIdentificationDetailIds() != null) {
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "formOfIdentificationDetailIds", params.getFormOfIdentificationDetailIds()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        Map<String, Object> localVarFormParams = new HashMap<>();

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

        // let the request plugins rewrite the request
        if (this.requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(localVarQueryParams);
                pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
                pluginRequest.setBody(localVarPostBody);
                pluginRequest.setBaseUrl(baseUrl);
                pluginRequest.setPath(path);

                for (RequestPlugin plugin : this.requestPlugins) {
                    RequestPlugin<PluginRequest, PluginRequest> loadedPlugin = plugin.load();
                    pluginRequest = loadedPlugin.transform(pluginRequest);
                }

                // Replaces the built headers, including Accept and Content-Type, whenever the
                // plugin map is non-empty.
                if(!pluginRequest.headerParams.isEmpty()) {
                    localVarHeaderParams = pluginRequest.headerParams;
                }

                if(!pluginRequest.requestParamsMap.isEmpty()) {
                    localVarQueryParams = pluginRequest.getRequestParams();
                }

                // Rebuilds from the plugin lists alone, so formOfIdentificationDetailIds survives
                // only if the plugin kept it.
                if(!pluginRequest.requestParamsList.isEmpty()) {
                    localVarCollectionQueryParams.clear();
                    for(Map.Entry<String, List<String>> entry: pluginRequest.getRequestParamsList().entrySet()) {
                        localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if(pluginRequest.getBody() != null) {
                    localVarPostBody = pluginRequest.getBody();
                }
                if(pluginRequest.getBaseUrl() != null) {
                    baseUrl = pluginRequest.getBaseUrl();
                }
                if(pluginRequest.getPath() != null) {
                    path = pluginRequest.getPath();
                }
        }

        final String[] localVarAuthNames = new String[]{};
        return apiClient.buildCall(path, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Delete Identify document details
     * @param params DeleteFoidRequest
     * @return ApiResponse<Void>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteFOIDFromOrderWithHttpInfo(DeleteFoidRequest params) throws ApiException {

        // Context and options are passed as null. The operation name matches the one the async
        // variant passes.
        kl.e_2 call = deleteFOIDFromOrderValidateBeforeCall(params, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteFOIDFromOrder");
    }

    /**
     * Delete a frequent flyer card
     * Delete a frequent flyer card associated to a purchase order.
     * @param params {@link DeleteFrequentFlyerCardRequest}
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteFrequentFlyerCardFromOrder(DeleteFrequentFlyerCardRequest params) throws ApiException {
        // The response is discarded. Failures still reach the caller as ApiException.
        deleteFrequentFlyerCardFromOrderWithHttpInfo(params);
    }
    /**
     * Async call for deleteFrequentFlyerCardFromOrder
     * @param params {@link DeleteFrequentFlyerCardRequest}
     * @param callback The callback to be executed when API call finishes
     * @return Request call object
     * @throws ApiException If fail to process the request call
     */
    public kl.e_2 deleteFrequentFlyerCardFromOrderAsync(DeleteFrequentFlyerCardRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync.
        kl.e_2 call = deleteFrequentFlyerCardFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteFrequentFlyerCardFromOrder");
        return call;
    }

    /**
     * Build the call for deleteFrequentFlyerCardFromOrder
     * @param params DeleteFrequentFlyerCardRequest
     * @return Call to execute
     */
    public kl.e_2 deleteFrequentFlyerCardFromOrderCall(DeleteFrequentFlyerCardRequest params, CallContext callContext, CallOptions callOptions) {
        // Uses the same build and plugin merge rules as deleteContactFromOrderCall, targeting one
        // frequent flyer card. orderId and frequentFlyerCardId must be non-null, and both go
        // through replaceAll as replacement text.
        Object localVarPostBody = null;

        String baseUrl = DxApi.DAPI_BASE_URL;

        // create path and map variables
        String path = "/purchase/orders/{orderId}/frequent-flyer-cards/{frequentFlyerCardId}".replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString())).replaceAll("\\{frequentFlyerCardId\\}", apiClient.escapeString(params.getFrequentFlyerCardId().toString()));

        // query params
        List<QueryPair> localVarQueryParams = new ArrayList<>();
        // This endpoint adds no collection values, so the list stays empty unless a plugin
        // supplies some.
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();

        if (params.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        if (params.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        Map<String, Object> localVarFormParams = new HashMap<>();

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

        // let the request plugins rewrite the request
        if (this.requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(localVarQueryParams);
                pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
                pluginRequest.setBody(localVarPostBody);
                pluginRequest.setBaseUrl(baseUrl);
                pluginRequest.setPath(path);

                for (RequestPlugin plugin : this.requestPlugins) {
                    RequestPlugin<PluginRequest, PluginRequest> loadedPlugin = plugin.load();
                    pluginRequest = loadedPlugin.transform(pluginRequest);
                }

                // Replaces the built headers, including Accept and Content-Type, whenever the
                // plugin map is non-empty.
                if(!pluginRequest.headerParams.isEmpty()) {
                    localVarHeaderParams = pluginRequest.headerParams;
                }

                if(!pluginRequest.requestParamsMap.isEmpty()) {
                    localVarQueryParams = pluginRequest.getRequestParams();
                }

                if(!pluginRequest.requestParamsList.isEmpty()) {
                    localVarCollectionQueryParams.clear();
                    for(Map.Entry<String, List<String>> entry: pluginRequest.getRequestParamsList().entrySet()) {
                        localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if(pluginRequest.getBody() != null) {
                    localVarPostBody = pluginRequest.getBody();
                }
                if(pluginRequest.getBaseUrl() != null) {
                    baseUrl = pluginRequest.getBaseUrl();
                }
                if(pluginRequest.getPath() != null) {
                    path = pluginRequest.getPath();
                }
        }

        final String[] localVarAuthNames = new String[]{};
        return apiClient.buildCall(path, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Delete a frequent flyer card
     * @param params DeleteFrequentFlyerCardRequest
     * @return ApiResponse<Void>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteFrequentFlyerCardFromOrderWithHttpInfo(DeleteFrequentFlyerCardRequest params) throws ApiException {

        // Context and options are passed as null. The operation name matches the one the async
        // variant passes.
        kl.e_2 call = deleteFrequentFlyerCardFromOrderValidateBeforeCall(params, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteFrequentFlyerCardFromOrder");
    }

    /**
     * Delete frequent flyer cards associated with a purchase order.
     * @param params DeleteFrequentFlyerCardsRequest
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public void deleteFrequentFlyerCardsFromOrder(DeleteFrequentFlyerCardsRequest params) throws ApiException {
        // The response is discarded. Failures still reach the caller as ApiException.
        deleteFrequentFlyerCardsFromOrderWithHttpInfo(params);
    }
    /**
     * Async call for deleteFrequentFlyerCardsFromOrder
     * @param params DeleteFrequentFlyerCardsRequest
     * @param callback The callback to be executed when API call finishes
     * @return Request call object
     * @throws ApiException If fail to process the request call
     */
    public kl.e_2 deleteFrequentFlyerCardsFromOrderAsync(DeleteFrequentFlyerCardsRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync.
        kl.e_2 call = deleteFrequentFlyerCardsFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteFrequentFlyerCardsFromOrder");
        return call;
    }

    /**
     * Build the call for deleteFrequentFlyerCardsFromOrder
     * @param params DeleteFrequentFlyerCardsRequest
     * @return Call to execute
     */
    public kl.e_2 deleteFrequentFlyerCardsFromOrderCall(DeleteFrequentFlyerCardsRequest params, CallContext callContext, CallOptions callOptions) {
        // Uses the same build and plugin merge rules as deleteContactFromOrderCall, targeting the
        // frequent flyer cards collection of an order. orderId must be non-null.
        Object localVarPostBody = null;

        String baseUrl = DxApi.DAPI_BASE_URL;

        // create path and map variables
        String path = "/purchase/orders/{orderId}/frequent-flyer-cards".replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));

        // query params
        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();

        if (params.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", params.getLastName()));
        }
        if (params.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", params.getFirstName()));
        }
        // frequentFlyerCardsIds goes in as a collection parameter in csv format. A null list adds
        // nothing, and the request then names no cards.
        if (params.getFrequentFlyerCardsIds() != null) {
            localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "frequentFlyerCardsIds", params.getFrequentFlyerCardsIds()));
        }
        if (params.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", params.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<>();

        Map<String, Object> localVarFormParams = new HashMap<>();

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

        // let the request plugins rewrite the request
        if (this.requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(localVarQueryParams);
                pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
                pluginRequest.setBody(localVarPostBody);
                pluginRequest.setBaseUrl(baseUrl);
                pluginRequest.setPath(path);

                for (RequestPlugin plugin : this.requestPlugins) {
                    RequestPlugin<PluginRequest, PluginRequest> loadedPlugin = plugin.load();
                    pluginRequest = loadedPlugin.transform(pluginRequest);
                }

                // Replaces the built headers, including Accept and Content-Type, whenever the
                // plugin map is non-empty.
                if(!pluginRequest.headerParams.isEmpty()) {
                    localVarHeaderParams = pluginRequest.headerParams;
                }

                if(!pluginRequest.requestParamsMap.isEmpty()) {
                    localVarQueryParams = pluginRequest.getRequestParams();
                }

                // Rebuilds from the plugin lists alone, so frequentFlyerCardsIds survives only if
                // the plugin kept it.
                if(!pluginRequest.requestParamsList.isEmpty()) {
                    localVarCollectionQueryParams.clear();
                    for(Map.Entry<String, List<String>> entry: pluginRequest.getRequestParamsList().entrySet()) {
                        localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if(pluginRequest.getBody() != null) {
                    localVarPostBody = pluginRequest.getBody();
                }
                if(pluginRequest.getBaseUrl() != null) {
                    baseUrl = pluginRequest.getBaseUrl();
                }
                if(pluginRequest.getPath() != null) {
                    path = pluginRequest.getPath();
                }
        }

        final String[] localVarAuthNames = new String[]{};
        return apiClient.buildCall(path, "DELETE", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Delete frequent flyer cards
     * @param params DeleteFrequentFlyerCardsRequest
     * @return ApiResponse<Void>
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<Void> deleteFrequentFlyerCardsFromOrderWithHttpInfo(DeleteFrequentFlyerCardsRequest params) throws ApiException {

        // Context and options are passed as null. The operation name matches the one the async
        // variant passes.
        kl.e_2 call = deleteFrequentFlyerCardsFromOrderValidateBeforeCall(params, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteFrequentFlyerCardsFromOrder");
    }

    /**
     * Delete hotels
     * This operation is deprecated.
     * @deprecated
     * @param params DeleteHotelsRequest
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    @Deprecated
    public void deleteHotelsFromOrder(DeleteHotelsRequest params) throws ApiException {
        // The response is discarded. Failures still reach the caller as ApiException.
        deleteHotelsFromOrderWithHttpInfo(params);
    }
    /**
     * Async call for deleteHotelsFromOrder
     * @deprecated
     * @param params DeleteHotelsRequest
     * @param callback The callback to be executed when API call finishes
     * @return Request call object
     * @throws ApiException If fail to process the request call
     */
    @Deprecated
    public kl.e_2 deleteHotelsFromOrderAsync(DeleteHotelsRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync. The outcome is
        // delivered through the callback.
        kl.e_2 call = deleteHotelsFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteHotelsFromOrder");
        return call;
    }
}
