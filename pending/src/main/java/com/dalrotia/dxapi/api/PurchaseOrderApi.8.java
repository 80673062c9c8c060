package com.dalrotia.dxapi.api;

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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import api.model.AlternativeOfferConfirmationParams;
import api.model.PaymentRecordsConfirmation;
import api.model.OrderChangesPaymentRecordsParams;
import api.model.CreateOrderParams;
import api.model.AsyncJob;
import api.model.CreatePaymentRecordsParams;
import api.model.AirBoundExchangesConfirmationReply;
import api.model.DeleteApisParams;
import api.model.DeleteContactParams;

/**
 * Client for the /purchase/orders endpoints. Each operation has four forms: a blocking method that
 * returns only the data, a WithHttpInfo variant that returns the full ApiResponse, an Async
 * variant that takes a callback, and a Call method that builds the request. When requestPlugins is
 * null, the plugin step is skipped and the request is built exactly as assembled. replyPlugins is
 * passed as it stands to every execute call.
 */
public class PurchaseOrderApi {
	private ApiClient apiClient;
	private List<RequestPlugin> requestPlugins;
	private List<ReplyPlugin> replyPlugins;

	public kl.e_2 createAsynchronousJobForAlternativeOfferConfirmationCall(AlternativeOfferConfirmationParams params,
			final CallContext context, final CallOptions callOptions) {
		// params must not be null, and neither may getOrderId(). Calling toString() on a null
		// order id throws NullPointerException while the path is built, before any plugin runs.
		Object creationAlternativeOffersBody = params.getAlternativeOfferConfirmationRequest();

		// create path and map variables
		String localVarPath = "/purchase/orders/{orderId}/alternative-offer-confirmation-jobs"
				.replaceAll("\\{orderId\\}", apiClient.escapeString(params.getOrderId().toString()));

		List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
		List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();

		Map<String, String> localVarHeaderParams = new HashMap<String, String>();
		// None of these operations uses form parameters, so this map stays empty.
		HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

		final String[] accepts = {"application/json"};
		final String accept = apiClient.selectHeaderAccept(accepts);
		if (accept != null) {
			localVarHeaderParams.put("Accept", accept);
		}

		final String[] contentTypes = {"application/json"};
		localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

		// No auth scheme is named for this operation. The payment-record calls name "basicAuth"
		// instead.
		String[] authNames = new String[]{};
		// This is the default base URL for every operation here. A plugin may replace it, and a
		// null from the plugins keeps this value.
		String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;

		// request plugins may replace any part of the request
		if (requestPlugins != null) {
			PluginRequest pluginRequest = new PluginRequest();
			pluginRequest.setRequestParamsFromPair(localVarQueryParams);
			pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
			pluginRequest.setBody(creationAlternativeOffersBody);
			pluginRequest.setBaseUrl(baseUrl);
			pluginRequest.setPath(localVarPath);
			for (RequestPlugin plugin : requestPlugins) {
				 // Each plugin receives the request returned by the plugin before it, so list
				 // order decides which change wins when two plugins touch the same part. Whatever
				 // transform returns must be a PluginRequest, or the cast throws
				 // ClassCastException.
				 pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
			}
			
			// A non-empty header map from the plugins replaces the whole map built above. Accept
			// and Content-Type are kept only if a plugin put them in that map. An empty plugin map
			// keeps the original headers.
			if( ! pluginRequest.headerParams.isEmpty()) {
				localVarHeaderParams = pluginRequest.headerParams;
			}
			
			// Query parameters are swapped only when the plugin map is non-empty. A plugin cannot
			// drop every query parameter by emptying the map; the original pairs are then used.
			if (! pluginRequest.requestParamsMap.isEmpty()) {
				localVarQueryParams = pluginRequest.getRequestParams();
			}
			
			// The collection list is cleared and rebuilt from the plugin entries alone. Every
			// entry is passed with the "csv" collection format.
			if(! pluginRequest.requestParamsList.isEmpty()) {
				localVarCollectionQueryParams.clear();
				for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
					localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
				}
			}
			
			// A null body from the plugins means the original body is kept, so a plugin cannot
			// remove a body this way. The same rule, where null keeps the original, applies to the
			// base URL and path below.
			if(pluginRequest.getBody() != null) {
				creationAlternativeOffersBody = pluginRequest.getBody();
			}
			
			if(pluginRequest.getBaseUrl() != null) {
				baseUrl = pluginRequest.getBaseUrl();
			}
			
			if(pluginRequest.getPath() != null) {
				localVarPath = pluginRequest.getPath();
			}
			
		}
		
