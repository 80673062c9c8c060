package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.ApiProvider;
import com.dalrotia.dxapi.DxApi;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.ApiResponse;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.Configuration;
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
import api.model.AddFOIDToOrderRequest;
import api.model.AddFOIDToOrderResponse;
import api.model.AddFrequentFlyerCardsToOrderRequest;
import api.model.AddFrequentFlyerCardsToOrderResponse;
import api.model.AddHotelsToOrderRequest;
import api.model.AddHotelsToOrderResponse;
import api.model.AddInsurancesToOrderRequest;
import api.model.AddInsurancesToOrderResponse;
import api.model.AddOtherServiceInformationsToOrderRequest;
import api.model.AddOtherServiceInformationsToOrderResponse;
import api.model.AddRemarksToOrderReply;
import api.model.AddRemarksToOrderRequest;
import api.model.AddSeatsToOrderReply;
import api.model.AddSeatsToOrderRequest;
import api.model.AddServicesToOrderReply;
import api.model.AddServicesToOrderRequest;
import api.model.AddSpecialKeywordsToOrderReply;
import api.model.AddSpecialKeywordsToOrderRequest;
import api.model.AddSpecialServiceRequestsToOrderReply;
import api.model.AddSpecialServiceRequestsToOrderRequest;
import api.model.AirBoundExchangesConfirmationReply;
import api.model.AirBoundExchangesConfirmationRequest;
import api.model.AlternativeOfferConfirmation;
import api.model.AlternativeOfferConfirmationJob;
import api.model.AlternativeOfferConfirmationParams;
import api.model.AlternativeOfferConfirmationRequest;
import api.model.AsyncJob;
import api.model.ContactFromOrderRequest;
import api.model.ContactFromOrderResponse;
import api.model.ContactsFromOrderRequest;
import api.model.ContactsInOrderRequest;
import api.model.CreateOrderParams;
import api.model.CreatePaymentRecordsParams;
import api.model.DeleteApisParams;
import api.model.DeleteContactParams;
import api.model.DeleteContactsRequest;
import api.model.DeleteFoidRequest;
import api.model.DeleteFrequentFlyerCardRequest;
import api.model.DeleteFrequentFlyerCardsRequest;
import api.model.DeleteHotelsRequest;
import api.model.DeleteInsurancesFromOrderRequest;
import api.model.DeleteOtherServiceInformationFromOrderRequest;
import api.model.DeleteOtherServiceInformationsFromOrderRequest;
import api.model.DeletePaymentRecordsRequest;
import api.model.DeleteRemarkRequest;
import api.model.DeleteRemarksFromOrderRequest;
import api.model.DeleteSeatFromOrderRequest;
import api.model.DeleteSeatsFromOrderRequest;
import api.model.DeleteServiceFromOrderRequest;
import api.model.DeleteServicesFromOrderRequest;
import api.model.DeleteSpecialKeywordFromOrderRequest;
import api.model.DeleteSpecialKeywordsFromOrderRequest;
import api.model.DeleteSpecialServiceRequestFromOrderRequest;
import api.model.DeleteSpecialServiceRequestsFromOrderRequest;
import api.model.ExchangeHotelsInOrderRequest;
import api.model.ExchangeHotelsInOrderResponse;
import api.model.ExchangeInsurancesInOrderRequest;
import api.model.ExchangeInsurancesInOrderResponse;
import api.model.FoidFromOrderRequest;
import api.model.FrequentFlyerCardFromOrderRequest;
import api.model.FrequentFlyerCardFromOrderResponse;
import api.model.FrequentFlyerCardsFromOrderRequest;
import api.model.FrequentFlyerCardsFromOrderResponse;
import api.model.GetAlternativeOfferConfirmationJobRequest;
import api.model.GetListOfOrderPreviewsRequest;
import api.model.GetOrderEligibilitiesRequest;
import api.model.HotelRefundEligibility;
import api.model.HotelRefundEligibilityRequest;
import api.model.InsuranceExchangeEligibility;
import api.model.InsuranceExchangeEligibilityRequest;
import api.model.IssueTravelDocumentsRequest;
import api.model.Order;
import api.model.OrderChange;
import api.model.OrderChangePaymentRecordsRequest;
import api.model.OrderChangeRequest;
import api.model.OrderChangesPaymentRecordsParams;
import api.model.OrderEligibilities;
import api.model.OrderPreviews;
import api.model.OrderRetrieveRequest;
import api.model.OtherServiceInformation;
import api.model.OtherServiceInformationRequest;
import api.model.OtherServiceInformationsRequest;
import api.model.PatchOrderTravelerRequest;
import api.model.PatchOrderTravelersRequest;
import api.model.PaymentRecordsConfirmation;
import api.model.PaymentRecordsRequest;
import api.model.RegulatoryDetailsRequest;
import api.model.Remark;
import api.model.RemarkRequest;
import api.model.ReplaceTicketingArrangementsRequest;
import api.model.RepriceOrderRequest;
import api.model.RetrieveRemarksFromOrderRequest;
import api.model.RetrieveSeatFromOrderRequest;
import api.model.RetrieveSeatsFromOrderRequest;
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
import api.model.Seat;
import api.model.Service;
import api.model.TravelDocumentReply;
import api.model.TravelDocumentsReply;
import api.model.TravelerFromOrderReply;
import api.model.TravelersReply;
import api.model.UpdateContactInOrderRequest;
import api.model.UpdateOtherServiceInformationInOrderRequest;
import api.model.UpdateOtherServiceInformationsInOrderRequest;
import api.model.UpdateRemarkInOrderRequest;
import api.model.UpdateRemarksInOrderRequest;

import model.CancelAndRefundOrderRequest;
import model.CancelHotelsFromOrderRequest;
import model.CancelOrderRequest;
import model.CheckHotelExchangeEligibilityRequest;
import model.HotelExchangeEligibility;
import model.OrderCancelReply;
import model.RetrieveSpecialKeywordFromOrderReply;
import model.RetrieveSpecialServiceRequestFromOrderReply;
import model.TicketingArrangementsReply;

import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Call;

/**
 * Client for the /purchase/orders endpoints (and /purchase/order-previews,
 * /purchase/order-eligibilities). Each operation comes in five forms: a private
 * ...ValidateBeforeCall method that checks the required request fields, a *Call method that only
 * assembles the request (path, query, headers, body) and lets request plugins rewrite it, a
 * *WithHttpInfo method that runs it and returns the full ApiResponse, an *Async method that hands
 * it to the client with a callback, and a plain method that returns just the response data. Every
 * request goes to DxApi.DAPI_BASE_URL unless a request plugin supplies another base URL. When
 * requestPlugins is null, the plugin step is skipped and the request is built exactly as
 * assembled; replyPlugins is passed as it stands to every execute call. Every operation
 * dereferences apiClient, so it must be set first (by a constructor that takes it, or by
 * setApiClient).
 */
public class PurchaseOrderApi {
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
     * Hands the result of Configuration.getDefaultApiClient() to the one-argument constructor. The
     * lookup happens once, when each instance is created.
     */
    public PurchaseOrderApi() {
        this(Configuration.getDefaultApiClient());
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

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Must be called before any operation, since every method dereferences apiClient.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * The list is passed unchanged to execute and executeAsync on every call.
     */
    public void setReplyPlugins(List<ReplyPlugin> replyPlugins) {
        this.replyPlugins = replyPlugins;
    }

    /**
     * A null list skips the whole interceptor block in every *Call builder, so requests go out
     * exactly as built.
     */
    public void setRequestPlugins(List<RequestPlugin> requestPlugins) {
        this.requestPlugins = requestPlugins;
    }

    /**
     * Every ...ValidateBeforeCall method in this class follows one rule: each required field is
     * tested only for null, in the order written, and the first null one throws ApiException
     * before the call builder runs. Empty strings and empty collections pass. A null request fails
     * with NullPointerException at the first getter, not with ApiException.
     */
    private Call acknowledgeValidateBeforeCall(AcknowledgeRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling acknowledge(Async)");
        }
        // Verify the required parameter 'acknowledgeRequest' is set
        if (request. getAcknowledgeRequest() == null) {
            throw new ApiException("Missing the required parameter 'request.getAcknowledgeRequest()' when calling acknowledge(Async)");
        }

        
        // Reached only when orderId and acknowledgeRequest are both non-null. callContext and
        // callOptions are not checked anywhere in this class and go to the builder as given.
        Call call = acknowledgeCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Three required fields, checked as orderId, then travelerId, then postAPISBody. If several
     * are null, the message names only the first one. For example, with both orderId and
     * travelerId missing, only orderId is reported.
     */
    private Call addAPISToOrderValidateBeforeCall(AddAPISToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addAPISToOrder(Async)");
        }
        // Verify the required parameter 'travelerId' is set
        if (request. getTravelerId() == null) {
            throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling addAPISToOrder(Async)");
        }
        // Verify the required parameter 'postAPISBody' is set
        if (request. getPostAPISBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostAPISBody()' when calling addAPISToOrder(Async)");
        }
        
        // At this point all three fields are non-null. Their values are not checked for format or
        // length here.
        Call call = addAPISToOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Same two-field shape as the other add...ToOrder checks: orderId first, then the body object
     * for that operation.
     */
    private Call addContactsToOrderValidateBeforeCall(AddContactsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addContactsToOrder(Async)");
        }
        // Verify the required parameter 'postContactsBody' is set
        if (request. getPostContactsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostContactsBody()' when calling addContactsToOrder(Async)");
        }

        
        // The body is passed on as long as it is non-null. A body object whose own fields are all
        // null still gets through.
        Call call = addContactsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private Call addFOIDToOrderValidateBeforeCall(AddFOIDToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addFOIDToOrder(Async)");
        }
        // Verify the required parameter 'postFOIDBody' is set
        if (request. getPostFOIDBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostFOIDBody()' when calling addFOIDToOrder(Async)");
        }

        
        Call call = addFOIDToOrderCall(request, callContext, callOptions);
        return call;
    }

