/*
 * Integration tests that create real orders over HTTP and then chain calls on each order's id, so
 * later calls depend on ids the server handed back earlier for contacts, seats, remarks and
 * payment records. The server process is started once for the class, and the address it prints is
 * written into the static DxApi.DAPI_BASE_URL before any call is made. Failures arrive as
 * ApiException: server replies carry the HTTP status and body, while a missing required field is
 * rejected with code 0 before any request reaches a plugin. Two tests install a RequestPlugin, one
 * to count requests and one to rewrite them, and the last also covers the callback path of an
 * asynchronous call.
 */
package com.dalrotia.dxapi.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import api.model.AddContactsToOrderRequest;
import api.model.AddRemarksToOrderRequest;
import api.model.AddSeatsToOrderRequest;
import api.model.AddServicesToOrderRequest;
import api.model.ContactCategoryInfo;
import api.model.ContactCategoryInfo.ContactCategory;
import api.model.ContactsFromOrderRequest;
import api.model.CreateOrderParams;
import api.model.CreatePaymentRecordsParams;
import api.model.DeleteContactParams;
import api.model.DeleteRemarkRequest;
import api.model.DeleteSeatsFromOrderRequest;
import api.model.GetOrderEligibilitiesRequest;
import api.model.IssueTravelDocumentsRequest;
import api.model.Order;
import api.model.OrderRetrieveRequest;
import api.model.PaymentRecordsRequest;
import api.model.RetrieveSeatFromOrderRequest;
import api.model.RetrieveSeatsFromOrderRequest;
import api.model.RetrieveServicesFromOrderRequest;
import api.model.UpdateContactInOrderRequest;
import api.model.UpdateRemarkInOrderRequest;
import com.dalrotia.dxapi.DxApi;
import com.dalrotia.dxapi.invoker.ApiCallback;
import com.dalrotia.dxapi.invoker.ApiClient;
import com.dalrotia.dxapi.invoker.ApiException;
import com.dalrotia.dxapi.plugins.PluginRequest;
import com.dalrotia.dxapi.plugins.RequestPlugin;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import model.CancelAndRefundOrderRequest;
import model.CancelOrderRequest;
import okhttp3.Request;
import okio.Buffer;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Runs the order jobs through PurchaseOrderApi, ApiClient and OkHttp against the stand-in order
 * server (stubs/orderserver), which each run starts on a free loopback port.
 */
public class PurchaseOrderApiTest {
    /**
     * Shared by every test in the class; set in startServer and ended in stopServer.
     */
    private static Process server;
    /**
     * Client with no plugins; JUnit 4 builds a new instance of the class for each test method, so
     * each test gets its own.
     */
    private final PurchaseOrderApi api = new PurchaseOrderApi(new ApiClient());

    @BeforeClass
    public static void startServer() throws Exception {
        // Uses the same Java installation that runs the tests, which launches the server straight
        // from its source file.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        // Standard error is inherited so server failures show in the test output; standard output
        // stays piped and is read on the next line.
        server = new ProcessBuilder(java, "stubs/orderserver/OrderServer.java", "0").redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Blocks until the server prints its first line, so no test runs before the address is
        // known; if the process ends without output, readLine returns null and the next line
        // throws.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        DxApi.DAPI_BASE_URL = line.substring(line.indexOf("http"));
    }

    @AfterClass
    public static void stopServer() {
        // destroy does not wait for the process to exit.
        server.destroy();
    }

