package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.QueryPair;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import http.ApiCall;
import api.model.AddContactsToOrderResponse;
import api.model.AddOtherServiceInformationsToOrderResponse;
import api.model.AddRemarksToOrderReply;
import api.model.ContactsInOrderRequest;
import api.model.OtherServiceInformation;
import api.model.Remark;
import api.model.UpdateOtherServiceInformationInOrderRequest;
import api.model.UpdateOtherServiceInformationsInOrderRequest;
import api.model.UpdateRemarkInOrderRequest;
import api.model.UpdateRemarksInOrderRequest;

/**
 * Builds and runs PATCH calls that update the contacts, other service informations and remarks of
 * a purchase order. Each operation comes in a blocking form, a WithHttpInfo form, an async form
 * and a call builder.
 */
public class PurchaseOrderApi {

    /**
     * This is the client that builds and executes every call. The constructor that takes only
     * plugins does not set it.
     */
    private com.dalrotia.dxapi.invoker.ApiClient apiClient;

    /**
     * These plugins are applied in order when a call is built. A null value disables the
     * request-plugin stage.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * These plugins are handed to the client on every execute and executeAsync call.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Returns the call as soon as it has been handed to executeAsync. The result or error is
     * delivered through _callback.
     */
    public ApiCall updateContactsInOrderAsync(ContactsInOrderRequest updateContactsInOrderRequest, final com.dalrotia.dxapi.invoker.ApiCallback<AddContactsToOrderResponse> _callback) throws ApiException {

        // The async path passes no call context and no call options.
        final ApiCall call = updateContactsInOrderValidateBeforeCall(updateContactsInOrderRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic response type at runtime for
        // deserialization.
        Type localVarReturnType = new TypeToken<AddContactsToOrderResponse>(){}.getType();
        // The provider and the operation name are passed along with the reply plugins so the
        // client can tell which operation produced the reply.
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateContactsInOrder");
        return call;
    }

    /**
     * Build call for updateContactsInOrder
     * @param updateContactsInOrderRequest (required)
     * @return ApiCall
     */
    public ApiCall updateContactsInOrderCall(ContactsInOrderRequest updateContactsInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
        // orderId is required: calling toString() on a null id throws NullPointerException before
        // any request is built.
        Object localVarPostBody = updateContactsInOrderRequest.getPatchContactsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(updateContactsInOrderRequest.getOrderId().toString()));

        // Collection parameters start empty here and are filled only when plugins supply lists.
        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();

        // Query parameters are added only when non-null, in the order lastName, firstName, lang.
        // The plugin stage below starts from this list.
        if (updateContactsInOrderRequest.getLastName() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateContactsInOrderRequest.getLastName()));

        if (updateContactsInOrderRequest.getFirstName() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("firstName", updateContactsInOrderRequest.getFirstName()));

