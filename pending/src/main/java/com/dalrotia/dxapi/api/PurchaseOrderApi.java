package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.CallContext;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.Configuration;
import com.dalrotia.dxapi.plugins.ReplyPlugin;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import http.ApiCall;
import java.util.List;
import api.model.AcknowledgeRequest;
import api.model.AddAPISToOrderRequest;
import api.model.AddContactsToOrderRequest;
import api.model.AddFOIDToOrderRequest;
import api.model.AddFrequentFlyerCardsToOrderRequest;
import api.model.AddHotelsToOrderRequest;
import api.model.AddInsurancesToOrderRequest;
import api.model.AddOtherServiceInformationsToOrderRequest;
import api.model.AddRemarksToOrderRequest;
import api.model.AddSeatsToOrderRequest;
import api.model.AddServicesToOrderRequest;
import api.model.AddSpecialKeywordsToOrderRequest;
import api.model.AddSpecialServiceRequestsToOrderRequest;
import api.model.AirBoundExchangesConfirmationRequest;
import api.model.AlternativeOfferConfirmationParams;
import api.model.AlternativeOfferConfirmationRequest;
import model.CancelAndRefundOrderRequest;
import model.CancelHotelsFromOrderRequest;
import model.CancelOrderRequest;
import api.model.CreateOrderParams;
import api.model.CreatePaymentRecordsParams;
import api.model.DeleteApisParams;
import api.model.DeleteContactParams;
import api.model.DeleteContactsRequest;
import api.model.DeleteFoidRequest;
import api.model.DeleteFrequentFlyerCardRequest;
import api.model.DeleteFrequentFlyerCardsRequest;
import api.model.DeleteHotelsRequest;
import model.HotelExchangeEligibilityRequest;
import api.model.HotelRefundEligibilityRequest;
import api.model.InsuranceExchangeEligibilityRequest;
import api.model.OrderChangePaymentRecordsRequest;
import api.model.OrderChangesPaymentRecordsParams;
import api.model.PaymentRecordsRequest;

// Checks that run before each order call:
// they validate required request fields, then delegate to the matching call builder.
public class PurchaseOrderApi {
    private ApiClient apiClient;
    private List<RequestPlugin> requestPlugins;
    private List<ReplyPlugin> replyPlugins;

    /**
     * Hands the result of Configuration.getDefaultApiClient() to the one-argument constructor. The
     * lookup happens once, when each instance is created.
     */
    public PurchaseOrderApi() {
        this(Configuration.getDefaultApiClient());
    }

