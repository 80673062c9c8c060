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
import api.model.AddSeatsToOrderReply;
import api.model.AddSpecialKeywordsToOrderReply;
import api.model.AddServicesToOrderReply;
import api.model.AirBoundExchangesConfirmationReply;
import api.model.AddRemarksToOrderReply;
import api.model.AddSpecialServiceRequestsToOrderReply;
import api.model.AddRemarksToOrderRequest;
import api.model.AddSeatsToOrderRequest;
import api.model.AddServicesToOrderRequest;
import api.model.AddSpecialKeywordsToOrderRequest;
import api.model.AddSpecialServiceRequestsToOrderRequest;
import api.model.AirBoundExchangesConfirmationRequest;

/**
 * Operations on purchase orders: adding remarks, seats, services, special keywords and special
 * service requests, and confirming air bound exchanges.
 */
public class PurchaseOrderApi {
  /**
   * The apiClient builds every call and executes it, both synchronously and asynchronously.
   */
  private ApiClient apiClient;
  /**
   * When requestPlugins is null, each builder skips the plugin stage. Otherwise each plugin
   * transforms the request in list order.
   */
  private List<RequestPlugin> requestPlugins;
  /**
   * The reply plugins are passed with every execute and executeAsync call made by this class.
   */
  private List<ReplyPlugin> replyPlugins;