    /**
     * Pairs up alternating key and value arguments: item("a", 1, "b", 2) gives {a=1, b=2}. Keys
     * must be Strings, an odd count throws ArrayIndexOutOfBoundsException on the last key, and a
     * repeated key keeps its later value.
     */
    private static Map<String, Object> item(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private String createOrder() throws ApiException {
        // One traveler with only a last name, as a list of maps under "travelers".
        Map<String, Object> body = item("travelers", Arrays.asList(item("lastName", "Doe")));
        // Returns the id the server assigned, which every follow-up call in a test uses.
        return api.createOrder(new CreateOrderParams().cartId("CART1").createOrderBody(body)).getData().getId();
    }

    @Test
    public void createsAndRetrievesOrder_unknownIdGivesServerError() throws Exception {
        String id = createOrder();
        // showOrderEligibilities(false) is set only here; the call for the unknown id leaves it
        // unset.
        Order order = api.retrieveOrder(new OrderRetrieveRequest().orderId(id).showOrderEligibilities(false));
        assertEquals(id, order.getData().getId());
        // Only the date part of the creation time is checked: four digits, two, two, then T.
        assertTrue(order.getData().getCreationDateTime().matches("\\d{4}-\\d\\d-\\d\\dT.*"));
        try {
            // A 404 reply surfaces as ApiException carrying the status code and the raw response
            // body.
            api.retrieveOrder(new OrderRetrieveRequest().orderId("NOSUCH"));
            fail();
        } catch (ApiException e) {
            assertEquals(404, e.getCode());
            assertTrue(e.getResponseBody().contains("Order NOSUCH not found"));
        }
    }

    @Test
    public void changesOrderItems() throws Exception {
        String id = createOrder();
        // The reply is expected to keep request order, so index 0 is the email contact and index 1
        // the phone.
        List<ContactCategoryInfo> contacts = api.addContactsToOrder(new AddContactsToOrderRequest().orderId(id).postContactsBody(Arrays.asList(
                new ContactCategoryInfo().contactType("EMAIL").category(ContactCategory.PERSONAL),
                new ContactCategoryInfo().contactType("PHONE").category(ContactCategory.PERSONAL)))).getData();
        String emailId = contacts.get(0).getId();
        // The patch sets only category, and the asserts below check that contactType stays EMAIL,
        // so the server must apply it as a partial update.
        ContactCategoryInfo updated = api.updateContactInOrder(new UpdateContactInOrderRequest().orderId(id).contactId(emailId)
                .patchContactBody(new ContactCategoryInfo().category(ContactCategory.BUSINESS))).getData();
        assertEquals(ContactCategory.BUSINESS, updated.getCategory());
        assertEquals("EMAIL", updated.getContactType());
        // Removing the phone contact leaves one contact, the updated email, as the size and
        // category checks confirm.
        api.deleteContactFromOrder(new DeleteContactParams().orderId(id).contactId(contacts.get(1).getId()));
        List<ContactCategoryInfo> left = api.retrieveContactsFromOrder(new ContactsFromOrderRequest().orderId(id)).getData();
        assertEquals(1, left.size());
        assertEquals(ContactCategory.BUSINESS, left.get(0).getCategory());

        // Seat, service and remark bodies and replies are plain maps, so ids come back as Object
        // and are cast to String.
        String seatId = (String) api.addSeatsToOrder(new AddSeatsToOrderRequest().orderId(id)
                .postOrderSeatsBody(Arrays.asList(item("seatNumber", "12A")))).getData().get(0).get("id");
        assertEquals("12A", api.retrieveSeatFromOrder(new RetrieveSeatFromOrderRequest().orderId(id).seatId(seatId)).getData().get("seatNumber"));
        // Deletes by a list of ids; once the only seat is gone, retrieving seats gives an empty
        // list rather than an error.
        api.deleteSeatsFromOrder(new DeleteSeatsFromOrderRequest().orderId(id).seatIds(Arrays.asList(seatId)));
        assertTrue(api.retrieveSeatsFromOrder(new RetrieveSeatsFromOrderRequest().orderId(id)).getData().isEmpty());
        api.addServicesToOrder(new AddServicesToOrderRequest().orderId(id).postOrderServicesBody(Arrays.asList(item("code", "BAG"))));
        assertEquals("BAG", api.retrieveServicesFromOrder(new RetrieveServicesFromOrderRequest().orderId(id)).getData().get(0).get("code"));
        String remarkId = (String) api.addRemarksToOrder(new AddRemarksToOrderRequest().orderId(id)
                .postRemarksBody(Arrays.asList(item("text", "window")))).getData().get(0).get("id");
        assertEquals("aisle", api.updateRemarkInOrder(new UpdateRemarkInOrderRequest().orderId(id).remarkId(remarkId)
                .patchRemarkBody(item("text", "aisle"))).getData().get("text"));
        // Only checked not to throw.
        api.deleteRemarkFromOrder(new DeleteRemarkRequest().orderId(id).remarkId(remarkId));
    }

    @Test
    public void confirmsPaymentRecordsAndCancelsOrder() throws Exception {
        String id = createOrder();
        // A record starts as pending and is confirmed only after confirmPaymentRecords names its
        // id.
        List<Map<String, Object>> records = api.createPaymentRecords(new CreatePaymentRecordsParams().orderId(id)
                .createPaymentRecordsBody(Arrays.asList(item("amount", 120)))).getData();
        assertEquals("pending", records.get(0).get("status"));
        Map<String, Object> confirm = item("paymentRecordIds", Arrays.asList(records.get(0).get("id")));
        assertEquals("confirmed", api.confirmPaymentRecords(new PaymentRecordsRequest().orderId(id).confirmPaymentRecordsBody(confirm))
                .getData().get(0).get("status"));
        // Only the first three characters of the issued document id are compared; retrieveOrder
        // then lists the document with type eticket.
        assertEquals("ETK", api.issueTravelDocuments(new IssueTravelDocumentsRequest().orderId(id)).getData().get(0).get("id").toString().substring(0, 3));
        assertEquals("eticket", api.retrieveOrder(new OrderRetrieveRequest().orderId(id)).getData().getTravelDocuments().get(0).getDocumentType());
        // Compared with the Double 120.0 because the map value read from the reply is a Double
        // here, and Object equality would not match an Integer 120.
        assertEquals(120.0, api.cancelAndRefundOrder(new CancelAndRefundOrderRequest().orderId(id)).getData().get("refundedAmount"));

        // A second order whose payment amount is a string, used to reach the refund error.
        String other = createOrder();
        List<Map<String, Object>> noAmount = api.createPaymentRecords(new CreatePaymentRecordsParams().orderId(other)
                .createPaymentRecordsBody(Arrays.asList(item("amount", "a lot")))).getData();
        api.confirmPaymentRecords(new PaymentRecordsRequest().orderId(other).confirmPaymentRecordsBody(item("paymentRecordIds", Arrays.asList(noAmount.get(0).get("id")))));
        try {
            // Fails with 400, and the body names the record id that has no numeric amount.
            api.cancelAndRefundOrder(new CancelAndRefundOrderRequest().orderId(other));
            fail();
        } catch (ApiException e) {
            assertEquals(400, e.getCode());
            assertTrue(e.getResponseBody().contains(noAmount.get(0).get("id") + " has no numeric amount"));
        }
        // The reply is a generic map, so unchecked casts take the first entry of its eligibilities
        // list.
        Map<String, Object> eligibility = (Map<String, Object>) ((List<?>) api.getOrderEligibilities(new GetOrderEligibilitiesRequest()
                .orderId(other).targetAction(Arrays.asList("cancel"))).getData().get("eligibilities")).get(0);
        assertEquals(true, eligibility.get("isEligible"));
        // Cancels the first, already refunded order; afterwards retrieving it gives 404.
        api.cancelOrder(new CancelOrderRequest().orderId(id));
        try {
            api.retrieveOrder(new OrderRetrieveRequest().orderId(id));
            fail();
        } catch (ApiException e) {
            assertEquals(404, e.getCode());
        }
    }

    @Test
    public void missingRequiredFieldFailsBeforeAnyCall() throws Exception {
        // One-element array so the anonymous plugin can increment a count that the test reads.
        final int[] built = {0};
        // load returns the same instance and transform only counts, so the count equals the number
        // of requests that reached the plugin.
        RequestPlugin<PluginRequest, PluginRequest> counter = new RequestPlugin<PluginRequest, PluginRequest>() {
            public RequestPlugin<PluginRequest, PluginRequest> load() {
                return this;
            }

            public PluginRequest transform(PluginRequest request) {
                built[0]++;
                return request;
            }
        };
        PurchaseOrderApi counted = new PurchaseOrderApi(new ApiClient(), Collections.<RequestPlugin>singletonList(counter), null);
        UpdateContactInOrderRequest request = new UpdateContactInOrderRequest();
        // The same request is filled one field at a time, and each failure names the first
        // required getter still unset, in the order orderId, contactId, patch body; an empty
        // string counts as set.
        assertMissing(counted, request, "getOrderId");
        assertMissing(counted, request.orderId(""), "getContactId");
        assertMissing(counted, request.contactId(""), "getPatchContactBody");
        // None of the three rejected calls reached the plugin, so validation runs before the
        // request is built.
        assertEquals(0, built[0]);
        try {
            // With every field set, the request goes out and the server answers the empty ids with
            // 404.
            counted.updateContactInOrder(request.patchContactBody(new ContactCategoryInfo()));
            fail();
        } catch (ApiException e) {
            assertEquals(404, e.getCode());
        }
        // Exactly one request passed through the plugin: the one that reached the server.
        assertEquals(1, built[0]);
    }

    /**
     * Expects code 0 and a message naming the getter, which mentions updateContactInOrder(Async)
     * even though the synchronous method was called.
     */
    private static void assertMissing(PurchaseOrderApi api, UpdateContactInOrderRequest request, String getter) {
        try {
            api.updateContactInOrder(request);
            fail();
        } catch (ApiException e) {
            assertEquals(0, e.getCode());
            assertEquals("Missing the required parameter 'request." + getter + "()' when calling updateContactInOrder(Async)", e.getMessage());
        }
    }

    @Test
    public void pluginsTransformRequest_asyncDeliversToCallback() throws Exception {
        // Adds a header, replaces the lang query value and swaps the body for a single email
        // contact.
        RequestPlugin<PluginRequest, PluginRequest> plugin = new RequestPlugin<PluginRequest, PluginRequest>() {
            public RequestPlugin<PluginRequest, PluginRequest> load() {
                return this;
            }

            public PluginRequest transform(PluginRequest request) {
                request.headerParams.put("X-Trace", "t1");
                request.requestParamsMap.put("lang", "fr");
                request.setBody(Arrays.asList(item("contactType", "EMAIL")));
                return request;
            }
        };
        PurchaseOrderApi plugged = new PurchaseOrderApi(new ApiClient(), Collections.<RequestPlugin>singletonList(plugin), null);
        // addContactsToOrderCall only builds the OkHttp call, and request() reads it back without
        // sending anything.
        Request sent = plugged.addContactsToOrderCall(new AddContactsToOrderRequest().orderId("O 1").lang("en").lastName("Doe")
                .postContactsBody(Collections.<ContactCategoryInfo>emptyList()), null, null).request();
        assertEquals("t1", sent.header("X-Trace"));
        assertNull(sent.header("Accept"));
        // The space in the order id is percent-encoded in the path: "O 1" becomes O%201.
        assertEquals("/purchase/orders/O%201/contacts", sent.url().encodedPath());
        // The plugin's lang=fr replaced the request's en, and lastName passes through unchanged.
        assertEquals("lang=fr&lastName=Doe", sent.url().query());
        Buffer body = new Buffer();
        sent.body().writeTo(body);
        // The body sent is the plugin's list, not the empty list set on the request.
        assertEquals("[{\"contactType\":\"EMAIL\"}]", body.readUtf8());

        String id = createOrder();
        // The array and the latch let the callback, which may run on another thread, hand its
        // result back to the test.
        final Order[] received = {null};
        final CountDownLatch done = new CountDownLatch(1);
        api.retrieveOrderAsync(new OrderRetrieveRequest().orderId(id), new ApiCallback<Order>() {
            public void onFailure(ApiException e, int statusCode) {
                // Failure also counts down so the wait ends, leaving received[0] null so the last
                // line fails.
                done.countDown();
            }

            public void onSuccess(Order result, int statusCode) {
                received[0] = result;
                done.countDown();
            }
        });
        // Waits up to ten seconds; on timeout await returns false and the test fails.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertEquals(id, received[0].getData().getId());
    }
}