        if (updateContactsInOrderRequest.getLang() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateContactsInOrderRequest.getLang()));


        // The form map stays empty because the payload is sent as a JSON body.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
          "application/json"
        };
        // Accept is put only when the client returns a non-null value from the offered types.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
          "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is always set, unlike Accept, which is only added when the client selects a
        // value.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // This default base URL applies unless a plugin returns a non-null replacement.
        String baseDapiUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        // A null plugin list skips this whole stage, and the call is built from the locally
        // prepared values only.
        if (requestPlugins != null) {
            // The snapshot holds the substituted path, so plugins see a concrete path such as
            // "/purchase/orders/ABC/contacts", not the template.
            com.dalrotia.dxapi.plugins.PluginRequest pluginRequest = new com.dalrotia.dxapi.plugins.PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseDapiUrl);
            pluginRequest.setPath(localVarPath);
            // Plugins run in list order, and each one receives the output of the previous one. The
            // result must be a PluginRequest, or the cast throws ClassCastException.
            for (RequestPlugin plugin : requestPlugins){
                pluginRequest = (com.dalrotia.dxapi.plugins.PluginRequest) plugin.load().transform(pluginRequest);
            }
            // A non-empty header map from the plugins replaces the whole map built above, so
            // Accept and Content-Type are dropped unless a plugin puts them back. An empty map
            // keeps the local headers.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // A non-empty query map from the plugins replaces every query pair added above. An
            // empty map keeps the originals, so plugins cannot remove all query parameters.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Collection parameters are rebuilt from the plugin lists, one csv-joined pair per
            // key. For example, a key "ids" with values ["a","b"] becomes a single pair ids=a,b.
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body, base URL or path from the plugins means "keep the value built above".
            // Plugins can therefore replace these values but never clear them.
            if(pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if(pluginRequest.getBaseUrl() != null){
                baseDapiUrl = pluginRequest.getBaseUrl();
            }
            if(pluginRequest.getPath() != null){
                localVarPath = pluginRequest.getPath();
            }

        }

        // The list of auth names is empty, so buildCall gets no authentication scheme from this
        // method.
        final String[] localVarAuthNames = new String[] {  };
        // The operation always uses PATCH, and the base URL is passed separately from the path so
        // that a plugin override of either one takes effect.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseDapiUrl);
    }



    /**
     * Executes updateContactsInOrder
     * @param updateContactsInOrderRequest (required)
     * @return ApiResponse&lt;AddContactsToOrderResponse&gt;
     * @throws ApiException if the call fails
     */
    public ApiResponse<AddContactsToOrderResponse> updateContactsInOrderWithHttpInfo(ContactsInOrderRequest updateContactsInOrderRequest) throws ApiException {
        // Uses the same validation and build path as the async variant, but blocks until the
        // response is available.
        ApiCall call = updateContactsInOrderValidateBeforeCall(updateContactsInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddContactsToOrderResponse>(){}.getType();
        // Returns the full response rather than just the deserialized body, for callers that need
        // more than the payload.
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateContactsInOrder");
    }

    /**
     * This is a convenience form that returns only the deserialized body of the WithHttpInfo call.
     */
    public OtherServiceInformation updateOtherServiceInformationInOrder(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest) throws ApiException {
        ApiResponse<OtherServiceInformation> localVarResp = updateOtherServiceInformationInOrderWithHttpInfo(updateOtherServiceInformationInOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Same contract as the other async methods: the call is returned after it is queued, and the
     * outcome arrives through _callback.
     */
    public ApiCall updateOtherServiceInformationInOrderAsync(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest, final ApiCallback<OtherServiceInformation> _callback) throws ApiException {

        ApiCall localVarCall = updateOtherServiceInformationInOrderValidateBeforeCall(updateOtherServiceInformationInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OtherServiceInformation>(){}.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateOtherServiceInformationInOrder");
        return localVarCall;
    }

    /**
     * Build call for updateOtherServiceInformationInOrder
     * @param updateOtherServiceInformationInOrderRequest (required)
     * @return Call to execute
     */
    public ApiCall updateOtherServiceInformationInOrderCall(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
        // Both orderId and otherServiceInformationId are required, because a null value for either
        // throws NullPointerException during path substitution.
        Object localVarPostBody = updateOtherServiceInformationInOrderRequest.getPatchOtherServiceInformationBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}"
          .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(updateOtherServiceInformationInOrderRequest.getOrderId().toString()))
          .replaceAll("\\{" + "otherServiceInformationId" + "\\}", apiClient.escapeString(updateOtherServiceInformationInOrderRequest.getOtherServiceInformationId().toString()));

        // Unlike the contacts update, only lastName and lang are sent as query parameters here.
        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();

        if (updateOtherServiceInformationInOrderRequest.getLastName() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateOtherServiceInformationInOrderRequest.getLastName()));

        if (updateOtherServiceInformationInOrderRequest.getLang() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateOtherServiceInformationInOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

        String baseDapiUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        // The plugin merge follows the same rules as in updateContactsInOrderCall: non-empty
        // headers or query maps replace the local ones wholesale, and null body, base URL or path
        // values are ignored.
        if (requestPlugins != null) {
            com.dalrotia.dxapi.plugins.PluginRequest pluginRequest = new com.dalrotia.dxapi.plugins.PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseDapiUrl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins){
                pluginRequest = (com.dalrotia.dxapi.plugins.PluginRequest) plugin.load().transform(pluginRequest);
            }
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if(pluginRequest.getBaseUrl() != null){
                baseDapiUrl = pluginRequest.getBaseUrl();
            }
            if(pluginRequest.getPath() != null){
                localVarPath = pluginRequest.getPath();
            }

        }

        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseDapiUrl);
    }



    /**
     * Executes updateOtherServiceInformationInOrder
     * @param updateOtherServiceInformationInOrderRequest (required)
     * @return ApiResponse&lt;OtherServiceInformation&gt;
     * @throws ApiException if the call fails
     */
    public ApiResponse<OtherServiceInformation> updateOtherServiceInformationInOrderWithHttpInfo(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest) throws ApiException {
        ApiCall localVarCall = updateOtherServiceInformationInOrderValidateBeforeCall(updateOtherServiceInformationInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OtherServiceInformation>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateOtherServiceInformationInOrder");
    }

    /**
     * Returns only the body of the bulk other-service-informations update.
     */
    public AddOtherServiceInformationsToOrderResponse updateOtherServiceInformationsInOrder(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest) throws ApiException {
        ApiResponse<AddOtherServiceInformationsToOrderResponse> localVarResp = updateOtherServiceInformationsInOrderWithHttpInfo(updateOtherServiceInformationsInOrderRequest);
        return localVarResp.getData();
    }

    public ApiCall updateOtherServiceInformationsInOrderAsync(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest, final ApiCallback<AddOtherServiceInformationsToOrderResponse> _callback) throws ApiException {

        ApiCall call = updateOtherServiceInformationsInOrderValidateBeforeCall(updateOtherServiceInformationsInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateOtherServiceInformationsInOrder");
        return call;
    }

    /**
     * Build call for updateOtherServiceInformationsInOrder
     * @param updateOtherServiceInformationsInOrderRequest (required)
     * @return Call to execute
     */
    public ApiCall updateOtherServiceInformationsInOrderCall(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
        // orderId is required. This bulk variant has no per-item id in the path.
        Object localVarPostBody = updateOtherServiceInformationsInOrderRequest.getPatchOtherServiceInformationsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations"
          .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(updateOtherServiceInformationsInOrderRequest.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();

        if (updateOtherServiceInformationsInOrderRequest.getLastName() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateOtherServiceInformationsInOrderRequest.getLastName()));

        if (updateOtherServiceInformationsInOrderRequest.getLang() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateOtherServiceInformationsInOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

        String baseDapiUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        // The plugin merge rules are the same as in updateContactsInOrderCall.
        if (requestPlugins != null) {
            com.dalrotia.dxapi.plugins.PluginRequest pluginRequest = new com.dalrotia.dxapi.plugins.PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseDapiUrl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins){
                pluginRequest = (com.dalrotia.dxapi.plugins.PluginRequest) plugin.load().transform(pluginRequest);
            }
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if(pluginRequest.getBaseUrl() != null){
                baseDapiUrl = pluginRequest.getBaseUrl();
            }
            if(pluginRequest.getPath() != null){
                localVarPath = pluginRequest.getPath();
            }

        }

        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseDapiUrl);
    }



    /**
     * Executes updateOtherServiceInformationsInOrder
     * @param updateOtherServiceInformationsInOrderRequest (required)
     * @return ApiResponse&lt;AddOtherServiceInformationsToOrderResponse&gt;
     * @throws ApiException if the call fails
     */
    public ApiResponse<AddOtherServiceInformationsToOrderResponse> updateOtherServiceInformationsInOrderWithHttpInfo(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest) throws ApiException {
        ApiCall localVarCall = updateOtherServiceInformationsInOrderValidateBeforeCall(updateOtherServiceInformationsInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateOtherServiceInformationsInOrder");
    }

    /**
     * Returns only the updated remark taken from the response body.
     */
    public Remark updateRemarkInOrder(UpdateRemarkInOrderRequest updateRemarkInOrderRequest) throws ApiException {
        ApiResponse<Remark> localVarResp = updateRemarkInOrderWithHttpInfo(updateRemarkInOrderRequest);
        return localVarResp.getData();
    }

    public ApiCall updateRemarkInOrderAsync(UpdateRemarkInOrderRequest updateRemarkInOrderRequest, final ApiCallback<Remark> _callback) throws ApiException {

        ApiCall localVarCall = updateRemarkInOrderValidateBeforeCall(updateRemarkInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<Remark>(){}.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateRemarkInOrder");
        return localVarCall;
    }

    /**
     * Build call for updateRemarkInOrder
     * @param updateRemarkInOrderRequest (required)
     * @return Call to execute
     */
    public ApiCall updateRemarkInOrderCall(UpdateRemarkInOrderRequest updateRemarkInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
        // orderId and remarkId are both required for the path, and a null value for either throws
        // NullPointerException.
        Object localVarPostBody = updateRemarkInOrderRequest.getPatchRemarkBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}"
          .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(updateRemarkInOrderRequest.getOrderId().toString()))
          .replaceAll("\\{" + "remarkId" + "\\}", apiClient.escapeString(updateRemarkInOrderRequest.getRemarkId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();

        if (updateRemarkInOrderRequest.getLastName() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateRemarkInOrderRequest.getLastName()));

        if (updateRemarkInOrderRequest.getLang() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateRemarkInOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

        String baseDapiUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        // The plugin merge rules are the same as in updateContactsInOrderCall.
        if (requestPlugins != null) {
            com.dalrotia.dxapi.plugins.PluginRequest pluginRequest = new com.dalrotia.dxapi.plugins.PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseDapiUrl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins){
                pluginRequest = (com.dalrotia.dxapi.plugins.PluginRequest) plugin.load().transform(pluginRequest);
            }
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if(pluginRequest.getBaseUrl() != null){
                baseDapiUrl = pluginRequest.getBaseUrl();
            }
            if(pluginRequest.getPath() != null){
                localVarPath = pluginRequest.getPath();
            }

        }

        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseDapiUrl);
    }



    /**
     * Executes updateRemarkInOrder
     * @param updateRemarkInOrderRequest (required)
     * @return ApiResponse&lt;Remark&gt;
     * @throws ApiException if the call fails
     */
    public ApiResponse<Remark> updateRemarkInOrderWithHttpInfo(UpdateRemarkInOrderRequest updateRemarkInOrderRequest) throws ApiException {
        ApiCall localVarCall = updateRemarkInOrderValidateBeforeCall(updateRemarkInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<Remark>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateRemarkInOrder");
    }

    /**
     * Returns only the body of the bulk remarks update.
     */
    public AddRemarksToOrderReply updateRemarksInOrder(UpdateRemarksInOrderRequest updateRemarksInOrderRequest) throws ApiException {
        ApiResponse<AddRemarksToOrderReply> localVarResp = updateRemarksInOrderWithHttpInfo(updateRemarksInOrderRequest);
        return localVarResp.getData();
    }

    public ApiCall updateRemarksInOrderAsync(UpdateRemarksInOrderRequest updateRemarksInOrderRequest, final ApiCallback<AddRemarksToOrderReply> _callback) throws ApiException {

        ApiCall call = updateRemarksInOrderValidateBeforeCall(updateRemarksInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddRemarksToOrderReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateRemarksInOrder");
        return call;
    }

    /**
     * Build call for updateRemarksInOrder
     * @param updateRemarksInOrderRequest (required)
     * @return Call to execute
     */
    public ApiCall updateRemarksInOrderCall(UpdateRemarksInOrderRequest updateRemarksInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
        // orderId is required. The body holds the remarks patch for the whole order.
        Object localVarPostBody = updateRemarksInOrderRequest.getPatchRemarksBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks"
          .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(updateRemarksInOrderRequest.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();

        if (updateRemarksInOrderRequest.getLastName() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lastName", updateRemarksInOrderRequest.getLastName()));

        if (updateRemarksInOrderRequest.getLang() != null)
                localVarQueryParams.addAll(apiClient.parameterToPair("lang", updateRemarksInOrderRequest.getLang()));


        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

        String baseDapiUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        // The plugin merge rules are the same as in updateContactsInOrderCall.
        if (requestPlugins != null) {
            com.dalrotia.dxapi.plugins.PluginRequest pluginRequest = new com.dalrotia.dxapi.plugins.PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseDapiUrl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins){
                pluginRequest = (com.dalrotia.dxapi.plugins.PluginRequest) plugin.load().transform(pluginRequest);
            }
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if(pluginRequest.getBaseUrl() != null){
                baseDapiUrl = pluginRequest.getBaseUrl();
            }
            if(pluginRequest.getPath() != null){
                localVarPath = pluginRequest.getPath();
            }

        }

        final String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseDapiUrl);
    }



    /**
     * Executes updateRemarksInOrder
     * @param updateRemarksInOrderRequest (required)
     * @return ApiResponse&lt;AddRemarksToOrderReply&gt;
     * @throws ApiException if the call fails
     */
    public ApiResponse<AddRemarksToOrderReply> updateRemarksInOrderWithHttpInfo(UpdateRemarksInOrderRequest updateRemarksInOrderRequest) throws ApiException {
        ApiCall localVarCall = updateRemarksInOrderValidateBeforeCall(updateRemarksInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddRemarksToOrderReply>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateRemarksInOrder");
    }

    /**
     * Without plugins, the request-plugin stage is skipped and execute receives null reply
     * plugins.
     */
    public PurchaseOrderApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The plugin lists are stored as given, so later changes to them affect calls built
     * afterwards.
     */
    public PurchaseOrderApi(ApiClient apiClient, List<RequestPlugin> requestPlugins, List<ReplyPlugin> replyPlugins) {
        this.apiClient = apiClient;
        this.requestPlugins = requestPlugins;
        this.replyPlugins = replyPlugins;
    }

    /**
     * Only the plugin lists are stored here; apiClient is left unassigned.
     */
    public PurchaseOrderApi(List<RequestPlugin> requestPlugins, List<ReplyPlugin> replyPlugins) {

        this.requestPlugins = requestPlugins;
        this.replyPlugins = replyPlugins;
    }

    // Throws any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes through without being wrapped.
        throw (T) thrown;
    }

}