    private Call addFrequentFlyerCardsToOrderValidateBeforeCall(AddFrequentFlyerCardsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addFrequentFlyerCardsToOrder(Async)");
        }
        // Verify the required parameter 'postFrequentFlyerCardsBody' is set
        if (request. getPostFrequentFlyerCardsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostFrequentFlyerCardsBody()' when calling addFrequentFlyerCardsToOrder(Async)");
        }

        
        Call call = addFrequentFlyerCardsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private Call addHotelsToOrderValidateBeforeCall(AddHotelsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addHotelsToOrder(Async)");
        }
        // Verify the required parameter 'postHotelsBody' is set
        if (request. getPostHotelsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostHotelsBody()' when calling addHotelsToOrder(Async)");
        }

        
        Call call = addHotelsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private Call addInsurancesToOrderValidateBeforeCall(AddInsurancesToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addInsurancesToOrder(Async)");
        }
        // Verify the required parameter 'postInsurancesBody' is set
        if (request. getPostInsurancesBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostInsurancesBody()' when calling addInsurancesToOrder(Async)");
        }

        
        Call call = addInsurancesToOrderCall(request, callContext, callOptions);
        return call;
    }

    private Call addOtherServiceInformationsToOrderValidateBeforeCall(AddOtherServiceInformationsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addOtherServiceInformationsToOrder(Async)");
        }
        // Verify the required parameter 'postOtherServiceInformationsBody' is set
        if (request. getPostOtherServiceInformationsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostOtherServiceInformationsBody()' when calling addOtherServiceInformationsToOrder(Async)");
        }

        
        Call call = addOtherServiceInformationsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private Call addRemarksToOrderValidateBeforeCall(AddRemarksToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addRemarksToOrder(Async)");
        }
        // Verify the required parameter 'postRemarksBody' is set
        if (request. getPostRemarksBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostRemarksBody()' when calling addRemarksToOrder(Async)");
        }

        
        Call call = addRemarksToOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * The body getter here is getPostOrderSeatsBody, not getPostSeatsBody. The add checks do not
     * all follow one naming pattern, so copying one check into another needs the getter changed
     * too.
     */
    private Call addSeatsToOrderValidateBeforeCall(AddSeatsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSeatsToOrder(Async)");
        }
        // Verify the required parameter 'postOrderSeatsBody' is set
        if (request. getPostOrderSeatsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostOrderSeatsBody()' when calling addSeatsToOrder(Async)");
        }

        
        Call call = addSeatsToOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Uses getPostOrderServicesBody, which matches the seats check rather than the other
     * add...ToOrder checks.
     */
    private Call addServicesToOrderValidateBeforeCall(AddServicesToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addServicesToOrder(Async)");
        }
        // Verify the required parameter 'postOrderServicesBody' is set
        if (request. getPostOrderServicesBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostOrderServicesBody()' when calling addServicesToOrder(Async)");
        }

        
        Call call = addServicesToOrderCall(request, callContext, callOptions);
        return call;
    }

    private Call addSpecialKeywordsToOrderValidateBeforeCall(AddSpecialKeywordsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSpecialKeywordsToOrder(Async)");
        }
        // Verify the required parameter 'postSpecialKeywordsBody' is set
        if (request. getPostSpecialKeywordsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostSpecialKeywordsBody()' when calling addSpecialKeywordsToOrder(Async)");
        }

        
        Call call = addSpecialKeywordsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private Call addSpecialServiceRequestsToOrderValidateBeforeCall(AddSpecialServiceRequestsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSpecialServiceRequestsToOrder(Async)");
        }
        // Verify the required parameter 'postSpecialServiceRequestsBody' is set
        if (request. getPostSpecialServiceRequestsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostSpecialServiceRequestsBody()' when calling addSpecialServiceRequestsToOrder(Async)");
        }

        
        Call call = addSpecialServiceRequestsToOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Requires orderId and the exchange confirmation body. No other identifier is checked before
     * the call is built.
     */
    private Call airBoundExchangesConfirmationValidateBeforeCall(AirBoundExchangesConfirmationRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling airBoundExchangesConfirmation(Async)");
        }
        // Verify the required parameter 'airBoundExchangesConfirmationBody' is set
        if (request. getAirBoundExchangesConfirmationBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getAirBoundExchangesConfirmationBody()' when calling airBoundExchangesConfirmation(Async)");
        }

        
        Call call = airBoundExchangesConfirmationCall(request, callContext, callOptions);
        return call;
    }

    /**
     * orderId is the only required field. Any other field of CancelAndRefundOrderRequest may be
     * null and still reach cancelAndRefundOrderCall.
     */
    private Call cancelAndRefundOrderValidateBeforeCall(CancelAndRefundOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelAndRefundOrder(Async)");
        }
        
        Call call = cancelAndRefundOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Only orderId is checked. Which hotels are cancelled is not validated here, so a request
     * carrying just an orderId is accepted.
     */
    private Call cancelHotelsFromOrderValidateBeforeCall(CancelHotelsFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelHotelsFromOrder(Async)");
        }
        
        Call call = cancelHotelsFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Only orderId is checked before cancelOrderCall is built.
     */
    private Call cancelOrderValidateBeforeCall(CancelOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelOrder(Async)");
        }
        
        Call call = cancelOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * The eligibility checks below all require orderId plus a body, and fail on the first null in
     * that order.
     */
    private Call checkHotelExchangeEligibilityValidateBeforeCall(CheckHotelExchangeEligibilityRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkHotelExchangeEligibility(Async)");
        }
        // Verify the required parameter 'postHotelsExchangeBody' is set
        if (request. getPostHotelsExchangeBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostHotelsExchangeBody()' when calling checkHotelExchangeEligibility(Async)");
        }

        
        Call call = checkHotelExchangeEligibilityCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Same shape as the hotel exchange check, but on HotelRefundEligibilityRequest with
     * getPostHotelsInformativeRefundBody.
     */
    private Call checkHotelRefundEligibilityValidateBeforeCall(HotelRefundEligibilityRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkHotelRefundEligibility(Async)");
        }
        // Verify the required parameter 'postHotelsInformativeRefundBody' is set
        if (request. getPostHotelsInformativeRefundBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostHotelsInformativeRefundBody()' when calling checkHotelRefundEligibility(Async)");
        }

        
        Call call = checkHotelRefundEligibilityCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Same shape as the hotel exchange check, on InsuranceExchangeEligibilityRequest with
     * getPostInsurancesExchangeBody.
     */
    private Call checkInsuranceExchangeEligibilityValidateBeforeCall(InsuranceExchangeEligibilityRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkInsuranceExchangeEligibility(Async)");
        }
        // Verify the required parameter 'postInsurancesExchangeBody' is set
        if (request. getPostInsurancesExchangeBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostInsurancesExchangeBody()' when calling checkInsuranceExchangeEligibility(Async)");
        }

        
        Call call = checkInsuranceExchangeEligibilityCall(request, callContext, callOptions);
        return call;
    }

    /**
     * The body getter is getAlternativeOfferConfirmationRequest, a field inside the request object
     * and not the request object itself.
     */
    private Call confirmAlternativeOfferValidateBeforeCall(AlternativeOfferConfirmationRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling confirmAlternativeOffer(Async)");
        }
        // Verify the required parameter 'alternativeOfferConfirmationRequest' is set
        if (request. getAlternativeOfferConfirmationRequest() == null) {
            throw new ApiException("Missing the required parameter 'request.getAlternativeOfferConfirmationRequest()' when calling confirmAlternativeOffer(Async)");
        }

        
        Call call = confirmAlternativeOfferCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Three required fields in the order orderId, orderChangeId, confirmPaymentRecordsBody. The
     * first null one is the only one named in the exception.
     */
    private Call confirmOrderChangesPaymentRecordsValidateBeforeCall(OrderChangePaymentRecordsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling confirmOrderChangesPaymentRecords(Async)");
        }
        // Verify the required parameter 'orderChangeId' is set
        if (request. getOrderChangeId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderChangeId()' when calling confirmOrderChangesPaymentRecords(Async)");
        }
        // Verify the required parameter 'confirmPaymentRecordsBody' is set
        if (request. getConfirmPaymentRecordsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getConfirmPaymentRecordsBody()' when calling confirmOrderChangesPaymentRecords(Async)");
        }

        
        Call call = confirmOrderChangesPaymentRecordsCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Like the order-change variant above, but without orderChangeId. Only orderId and the body
     * are required.
     */
    private Call confirmPaymentRecordsValidateBeforeCall(PaymentRecordsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling confirmPaymentRecords(Async)");
        }
        // Verify the required parameter 'confirmPaymentRecordsBody' is set
        if (request. getConfirmPaymentRecordsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getConfirmPaymentRecordsBody()' when calling confirmPaymentRecords(Async)");
        }

        
        Call call = confirmPaymentRecordsCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Checks the same two fields as confirmAlternativeOfferValidateBeforeCall, but on
     * AlternativeOfferConfirmationParams instead of AlternativeOfferConfirmationRequest.
     */
    private Call createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(AlternativeOfferConfirmationParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling createAsynchronousJobForAlternativeOfferConfirmation(Async)");
        }
        // Verify the required parameter 'alternativeOfferConfirmationRequest' is set
        if (request. getAlternativeOfferConfirmationRequest() == null) {
            throw new ApiException("Missing the required parameter 'request.getAlternativeOfferConfirmationRequest()' when calling createAsynchronousJobForAlternativeOfferConfirmation(Async)");
        }

        
        // Reached only with both fields non-null. The request goes to
        // createAsynchronousJobForAlternativeOfferConfirmationCall as received.
        Call call = createAsynchronousJobForAlternativeOfferConfirmationCall(request, callContext, callOptions);
        return call;
    }
   /**
    * Three required fields in the order orderId, orderChangeId, createPaymentRecordsBody. This
    * mirrors confirmOrderChangesPaymentRecords, with the create body in place of the confirm body.
    */
   private Call createOrderChangesPaymentRecordsValidateBeforeCall(OrderChangesPaymentRecordsParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling createOrderChangesPaymentRecords(Async)");
        }
        // Verify the required parameter 'orderChangeId' is set
        if (request. getOrderChangeId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderChangeId()' when calling createOrderChangesPaymentRecords(Async)");
        }
        // Verify the required parameter 'createPaymentRecordsBody' is set
        if (request. getCreatePaymentRecordsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getCreatePaymentRecordsBody()' when calling createOrderChangesPaymentRecords(Async)");
        }

        
        Call call = createOrderChangesPaymentRecordsCall(request, callContext, callOptions);
        return call;
    }

    /**
     * The only check in this class keyed on cartId. orderId is not checked here.
     */
    private Call createOrderValidateBeforeCall(CreateOrderParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'cartId' is set
        if (request. getCartId() == null) {
            throw new ApiException("Missing the required parameter 'request.getCartId()' when calling createOrder(Async)");
        }

        
        // A non-null cartId is all that is needed to reach createOrderCall. An empty cartId is
        // passed on unchanged.
        Call call = createOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Requires orderId and createPaymentRecordsBody. It differs from the order-change variant only
     * by not requiring orderChangeId.
     */
    private Call createPaymentRecordsValidateBeforeCall(CreatePaymentRecordsParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling createPaymentRecords(Async)");
        }
        // Verify the required parameter 'createPaymentRecordsBody' is set
        if (request. getCreatePaymentRecordsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getCreatePaymentRecordsBody()' when calling createPaymentRecords(Async)");
        }

        
        Call call = createPaymentRecordsCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Three required fields in the order orderId, travelerId, regulatoryApisDetailIds. The ids
     * value is tested only for null, so an empty one still reaches deleteAPISFromOrderCall.
     */
    private Call deleteAPISFromOrderValidateBeforeCall(DeleteApisParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteAPISFromOrder(Async)");
        }
        // Verify the required parameter 'travelerId' is set
        if (request. getTravelerId() == null) {
            throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling deleteAPISFromOrder(Async)");
        }
        // Verify the required parameter 'regulatoryApisDetailIds' is set
        if (request. getRegulatoryApisDetailIds() == null) {
            throw new ApiException("Missing the required parameter 'request.getRegulatoryApisDetailIds()' when calling deleteAPISFromOrder(Async)");
        }
        
        Call call = deleteAPISFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Single-contact delete. contactId must be non-null. Compare deleteContactsFromOrder below,
     * which takes contactIds on a different request type.
     */
    private Call deleteContactFromOrderValidateBeforeCall(DeleteContactParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteContactFromOrder(Async)");
        }
        // Verify the required parameter 'contactId' is set
        if (request. getContactId() == null) {
            throw new ApiException("Missing the required parameter 'request.getContactId()' when calling deleteContactFromOrder(Async)");
        }
        
        Call call = deleteContactFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * contactIds is tested only for null. An empty value passes and is handed to
     * deleteContactsFromOrderCall.
     */
    private Call deleteContactsFromOrderValidateBeforeCall(DeleteContactsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteContactsFromOrder(Async)");
        }
        // Verify the required parameter 'contactIds' is set
        if (request. getContactIds() == null) {
            throw new ApiException("Missing the required parameter 'request.getContactIds()' when calling deleteContactsFromOrder(Async)");
        }
        
        Call call = deleteContactsFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * formOfIdentificationDetailIds is tested only for null. An empty value is not rejected here.
     */
    private Call deleteFOIDFromOrderValidateBeforeCall(DeleteFoidRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFOIDFromOrder(Async)");
        }
        // Verify the required parameter 'formOfIdentificationDetailIds' is set
        if (request. getFormOfIdentificationDetailIds() == null) {
            throw new ApiException("Missing the required parameter 'request.getFormOfIdentificationDetailIds()' when calling deleteFOIDFromOrder(Async)");
        }
        
        Call call = deleteFOIDFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Single-card delete, keyed on frequentFlyerCardId. The plural variant below uses
     * getFrequentFlyerCardsIds on DeleteFrequentFlyerCardsRequest.
     */
    private Call deleteFrequentFlyerCardFromOrderValidateBeforeCall(DeleteFrequentFlyerCardRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFrequentFlyerCardFromOrder(Async)");
        }
        // Verify the required parameter 'frequentFlyerCardId' is set
        if (request. getFrequentFlyerCardId() == null) {
            throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardId()' when calling deleteFrequentFlyerCardFromOrder(Async)");
        }
        
        Call call = deleteFrequentFlyerCardFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * frequentFlyerCardsIds is tested only for null. An empty value reaches
     * deleteFrequentFlyerCardsFromOrderCall.
     */
    private Call deleteFrequentFlyerCardsFromOrderValidateBeforeCall(DeleteFrequentFlyerCardsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFrequentFlyerCardsFromOrder(Async)");
        }
        // Verify the required parameter 'frequentFlyerCardsIds' is set
        if (request. getFrequentFlyerCardsIds() == null) {
            throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardsIds()' when calling deleteFrequentFlyerCardsFromOrder(Async)");
        }
        
        Call call = deleteFrequentFlyerCardsFromOrderCall(request, callContext, callOptions);
        return call;
    }


    @Deprecated
    private Call deleteHotelsFromOrderValidateBeforeCall(DeleteHotelsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteHotelsFromOrder(Async)");
        }
        
        // Verify the required parameter 'ids' is set
        if (request. getIds() == null) {
            throw new ApiException("Missing the required parameter 'request.getIds()' when calling deleteHotelsFromOrder(Async)");
        }
        // Both orderId and ids are non-null here. Any further limits on ids are not enforced in
        // this class.
        Call call = deleteHotelsFromOrderCall(request, callContext, callOptions);
        return call;
    }
  /**
   * Requires orderId and insuranceIds. orderId is checked first, so when both are null the
   * exception names orderId only.
   */
  private Call deleteInsurancesFromOrderValidateBeforeCall(DeleteInsurancesFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  // Throwing here returns before deleteInsurancesFromOrderCall runs, so no Call
                  // exists for an incomplete request.
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteInsurancesFromOrder(Async)");
              }
              

              // verify the required parameter 'insuranceIds' is set
              if (request.getInsuranceIds() == null) {
                  // An empty insuranceIds list is not null and passes this check.
                  throw new ApiException("Missing the required parameter 'request.getInsuranceIds()' when calling deleteInsurancesFromOrder(Async)");
              }
              

              // Reached only when both required fields are non-null.
              Call call = deleteInsurancesFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and otherServiceInformationId. The capital T in the method name is repeated
   * in the exception text, so anything matching on that text must use the same spelling.
   */
  private Call deleteOTherServiceInformationFromOrderValidateBeforeCall(DeleteOtherServiceInformationFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteOTherServiceInformationFromOrder(Async)");
              }
              

              // verify the required parameter 'otherServiceInformationId' is set
              if (request.getOtherServiceInformationId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationId()' when calling deleteOTherServiceInformationFromOrder(Async)");
              }
              

              Call call = deleteOTherServiceInformationFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * This is the list form of the check above; otherServiceInformationIds is tested for null only,
   * not for being empty.
   */
  private Call deleteOtherServiceInformationsFromOrderValidateBeforeCall(DeleteOtherServiceInformationsFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteOtherServiceInformationsFromOrder(Async)");
              }
              

              // verify the required parameter 'otherServiceInformationIds' is set
              if (request.getOtherServiceInformationIds() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationIds()' when calling deleteOtherServiceInformationsFromOrder(Async)");
              }
              

              Call call = deleteOtherServiceInformationsFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required here. Every other field of the request reaches the builder without
   * any check.
   */
  private Call deletePaymentRecordsValidateBeforeCall(DeletePaymentRecordsRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deletePaymentRecords(Async)");
              }
              

              Call call = deletePaymentRecordsCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and remarkId. orderId is checked first, so only it is named when both are
   * missing.
   */
  private Call deleteRemarkFromOrderValidateBeforeCall(DeleteRemarkRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteRemarkFromOrder(Async)");
              }
              

              // verify the required parameter 'remarkId' is set
              if (request.getRemarkId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getRemarkId()' when calling deleteRemarkFromOrder(Async)");
              }
              

              Call call = deleteRemarkFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * remarkIds is tested for null only; an empty list still produces a Call.
   */
  private Call deleteRemarksFromOrderValidateBeforeCall(DeleteRemarksFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteRemarksFromOrder(Async)");
              }
              

              // verify the required parameter 'remarkIds' is set
              if (request.getRemarkIds() == null) {
                  throw new ApiException("Missing the required parameter 'request.getRemarkIds()' when calling deleteRemarksFromOrder(Async)");
              }
              

              Call call = deleteRemarksFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and seatId, checked in that order.
   */
  private Call deleteSeatFromOrderValidateBeforeCall(DeleteSeatFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSeatFromOrder(Async)");
              }
              

              // verify the required parameter 'seatId' is set
              if (request.getSeatId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getSeatId()' when calling deleteSeatFromOrder(Async)");
              }
              

              Call call = deleteSeatFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * seatIds is tested for null only; an empty list still produces a Call.
   */
  private Call deleteSeatsFromOrderValidateBeforeCall(DeleteSeatsFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSeatsFromOrder(Async)");
              }
              

              // verify the required parameter 'seatIds' is set
              if (request.getSeatIds() == null) {
                  throw new ApiException("Missing the required parameter 'request.getSeatIds()' when calling deleteSeatsFromOrder(Async)");
              }
              

              Call call = deleteSeatsFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and serviceId, checked in that order.
   */
  private Call deleteServiceFromOrderValidateBeforeCall(DeleteServiceFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteServiceFromOrder(Async)");
              }
              

              // verify the required parameter 'serviceId' is set
              if (request.getServiceId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getServiceId()' when calling deleteServiceFromOrder(Async)");
              }
              

              Call call = deleteServiceFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * serviceIds is tested for null only; an empty list still produces a Call.
   */
  private Call deleteServicesFromOrderValidateBeforeCall(DeleteServicesFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteServicesFromOrder(Async)");
              }
              

              // verify the required parameter 'serviceIds' is set
              if (request.getServiceIds() == null) {
                  throw new ApiException("Missing the required parameter 'request.getServiceIds()' when calling deleteServicesFromOrder(Async)");
              }
              

              Call call = deleteServicesFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and specialKeywordId, checked in that order.
   */
  private Call deleteSpecialKeywordFromOrderValidateBeforeCall(DeleteSpecialKeywordFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialKeywordFromOrder(Async)");
              }
              

              // verify the required parameter 'specialKeywordId' is set
              if (request.getSpecialKeywordId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getSpecialKeywordId()' when calling deleteSpecialKeywordFromOrder(Async)");
              }
              

              Call call = deleteSpecialKeywordFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * specialKeywordIds is tested for null only; an empty list still produces a Call.
   */
  private Call deleteSpecialKeywordsFromOrderValidateBeforeCall(DeleteSpecialKeywordsFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialKeywordsFromOrder(Async)");
              }
              

              // verify the required parameter 'specialKeywordIds' is set
              if (request.getSpecialKeywordIds() == null) {
                  throw new ApiException("Missing the required parameter 'request.getSpecialKeywordIds()' when calling deleteSpecialKeywordsFromOrder(Async)");
              }
              

              Call call = deleteSpecialKeywordsFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and specialServiceRequestId, checked in that order.
   */
  private Call deleteSpecialServiceRequestFromOrderValidateBeforeCall(DeleteSpecialServiceRequestFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialServiceRequestFromOrder(Async)");
              }
              

              // verify the required parameter 'specialServiceRequestId' is set
              if (request.getSpecialServiceRequestId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getSpecialServiceRequestId()' when calling deleteSpecialServiceRequestFromOrder(Async)");
              }
              

              Call call = deleteSpecialServiceRequestFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * specialServiceRequestIds is tested for null only; an empty list still produces a Call.
   */
  private Call deleteSpecialServiceRequestsFromOrderValidateBeforeCall(DeleteSpecialServiceRequestsFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteSpecialServiceRequestsFromOrder(Async)");
              }
              

              // verify the required parameter 'specialServiceRequestIds' is set
              if (request.getSpecialServiceRequestIds() == null) {
                  throw new ApiException("Missing the required parameter 'request.getSpecialServiceRequestIds()' when calling deleteSpecialServiceRequestsFromOrder(Async)");
              }
              

              Call call = deleteSpecialServiceRequestsFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * postHotelsExchangeBody is checked only for presence; its content goes to the builder as it is.
   */
  private Call exchangeHotelsInOrderValidateBeforeCall(ExchangeHotelsInOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling exchangeHotelsInOrder(Async)");
              }
              

              // verify the required parameter 'postHotelsExchangeBody' is set
              if (request.getPostHotelsExchangeBody() == null) {
                  throw new ApiException("Missing the required parameter 'request.getPostHotelsExchangeBody()' when calling exchangeHotelsInOrder(Async)");
              }
              

              Call call = exchangeHotelsInOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * postInsurancesExchangeBody is checked only for presence; its content goes to the builder as it
   * is.
   */
  private Call exchangeInsurancesInOrderValidateBeforeCall(ExchangeInsurancesInOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling exchangeInsurancesInOrder(Async)");
              }
              

              // verify the required parameter 'postInsurancesExchangeBody' is set
              if (request.getPostInsurancesExchangeBody() == null) {
                  throw new ApiException("Missing the required parameter 'request.getPostInsurancesExchangeBody()' when calling exchangeInsurancesInOrder(Async)");
              }
              

              Call call = exchangeInsurancesInOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Both orderId and alternativeOfferConfirmationJobId must be set; the job id alone is rejected.
   */
  private Call getAlternativeOfferConfirmationJobValidateBeforeCall(GetAlternativeOfferConfirmationJobRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling getAlternativeOfferConfirmationJob(Async)");
              }
              

              // verify the required parameter 'alternativeOfferConfirmationJobId' is set
              if (request.getAlternativeOfferConfirmationJobId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getAlternativeOfferConfirmationJobId()' when calling getAlternativeOfferConfirmationJob(Async)");
              }
              

              Call call = getAlternativeOfferConfirmationJobCall(request,  context, options);

              return call;
  }
  
  /**
   * This is the only validator with no required field and no throws clause. Every request object,
   * even one with all fields null, goes straight to the builder.
   */
  private Call getListOfOrderPreviewsValidateBeforeCall(GetListOfOrderPreviewsRequest request, CallContext context, CallOptions options) {

              

              

              Call call = getListOfOrderPreviewsCall(request,  context, options);

              return call;
  }
  
  /**
   * targetAction is required alongside orderId and is checked only for null, not for its value.
   */
  private Call getOrderEligibilitiesValidateBeforeCall(GetOrderEligibilitiesRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling getOrderEligibilities(Async)");
              }
              

              // verify the required parameter 'targetAction' is set
              if (request.getTargetAction() == null) {
                  throw new ApiException("Missing the required parameter 'request.getTargetAction()' when calling getOrderEligibilities(Async)");
              }
              

              Call call = getOrderEligibilitiesCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required; the other request fields are passed on unchecked.
   */
  private Call issueTravelDocumentsValidateBeforeCall(IssueTravelDocumentsRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling issueTravelDocuments(Async)");
              }
              

              Call call = issueTravelDocumentsCall(request,  context, options);

              return call;
  }
  
  /**
   * This method has three required fields, checked in the order orderId, travelerId,
   * patchTravelerBody. The exception names only the first one found null, so fixing one missing
   * field can reveal the next.
   */
  private Call patchOrderTravelerValidateBeforeCall(PatchOrderTravelerRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling patchOrderTraveler(Async)");
              }
              

              // verify the required parameter 'travelerId' is set
              if (request.getTravelerId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling patchOrderTraveler(Async)");
              }
              

              // verify the required parameter 'patchTravelerBody' is set
              if (request.getPatchTravelerBody() == null) {
                  // The body is checked only for presence, not for content.
                  throw new ApiException("Missing the required parameter 'request.getPatchTravelerBody()' when calling patchOrderTraveler(Async)");
              }
              

              Call call = patchOrderTravelerCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and patchTravelersBody; the body is checked only for presence.
   */
  private Call patchOrderTravelersValidateBeforeCall(PatchOrderTravelersRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling patchOrderTravelers(Async)");
              }
              

              // verify the required parameter 'patchTravelersBody' is set
              if (request.getPatchTravelersBody() == null) {
                  throw new ApiException("Missing the required parameter 'request.getPatchTravelersBody()' when calling patchOrderTravelers(Async)");
              }
              

              Call call = patchOrderTravelersCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and ticketingArrangementsBody; the body is checked only for presence.
   */
  private Call replaceTicketingArrangementsValidateBeforeCall(ReplaceTicketingArrangementsRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling replaceTicketingArrangements(Async)");
              }
              

              // verify the required parameter 'ticketingArrangementsBody' is set
              if (request.getTicketingArrangementsBody() == null) {
                  throw new ApiException("Missing the required parameter 'request.getTicketingArrangementsBody()' when calling replaceTicketingArrangements(Async)");
              }
              

              Call call = replaceTicketingArrangementsCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required; the other request fields are passed on unchecked.
   */
  private Call repriceOrderValidateBeforeCall(RepriceOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling repriceOrder(Async)");
              }
              

              Call call = repriceOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * This method takes a RegulatoryDetailsRequest and requires travelerId as well as orderId.
   */
  private Call retrieveAPISFromOrderValidateBeforeCall(RegulatoryDetailsRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveAPISFromOrder(Async)");
              }
              

              // verify the required parameter 'travelerId' is set
              if (request.getTravelerId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getTravelerId()' when calling retrieveAPISFromOrder(Async)");
              }
              

              Call call = retrieveAPISFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and contactId, checked in that order.
   */
  private Call retrieveContactFromOrderValidateBeforeCall(ContactFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveContactFromOrder(Async)");
              }
              

              // verify the required parameter 'contactId' is set
              if (request.getContactId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getContactId()' when calling retrieveContactFromOrder(Async)");
              }
              

              Call call = retrieveContactFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required for the list of contacts.
   */
  private Call retrieveContactsFromOrderValidateBeforeCall(ContactsFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveContactsFromOrder(Async)");
              }
              

              Call call = retrieveContactsFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required.
   */
  private Call retrieveFOIDFromOrderValidateBeforeCall(FoidFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFOIDFromOrder(Async)");
              }
              

              Call call = retrieveFOIDFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and frequentFlyerCardId, checked in that order.
   */
  private Call retrieveFrequentFlyerCardFromOrderValidateBeforeCall(FrequentFlyerCardFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFrequentFlyerCardFromOrder(Async)");
              }
              

              // verify the required parameter 'frequentFlyerCardId' is set
              if (request.getFrequentFlyerCardId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardId()' when calling retrieveFrequentFlyerCardFromOrder(Async)");
              }
              

              Call call = retrieveFrequentFlyerCardFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required for the list of frequent flyer cards.
   */
  private Call retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(FrequentFlyerCardsFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveFrequentFlyerCardsFromOrder(Async)");
              }
              

              Call call = retrieveFrequentFlyerCardsFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and orderChangeId, checked in that order.
   */
  private Call retrieveOrderChangeValidateBeforeCall(OrderChangeRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOrderChange(Async)");
              }
              

              // verify the required parameter 'orderChangeId' is set
              if (request.getOrderChangeId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderChangeId()' when calling retrieveOrderChange(Async)");
              }
              

              Call call = retrieveOrderChangeCall(request,  context, options);

              return call;
  }
  
  private Call retrieveOrderValidateBeforeCall(OrderRetrieveRequest request, CallContext context, CallOptions options) {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  // The exception is thrown before retrieveOrderCall runs, so no Call is built for
                  // a request without orderId.
                  // Thrown through rethrow: this method declares no ApiException, so retrieveOrderAsync
                  // declares none either, yet the checked ApiException still reaches the caller.
                  throw rethrow(new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOrder(Async)"));
              }
              

              

              Call call = retrieveOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and otherServiceInformationId, checked in that order.
   */
  private Call retrieveOtherServiceInformationFromOrderValidateBeforeCall(OtherServiceInformationRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOtherServiceInformationFromOrder(Async)");
              }
              

              // verify the required parameter 'otherServiceInformationId' is set
              if (request.getOtherServiceInformationId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOtherServiceInformationId()' when calling retrieveOtherServiceInformationFromOrder(Async)");
              }
              

              Call call = retrieveOtherServiceInformationFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required for the list form.
   */
  private Call retrieveOtherServiceInformationsFromOrderValidateBeforeCall(OtherServiceInformationsRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOtherServiceInformationsFromOrder(Async)");
              }
              

              Call call = retrieveOtherServiceInformationsFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and remarkId, checked in that order.
   */
  private Call retrieveRemarkFromOrderValidateBeforeCall(RemarkRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveRemarkFromOrder(Async)");
              }
              

              // verify the required parameter 'remarkId' is set
              if (request.getRemarkId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getRemarkId()' when calling retrieveRemarkFromOrder(Async)");
              }
              

              Call call = retrieveRemarkFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required for the list of remarks.
   */
  private Call retrieveRemarksFromOrderValidateBeforeCall(RetrieveRemarksFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveRemarksFromOrder(Async)");
              }
              

              Call call = retrieveRemarksFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Requires orderId and seatId, checked in that order.
   */
  private Call retrieveSeatFromOrderValidateBeforeCall(RetrieveSeatFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSeatFromOrder(Async)");
              }
              

              // verify the required parameter 'seatId' is set
              if (request.getSeatId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getSeatId()' when calling retrieveSeatFromOrder(Async)");
              }
              

              Call call = retrieveSeatFromOrderCall(request,  context, options);

              return call;
  }
  
  /**
   * Only orderId is required for the list of seats.
   */
  private Call retrieveSeatsFromOrderValidateBeforeCall(RetrieveSeatsFromOrderRequest request, CallContext context, CallOptions options) throws ApiException {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSeatsFromOrder(Async)");
              }
              

              Call call = retrieveSeatsFromOrderCall(request,  context, options);

              return call;
  }

    /**
     * Required fields are checked in a fixed order and the first null one throws, so the message
     * names only that field. Rejecting here, before the request is built, keeps
     * getOrderId().toString() in the *Call method from failing with a NullPointerException instead
     * of an ApiException. Only null is rejected; any other value is passed on.
     */
    private Call retrieveServiceFromOrderValidateBeforeCall(RetrieveServiceFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call retrieveServicesFromOrderValidateBeforeCall(RetrieveServicesFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveServicesFromOrder(Async)");
        }
        
        
        return retrieveServicesFromOrderCall(request, callContext, callOptions);

    }

    private Call retrieveSpecialKeywordFromOrderValidateBeforeCall(RetrieveSpecialKeywordFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call retrieveSpecialKeywordsFromOrderValidateBeforeCall(RetrieveSpecialKeywordsFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialKeywordsFromOrder(Async)");
        }
        
        
        return retrieveSpecialKeywordsFromOrderCall(request, callContext, callOptions);

    }

    private Call retrieveSpecialServiceRequestFromOrderValidateBeforeCall(RetrieveSpecialServiceRequestFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(RetrieveSpecialServiceRequestsFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveSpecialServiceRequestsFromOrder(Async)");
        }
        
        
        return retrieveSpecialServiceRequestsFromOrderCall(request, callContext, callOptions);

    }

    private Call retrieveTravelDocumentValidateBeforeCall(RetrieveTravelDocumentRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call retrieveTravelDocumentsValidateBeforeCall(RetrieveTravelDocumentsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // verify the required parameter 'request.orderId' is set
        if (request.getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveTravelDocuments(Async)");
        }
        
        
        return retrieveTravelDocumentsCall(request, callContext, callOptions);

    }

    private Call retrieveTravelersFromOrderValidateBeforeCall(RetrieveTravelersFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call retrieveTravelersValidateBeforeCall(RetrieveTravelersRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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
    private Call updateContactInOrderValidateBeforeCall(UpdateContactInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call updateContactsInOrderValidateBeforeCall(ContactsInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call updateOtherServiceInformationInOrderValidateBeforeCall(UpdateOtherServiceInformationInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call updateOtherServiceInformationsInOrderValidateBeforeCall(UpdateOtherServiceInformationsInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call updateRemarkInOrderValidateBeforeCall(UpdateRemarkInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    private Call updateRemarksInOrderValidateBeforeCall(UpdateRemarksInOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

    public Call acknowledgeCall(AcknowledgeRequest request, final CallContext callContext, final CallOptions callOptions) {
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
        Call call = acknowledgeValidateBeforeCall(request, null, null);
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
    public Call acknowledgeAsync(AcknowledgeRequest request, final ApiCallback<AcknowledgeResponse> _callback) throws ApiException {

        // Validation happens before the call is queued, so a missing field throws here
        // synchronously and the callback is never invoked.
        Call call = acknowledgeValidateBeforeCall(request, null, null);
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
    public Call addContactsToOrderCall(AddContactsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) {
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
    public Call addContactsToOrderAsync(AddContactsToOrderRequest request, final ApiCallback<AddContactsToOrderResponse> _callback) throws ApiException {

        // As in acknowledgeAsync, a missing required field throws here and nothing is queued.
        Call call = addContactsToOrderValidateBeforeCall(request, null, null);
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
    public Call addAPISToOrderCall(AddAPISToOrderRequest request, final CallContext callContext, final CallOptions callOptions) {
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
        Call call = addAPISToOrderValidateBeforeCall(request, null, null);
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
    public Call addAPISToOrderAsync(AddAPISToOrderRequest request, final ApiCallback<AddAPISToOrderResponse> _callback) throws ApiException {

        // A missing field throws here synchronously, so the callback is never invoked for that
        // case.
        Call call = addAPISToOrderValidateBeforeCall(request, null, null);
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

    /**
     * Add contacts to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddContactsToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddContactsToOrderResponse> addContactsToOrderWithHttpInfo(AddContactsToOrderRequest request) throws ApiException {
        // Builds the call with null context and options, then executes it synchronously and
        // returns status, headers and body together.
        Call call = addContactsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddContactsToOrderResponse>(){}.getType();
        // The operation name passed here goes to the reply plugins together with the provider.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addContactsToOrder");
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddFOIDToOrderResponse addFOIDToOrder(AddFOIDToOrderRequest request) throws ApiException {
        ApiResponse<AddFOIDToOrderResponse> resp = addFOIDToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addFOIDToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public Call addFOIDToOrderCall(AddFOIDToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostFOIDBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/form-of-identification-details"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // Optional query parameters are added only when non-null. They are added in this order:
        // lang, lastName, firstName.
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        // The Accept header is omitted when selectHeaderAccept returns null. Content-Type is
        // always set.
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        // This is the default target. Request plugins may redirect the call to another base URL.
        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                // Plugins are chained: each receives the object the previous one returned, so
                // later plugins see earlier rewrites. Each result must be a PluginRequest, or the
                // cast throws ClassCastException.
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The headers built above are never handed to the plugins. If the plugins return any
            // headers at all, that map replaces the whole header set, dropping the Accept and
            // Content-Type entries added here unless a plugin supplies them again.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            // An empty plugin result keeps the original query pairs, so plugins can change or add
            // parameters but cannot remove all of them.
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            // Plugin list parameters are rebuilt as csv pairs, one pair per key with its values
            // joined. For example, key "ids" with ["a", "b"] becomes a single ids pair holding a
            // and b.
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
                }
            }
            // A null body, base URL or path from the plugins means "keep the original", so plugins
            // cannot clear any of these.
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
        // No auth scheme is attached to this endpoint, unlike the hotel and insurance calls, which
        // use basicAuth.
        final String[] authNames = new String[] { };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add form of identification details to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddFOIDToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddFOIDToOrderResponse> addFOIDToOrderWithHttpInfo(AddFOIDToOrderRequest request) throws ApiException {
        // The validate step is called with null context and options, so no per-call settings are
        // passed.
        Call call = addFOIDToOrderValidateBeforeCall(request, null, null);
        // A Gson TypeToken subclass keeps the full generic response type for deserialization at
        // runtime.
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>(){}.getType();
        // The operation name passed here goes to the reply plugins together with the provider.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addFOIDToOrder");
    }
    /**
     * Add form of identification details to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public Call addFOIDToOrderAsync(AddFOIDToOrderRequest request, final ApiCallback<AddFOIDToOrderResponse> _callback) throws ApiException {

        // The call is built synchronously, so an ApiException from building is thrown to the
        // caller before any network work starts. The returned call is the one already handed to
        // executeAsync.
        Call call = addFOIDToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addFOIDToOrder");
        return call;
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddFrequentFlyerCardsToOrderResponse addFrequentFlyerCardsToOrder(AddFrequentFlyerCardsToOrderRequest request) throws ApiException {
        ApiResponse<AddFrequentFlyerCardsToOrderResponse> resp = addFrequentFlyerCardsToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addFrequentFlyerCardsToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public Call addFrequentFlyerCardsToOrderCall(AddFrequentFlyerCardsToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostFrequentFlyerCardsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/frequent-flyer-cards"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // Optional query parameters are added only when non-null, in this order: lang, lastName,
        // firstName.
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getFirstName() != null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        // Content-Type is always set. Accept is set only when selectHeaderAccept returns non-null.
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The plugin merge rules are the same as for addFOIDToOrderCall: non-empty plugin
            // headers replace all headers, and empty or null plugin values keep the originals.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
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
        // No auth scheme is attached to this endpoint.
        final String[] authNames = new String[] { };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add FrequentFlyerCards to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddFrequentFlyerCardsToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddFrequentFlyerCardsToOrderResponse> addFrequentFlyerCardsToOrderWithHttpInfo(AddFrequentFlyerCardsToOrderRequest request) throws ApiException {
        // The call is built with null context and options before it is executed synchronously.
        Call call = addFrequentFlyerCardsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddFrequentFlyerCardsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addFrequentFlyerCardsToOrder");
    }

    /**
     * Add FrequentFlyerCards to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public Call addFrequentFlyerCardsToOrderAsync(AddFrequentFlyerCardsToOrderRequest request, final ApiCallback<AddFrequentFlyerCardsToOrderResponse> _callback) throws ApiException {

        // An ApiException from building the call is thrown here. Network results arrive only
        // through the callback.
        Call call = addFrequentFlyerCardsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddFrequentFlyerCardsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addFrequentFlyerCardsToOrder");
        return call;
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddHotelsToOrderResponse addHotelsToOrder(AddHotelsToOrderRequest request) throws ApiException {
        ApiResponse<AddHotelsToOrderResponse> resp = addHotelsToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addHotelsToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public Call addHotelsToOrderCall(AddHotelsToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostHotelsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/hotel-offers"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // This endpoint takes only lastName as an optional query parameter.
        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The plugin merge rules are the same as for addFOIDToOrderCall: non-empty plugin
            // headers replace all headers, and empty or null plugin values keep the originals.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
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
        // This endpoint uses the basicAuth scheme. Removing it sends the call without those
        // credentials.
        final String[] authNames = new String[] { "basicAuth" };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add Hotels to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddHotelsToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddHotelsToOrderResponse> addHotelsToOrderWithHttpInfo(AddHotelsToOrderRequest request) throws ApiException {
        // The call is built with null context and options before it is executed synchronously.
        Call call = addHotelsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddHotelsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addHotelsToOrder");
    }

    /**
     * Add Hotels to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public Call addHotelsToOrderAsync(AddHotelsToOrderRequest request, final ApiCallback<AddHotelsToOrderResponse> _callback) throws ApiException {

        // An ApiException from building the call is thrown here. Network results arrive only
        // through the callback.
        Call call = addHotelsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddHotelsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addHotelsToOrder");
        return call;
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddInsurancesToOrderResponse addInsurancesToOrder(AddInsurancesToOrderRequest request) throws ApiException {
        ApiResponse<AddInsurancesToOrderResponse> resp = addInsurancesToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addInsurancesToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public Call addInsurancesToOrderCall(AddInsurancesToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostInsurancesBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/insurances"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // The order here is lastName then lang, the reverse of the other operations, so the
        // generated query string differs in order.
        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The plugin merge rules are the same as for addFOIDToOrderCall: non-empty plugin
            // headers replace all headers, and empty or null plugin values keep the originals.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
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
        // This endpoint uses the basicAuth scheme, like the hotel call.
        final String[] authNames = new String[] { "basicAuth" };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add Insurances to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddInsurancesToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddInsurancesToOrderResponse> addInsurancesToOrderWithHttpInfo(AddInsurancesToOrderRequest request) throws ApiException {
        // The call is built with null context and options before it is executed synchronously.
        Call call = addInsurancesToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddInsurancesToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addInsurancesToOrder");
    }

    /**
     * Add Insurances to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public Call addInsurancesToOrderAsync(AddInsurancesToOrderRequest request, final ApiCallback<AddInsurancesToOrderResponse> _callback) throws ApiException {

        // An ApiException from building the call is thrown here. Network results arrive only
        // through the callback.
        Call call = addInsurancesToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddInsurancesToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addInsurancesToOrder");
        return call;
    }

    /**
     * Returns only the deserialized body. Status and headers from the response are discarded.
     */
    public AddOtherServiceInformationsToOrderResponse addOtherServiceInformationsToOrder(AddOtherServiceInformationsToOrderRequest request) throws ApiException {
        ApiResponse<AddOtherServiceInformationsToOrderResponse> resp = addOtherServiceInformationsToOrderWithHttpInfo(request);
        return resp.getData();
    }

    /**
     * Build call for addOtherServiceInformationsToOrder
     * @param request Request for method call with required parameters
     * @return Call to execute
     */
    public Call addOtherServiceInformationsToOrderCall(AddOtherServiceInformationsToOrderRequest request, CallContext _context, CallOptions _callOptions) {
        Object body = request.getPostOtherServiceInformationsBody();

        // create path and map variables
        String path = "/purchase/orders/{orderId}/other-service-informations"
            .replaceAll("\\{orderId\\}", apiClient.escapeString(request.getOrderId().toString()));

        // query params
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // Optional query parameters are added only when non-null, in this order: lang, lastName.
        // There is no firstName parameter here.
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }

        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }

        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
            "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
            "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));

        String baseUrl = DxApi.DAPI_BASE_URL;
        PluginRequest pluginRequest;
        // request plugins may rewrite headers, params, body, base url and path
        if (this.requestPlugins != null) {
            pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(path);
            for (RequestPlugin requestPlugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // The plugin merge rules are the same as for addFOIDToOrderCall: non-empty plugin
            // headers replace all headers, and empty or null plugin values keep the originals.
            if (!pluginRequest.headerParams.isEmpty()) {
                headerParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> csvQueryParams: pluginRequest.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", csvQueryParams.getKey(), csvQueryParams.getValue()));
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
        // No auth scheme is attached to this endpoint.
        final String[] authNames = new String[] { };

        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);
    }

    /**
     * Add OSI (Other Service Information) to order
     * @param request Request for method call with required parameters
     * @return ApiResponse&lt;AddOtherServiceInformationsToOrderResponse&gt;
     * @throws ApiException If the call fails
     */
    public ApiResponse<AddOtherServiceInformationsToOrderResponse> addOtherServiceInformationsToOrderWithHttpInfo(AddOtherServiceInformationsToOrderRequest request) throws ApiException {
        // The call is built with null context and options before it is executed synchronously.
        Call call = addOtherServiceInformationsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "addOtherServiceInformationsToOrder");
    }
    /**
     * Add OSI (Other Service Information) to order (asynchronously)
     * @param request Request for method call with required parameters
     * @param _callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If the call cannot be prepared
     */
    public Call addOtherServiceInformationsToOrderAsync(AddOtherServiceInformationsToOrderRequest request, final ApiCallback<AddOtherServiceInformationsToOrderResponse> _callback) throws ApiException {

        // An ApiException from building the call is thrown here. Network results arrive only
        // through the callback.
        Call call = addOtherServiceInformationsToOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, ApiProvider.DAPI, "addOtherServiceInformationsToOrder");
        return call;
    }

    /**
     * Returns only the deserialized reply body. Status and headers from the response are
     * discarded.
     */
    public AddRemarksToOrderReply addRemarksToOrder(AddRemarksToOrderRequest request) throws ApiException {
        ApiResponse<AddRemarksToOrderReply> resp = addRemarksToOrderWithHttpInfo(request);
        return resp.getData();
    }


  /**
   * Add remarks to an order (asynchronously)
   * @param request Add remarks to an order request object
   * @param callback The callback to be executed when the API call finishes
   * @return The request call
   * @throws ApiException If fail to process the API call
   */
  public Call addRemarksToOrderAsync(AddRemarksToOrderRequest request, final ApiCallback<AddRemarksToOrderReply> callback) throws ApiException {
    // Both the call context and the options are passed as null. The call is fully built, with
    // plugins applied, before executeAsync runs. The same call object is returned to the caller.
    Call call = addRemarksToOrderValidateBeforeCall(request, null, null);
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
  public Call addRemarksToOrderCall(AddRemarksToOrderRequest request, CallContext callContext, CallOptions callOpts) {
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

    // No auth names are passed for this operation; the seats and services builders next to it
    // pass "basicAuth".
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
    Call call = addRemarksToOrderValidateBeforeCall(request, null, null);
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
  public Call addSeatsToOrderAsync(AddSeatsToOrderRequest request, final ApiCallback<AddSeatsToOrderReply> callback) throws ApiException {
    // Both the call context and the options are passed as null here too. The returned call is the
    // one already handed to executeAsync.
    Call call = addSeatsToOrderValidateBeforeCall(request, null, null);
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
  public Call addSeatsToOrderCall(AddSeatsToOrderRequest request, CallContext callContext, CallOptions callOpts) {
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
    Call call = addSeatsToOrderValidateBeforeCall(request, null, null);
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
  public Call addServicesToOrderAsync(AddServicesToOrderRequest request, final ApiCallback<AddServicesToOrderReply> callback) throws ApiException {
    Call call = addServicesToOrderValidateBeforeCall(request, null, null);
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
  public Call addServicesToOrderCall(AddServicesToOrderRequest request, CallContext callContext, CallOptions callOpts) {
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
    Call call = addServicesToOrderValidateBeforeCall(request, null, null);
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
  public Call addSpecialKeywordsToOrderAsync(AddSpecialKeywordsToOrderRequest request, final ApiCallback<AddSpecialKeywordsToOrderReply> callback) throws ApiException {
    Call call = addSpecialKeywordsToOrderValidateBeforeCall(request, null, null);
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
  public Call addSpecialKeywordsToOrderCall(AddSpecialKeywordsToOrderRequest request, CallContext callContext, CallOptions callOpts) {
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
    Call call = addSpecialKeywordsToOrderValidateBeforeCall(request, null, null);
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
  public Call addSpecialServiceRequestsToOrderAsync(AddSpecialServiceRequestsToOrderRequest request, final ApiCallback<AddSpecialServiceRequestsToOrderReply> callback) throws ApiException {
    Call call = addSpecialServiceRequestsToOrderValidateBeforeCall(request, null, null);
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
  public Call addSpecialServiceRequestsToOrderCall(AddSpecialServiceRequestsToOrderRequest request, CallContext callContext, CallOptions callOpts) {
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
    Call call = addSpecialServiceRequestsToOrderValidateBeforeCall(request, null, null);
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
  public Call airBoundExchangesConfirmationAsync(AirBoundExchangesConfirmationRequest request, final ApiCallback<AirBoundExchangesConfirmationReply> callback) throws ApiException {
    // The call is built with null context and options. The same object handed to executeAsync is
    // returned.
    Call call = airBoundExchangesConfirmationValidateBeforeCall(request, null, null);
    Type localVarReturnType = new com.google.gson.reflect.TypeToken<AirBoundExchangesConfirmationReply>(){}.getType();
    apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "airBoundExchangesConfirmation");
    return call;
  }

    /**
     * Builds the POST for air bound exchange confirmation without running it. The callContext and
     * callOptions arguments are not read here.
     */
    public Call airBoundExchangesConfirmationCall(AirBoundExchangesConfirmationRequest airBoundExchangesConfirmationRequest, final CallContext callContext, final CallOptions callOptions) {
        Object body = airBoundExchangesConfirmationRequest.getAirBoundExchangesConfirmationBody();
        // getOrderId() must be non-null, since toString() is called on it before any check in this
        // method. The substituted value is passed through escapeString first.
        String path = "/purchase/orders/{orderId}/air-bound-exchanges-confirmation"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(airBoundExchangesConfirmationRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        // Optional query parameters are added only when non-null, so an absent value produces no
        // pair at all rather than an empty one.
        if (airBoundExchangesConfirmationRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", airBoundExchangesConfirmationRequest.getLastName()));
        }

        if (airBoundExchangesConfirmationRequest.getFirstName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", airBoundExchangesConfirmationRequest.getFirstName()));
        }

        if (airBoundExchangesConfirmationRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", airBoundExchangesConfirmationRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
                "application/json"
        };
        // Accept is set only when selectHeaderAccept returns a value. Content-Type below is put
        // unconditionally, even when the body is null.
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
                "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));
        // This is the default host for every purchase order call. A plugin may override it through
        // setBaseUrl.
        String baseUrl = DxApi.DAPI_BASE_URL;
        // A null plugin list skips this whole step, and the call is built from the values above. A
        // non-null but empty list builds a PluginRequest whose values come back unchanged, apart
        // from the collection list rebuild rules below.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            // Plugins see the path after orderId has been substituted, not the template, and any
            // path they return is used as is.
            request.setPath(path);
            // Plugins run in list order and each one receives the previous plugin's output, so
            // reordering requestPlugins can change the request. Every transform result must be a
            // PluginRequest or the cast throws ClassCastException.
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            // A non-empty plugin header map replaces the whole local map rather than merging into
            // it. The PluginRequest is never given the Accept and Content-Type entries built
            // above, so they survive only when no plugin sets any header.
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            // Query parameters are replaced only when the plugin map is non-empty. A plugin that
            // clears every query parameter therefore leaves the original ones (lastName,
            // firstName, lang) in place.
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            // Collection parameters are rebuilt from scratch in "csv" format, one group of pairs
            // per map entry. An empty plugin list keeps whatever was collected before, which here
            // is always an empty list.
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body, base URL or path coming back from the plugins means "keep the value
            // computed above", so a plugin cannot drop the body this way.
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // This operation names the basicAuth scheme (see the auth column of each operation).
        final String[] authNames = new String[] { "basicAuth" };
        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Confirms air bound exchanges of an order.
     * @param airBoundExchangesConfirmationRequest Request parameters
     * @return the response with its AirBoundExchangesConfirmationReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<AirBoundExchangesConfirmationReply> airBoundExchangesConfirmationWithHttpInfo(AirBoundExchangesConfirmationRequest airBoundExchangesConfirmationRequest) throws ApiException {
        Call call = airBoundExchangesConfirmationValidateBeforeCall(airBoundExchangesConfirmationRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime so the response
        // body can be deserialized into AirBoundExchangesConfirmationReply.
        Type localVarReturnType = new TypeToken<AirBoundExchangesConfirmationReply>(){}.getType();
        // The operation name string passed with ApiProvider.DAPI is the same one used by any async
        // variant of this operation, so the two paths are handled alike by the reply plugins.
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "airBoundExchangesConfirmation");
    }

    /**
     * Synchronous call that returns only the deserialized body, dropping status and headers. It
     * throws ApiException on failure, like the WithHttpInfo variant it wraps.
     */
    public OrderCancelReply cancelAndRefundOrder(CancelAndRefundOrderRequest cancelAndRefundOrderRequest) throws ApiException {
        ApiResponse<OrderCancelReply> resp = cancelAndRefundOrderWithHttpInfo(cancelAndRefundOrderRequest);
        return resp.getData();
    }

    /**
     * The call is validated and built before it is scheduled, so a build or validation error
     * surfaces here as ApiException instead of through the callback.
     */
    public Call cancelAndRefundOrderAsync(CancelAndRefundOrderRequest cancelAndRefundOrderRequest, final ApiCallback<OrderCancelReply> callback) throws ApiException {
        Call call = cancelAndRefundOrderValidateBeforeCall(cancelAndRefundOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderCancelReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "cancelAndRefundOrder");
        // The returned object is the same one handed to executeAsync, so the caller can use it
        // while the request is still in flight.
        return call;
    }

    /**
     * Same construction as airBoundExchangesConfirmationCall, but with no firstName parameter and
     * with the refund body taken from getOrderCancelAndRefundRequest().
     */
    public Call cancelAndRefundOrderCall(CancelAndRefundOrderRequest cancelAndRefundOrderRequest, final CallContext callContext, final CallOptions callOptions) {
        Object body = cancelAndRefundOrderRequest.getOrderCancelAndRefundRequest();
        String path = "/purchase/orders/{orderId}/cancellation"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(cancelAndRefundOrderRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        if (cancelAndRefundOrderRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", cancelAndRefundOrderRequest.getLastName()));
        }

        if (cancelAndRefundOrderRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", cancelAndRefundOrderRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
                "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
                "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));
        String baseUrl = DxApi.DAPI_BASE_URL;
        // Same plugin merge rules as the first call. Non-empty plugin headers replace the whole
        // header map, and null or empty plugin results keep the values computed above.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            request.setPath(path);
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        final String[] authNames = new String[] { "basicAuth" };
        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Cancels and refunds an order.
     * @param cancelAndRefundOrderRequest Request parameters
     * @return the response with its OrderCancelReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<OrderCancelReply> cancelAndRefundOrderWithHttpInfo(CancelAndRefundOrderRequest cancelAndRefundOrderRequest) throws ApiException {
        Call call = cancelAndRefundOrderValidateBeforeCall(cancelAndRefundOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderCancelReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "cancelAndRefundOrder");
    }

    public OrderCancelReply cancelHotelsFromOrder(CancelHotelsFromOrderRequest cancelHotelsFromOrderRequest) throws ApiException {
        ApiResponse<OrderCancelReply> resp = cancelHotelsFromOrderWithHttpInfo(cancelHotelsFromOrderRequest);
        return resp.getData();
    }

    public Call cancelHotelsFromOrderAsync(CancelHotelsFromOrderRequest cancelHotelsFromOrderRequest, final ApiCallback<OrderCancelReply> callback) throws ApiException {
        Call call = cancelHotelsFromOrderValidateBeforeCall(cancelHotelsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderCancelReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "cancelHotelsFromOrder");
        return call;
    }

    /**
     * Builds the hotel cancellation POST, with the body taken from getCancelHotelsBody().
     */
    public Call cancelHotelsFromOrderCall(CancelHotelsFromOrderRequest cancelHotelsFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
        Object body = cancelHotelsFromOrderRequest.getCancelHotelsBody();
        String path = "/purchase/orders/{orderId}/hotel-offers/cancellation"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(cancelHotelsFromOrderRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        if (cancelHotelsFromOrderRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", cancelHotelsFromOrderRequest.getLastName()));
        }

        if (cancelHotelsFromOrderRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", cancelHotelsFromOrderRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
                "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
                "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));
        String baseUrl = DxApi.DAPI_BASE_URL;
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            request.setPath(path);
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // No auth scheme names are attached to this call.
        final String[] authNames = new String[] {  };
        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Cancels hotel offers of an order.
     * @param cancelHotelsFromOrderRequest Request parameters
     * @return the response with its OrderCancelReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<OrderCancelReply> cancelHotelsFromOrderWithHttpInfo(CancelHotelsFromOrderRequest cancelHotelsFromOrderRequest) throws ApiException {
        Call call = cancelHotelsFromOrderValidateBeforeCall(cancelHotelsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OrderCancelReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "cancelHotelsFromOrder");
    }

    /**
     * The reply carries no body, so only the side effect and any ApiException matter to the
     * caller.
     */
    public void cancelOrder(CancelOrderRequest cancelOrderRequest) throws ApiException {
        cancelOrderWithHttpInfo(cancelOrderRequest);
    }

    /**
     * Uses the executeAsync overload without a return type because the callback is typed Void.
     */
    public Call cancelOrderAsync(CancelOrderRequest cancelOrderRequest, final ApiCallback<Void> callback) throws ApiException {
        Call call = cancelOrderValidateBeforeCall(cancelOrderRequest, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "cancelOrder");
        return call;
    }

    /**
     * Builds a DELETE for the order itself, identified by orderId with lang, lastName and
     * firstName as optional query parameters.
     */
    public Call cancelOrderCall(CancelOrderRequest cancelOrderRequest, final CallContext callContext, final CallOptions callOptions) {
        // The body starts as null and is replaced only when a plugin supplies a non-null body.
        Object body = null;
        String path = "/purchase/orders/{orderId}"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(cancelOrderRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        if (cancelOrderRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", cancelOrderRequest.getLang()));
        }

        if (cancelOrderRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", cancelOrderRequest.getLastName()));
        }

        if (cancelOrderRequest.getFirstName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("firstName", cancelOrderRequest.getFirstName()));
        }
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
                "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
                "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));
        String baseUrl = DxApi.DAPI_BASE_URL;
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            request.setPath(path);
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // Like hotel cancellation, this call lists no auth scheme names.
        final String[] authNames = new String[] {  };
        return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Deletes an order.
     * @param cancelOrderRequest Request parameters
     * @return the response without data
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<Void> cancelOrderWithHttpInfo(CancelOrderRequest cancelOrderRequest) throws ApiException {
        Call call = cancelOrderValidateBeforeCall(cancelOrderRequest, null, null);
        // The execute overload without a type is used, so the response body is not deserialized.
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "cancelOrder");
    }

    public HotelExchangeEligibility checkHotelExchangeEligibility(CheckHotelExchangeEligibilityRequest checkHotelExchangeEligibilityRequest) throws ApiException {
        ApiResponse<HotelExchangeEligibility> resp = checkHotelExchangeEligibilityWithHttpInfo(checkHotelExchangeEligibilityRequest);
        return resp.getData();
    }

    public Call checkHotelExchangeEligibilityAsync(CheckHotelExchangeEligibilityRequest checkHotelExchangeEligibilityRequest, final ApiCallback<HotelExchangeEligibility> callback) throws ApiException {
        Call call = checkHotelExchangeEligibilityValidateBeforeCall(checkHotelExchangeEligibilityRequest, null, null);
        Type localVarReturnType = new TypeToken<HotelExchangeEligibility>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "checkHotelExchangeEligibility");
        return call;
    }

    /**
     * Builds the hotel exchange eligibility check as a POST carrying getPostHotelsExchangeBody()
     * as its body.
     */
    public Call checkHotelExchangeEligibilityCall(CheckHotelExchangeEligibilityRequest checkHotelExchangeEligibilityRequest, final CallContext callContext, final CallOptions callOptions) {
        Object body = checkHotelExchangeEligibilityRequest.getPostHotelsExchangeBody();
        String path = "/purchase/orders/{orderId}/hotel-exchanges-eligibilities"
        .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(checkHotelExchangeEligibilityRequest.getOrderId().toString()));

        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();

        if (checkHotelExchangeEligibilityRequest.getLastName()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", checkHotelExchangeEligibilityRequest.getLastName()));
        }

        if (checkHotelExchangeEligibilityRequest.getLang()!= null) {
            queryParams.addAll(apiClient.parameterToPair("lang", checkHotelExchangeEligibilityRequest.getLang()));
        }
        Map<String, String> headerParams = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();

        final String[] accepts = {
                "application/json"
        };
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null) {
            headerParams.put("Accept", accept);
        }

        final String[] contentTypes = {
                "application/json"
        };
        headerParams.put("Content-Type", apiClient.selectHeaderContentType(contentTypes));
        String baseUrl = DxApi.DAPI_BASE_URL;
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(queryParams);
            request.addPairsToCollectionParamsList(collectionQueryParams);
            request.setBody(body);
            request.setBaseUrl(baseUrl);
            request.setPath(path);
            for (RequestPlugin requestPlugin : requestPlugins) {
                request = (PluginRequest) requestPlugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                headerParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                queryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                collectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : request.getRequestParamsList().entrySet()) {
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (request.getBody() != null) {
                body = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                path = request.getPath();
            }
        }
        // Uses basicAuth like the other order-level checks here.
        final String[] authNames = new String[] { "basicAuth" };
        return apiClient.buildCall(path, "POST", queryParams, collectionQueryParams, body, headerParams, formParams, authNames, baseUrl);

    }

    /**
     * Checks the hotel exchange eligibility of an order.
     * @param checkHotelExchangeEligibilityRequest Request parameters
     * @return the response with its HotelExchangeEligibility
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public ApiResponse<HotelExchangeEligibility> checkHotelExchangeEligibilityWithHttpInfo(CheckHotelExchangeEligibilityRequest checkHotelExchangeEligibilityRequest) throws ApiException {
        Call call = checkHotelExchangeEligibilityValidateBeforeCall(checkHotelExchangeEligibilityRequest, null, null);
        Type localVarReturnType = new TypeToken<HotelExchangeEligibility>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "checkHotelExchangeEligibility");
    }

    /**
     * Returns only the HotelRefundEligibility body of the response.
     */
    public HotelRefundEligibility checkHotelRefundEligibility(HotelRefundEligibilityRequest hotelRefundEligibilityRequest) throws ApiException {
        ApiResponse<HotelRefundEligibility> resp = checkHotelRefundEligibilityWithHttpInfo(hotelRefundEligibilityRequest);
        return resp.getData();
    }

    /**
     * As with the other async methods, build and validation happen before scheduling, and the
     * result and errors after that reach the callback.
     */
    public Call checkHotelRefundEligibilityAsync(HotelRefundEligibilityRequest hotelRefundEligibilityRequest, final ApiCallback<HotelRefundEligibility> callback) throws ApiException {
        Call call = checkHotelRefundEligibilityValidateBeforeCall(hotelRefundEligibilityRequest, null, null);
        Type localVarReturnType = new TypeToken<HotelRefundEligibility>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "checkHotelRefundEligibility");
        return call;
    }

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


        // Sent with the basicAuth credentials, like the other eligibility and payment-record
        // operations.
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
        // unlike the basicAuth used by the eligibility and payment-record builders.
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

	public Call createAsynchronousJobForAlternativeOfferConfirmationCall(AlternativeOfferConfirmationParams params,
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

		Call call = createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(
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
	public Call createOrderAsync(CreateOrderParams createOrderParams,
			final ApiCallback<AirBoundExchangesConfirmationReply> callback) throws ApiException {
		Call call = createOrderValidateBeforeCall(createOrderParams, null, null);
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
	public Call createOrderCall(CreateOrderParams createOrderParams, final CallContext context, final CallOptions callOptions) {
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
	public Call createOrderChangesPaymentRecordsAsync(
			OrderChangesPaymentRecordsParams orderChangesPaymentRecordsParams,
			final ApiCallback<PaymentRecordsConfirmation> callback) throws ApiException {
		Call call = createOrderChangesPaymentRecordsValidateBeforeCall(orderChangesPaymentRecordsParams, null, null);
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
	public Call createOrderChangesPaymentRecordsCall(OrderChangesPaymentRecordsParams orderChangesPaymentRecordsParams,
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

		// The payment-record operations name the "basicAuth" scheme; the order-creation call and
		// most delete calls pass an empty array.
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

		Call call = createOrderChangesPaymentRecordsValidateBeforeCall(orderChangesPaymentRecordsParams, null, null);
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

		Call call = createOrderValidateBeforeCall(createOrderParams, null, null);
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
	public Call createPaymentRecordsAsync(CreatePaymentRecordsParams createPaymentRecordsParams,
			final ApiCallback<PaymentRecordsConfirmation> callback) throws ApiException {

		Call call = createPaymentRecordsValidateBeforeCall(createPaymentRecordsParams, null, null);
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
	public Call createPaymentRecordsCall(CreatePaymentRecordsParams createPaymentRecordsParams,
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

		Call call = createPaymentRecordsValidateBeforeCall(createPaymentRecordsParams, null, null);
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
	public Call deleteAPISFromOrderAsync(DeleteApisParams deleteApisParams, final ApiCallback<Void> callback)
			throws ApiException {

		Call call = deleteAPISFromOrderValidateBeforeCall(deleteApisParams, null, null);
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
	public Call deleteAPISFromOrderCall(DeleteApisParams deleteApisParams, final CallContext context, final CallOptions callOptions) {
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
		
		// This call uses DELETE.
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

		Call call = deleteAPISFromOrderValidateBeforeCall(deleteApisParams, null, null);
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
	public Call deleteContactFromOrderAsync(DeleteContactParams deleteContactParams,
			final ApiCallback<Void> callback) throws ApiException {

		Call call = deleteContactFromOrderValidateBeforeCall(deleteContactParams, null, null);
		// No response type is given for the async delete; the callback is typed ApiCallback<Void>.
		apiClient.executeAsync(call, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "deleteContactFromOrder");
		return call;
	}

    /**
     * Build the call for deleteContactFromOrder
     * @param params DeleteContactParams
     * @return Call to execute
     */
    public Call deleteContactFromOrderCall(DeleteContactParams params, CallContext callContext, CallOptions callOptions) {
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
        Call call = deleteContactFromOrderValidateBeforeCall(params, null, null);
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
    public Call deleteContactsFromOrderAsync(DeleteContactsRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync. The outcome is
        // delivered through the callback.
        Call call = deleteContactsFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteContactsFromOrder");
        return call;
    }

    /**
     * Build the call for deleteContactsFromOrder
     * @param params DeleteContactsRequest
     * @return Call to execute
     */
    public Call deleteContactsFromOrderCall(DeleteContactsRequest params, CallContext callContext, CallOptions callOptions) {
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
        Call call = deleteContactsFromOrderValidateBeforeCall(params, null, null);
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
    public Call deleteFOIDFromOrderAsync(DeleteFoidRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync.
        Call call = deleteFOIDFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteFOIDFromOrder");
        return call;
    }

    /**
     * Build the call for deleteFOIDFromOrder
     * @param params {@link DeleteFoidRequest}
     * @return Call to execute
     */
    public Call deleteFOIDFromOrderCall(DeleteFoidRequest params, CallContext callContext, CallOptions callOptions) {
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
        Call call = deleteFOIDFromOrderValidateBeforeCall(params, null, null);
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
    public Call deleteFrequentFlyerCardFromOrderAsync(DeleteFrequentFlyerCardRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync.
        Call call = deleteFrequentFlyerCardFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteFrequentFlyerCardFromOrder");
        return call;
    }

    /**
     * Build the call for deleteFrequentFlyerCardFromOrder
     * @param params DeleteFrequentFlyerCardRequest
     * @return Call to execute
     */
    public Call deleteFrequentFlyerCardFromOrderCall(DeleteFrequentFlyerCardRequest params, CallContext callContext, CallOptions callOptions) {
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
        Call call = deleteFrequentFlyerCardFromOrderValidateBeforeCall(params, null, null);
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
    public Call deleteFrequentFlyerCardsFromOrderAsync(DeleteFrequentFlyerCardsRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync.
        Call call = deleteFrequentFlyerCardsFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteFrequentFlyerCardsFromOrder");
        return call;
    }

    /**
     * Build the call for deleteFrequentFlyerCardsFromOrder
     * @param params DeleteFrequentFlyerCardsRequest
     * @return Call to execute
     */
    public Call deleteFrequentFlyerCardsFromOrderCall(DeleteFrequentFlyerCardsRequest params, CallContext callContext, CallOptions callOptions) {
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
        Call call = deleteFrequentFlyerCardsFromOrderValidateBeforeCall(params, null, null);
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
    public Call deleteHotelsFromOrderAsync(DeleteHotelsRequest params, final ApiCallback<Void> callback) throws ApiException {

        // The returned call is the same object already handed to executeAsync. The outcome is
        // delivered through the callback.
        Call call = deleteHotelsFromOrderValidateBeforeCall(params, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteHotelsFromOrder");
        return call;
    }

    /**
     * Build call for deleteHotelsFromOrder
     * @param request Object used to construct deleteHotelsFromOrder request
     * @param callContext context of the call
     * @param callOptions options of the call
     * @deprecated
     */
    @Deprecated
    public Call deleteHotelsFromOrderCall(DeleteHotelsRequest request, CallContext callContext,CallOptions callOptions) {
        // This is a local copy, so a plugin that changes the base URL affects only this one call.
        String basePath = DxApi.DAPI_BASE_URL;
        // A null order id makes toString() throw NullPointerException here, before any call is
        // built. The id is escaped before it is substituted into the path.
        String path = "/purchase/orders/{orderId}/hotel-offers"
            .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()));
        // Scalar parameters and list parameters are kept apart: lists are passed on with the "csv"
        // collection format, and scalars go through parameterToPair.
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
        // Optional fields that are null are left out of the query altogether rather than sent
        // empty.
        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }
        if (request.getIds() != null) {
            collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "ids", request.getIds()));
        }
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }
        // These are the headers used when no plugin supplies headers of its own (see the
        // headerParams check below).
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();
        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        // Accept is added only if the client picks a value, but Content-Type below is put in every
        // time, even for a null result, and the DELETE is sent without a body.
        if (accept != null)  {
            headers.put("Accept", accept);
        }
        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headers.put("Content-Type", contentType);
        // A DELETE starts with no body, and only a request plugin can supply one.
        Object body = null;
        if (requestPlugins != null) {
            // The plugin request is seeded with the query parameters, the list parameters, the
            // body, the base URL and the path. The headers built above are not handed over.
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(path); 
            // Plugins run in list order, and each one receives the previous one's output, so
            // reordering the list can change the result. Each transform must return a
            // PluginRequest, or the cast throws ClassCastException.
            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            // A non-empty headerParams replaces the whole header map, which drops the Accept and
            // Content-Type set above unless a plugin adds them again. An empty map keeps the built
            // headers.
            if (!pluginRequest.headerParams.isEmpty()){
                headers = pluginRequest.headerParams;
            }
            // An empty map means "keep the originals", so plugins cannot remove every scalar query
            // parameter through this path.
            if (!pluginRequest.requestParamsMap.isEmpty()){
                queryParams = pluginRequest.getRequestParams();
            }
            // If a plugin returns lists, all original list parameters are discarded and rebuilt
            // from its map, each one again in "csv" format. An empty map leaves the originals in
            // place.
            if (!pluginRequest.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null body, base URL or path from the plugins keeps the value set before the
            // plugins ran.
            if (pluginRequest.getBody() != null){
               body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
               basePath = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                path = pluginRequest.getPath();
             }
        }
        // No auth names are set, so no authentication scheme is attached to this call.
        // Among the delete builders, deletePaymentRecordsCall is the one that lists "basicAuth".
        final String[] authNames = new String[]{

        };  
        // callContext and callOptions do not reach the built call; only the values from this
        // method are passed on.
        return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    }

    /**
     * Delete hotel on order
     * @param request Object used to construct deleteHotelsFromOrder request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     * @deprecated
     */
    @Deprecated
    public ApiResponse<Void> deleteHotelsFromOrderWithHttpInfo(DeleteHotelsRequest request) throws ApiException {
        // The validating builder receives null for both the call context and the call options.
        Call call = deleteHotelsFromOrderValidateBeforeCall(request, null, null);
        // The operation name is a literal string, so renaming this method does not change what
        // apiClient receives.
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteHotelsFromOrder");
    }
    
    /**
     * Delete insurance on an order
     * @param request Object used to construct deleteInsurancesFromOrder request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deleteInsurancesFromOrder(DeleteInsurancesFromOrderRequest request) throws ApiException {
        // The response, which has no body, is discarded. Failures still surface as ApiException.
        deleteInsurancesFromOrderWithHttpInfo(request);
    }

    /**
     * Delete insurance on an order (asynchronously)
     * @param request Object used to construct deleteInsurancesFromOrder request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public Call deleteInsurancesFromOrderAsync(DeleteInsurancesFromOrderRequest request, final ApiCallback<Void> callback) throws ApiException {
        // Building and validating happen on the calling thread, so problems there throw
        // ApiException before anything is scheduled.
        Call call = deleteInsurancesFromOrderValidateBeforeCall(request, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteInsurancesFromOrder");
        // Returns the same call object that was handed to executeAsync. The result arrives only
        // through the callback.
        return call;
    }

    /**
     * Build call for deleteInsurancesFromOrder
     * @param request Object used to construct deleteInsurancesFromOrder request
     * @param callContext context of the call
     * @param callOptions options of the call
     */
    public Call deleteInsurancesFromOrderCall(DeleteInsurancesFromOrderRequest request, CallContext callContext,CallOptions callOptions) {
        String basePath = DxApi.DAPI_BASE_URL;
        // A null order id throws NullPointerException here, the same as in
        // deleteHotelsFromOrderCall.
        String path = "/purchase/orders/{orderId}/insurances"
                .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()));
            List<QueryPair> queryParams = new ArrayList<QueryPair>();
            List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
            if (request.getLastName() != null) {
                queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
            }
            // Insurance ids go out as one "csv" list parameter, and they are left out entirely
            // when null.
            if (request.getInsuranceIds() != null) {
                collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "insuranceIds", request.getInsuranceIds()));
            }
            if (request.getLang() != null) {
                queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
            }
            Map<String, String> headers = new HashMap<String, String>();
            Map<String, Object> formParams = new HashMap<String, Object>();
            final String[] accepts = {"application/json"};
            final String accept = apiClient.selectHeaderAccept(accepts);
            if (accept != null)  {
                headers.put("Accept", accept);
            }
            final String[] contentTypes = {"application/json"};
            final String contentType = apiClient.selectHeaderContentType(contentTypes);
            headers.put("Content-Type", contentType);
            Object body = null;
            // The plugin merge rules are the same as in deleteHotelsFromOrderCall. Non-empty
            // plugin headers replace Accept and Content-Type, and empty or null plugin results
            // keep the originals.
            if (requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(queryParams);
                pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
                pluginRequest.setBody(body);
                pluginRequest.setBaseUrl(basePath);
                pluginRequest.setPath(path); 
                for (RequestPlugin requestPlugin : requestPlugins) {
                    pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
                }
                if (!pluginRequest.headerParams.isEmpty()){
                    headers = pluginRequest.headerParams;
                }
                if (!pluginRequest.requestParamsMap.isEmpty()){
                    queryParams = pluginRequest.getRequestParams();
                }
                if (!pluginRequest.requestParamsList.isEmpty()){
                    collectionQueryParams.clear();
                    for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                        collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if (pluginRequest.getBody() != null){
                   body = pluginRequest.getBody();
                }
                if (pluginRequest.getBaseUrl() != null){
                   basePath = pluginRequest.getBaseUrl();
                }
                if (pluginRequest.getPath() != null){
                    path = pluginRequest.getPath();
                }
            }
            // No authentication scheme is attached.
            final String[] authNames = new String[]{

            };  
            return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    } 

    /**
     * Delete insurance on an order
     * @param request Object used to construct deleteInsurancesFromOrder request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    
    public ApiResponse<Void> deleteInsurancesFromOrderWithHttpInfo(DeleteInsurancesFromOrderRequest request) throws ApiException {
        Call call = deleteInsurancesFromOrderValidateBeforeCall(request, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteInsurancesFromOrder");
    }

    /**
     * Delete other service information on an order
     * @param request Object used to construct deleteOTherServiceInformationFromOrder request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deleteOTherServiceInformationFromOrder(DeleteOtherServiceInformationFromOrderRequest request) throws ApiException {
        // The method name keeps its capital T in "OTher", and the operation name string below uses
        // the same spelling.
        deleteOTherServiceInformationFromOrderWithHttpInfo(request);
    }

    /**
     * Delete other service information on an order (asynchronously)
     * @param request Object used to construct deleteOTherServiceInformationFromOrder request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public Call deleteOTherServiceInformationFromOrderAsync(DeleteOtherServiceInformationFromOrderRequest request, final ApiCallback<Void> callback) throws ApiException {
        Call call = deleteOTherServiceInformationFromOrderValidateBeforeCall(request, null, null);
        // This operation name string has the same "OTher" casing as the method name, so keep the
        // two in step if either one changes.
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteOTherServiceInformationFromOrder");
        return call;
    }

    /**
     * Build call for deleteOTherServiceInformationFromOrder
     * @param request Object used to construct deleteOTherServiceInformationFromOrder request
     * @param callContext context of the call
     * @param callOptions options of the call
     */
    public Call deleteOTherServiceInformationFromOrderCall(DeleteOtherServiceInformationFromOrderRequest request, CallContext callContext,CallOptions callOptions) {
        String basePath = DxApi.DAPI_BASE_URL;
        // Both placeholders must be filled, and a null order id or a null
        // other-service-information id throws NullPointerException. Each id is escaped on its own
        // before substitution.
        String path = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}"
                .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "otherServiceInformationId" + "\\}",apiClient.escapeString(request.getOtherServiceInformationId().toString()));
            // This endpoint takes no list parameter, so unless a plugin adds one,
            // collectionQueryParams stays empty.
            List<QueryPair> queryParams = new ArrayList<QueryPair>();
            List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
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
            if (accept != null)  {
                headers.put("Accept", accept);
            }
            final String[] contentTypes = {"application/json"};
            final String contentType = apiClient.selectHeaderContentType(contentTypes);
            headers.put("Content-Type", contentType);
            Object body = null;
            // The plugin merge rules are the same as in deleteHotelsFromOrderCall.
            if (requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(queryParams);
                pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
                pluginRequest.setBody(body);
                pluginRequest.setBaseUrl(basePath);
                pluginRequest.setPath(path); 
                for (RequestPlugin requestPlugin : requestPlugins) {
                    pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
                }
                if (!pluginRequest.headerParams.isEmpty()){
                    headers = pluginRequest.headerParams;
                }
                if (!pluginRequest.requestParamsMap.isEmpty()){
                    queryParams = pluginRequest.getRequestParams();
                }
                if (!pluginRequest.requestParamsList.isEmpty()){
                    collectionQueryParams.clear();
                    for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                        collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if (pluginRequest.getBody() != null){
                   body = pluginRequest.getBody();
                }
                if (pluginRequest.getBaseUrl() != null){
                   basePath = pluginRequest.getBaseUrl();
                }
                if (pluginRequest.getPath() != null){
                    path = pluginRequest.getPath();
                }
            }
            // No authentication scheme is attached.
            final String[] authNames = new String[]{

            };  
            return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    } 

    /**
     * Delete other service information on an order
     * @param request Object used to construct deleteOTherServiceInformationFromOrder request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    
    public ApiResponse<Void> deleteOTherServiceInformationFromOrderWithHttpInfo(DeleteOtherServiceInformationFromOrderRequest request) throws ApiException {
        Call call = deleteOTherServiceInformationFromOrderValidateBeforeCall(request, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteOTherServiceInformationFromOrder");
    }

    /**
     * Delete other service informations on an order
     * @param request Object used to construct deleteOtherServiceInformationsFromOrder request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deleteOtherServiceInformationsFromOrder(DeleteOtherServiceInformationsFromOrderRequest request) throws ApiException {
        deleteOtherServiceInformationsFromOrderWithHttpInfo(request);
    }

    /**
     * Delete other service informations on an order (asynchronously)
     * @param request Object used to construct deleteOtherServiceInformationsFromOrder request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public Call deleteOtherServiceInformationsFromOrderAsync(DeleteOtherServiceInformationsFromOrderRequest request, final ApiCallback<Void> callback) throws ApiException {
        Call call = deleteOtherServiceInformationsFromOrderValidateBeforeCall(request, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteOtherServiceInformationsFromOrder");
        return call;
    }

    /**
     * Build call for deleteOtherServiceInformationsFromOrder
     * @param request Object used to construct deleteOtherServiceInformationsFromOrder request
     * @param callContext context of the call
     * @param callOptions options of the call
     */
    public Call deleteOtherServiceInformationsFromOrderCall(DeleteOtherServiceInformationsFromOrderRequest request, CallContext callContext,CallOptions callOptions) {
        String basePath = DxApi.DAPI_BASE_URL;
        // This route is the plural form, without an id segment; the ids to delete travel in the
        // query instead.
        String path = "/purchase/orders/{orderId}/other-service-informations"
                .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()));
            List<QueryPair> queryParams = new ArrayList<QueryPair>();
            List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
            if (request.getLastName() != null) {
                queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
            }
            // The ids are sent as one "csv" list parameter named otherServiceInformationIds. When
            // the list is null, the parameter is omitted.
            if (request.getOtherServiceInformationIds() != null) {
                collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "otherServiceInformationIds", request.getOtherServiceInformationIds()));
            }
            if (request.getLang() != null) {
                queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
            }
            Map<String, String> headers = new HashMap<String, String>();
            Map<String, Object> formParams = new HashMap<String, Object>();
            final String[] accepts = {"application/json"};
            final String accept = apiClient.selectHeaderAccept(accepts);
            if (accept != null)  {
                headers.put("Accept", accept);
            }
            final String[] contentTypes = {"application/json"};
            final String contentType = apiClient.selectHeaderContentType(contentTypes);
            headers.put("Content-Type", contentType);
            Object body = null;
            // The plugin merge rules are the same as in deleteHotelsFromOrderCall.
            if (requestPlugins != null) {
                PluginRequest pluginRequest = new PluginRequest();
                pluginRequest.setRequestParamsFromPair(queryParams);
                pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
                pluginRequest.setBody(body);
                pluginRequest.setBaseUrl(basePath);
                pluginRequest.setPath(path); 
                for (RequestPlugin requestPlugin : requestPlugins) {
                    pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
                }
                if (!pluginRequest.headerParams.isEmpty()){
                    headers = pluginRequest.headerParams;
                }
                if (!pluginRequest.requestParamsMap.isEmpty()){
                    queryParams = pluginRequest.getRequestParams();
                }
                if (!pluginRequest.requestParamsList.isEmpty()){
                    collectionQueryParams.clear();
                    for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                        collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                    }
                }
                if (pluginRequest.getBody() != null){
                   body = pluginRequest.getBody();
                }
                if (pluginRequest.getBaseUrl() != null){
                   basePath = pluginRequest.getBaseUrl();
                }
                if (pluginRequest.getPath() != null){
                    path = pluginRequest.getPath();
                }
            }
            // No authentication scheme is attached.
            final String[] authNames = new String[]{

            };  
            return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    } 

    /**
     * Delete other service informations on an order
     * @param request Object used to construct deleteOtherServiceInformationsFromOrder request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    
    public ApiResponse<Void> deleteOtherServiceInformationsFromOrderWithHttpInfo(DeleteOtherServiceInformationsFromOrderRequest request) throws ApiException {
        Call call = deleteOtherServiceInformationsFromOrderValidateBeforeCall(request, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deleteOtherServiceInformationsFromOrder");
    }
    
    /**
     * Delete a payment record on an order
     * @param request Object used to construct deletePaymentRecords request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deletePaymentRecords(DeletePaymentRecordsRequest request) throws ApiException {
        deletePaymentRecordsWithHttpInfo(request);
    }

    /**
     * Delete a payment record on an order (asynchronously)
     * @param request Object used to construct deletePaymentRecords request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public Call deletePaymentRecordsAsync(DeletePaymentRecordsRequest request, final ApiCallback<Void> callback) throws ApiException {
        Call call = deletePaymentRecordsValidateBeforeCall(request, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deletePaymentRecords");
        return call;
    }

    /**
     * Build call for deletePaymentRecords
     * @param request Object used to construct deletePaymentRecords request
     * @param callContext context of the call
     * @param callOptions options of the call
     */
    public Call deletePaymentRecordsCall(DeletePaymentRecordsRequest request, CallContext callContext,CallOptions callOptions) {
        String basePath = DxApi.DAPI_BASE_URL;
        String path = "/purchase/orders/{orderId}/payment-records"
                .replaceAll("\\{" + "orderId" + "\\}",apiClient.escapeString(request.getOrderId().toString()));
        List<QueryPair> queryParams = new ArrayList<QueryPair>();
        List<QueryPair> collectionQueryParams = new ArrayList<QueryPair>();
        // Here lang is added before the id list, unlike the other builders. The ids go into the
        // separate list collection either way, so this order does not change the scalar
        // parameters.
        if (request.getLastName() != null) {
            queryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        }
        if (request.getLang() != null) {
            queryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        }
        if (request.getPaymentRecordIds() != null) {
            collectionQueryParams.addAll(apiClient.parameterToPairs("csv", "paymentRecordIds", request.getPaymentRecordIds()));
        }
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, Object> formParams = new HashMap<String, Object>();
        final String[] accepts = {"application/json"};
        final String accept = apiClient.selectHeaderAccept(accepts);
        if (accept != null)  {
            headers.put("Accept", accept);
        }
        final String[] contentTypes = {"application/json"};
        final String contentType = apiClient.selectHeaderContentType(contentTypes);
        headers.put("Content-Type", contentType);
        Object body = null;
        // The plugin merge rules are the same as in deleteHotelsFromOrderCall. A plugin that
        // supplies headers replaces the whole map, and with it Accept and Content-Type.
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(queryParams);
            pluginRequest.addPairsToCollectionParamsList(collectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(basePath);
            pluginRequest.setPath(path); 
            for (RequestPlugin requestPlugin : requestPlugins) {
                pluginRequest = (PluginRequest) requestPlugin.load().transform(pluginRequest);
            }
            if (!pluginRequest.headerParams.isEmpty()){
                headers = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()){
                queryParams = pluginRequest.getRequestParams();
            }
            if (!pluginRequest.requestParamsList.isEmpty()){
                collectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry: pluginRequest.getRequestParamsList().entrySet()){
                    collectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
               body = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
               basePath = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                path = pluginRequest.getPath();
            }
        }
        // Unlike the other delete builders, this one names an auth scheme, so payment-record
        // deletes are built with "basicAuth". Keep this entry if the block is copied from the
        // other builders.
        final String[] authNames = new String[]{
            "basicAuth"
        };  
        return apiClient.buildCall(path, "DELETE", queryParams, collectionQueryParams, body, headers, formParams, authNames, basePath); 
    }

    /**
     * Delete a payment record on an order
     * @param request Object used to construct deletePaymentRecords request
     * @return Void
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    
    public ApiResponse<Void> deletePaymentRecordsWithHttpInfo(DeletePaymentRecordsRequest request) throws ApiException {
        // As with the other blocking forms, the call is validated with no context and no options
        // before it runs.
        Call call = deletePaymentRecordsValidateBeforeCall(request, null, null);
        return apiClient.execute(call, replyPlugins, ApiProvider.DAPI, "deletePaymentRecords");
    }

    /**
     * Delete remark on an order
     * @param request Object used to construct deleteRemarkFromOrder request
     * @throws ApiException
     *          If fail to call the API, e.g. server error or cannot deserialize the response body
     */

    public void deleteRemarkFromOrder(DeleteRemarkRequest request) throws ApiException {
        deleteRemarkFromOrderWithHttpInfo(request);
    }

    /**
     * Delete remark on an order (asynchronously)
     * @param request Object used to construct deleteRemarkFromOrder request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     *          If fail to process the API call, e.g. serializing the request body object
     */
    
    public Call deleteRemarkFromOrderAsync(DeleteRemarkRequest request, final ApiCallback<Void> callback) throws ApiException {
        // If validation fails, ApiException is thrown here, and the callback is never invoked.
        Call call = deleteRemarkFromOrderValidateBeforeCall(request, null, null);
        apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteRemarkFromOrder");
        return call;
    }

  /**
   * Build call for deleteRemarkFromOrder
   * @param deleteRemarkFromOrderRequest deleteRemarkFromOrderRequest (required)
   * @return Call to execute
   */
  public Call deleteRemarkFromOrderCall(DeleteRemarkRequest deleteRemarkFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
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
    Call call = deleteRemarkFromOrderValidateBeforeCall(deleteRemarkFromOrderRequest, null, null);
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
  public Call deleteRemarksFromOrderAsync(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    // The call is built and checked before it is queued, so a failure there is thrown here rather
    // than passed to the callback.
    Call call = deleteRemarksFromOrderValidateBeforeCall(deleteRemarksFromOrderRequest, null, null);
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
  public Call deleteRemarksFromOrderCall(DeleteRemarksFromOrderRequest deleteRemarksFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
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
    Call call = deleteRemarksFromOrderValidateBeforeCall(deleteRemarksFromOrderRequest, null, null);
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
  public Call deleteSeatFromOrderAsync(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    Call call = deleteSeatFromOrderValidateBeforeCall(deleteSeatFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteSeatFromOrder");
    return call;
  }

  /**
   * Build call for deleteSeatFromOrder
   * @param deleteSeatFromOrderRequest deleteSeatFromOrderRequest (required)
   * @return Call to execute
   */
  public Call deleteSeatFromOrderCall(DeleteSeatFromOrderRequest deleteSeatFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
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
    Call call = deleteSeatFromOrderValidateBeforeCall(deleteSeatFromOrderRequest, null, null);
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
  public Call deleteSeatsFromOrderAsync(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    Call call = deleteSeatsFromOrderValidateBeforeCall(deleteSeatsFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteSeatsFromOrder");
    return call;
  }

  /**
   * Build call for deleteSeatsFromOrder
   * @param deleteSeatsFromOrderRequest deleteSeatsFromOrderRequest (required)
   * @return Call to execute
   */
  public Call deleteSeatsFromOrderCall(DeleteSeatsFromOrderRequest deleteSeatsFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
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
    Call call = deleteSeatsFromOrderValidateBeforeCall(deleteSeatsFromOrderRequest, null, null);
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
  public Call deleteServiceFromOrderAsync(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    Call call = deleteServiceFromOrderValidateBeforeCall(deleteServiceFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteServiceFromOrder");
    return call;
  }

  /**
   * Build call for deleteServiceFromOrder
   * @param deleteServiceFromOrderRequest deleteServiceFromOrderRequest (required)
   * @return Call to execute
   */
  public Call deleteServiceFromOrderCall(DeleteServiceFromOrderRequest deleteServiceFromOrderRequest, final CallContext callContext, final CallOptions callOptions) {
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
    Call call = deleteServiceFromOrderValidateBeforeCall(deleteServiceFromOrderRequest, null, null);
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
  public Call deleteServicesFromOrderAsync(DeleteServicesFromOrderRequest deleteServicesFromOrderRequest, ApiCallback<Void> callback) throws ApiException {
    // The call is built and checked before it is queued, so a failure there is thrown here rather
    // than passed to the callback.
    Call call = deleteServicesFromOrderValidateBeforeCall(deleteServicesFromOrderRequest, null, null);
    apiClient.executeAsync(call, callback, replyPlugins, ApiProvider.DAPI, "deleteServicesFromOrder");
    return call;
  }

  /**
   * 
   * 
   * @param request
   *          DeleteServicesFromOrderRequest contains all parameters to invoke the
   *          operation.
   * 
   * 
   */

  public Call deleteServicesFromOrderCall(DeleteServicesFromOrderRequest request,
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
    Call call = this.deleteServicesFromOrderValidateBeforeCall(request, null, null);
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

  public Call deleteSpecialKeywordFromOrderAsync(
      DeleteSpecialKeywordFromOrderRequest deleteSpecialKeywordFromOrderRequest,
      final ApiCallback<Void> callback) throws ApiException {
    // The call is built and validated on the caller's thread, so validation errors throw here
    // rather than reaching the callback.
    Call call =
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

  public Call deleteSpecialKeywordFromOrderCall(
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
    Call call =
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

  public Call deleteSpecialKeywordsFromOrderAsync(
      DeleteSpecialKeywordsFromOrderRequest deleteSpecialKeywordsFromOrderRequest,
      final ApiCallback<Void> callback) throws ApiException {
    Call call =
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

  public Call deleteSpecialKeywordsFromOrderCall(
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
    Call call =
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

  public Call deleteSpecialServiceRequestFromOrderAsync(
      DeleteSpecialServiceRequestFromOrderRequest deleteSpecialServiceRequestFromOrderRequest,
      final ApiCallback<Void> callback) throws ApiException {
    Call call =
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

  public Call deleteSpecialServiceRequestFromOrderCall(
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
    Call call =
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

  public Call deleteSpecialServiceRequestsFromOrderAsync(
      DeleteSpecialServiceRequestsFromOrderRequest deleteSpecialServiceRequestsFromOrderRequest,
      final ApiCallback<Void> callback) throws ApiException {
    Call call =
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

  public Call deleteSpecialServiceRequestsFromOrderCall(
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
    Call call =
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

  public Call exchangeHotelsInOrderAsync(
      ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest,
      final ApiCallback<ExchangeHotelsInOrderResponse> callback) throws ApiException {
    Call call =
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

    /**
     * Build call for exchangeHotelsInOrder
     * 
     * @param exchangeHotelsInOrderRequest The ExchangeHotelsInOrderRequest object of Request Data
     * @param callContext Call context
     * @param callOptions Call options
     * @return Call
     */
    public Call exchangeHotelsInOrderCall(ExchangeHotelsInOrderRequest exchangeHotelsInOrderRequest, CallContext callContext, CallOptions callOptions) {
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
        Call exchangeHotelsInOrderValidateBeforeCall = exchangeHotelsInOrderValidateBeforeCall(exchangeHotelsInOrderRequest, null, null);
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
     * @return Call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call exchangeInsurancesInOrderAsync(ExchangeInsurancesInOrderRequest exchangeInsurancesInOrderRequest, final ApiCallback<ExchangeInsurancesInOrderResponse> exchangeInsurancesInOrderCallback) throws ApiException {
        // Returns the same call that was handed to executeAsync. The result or failure arrives
        // through the callback rather than the return value.
        Call localVarCall = exchangeInsurancesInOrderValidateBeforeCall(exchangeInsurancesInOrderRequest, null, null);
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
     * @return Call
     */
    public Call exchangeInsurancesInOrderCall(ExchangeInsurancesInOrderRequest exchangeInsurancesInOrderRequest, CallContext callContext, CallOptions callOptions) {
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
        Call exchangeInsurancesInOrderValidateBeforeCall = exchangeInsurancesInOrderValidateBeforeCall(exchangeInsurancesInOrderRequest, null, null);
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
     * @return Call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getAlternativeOfferConfirmationJobAsync(GetAlternativeOfferConfirmationJobRequest getAlternativeOfferConfirmationJobRequest, final ApiCallback<AlternativeOfferConfirmationJob> getAlternativeOfferConfirmationJobCallback) throws ApiException {
        // Returns the call handed to executeAsync; the job arrives through the callback.
        Call localVarCall = getAlternativeOfferConfirmationJobValidateBeforeCall(getAlternativeOfferConfirmationJobRequest, null, null);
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
     * @return Call
     */
    public Call getAlternativeOfferConfirmationJobCall(GetAlternativeOfferConfirmationJobRequest getAlternativeOfferConfirmationJobRequest, CallContext callContext, CallOptions callOptions) {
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
        Call getAlternativeOfferConfirmationJobValidateBeforeCall = getAlternativeOfferConfirmationJobValidateBeforeCall(getAlternativeOfferConfirmationJobRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AlternativeOfferConfirmationJob>(){}.getType();
        return apiClient.execute(getAlternativeOfferConfirmationJobValidateBeforeCall, localVarReturnType, replyPlugins, ApiProvider.DAPI, "getAlternativeOfferConfirmationJob");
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
     * @return Call
     */
    public Call getListOfOrderPreviewsAsync(GetListOfOrderPreviewsRequest getListOfOrderPreviewsRequest, final ApiCallback<OrderPreviews> getListOfOrderPreviewsCallback) {
        // Like retrieveOrderAsync, and unlike the other Async variants, this one declares no
        // ApiException. The previews arrive through the callback.
        Call localVarCall = getListOfOrderPreviewsValidateBeforeCall(getListOfOrderPreviewsRequest, null, null);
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
     * @return Call
     */
    public Call getListOfOrderPreviewsCall(GetListOfOrderPreviewsRequest getListOfOrderPreviewsRequest, CallContext callContext, CallOptions callOptions) {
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
        Call getListOfOrderPreviewsValidateBeforeCall = getListOfOrderPreviewsValidateBeforeCall(getListOfOrderPreviewsRequest, null, null);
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
     * @return Call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getOrderEligibilitiesAsync(GetOrderEligibilitiesRequest getOrderEligibilitiesRequest, final ApiCallback<OrderEligibilities> getOrderEligibilitiesCallback) throws ApiException {
        // Returns the call handed to executeAsync; the eligibilities arrive through the callback.
        Call localVarCall = getOrderEligibilitiesValidateBeforeCall(getOrderEligibilitiesRequest, null, null);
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
     * @return Call
     */
    public Call getOrderEligibilitiesCall(GetOrderEligibilitiesRequest getOrderEligibilitiesRequest, CallContext callContext, CallOptions callOptions) {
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

        // This GET uses basic authentication, unlike most other GET operations.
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
        Call getOrderEligibilitiesValidateBeforeCall = getOrderEligibilitiesValidateBeforeCall(getOrderEligibilitiesRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderEligibilities>(){}.getType();
        return apiClient.execute(getOrderEligibilitiesValidateBeforeCall, localVarReturnType, replyPlugins, ApiProvider.DAPI, "getOrderEligibilities");
    }

    /**
     * Issue travel documents for an order.
     * @param issueTravelDocumentsRequest The parameters wrapped into object for issueTravelDocuments
     * @return TravelDocumentsReply
     * @throws ApiException if fails to make API call
     */
    public TravelDocumentsReply issueTravelDocuments(IssueTravelDocumentsRequest issueTravelDocumentsRequest) throws ApiException {
        // Only the decoded body is returned. Status and headers held in the ApiResponse are
        // dropped here.
        ApiResponse<TravelDocumentsReply> localVarResp = issueTravelDocumentsWithHttpInfo(issueTravelDocumentsRequest);
        return localVarResp.getData();
    }

    /**
     * Issue travel documents for an order.
      * (asynchronously)
     * @param issueTravelDocumentsRequest The parameters wrapped into object for issueTravelDocuments
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public Call issueTravelDocumentsAsync(IssueTravelDocumentsRequest issueTravelDocumentsRequest, final ApiCallback<TravelDocumentsReply> callback) throws ApiException {
        // Built with null context and options, the same as the blocking path.
        Call call = issueTravelDocumentsValidateBeforeCall(issueTravelDocumentsRequest, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime, so Gson can
        // decode into it.
        Type localVarReturnType = new TypeToken<TravelDocumentsReply>(){}.getType();
        // The reply reaches the callback, not the return value. The provider, operation name and
        // reply plugins are passed along with it.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "issueTravelDocuments");
        return call;
    }

    /**
     * Build call for issueTravelDocuments
     * @param issueTravelDocumentsRequest The parameters wrapped into object for issueTravelDocuments (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public Call issueTravelDocumentsCall(IssueTravelDocumentsRequest issueTravelDocumentsRequest, CallContext callContext, CallOptions callOptions) {
        // The body is read before any plugin runs. getOrderId() is required: a null id throws
        // NullPointerException when the path is built below.
        Object localVarPostBody = issueTravelDocumentsRequest.getCreateTravelDocumentsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(issueTravelDocumentsRequest.getOrderId().toString()));

        // Nothing is added to the collection list before the plugin pass, so it stays empty unless
        // plugins fill it.
        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lang is optional. When it is null, no lang parameter is sent.
        if (issueTravelDocumentsRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", issueTravelDocumentsRequest.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Stays empty, since these endpoints send a JSON body and never form fields.
        HashMap<String, Object> localVarFormParams = new HashMap<>();

        final String[] localVarAccepts = {
            "application/json"
        };
        // Accept is set only when the client selects a value, whereas Content-Type below is always
        // set.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        // Names the auth scheme that buildCall applies to this request.
        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        // Default host. A plugin can redirect the request by returning a non-null base URL.
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            // The plugin request is seeded with the query pairs, collection pairs, body, host and
            // path. It is not seeded with the headers built above.
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                // Each plugin receives the previous plugin's output, so list order matters.
                // transform must return a PluginRequest, or the cast throws ClassCastException.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // A non-empty plugin header map replaces the whole header map, so Accept and
            // Content-Type survive only if a plugin put them there. An empty map keeps the headers
            // built above.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // Plugin query params take effect only when the plugin map is non-empty. An empty map
            // leaves the list built above, including lang, in place.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Any plugin collection entries rebuild this list from scratch: each key and its
            // values are turned into pairs in the csv collection format.
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            // Null from the plugins means "keep". A plugin can replace the body, host or path, but
            // cannot remove them.
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path is used verbatim, because no orderId substitution or escaping
                // happens after this point.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as POST. The form params are still empty here.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Issue travel documents for an order.
     * @param issueTravelDocumentsRequest The parameters wrapped into object for issueTravelDocuments
     * @return ApiResponse&lt;TravelDocumentsReply&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<TravelDocumentsReply> issueTravelDocumentsWithHttpInfo(IssueTravelDocumentsRequest issueTravelDocumentsRequest) throws ApiException {
        // Same build as the async path, but execute reports failure by throwing ApiException.
        Call call = issueTravelDocumentsValidateBeforeCall(issueTravelDocumentsRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelDocumentsReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "issueTravelDocuments");
    }

    /**
     * Update a specific traveler of an order.
     * @param patchOrderTravelerRequest The parameters wrapped into object for patchOrderTraveler
     * @return TravelerFromOrderReply
     * @throws ApiException if fails to make API call
     */
    public TravelerFromOrderReply patchOrderTraveler(PatchOrderTravelerRequest patchOrderTravelerRequest) throws ApiException {
        // Only the body is returned, as in issueTravelDocuments.
        ApiResponse<TravelerFromOrderReply> localVarResp = patchOrderTravelerWithHttpInfo(patchOrderTravelerRequest);
        return localVarResp.getData();
    }

    /**
     * Update a specific traveler of an order.
      * (asynchronously)
     * @param patchOrderTravelerRequest The parameters wrapped into object for patchOrderTraveler
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public Call patchOrderTravelerAsync(PatchOrderTravelerRequest patchOrderTravelerRequest, final ApiCallback<TravelerFromOrderReply> callback) throws ApiException {
        // Same async flow as issueTravelDocumentsAsync, with the reply decoded as
        // TravelerFromOrderReply.
        Call call = patchOrderTravelerValidateBeforeCall(patchOrderTravelerRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelerFromOrderReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "patchOrderTraveler");
        return call;
    }

    /**
     * Build call for patchOrderTraveler
     * @param patchOrderTravelerRequest The parameters wrapped into object for patchOrderTraveler (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public Call patchOrderTravelerCall(PatchOrderTravelerRequest patchOrderTravelerRequest, CallContext callContext, CallOptions callOptions) {
        // Both getOrderId() and getTravelerId() are required. Either one being null throws
        // NullPointerException while the path is built.
        Object localVarPostBody = patchOrderTravelerRequest.getPatchTravelerBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(patchOrderTravelerRequest.getOrderId().toString()))
                .replaceAll("\\{travelerId\\}", apiClient.escapeString(patchOrderTravelerRequest.getTravelerId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lastName is optional and is omitted when null. This endpoint sends no lang.
        if (patchOrderTravelerRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", patchOrderTravelerRequest.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();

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
        // Always set, even when no Accept header was selected above.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Same rule as the other builders: a non-empty plugin header map also replaces Accept
            // and Content-Type.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // An empty plugin map keeps the lastName pair added above.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path must already contain both ids, because the placeholders are not
                // filled in again.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as PATCH to a single traveler, addressed by both ids in the path.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Update a specific traveler of an order.
     * @param patchOrderTravelerRequest The parameters wrapped into object for patchOrderTraveler
     * @return ApiResponse&lt;TravelerFromOrderReply&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<TravelerFromOrderReply> patchOrderTravelerWithHttpInfo(PatchOrderTravelerRequest patchOrderTravelerRequest) throws ApiException {
        // Blocking form; failures surface as ApiException.
        Call call = patchOrderTravelerValidateBeforeCall(patchOrderTravelerRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelerFromOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "patchOrderTraveler");
    }

    /**
     * Update multiple travelers of an order.
     * @param patchOrderTravelersRequest The parameters wrapped into object for patchOrderTravelers
     * @return TravelersReply
     * @throws ApiException if fails to make API call
     */
    public TravelersReply patchOrderTravelers(PatchOrderTravelersRequest patchOrderTravelersRequest) throws ApiException {
        // Only the body is returned. The reply lists travelers as TravelersReply.
        ApiResponse<TravelersReply> localVarResp = patchOrderTravelersWithHttpInfo(patchOrderTravelersRequest);
        return localVarResp.getData();
    }

    /**
     * Update multiple travelers of an order.
      * (asynchronously)
     * @param patchOrderTravelersRequest The parameters wrapped into object for patchOrderTravelers
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public Call patchOrderTravelersAsync(PatchOrderTravelersRequest patchOrderTravelersRequest, final ApiCallback<TravelersReply> callback) throws ApiException {
        // Same async flow, with the reply decoded as TravelersReply.
        Call call = patchOrderTravelersValidateBeforeCall(patchOrderTravelersRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelersReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "patchOrderTravelers");
        return call;
    }

    /**
     * Build call for patchOrderTravelers
     * @param patchOrderTravelersRequest The parameters wrapped into object for patchOrderTravelers (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public Call patchOrderTravelersCall(PatchOrderTravelersRequest patchOrderTravelersRequest, CallContext callContext, CallOptions callOptions) {
        // Only orderId appears in the path, and a null id throws NullPointerException below. Which
        // travelers change is carried in the body.
        Object localVarPostBody = patchOrderTravelersRequest.getPatchTravelersBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(patchOrderTravelersRequest.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lastName is optional and is omitted when null.
        if (patchOrderTravelersRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", patchOrderTravelersRequest.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();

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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // A non-empty plugin header map replaces the headers above, Content-Type included.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path is used verbatim, with no further substitution.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as PATCH to the travelers collection, unlike patchOrderTraveler, which targets one
        // traveler.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Update multiple travelers of an order.
     * @param patchOrderTravelersRequest The parameters wrapped into object for patchOrderTravelers
     * @return ApiResponse&lt;TravelersReply&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<TravelersReply> patchOrderTravelersWithHttpInfo(PatchOrderTravelersRequest patchOrderTravelersRequest) throws ApiException {
        // Blocking form; failures surface as ApiException.
        Call call = patchOrderTravelersValidateBeforeCall(patchOrderTravelersRequest, null, null);
        Type localVarReturnType = new TypeToken<TravelersReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "patchOrderTravelers");
    }

    /**
     * Replace the ticketing arrangements of an order.
     * @param replaceTicketingArrangementsRequest The parameters wrapped into object for replaceTicketingArrangements
     * @return TicketingArrangementsReply
     * @throws ApiException if fails to make API call
     */
    public TicketingArrangementsReply replaceTicketingArrangements(ReplaceTicketingArrangementsRequest replaceTicketingArrangementsRequest) throws ApiException {
        // Only the body is returned.
        ApiResponse<TicketingArrangementsReply> localVarResp = replaceTicketingArrangementsWithHttpInfo(replaceTicketingArrangementsRequest);
        return localVarResp.getData();
    }

    /**
     * Replace the ticketing arrangements of an order.
      * (asynchronously)
     * @param replaceTicketingArrangementsRequest The parameters wrapped into object for replaceTicketingArrangements
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public Call replaceTicketingArrangementsAsync(ReplaceTicketingArrangementsRequest replaceTicketingArrangementsRequest, final ApiCallback<TicketingArrangementsReply> callback) throws ApiException {
        // Same async flow, with the reply decoded as TicketingArrangementsReply.
        Call call = replaceTicketingArrangementsValidateBeforeCall(replaceTicketingArrangementsRequest, null, null);
        Type localVarReturnType = new TypeToken<TicketingArrangementsReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "replaceTicketingArrangements");
        return call;
    }

    /**
     * Build call for replaceTicketingArrangements
     * @param replaceTicketingArrangementsRequest The parameters wrapped into object for replaceTicketingArrangements (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public Call replaceTicketingArrangementsCall(ReplaceTicketingArrangementsRequest replaceTicketingArrangementsRequest, CallContext callContext, CallOptions callOptions) {
        // getOrderId() is required, and a null id throws NullPointerException while the path is
        // built.
        Object localVarPostBody = replaceTicketingArrangementsRequest.getTicketingArrangementsBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/ticketing-arrangements/replacement"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(replaceTicketingArrangementsRequest.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lastName and lang are independent and both optional. When both are set, lastName is
        // added to the list before lang.
        if (replaceTicketingArrangementsRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", replaceTicketingArrangementsRequest.getLastName()));
        }

        if (replaceTicketingArrangementsRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", replaceTicketingArrangementsRequest.getLang()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();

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
        // Always set, even when no Accept header was selected above.
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // A non-empty plugin map replaces both lastName and lang. An empty one keeps them.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    // Collection pairs come only from plugins and are rebuilt in csv format.
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path replaces the one ending in /replacement and is used verbatim.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as POST to the replacement sub-resource under the order.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Replace the ticketing arrangements of an order.
     * @param replaceTicketingArrangementsRequest The parameters wrapped into object for replaceTicketingArrangements
     * @return ApiResponse&lt;TicketingArrangementsReply&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<TicketingArrangementsReply> replaceTicketingArrangementsWithHttpInfo(ReplaceTicketingArrangementsRequest replaceTicketingArrangementsRequest) throws ApiException {
        // Blocking form; failures surface as ApiException.
        Call call = replaceTicketingArrangementsValidateBeforeCall(replaceTicketingArrangementsRequest, null, null);
        Type localVarReturnType = new TypeToken<TicketingArrangementsReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "replaceTicketingArrangements");
    }

    /**
     * Reprice an order.
     * @param repriceOrderRequest The parameters wrapped into object for repriceOrder
     * @return Order
     * @throws ApiException if fails to make API call
     */
    public Order repriceOrder(RepriceOrderRequest repriceOrderRequest) throws ApiException {
        // Only the body is returned, decoded as a full Order.
        ApiResponse<Order> localVarResp = repriceOrderWithHttpInfo(repriceOrderRequest);
        return localVarResp.getData();
    }

    /**
     * Reprice an order.
      * (asynchronously)
     * @param repriceOrderRequest The parameters wrapped into object for repriceOrder
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public Call repriceOrderAsync(RepriceOrderRequest repriceOrderRequest, final ApiCallback<Order> callback) throws ApiException {
        // Same async flow, with the reply decoded as Order.
        Call call = repriceOrderValidateBeforeCall(repriceOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<Order>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "repriceOrder");
        return call;
    }

    /**
     * Build call for repriceOrder
     * @param repriceOrderRequest The parameters wrapped into object for repriceOrder (required)
     * @param callContext Call context information (optional)
     * @param callOptions Call options (optional)
     * @return The generated call to invoke the API endpoint
     */
    public Call repriceOrderCall(RepriceOrderRequest repriceOrderRequest, CallContext callContext, CallOptions callOptions) {
        // getOrderId() is required, and a null id throws NullPointerException while the path is
        // built.
        Object localVarPostBody = repriceOrderRequest.getPostOrderRepricingBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/repricing"
                .replaceAll("\\{orderId\\}", apiClient.escapeString(repriceOrderRequest.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        
        // lastName is optional and is omitted when null. This endpoint sends no lang.
        if (repriceOrderRequest.getLastName() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", repriceOrderRequest.getLastName()));
        }

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();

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
        localVarHeaderParams.put("Content-Type", apiClient.selectHeaderContentType(localVarContentTypes));

        String[] localVarAuthNames = new String[] { "basicAuth" };
        String localHostUrl;
        localHostUrl = DxApi.DAPI_BASE_URL;

        if (requestPlugins != null){
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(localHostUrl);
            pluginRequest.setPath(localVarPath);

            for (RequestPlugin plugin: requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // A non-empty plugin header map replaces Accept and Content-Type as well.
            if(!pluginRequest.headerParams.isEmpty()){
                localVarHeaderParams = pluginRequest.headerParams;
            }
            // An empty plugin map keeps the lastName pair.
            if(!pluginRequest.requestParamsMap.isEmpty()){
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            if(!pluginRequest.requestParamsList.isEmpty()){
                localVarCollectionQueryParams.clear();
                for(Map.Entry<String,List<String>> entry : pluginRequest.getRequestParamsList().entrySet()){
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(),entry.getValue()));
                }
            }
            if (pluginRequest.getBody() != null){
                localVarPostBody = pluginRequest.getBody();
            }
            if (pluginRequest.getBaseUrl() != null){
                localHostUrl = pluginRequest.getBaseUrl();
            }
            if (pluginRequest.getPath() != null){
                // A plugin path is used verbatim, with no further substitution.
                localVarPath = pluginRequest.getPath();
            }
        }

        // Sent as POST to the repricing sub-resource. The reply is decoded as a full Order.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, localHostUrl);
    }

    /**
     * Reprice an order.
     * @param repriceOrderRequest The parameters wrapped into object for repriceOrder
     * @return ApiResponse&lt;Order&gt;
     * @throws ApiException if fails to make API call
     */
    public ApiResponse<Order> repriceOrderWithHttpInfo(RepriceOrderRequest repriceOrderRequest) throws ApiException {
        // Blocking form; failures surface as ApiException.
        Call call = repriceOrderValidateBeforeCall(repriceOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<Order>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "repriceOrder");
    }

    /**
     * Retrieve APIS data from the order.
     * @param regulatoryDetailsRequest The parameters wrapped into object for retrieveAPISFromOrder
     * @return AddAPISToOrderResponse
     * @throws ApiException if fails to make API call
     */
    public AddAPISToOrderResponse retrieveAPISFromOrder(RegulatoryDetailsRequest regulatoryDetailsRequest) throws ApiException {
        // Only the body is returned, decoded as AddAPISToOrderResponse.
        ApiResponse<AddAPISToOrderResponse> localVarResp = retrieveAPISFromOrderWithHttpInfo(regulatoryDetailsRequest);
        return localVarResp.getData();
    }

    /**
     * Retrieve APIS data from the order.
      * (asynchronously)
     * @param regulatoryDetailsRequest The parameters wrapped into object for retrieveAPISFromOrder
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if fails to process the API call
     */
    public Call retrieveAPISFromOrderAsync(RegulatoryDetailsRequest regulatoryDetailsRequest, final ApiCallback<AddAPISToOrderResponse> callback) throws ApiException {
        // Built with null context and options, the same as the blocking path.
        Call call = retrieveAPISFromOrderValidateBeforeCall(regulatoryDetailsRequest, null, null);
        Type localVarReturnType = new TypeToken<AddAPISToOrderResponse>(){}.getType();
        // The reply reaches the callback, tagged with the retrieveAPISFromOrder operation name for
        // the reply plugins.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveAPISFromOrder");
        return call;
    }

    /**
     * Build call for retrieveAPISFromOrder
     * @param regulatoryDetailsRequest  (required)
     * @return Call to execute
     */
    public Call retrieveAPISFromOrderCall( RegulatoryDetailsRequest regulatoryDetailsRequest, CallContext callContext, CallOptions callOptions) {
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
        Call call = retrieveAPISFromOrderValidateBeforeCall(regulatoryDetailsRequest, null, null);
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
    public Call retrieveContactFromOrderAsync(ContactFromOrderRequest contactFromOrderRequest, final ApiCallback<ContactFromOrderResponse> _callback) throws ApiException {

        // The result reaches the caller through _callback. The returned object is the same call
        // that was handed to executeAsync.
        Call call = retrieveContactFromOrderValidateBeforeCall(contactFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<ContactFromOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, this.replyPlugins, ApiProvider.DAPI, "retrieveContactFromOrder");
        return call;
    }
    /**
     * Build call for retrieveContactFromOrder
     * @param contactFromOrderRequest  (required)
     * @return Call to execute
     */
    public Call retrieveContactFromOrderCall( ContactFromOrderRequest contactFromOrderRequest, CallContext callContext, CallOptions callOptions) {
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
        Call call = retrieveContactFromOrderValidateBeforeCall(contactFromOrderRequest, null, null);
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
    public Call retrieveContactsFromOrderAsync(ContactsFromOrderRequest contactsFromOrderRequest, final ApiCallback<AddContactsToOrderResponse> _callback) throws ApiException {

        // The reply arrives through _callback, and the same call object is returned.
        Call call = retrieveContactsFromOrderValidateBeforeCall(contactsFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddContactsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, this.replyPlugins, ApiProvider.DAPI, "retrieveContactsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveContactsFromOrder
     * @param contactsFromOrderRequest  (required)
     * @return Call to execute
     */
    public Call retrieveContactsFromOrderCall( ContactsFromOrderRequest contactsFromOrderRequest, CallContext callContext, CallOptions callOptions) {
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
        Call call = retrieveContactsFromOrderValidateBeforeCall(contactsFromOrderRequest, null, null);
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
    public Call retrieveFOIDFromOrderAsync(FoidFromOrderRequest foidFromOrderRequest, final ApiCallback<AddFOIDToOrderResponse> _callback) throws ApiException {

        // The reply arrives through _callback, and the same call object is returned.
        Call call = retrieveFOIDFromOrderValidateBeforeCall(foidFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddFOIDToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, this.replyPlugins, ApiProvider.DAPI, "retrieveFOIDFromOrder");
        return call;
    }
    /**
     * Build call for retrieveFOIDFromOrder
     * @param foidFromOrderRequest  (required)
     * @return Call to execute
     */
    public Call retrieveFOIDFromOrderCall( FoidFromOrderRequest foidFromOrderRequest, CallContext callContext, CallOptions callOptions) {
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
        Call call = retrieveFOIDFromOrderValidateBeforeCall(foidFromOrderRequest, null, null);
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
    public Call retrieveFrequentFlyerCardFromOrderAsync(FrequentFlyerCardFromOrderRequest frequentFlyerCardFromOrderRequest, final ApiCallback<FrequentFlyerCardFromOrderResponse> _callback) throws ApiException {

        // The reply arrives through _callback, and the same call object is returned.
        Call call = retrieveFrequentFlyerCardFromOrderValidateBeforeCall(frequentFlyerCardFromOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<FrequentFlyerCardFromOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, this.replyPlugins, ApiProvider.DAPI, "retrieveFrequentFlyerCardFromOrder");
        return call;
    }
    /**
     * Build call for retrieveFrequentFlyerCardFromOrder
     * @param frequentFlyerCardFromOrderRequest  (required)
     * @return Call to execute
     */
    public Call retrieveFrequentFlyerCardFromOrderCall( FrequentFlyerCardFromOrderRequest frequentFlyerCardFromOrderRequest, CallContext callContext, CallOptions callOptions) {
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
        Call call = retrieveFrequentFlyerCardFromOrderValidateBeforeCall(frequentFlyerCardFromOrderRequest, null, null);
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

    /**
     * The call is built before anything is scheduled, so an error from building surfaces here
     * first. The same call object handed to executeAsync is returned to the caller.
     */
    public Call retrieveFrequentFlyerCardsFromOrderAsync(FrequentFlyerCardsFromOrderRequest request, final ApiCallback<FrequentFlyerCardsFromOrderResponse> callback) throws ApiException {
        Call call = retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(request, null, null);
        // The anonymous TypeToken subclass is the Gson idiom that lets getType() return the
        // declared response type at runtime.
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<FrequentFlyerCardsFromOrderResponse>(){}.getType();
        // The operation name must match the one used in the WithHttpInfo variant, so blocking and
        // async calls for this endpoint are reported under the same name.
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveFrequentFlyerCardsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveFrequentFlyerCardsFromOrder
     * @return Call to execute
     */
    public Call retrieveFrequentFlyerCardsFromOrderCall(FrequentFlyerCardsFromOrderRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // The body stays null for this GET unless a request plugin supplies one. orderId must be
        // non-null, because its toString() is called while the path is built. A null id therefore
        // throws NullPointerException before any plugin runs.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/frequent-flyer-cards"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Optional query parameters are added only when non-null, so an unset field is left out of
        // the query rather than sent empty.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // selectHeaderAccept may return null, and then no Accept header is set. Content-Type below
        // is put without that check.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        // This is the default host for the request. A plugin may replace it, and the chosen value
        // is passed to buildCall for this call only.
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            // The plugin request is seeded with the query pairs, body, base URL and the
            // already-substituted path. It is not given the headers built above.
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            // Each plugin receives the previous plugin's result, and its return value replaces it.
            // Plugin order therefore matters, and a later plugin sees, and can undo, an earlier
            // one's changes.
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces the built map outright. Accept and
            // Content-Type then survive only if the plugins put them there. An empty map keeps the
            // built headers.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            // Query parameters are replaced only when the plugins leave a non-empty map. Plugins
            // therefore cannot remove every query parameter: an emptied map keeps the original
            // pairs.
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                // The collection list is cleared and rebuilt from the plugin map, with each entry
                // encoded in csv collection format. With no plugins, or an empty plugin list, it
                // stays as built, which here is empty.
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            // Null from the plugins means no change, here and for base URL and path. A plugin
            // cannot set any of these three back to null.
            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * Blocking variant that returns the full response, status and headers included. It uses the
     * same validation step as the async variant, so both build identical requests.
     */
    public ApiResponse<FrequentFlyerCardsFromOrderResponse> retrieveFrequentFlyerCardsFromOrderWithHttpInfo(FrequentFlyerCardsFromOrderRequest request) throws ApiException {
        Call call = retrieveFrequentFlyerCardsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<FrequentFlyerCardsFromOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveFrequentFlyerCardsFromOrder");
    }
    /**
     * Returns only the response data; status and headers from retrieveOrderWithHttpInfo are
     * dropped.
     */
    public Order retrieveOrder(OrderRetrieveRequest request) throws ApiException {
        return retrieveOrderWithHttpInfo(request).getData();
    }

    /**
     * Builds the call first, then schedules it with executeAsync and returns the same call object.
     */
    public Call retrieveOrderAsync(OrderRetrieveRequest request, final ApiCallback<Order> callback) {
        Call call = retrieveOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Order>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveOrder");
        return call;
    }
    /**
     * Build call for retrieveOrder
     * @return Call to execute
     */
    public Call retrieveOrderCall(OrderRetrieveRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // Follows the same build and plugin rules as the frequent flyer card call. A null orderId
        // throws NullPointerException while the path is built.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));
        // This is a Boolean wrapper: null omits the parameter, while false is still sent as a
        // value.
        if (request.isShowOrderEligibilities() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("showOrderEligibilities", request.isShowOrderEligibilities()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces Accept and Content-Type along with everything
            // else.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * Returns only the response data from retrieveOrderChangeWithHttpInfo.
     */
    public OrderChange retrieveOrderChange(OrderChangeRequest request) throws ApiException {
        return retrieveOrderChangeWithHttpInfo(request).getData();
    }

    public Call retrieveOrderChangeAsync(OrderChangeRequest request, final ApiCallback<OrderChange> callback) throws ApiException {
        // The call is built before it is scheduled, so an error from building surfaces before
        // executeAsync runs.
        Call call = retrieveOrderChangeValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderChange>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveOrderChange");
        return call;
    }
    /**
     * Build call for retrieveOrderChange
     * @return Call to execute
     */
    public Call retrieveOrderChangeCall(OrderChangeRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // Both orderId and orderChangeId must be non-null, because both are converted with
        // toString() and substituted into the path. This endpoint adds no query parameters, so
        // without plugins both query lists are empty when buildCall runs.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/order-changes/{orderChangeId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "orderChangeId" + "\\}", apiClient.escapeString(request.getOrderChangeId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces the built headers entirely, as in the other
            // call builders.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * The operation name must match the one in retrieveOrderChangeAsync so both paths are reported
     * alike.
     */
    public ApiResponse<OrderChange> retrieveOrderChangeWithHttpInfo(OrderChangeRequest request) throws ApiException {
        Call call = retrieveOrderChangeValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OrderChange>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveOrderChange");
    }
    /**
     * Blocking counterpart of retrieveOrderAsync. It shares the same validation step and operation
     * name.
     */
    public ApiResponse<Order> retrieveOrderWithHttpInfo(OrderRetrieveRequest request) throws ApiException {
        Call call = retrieveOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Order>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveOrder");
    }
    /**
     * Returns only the response data from retrieveOtherServiceInformationFromOrderWithHttpInfo.
     */
    public OtherServiceInformation retrieveOtherServiceInformationFromOrder(OtherServiceInformationRequest request) throws ApiException {
        return retrieveOtherServiceInformationFromOrderWithHttpInfo(request).getData();
    }

    public Call retrieveOtherServiceInformationFromOrderAsync(OtherServiceInformationRequest request, final ApiCallback<OtherServiceInformation> callback) throws ApiException {
        Call call = retrieveOtherServiceInformationFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OtherServiceInformation>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveOtherServiceInformationFromOrder");
        return call;
    }
    /**
     * Build call for retrieveOtherServiceInformationFromOrder
     * @return Call to execute
     */
    public Call retrieveOtherServiceInformationFromOrderCall(OtherServiceInformationRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // Both orderId and otherServiceInformationId must be non-null; each is converted with
        // toString() and substituted into the path.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations/{otherServiceInformationId}"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
                .replaceAll("\\{" + "otherServiceInformationId" + "\\}", apiClient.escapeString(request.getOtherServiceInformationId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Only lastName and lang are sent here; firstName is not a parameter of this endpoint.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces the built headers entirely, as in the other
            // call builders.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * The operation name must match the one in the async variant.
     */
    public ApiResponse<OtherServiceInformation> retrieveOtherServiceInformationFromOrderWithHttpInfo(OtherServiceInformationRequest request) throws ApiException {
        Call call = retrieveOtherServiceInformationFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<OtherServiceInformation>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveOtherServiceInformationFromOrder");
    }
    /**
     * The response type is AddOtherServiceInformationsToOrderResponse. The Async and WithHttpInfo
     * variants use the same type, so all three must change together.
     */
    public AddOtherServiceInformationsToOrderResponse retrieveOtherServiceInformationsFromOrder(OtherServiceInformationsRequest request) throws ApiException {
        return retrieveOtherServiceInformationsFromOrderWithHttpInfo(request).getData();
    }

    public Call retrieveOtherServiceInformationsFromOrderAsync(OtherServiceInformationsRequest request, final ApiCallback<AddOtherServiceInformationsToOrderResponse> callback)
            throws ApiException {
        Call call = retrieveOtherServiceInformationsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, this.replyPlugins, ApiProvider.DAPI, "retrieveOtherServiceInformationsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveOtherServiceInformationsFromOrder
     * @return Call to execute
     */
    public Call retrieveOtherServiceInformationsFromOrderCall(OtherServiceInformationsRequest request, final com.dalrotia.dxapi.invoker.CallContext _callback,
            final com.dalrotia.dxapi.invoker.CallOptions _callOptions) {
        // orderId must be non-null, because its toString() is called while the path is built. The
        // body stays null unless a plugin sets one.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/other-service-informations"
                .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<QueryPair>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<QueryPair>();
        // Only lastName and lang are sent, and each is sent only when non-null.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        String[] localVarAccepts = { 
            "application/json"
        };
        String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        String[] localVarContentTypes = { 
            "application/json"
        };
        String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);
        
        String pluginBaseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        
        if (this.requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(localVarPostBody);
            pluginRequest.setBaseUrl(pluginBaseUrl);
            pluginRequest.setPath(localVarPath);
            
            for (RequestPlugin plugin : this.requestPlugins) {
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest); 
            }

            // A non-empty plugin header map replaces the built headers entirely, as in the other
            // call builders.
            if (!pluginRequest.headerParams.isEmpty())
                localVarHeaderParams = pluginRequest.headerParams;
            
            
            if (!pluginRequest.requestParamsMap.isEmpty())
                localVarQueryParams = pluginRequest.getRequestParams();

            if (!pluginRequest.requestParamsList.isEmpty()) { //if it is already empty then avoid converting it
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> e : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", e.getKey(), e.getValue()));
                }
            }

            if (pluginRequest.getBody() != null)
                localVarPostBody  = pluginRequest.getBody();

            if (pluginRequest.getBaseUrl() != null)
                pluginBaseUrl = pluginRequest.getBaseUrl();

            if (pluginRequest.getPath() != null)
                localVarPath = pluginRequest.getPath();
            
        }

        String[] localVarAuthNames = new String[] {  };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, pluginBaseUrl);
    }

    /**
     * The response type and operation name must match
     * retrieveOtherServiceInformationsFromOrderAsync.
     */
    public ApiResponse<AddOtherServiceInformationsToOrderResponse> retrieveOtherServiceInformationsFromOrderWithHttpInfo(OtherServiceInformationsRequest request)
            throws ApiException {
        Call call = retrieveOtherServiceInformationsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, this.replyPlugins, ApiProvider.DAPI, "retrieveOtherServiceInformationsFromOrder");
    }
    /**
     * Returns only the response data from retrieveRemarkFromOrderWithHttpInfo.
     */
    public Remark retrieveRemarkFromOrder(RemarkRequest request) throws ApiException {
        return retrieveRemarkFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Retrieves one remark without blocking; the parsed Remark or the failure goes to the
     * callback. The call is built with no call context or options. ApiProvider.DAPI and the
     * operation name are passed to the client together with the reply plugins.
     */
    public Call retrieveRemarkFromOrderAsync(RemarkRequest remarkRequest, final ApiCallback<Remark> callback) throws ApiException {

        Call call = retrieveRemarkFromOrderValidateBeforeCall(
                remarkRequest, null, null);
        // The anonymous TypeToken subclass keeps the full type at runtime, so Gson can deserialize
        // the reply into it.
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Remark>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveRemarkFromOrder");
        // The returned call is the same object that was handed to executeAsync.
        return call;
    }

    /**
     * Build call for retrieveRemarkFromOrder
     * @param remarkRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public Call retrieveRemarkFromOrderCall(RemarkRequest remarkRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks/{remarkId}"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(remarkRequest.getOrderId().toString()))
                .replaceAll("\\{" + "remarkId" + "\\}",
                        apiClient.escapeString(remarkRequest.getRemarkId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // A null optional field is left out of the query string entirely rather than sent as an
        // empty value.
        if (remarkRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", remarkRequest.getLastName()));
        }

        if (remarkRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", remarkRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is only set when the client selects a value. Content-Type below is always set,
        // even though this GET sends no body.
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        // No authentication scheme names are passed, so buildCall gets an empty list for this
        // operation.
        final String[] localVarAuthNames = {};
        // This is the default target. A request plugin may replace it further down.
        String baseUrl = DxApi.DAPI_BASE_URL;

        // With a null plugin list, the request is built exactly from the values above. With an
        // empty list, the merge steps below still run on an untransformed PluginRequest.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                // Each plugin transforms the result of the one before it, so the order of
                // requestPlugins decides which change wins. A plugin that returns anything other
                // than a PluginRequest fails here with ClassCastException.
                request = (PluginRequest) plugin.load().transform(request);
            }
            // The PluginRequest is never given the headers built above. Any non-empty header map
            // from the plugins therefore replaces them all, including Accept and Content-Type,
            // unless a plugin puts those back itself.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            // An empty parameter map keeps the original query pairs, so a plugin cannot remove
            // every query parameter just by clearing the map.
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            // The collection pairs built before the plugins ran are discarded. They are rebuilt
            // from the plugin lists in the "csv" collection format, with one parameterToPairs call
            // per key.
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            // Body, base URL and path are each replaced only by a non-null value, so a plugin can
            // change them but cannot reset them to null.
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve remark
     * @param remarkRequest Request
     * @return Remark
     * @throws ApiException If DX API fails to retrieve a remark.
     */
    public ApiResponse<Remark> retrieveRemarkFromOrderWithHttpInfo(RemarkRequest remarkRequest)
            throws ApiException {
        // Blocking variant that returns the status and headers along with the parsed Remark.
        Call call = retrieveRemarkFromOrderValidateBeforeCall(
                remarkRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Remark>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveRemarkFromOrder");
    }

    /**
     * Retrieve remarks of an order.
     * @param remarksRequest Request
     * @return remarks List of remarks
     * @throws ApiException if DX API fails to retrieve a remark.
     */
    public AddRemarksToOrderReply retrieveRemarksFromOrder(RetrieveRemarksFromOrderRequest remarksRequest) throws ApiException {
        // Only the parsed body is returned, and the status and headers of the response are
        // dropped.
        ApiResponse<AddRemarksToOrderReply> resp = retrieveRemarksFromOrderWithHttpInfo(remarksRequest);
        return resp.getData();
    }

    /**
     * Retrieve remarks of an order.
     * @param remarksRequest Request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If DX API fails to retrieve a remark.
     */
    public Call retrieveRemarksFromOrderAsync(RetrieveRemarksFromOrderRequest remarksRequest, final ApiCallback<AddRemarksToOrderReply> callback) throws ApiException {
        // Same flow as retrieveRemarkFromOrderAsync, but the reply is parsed as
        // AddRemarksToOrderReply.
        Call call = retrieveRemarksFromOrderValidateBeforeCall(
                remarksRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddRemarksToOrderReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveRemarksFromOrder");
        return call;
    }

    /**
     * Build call for retrieveRemarksFromOrder
     * @param remarksRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public Call retrieveRemarksFromOrderCall(RetrieveRemarksFromOrderRequest remarksRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/remarks"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(remarksRequest.getOrderId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // lastName and lang are each sent only when non-null; this request sends no firstName.
        if (remarksRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", remarksRequest.getLastName()));
        }

        if (remarksRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", remarksRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        final String[] localVarAuthNames = {};
        String baseUrl = DxApi.DAPI_BASE_URL;

        // Plugin handling matches retrieveRemarkFromOrderCall. Headers and query pairs are taken
        // from the plugins only when non-empty, and body, base URL and path only when non-null.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            // A non-empty plugin header map drops the Accept and Content-Type set above.
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve remarks of an order.
     * @param remarksRequest Request
     * @return Reply list of remarks
     * @throws ApiException If DX API fails to retrieve a remark.
     */
    public ApiResponse<AddRemarksToOrderReply> retrieveRemarksFromOrderWithHttpInfo(RetrieveRemarksFromOrderRequest remarksRequest)
            throws ApiException {
        // The reply type must match the type the callers expect, since the client parses the body
        // into it.
        Call call = retrieveRemarksFromOrderValidateBeforeCall(
                remarksRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddRemarksToOrderReply>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveRemarksFromOrder");
    }

    /**
     * Retrieve seat
     * @param seatRequest Request
     * @return seat Seat
     * @throws ApiException if DX API cannot retrieve a seat
     */
    public Seat retrieveSeatFromOrder(RetrieveSeatFromOrderRequest seatRequest) throws ApiException {
        // Returns only the parsed Seat, without status or headers.
        ApiResponse<Seat> resp = retrieveSeatFromOrderWithHttpInfo(seatRequest);
        return resp.getData();
    }

    /**
     * Retrieve seat
     * @param seatRequest Request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     */
    public Call retrieveSeatFromOrderAsync(RetrieveSeatFromOrderRequest seatRequest, final ApiCallback<Seat> callback) throws ApiException {
        // The Seat or the failure is delivered to the callback, and the call is returned once it
        // has been handed over.
        Call call = retrieveSeatFromOrderValidateBeforeCall(
                seatRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Seat>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveSeatFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSeatFromOrder
     * @param seatRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public Call retrieveSeatFromOrderCall(RetrieveSeatFromOrderRequest seatRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats/{seatId}"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(seatRequest.getOrderId().toString()))
                .replaceAll("\\{" + "seatId" + "\\}",
                        apiClient.escapeString(seatRequest.getSeatId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // Seat lookups also send firstName when it is set; each name parameter is omitted when
        // null.
        if (seatRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", seatRequest.getLastName()));
        }

        if (seatRequest.getFirstName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("firstName", seatRequest.getFirstName()));
        }

        if (seatRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", seatRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        final String[] localVarAuthNames = {};
        String baseUrl = DxApi.DAPI_BASE_URL;

        // Same plugin merge as in retrieveRemarkFromOrderCall. Plugin headers replace the ones
        // built here wholesale.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve seat
     * @param seatRequest Request
     * @return Reply data
     * @throws ApiException If DX API cannot retrieve a seat.
     */
    public ApiResponse<Seat> retrieveSeatFromOrderWithHttpInfo(RetrieveSeatFromOrderRequest seatRequest)
            throws ApiException {
        // Built with no call context or options, as in the other operations of this class.
        Call call = retrieveSeatFromOrderValidateBeforeCall(
                seatRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Seat>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveSeatFromOrder");
    }

    /**
     * Retrieve seats.
     * @param seatsRequest Request
     * @return seats List of seats
     * @throws ApiException if DX API cannot retrieve seats
     */
    public AddSeatsToOrderReply retrieveSeatsFromOrder(RetrieveSeatsFromOrderRequest seatsRequest) throws ApiException {
        // Returns only the parsed AddSeatsToOrderReply, without status or headers.
        ApiResponse<AddSeatsToOrderReply> resp = retrieveSeatsFromOrderWithHttpInfo(seatsRequest);
        return resp.getData();
    }

    /**
     * Retrieve seats.
     * @param seatsRequest Request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException if DX API cannot retrieve seats
     */
    public Call retrieveSeatsFromOrderAsync(RetrieveSeatsFromOrderRequest seatsRequest, final ApiCallback<AddSeatsToOrderReply> callback) throws ApiException {
        // The reply is parsed as AddSeatsToOrderReply before it reaches the callback.
        Call call = retrieveSeatsFromOrderValidateBeforeCall(
                seatsRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSeatsToOrderReply>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveSeatsFromOrder");
        return call;
    }

    /**
     * Build call for retrieveSeatsFromOrder
     * @param seatsRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public Call retrieveSeatsFromOrderCall(RetrieveSeatsFromOrderRequest seatsRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/seats"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(seatsRequest.getOrderId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // lastName, firstName and lang are each added only when non-null.
        if (seatsRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", seatsRequest.getLastName()));
        }

        if (seatsRequest.getFirstName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("firstName", seatsRequest.getFirstName()));
        }

        if (seatsRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", seatsRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        final String[] localVarAuthNames = {};
        String baseUrl = DxApi.DAPI_BASE_URL;

        // Same plugin merge as in retrieveRemarkFromOrderCall. An empty plugin parameter map keeps
        // the query pairs built above.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve seats.
     * @param seatsRequest Request
     * @return Reply
     * @throws ApiException if DX API cannot retrieve seats
     */
    public ApiResponse<AddSeatsToOrderReply> retrieveSeatsFromOrderWithHttpInfo(RetrieveSeatsFromOrderRequest seatsRequest)
            throws ApiException {
        // The reply type given here decides what the client parses the body into.
        Call call = retrieveSeatsFromOrderValidateBeforeCall(
                seatsRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSeatsToOrderReply>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveSeatsFromOrder");
    }

    /**
     * Retrieve a service.
     * @param serviceRequest Request
     * @return Service
     * @throws ApiException Retrieve error
     */
    public Service retrieveServiceFromOrder(RetrieveServiceFromOrderRequest serviceRequest) throws ApiException {
        // Returns only the parsed Service, without status or headers.
        ApiResponse<Service> resp = retrieveServiceFromOrderWithHttpInfo(serviceRequest);
        return resp.getData();
    }

    /**
     * Retrieve service
     * @param serviceRequest Request
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException
     */
    public Call retrieveServiceFromOrderAsync(RetrieveServiceFromOrderRequest serviceRequest, final ApiCallback<Service> callback) throws ApiException {
        // The Service or the failure is delivered to the callback.
        Call call = retrieveServiceFromOrderValidateBeforeCall(
                serviceRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Service>() {
        }.getType();
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI,
                "retrieveServiceFromOrder");
        return call;
    }
    /**
     * Build call for retrieveServiceFromOrder
     * @param serviceRequest Request
     * @param callContext Call Context.
     * @param callOptions Call options.
     * @return A Request to process.
     */
    public Call retrieveServiceFromOrderCall(RetrieveServiceFromOrderRequest serviceRequest, CallContext callContext, CallOptions callOptions) {

        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services/{serviceId}"
                .replaceAll("\\{" + "orderId" + "\\}",
                        apiClient.escapeString(serviceRequest.getOrderId().toString()))
                .replaceAll("\\{" + "serviceId" + "\\}",
                        apiClient.escapeString(serviceRequest.getServiceId().toString()));

        Map<String, String> localVarHeaderParams = new HashMap<>();
        HashMap<String, Object> localVarFormParams = new HashMap<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams =
                new ArrayList<>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams =
                new ArrayList<>();
        // Service lookups send lastName, firstName and lang, each only when non-null.
        if (serviceRequest.getLastName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("lastName", serviceRequest.getLastName()));
        }

        if (serviceRequest.getFirstName() != null) {
            localVarQueryParams.addAll(
                    apiClient.parameterToPair("firstName", serviceRequest.getFirstName()));
        }

        if (serviceRequest.getLang() != null) {
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", serviceRequest.getLang()));
        }

        final String[] localVarAccepts = {"application/json"};
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {"application/json"};
        localVarHeaderParams.put("Content-Type",
                apiClient.selectHeaderContentType(localVarContentTypes));

        final String[] localVarAuthNames = {};
        String baseUrl = DxApi.DAPI_BASE_URL;

        // Same plugin merge as in retrieveRemarkFromOrderCall. Collection pairs are rebuilt in the
        // "csv" format when a plugin supplies any.
        if (requestPlugins != null) {
            PluginRequest request = new PluginRequest();
            request.setRequestParamsFromPair(localVarQueryParams);
            request.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            request.setBody(localVarPostBody);
            request.setBaseUrl(baseUrl);
            request.setPath(localVarPath);
            for (RequestPlugin plugin : requestPlugins) {
                request = (PluginRequest) plugin.load().transform(request);
            }
            if (!request.headerParams.isEmpty()) {
                localVarHeaderParams = request.headerParams;
            }
            if (!request.requestParamsMap.isEmpty()) {
                localVarQueryParams = request.getRequestParams();
            }
            if (!request.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> param : request.getRequestParamsList()
                        .entrySet()) {
                    localVarCollectionQueryParams.addAll(
                            apiClient.parameterToPairs("csv", param.getKey(), param.getValue()));
                }
            }
            if (request.getBody() != null) {
                localVarPostBody = request.getBody();
            }
            if (request.getBaseUrl() != null) {
                baseUrl = request.getBaseUrl();
            }
            if (request.getPath() != null) {
                localVarPath = request.getPath();
            }
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams,
                localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams,
                localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve a service
     * @param serviceRequest Request
     * @return Reply
     * @throws ApiException Retrieve error
     */
    public ApiResponse<Service> retrieveServiceFromOrderWithHttpInfo(RetrieveServiceFromOrderRequest serviceRequest)
            throws ApiException {
        // Built with no call context or options. The operation name goes to the client along with
        // the reply plugins.
        Call call = retrieveServiceFromOrderValidateBeforeCall(
                serviceRequest, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<Service>() {
        }.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI,
                "retrieveServiceFromOrder");
    }

    /**
     * Retrieve services of an order.
     * @param servicesRequest Request
     * @return services List of services
     * @throws ApiException If DX API cannot retrieve services
     */
    public AddServicesToOrderReply retrieveServicesFromOrder(RetrieveServicesFromOrderRequest servicesRequest) throws ApiException {
        // Returns only the parsed AddServicesToOrderReply; status and headers are dropped.
        ApiResponse<AddServicesToOrderReply> resp = retrieveServicesFromOrderWithHttpInfo(servicesRequest);
        return resp.getData();
    }

    /**
     * Execute retrieveServicesFromOrder asynchronously
     * @param request The request of type RetrieveServicesFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call retrieveServicesFromOrderAsync(RetrieveServicesFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<AddServicesToOrderReply> callback) throws ApiException {
        // The builder receives null context and options, so this overload never passes
        // call-specific settings. Any exception thrown while building the call surfaces here,
        // before anything is handed to executeAsync.
        Call call = retrieveServicesFromOrderValidateBeforeCall(request, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime, which the
        // client needs in order to deserialize. This operation deserializes into
        // AddServicesToOrderReply.
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddServicesToOrderReply>(){}.getType();

        // The operation name is a string literal. Renaming this method does not change what
        // executeAsync receives, and renaming the string does not rename the method.
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveServicesFromOrder");
        // The returned call is the same object already handed to executeAsync.
        return call;
    }
    /**
     * Build call for retrieveServicesFromOrder
     * @param request The request of type RetrieveServicesFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public Call retrieveServicesFromOrderCall(RetrieveServicesFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/services"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        // By this point orderId is already in the path; a null orderId has thrown
        // NullPointerException from toString before anything below runs. The collection list stays
        // empty unless plugins fill it.
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        // Query pairs are appended in the order lastName, firstName, lang. A null field is left
        // out of the query entirely rather than sent empty.
        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getFirstName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when selectHeaderAccept returns non-null. Otherwise the request
        // goes out without an Accept header unless a plugin adds one.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is set unconditionally, even though this GET has no body, unlike Accept,
        // which is skipped when null.
        localVarHeaderParams.put("Content-Type", localVarContentType);
        // This is the default host for every request built here. It is replaced only when the
        // plugins return a non-null base URL.
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            // This block runs whenever requestPlugins is non-null, even when the list is empty. In
            // that case the override checks below see only what a freshly seeded PluginRequest
            // holds.
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // Plugins run in list order, and each one receives the result of the previous one.
                // A later plugin therefore sees, and can override, an earlier plugin's changes.
                // transform must return a PluginRequest or the cast throws ClassCastException.
                // load() is called again on every build, not once per api instance.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // A non-empty plugin header map replaces this map as a whole instead of merging
                // into it. Nothing copies the local headers into pluginRequest before the plugins
                // run, so the Accept and Content-Type entries set above survive only if the plugin
                // map carries them too.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                // An empty plugin query map is read as "no change". Plugins therefore cannot drop
                // every query parameter this way; they can only swap the list for a non-empty one.
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
            if (!pluginRequest.requestParamsList.isEmpty()) {
                // The list is cleared first so the rebuilt pairs replace the collection params
                // seeded before the plugins ran, rather than adding to them. Each key's values are
                // joined in csv form. For example, key "ids" with values "a" and "b" goes out as
                // one parameter, ids=a,b.
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : pluginRequest.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }

            // A null body from the plugins means keep the current value. Because of this, a plugin
            // cannot set the body back to null, and since this is a GET it starts as null anyway.
            if (pluginRequest.getBody() != null) {
                body = pluginRequest.getBody();
            }
            // A null base URL from the plugins keeps DAPI_BASE_URL, so a plugin can redirect the
            // host but cannot clear it.
            if (pluginRequest.getBaseUrl() != null) {
                baseUrl = pluginRequest.getBaseUrl();
            }
            // A null path keeps the one with orderId already substituted. A non-null path is used
            // as given and is not escaped again here.
            if (pluginRequest.getPath() != null) {
                localVarPath = pluginRequest.getPath();
            }
        }

        // No auth names are passed, so buildCall is asked to apply no authentication scheme to
        // this request.
        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve services from order
     * @param request The request of type RetrieveServicesFromOrderRequest (required)
     * @return AddServicesToOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<AddServicesToOrderReply> retrieveServicesFromOrderWithHttpInfo(RetrieveServicesFromOrderRequest request) throws ApiException {
        // This builds the call exactly as the async variant does, but returns the reply to the
        // caller wrapped in ApiResponse together with the deserialized data.
        Call call = retrieveServicesFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddServicesToOrderReply>(){}.getType();
        // The operation name must stay in step with the one passed by
        // retrieveServicesFromOrderAsync, since both describe the same operation to the client.
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveServicesFromOrder");
    }

    /**
     * Execute retrieveSpecialKeywordFromOrder asynchronously
     * @param request The request of type RetrieveSpecialKeywordFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call retrieveSpecialKeywordFromOrderAsync(RetrieveSpecialKeywordFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<RetrieveSpecialKeywordFromOrderReply> callback) throws ApiException {
        // It builds with null context and options, as the other async variants do. A build failure
        // is thrown before executeAsync is reached.
        Call call = retrieveSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<RetrieveSpecialKeywordFromOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialKeywordFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSpecialKeywordFromOrder
     * @param request The request of type RetrieveSpecialKeywordFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public Call retrieveSpecialKeywordFromOrderCall(RetrieveSpecialKeywordFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-keywords/{specialKeywordId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "specialKeywordId" + "\\}", apiClient.escapeString(request.getSpecialKeywordId().toString()));

        // orderId and specialKeywordId are both substituted into the path above. Either one being
        // null throws NullPointerException from toString.
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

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
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // This follows the same override rules as retrieveServicesFromOrderCall. Plugins
                // run in list order, and a non-null result replaces the local value.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // The header map is replaced as a whole when it is non-empty, so the Accept and
                // Content-Type set above can be lost.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
            if (!pluginRequest.requestParamsList.isEmpty()) {
                // Cleared and rebuilt in csv form, so the plugin lists replace the seeded
                // collection params rather than adding to them.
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

        // Empty, so no authentication scheme is requested for this call.
        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve special keyword in order
     * @param request The request of type RetrieveSpecialKeywordFromOrderRequest (required)
     * @return RetrieveSpecialKeywordFromOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<RetrieveSpecialKeywordFromOrderReply> retrieveSpecialKeywordFromOrderWithHttpInfo(RetrieveSpecialKeywordFromOrderRequest request) throws ApiException {
        Call call = retrieveSpecialKeywordFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<RetrieveSpecialKeywordFromOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialKeywordFromOrder");
    }

    /**
     * Retrieve special keyword in order
     * @param request The request of type RetrieveSpecialKeywordFromOrderRequest (required)
     * @return RetrieveSpecialKeywordFromOrderReply
     * @throws ApiException if fails to make API call
     */
    public RetrieveSpecialKeywordFromOrderReply retrieveSpecialKeywordFromOrder(RetrieveSpecialKeywordFromOrderRequest request) throws ApiException {
        // Only the data is kept, and the status code and headers in ApiResponse are dropped.
        // Failures still arrive as ApiException from the call below.
        return retrieveSpecialKeywordFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Execute retrieveSpecialKeywordsFromOrder asynchronously
     * @param request The request of type RetrieveSpecialKeywordsFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call retrieveSpecialKeywordsFromOrderAsync(RetrieveSpecialKeywordsFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<AddSpecialKeywordsToOrderReply> callback) throws ApiException {
        // It builds with null context and options. The reply type is
        // AddSpecialKeywordsToOrderReply even though this is a retrieve operation.
        Call call = retrieveSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialKeywordsToOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialKeywordsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSpecialKeywordsFromOrder
     * @param request The request of type RetrieveSpecialKeywordsFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public Call retrieveSpecialKeywordsFromOrderCall(RetrieveSpecialKeywordsFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-keywords"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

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
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // This follows the same plugin chaining and override rules as
                // retrieveServicesFromOrderCall.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // Non-empty plugin headers replace the local map entirely.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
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

        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve all special keywords from order
     * @param request The request of type RetrieveSpecialKeywordsFromOrderRequest (required)
     * @return AddSpecialKeywordsToOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<AddSpecialKeywordsToOrderReply> retrieveSpecialKeywordsFromOrderWithHttpInfo(RetrieveSpecialKeywordsFromOrderRequest request) throws ApiException {
        Call call = retrieveSpecialKeywordsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialKeywordsToOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialKeywordsFromOrder");
    }

    /**
     * Retrieve all special keywords from order
     * @param request The request of type RetrieveSpecialKeywordsFromOrderRequest (required)
     * @return AddSpecialKeywordsToOrderReply
     * @throws ApiException if fails to make API call
     */
    public AddSpecialKeywordsToOrderReply retrieveSpecialKeywordsFromOrder(RetrieveSpecialKeywordsFromOrderRequest request) throws ApiException {
        // Only the data is returned, and the status code and headers are dropped.
        return retrieveSpecialKeywordsFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Execute retrieveSpecialServiceRequestFromOrder asynchronously
     * @param request The request of type RetrieveSpecialServiceRequestFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call retrieveSpecialServiceRequestFromOrderAsync(RetrieveSpecialServiceRequestFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<RetrieveSpecialServiceRequestFromOrderReply> callback) throws ApiException {
        // It builds with null context and options, so build errors surface before executeAsync.
        Call call = retrieveSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<RetrieveSpecialServiceRequestFromOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialServiceRequestFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSpecialServiceRequestFromOrder
     * @param request The request of type RetrieveSpecialServiceRequestFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public Call retrieveSpecialServiceRequestFromOrderCall(RetrieveSpecialServiceRequestFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-service-requests/{specialServiceRequestId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "specialServiceRequestId" + "\\}", apiClient.escapeString(request.getSpecialServiceRequestId().toString()));

        // orderId and specialServiceRequestId are both substituted into the path above, and a null
        // in either one throws before this point.
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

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
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // This follows the same plugin chaining and override rules as
                // retrieveServicesFromOrderCall.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // Non-empty plugin headers replace the local map entirely.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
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

        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve special service request in order
     * @param request The request of type RetrieveSpecialServiceRequestFromOrderRequest (required)
     * @return RetrieveSpecialServiceRequestFromOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<RetrieveSpecialServiceRequestFromOrderReply> retrieveSpecialServiceRequestFromOrderWithHttpInfo(RetrieveSpecialServiceRequestFromOrderRequest request) throws ApiException {
        Call call = retrieveSpecialServiceRequestFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<RetrieveSpecialServiceRequestFromOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialServiceRequestFromOrder");
    }

    /**
     * Retrieve special service request in order
     * @param request The request of type RetrieveSpecialServiceRequestFromOrderRequest (required)
     * @return RetrieveSpecialServiceRequestFromOrderReply
     * @throws ApiException if fails to make API call
     */
    public RetrieveSpecialServiceRequestFromOrderReply retrieveSpecialServiceRequestFromOrder(RetrieveSpecialServiceRequestFromOrderRequest request) throws ApiException {
        // Only the data is returned, and the status code and headers are dropped.
        return retrieveSpecialServiceRequestFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Execute retrieveSpecialServiceRequestsFromOrder asynchronously
     * @param request The request of type RetrieveSpecialServiceRequestsFromOrderRequest (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     */
    public Call retrieveSpecialServiceRequestsFromOrderAsync(RetrieveSpecialServiceRequestsFromOrderRequest request, final com.dalrotia.dxapi.invoker.ApiCallback<AddSpecialServiceRequestsToOrderReply> callback) throws ApiException {
        // It builds with null context and options. The reply is deserialized into
        // AddSpecialServiceRequestsToOrderReply.
        Call call = retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialServiceRequestsToOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialServiceRequestsFromOrder");
        return call;
    }
    /**
     * Build call for retrieveSpecialServiceRequestsFromOrder
     * @param request The request of type RetrieveSpecialServiceRequestsFromOrderRequest (required)
     * @param context The context object (optional)
     * @param options The api call options object (optional)
     * @return Call to execute
     */
    public Call retrieveSpecialServiceRequestsFromOrderCall(RetrieveSpecialServiceRequestsFromOrderRequest request, CallContext context, CallOptions options) {
        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/special-service-requests"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<com.dalrotia.dxapi.invoker.QueryPair> localVarQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();
        List<com.dalrotia.dxapi.invoker.QueryPair> localVarCollectionQueryParams = new ArrayList<com.dalrotia.dxapi.invoker.QueryPair>();

        // This builder adds lang before lastName, the reverse of the order used by the other
        // retrieve builders.
        if (request.getLang() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        if (request.getLastName() != null)
            localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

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
        String baseUrl = com.dalrotia.dxapi.DxApi.DAPI_BASE_URL;
        Object body = null;
        // Loading request plugins
        if (requestPlugins != null) {
            PluginRequest pluginRequest = new PluginRequest();
            // Load params to plugin request before transform it
            pluginRequest.setRequestParamsFromPair(localVarQueryParams);
            pluginRequest.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            pluginRequest.setBody(body);
            pluginRequest.setBaseUrl(baseUrl);
            pluginRequest.setPath(localVarPath);

            // Iterate each request plugin and add up any overriden param
            for (RequestPlugin plugin : this.requestPlugins) {
                // This follows the same plugin chaining and override rules as
                // retrieveServicesFromOrderCall.
                pluginRequest = (PluginRequest) plugin.load().transform(pluginRequest);
            }
            // Update each request params that were overriden by plugins
            if (!pluginRequest.headerParams.isEmpty()) {
                // Non-empty plugin headers replace the local map entirely.
                localVarHeaderParams = pluginRequest.headerParams;
            }
            if (!pluginRequest.requestParamsMap.isEmpty()) {
                localVarQueryParams = pluginRequest.getRequestParams();
            }
            // Load collection params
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

        final String[] localVarAuthNames = new String[] {  };

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, body, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Retrieve all special service requests from order
     * @param request The request of type RetrieveSpecialServiceRequestsFromOrderRequest (required)
     * @return AddSpecialServiceRequestsToOrderReply
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public com.dalrotia.dxapi.invoker.ApiResponse<AddSpecialServiceRequestsToOrderReply> retrieveSpecialServiceRequestsFromOrderWithHttpInfo(RetrieveSpecialServiceRequestsFromOrderRequest request) throws ApiException {
        Call call = retrieveSpecialServiceRequestsFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new com.google.gson.reflect.TypeToken<AddSpecialServiceRequestsToOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "retrieveSpecialServiceRequestsFromOrder");
    }

    /**
     * Retrieve all special service requests from order
     * @param request The request of type RetrieveSpecialServiceRequestsFromOrderRequest (required)
     * @return AddSpecialServiceRequestsToOrderReply
     * @throws ApiException if fails to make API call
     */
    public AddSpecialServiceRequestsToOrderReply retrieveSpecialServiceRequestsFromOrder(RetrieveSpecialServiceRequestsFromOrderRequest request) throws ApiException {
        // Only the data is returned, and the status code and headers are dropped.
        return retrieveSpecialServiceRequestsFromOrderWithHttpInfo(request).getData();
    }

    /**
     * Retrieve a travel document from an order
     * @param request The request of type RetrieveTravelDocumentRequest (required)
     * @return TravelDocumentReply
     * @throws ApiException if fails to make API call
     */
    public TravelDocumentReply retrieveTravelDocument(RetrieveTravelDocumentRequest request) throws ApiException {
        // It delegates to retrieveTravelDocumentWithHttpInfo and keeps only the deserialized data
        // from its ApiResponse.
        return retrieveTravelDocumentWithHttpInfo(request).getData();
    }

    /**
     * Schedules the request and returns the same call object handed to executeAsync. The reply or
     * the failure reaches callback later.
     */
    public Call retrieveTravelDocumentAsync(RetrieveTravelDocumentRequest request, final ApiCallback<TravelDocumentReply> callback) throws ApiException {

        // Validating and building happen before executeAsync, so an exception from either is
        // thrown here and callback never sees it.
        Call call = retrieveTravelDocumentValidateBeforeCall(request, null, null);
        // The anonymous TypeToken subclass keeps the generic reply type at runtime so Gson can
        // deserialize into TravelDocumentReply.
        Type localVarReturnType = new TypeToken<TravelDocumentReply>(){}.getType();

        // The provider and operation name go to the reply plugins. The synchronous variant passes
        // the same name, "retrieveTravelDocument".
        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveTravelDocument");
        return call;
    }

    /**
     * Build call for retrieveTravelDocument
     * @param request (required)
     * @return Call to execute
     */
    public Call retrieveTravelDocumentCall(RetrieveTravelDocumentRequest request, final CallContext ctx, final CallOptions options)  {
        // A GET sends no body, but a plugin can still supply one, which replaces this null.
        // getOrderId() and getTravelDocumentId() must be non-null, or toString() throws
        // NullPointerException while the path is built.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents/{travelDocumentId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "travelDocumentId" + "\\}", apiClient.escapeString(request.getTravelDocumentId().toString()));

        // Query pairs keep insertion order: lastName, firstName, lang. A null value leaves its
        // parameter out entirely instead of sending it empty.
        List<QueryPair> localVarQueryParams = new ArrayList<>();
        // This starts empty and is filled only from plugin output.
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        // Accept is added only when a value is selected. Content-Type below is put without a null
        // check, so that key is always present.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) {
            localVarHeaderParams.put("Accept", localVarAccept);
        }

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The travel-document endpoints name basicAuth. The traveler and contact endpoints below
        // pass an empty list.
        String[] localVarAuthNames = new String[] { "basicAuth" };

        // This is the default base URL, and a plugin may replace it for this request.
        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            // The transformer is seeded with query params, collection params, body, base URL and
            // path. Headers built above are not copied into it.
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            // Plugins run in list order, and each one receives the previous one's output.
            // transform must return a PluginRequest, or the cast throws ClassCastException.
            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // If any plugin set a header, its map replaces every header built above, including
            // Accept and Content-Type. A plugin that adds one header must also carry any others
            // the request needs.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            // Plugin output is taken only when it is non-empty or non-null. A plugin therefore
            // cannot clear query params, body, base URL or path; an emptied value leaves the
            // original in place.
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            // Collection params are discarded and rebuilt from the plugin's map, with each key's
            // list expanded using the csv collection format.
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            // A plugin path is used verbatim. No placeholders are substituted after this point, so
            // it must already hold concrete ids.
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    /**
     * This variant returns status, headers and the deserialized reply. Validation runs with null
     * context and options.
     */
    public ApiResponse<TravelDocumentReply> retrieveTravelDocumentWithHttpInfo(RetrieveTravelDocumentRequest request) throws ApiException {
        Call call = retrieveTravelDocumentValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocumentReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "retrieveTravelDocument");
    }

    /**
     * Only the body is returned; status and headers are dropped.
     */
    public TravelDocumentsReply retrieveTravelDocuments(RetrieveTravelDocumentsRequest request) throws ApiException {
        return retrieveTravelDocumentsWithHttpInfo(request).getData();
    }

    /**
     * Same pattern as retrieveTravelDocumentAsync: exceptions from validation are thrown here, and
     * the reply arrives through callback.
     */
    public Call retrieveTravelDocumentsAsync(RetrieveTravelDocumentsRequest request, final ApiCallback<TravelDocumentsReply> callback) throws ApiException {

        Call call = retrieveTravelDocumentsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocumentsReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveTravelDocuments");
        return call;
    }

    /**
     * Build call for retrieveTravelDocuments
     * @param request (required)
     * @return Call to execute
     */
    public Call retrieveTravelDocumentsCall(RetrieveTravelDocumentsRequest request, final CallContext ctx, final CallOptions options)  {
        // Only orderId is substituted here, and it must be non-null.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travel-documents"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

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

        // Uses basicAuth, like the single travel-document call.
        String[] localVarAuthNames = new String[] { "basicAuth" };

        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // Same rule as in retrieveTravelDocumentCall: any plugin header replaces all headers,
            // including Accept and Content-Type.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            // Empty plugin output is ignored here too, so nothing can be cleared.
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    public ApiResponse<TravelDocumentsReply> retrieveTravelDocumentsWithHttpInfo(RetrieveTravelDocumentsRequest request) throws ApiException {
        Call call = retrieveTravelDocumentsValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelDocumentsReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "retrieveTravelDocuments");
    }

    /**
     * Only the body is returned.
     */
    public TravelersReply retrieveTravelers(RetrieveTravelersRequest request) throws ApiException {
        return retrieveTravelersWithHttpInfo(request).getData();
    }

    public Call retrieveTravelersAsync(RetrieveTravelersRequest request, final ApiCallback<TravelersReply> callback) throws ApiException {

        // Exceptions from validation are thrown before executeAsync runs.
        Call call = retrieveTravelersValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelersReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveTravelers");
        return call;
    }

    /**
     * Build call for retrieveTravelers
     * @param request (required)
     * @return Call to execute
     */
    public Call retrieveTravelersCall(RetrieveTravelersRequest request, final CallContext ctx, final CallOptions options)  {
        // orderId must be non-null for the path to build.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

        // Here lang is added first, so the query order differs from the other operations: lang,
        // lastName, firstName.
        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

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

        // No auth scheme is named for this endpoint.
        String[] localVarAuthNames = new String[] {  };

        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // Any plugin header replaces all headers built above.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            // Empty plugin output leaves the original values in place.
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    /**
     * Only the body is returned.
     */
    public TravelerFromOrderReply retrieveTravelersFromOrder(RetrieveTravelersFromOrderRequest request) throws ApiException {
        return retrieveTravelersFromOrderWithHttpInfo(request).getData();
    }

    public Call retrieveTravelersFromOrderAsync(RetrieveTravelersFromOrderRequest request, final ApiCallback<TravelerFromOrderReply> callback) throws ApiException {

        // Exceptions from validation are thrown here, not passed to callback.
        Call call = retrieveTravelersFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelerFromOrderReply>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "retrieveTravelersFromOrder");
        return call;
    }

    /**
     * Build call for retrieveTravelersFromOrder
     * @param request (required)
     * @return Call to execute
     */
    public Call retrieveTravelersFromOrderCall(RetrieveTravelersFromOrderRequest request, final CallContext ctx, final CallOptions options)  {
        // orderId and travelerId must both be non-null, or the path build throws
        // NullPointerException.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/travelers/{travelerId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "travelerId" + "\\}", apiClient.escapeString(request.getTravelerId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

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

        // No auth scheme is named for this endpoint.
        String[] localVarAuthNames = new String[] {  };

        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // Any plugin header replaces all headers built above.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            // Empty plugin output leaves the original values in place.
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    /**
     * This variant returns status, headers and the deserialized TravelerFromOrderReply.
     */
    public ApiResponse<TravelerFromOrderReply> retrieveTravelersFromOrderWithHttpInfo(RetrieveTravelersFromOrderRequest request) throws ApiException {
        Call call = retrieveTravelersFromOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelerFromOrderReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "retrieveTravelersFromOrder");
    }
    
    /**
     * This variant returns status, headers and the deserialized TravelersReply.
     */
    public ApiResponse<TravelersReply> retrieveTravelersWithHttpInfo(RetrieveTravelersRequest request) throws ApiException {
        Call call = retrieveTravelersValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<TravelersReply>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "retrieveTravelers");
    }

    /**
     * Only the body of the contact update is returned.
     */
    public ContactFromOrderResponse updateContactInOrder(UpdateContactInOrderRequest request) throws ApiException {
        return updateContactInOrderWithHttpInfo(request).getData();
    }

    public Call updateContactInOrderAsync(UpdateContactInOrderRequest request, final ApiCallback<ContactFromOrderResponse> callback) throws ApiException {

        // Exceptions from validation are thrown here, before executeAsync runs.
        Call call = updateContactInOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ContactFromOrderResponse>(){}.getType();

        apiClient.executeAsync(call, localVarReturnType, callback, replyPlugins, ApiProvider.DAPI, "updateContactInOrder");
        return call;
    }

    /**
     * Build call for updateContactInOrder
     * @param request (required)
     * @return Call to execute
     */
    public Call updateContactInOrderCall(UpdateContactInOrderRequest request, final CallContext ctx, final CallOptions options)  {
        // This is the only shown operation that starts with a request body. If it is null, a
        // plugin can supply one, and a non-null plugin body replaces it. orderId and contactId
        // must be non-null for the path below.
        Object localVarPostBody = request.getPatchContactBody();

        // create path and map variables
        String localVarPath = "/purchase/orders/{orderId}/contacts/{contactId}"
            .replaceAll("\\{" + "orderId" + "\\}", apiClient.escapeString(request.getOrderId().toString()))
            .replaceAll("\\{" + "contactId" + "\\}", apiClient.escapeString(request.getContactId().toString()));

        List<QueryPair> localVarQueryParams = new ArrayList<>();
        List<QueryPair> localVarCollectionQueryParams = new ArrayList<>();
        

        if (request.getLastName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lastName", request.getLastName()));

        if (request.getFirstName() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("firstName", request.getFirstName()));

        if (request.getLang() != null)
        localVarQueryParams.addAll(apiClient.parameterToPair("lang", request.getLang()));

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

        // No auth scheme is named for this endpoint.
        String[] localVarAuthNames = new String[] {  };

        String baseUrl = DxApi.DAPI_BASE_URL;
        // Request Interceptor.
        if(requestPlugins != null) {
            PluginRequest requestTransformer = new PluginRequest();
            requestTransformer.setRequestParamsFromPair(localVarQueryParams);
            requestTransformer.addPairsToCollectionParamsList(localVarCollectionQueryParams);
            requestTransformer.setBody(localVarPostBody);
            requestTransformer.setBaseUrl(baseUrl);
            requestTransformer.setPath(localVarPath);

            for (RequestPlugin interceptor : requestPlugins) {
                requestTransformer = (PluginRequest) interceptor.load().transform(requestTransformer);
            }

            // Any plugin header replaces all headers built above, including the JSON Content-Type.
            if(!requestTransformer.headerParams.isEmpty())
                localVarHeaderParams = requestTransformer.headerParams;
            if(!requestTransformer.requestParamsMap.isEmpty())
                localVarQueryParams = requestTransformer.getRequestParams();
            if(!requestTransformer.requestParamsList.isEmpty()) {
                localVarCollectionQueryParams.clear();
                for (Map.Entry<String, List<String>> entry : requestTransformer.getRequestParamsList().entrySet()) {
                    localVarCollectionQueryParams.addAll(apiClient.parameterToPairs("csv", entry.getKey(), entry.getValue()));
                }
            }
            // A null plugin body keeps the patch body, so a plugin cannot remove it.
            if(requestTransformer.getBody() != null)
                localVarPostBody = requestTransformer.getBody();
            if(requestTransformer.getBaseUrl() != null)
                baseUrl = requestTransformer.getBaseUrl();
            if(requestTransformer.getPath() != null)
                localVarPath = requestTransformer.getPath();
        }

        // This call uses PATCH.
        return apiClient.buildCall(localVarPath, "PATCH", localVarQueryParams, localVarCollectionQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, baseUrl);
    }

    
    /**
     * This variant returns status, headers and the deserialized ContactFromOrderResponse.
     */
    public ApiResponse<ContactFromOrderResponse> updateContactInOrderWithHttpInfo(UpdateContactInOrderRequest request) throws ApiException {
        Call call = updateContactInOrderValidateBeforeCall(request, null, null);
        Type localVarReturnType = new TypeToken<ContactFromOrderResponse>(){}.getType();
        return apiClient.execute(call, localVarReturnType, replyPlugins, ApiProvider.DAPI, "updateContactInOrder");
    }

    /**
     * Only the body of the response is returned.
     */
    public AddContactsToOrderResponse updateContactsInOrder(ContactsInOrderRequest request) throws ApiException {
        return updateContactsInOrderWithHttpInfo(request).getData();
    }

    /**
     * Returns the call as soon as it has been handed to executeAsync. The result or error is
     * delivered through _callback.
     */
    public Call updateContactsInOrderAsync(ContactsInOrderRequest updateContactsInOrderRequest, final com.dalrotia.dxapi.invoker.ApiCallback<AddContactsToOrderResponse> _callback) throws ApiException {

        // The async path passes no call context and no call options.
        final Call call = updateContactsInOrderValidateBeforeCall(updateContactsInOrderRequest, null, null);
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
     * @return Call
     */
    public Call updateContactsInOrderCall(ContactsInOrderRequest updateContactsInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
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
        Call call = updateContactsInOrderValidateBeforeCall(updateContactsInOrderRequest, null, null);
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
    public Call updateOtherServiceInformationInOrderAsync(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest, final ApiCallback<OtherServiceInformation> _callback) throws ApiException {

        Call localVarCall = updateOtherServiceInformationInOrderValidateBeforeCall(updateOtherServiceInformationInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<OtherServiceInformation>(){}.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateOtherServiceInformationInOrder");
        return localVarCall;
    }

    /**
     * Build call for updateOtherServiceInformationInOrder
     * @param updateOtherServiceInformationInOrderRequest (required)
     * @return Call to execute
     */
    public Call updateOtherServiceInformationInOrderCall(UpdateOtherServiceInformationInOrderRequest updateOtherServiceInformationInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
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
        Call localVarCall = updateOtherServiceInformationInOrderValidateBeforeCall(updateOtherServiceInformationInOrderRequest, null, null);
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

    public Call updateOtherServiceInformationsInOrderAsync(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest, final ApiCallback<AddOtherServiceInformationsToOrderResponse> _callback) throws ApiException {

        Call call = updateOtherServiceInformationsInOrderValidateBeforeCall(updateOtherServiceInformationsInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddOtherServiceInformationsToOrderResponse>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateOtherServiceInformationsInOrder");
        return call;
    }

    /**
     * Build call for updateOtherServiceInformationsInOrder
     * @param updateOtherServiceInformationsInOrderRequest (required)
     * @return Call to execute
     */
    public Call updateOtherServiceInformationsInOrderCall(UpdateOtherServiceInformationsInOrderRequest updateOtherServiceInformationsInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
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
        Call localVarCall = updateOtherServiceInformationsInOrderValidateBeforeCall(updateOtherServiceInformationsInOrderRequest, null, null);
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

    public Call updateRemarkInOrderAsync(UpdateRemarkInOrderRequest updateRemarkInOrderRequest, final ApiCallback<Remark> _callback) throws ApiException {

        Call localVarCall = updateRemarkInOrderValidateBeforeCall(updateRemarkInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<Remark>(){}.getType();
        apiClient.executeAsync(localVarCall, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateRemarkInOrder");
        return localVarCall;
    }

    /**
     * Build call for updateRemarkInOrder
     * @param updateRemarkInOrderRequest (required)
     * @return Call to execute
     */
    public Call updateRemarkInOrderCall(UpdateRemarkInOrderRequest updateRemarkInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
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
        Call localVarCall = updateRemarkInOrderValidateBeforeCall(updateRemarkInOrderRequest, null, null);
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

    public Call updateRemarksInOrderAsync(UpdateRemarksInOrderRequest updateRemarksInOrderRequest, final ApiCallback<AddRemarksToOrderReply> _callback) throws ApiException {

        Call call = updateRemarksInOrderValidateBeforeCall(updateRemarksInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddRemarksToOrderReply>(){}.getType();
        apiClient.executeAsync(call, localVarReturnType, _callback, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateRemarksInOrder");
        return call;
    }

    /**
     * Build call for updateRemarksInOrder
     * @param updateRemarksInOrderRequest (required)
     * @return Call to execute
     */
    public Call updateRemarksInOrderCall(UpdateRemarksInOrderRequest updateRemarksInOrderRequest, CallContext _callContext, final CallOptions _callOptions) {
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
        Call localVarCall = updateRemarksInOrderValidateBeforeCall(updateRemarksInOrderRequest, null, null);
        Type localVarReturnType = new TypeToken<AddRemarksToOrderReply>(){}.getType();
        return apiClient.execute(localVarCall, localVarReturnType, replyPlugins, com.dalrotia.dxapi.ApiProvider.DAPI, "updateRemarksInOrder");
    }

    // Throws any throwable without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes through without being wrapped.
        throw (T) thrown;
    }
}
