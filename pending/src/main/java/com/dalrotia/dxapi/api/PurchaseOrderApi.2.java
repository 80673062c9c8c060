package com.dalrotia.dxapi.api;

import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.invoker.CallOptions;
import com.dalrotia.dxapi.invoker.CallContext;

import http.Call;

import lombok.SneakyThrows;

import api.model.DeleteSeatFromOrderRequest;
import api.model.DeleteSeatsFromOrderRequest;
import api.model.ExchangeHotelsInOrderRequest;
import api.model.DeleteServiceFromOrderRequest;
import api.model.ExchangeInsurancesInOrderRequest;
import api.model.DeleteServicesFromOrderRequest;
import api.model.IssueTravelDocumentsRequest;
import api.model.DeleteSpecialKeywordFromOrderRequest;
import api.model.DeleteSpecialKeywordsFromOrderRequest;
import api.model.DeleteSpecialServiceRequestFromOrderRequest;
import api.model.DeleteSpecialServiceRequestsFromOrderRequest;
import api.model.GetAlternativeOfferConfirmationJobRequest;
import api.model.GetListOfOrderPreviewsRequest;
import api.model.ReplaceTicketingArrangementsRequest;
import api.model.GetOrderEligibilitiesRequest;
import api.model.PatchOrderTravelerRequest;
import api.model.RepriceOrderRequest;
import api.model.PatchOrderTravelersRequest;
import api.model.RegulatoryDetailsRequest;
import api.model.ContactFromOrderRequest;
import api.model.ContactsFromOrderRequest;
import api.model.FoidFromOrderRequest;
import api.model.FrequentFlyerCardFromOrderRequest;
import api.model.FrequentFlyerCardsFromOrderRequest;
import api.model.OrderChangeRequest;
import api.model.OrderRetrieveRequest;
import api.model.DeleteInsurancesFromOrderRequest;
import api.model.OtherServiceInformationRequest;
import api.model.DeleteOtherServiceInformationFromOrderRequest;
import api.model.OtherServiceInformationsRequest;
import api.model.DeleteOtherServiceInformationsFromOrderRequest;
import api.model.RemarkRequest;
import api.model.DeletePaymentRecordsRequest;
import api.model.RetrieveRemarksFromOrderRequest;
import api.model.DeleteRemarkRequest;
import api.model.RetrieveSeatFromOrderRequest;
import api.model.DeleteRemarksFromOrderRequest;
import api.model.RetrieveSeatsFromOrderRequest;

/**
 * Each private method here checks the required fields of one request object. It then passes the
 * same request, context and options to the matching builder and returns that builder's Call
 * unchanged. The checks only compare against null, so an empty string, a blank id or an empty list
 * passes and reaches the builder. The request object itself is never checked; a null request makes
 * the first getter call throw NullPointerException rather than ApiException.
 */
public class PurchaseOrderApi {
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
  
  @SneakyThrows
  private Call retrieveOrderValidateBeforeCall(OrderRetrieveRequest request, CallContext context, CallOptions options) {

              // verify the required parameter 'orderId' is set
              if (request.getOrderId() == null) {
                  // The exception is thrown before retrieveOrderCall runs, so no Call is built for
                  // a request without orderId.
                  throw new ApiException("Missing the required parameter 'request.getOrderId()' when calling retrieveOrder(Async)");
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
  
  
}
