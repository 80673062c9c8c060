package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.DxApi;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.invoker.QueryPair;
import com.dalrotia.dxapi.plugins.PluginRequest;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.model.DeleteSeatFromOrderRequest;
import api.model.DeleteSeatsFromOrderRequest;
import api.model.DeleteServiceFromOrderRequest;
import api.model.DeleteServicesFromOrderRequest;
import api.model.DeleteRemarkRequest;
import api.model.DeleteRemarksFromOrderRequest;

/**
 * Calls on the purchase order endpoints.
 */
public class PurchaseOrderApi {
  private ApiClient apiClient;
  /**
   * A null list skips the plugin step entirely, while an empty list still runs it and takes the
   * query and collection values back from the rebuilt PluginRequest.
   */
  private List<RequestPlugin> requestPlugins;
  /**
   * Handed to every execute and executeAsync call below, so each reply passes through these
   * plugins.
   */
  private List<ReplyPlugin> replyPlugins;

  /**
   * Build call for deleteRemarkFromOrder
   * @param deleteRemarkFromOrderRequest deleteRemarkFromOrderRequest (required)
   * @return Call to execute
   */
  public kl.e_2 deleteRemarkFromOrderCall(DeleteRemarkRequest deleteRemarkFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
    // A null orderId or remarkId throws NullPointerException here through toString, before any
    // request is built.
    String path = "/purchase/orders/{orderId}/remarks/{remarkId}"
      .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(deleteRemarkFromOrderRequest.getOrderId().toString()))
      .replaceAll("\\{" + "remarkId" + "\\}",apiClient.escapeString(deleteRemarkFromOrderRequest.getRemarkId().toString()));
        

    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
    // Optional query values are sent only when non-null, so a null lastName or lang leaves the key
    // out of the URL.
    if (deleteRemarkFromOrderRequest.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", deleteRemarkFromOrderRequest.getLastName()));
    if (deleteRemarkFromOrderRequest.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", deleteRemarkFromOrderRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

  
    final String[] accepts = {
      "application/json"
    };
    // Accept is set only when a value is selected, but Content-Type below is put unconditionally,
    // even though this DELETE normally carries no body.
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);
// Defaults for the call; the plugin block below may override the base URL, path and body.
String baseURL = DxApi.DAPI_BASE_URL;
List<RequestPlugin> listRq = this.requestPlugins;
Object body = null;
if (listRq != null) {
PluginRequest pluginRequest = new PluginRequest();
// Plugins see the query and collection pairs already gathered above, and the path with its
// placeholders already filled in.
pluginRequest.setRequestParamsFromPair(queryParams);
pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
// The body starts null for this DELETE; only a plugin can supply one.
pluginRequest.setBody(null);
pluginRequest.setBaseUrl(baseURL);
pluginRequest.setPath(path);
// Plugins run in list order and each receives the previous plugin's output, so reordering the list
// can change the final request.
for(RequestPlugin plugin: this.requestPlugins) {
  pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
}
// A non-empty header map from the plugins replaces the whole local map, dropping Accept and
// Content-Type unless a plugin sets them again. An empty map keeps the local headers, so plugins
// cannot clear every header.
if(!pluginRequest.headerParams.isEmpty()) {
  headerParams = pluginRequest.headerParams;
}
// Query params are replaced only when the plugin map is non-empty, so a plugin cannot strip every
// query param this way.
if(!pluginRequest.requestParamsMap.isEmpty()) {
  queryParams = pluginRequest.getRequestParams();
}
// Collection params are rebuilt from the plugin lists, and each key's values are joined in csv
// form again, whatever format they were first built with.
if(!pluginRequest.requestParamsList.isEmpty()) {
  collectionQueryParams.clear();
  for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
    collectionQueryParams.addAll(
      apiClient.parameterToPairs("csv",
      entry.getKey(),
      entry.getValue()));
  }

}
// A null body from the plugins keeps the request bodiless.
if(pluginRequest.getBody() != null) {
  body = pluginRequest.getBody();
} 
// A null base URL or path keeps the defaults. A path returned here is used as given, with no
// further placeholder filling or escaping.
if(pluginRequest.getBaseUrl() !=null) {
  baseURL = pluginRequest.getBaseUrl();
}
if(pluginRequest.getPath() !=null) {
  path = pluginRequest.getPath();
}
      }
    // No auth scheme names are passed, so buildCall gets none for this endpoint.
    String[] authNames = new String[] {  };
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseURL);
  }

  /**
   * Delete Remark
   * 
   * @param deleteRemarkFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<Void> deleteRemarkFromOrderWithHttpInfo(DeleteRemarkRequest deleteRemarkFromOrderRequest) throws ApiException {
    // The context and options are passed as null on this path.
    kl.e_2 call = deleteRemarkFromOrderValidateBeforeCall(deleteRemarkFromOrderRequest, null, null);
    // The operation name and provider go to execute together with the reply plugins, so the reply
    // is handled under this operation.
    return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteRemarkFromOrder");
  }

  /**
   * Delete Remarks
   * 
   * @param deleteRemarksFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public void deleteRemarksFromOrder(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest) throws ApiException {
    // The ApiResponse is discarded; failures still surface as ApiException.
    deleteRemarksFromOrderWithHttpInfo(deleteRemarksFromOrderRequest);
  }

  /**
   * Delete Remarks (asynchronously)
   * 
   * @param deleteRemarksFromOrderRequest (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public kl.e_2 deleteRemarksFromOrderAsync(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    // The call is built and checked before it is queued, so a failure there is thrown here rather
    // than passed to the callback.
    kl.e_2 call = deleteRemarksFromOrderValidateBeforeCall(deleteRemarksFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteRemarksFromOrder");
    // The call returned is the same one queued for execution, so the caller holds the request in
    // flight.
    return call;
  }

  /**
   * Build call for deleteRemarksFromOrder
   * @param deleteRemarksFromOrderRequest deleteRemarksFromOrderRequest (required)
   * @return Call to execute
   */
  public kl.e_2 deleteRemarksFromOrderCall(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
    // A null orderId throws NullPointerException here. The request has no remark id in the path;
    // the ids go in the query instead.
    String path = "/purchase/orders/{orderId}/remarks"
      .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(deleteRemarksFromOrderRequest.getOrderId().toString()));
        

    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
    if (deleteRemarksFromOrderRequest.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", deleteRemarksFromOrderRequest.getLastName()));
    // Remark ids go as one csv collection pair, so ids 1 and 2 become remarkIds=1,2. A null list
    // omits the key.
    if (deleteRemarksFromOrderRequest.getRemarkIds() != null)
      collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "remarkIds", deleteRemarksFromOrderRequest.getRemarkIds()));
    if (deleteRemarksFromOrderRequest.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", deleteRemarksFromOrderRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

  
    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);