		return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, creationAlternativeOffersBody,
				localVarHeaderParams, localVarFormParams, authNames, baseUrl);
	}

	/**
	 * 
	 * 
	 * @param params Wrapper for all params to createAsynchronousJobForAlternativeOfferConfirmation (required)
	 * @return ApiResponse&lt;AsyncJob&gt;
	 */
	public ApiResponse<AsyncJob> createAsynchronousJobForAlternativeOfferConfirmationWithHttpInfo(
			AlternativeOfferConfirmationParams params) throws ApiException {

		kl.e_2 call = createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(
													params, null, null);
		// Gson's TypeToken is subclassed anonymously so the generic type AsyncJob survives erasure
		// and can be handed to execute for reading the reply.
		Type reflectedType = new com.google.gson.reflect.TypeToken<AsyncJob>() {
		}.getType();
		// The provider and operation name are passed to execute together with the reply plugins,
		// and the reply is read as AsyncJob.
		return apiClient.execute(call, reflectedType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "createAsynchronousJobForAlternativeOfferConfirmation");
	}

	/**
	 * Create order
	 * 
	 * 
	 * @param createOrderParams Wrapper for all params to createOrder
	 * @return AirBoundExchangesConfirmationReply
	 */
	public AirBoundExchangesConfirmationReply createOrder(CreateOrderParams createOrderParams) throws ApiException {
		ApiResponse<AirBoundExchangesConfirmationReply> resp = createOrderWithHttpInfo(createOrderParams);
		// Status and headers are dropped and only the data is returned. Use
		// createOrderWithHttpInfo when those are needed.
		return resp.getData();
	}

	/**
	 * (asynchronously) Create order
	 * 
	 * 
	 * @param createOrderParams Wrapper for all params to createOrder (required)
	 * @param callback          The callback to be executed when the API call
	 *                          finishes
	 * @return The request call
	 */
	public kl.e_2 createOrderAsync(CreateOrderParams createOrderParams,
			final ApiCallback<AirBoundExchangesConfirmationReply> callback) throws ApiException {
		kl.e_2 call = createOrderValidateBeforeCall(createOrderParams, null, null);
		Type reflectedType = new com.google.gson.reflect.TypeToken<AirBoundExchangesConfirmationReply>() {
		}.getType();
		apiClient.executeAsync(call, reflectedType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "createOrder");
		// The same call object given to executeAsync is returned, so the caller holds a reference
		// to the request that was started.
		return call;
	}

	/**
	 * Build call for createOrder
	 * 
	 * @param createOrderParams Wrapper for all params to createOrder (required)
	 * @param context           Call context
	 * @param callOptions       Call options
	 * @return Call to execute
	 */
	public kl.e_2 createOrderCall(CreateOrderParams createOrderParams, final CallContext context, final CallOptions callOptions) {
		// createOrderParams must not be null. This path has no placeholders, so no id is needed
		// here, unlike the other operations.
		Object createOrderBody = createOrderParams.getCreateOrderBody();
		// create path and map variables
		String localVarPath = "/purchase/orders";

		List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
		List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
		// cartId and lang are added only when set. A null value leaves the parameter out entirely
		// rather than sending it empty.
		if (createOrderParams.getCartId() != null) {
			localVarQueryParams.addAll(apiClient.parameterToPair("cartId", createOrderParams.getCartId()));
		}

		if (createOrderParams.getLang() != null) {
			localVarQueryParams.addAll(apiClient.parameterToPair("lang", createOrderParams.getLang()));
		}

		Map<String, String> localVarHeaderParams = new HashMap<String, String>();

		HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

		final String[] localVarAccepts = { "application/json" };
		final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
		if (localVarAccept != null)
			localVarHeaderParams.put("Accept", localVarAccept);

		final String[] localVarContentTypes = { "application/json" };

		localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

		String[] localVarAuthNames = new String[] {};

		String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;

		// request plugins may replace any part of the request
		if (requestPlugins != null) {
			PluginRequest pluginRequest = new PluginRequest();
			pluginRequest.setRequestParamsFromPair(localVarQueryParams);
			pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
			pluginRequest.setBody(createOrderBody);
			pluginRequest.setBaseUrl(baseUrl);
			pluginRequest.setPath(localVarPath);
			for (RequestPlugin plugin : requestPlugins) {
				// The plugin merge rules match
				// createAsynchronousJobForAlternativeOfferConfirmationCall: list order matters, a
				// non-empty header map replaces all headers, and null or empty plugin values keep
				// the originals.
				pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
			}

			if( ! pluginRequest.headerParams.isEmpty()) {
				localVarHeaderParams = pluginRequest.headerParams;
			}
			
			if (!pluginRequest.requestParamsMap.isEmpty()) {
				localVarQueryParams = pluginRequest.getRequestParams();
			}

			if (!pluginRequest.requestParamsList.isEmpty()) {
				localVarCollectionQueryParams.clear();
				for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
					localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
				}
			}

			if (pluginRequest.getBody() != null) {
				createOrderBody = pluginRequest.getBody();
			}

			if (pluginRequest.getBaseUrl() != null) {
				baseUrl = pluginRequest.getBaseUrl();
			}

			if (pluginRequest.getPath() != null) {
				localVarPath = pluginRequest.getPath();
			}

		}
		
		return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, createOrderBody,
				localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
	}

	
	/**
	 * Create payment records for an order change
	 * 
	 * 
	 * @param orderChangesPaymentRecordsParams Wrapper for all params to
	 *                                                 createOrderChangesPaymentRecords
	 * @return PaymentRecordsConfirmation
	 */
	public PaymentRecordsConfirmation createOrderChangesPaymentRecords(
			OrderChangesPaymentRecordsParams orderChangesPaymentRecordsParams) throws ApiException {
		ApiResponse<PaymentRecordsConfirmation> resp = createOrderChangesPaymentRecordsWithHttpInfo(orderChangesPaymentRecordsParams);
		// Only the data is returned. Use createOrderChangesPaymentRecordsWithHttpInfo for status
		// and headers.
		return resp.getData();
	}

	/**
	 * (asynchronously) Create payment records for an order change
	 * 
	 * 
	 * @param orderChangesPaymentRecordsParams Wrapper for all params to
	 *                                                 createOrderChangesPaymentRecords
	 *                                                 (required)
	 * @param callback                         The callback to be executed when
	 *                                         the API call finishes
	 * @return The request call
	 */
	public kl.e_2 createOrderChangesPaymentRecordsAsync(
			OrderChangesPaymentRecordsParams orderChangesPaymentRecordsParams,
			final ApiCallback<PaymentRecordsConfirmation> callback) throws ApiException {
		kl.e_2 call = createOrderChangesPaymentRecordsValidateBeforeCall(orderChangesPaymentRecordsParams, null, null);
		Type reflectedType = new com.google.gson.reflect.TypeToken<PaymentRecordsConfirmation>() {
		}.getType();
		apiClient.executeAsync(call, reflectedType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI,
				"createOrderChangesPaymentRecords");
		// The same call object given to executeAsync is returned to the caller.
		return call;
	}

	/**
	 * Build call for createOrderChangesPaymentRecords
	 * 
	 * @param orderChangesPaymentRecordsParams Wrapper for all params to
	 *                                                 createOrderChangesPaymentRecords
	 *                                                 (required)
	 * @param context                          Call context
	 * @param callOptions                      Call options
	 * @return Call to execute
	 */
	public kl.e_2 createOrderChangesPaymentRecordsCall(OrderChangesPaymentRecordsParams orderChangesPaymentRecordsParams,
			final CallContext context, final CallOptions callOptions) {
		// orderId and orderChangeId must both be non-null, or toString() throws
		// NullPointerException while the path is built.
		Object createPaymentRecordsBody = orderChangesPaymentRecordsParams.getCreatePaymentRecordsBody();
		// create path and map variables
		String localVarPath = "/purchase/orders/{orderId}/order-changes/{orderChangeId}/payment-records"
				.replaceAll("\\{orderId\\}", apiClient.escapeString(orderChangesPaymentRecordsParams.getOrderId().toString()))
				.replaceAll("\\{orderChangeId\\}",
						apiClient.escapeString(orderChangesPaymentRecordsParams.getOrderChangeId().toString()));

		List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
		List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
		if (orderChangesPaymentRecordsParams.getLang() != null) {
			localVarQueryParams.addAll(apiClient.parameterToPair("lang", orderChangesPaymentRecordsParams.getLang()));
		}

		Map<String, String> localVarHeaderParams = new HashMap<String, String>();

		HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

		final String[] localVarAccepts = { "application/json" };
		final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
		if (localVarAccept != null)
			localVarHeaderParams.put("Accept", localVarAccept);

		final String[] localVarContentTypes = { "application/json" };

		localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

		// The payment-record operations are the only ones here that name the "basicAuth" scheme.
		// The order-creation and delete calls pass an empty array.
		String[] localVarAuthNames = new String[] { "basicAuth" };

		String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;

		// request plugins may replace any part of the request
		if (requestPlugins != null) {
			PluginRequest pluginRequest = new PluginRequest();
			pluginRequest.setRequestParamsFromPair(localVarQueryParams);
			pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
			pluginRequest.setBody(createPaymentRecordsBody);
			pluginRequest.setBaseUrl(baseUrl);
			pluginRequest.setPath(localVarPath);
			for (RequestPlugin plugin : requestPlugins) {
				// The plugin merge rules match the other Call methods: list order matters, and
				// null or empty plugin values keep the originals.
				pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
			}

			if( ! pluginRequest.headerParams.isEmpty()) {
				localVarHeaderParams = pluginRequest.headerParams;
			}
			
			if (!pluginRequest.requestParamsMap.isEmpty()) {
				localVarQueryParams = pluginRequest.getRequestParams();
			}

			if (!pluginRequest.requestParamsList.isEmpty()) {
				localVarCollectionQueryParams.clear();
				for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
					localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
				}
			}

			if (pluginRequest.getBody() != null) {
				createPaymentRecordsBody = pluginRequest.getBody();
			}

			if (pluginRequest.getBaseUrl() != null) {
				baseUrl = pluginRequest.getBaseUrl();
			}

			if (pluginRequest.getPath() != null) {
				localVarPath = pluginRequest.getPath();
			}
		}
		
		return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, createPaymentRecordsBody,
				localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
	}

	/**
	 * 
	 * 
	 * @param orderChangesPaymentRecordsParams Wrapper for all params to
	 *                                                 createOrderChangesPaymentRecords
	 * @return ApiResponse&lt;PaymentRecordsConfirmation&gt;
	 */
	public ApiResponse<PaymentRecordsConfirmation> createOrderChangesPaymentRecordsWithHttpInfo(
			OrderChangesPaymentRecordsParams orderChangesPaymentRecordsParams) throws ApiException {

		kl.e_2 call = createOrderChangesPaymentRecordsValidateBeforeCall(orderChangesPaymentRecordsParams, null, null);
		Type reflectedType = new com.google.gson.reflect.TypeToken<PaymentRecordsConfirmation>() {
		}.getType();
		// The reply is read as PaymentRecordsConfirmation, with the operation name
		// "createOrderChangesPaymentRecords" passed to execute.
		return apiClient.execute(call, reflectedType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "createOrderChangesPaymentRecords");
	}

	/**
	 * Create order
	 * 
	 * 
	 * @param createOrderParams Wrapper for all params to createOrder (required)
	 * @return ApiResponse&lt;AirBoundExchangesConfirmationReply&gt;
	 */
	public ApiResponse<AirBoundExchangesConfirmationReply> createOrderWithHttpInfo(CreateOrderParams createOrderParams)
			throws ApiException {

		kl.e_2 call = createOrderValidateBeforeCall(createOrderParams, null, null);
		Type reflectedType = new com.google.gson.reflect.TypeToken<AirBoundExchangesConfirmationReply>() {
		}.getType();
		// The reply is read as AirBoundExchangesConfirmationReply through the TypeToken above,
		// with the reply plugins passed along.
		return apiClient.execute(call, reflectedType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "createOrder");
	}

	/**
	 * Create payment records for an order
	 * 
	 * 
	 * @param createPaymentRecordsParams Wrapper for all params to
	 *                                                 createPaymentRecords
	 * @return PaymentRecordsConfirmation
	 */
	public PaymentRecordsConfirmation createPaymentRecords(CreatePaymentRecordsParams createPaymentRecordsParams)
			throws ApiException {
		ApiResponse<PaymentRecordsConfirmation> resp = createPaymentRecordsWithHttpInfo(createPaymentRecordsParams);
		// Only the data is returned. Use createPaymentRecordsWithHttpInfo for status and headers.
		return resp.getData();
	}

	/**
	 * (asynchronously) Create payment records for an order
	 * 
	 * 
	 * @param createPaymentRecordsParams Wrapper for all params to
	 *                                                 createPaymentRecords
	 *                                                 (required)
	 * @param callback                         The callback to be executed when
	 *                                         the API call finishes
	 * @return The request call
	 */
	public kl.e_2 createPaymentRecordsAsync(CreatePaymentRecordsParams createPaymentRecordsParams,
			final ApiCallback<PaymentRecordsConfirmation> callback) throws ApiException {

		kl.e_2 call = createPaymentRecordsValidateBeforeCall(createPaymentRecordsParams, null, null);
		Type reflectedType = new com.google.gson.reflect.TypeToken<PaymentRecordsConfirmation>() {
		}.getType();
		apiClient.executeAsync(call, reflectedType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI,
				"createPaymentRecords");
		// The same call object given to executeAsync is returned to the caller.
		return call;
	}

	/**
	 * Build call for createPaymentRecords
	 * 
	 * @param createPaymentRecordsParams Wrapper for all params to
	 *                                                 createPaymentRecords
	 *                                                 (required)
	 * @param context                          Call context
	 * @param callOptions                      Call options
	 * @return Call to execute
	 */
	public kl.e_2 createPaymentRecordsCall(CreatePaymentRecordsParams createPaymentRecordsParams,
			final CallContext context, final CallOptions callOptions) {
		// orderId must be non-null, or toString() throws NullPointerException while the path is
		// built.
		Object createPaymentRecordsBody = createPaymentRecordsParams.getCreatePaymentRecordsBody();
		// create path and map variables
		String localVarPath = "/purchase/orders/{orderId}/payment-records".replaceAll("\\{orderId\\}",
				apiClient.escapeString(createPaymentRecordsParams.getOrderId().toString()));

		List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
		List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
		// lastName and lang are each sent only when non-null.
		if (createPaymentRecordsParams.getLastName() != null) {
			localVarQueryParams.addAll(apiClient.parameterToPair("lastName", createPaymentRecordsParams.getLastName()));
		}
		if (createPaymentRecordsParams.getLang() != null) {
			localVarQueryParams.addAll(apiClient.parameterToPair("lang", createPaymentRecordsParams.getLang()));
		}

		Map<String, String> localVarHeaderParams = new HashMap<String, String>();

		HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

		final String[] localVarAccepts = { "application/json" };
		final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
		if (localVarAccept != null)
			localVarHeaderParams.put("Accept", localVarAccept);

		final String[] localVarContentTypes = { "application/json" };

		localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

		String[] localVarAuthNames = new String[] { "basicAuth" };

		String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;

		// request plugins may replace any part of the request
		if (requestPlugins != null) {
			PluginRequest pluginRequest = new PluginRequest();
			pluginRequest.setRequestParamsFromPair(localVarQueryParams);
			pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
			pluginRequest.setBody(createPaymentRecordsBody);
			pluginRequest.setBaseUrl(baseUrl);
			pluginRequest.setPath(localVarPath);
			for (RequestPlugin plugin : requestPlugins) {
				// The plugin merge rules match the other Call methods: list order matters, and
				// null or empty plugin values keep the originals.
				pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
			}

			if( ! pluginRequest.headerParams.isEmpty()) {
				localVarHeaderParams = pluginRequest.headerParams;
			}
			
			if (!pluginRequest.requestParamsMap.isEmpty()) {
				localVarQueryParams = pluginRequest.getRequestParams();
			}

			if (!pluginRequest.requestParamsList.isEmpty()) {
				localVarCollectionQueryParams.clear();
				for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
					localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
				}
			}

			if (pluginRequest.getBody() != null) {
				createPaymentRecordsBody = pluginRequest.getBody();
			}

			if (pluginRequest.getBaseUrl() != null) {
				baseUrl = pluginRequest.getBaseUrl();
			}

			if (pluginRequest.getPath() != null) {
				localVarPath = pluginRequest.getPath();
			}
		}
		
		return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, createPaymentRecordsBody,
				localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
	}

	/**
	 * 
	 * 
	 * @param createPaymentRecordsParams Wrapper for all params to
	 *                                                 createPaymentRecords
	 *                                                 (required)
	 * @return ApiResponse&lt;PaymentRecordsConfirmation&gt;
	 */
	public ApiResponse<PaymentRecordsConfirmation> createPaymentRecordsWithHttpInfo(
			CreatePaymentRecordsParams createPaymentRecordsParams) throws ApiException {

		kl.e_2 call = createPaymentRecordsValidateBeforeCall(createPaymentRecordsParams, null, null);
		Type reflectedType = new com.google.gson.reflect.TypeToken<PaymentRecordsConfirmation>() {
		}.getType();
		// The reply is read as PaymentRecordsConfirmation, with the operation name
		// "createPaymentRecords" passed to execute.
		return apiClient.execute(call, reflectedType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "createPaymentRecords");
	}

	/**
	 * Delete APIS documents from an order
	 * 
	 * 
	 * @param deleteApisParams Wrapper for all params to deleteAPISFromOrder (required)
	 * 
	 */
	public void deleteAPISFromOrder(DeleteApisParams deleteApisParams) throws ApiException {
		// The ApiResponse is discarded. Errors reach the caller as the declared ApiException.
		deleteAPISFromOrderWithHttpInfo(deleteApisParams);
	}

	/**
	 * (asynchronously) Delete APIS documents from an order
	 * 
	 * 
	 * @param deleteApisParams Wrapper for all params to deleteAPISFromOrder (required)
	 * @param callback         The callback to be executed when the API call
	 *                         finishes
	 * @return The request call
	 */
	public kl.e_2 deleteAPISFromOrderAsync(DeleteApisParams deleteApisParams, final ApiCallback<Void> callback)
			throws ApiException {

		kl.e_2 call = deleteAPISFromOrderValidateBeforeCall(deleteApisParams, null, null);
		// No response type is given for the async delete; the callback is typed ApiCallback<Void>.
		apiClient.executeAsync(call, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "deleteAPISFromOrder");
		return call;
	}

	/**
	 * Build call for deleteAPISFromOrder
	 * 
	 * @param deleteApisParams Wrapper for all params to deleteAPISFromOrder (required)
	 * @param context          Call context
	 * @param callOptions      Call options
	 * @return Call to execute
	 */
	public kl.e_2 deleteAPISFromOrderCall(DeleteApisParams deleteApisParams, final CallContext context, final CallOptions callOptions) {
		// DELETE starts with no body. It carries one only if a plugin returns a non-null body
		// through the merge below. orderId and travelerId must both be non-null for the path to be
		// built.
		Object body = null;
		// create path and map variables
		String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}/regulatory-details"
				.replaceAll("\\{orderId\\}", apiClient.escapeString(deleteApisParams.getOrderId().toString()))
				.replaceAll("\\{travelerId\\}", apiClient.escapeString(deleteApisParams.getTravelerId().toString()));

		List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
		List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
		if (deleteApisParams.getLastName() != null) {
			localVarQueryParams.addAll(apiClient.parameterToPair("lastName", deleteApisParams.getLastName()));
		}

		if (deleteApisParams.getFirstName() != null) {
			localVarQueryParams.addAll(apiClient.parameterToPair("firstName", deleteApisParams.getFirstName()));
		}

		// regulatoryApisDetailIds go into the collection list, not the plain query list, and use
		// the "csv" format. If the plugins return a non-empty collection list, this list is
		// cleared and only the plugin entries remain.
		if (deleteApisParams.getRegulatoryApisDetailIds() != null) {
			localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", "regulatoryApisDetailIds", deleteApisParams.getRegulatoryApisDetailIds()));
		}

		if (deleteApisParams.getLang() != null) {
			localVarQueryParams.addAll(apiClient.parameterToPair("lang", deleteApisParams.getLang()));
		}

		Map<String, String> localVarHeaderParams = new HashMap<String, String>();

		HashMap<String, Object> localVarFormParams = new HashMap<String, Object>();

		final String[] localVarAccepts = { "application/json" };
		final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
		if (localVarAccept != null)
			localVarHeaderParams.put("Accept", localVarAccept);

		final String[] localVarContentTypes = { "application/json" };

		// Content-Type is set here even though the request has no body of its own. It is dropped
		// if a plugin header map replaces this one.
		localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

		String[] localVarAuthNames = new String[] {};

		String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;

		// request plugins may replace any part of the request
		if (requestPlugins != null) {
			PluginRequest pluginRequest = new PluginRequest();
			pluginRequest.setRequestParamsFromPair(localVarQueryParams);
			pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
			pluginRequest.setBody(body);
			pluginRequest.setBaseUrl(baseUrl);
			pluginRequest.setPath(localVarPath);
			for (RequestPlugin plugin : requestPlugins) {
				// The plugin merge rules match the other Call methods: list order matters, and
				// null or empty plugin values keep the originals.
				pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
			}

			if( ! pluginRequest.headerParams.isEmpty()) {
				localVarHeaderParams = pluginRequest.headerParams;
			}
			
			if (!pluginRequest.requestParamsMap.isEmpty()) {
				localVarQueryParams = pluginRequest.getRequestParams();
			}

			if (!pluginRequest.requestParamsList.isEmpty()) {
				localVarCollectionQueryParams.clear();
				for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
					localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
				}
			}

			if (pluginRequest.getBody() != null) {
				body = pluginRequest.getBody();
			}

			if (pluginRequest.getBaseUrl() != null) {
				baseUrl = pluginRequest.getBaseUrl();
			}

			if (pluginRequest.getPath() != null) {
				localVarPath = pluginRequest.getPath();
			}
		}
		
		// This is the only Call method here that uses DELETE; the others use POST.
		return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarCollectionQueryParams, body,
				localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
	}

	/**
	 * 
	 * 
	 * @param deleteApisParams Wrapper for all params to deleteAPISFromOrder (required)
	 * @return ApiResponse&lt;Void&gt;
	 */
	public ApiResponse<Void> deleteAPISFromOrderWithHttpInfo(final DeleteApisParams deleteApisParams) throws ApiException {

		kl.e_2 call = deleteAPISFromOrderValidateBeforeCall(deleteApisParams, null, null);
		// No response type is passed to execute here, and the result is declared as
		// ApiResponse<Void>.
		return  apiClient.execute(call, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "deleteAPISFromOrder");

	}

	/**
	 * Delete a contact from an order
	 * 
	 * 
	 * @param deleteContactParams Wrapper for all params to
	 *                                                 deleteContactFromOrder
	 *                                                 (required)
	 * 
	 */
	public void deleteContactFromOrder(DeleteContactParams deleteContactParams) throws ApiException {
		// The ApiResponse is discarded. Errors reach the caller as the declared ApiException.
		deleteContactFromOrderWithHttpInfo(deleteContactParams);
	}

	/**
	 * (asynchronously) Delete a contact from an order
	 * 
	 * 
	 * @param deleteContactParams Wrapper for all params to
	 *                                                 deleteContactFromOrder
	 *                                                 (required)
	 * @param callback                            The callback to be executed when
	 *                                            the API call finishes
	 * @return The request call
	 */
	public kl.e_2 deleteContactFromOrderAsync(DeleteContactParams deleteContactParams,
			final ApiCallback<Void> callback) throws ApiException {

		kl.e_2 call = deleteContactFromOrderValidateBeforeCall(deleteContactParams, null, null);
		// No response type is given for the async delete; the callback is typed ApiCallback<Void>.
		apiClient.executeAsync(call, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "deleteContactFromOrder");
		return call;
	}
	
	
}
