package com.beltelix.account.soap.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltelix.services.auth.MetaDataObject;
import com.beltelix.stubs.StandInServers;
import com.sun.net.httpserver.HttpServer;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The auth client as a caller builds it, against the stand-in auth server. */
class AuthServiceClientTest {
    static HttpServer server;
    static AuthServiceClient client;

    @BeforeAll
    static void start() throws Exception {
        // Port 0 lets the system pick a free port, which is read back to build the client's
        // endpoint; the second client argument is its timeout.
        server = StandInServers.start(0);
        client = new AuthServiceClient("http://127.0.0.1:" + server.getAddress().getPort() + "/auth", 10000);
    }

    @AfterAll
    static void stop() {
        // Stops at once, with no grace period, after every test has run.
        server.stop(0);
    }

    /**
     * Metadata holding a single entry, which is enough for invoke to answer rather than fault.
     */
    static MetaDataObject metaData(String key, Object value) {
        MetaDataObject metaData = new MetaDataObject();
        metaData.setMetadata(key, value);
        return metaData;
    }

    /** What startInvoke hands to the callback: the result, or the error. */
    static CompletableFuture<Object> startInvoke(MetaDataObject metaData) throws Exception {
        // Completed by whichever callback method runs, so a test can wait with a bound instead of
        // polling; a result and an error both complete it normally, and the test tells them apart
        // by type.
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        client.startInvoke(metaData, new AuthServiceCallbackHandler() {
            @Override
            public void receiveResultInvoke(MetaDataObject result) {
                outcome.complete(result);
            }

            @Override
            public void receiveErrorInvoke(Exception e) {
                outcome.complete(e);
            }
        });
        return outcome;
    }

    @Test
    void invokeAnswersWithTheEntriesSent() throws Exception {
        assertEquals("web", client.invoke(metaData("portal", "web")).getMetadata("portal"));
    }

    @Test
    void startInvokeHandsTheAnswerToTheCallback() throws Exception {
        Object result = startInvoke(metaData("portal", "web")).get(10, TimeUnit.SECONDS);
        assertEquals("web", assertInstanceOf(MetaDataObject.class, result).getMetadata("portal"));
    }

    @Test
    void emptyMetadataIsAnInvokeFaultThrownOrHandedToTheCallback() throws Exception {
        // The blocking path throws the declared fault, whose getFaultMessage holds the error read
        // from the SOAP fault's detail.
        InvokeFault thrown = assertThrows(InvokeFault.class, () -> client.invoke(new MetaDataObject()));
        assertEquals("EMPTY_METADATA", thrown.getFaultMessage().getName());
        assertEquals("invoke needs at least one entry", thrown.getFaultMessage().getDetail());

        // The non-blocking path hands the same fault type to receiveErrorInvoke instead of
        // throwing it.
        Object handed = startInvoke(new MetaDataObject()).get(10, TimeUnit.SECONDS);
        assertEquals("EMPTY_METADATA", assertInstanceOf(InvokeFault.class, handed).getFaultMessage().getName());
    }

    @Test
    void valuesOfEachTypeComeBackAsTheBindingReadsThem() throws Exception {
        // Values go out with their Java types and come back as the binding reads them: the Integer
        // 7 returns as the Long 7, the float 2.5f as the double 2.5, list members widen the same
        // way, and a null value keeps its key.
        MetaDataObject sent = new MetaDataObject();
        sent.setMetadata("count", 7);
        sent.setMetadata("ratio", 2.5f);
        sent.setMetadata("when", new Date(1_700_000_000_000L));
        sent.setMetadata("name", "Ann");
        sent.setMetadata("none", null);
        sent.setMetadata("list", List.of(1, "two"));
        sent.setMetadata("map", Map.of("inner", 3L));

        MetaDataObject back = client.invoke(sent);

        assertEquals(7L, back.getMetadata("count"));
        assertEquals(2.5, back.getMetadata("ratio"));
        assertEquals(new Date(1_700_000_000_000L), back.getMetadata("when"));
        assertEquals("Ann", back.getMetadata("name"));
        assertTrue(back.hasMetadata("none"));
        assertNull(back.getMetadata("none"));
        assertEquals(List.of(1L, "two"), back.getMetadata("list"));
        assertEquals(Map.of("inner", 3L), back.getMetadata("map"));
        // getMetaInt gives the stored Long back as the int 7.
        assertEquals(7, back.getMetaInt("count"));
    }
}