String baseURL = DxApi.DAPI_BASE_URL;
List<RequestPlugin> listRq = this.requestPlugins;
Object body = null;
// The plugin step here follows the same override rules as in deleteRemarkFromOrderCall.
if (listRq != null) {
PluginRequest pluginRequest = new PluginRequest();
pluginRequest.setRequestParamsFromPair(queryParams);
pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
pluginRequest.setBody(null);
pluginRequest.setBaseUrl(baseURL);
pluginRequest.setPath(path);
for(RequestPlugin plugin: this.requestPlugins) {
  pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
}
if(!pluginRequest.headerParams.isEmpty()) {
  headerParams = pluginRequest.headerParams;
}
if(!pluginRequest.requestParamsMap.isEmpty()) {
  queryParams = pluginRequest.getRequestParams();
}
if(!pluginRequest.requestParamsList.isEmpty()) {
  collectionQueryParams.clear();
  for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
    collectionQueryParams.addAll(
      apiClient.parameterToPairs("csv",
      entry.getKey(),
      entry.getValue()));
  }

}
if(pluginRequest.getBody() != null) {
  body = pluginRequest.getBody();
} 
if(pluginRequest.getBaseUrl() !=null) {
  baseURL = pluginRequest.getBaseUrl();
}
if(pluginRequest.getPath() !=null) {
  path = pluginRequest.getPath();
}
      }
    String[] authNames = new String[] {  };
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseURL);
  }

  /**
   * Delete Remarks
   * 
   * @param deleteRemarksFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<Void> deleteRemarksFromOrderWithHttpInfo(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest) throws ApiException {
    kl.e_2 call = deleteRemarksFromOrderValidateBeforeCall(deleteRemarksFromOrderRequest, null, null);
    return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteRemarksFromOrder");
  }

  /**
   * Delete Seat
   * 
   * @param deleteSeatFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public void deleteSeatFromOrder(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest) throws ApiException {
    deleteSeatFromOrderWithHttpInfo(deleteSeatFromOrderRequest);
  }

  /**
   * Delete Seat (asynchronously)
   * 
   * @param deleteSeatFromOrderRequest (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public kl.e_2 deleteSeatFromOrderAsync(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    kl.e_2 call = deleteSeatFromOrderValidateBeforeCall(deleteSeatFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteSeatFromOrder");
    return call;
  }

  /**
   * Build call for deleteSeatFromOrder
   * @param deleteSeatFromOrderRequest deleteSeatFromOrderRequest (required)
   * @return Call to execute
   */
  public kl.e_2 deleteSeatFromOrderCall(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
    // A null orderId or seatId throws NullPointerException here.
    String path = "/purchase/orders/{orderId}/seats/{seatId}"
      .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(deleteSeatFromOrderRequest.getOrderId().toString()))
      .replaceAll("\\{" + "seatId" + "\\}",apiClient.escapeString(deleteSeatFromOrderRequest.getSeatId().toString()));
        

    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
    // firstName is sent only when non-null, alongside the optional lastName and lang.
    if (deleteSeatFromOrderRequest.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", deleteSeatFromOrderRequest.getLastName()));
    if (deleteSeatFromOrderRequest.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", deleteSeatFromOrderRequest.getFirstName()));
    if (deleteSeatFromOrderRequest.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", deleteSeatFromOrderRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

  
    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);
String baseURL = DxApi.DAPI_BASE_URL;
List<RequestPlugin> listRq = this.requestPlugins;
Object body = null;
if (listRq != null) {
PluginRequest pluginRequest = new PluginRequest();
pluginRequest.setRequestParamsFromPair(queryParams);
pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
pluginRequest.setBody(null);
pluginRequest.setBaseUrl(baseURL);
pluginRequest.setPath(path);
for(RequestPlugin plugin: this.requestPlugins) {
  pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
}
if(!pluginRequest.headerParams.isEmpty()) {
  headerParams = pluginRequest.headerParams;
}
if(!pluginRequest.requestParamsMap.isEmpty()) {
  queryParams = pluginRequest.getRequestParams();
}
if(!pluginRequest.requestParamsList.isEmpty()) {
  collectionQueryParams.clear();
  for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
    collectionQueryParams.addAll(
      apiClient.parameterToPairs("csv",
      entry.getKey(),
      entry.getValue()));
  }

}
if(pluginRequest.getBody() != null) {
  body = pluginRequest.getBody();
} 
if(pluginRequest.getBaseUrl() !=null) {
  baseURL = pluginRequest.getBaseUrl();
}
if(pluginRequest.getPath() !=null) {
  path = pluginRequest.getPath();
}
      }
    String[] authNames = new String[] {  };
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseURL);
  }

  /**
   * Delete Seat
   * 
   * @param deleteSeatFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<Void> deleteSeatFromOrderWithHttpInfo(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest) throws ApiException {
    kl.e_2 call = deleteSeatFromOrderValidateBeforeCall(deleteSeatFromOrderRequest, null, null);
    return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteSeatFromOrder");
  }

  /**
   * Delete Seats
   * 
   * @param deleteSeatsFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public void deleteSeatsFromOrder(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest) throws ApiException {
    deleteSeatsFromOrderWithHttpInfo(deleteSeatsFromOrderRequest);
  }

  /**
   * Delete Seats (asynchronously)
   * 
   * @param deleteSeatsFromOrderRequest (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public kl.e_2 deleteSeatsFromOrderAsync(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    kl.e_2 call = deleteSeatsFromOrderValidateBeforeCall(deleteSeatsFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteSeatsFromOrder");
    return call;
  }

  /**
   * Build call for deleteSeatsFromOrder
   * @param deleteSeatsFromOrderRequest deleteSeatsFromOrderRequest (required)
   * @return Call to execute
   */
  public kl.e_2 deleteSeatsFromOrderCall(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
    // A null orderId throws NullPointerException here. The seat ids go in the query, not the path.
    String path = "/purchase/orders/{orderId}/seats"
      .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(deleteSeatsFromOrderRequest.getOrderId().toString()));
        

    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
    if (deleteSeatsFromOrderRequest.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", deleteSeatsFromOrderRequest.getLastName()));
    if (deleteSeatsFromOrderRequest.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", deleteSeatsFromOrderRequest.getFirstName()));
    // Seat ids go as one csv collection pair, so seats 3 and 4 become seatIds=3,4. A null list
    // omits the key.
    if (deleteSeatsFromOrderRequest.getSeatIds() != null)
      collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "seatIds", deleteSeatsFromOrderRequest.getSeatIds()));
    if (deleteSeatsFromOrderRequest.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", deleteSeatsFromOrderRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

  
    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);