  /**
   * Add remarks to an order (asynchronously)
   * @param request Add remarks to an order request object
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call
   */
  public kl.e_2 addRemarksToOrderAsync(AddRemarksToOrderRequest request, final ApiCallback<AddRemarksToOrderReply> callback) throws ApiException {
    // Both the call context and the options are passed as null. The call is fully built, with
    // plugins applied, before executeAsync runs. The same call object is returned to the caller.
    kl.e_2 call = addRemarksToOrderValidateBeforeCall(request, null, null);
    // The anonymous TypeToken subclass keeps the generic reply type available at runtime, so Gson
    // can deserialize the response into AddRemarksToOrderReply.
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddRemarksToOrderReply>(){}.getType();
    // The reply plugins, ApiProvider.DAPI and the operation name go with the call. The synchronous
    // variant passes the same name, "addRemarksToOrder".
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "addRemarksToOrder");
    return call;
  }
  /**
   * Build call for addRemarksToOrder
   * @param request Add remarks to an order request object
   * @param callContext call context
   * @param callOpts call options
   * @return Call to execute
   */
  public kl.e_2 addRemarksToOrderCall(AddRemarksToOrderRequest request, CallContext callContext, CallOptions callOpts) {
    // The body is read before the plugins run, and they may replace it. getOrderId() must be
    // non-null, because the path below calls toString() on it and would throw
    // NullPointerException.
    Object localVarPostBody = request.getPostRemarksBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/remarks"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    // Query parameters are added only for non-null fields, in the order written here. The
    // collection list stays empty unless a plugin supplies collection parameters.
    List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
    List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        if (request.getLang() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    // Accept is added only when selectHeaderAccept returns a value. Content-Type below is put
    // without that check.
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
    if (localVarAccept != null) {
    	localVarHeaderParams.put("Accept", localVarAccept);
    }

    final String[] localVarContentTypes = {
      "application/json"
    };
    // Content-Type is stored whatever selectHeaderContentType returns. A plugin header map can
    // still replace it.
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
    localVarHeaderParams.put("Content-Type", localVarContentType);

    // This is the default base URL. Only the plugin stage can change it for this call.
    String localVarBaseURL = DxApi.DAPI_BASE_URL;
    // A null plugin list skips this stage entirely, and the request goes out with exactly the
    // headers, parameters, body, base URL and path built above.
    if (requestPlugins != null) 		
    {
        // create the plugin data object
    	PluginRequest pluginRequest = new PluginRequest();
    	// The plugins start from the parameters, body, base URL and path already built. The path
    	// they see has the escaped order id substituted in.
    	pluginRequest.setRequestParamsFromPair(localVarQueryParams);
    	pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
    	pluginRequest.setBody(localVarPostBody);
    	pluginRequest.setBaseUrl(localVarBaseURL);
    	pluginRequest.setPath(localVarPath);
    			
	    // Plugins run in list order, and each one receives the previous plugin's output, so a
	    // later plugin can overwrite an earlier one's change. The cast requires transform to
	    // return a PluginRequest. Anything else throws ClassCastException here, and no call is
	    // built.
	    for (RequestPlugin plugin : requestPlugins) {
			// update the base parameters
			pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
	    }
	    // Plugin headers replace the whole header map rather than merging into it. The Accept and
	    // Content-Type headers set above survive only if the plugins' output still carries them.
	    // An empty plugin header map keeps the headers built here, so plugins cannot strip every
	    // header.
	    if (!pluginRequest.headerParams.isEmpty())
	    	localVarHeaderParams = pluginRequest.headerParams;
	    
	    // Query parameters follow the same rule. A non-empty plugin map replaces lang and lastName
	    // entirely, and an empty one leaves the list built above untouched, so plugins cannot
	    // remove all query parameters.
	    if (!pluginRequest.requestParamsMap.isEmpty())
	    	localVarQueryParams = pluginRequest.getRequestParams();
	    
	    if (!pluginRequest.requestParamsList.isEmpty())
	    {
	    	// The list is cleared before rebuilding so entries from before the plugins are not
	    	// sent twice. Each key is then rebuilt with its full value list in the "csv"
	    	// collection format.
	    	localVarCollectionQueryParams.clear();
	    	for (Map.Entry<String, List<String>> mapEntry : pluginRequest.getRequestParamsList().entrySet())
	    		localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", mapEntry.getKey(), mapEntry.getValue()));
	    } 
	    
	    // A null body, base URL or path from the plugins keeps the value built here, so plugins
	    // can change these but never clear them. A plugin path is used exactly as returned,
	    // because the orderId substitution has already run.
	    if (pluginRequest.getBody() != null)
	    	localVarPostBody = pluginRequest.getBody();
	    if (pluginRequest.getBaseUrl() != null)
	    	localVarBaseURL = pluginRequest.getBaseUrl();
	    if (pluginRequest.getPath() != null)
	    	localVarPath = pluginRequest.getPath();
    }

    // No auth names are passed for this operation. In this class only the seats and services
    // builders pass "basicAuth".
    String[] localVarAuthNames = new String[] {  };
    // Form parameters are always empty here, since the request data travels in the JSON body and
    // the query string.
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBaseURL);
  }


  /**
   * Add remarks to an order
   * @param request Add remarks to an order request object
   * @return ApiResponse&lt;AddRemarksToOrderReply&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<AddRemarksToOrderReply> addRemarksToOrderWithHttpInfo(AddRemarksToOrderRequest request) throws ApiException {
    // This is the synchronous path. It uses the same validated call and reply plugins as the async
    // variant, with null context and options.
    kl.e_2 call = addRemarksToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddRemarksToOrderReply>(){}.getType();
    // execute returns the full ApiResponse, so callers that need more than the body use this
    // method rather than the plain one.
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addRemarksToOrder");
  }

  /**
   * Add customer seats to an order
   * @param request Add customer seats to an order request object
   * @return AddSeatsToOrderReply
   * @throws ApiException if fails to make API call
   */
  public AddSeatsToOrderReply addSeatsToOrder(AddSeatsToOrderRequest request) throws ApiException {
    // Only the deserialized body is returned here. Callers who need the full response should use
    // addSeatsToOrderWithHttpInfo.
    ApiResponse<AddSeatsToOrderReply> resp = addSeatsToOrderWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Add customer seats to an order (asynchronously)
   * @param request Add customer seats to an order request object
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call
   */
  public kl.e_2 addSeatsToOrderAsync(AddSeatsToOrderRequest request, final ApiCallback<AddSeatsToOrderReply> callback) throws ApiException {
    // Both the call context and the options are passed as null here too. The returned call is the
    // one already handed to executeAsync.
    kl.e_2 call = addSeatsToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSeatsToOrderReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "addSeatsToOrder");
    return call;
  }
  /**
   * Build call for addSeatsToOrder
   * @param request Add customer seats to an order request object
   * @param callContext call context
   * @param callOpts call options
   * @return Call to execute
   */
  public kl.e_2 addSeatsToOrderCall(AddSeatsToOrderRequest request, CallContext callContext, CallOptions callOpts) {
    // The seats body is taken before the plugins run, and getOrderId() must be non-null for the
    // path below.
    Object localVarPostBody = request.getPostOrderSeatsBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/seats"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
    List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // For seats, the query parameters are added in the order lastName, firstName, lang. Each
        // is skipped when null.
        if (request.getLastName() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        if (request.getLang() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

    String localVarBaseURL = DxApi.DAPI_BASE_URL;
    if (requestPlugins != null) 		
    {
        // create the plugin data object
    	PluginRequest pluginRequest = new PluginRequest();
    	pluginRequest.setRequestParamsFromPair(localVarQueryParams);
    	pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
    	pluginRequest.setBody(localVarPostBody);
    	pluginRequest.setBaseUrl(localVarBaseURL);
    	pluginRequest.setPath(localVarPath);
    			
	    for (RequestPlugin plugin : requestPlugins) {
			// update the base parameters
			pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
	    }
	    if (!pluginRequest.headerParams.isEmpty())
	    	localVarHeaderParams = pluginRequest.headerParams;
	    
	    if (!pluginRequest.requestParamsMap.isEmpty())
	    	localVarQueryParams = pluginRequest.getRequestParams();
	    
	    if (!pluginRequest.requestParamsList.isEmpty())
	    {
	    	localVarCollectionQueryParams.clear();
	    	for (Map.Entry<String, List<String>> mapEntry : pluginRequest.getRequestParamsList().entrySet())
	    		localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", mapEntry.getKey(), mapEntry.getValue()));
	    } 
	    
	    if (pluginRequest.getBody() != null)
	    	localVarPostBody = pluginRequest.getBody();
	    if (pluginRequest.getBaseUrl() != null)
	    	localVarBaseURL = pluginRequest.getBaseUrl();
	    if (pluginRequest.getPath() != null)
	    	localVarPath = pluginRequest.getPath();
    }

    // Unlike remarks, special keywords and special service requests, this operation passes
    // "basicAuth" to buildCall.
    String[] localVarAuthNames = new String[] { "basicAuth" };
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBaseURL);
  }


  /**
   * Add customer seats to an order
   * @param request Add customer seats to an order request object
   * @return ApiResponse&lt;AddSeatsToOrderReply&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<AddSeatsToOrderReply> addSeatsToOrderWithHttpInfo(AddSeatsToOrderRequest request) throws ApiException {
    kl.e_2 call = addSeatsToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSeatsToOrderReply>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addSeatsToOrder");
  }

  /**
   * Add services to an order
   * @param request Add services to an order request object
   * @return AddServicesToOrderReply
   * @throws ApiException if fails to make API call
   */
  public AddServicesToOrderReply addServicesToOrder(AddServicesToOrderRequest request) throws ApiException {
    ApiResponse<AddServicesToOrderReply> resp = addServicesToOrderWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Add services to an order (asynchronously)
   * @param request Add services to an order request object
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call
   */
  public kl.e_2 addServicesToOrderAsync(AddServicesToOrderRequest request, final ApiCallback<AddServicesToOrderReply> callback) throws ApiException {
    kl.e_2 call = addServicesToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddServicesToOrderReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "addServicesToOrder");
    return call;
  }
  /**
   * Build call for addServicesToOrder
   * @param request Add services to an order request object
   * @param callContext call context
   * @param callOpts call options
   * @return Call to execute
   */
  public kl.e_2 addServicesToOrderCall(AddServicesToOrderRequest request, CallContext callContext, CallOptions callOpts) {
    // The services body is taken before the plugins run, and getOrderId() must be non-null for the
    // path below.
    Object localVarPostBody = request.getPostOrderServicesBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/services"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
    List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Services use the same parameter set and order as seats: lastName, firstName, lang.
        if (request.getLastName() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        if (request.getLang() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

    String localVarBaseURL = DxApi.DAPI_BASE_URL;
    if (requestPlugins != null) 		
    {
        // create the plugin data object
    	PluginRequest pluginRequest = new PluginRequest();
    	pluginRequest.setRequestParamsFromPair(localVarQueryParams);
    	pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
    	pluginRequest.setBody(localVarPostBody);
    	pluginRequest.setBaseUrl(localVarBaseURL);
    	pluginRequest.setPath(localVarPath);
    			
	    for (RequestPlugin plugin : requestPlugins) {
			// update the base parameters
			pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
	    }
	    if (!pluginRequest.headerParams.isEmpty())
	    	localVarHeaderParams = pluginRequest.headerParams;
	    
	    if (!pluginRequest.requestParamsMap.isEmpty())
	    	localVarQueryParams = pluginRequest.getRequestParams();
	    
	    if (!pluginRequest.requestParamsList.isEmpty())
	    {
	    	localVarCollectionQueryParams.clear();
	    	for (Map.Entry<String, List<String>> mapEntry : pluginRequest.getRequestParamsList().entrySet())
	    		localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", mapEntry.getKey(), mapEntry.getValue()));
	    } 
	    
	    if (pluginRequest.getBody() != null)
	    	localVarPostBody = pluginRequest.getBody();
	    if (pluginRequest.getBaseUrl() != null)
	    	localVarBaseURL = pluginRequest.getBaseUrl();
	    if (pluginRequest.getPath() != null)
	    	localVarPath = pluginRequest.getPath();
    }

    // Like seats, this operation passes "basicAuth"; the remarks, keyword and special service
    // request builders pass none.
    String[] localVarAuthNames = new String[] { "basicAuth" };
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBaseURL);
  }


  /**
   * Add services to an order
   * @param request Add services to an order request object
   * @return ApiResponse&lt;AddServicesToOrderReply&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<AddServicesToOrderReply> addServicesToOrderWithHttpInfo(AddServicesToOrderRequest request) throws ApiException {
    kl.e_2 call = addServicesToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddServicesToOrderReply>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addServicesToOrder");
  }

  /**
   * Add Special keywords to an order
   * @param request Add special keyword to an order request object
   * @return AddSpecialKeywordsToOrderReply
   * @throws ApiException if fails to make API call
   */
  public AddSpecialKeywordsToOrderReply addSpecialKeywordsToOrder(AddSpecialKeywordsToOrderRequest request) throws ApiException {
    ApiResponse<AddSpecialKeywordsToOrderReply> resp = addSpecialKeywordsToOrderWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Add Special keywords to an order (asynchronously)
   * @param request Add special keyword to an order request object
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call
   */
  public kl.e_2 addSpecialKeywordsToOrderAsync(AddSpecialKeywordsToOrderRequest request, final ApiCallback<AddSpecialKeywordsToOrderReply> callback) throws ApiException {
    kl.e_2 call = addSpecialKeywordsToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialKeywordsToOrderReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "addSpecialKeywordsToOrder");
    return call;
  }
  /**
   * Build call for addSpecialKeywordsToOrder
   * @param request Add special keyword to an order request object
   * @param callContext call context
   * @param callOpts call options
   * @return Call to execute
   */
  public kl.e_2 addSpecialKeywordsToOrderCall(AddSpecialKeywordsToOrderRequest request, CallContext callContext, CallOptions callOpts) {
    // The special keywords body is taken before the plugins run, and getOrderId() must be non-null
    // for the path below.
    Object localVarPostBody = request.getPostSpecialKeywordsBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-keywords"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
    List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Special keywords take only lang and lastName; firstName is never sent for this
        // operation.
        if (request.getLang() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

    String localVarBaseURL = DxApi.DAPI_BASE_URL;
    if (requestPlugins != null) 		
    {
        // create the plugin data object
    	PluginRequest pluginRequest = new PluginRequest();
    	pluginRequest.setRequestParamsFromPair(localVarQueryParams);
    	pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
    	pluginRequest.setBody(localVarPostBody);
    	pluginRequest.setBaseUrl(localVarBaseURL);
    	pluginRequest.setPath(localVarPath);
    			
	    for (RequestPlugin plugin : requestPlugins) {
			// update the base parameters
			pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
	    }
	    if (!pluginRequest.headerParams.isEmpty())
	    	localVarHeaderParams = pluginRequest.headerParams;
	    
	    if (!pluginRequest.requestParamsMap.isEmpty())
	    	localVarQueryParams = pluginRequest.getRequestParams();
	    
	    if (!pluginRequest.requestParamsList.isEmpty())
	    {
	    	localVarCollectionQueryParams.clear();
	    	for (Map.Entry<String, List<String>> mapEntry : pluginRequest.getRequestParamsList().entrySet())
	    		localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", mapEntry.getKey(), mapEntry.getValue()));
	    } 
	    
	    if (pluginRequest.getBody() != null)
	    	localVarPostBody = pluginRequest.getBody();
	    if (pluginRequest.getBaseUrl() != null)
	    	localVarBaseURL = pluginRequest.getBaseUrl();
	    if (pluginRequest.getPath() != null)
	    	localVarPath = pluginRequest.getPath();
    }

    String[] localVarAuthNames = new String[] {  };
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBaseURL);
  }


  /**
   * Add Special keywords to an order
   * @param request Add special keyword to an order request object
   * @return ApiResponse&lt;AddSpecialKeywordsToOrderReply&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<AddSpecialKeywordsToOrderReply> addSpecialKeywordsToOrderWithHttpInfo(AddSpecialKeywordsToOrderRequest request) throws ApiException {
    kl.e_2 call = addSpecialKeywordsToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialKeywordsToOrderReply>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addSpecialKeywordsToOrder");
  }

  /**
   * Add Special Service Requests to an order
   * @param request Add special Service Request to an order request object
   * @return AddSpecialServiceRequestsToOrderReply
   * @throws ApiException if fails to make API call
   */
  public AddSpecialServiceRequestsToOrderReply addSpecialServiceRequestsToOrder(AddSpecialServiceRequestsToOrderRequest request) throws ApiException {
    ApiResponse<AddSpecialServiceRequestsToOrderReply> resp = addSpecialServiceRequestsToOrderWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Add Special Service Requests to an order (asynchronously)
   * @param request Add special Service Request to an order request object
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call
   */
  public kl.e_2 addSpecialServiceRequestsToOrderAsync(AddSpecialServiceRequestsToOrderRequest request, final ApiCallback<AddSpecialServiceRequestsToOrderReply> callback) throws ApiException {
    kl.e_2 call = addSpecialServiceRequestsToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialServiceRequestsToOrderReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "addSpecialServiceRequestsToOrder");
    return call;
  }
  /**
   * Build call for addSpecialServiceRequestsToOrder
   * @param request Add special Service Request to an order request object
   * @param callContext call context
   * @param callOpts call options
   * @return Call to execute
   */
  public kl.e_2 addSpecialServiceRequestsToOrderCall(AddSpecialServiceRequestsToOrderRequest request, CallContext callContext, CallOptions callOpts) {
    // The special service requests body is taken before the plugins run, and getOrderId() must be
    // non-null for the path below.
    Object localVarPostBody = request.getPostSpecialServiceRequestsBody();

    // create path and map variables
    String localVarPath = "/purchase/orders/{orderId}/special-service-requests"
      .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

    List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
    List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Special service requests take the same two query parameters as special keywords.
        if (request.getLang() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
          localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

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

    String localVarBaseURL = DxApi.DAPI_BASE_URL;
    if (requestPlugins != null) 		
    {
        // create the plugin data object
    	PluginRequest pluginRequest = new PluginRequest();
    	pluginRequest.setRequestParamsFromPair(localVarQueryParams);
    	pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
    	pluginRequest.setBody(localVarPostBody);
    	pluginRequest.setBaseUrl(localVarBaseURL);
    	pluginRequest.setPath(localVarPath);
    			
	    for (RequestPlugin plugin : requestPlugins) {
			// update the base parameters
			pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
	    }
	    if (!pluginRequest.headerParams.isEmpty())
	    	localVarHeaderParams = pluginRequest.headerParams;
	    
	    if (!pluginRequest.requestParamsMap.isEmpty())
	    	localVarQueryParams = pluginRequest.getRequestParams();
	    
	    if (!pluginRequest.requestParamsList.isEmpty())
	    {
	    	localVarCollectionQueryParams.clear();
	    	for (Map.Entry<String, List<String>> mapEntry : pluginRequest.getRequestParamsList().entrySet())
	    		localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", mapEntry.getKey(), mapEntry.getValue()));
	    } 
	    
	    if (pluginRequest.getBody() != null)
	    	localVarPostBody = pluginRequest.getBody();
	    if (pluginRequest.getBaseUrl() != null)
	    	localVarBaseURL = pluginRequest.getBaseUrl();
	    if (pluginRequest.getPath() != null)
	    	localVarPath = pluginRequest.getPath();
    }

    String[] localVarAuthNames = new String[] {  };
    return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localVarBaseURL);
  }


  /**
   * Add Special Service Requests to an order
   * @param request Add special Service Request to an order request object
   * @return ApiResponse&lt;AddSpecialServiceRequestsToOrderReply&gt;
   * @throws ApiException if fails to make API call
   */
  public ApiResponse<AddSpecialServiceRequestsToOrderReply> addSpecialServiceRequestsToOrderWithHttpInfo(AddSpecialServiceRequestsToOrderRequest request) throws ApiException {
    kl.e_2 call = addSpecialServiceRequestsToOrderValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialServiceRequestsToOrderReply>(){}.getType();
    return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addSpecialServiceRequestsToOrder");
  }

  /**
   * Creates the air bound exchanges confirmation
   * @param request Request object
   * @return AirBoundExchangesConfirmationReply
   * @throws ApiException if fails to make API call
   */
  public AirBoundExchangesConfirmationReply airBoundExchangesConfirmation(AirBoundExchangesConfirmationRequest request) throws ApiException {
    // Only the body of the confirmation reply is returned.
    ApiResponse<AirBoundExchangesConfirmationReply> resp = airBoundExchangesConfirmationWithHttpInfo(request);
    return resp.getData();
  }

  /**
   * Creates the air bound exchanges confirmation (asynchronously)
   * @param request Request object
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call
   */
  public kl.e_2 airBoundExchangesConfirmationAsync(AirBoundExchangesConfirmationRequest request, final ApiCallback<AirBoundExchangesConfirmationReply> callback) throws ApiException {
    // The call is built with null context and options. The same object handed to executeAsync is
    // returned.
    kl.e_2 call = airBoundExchangesConfirmationValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AirBoundExchangesConfirmationReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "airBoundExchangesConfirmation");
    return call;
  }
}
