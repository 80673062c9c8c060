package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.DxApi;
import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.QueryPair;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.plugins.PluginRequest;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import api.model.ExchangeHotelsInOrderRequest;
import api.model.DeleteServicesFromOrderRequest;
import api.model.DeleteSpecialKeywordFromOrderRequest;
import api.model.DeleteSpecialKeywordsFromOrderRequest;
import api.model.DeleteSpecialServiceRequestFromOrderRequest;
import api.model.DeleteSpecialServiceRequestsFromOrderRequest;
import api.model.ExchangeHotelsInOrderResponse;

/**
 * Client for the purchase-order endpoints. Each operation has a Call builder, a WithHttpInfo
 * variant that runs synchronously, and in most cases a plain variant and an Async variant. Every
 * builder targets DxApi.DAPI_BASE_URL unless a request plugin replaces it.
 */
public class PurchaseOrderApi {
  private ApiClient apiClient;
  private List<RequestPlugin> requestPlugins;
  private List<ReplyPlugin> replyPlugins;

  /**
   * 
   * 
   * @param request
   *          DeleteServicesFromOrderRequest contains all parameters to invoke the
   *          operation.
   * 
   * 
   */

  public kl.e_2 deleteServicesFromOrderCall(DeleteServicesFromOrderRequest request,
      CallContext callContext, CallOptions callOptions) {
    // getOrderId() must be non-null or toString() throws before any request is built. The id is
    // escaped before it is spliced into the path, so characters like '/' cannot split the path
    // segment.
    String path = "/purchase/orders/{orderId}/services"
        .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));
    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionParams = new ArrayList<QueryPair>();

    // A null optional field is omitted from the query string rather than sent empty.
    if (request.getLastName() != null) {
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    if (request.getFirstName() != null) {
      queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
    }
    // Uses the csv collection format, so the ids are sent as one comma-separated value. For
    // example, ids a and b become serviceIds=a,b.
    if (request.getServiceIds() != null) {
      collectionParams.addAll(
          apiClient.parameterToPairs("csv", "serviceIds", request.getServiceIds()));
    }
    if (request.getLang() != null) {
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headers = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) {
      headers.put("Accept", accept);
    }

    final String[] contentTypes = {"application/json"};
    // The Content-Type header is set even though this DELETE is built with a null body unless a
    // plugin supplies one.
    headers.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApi.DAPI_BASE_URL;
    // The body stays null unless a plugin returns a non-null body.
    Object body = null;
    // Without request plugins, the parameters gathered above are passed to buildCall unchanged.
    if (this.requestPlugins != null) {
      PluginRequest pluginRequest = new PluginRequest();
      pluginRequest.setRequestParamsFromPair(queryParams);
      pluginRequest.addPairsToCollectionParamsList(collectionParams);
      pluginRequest.setBody(body);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(path);

      // Plugins run in list order, and each receives the request returned by the one before it.
      // The cast assumes every transform returns a PluginRequest; any other type throws
      // ClassCastException here.
      for (RequestPlugin requestPlugin : this.requestPlugins) {
        pluginRequest =
            (PluginRequest) requestPlugin.load().transform(pluginRequest);
      }

      // A non-empty plugin header map replaces the built headers entirely rather than merging with
      // them. Any plugin that sets a header must also carry Accept and Content-Type, or those
      // headers are not sent.
      if (!pluginRequest.headerParams.isEmpty()) {
        headers = pluginRequest.headerParams;
      }

      // An empty plugin query map leaves the original query parameters in place. A plugin
      // therefore cannot strip every query parameter, only replace them with a non-empty set.
      if (!pluginRequest.requestParamsMap.isEmpty()) {
        queryParams = pluginRequest.getRequestParams();
      }

      // Whenever the plugin list is non-empty, every collection parameter is rebuilt in csv
      // format. An entry a plugin drops is no longer sent.
      if (!pluginRequest.requestParamsList.isEmpty()) {
        collectionParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList()
            .entrySet()) {
          collectionParams.addAll(
              apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
        }
      }

      if (pluginRequest.getBody() != null) {
        body = pluginRequest.getBody();
      }

      // The base URL and the path are overridden only by non-null plugin values. A plugin that
      // sets either to null keeps the defaults.
      if (pluginRequest.getBaseUrl() != null) {
        baseUrl = pluginRequest.getBaseUrl();
      }

      if (pluginRequest.getPath() != null) {
        path = pluginRequest.getPath();
      }
    }

    // An empty list means buildCall applies no authentication scheme to this request.
    final String[] authNames = new String[] {};
    return apiClient.buildCall(path, "DELETE", queryParams, collectionParams, body, headers,
        formParams, authNames, baseUrl);
  }

  /**
   * Runs synchronously with no call context or options. The operation name is passed to execute
   * along with the reply plugins.
   */
  public ApiResponse<Void> deleteServicesFromOrderWithHttpInfo(
      DeleteServicesFromOrderRequest request) throws ApiException {
    // Validation happens before the call is built, so a rejected request never reaches execute.
    kl.e_2 call = this.deleteServicesFromOrderValidateBeforeCall(request, null, null);
    return apiClient.execute(call, this.replyPlugins, ApiProvider.DAPI,
        "deleteServicesFromOrder");
  }

  /**
   * 
   * 
   * @param deleteSpecialKeywordFromOrderRequest 
   *          DeleteSpecialKeywordFromOrderRequest contains all parameters to invoke
   *          the operation.
   * 
   * 
   */
  public void deleteSpecialKeywordFromOrder(
      DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest)
      throws ApiException {
    // The response is discarded, so a caller only sees failures, which arrive as ApiException.
    this.deleteSpecialKeywordFromOrderWithHttpInfo(deleteSpecialKeywordFromOrderRequest);
  }

  /**
   * 
   * Delete a Special Keyword linked to an order
   * 
   * @param deleteSpecialKeywordFromOrderRequest 
   *          DeleteSpecialKeywordFromOrderRequest contains all parameters to invoke
   *          the operation.
   * @param callback
   *          The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   *           If fail to process the API call
   * 
   * 
   */

  public kl.e_2 deleteSpecialKeywordFromOrderAsync(
      DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest,
      final ApiCallback<Void> callback) throws ApiException {
    // The call is built and validated on the caller's thread, so validation errors throw here
    // rather than reaching the callback.
    kl.e_2 call =
        this.deleteSpecialKeywordFromOrderValidateBeforeCall(deleteSpecialKeywordFromOrderRequest,
            null, null);
    apiClient.executeAsync(call, callback, this.replyPlugins, ApiProvider.DAPI,
        "deleteSpecialKeywordFromOrder");
    // The same call object is returned so the caller can keep a handle to the request that was
    // started.
    return call;
  }

  /**
   * 
   * 
   * @param request DeleteSpecialKeywordFromOrderRequest contains all parameters to
   *               invoke the operation.
   * 
   * 
   */

  public kl.e_2 deleteSpecialKeywordFromOrderCall(
      DeleteSpecialKeywordFromOrderRequest request,
      CallContext callContext, CallOptions callOptions) {
    // Both the order id and the keyword id must be non-null. Each is escaped and substituted into
    // its own path segment.
    String path = "/purchase/orders/{orderId}/special-keywords/{specialKeywordId}"
        .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()))
        .replaceAll("\\{specialKeywordId\\}",
            apiClient.escapeString(request.getSpecialKeywordId().toString()));
    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionParams = new ArrayList<QueryPair>();

    if (request.getLastName() != null) {
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    if (request.getLang() != null) {
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headers = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) {
      headers.put("Accept", accept);
    }

    final String[] contentTypes = {"application/json"};
    headers.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApi.DAPI_BASE_URL;
    Object body = null;
    // Plugins are merged by the same rules as in deleteServicesFromOrderCall: headers are replaced
    // wholesale, and the query map only when non-empty.
    if (this.requestPlugins != null) {
      PluginRequest pluginRequest = new PluginRequest();
      pluginRequest.setRequestParamsFromPair(queryParams);
      pluginRequest.addPairsToCollectionParamsList(collectionParams);
      pluginRequest.setBody(body);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(path);

      for (RequestPlugin requestPlugin : this.requestPlugins) {
        pluginRequest =
            (PluginRequest) requestPlugin.load().transform(pluginRequest);
      }

      if (!pluginRequest.headerParams.isEmpty()) {
        headers = pluginRequest.headerParams;
      }

      if (!pluginRequest.requestParamsMap.isEmpty()) {
        queryParams = pluginRequest.getRequestParams();
      }

      if (!pluginRequest.requestParamsList.isEmpty()) {
        collectionParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList()
            .entrySet()) {
          collectionParams.addAll(
              apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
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

    final String[] authNames = new String[] {};
    return apiClient.buildCall(path, "DELETE", queryParams, collectionParams, body, headers,
        formParams, authNames, baseUrl);
  }

  /**
   * Synchronous variant that passes a null context and null options to the validation step.
   */
  public ApiResponse<Void> deleteSpecialKeywordFromOrderWithHttpInfo(
      DeleteSpecialKeywordFromOrderRequest request) throws ApiException {
    kl.e_2 call =
        this.deleteSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
    return apiClient.execute(call, this.replyPlugins, ApiProvider.DAPI,
        "deleteSpecialKeywordFromOrder");
  }

  /**
   * 
   * 
   * @param deleteSpecialKeywordsFromOrderRequest 
   *          DeleteSpecialKeywordsFromOrderRequest contains all parameters to invoke
   *          the operation.
   * 
   * 
   */
  public void deleteSpecialKeywordsFromOrder(
      DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest)
      throws ApiException {
    this.deleteSpecialKeywordsFromOrderWithHttpInfo(deleteSpecialKeywordsFromOrderRequest);
  }

  /**
   * 
   * Delete Special Keywords linked to an order
   * 
   * @param deleteSpecialKeywordsFromOrderRequest 
   *          DeleteSpecialKeywordsFromOrderRequest contains all parameters to invoke
   *          the operation.
   * @param callback
   *          The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   *           If fail to process the API call
   * 
   * 
   */

  public kl.e_2 deleteSpecialKeywordsFromOrderAsync(
      DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest,
      final ApiCallback<Void> callback) throws ApiException {
    kl.e_2 call =
        this.deleteSpecialKeywordsFromOrderValidateBeforeCall(deleteSpecialKeywordsFromOrderRequest,
            null, null);
    apiClient.executeAsync(call, callback, this.replyPlugins, ApiProvider.DAPI,
        "deleteSpecialKeywordsFromOrder");
    return call;
  }

  /**
   * 
   * 
   * @param request DeleteSpecialKeywordsFromOrderRequest contains all parameters to
   *               invoke the operation.
   * 
   * 
   */

  public kl.e_2 deleteSpecialKeywordsFromOrderCall(
      DeleteSpecialKeywordsFromOrderRequest request,
      CallContext callContext, CallOptions callOptions) {
    // Only the order id goes in the path. The keyword ids travel as a csv query value.
    String path = "/purchase/orders/{orderId}/special-keywords".replaceAll("\\{orderId\\}",
        apiClient.escapeString(request.getOrderId().toString()));
    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionParams = new ArrayList<QueryPair>();

    if (request.getLastName() != null) {
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    // When this is null, no specialKeywordIds parameter is sent at all.
    if (request.getSpecialKeywordIds() != null) {
      collectionParams.addAll(
          apiClient.parameterToPairs("csv", "specialKeywordIds", request.getSpecialKeywordIds()));
    }
    if (request.getLang() != null) {
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headers = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) {
      headers.put("Accept", accept);
    }

    final String[] contentTypes = {"application/json"};
    headers.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApi.DAPI_BASE_URL;
    Object body = null;
    // Plugins are merged by the same rules as in deleteServicesFromOrderCall.
    if (this.requestPlugins != null) {
      PluginRequest pluginRequest = new PluginRequest();
      pluginRequest.setRequestParamsFromPair(queryParams);
      pluginRequest.addPairsToCollectionParamsList(collectionParams);
      pluginRequest.setBody(body);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(path);

      for (RequestPlugin requestPlugin : this.requestPlugins) {
        pluginRequest =
            (PluginRequest) requestPlugin.load().transform(pluginRequest);
      }

      if (!pluginRequest.headerParams.isEmpty()) {
        headers = pluginRequest.headerParams;
      }

      if (!pluginRequest.requestParamsMap.isEmpty()) {
        queryParams = pluginRequest.getRequestParams();
      }

      if (!pluginRequest.requestParamsList.isEmpty()) {
        collectionParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList()
            .entrySet()) {
          collectionParams.addAll(
              apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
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

    final String[] authNames = new String[] {};
    return apiClient.buildCall(path, "DELETE", queryParams, collectionParams, body, headers,
        formParams, authNames, baseUrl);
  }

  public ApiResponse<Void> deleteSpecialKeywordsFromOrderWithHttpInfo(
      DeleteSpecialKeywordsFromOrderRequest request) throws ApiException {
    kl.e_2 call =
        this.deleteSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
    return apiClient.execute(call, this.replyPlugins, ApiProvider.DAPI,
        "deleteSpecialKeywordsFromOrder");
  }

  /**
   * 
   * 
   * @param deleteSpecialServiceRequestFromOrderRequest 
   *          DeleteSpecialServiceRequestFromOrderRequest contains all parameters
   *          to invoke the operation.
   * 
   * 
   */
  public void deleteSpecialServiceRequestFromOrder(
      DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest)
      throws ApiException {
    // The response is discarded, so only an ApiException signals failure.
    this.deleteSpecialServiceRequestFromOrderWithHttpInfo(
        deleteSpecialServiceRequestFromOrderRequest);
  }

  /**
   * 
   * Delete a Special Service Request linked to an order
   * 
   * @param deleteSpecialServiceRequestFromOrderRequest 
   *          DeleteSpecialServiceRequestFromOrderRequest contains all parameters
   *          to invoke the operation.
   * @param callback
   *          The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   *           If fail to process the API call
   * 
   * 
   */

  public kl.e_2 deleteSpecialServiceRequestFromOrderAsync(
      DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest,
      final ApiCallback<Void> callback) throws ApiException {
    kl.e_2 call =
        this.deleteSpecialServiceRequestFromOrderValidateBeforeCall(
            deleteSpecialServiceRequestFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, this.replyPlugins, ApiProvider.DAPI,
        "deleteSpecialServiceRequestFromOrder");
    return call;
  }

  /**
   * 
   * 
   * @param request DeleteSpecialServiceRequestFromOrderRequest contains all
   *               parameters to invoke the operation.
   * 
   * 
   */

  public kl.e_2 deleteSpecialServiceRequestFromOrderCall(
      DeleteSpecialServiceRequestFromOrderRequest request,
      CallContext callContext, CallOptions callOptions) {
    // Both the order id and the request id must be non-null before the path can be built.
    String path = "/purchase/orders/{orderId}/special-service-requests/{specialServiceRequestId}"
        .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()))
        .replaceAll("\\{specialServiceRequestId\\}",
            apiClient.escapeString(request.getSpecialServiceRequestId().toString()));
    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionParams = new ArrayList<QueryPair>();

    if (request.getLastName() != null) {
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    if (request.getLang() != null) {
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headers = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) {
      headers.put("Accept", accept);
    }

    final String[] contentTypes = {"application/json"};
    headers.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApi.DAPI_BASE_URL;
    Object body = null;
    // Plugins are merged by the same rules as in deleteServicesFromOrderCall.
    if (this.requestPlugins != null) {
      PluginRequest pluginRequest = new PluginRequest();
      pluginRequest.setRequestParamsFromPair(queryParams);
      pluginRequest.addPairsToCollectionParamsList(collectionParams);
      pluginRequest.setBody(body);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(path);

      for (RequestPlugin requestPlugin : this.requestPlugins) {
        pluginRequest =
            (PluginRequest) requestPlugin.load().transform(pluginRequest);
      }

      if (!pluginRequest.headerParams.isEmpty()) {
        headers = pluginRequest.headerParams;
      }

      if (!pluginRequest.requestParamsMap.isEmpty()) {
        queryParams = pluginRequest.getRequestParams();
      }

      if (!pluginRequest.requestParamsList.isEmpty()) {
        collectionParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList()
            .entrySet()) {
          collectionParams.addAll(
              apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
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

    final String[] authNames = new String[] {};
    return apiClient.buildCall(path, "DELETE", queryParams, collectionParams, body, headers,
        formParams, authNames, baseUrl);
  }

  public ApiResponse<Void> deleteSpecialServiceRequestFromOrderWithHttpInfo(
      DeleteSpecialServiceRequestFromOrderRequest request) throws ApiException {
    kl.e_2 call =
        this.deleteSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
    return apiClient.execute(call, this.replyPlugins, ApiProvider.DAPI,
        "deleteSpecialServiceRequestFromOrder");
  }

  /**
   * 
   * 
   * @param deleteSpecialServiceRequestsFromOrderRequest 
   *          DeleteSpecialServiceRequestsFromOrderRequest contains all parameters
   *          to invoke the operation.
   * 
   * 
   */
  public void deleteSpecialServiceRequestsFromOrder(
      DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest)
      throws ApiException {
    this.deleteSpecialServiceRequestsFromOrderWithHttpInfo(
        deleteSpecialServiceRequestsFromOrderRequest);
  }

  /**
   * 
   * Delete Special Service Requests linked to an order
   * 
   * @param deleteSpecialServiceRequestsFromOrderRequest 
   *          DeleteSpecialServiceRequestsFromOrderRequest contains all parameters
   *          to invoke the operation.
   * @param callback
   *          The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   *           If fail to process the API call
   * 
   * 
   */

  public kl.e_2 deleteSpecialServiceRequestsFromOrderAsync(
      DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest,
      final ApiCallback<Void> callback) throws ApiException {
    kl.e_2 call =
        this.deleteSpecialServiceRequestsFromOrderValidateBeforeCall(
            deleteSpecialServiceRequestsFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, this.replyPlugins, ApiProvider.DAPI,
        "deleteSpecialServiceRequestsFromOrder");
    return call;
  }

  /**
   * 
   * 
   * @param request DeleteSpecialServiceRequestsFromOrderRequest contains all
   *               parameters to invoke the operation.
   * 
   * 
   */

  public kl.e_2 deleteSpecialServiceRequestsFromOrderCall(
      DeleteSpecialServiceRequestsFromOrderRequest request,
      CallContext callContext, CallOptions callOptions) {
    // Only the order id goes in the path. The request ids travel as a csv query value.
    String path = "/purchase/orders/{orderId}/special-service-requests".replaceAll("\\{orderId\\}",
        apiClient.escapeString(request.getOrderId().toString()));
    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionParams = new ArrayList<QueryPair>();

    if (request.getLastName() != null) {
      queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
    }
    // For example, ids 1 and 2 become specialServiceRequestIds=1,2 in a single parameter.
    if (request.getSpecialServiceRequestIds() != null) {
      collectionParams.addAll(apiClient.parameterToPairs("csv", "specialServiceRequestIds",
          request.getSpecialServiceRequestIds()));
    }
    if (request.getLang() != null) {
      queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
    }

    Map<String, String> headers = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

    final String[] accepts = {"application/json"};
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) {
      headers.put("Accept", accept);
    }

    final String[] contentTypes = {"application/json"};
    headers.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

    String baseUrl = DxApi.DAPI_BASE_URL;
    Object body = null;
    // Plugins are merged by the same rules as in deleteServicesFromOrderCall.
    if (this.requestPlugins != null) {
      PluginRequest pluginRequest = new PluginRequest();
      pluginRequest.setRequestParamsFromPair(queryParams);
      pluginRequest.addPairsToCollectionParamsList(collectionParams);
      pluginRequest.setBody(body);
      pluginRequest.setBaseUrl(baseUrl);
      pluginRequest.setPath(path);

      for (RequestPlugin requestPlugin : this.requestPlugins) {
        pluginRequest =
            (PluginRequest) requestPlugin.load().transform(pluginRequest);
      }

      if (!pluginRequest.headerParams.isEmpty()) {
        headers = pluginRequest.headerParams;
      }

      if (!pluginRequest.requestParamsMap.isEmpty()) {
        queryParams = pluginRequest.getRequestParams();
      }

      if (!pluginRequest.requestParamsList.isEmpty()) {
        collectionParams.clear();
        for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList()
            .entrySet()) {
          collectionParams.addAll(
              apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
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

    final String[] authNames = new String[] {};
    return apiClient.buildCall(path, "DELETE", queryParams, collectionParams, body, headers,
        formParams, authNames, baseUrl);
  }

  public ApiResponse<Void> deleteSpecialServiceRequestsFromOrderWithHttpInfo(
      DeleteSpecialServiceRequestsFromOrderRequest request) throws ApiException {
    kl.e_2 call =
        this.deleteSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
    return apiClient.execute(call, this.replyPlugins, ApiProvider.DAPI,
        "deleteSpecialServiceRequestsFromOrder");
  }

  /**
   * 
   * 
   * @param exchangeHotelsInOrderRequest 
   *          ExchangeHotelsInOrderRequest contains all parameters to invoke
   *          the operation.
   * @return ExchangeHotelsInOrderResponse
   * @throws ApiException
   *           If fail to call the API
   * 
   * 
   */
  public ExchangeHotelsInOrderResponse exchangeHotelsInOrder(
      ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest) throws ApiException {
    // Only the response data is returned. Status and headers stay available through
    // exchangeHotelsInOrderWithHttpInfo.
    ApiResponse<ExchangeHotelsInOrderResponse> resp =
        this.exchangeHotelsInOrderWithHttpInfo(exchangeHotelsInOrderRequest);
    return resp.getData();
  }

  /**
   * 
   * Exchange hotels in an existing order
   * 
   * @param exchangeHotelsInOrderRequest 
   *          ExchangeHotelsInOrderRequest contains all parameters to invoke
   *          the operation.
   * @param callback
   *          The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException
   *           If fail to process the API call
   * 
   * 
   */

  public kl.e_2 exchangeHotelsInOrderAsync(
      ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest,
      final ApiCallback<ExchangeHotelsInOrderResponse> callback) throws ApiException {
    kl.e_2 call =
        this.exchangeHotelsInOrderValidateBeforeCall(exchangeHotelsInOrderRequest, null, null);
    // The anonymous TypeToken subclass keeps the generic response type at runtime, which type
    // erasure would otherwise lose. The client needs that type to deserialize the reply for the
    // callback.
    Type localVarReturnType = new TypeToken<ExchangeHotelsInOrderResponse>() {
    }.getType();
    // Unlike the Void operations, this one passes the return type so the reply body can be parsed.
    apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI,
        "exchangeHotelsInOrder");
    // Returned as soon as the call is scheduled. The result arrives only through the callback.
    return call;
  }
}