String baseURL = DxApi.DAPI_BASE_URL;
List<RequestPlugin> listRq = this.requestPlugins;
Object body = null;
// The plugin step here follows the same override rules as in deleteRemarkFromOrderCall.
if (listRq != null) {
PluginRequest pluginRequest = new PluginRequest();
pluginRequest.setRequestParamsFromPair(queryParams);
pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
pluginRequest.setBody(null);
pluginRequest.setBaseUrl(baseURL);
pluginRequest.setPath(path);
for(RequestPlugin plugin: this.requestPlugins) {
  pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
}
if(!pluginRequest.headerParams.isEmpty()) {
  headerParams = pluginRequest.headerParams;
}
if(!pluginRequest.requestParamsMap.isEmpty()) {
  queryParams = pluginRequest.getRequestParams();
}
if(!pluginRequest.requestParamsList.isEmpty()) {
  collectionQueryParams.clear();
  for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
    collectionQueryParams.addAll(
      apiClient.parameterToPairs("csv",
      entry.getKey(),
      entry.getValue()));
  }

}
if(pluginRequest.getBody() != null) {
  body = pluginRequest.getBody();
} 
if(pluginRequest.getBaseUrl() !=null) {
  baseURL = pluginRequest.getBaseUrl();
}
if(pluginRequest.getPath() !=null) {
  path = pluginRequest.getPath();
}
      }
    String[] authNames = new String[] {  };
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseURL);
  }

  /**
   * Delete Seats
   * 
   * @param deleteSeatsFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<Void> deleteSeatsFromOrderWithHttpInfo(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest) throws ApiException {
    kl.e_2 call = deleteSeatsFromOrderValidateBeforeCall(deleteSeatsFromOrderRequest, null, null);
    return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteSeatsFromOrder");
  }

  /**
   * Delete Service
   * 
   * @param deleteServiceFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public void deleteServiceFromOrder(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest) throws ApiException {
    deleteServiceFromOrderWithHttpInfo(deleteServiceFromOrderRequest);
  }

  /**
   * Delete Service (asynchronously)
   * 
   * @param deleteServiceFromOrderRequest (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public kl.e_2 deleteServiceFromOrderAsync(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    kl.e_2 call = deleteServiceFromOrderValidateBeforeCall(deleteServiceFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteServiceFromOrder");
    return call;
  }

  /**
   * Build call for deleteServiceFromOrder
   * @param deleteServiceFromOrderRequest deleteServiceFromOrderRequest (required)
   * @return Call to execute
   */
  public kl.e_2 deleteServiceFromOrderCall(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
    // A null orderId or serviceId throws NullPointerException here.
    String path = "/purchase/orders/{orderId}/services/{serviceId}"
      .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(deleteServiceFromOrderRequest.getOrderId().toString()))
      .replaceAll("\\{" + "serviceId" + "\\}",apiClient.escapeString(deleteServiceFromOrderRequest.getServiceId().toString()));
        

    List<QueryPair> queryParams = new ArrayList<QueryPair>();
    List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
    if (deleteServiceFromOrderRequest.getLastName() != null)
      queryParams.addAll(apiClient.parameterToPair("lastName", deleteServiceFromOrderRequest.getLastName()));
    if (deleteServiceFromOrderRequest.getFirstName() != null)
      queryParams.addAll(apiClient.parameterToPair("firstName", deleteServiceFromOrderRequest.getFirstName()));
    if (deleteServiceFromOrderRequest.getLang() != null)
      queryParams.addAll(apiClient.parameterToPair("lang", deleteServiceFromOrderRequest.getLang()));

    Map<String, String> headerParams = new HashMap<String, String>();
    Map<String, Object> formParams = new HashMap<String, Object>();

  
    final String[] accepts = {
      "application/json"
    };
    final String accept = apiClient.selectHeaderAccept(accepts);
    if (accept != null) headerParams.put("Accept", accept);

    final String[] contentTypes = {
      "application/json"
    };
    final String contentType = apiClient.selectHeaderContentType(contentTypes);
    headerParams.put("Content-Type", contentType);