    /**
     * Every ...ValidateBeforeCall method in this class follows one rule: each required field is
     * tested only for null, in the order written, and the first null one throws ApiException
     * before the call builder runs. Empty strings and empty collections pass. A null request fails
     * with NullPointerException at the first getter, not with ApiException.
     */
    private ApiCall acknowledgeValidateBeforeCall(AcknowledgeRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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
        ApiCall call = acknowledgeCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Three required fields, checked as orderId, then travelerId, then postAPISBody. If several
     * are null, the message names only the first one. For example, with both orderId and
     * travelerId missing, only orderId is reported.
     */
    private ApiCall addAPISToOrderValidateBeforeCall(AddAPISToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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
        ApiCall call = addAPISToOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Same two-field shape as the other add...ToOrder checks: orderId first, then the body object
     * for that operation.
     */
    private ApiCall addContactsToOrderValidateBeforeCall(AddContactsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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
        ApiCall call = addContactsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private ApiCall addFOIDToOrderValidateBeforeCall(AddFOIDToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addFOIDToOrder(Async)");
        }
        // Verify the required parameter 'postFOIDBody' is set
        if (request. getPostFOIDBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostFOIDBody()' when calling addFOIDToOrder(Async)");
        }

        
        ApiCall call = addFOIDToOrderCall(request, callContext, callOptions);
        return call;
    }

    private ApiCall addFrequentFlyerCardsToOrderValidateBeforeCall(AddFrequentFlyerCardsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addFrequentFlyerCardsToOrder(Async)");
        }
        // Verify the required parameter 'postFrequentFlyerCardsBody' is set
        if (request. getPostFrequentFlyerCardsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostFrequentFlyerCardsBody()' when calling addFrequentFlyerCardsToOrder(Async)");
        }

        
        ApiCall call = addFrequentFlyerCardsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private ApiCall addHotelsToOrderValidateBeforeCall(AddHotelsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addHotelsToOrder(Async)");
        }
        // Verify the required parameter 'postHotelsBody' is set
        if (request. getPostHotelsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostHotelsBody()' when calling addHotelsToOrder(Async)");
        }

        
        ApiCall call = addHotelsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private ApiCall addInsurancesToOrderValidateBeforeCall(AddInsurancesToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addInsurancesToOrder(Async)");
        }
        // Verify the required parameter 'postInsurancesBody' is set
        if (request. getPostInsurancesBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostInsurancesBody()' when calling addInsurancesToOrder(Async)");
        }

        
        ApiCall call = addInsurancesToOrderCall(request, callContext, callOptions);
        return call;
    }

    private ApiCall addOtherServiceInformationsToOrderValidateBeforeCall(AddOtherServiceInformationsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addOtherServiceInformationsToOrder(Async)");
        }
        // Verify the required parameter 'postOtherServiceInformationsBody' is set
        if (request. getPostOtherServiceInformationsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostOtherServiceInformationsBody()' when calling addOtherServiceInformationsToOrder(Async)");
        }

        
        ApiCall call = addOtherServiceInformationsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private ApiCall addRemarksToOrderValidateBeforeCall(AddRemarksToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addRemarksToOrder(Async)");
        }
        // Verify the required parameter 'postRemarksBody' is set
        if (request. getPostRemarksBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostRemarksBody()' when calling addRemarksToOrder(Async)");
        }

        
        ApiCall call = addRemarksToOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * The body getter here is getPostOrderSeatsBody, not getPostSeatsBody. The add checks do not
     * all follow one naming pattern, so copying one check into another needs the getter changed
     * too.
     */
    private ApiCall addSeatsToOrderValidateBeforeCall(AddSeatsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSeatsToOrder(Async)");
        }
        // Verify the required parameter 'postOrderSeatsBody' is set
        if (request. getPostOrderSeatsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostOrderSeatsBody()' when calling addSeatsToOrder(Async)");
        }

        
        ApiCall call = addSeatsToOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Uses getPostOrderServicesBody, which matches the seats check rather than the other
     * add...ToOrder checks.
     */
    private ApiCall addServicesToOrderValidateBeforeCall(AddServicesToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addServicesToOrder(Async)");
        }
        // Verify the required parameter 'postOrderServicesBody' is set
        if (request. getPostOrderServicesBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostOrderServicesBody()' when calling addServicesToOrder(Async)");
        }

        
        ApiCall call = addServicesToOrderCall(request, callContext, callOptions);
        return call;
    }

