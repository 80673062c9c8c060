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

import api.model.AcknowledgeRequest;
import api.model.AcknowledgeResponse;
import api.model.AddAPISToOrderRequest;
import api.model.AddAPISToOrderResponse;
import api.model.AddContactsToOrderRequest;
import api.model.AddContactsToOrderResponse;
import api.model.ContactsInOrderRequest;
import api.model.RetrieveServiceFromOrderRequest;
import api.model.RetrieveServicesFromOrderRequest;
import api.model.RetrieveSpecialKeywordFromOrderRequest;
import api.model.RetrieveSpecialKeywordsFromOrderRequest;
import api.model.RetrieveSpecialServiceRequestFromOrderRequest;
import api.model.RetrieveSpecialServiceRequestsFromOrderRequest;
import api.model.RetrieveTravelDocumentRequest;
import api.model.RetrieveTravelDocumentsRequest;
import api.model.RetrieveTravelersFromOrderRequest;
import api.model.RetrieveTravelersRequest;
import api.model.UpdateContactInOrderRequest;
import api.model.UpdateOtherServiceInformationInOrderRequest;
import api.model.UpdateOtherServiceInformationsInOrderRequest;
import api.model.UpdateRemarkInOrderRequest;
import api.model.UpdateRemarksInOrderRequest;

import com.google.gson.reflect.TypeToken;
import http.ApiCall;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and sends the purchase-order requests. Each operation comes as a *Call method that only
 * assembles the request, a *WithHttpInfo method that runs it and returns the response wrapper, an
 * *Async method that hands it to the client with a callback, and a plain method that returns just
 * the response data. Every request goes to DxApi.DAPI_BASE_URL unless a request plugin supplies
 * another base URL.
 */
public  class PurchaseOrderApi {
    /**
     * Every method here dereferences this client for escaping, header selection, building and
     * executing, so it must be set before any operation is used.
     */
    private ApiClient apiClient;
    /**
     * When null, the plugin step is skipped and the request goes out exactly as built. When
     * non-null but empty, a PluginRequest is still built and its contents are copied back under
     * the same merge rules.
     */
    private List<RequestPlugin> requestPlugins;
    /**
     * Passed unchanged to every execute and executeAsync call; this class does not read it itself.
     */
    private List<ReplyPlugin> replyPlugins;

    /**
     * Required fields are checked in a fixed order and the first null one throws, so the message
     * names only that field. Rejecting here, before the request is built, keeps
     * getOrderId().toString() in the *Call method from failing with a NullPointerException instead
     * of an ApiException. Only null is rejected; any other value is passed on.
     */
    private ApiCall retrieveServiceFromOrderValidateBeforeCall(RetrieveServiceFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveServiceFromOrder(Async)");
        }
        