String baseURL = DxApi.DAPI_BASE_URL;
List<RequestPlugin> listRq = this.requestPlugins;
Object body = null;
// The plugin step here follows the same override rules as in deleteRemarkFromOrderCall.
if (listRq != null) {
PluginRequest pluginRequest = new PluginRequest();
pluginRequest.setRequestParamsFromPair(queryParams);
pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
pluginRequest.setBody(null);
pluginRequest.setBaseUrl(baseURL);
pluginRequest.setPath(path);
for(RequestPlugin plugin: this.requestPlugins) {
  pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
}
if(!pluginRequest.headerParams.isEmpty()) {
  headerParams = pluginRequest.headerParams;
}
if(!pluginRequest.requestParamsMap.isEmpty()) {
  queryParams = pluginRequest.getRequestParams();
}
if(!pluginRequest.requestParamsList.isEmpty()) {
  collectionQueryParams.clear();
  for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
    collectionQueryParams.addAll(
      apiClient.parameterToPairs("csv",
      entry.getKey(),
      entry.getValue()));
  }

}
if(pluginRequest.getBody() != null) {
  body = pluginRequest.getBody();
} 
if(pluginRequest.getBaseUrl() !=null) {
  baseURL = pluginRequest.getBaseUrl();
}
if(pluginRequest.getPath() !=null) {
  path = pluginRequest.getPath();
}
      }
    String[] authNames = new String[] {  };
    return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseURL);
  }

  /**
   * Delete Service
   * 
   * @param deleteServiceFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public ApiResponse<Void> deleteServiceFromOrderWithHttpInfo(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest) throws ApiException {
    kl.e_2 call = deleteServiceFromOrderValidateBeforeCall(deleteServiceFromOrderRequest, null, null);
    return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteServiceFromOrder");
  }

  /**
   * Delete Services
   * 
   * @param deleteServicesFromOrderRequest (required)
   * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
   */
  public void deleteServicesFromOrder(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest) throws ApiException {
    // The ApiResponse is discarded; failures still surface as ApiException.
    deleteServicesFromOrderWithHttpInfo(deleteServicesFromOrderRequest);
  }

  /**
   * Delete Services (asynchronously)
   * 
   * @param deleteServicesFromOrderRequest (required)
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   */
  public kl.e_2 deleteServicesFromOrderAsync(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    // The call is built and checked before it is queued, so a failure there is thrown here rather
    // than passed to the callback.
    kl.e_2 call = deleteServicesFromOrderValidateBeforeCall(deleteServicesFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteServicesFromOrder");
    return call;
  }
}