    private ApiCall addSpecialKeywordsToOrderValidateBeforeCall(AddSpecialKeywordsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSpecialKeywordsToOrder(Async)");
        }
        // Verify the required parameter 'postSpecialKeywordsBody' is set
        if (request. getPostSpecialKeywordsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostSpecialKeywordsBody()' when calling addSpecialKeywordsToOrder(Async)");
        }

        
        ApiCall call = addSpecialKeywordsToOrderCall(request, callContext, callOptions);
        return call;
    }

    private ApiCall addSpecialServiceRequestsToOrderValidateBeforeCall(AddSpecialServiceRequestsToOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling addSpecialServiceRequestsToOrder(Async)");
        }
        // Verify the required parameter 'postSpecialServiceRequestsBody' is set
        if (request. getPostSpecialServiceRequestsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostSpecialServiceRequestsBody()' when calling addSpecialServiceRequestsToOrder(Async)");
        }

        
        ApiCall call = addSpecialServiceRequestsToOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Requires orderId and the exchange confirmation body. No other identifier is checked before
     * the call is built.
     */
    private ApiCall airBoundExchangesConfirmationValidateBeforeCall(AirBoundExchangesConfirmationRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling airBoundExchangesConfirmation(Async)");
        }
        // Verify the required parameter 'airBoundExchangesConfirmationBody' is set
        if (request. getAirBoundExchangesConfirmationBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getAirBoundExchangesConfirmationBody()' when calling airBoundExchangesConfirmation(Async)");
        }

        
        ApiCall call = airBoundExchangesConfirmationCall(request, callContext, callOptions);
        return call;
    }

    /**
     * orderId is the only required field. Any other field of CancelAndRefundOrderRequest may be
     * null and still reach cancelAndRefundOrderCall.
     */
    private ApiCall cancelAndRefundOrderValidateBeforeCall(CancelAndRefundOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelAndRefundOrder(Async)");
        }
        
        ApiCall call = cancelAndRefundOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Only orderId is checked. Which hotels are cancelled is not validated here, so a request
     * carrying just an orderId is accepted.
     */
    private ApiCall cancelHotelsFromOrderValidateBeforeCall(CancelHotelsFromOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelHotelsFromOrder(Async)");
        }
        
        ApiCall call = cancelHotelsFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Only orderId is checked before cancelOrderCall is built.
     */
    private ApiCall cancelOrderValidateBeforeCall(CancelOrderRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling cancelOrder(Async)");
        }
        
        ApiCall call = cancelOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * The eligibility checks below all require orderId plus a body, and fail on the first null in
     * that order.
     */
    private ApiCall checkHotelExchangeEligibilityValidateBeforeCall(HotelExchangeEligibilityRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkHotelExchangeEligibility(Async)");
        }
        // Verify the required parameter 'postHotelsExchangeBody' is set
        if (request. getPostHotelsExchangeBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostHotelsExchangeBody()' when calling checkHotelExchangeEligibility(Async)");
        }

        
        ApiCall call = checkHotelExchangeEligibilityCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Same shape as the hotel exchange check, but on HotelRefundEligibilityRequest with
     * getPostHotelsInformativeRefundBody.
     */
    private ApiCall checkHotelRefundEligibilityValidateBeforeCall(HotelRefundEligibilityRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkHotelRefundEligibility(Async)");
        }
        // Verify the required parameter 'postHotelsInformativeRefundBody' is set
        if (request. getPostHotelsInformativeRefundBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostHotelsInformativeRefundBody()' when calling checkHotelRefundEligibility(Async)");
        }

        
        ApiCall call = checkHotelRefundEligibilityCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Same shape as the hotel exchange check, on InsuranceExchangeEligibilityRequest with
     * getPostInsurancesExchangeBody.
     */
    private ApiCall checkInsuranceExchangeEligibilityValidateBeforeCall(InsuranceExchangeEligibilityRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling checkInsuranceExchangeEligibility(Async)");
        }
        // Verify the required parameter 'postInsurancesExchangeBody' is set
        if (request. getPostInsurancesExchangeBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getPostInsurancesExchangeBody()' when calling checkInsuranceExchangeEligibility(Async)");
        }

        
        ApiCall call = checkInsuranceExchangeEligibilityCall(request, callContext, callOptions);
        return call;
    }

    /**
     * The body getter is getAlternativeOfferConfirmationRequest, a field inside the request object
     * and not the request object itself.
     */
    private ApiCall confirmAlternativeOfferValidateBeforeCall(AlternativeOfferConfirmationRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling confirmAlternativeOffer(Async)");
        }
        // Verify the required parameter 'alternativeOfferConfirmationRequest' is set
        if (request. getAlternativeOfferConfirmationRequest() == null) {
            throw new ApiException("Missing the required parameter 'request.getAlternativeOfferConfirmationRequest()' when calling confirmAlternativeOffer(Async)");
        }

        
        ApiCall call = confirmAlternativeOfferCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Three required fields in the order orderId, orderChangeId, confirmPaymentRecordsBody. The
     * first null one is the only one named in the exception.
     */
    private ApiCall confirmOrderChangesPaymentRecordsValidateBeforeCall(OrderChangePaymentRecordsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

        
        ApiCall call = confirmOrderChangesPaymentRecordsCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Like the order-change variant above, but without orderChangeId. Only orderId and the body
     * are required.
     */
    private ApiCall confirmPaymentRecordsValidateBeforeCall(PaymentRecordsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling confirmPaymentRecords(Async)");
        }
        // Verify the required parameter 'confirmPaymentRecordsBody' is set
        if (request. getConfirmPaymentRecordsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getConfirmPaymentRecordsBody()' when calling confirmPaymentRecords(Async)");
        }

        
        ApiCall call = confirmPaymentRecordsCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Checks the same two fields as confirmAlternativeOfferValidateBeforeCall, but on
     * AlternativeOfferConfirmationParams instead of AlternativeOfferConfirmationRequest.
     */
    private ApiCall createAsynchronousJobForAlternativeOfferConfirmationValidateBeforeCall(AlternativeOfferConfirmationParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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
        ApiCall call = createAsynchronousJobForAlternativeOfferConfirmationCall(request, callContext, callOptions);
        return call;
    }
   /**
    * Three required fields in the order orderId, orderChangeId, createPaymentRecordsBody. This
    * mirrors confirmOrderChangesPaymentRecords, with the create body in place of the confirm body.
    */
   private ApiCall createOrderChangesPaymentRecordsValidateBeforeCall(OrderChangesPaymentRecordsParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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

        
        ApiCall call = createOrderChangesPaymentRecordsCall(request, callContext, callOptions);
        return call;
    }

    /**
     * The only check in this class keyed on cartId. orderId is not checked here.
     */
    private ApiCall createOrderValidateBeforeCall(CreateOrderParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'cartId' is set
        if (request. getCartId() == null) {
            throw new ApiException("Missing the required parameter 'request.getCartId()' when calling createOrder(Async)");
        }

        
        // A non-null cartId is all that is needed to reach createOrderCall. An empty cartId is
        // passed on unchanged.
        ApiCall call = createOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Requires orderId and createPaymentRecordsBody. It differs from the order-change variant only
     * by not requiring orderChangeId.
     */
    private ApiCall createPaymentRecordsValidateBeforeCall(CreatePaymentRecordsParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling createPaymentRecords(Async)");
        }
        // Verify the required parameter 'createPaymentRecordsBody' is set
        if (request. getCreatePaymentRecordsBody() == null) {
            throw new ApiException("Missing the required parameter 'request.getCreatePaymentRecordsBody()' when calling createPaymentRecords(Async)");
        }

        
        ApiCall call = createPaymentRecordsCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Three required fields in the order orderId, travelerId, regulatoryApisDetailIds. The ids
     * value is tested only for null, so an empty one still reaches deleteAPISFromOrderCall.
     */
    private ApiCall deleteAPISFromOrderValidateBeforeCall(DeleteApisParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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
        
        ApiCall call = deleteAPISFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Single-contact delete. contactId must be non-null. Compare deleteContactsFromOrder below,
     * which takes contactIds on a different request type.
     */
    private ApiCall deleteContactFromOrderValidateBeforeCall(DeleteContactParams request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteContactFromOrder(Async)");
        }
        // Verify the required parameter 'contactId' is set
        if (request. getContactId() == null) {
            throw new ApiException("Missing the required parameter 'request.getContactId()' when calling deleteContactFromOrder(Async)");
        }
        
        ApiCall call = deleteContactFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * contactIds is tested only for null. An empty value passes and is handed to
     * deleteContactsFromOrderCall.
     */
    private ApiCall deleteContactsFromOrderValidateBeforeCall(DeleteContactsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteContactsFromOrder(Async)");
        }
        // Verify the required parameter 'contactIds' is set
        if (request. getContactIds() == null) {
            throw new ApiException("Missing the required parameter 'request.getContactIds()' when calling deleteContactsFromOrder(Async)");
        }
        
        ApiCall call = deleteContactsFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * formOfIdentificationDetailIds is tested only for null. An empty value is not rejected here.
     */
    private ApiCall deleteFOIDFromOrderValidateBeforeCall(DeleteFoidRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFOIDFromOrder(Async)");
        }
        // Verify the required parameter 'formOfIdentificationDetailIds' is set
        if (request. getFormOfIdentificationDetailIds() == null) {
            throw new ApiException("Missing the required parameter 'request.getFormOfIdentificationDetailIds()' when calling deleteFOIDFromOrder(Async)");
        }
        
        ApiCall call = deleteFOIDFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * Single-card delete, keyed on frequentFlyerCardId. The plural variant below uses
     * getFrequentFlyerCardsIds on DeleteFrequentFlyerCardsRequest.
     */
    private ApiCall deleteFrequentFlyerCardFromOrderValidateBeforeCall(DeleteFrequentFlyerCardRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFrequentFlyerCardFromOrder(Async)");
        }
        // Verify the required parameter 'frequentFlyerCardId' is set
        if (request. getFrequentFlyerCardId() == null) {
            throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardId()' when calling deleteFrequentFlyerCardFromOrder(Async)");
        }
        
        ApiCall call = deleteFrequentFlyerCardFromOrderCall(request, callContext, callOptions);
        return call;
    }

    /**
     * frequentFlyerCardsIds is tested only for null. An empty value reaches
     * deleteFrequentFlyerCardsFromOrderCall.
     */
    private ApiCall deleteFrequentFlyerCardsFromOrderValidateBeforeCall(DeleteFrequentFlyerCardsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
        // Verify the required parameter 'orderId' is set
        if (request. getOrderId() == null) {
            throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling deleteFrequentFlyerCardsFromOrder(Async)");
        }
        // Verify the required parameter 'frequentFlyerCardsIds' is set
        if (request. getFrequentFlyerCardsIds() == null) {
            throw new ApiException("Missing the required parameter 'request.getFrequentFlyerCardsIds()' when calling deleteFrequentFlyerCardsFromOrder(Async)");
        }
        
        ApiCall call = deleteFrequentFlyerCardsFromOrderCall(request, callContext, callOptions);
        return call;
    }


    @Deprecated
    private ApiCall deleteHotelsFromOrderValidateBeforeCall(DeleteHotelsRequest request, final CallContext callContext, final CallOptions callOptions) throws ApiException {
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
        ApiCall call = deleteHotelsFromOrderCall(request, callContext, callOptions);
        return call;
    }

}