        // verify the required parameter 'request.serviceId' is set
        if (request.getServiceId() == null) {
            throw new ApiException("Missing the required parameter 'request.getServiceId()' when calling retrieveServiceFromOrder(Async)");
        }
        
        
        return retrieveServiceFromOrderCall(request, callContext, callOptions);

    }

    private ApiCall retrieveServicesFromOrderValidateBeforeCall(RetrieveServicesFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveServicesFromOrder(Async)");
        }
        
        
        return retrieveServicesFromOrderCall(request, callContext, callOptions);

    }

    private ApiCall retrieveSpecialKeywordFromOrderValidateBeforeCall(RetrieveSpecialKeywordFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialKeywordFromOrder(Async)");
        }
        
        // verify the required parameter 'request.specialKeywordId' is set
        if (request.getSpecialKeywordId() == null) {
            throw new ApiException("Missing the required parameter 'request.getSpecialKeywordId()' when calling retrieveSpecialKeywordFromOrder(Async)");
        }
        
        
        return retrieveSpecialKeywordFromOrderCall(request, callContext, callOptions);

    }

    private ApiCall retrieveSpecialKeywordsFromOrderValidateBeforeCall(RetrieveSpecialKeywordsFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialKeywordsFromOrder(Async)");
        }
        
        
        return retrieveSpecialKeywordsFromOrderCall(request, callContext, callOptions);

    }

    private ApiCall retrieveSpecialServiceRequestFromOrderValidateBeforeCall(RetrieveSpecialServiceRequestFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialServiceRequestFromOrder(Async)");
        }
        
        // verify the required parameter 'request.specialServiceRequestId' is set
        if (request.getSpecialServiceRequestId() == null) {
            throw new ApiException("Missing the required parameter 'request.getSpecialServiceRequestId()' when calling retrieveSpecialServiceRequestFromOrder(Async)");
        }
        
        
        return retrieveSpecialServiceRequestFromOrderCall(request, callContext, callOptions);

    }

    private ApiCall retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(RetrieveSpecialServiceRequestsFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialServiceRequestsFromOrder(Async)");
        }
        
        
        return retrieveSpecialServiceRequestsFromOrderCall(request, callContext, callOptions);

    }

    private ApiCall retrieveTravelDocumentValidateBeforeCall(RetrieveTravelDocumentRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveTravelDocument(Async)");
        }
        
        // verify the required parameter 'request.travelDocumentId' is set
        if (request.getTravelDocumentId() == null) {
            throw new ApiException("Missing the required parameter 'request.getTravelDocumentId()' when calling retrieveTravelDocument(Async)");
        }
        
        
        return retrieveTravelDocumentCall(request, callContext, callOptions);

    }

    private ApiCall retrieveTravelDocumentsValidateBeforeCall(RetrieveTravelDocumentsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveTravelDocuments(Async)");
        }
        
        
        return retrieveTravelDocumentsCall(request, callContext, callOptions);

    }

    private ApiCall retrieveTravelersFromOrderValidateBeforeCall(RetrieveTravelersFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveTravelersFromOrder(Async)");
        }
        
        // verify the required parameter 'request.travelerId' is set
        if (request.getTravelerId() == null) {
            throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling retrieveTravelersFromOrder(Async)");
        }
        
        
        return retrieveTravelersFromOrderCall(request, callContext, callOptions);

    }

    private ApiCall retrieveTravelersValidateBeforeCall(RetrieveTravelersRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveTravelers(Async)");
        }
        
        
        return retrieveTravelersCall(request, callContext, callOptions);

    }

    /**
     * Update operations also require their patch body, so an update with a null body is refused
     * here rather than sent without content.
     */
    private ApiCall updateContactInOrderValidateBeforeCall(UpdateContactInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling updateContactInOrder(Async)");
        }
        
        // verify the required parameter 'request.contactId' is set
        if (request.getContactId() == null) {
            throw new ApiException("Missing the required parameter 'request.getContactId()' when calling updateContactInOrder(Async)");
        }
        
        // verify the required parameter 'request.patchContactBody' is set
        if (request.getPatchContactBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPatchContactBody()' when calling updateContactInOrder(Async)");
        }
        
        
        return updateContactInOrderCall(request, callContext, callOptions);

    }

    private ApiCall updateContactsInOrderValidateBeforeCall(ContactsInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling updateContactsInOrder(Async)");
        }
        
        // verify the required parameter 'request.patchContactsBody' is set
        if (request.getPatchContactsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPatchContactsBody()' when calling updateContactsInOrder(Async)");
        }
        
        
        return updateContactsInOrderCall(request, callContext, callOptions);

    }

    private ApiCall updateOtherServiceInformationInOrderValidateBeforeCall(UpdateOtherServiceInformationInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling updateOtherServiceInformationInOrder(Async)");
        }
        
        // verify the required parameter 'request.otherServiceInformationId' is set
        if (request.getOtherServiceInformationId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationId()' when calling updateOtherServiceInformationInOrder(Async)");
        }
        
        // verify the required parameter 'request.patchOtherServiceInformationBody' is set
        if (request.getPatchOtherServiceInformationBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPatchOtherServiceInformationBody()' when calling updateOtherServiceInformationInOrder(Async)");
        }
        
        
        return updateOtherServiceInformationInOrderCall(request, callContext, callOptions);

    }

    private ApiCall updateOtherServiceInformationsInOrderValidateBeforeCall(UpdateOtherServiceInformationsInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling updateOtherServiceInformationsInOrder(Async)");
        }
        
        // verify the required parameter 'request.patchOtherServiceInformationsBody' is set
        if (request.getPatchOtherServiceInformationsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPatchOtherServiceInformationsBody()' when calling updateOtherServiceInformationsInOrder(Async)");
        }
        
        
        return updateOtherServiceInformationsInOrderCall(request, callContext, callOptions);

    }

    private ApiCall updateRemarkInOrderValidateBeforeCall(UpdateRemarkInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling updateRemarkInOrder(Async)");
        }
        
        // verify the required parameter 'request.remarkId' is set
        if (request.getRemarkId() == null) {
            throw new ApiException("Missing the required parameter 'request.getRemarkId()' when calling updateRemarkInOrder(Async)");
        }
        
        // verify the required parameter 'request.patchRemarkBody' is set
        if (request.getPatchRemarkBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPatchRemarkBody()' when calling updateRemarkInOrder(Async)");
        }
        
        
        return updateRemarkInOrderCall(request, callContext, callOptions);

    }

    private ApiCall updateRemarksInOrderValidateBeforeCall(UpdateRemarksInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling updateRemarksInOrder(Async)");
        }
        
        // verify the required parameter 'request.patchRemarksBody' is set
        if (request.getPatchRemarksBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPatchRemarksBody()' when calling updateRemarksInOrder(Async)");
        }
        
        
        return updateRemarksInOrderCall(request, callContext, callOptions);

    }

    public ApiCall acknowledgeCall(AcknowledgeRequest request, final CallContext callContext, final CallOptions callOptions) {
        // The body is taken as-is from the request. The braces in the path template are escaped
        // because replaceAll takes a regex. The escaped orderId is then used as a regex
        // replacement string, so any '$' or '\' still present after escapeString would be read as
        // a group reference or escape. This public method does no validation of its own: a direct
        // caller passing a null orderId gets a NullPointerException.
        Object localVarPostBody = request.getAcknowledgeRequest() ;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/acknowledgment"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));
        
        // This operation adds no query parameters of its own; anything in these lists comes from
        // the plugins.
        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Form parameters stay empty; the body is sent as application/json.
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();



      
        String[] localVarAccepts  = {
            "application/json"
        };
        // Accept is set only when the client selects a value, while Content-Type below is put
        // unconditionally.
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }


        String[] localVarContentTypes = {
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String baseUrl = DxApi.DAPI_BASE_URL;
        // Plugins are given the query params, collection params, body, base URL and path, but not
        // the header map built above.
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                // Plugins run in list order, each receiving the previous one's output, and load()
                // is called again on every request. The result is cast back, so a transform
                // returning any other type fails here with a ClassCastException.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }

            // A non-empty header map from the plugins replaces the one built above wholesale, so
            // Accept and Content-Type are lost unless the plugins set them again. An empty map
            // keeps the original headers; plugins cannot make the request go out with no headers.
            if (!pluginRequest.headerParams.isEmpty()) {
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // Same rule for query parameters: only a non-empty map takes effect, so plugins cannot
            // remove every query parameter.
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                // The collection list is rebuilt from the plugin's map alone, each entry using the
                // "csv" collection format; pairs from before the plugins ran survive only if the
                // plugins kept them.
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> multiValuedParams : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", multiValuedParams.getKey(), multiValuedParams.getValue()));
                }
            }
            // A null body, base URL or path coming back from the plugins means the original value
            // is kept; plugins can replace these but never clear them.
            if (pluginRequest.getBody() != null) {
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    /**
     * Validation runs first, so a missing required field throws before anything is sent; a failed
     * call also surfaces as ApiException.
     */
    public ApiResponse<AcknowledgeResponse> acknowledgeWithHttpInfo(AcknowledgeRequest request) throws ApiException {
        ApiCall call = acknowledgeValidateBeforeCall(request, null, null);
        // The anonymous TypeToken subclass keeps the generic response type available at runtime so
        // the reply can be deserialized into AcknowledgeResponse.
        Type localVarReturnType = new TypeToken<AcknowledgeResponse>(){}.getType();
        // "acknowledge" is a literal operation name passed along with ApiProvider.DAPI; renaming
        // the method does not change it, so the two must be kept in step by hand.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "acknowledge");
    }
    
   
    /**
     * acknowledge (asynchronously)
     * @param request the request object containing all parameters for the API call.
     * @param _callback The callback to be executed when the API call finishes. 
     * @return The request call 
     * @throws ApiException If a required parameter is missing.
     */
    public ApiCall acknowledgeAsync(AcknowledgeRequest request, final ApiCallback<AcknowledgeResponse> _callback) throws ApiException {

        // Validation happens before the call is queued, so a missing field throws here
        // synchronously and the callback is never invoked.
        ApiCall call = acknowledgeValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AcknowledgeResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "acknowledge");
        // The returned call is the same object handed to executeAsync.
        return call;
        
    }
    /**
     * acknowledge 
     * @param request the request object containing all parameters for the API call.
     * @return AcknowledgeResponse
     * @throws ApiException If a required parameter is missing or the API call fails.
     */
    public AcknowledgeResponse acknowledge(AcknowledgeRequest request) throws ApiException {
        // Only the data is returned; whatever else the response wrapper carries is dropped.
        ApiResponse<AcknowledgeResponse> localVarResp = acknowledgeWithHttpInfo(request);
        return localVarResp.getData();
    }
    /**
     * Assembled the same way as acknowledgeCall, with the same plugin merge rules; in addition
     * lang, lastName and firstName become query parameters when set.
     */
    public ApiCall addContactsToOrderCall(AddContactsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) {
        // getOrderId() must be non-null here as well, since this method does not validate.
        Object localVarPostBody = request.getPostContactsBody() ;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));
        
        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Optional query parameters are added only when non-null, always in the order lang,
        // lastName, firstName; a null value leaves the parameter out instead of sending it empty.
        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }
        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }
        if (request.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();



      
        String[] localVarAccepts  = {
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }


        String[] localVarContentTypes = {
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String baseUrl = DxApi.DAPI_BASE_URL;
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }

            if (!pluginRequest.headerParams.isEmpty()) {
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> multiValuedParams : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", multiValuedParams.getKey(), multiValuedParams.getValue()));
                }
            }
            if (pluginRequest.getBody() != null) {
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * addContactsToOrder (asynchronously)
     * @param request the request object containing all parameters for the API call.
     * @param _callback The callback to be executed when the API call finishes. 
     * @return The request call 
     * @throws ApiException If a required parameter is missing.
     */
    public ApiCall addContactsToOrderAsync(AddContactsToOrderRequest request, final ApiCallback<AddContactsToOrderResponse> _callback) throws ApiException {

        // As in acknowledgeAsync, a missing required field throws here and nothing is queued.
        ApiCall call = addContactsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddContactsToOrderResponse>(){}.getType();
        // "addContactsToOrder" is a literal operation name and must be changed together with the
        // method name.
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addContactsToOrder");
        return call;
        
    }
   
    /**
     * addContactsToOrder 
     * Add contacts to order
     * @param request the request object containing all parameters for the API call.
     * @return AddContactsToOrderResponse
     * @throws ApiException If a required parameter is missing or the API call fails.
     */
    public AddContactsToOrderResponse addContactsToOrder(AddContactsToOrderRequest request) throws ApiException {
        // Only the data is returned; the rest of the wrapper is dropped.
        ApiResponse<AddContactsToOrderResponse> localVarResp = addContactsToOrderWithHttpInfo(request);
        return localVarResp.getData();
    }

    /**
     * Same assembly and plugin rules as acknowledgeCall, with two path variables instead of one.
     */
    public ApiCall addAPISToOrderCall(AddAPISToOrderRequest request, final CallContext callContext, final CallOptions callOptions) {
        // Both getOrderId() and getTravelerId() must be non-null, or toString() throws before any
        // request is built. With IDs that escaping leaves unchanged, orderId O1 and travelerId T1
        // give the path "/purchase/orders/O1/travelers/T1/regulatory-details".
        Object localVarPostBody = request.getPostAPISBody() ;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}/regulatory-details"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(request.getTravelerId().toString()));
        
        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Optional query parameters follow the same rule as in addContactsToOrderCall: added only
        // when non-null, in the order lang, lastName, firstName.
        if (request.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }
        if (request.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }
        if (request.getFirstName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();



      
        String[] localVarAccepts  = {
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }


        String[] localVarContentTypes = {
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        String baseUrl = DxApi.DAPI_BASE_URL;
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }

            if (!pluginRequest.headerParams.isEmpty()) {
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> multiValuedParams : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", multiValuedParams.getKey(), multiValuedParams.getValue()));
                }
            }
            if (pluginRequest.getBody() != null) {
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }
        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    public ApiResponse<AddAPISToOrderResponse> addAPISToOrderWithHttpInfo(AddAPISToOrderRequest request) throws ApiException {
        // Validation runs before the call is built, so a missing required field throws without any
        // request being sent.
        ApiCall call = addAPISToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddAPISToOrderResponse>(){}.getType();
        // "addAPISToOrder" is a literal operation name; it does not follow renames of this method.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addAPISToOrder");
    }

    /**
     * addAPISToOrder (asynchronously)
     * @param request the request object containing all parameters for the API call.
     * @param _callback The callback to be executed when the API call finishes. 
     * @return The request call 
     * @throws ApiException If a required parameter is missing.
     */
    public ApiCall addAPISToOrderAsync(AddAPISToOrderRequest request, final ApiCallback<AddAPISToOrderResponse> _callback) throws ApiException {

        // A missing field throws here synchronously, so the callback is never invoked for that
        // case.
        ApiCall call = addAPISToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddAPISToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addAPISToOrder");
        return call;
        
    }
    
   
    /**
     * addAPISToOrder 
     * Add APIS to the order
     * @param request the request object containing all parameters for the API call.
     * @return AddAPISToOrderResponse
     * @throws ApiException If a required parameter is missing or the API call fails.
     */
    public AddAPISToOrderResponse addAPISToOrder(AddAPISToOrderRequest request) throws ApiException {
        // Only the data is returned; the rest of the wrapper is dropped.
        ApiResponse<AddAPISToOrderResponse> localVarResp = addAPISToOrderWithHttpInfo(request);
        return localVarResp.getData();
    }

}
