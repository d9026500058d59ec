package com.beltelix.account.soap.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltelix.services.session.SessionInfo;
import com.beltelix.stubs.StandInServers;
import com.sun.net.httpserver.HttpServer;

import java.io.StringReader;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.IUnmarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The session client as a caller builds it, against the stand-in session server. */
class SessionServiceClientTest {
    static HttpServer server;
    static SessionServiceClient client;

    @BeforeAll
    static void start() throws Exception {
        server = StandInServers.start(0);
        client = new SessionServiceClient("http://127.0.0.1:" + server.getAddress().getPort() + "/session", 10000);
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * A session with an id and a fixed login id, enough for the server to store it.
     */
    static SessionInfo session(String sessionId) {
        SessionInfo session = new SessionInfo();
        session.setSessionId(sessionId);
        session.setLoginId("ann@example.com");
        return session;
    }

    /** A handler that completes with what it is handed: a session, "stored", or the error. */
    static SessionServiceCallbackHandler handler(CompletableFuture<Object> outcome) {
        // One handler serves both operations; each test starts a single call, so whichever method
        // that call reaches is the one that completes the future.
        return new SessionServiceCallbackHandler() {
            @Override
            public void receiveResultGetSession(SessionInfo result) {
                outcome.complete(result);
            }

            @Override
            public void receiveErrorGetSession(Exception e) {
                outcome.complete(e);
            }

            @Override
            public void receiveResultSetSession() {
                // setSession gives nothing back, so the fixed string stored tells the test that
                // the result method ran.
                outcome.complete("stored");
            }

            @Override
            public void receiveErrorSetSession(Exception e) {
                outcome.complete(e);
            }
        };
    }

    @Test
    void setSessionThenGetSessionGivesItBack() throws Exception {
        SessionInfo sent = session("s-1");
        sent.setAuthenticated(true);
        sent.setCreatedAt(new Date(1_700_000_000_000L));

        // A blocking store and then a read of the same id; the authentication flag and the
        // creation date come back equal.
        client.setSession(sent);
        SessionInfo back = client.getSession("s-1");

        assertEquals("s-1", back.getSessionId());
        assertEquals("ann@example.com", back.getLoginId());
        assertTrue(back.isAuthenticated());
        assertEquals(new Date(1_700_000_000_000L), back.getCreatedAt());
    }

    @Test
    void startSetSessionTellsTheCallbackItIsStored() throws Exception {
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        client.startSetSession(session("s-2"), handler(outcome));
        assertEquals("stored", outcome.get(10, TimeUnit.SECONDS));
        // Once the callback has fired, the session can be read back with the blocking call.
        assertEquals("s-2", client.getSession("s-2").getSessionId());
    }

    @Test
    void startGetSessionHandsTheSessionToTheCallback() throws Exception {
        // Stored first with the blocking call, so the callback read has a session to find.
        client.setSession(session("s-3"));
        CompletableFuture<Object> outcome = new CompletableFuture<>();
        client.startGetSession("s-3", handler(outcome));
        assertEquals("s-3", assertInstanceOf(SessionInfo.class, outcome.get(10, TimeUnit.SECONDS)).getSessionId());
    }

    @Test
    void anUnknownSessionIsASessionExceptionFaultThrownOrHandedToTheCallback() throws Exception {
        // The name and detail are read from the SessionError in the fault's detail.
        SessionExceptionFault thrown = assertThrows(SessionExceptionFault.class, () -> client.getSession("nope"));
        assertEquals("SESSION_NOT_FOUND", thrown.getFaultMessage().getName());
        assertEquals("No session nope", thrown.getFaultMessage().getDetail());

        CompletableFuture<Object> outcome = new CompletableFuture<>();
        // The callback path hands the same fault type to receiveErrorGetSession instead of
        // throwing it.
        client.startGetSession("nope", handler(outcome));
        Object handed = outcome.get(10, TimeUnit.SECONDS);
        assertEquals("SESSION_NOT_FOUND", assertInstanceOf(SessionExceptionFault.class, handed).getFaultMessage().getName());
    }

    @Test
    void metadataComesBackAndServiceDataStaysWithTheCaller() throws Exception {
        SessionInfo sent = session("s-4");
        sent.setMetadata("count", 7);
        sent.setMetadata("tags", List.of("a"));
        sent.setServiceData("wallet", "data");

        client.setSession(sent);
        SessionInfo back = client.getSession("s-4");

        // The Integer 7 comes back as the Long 7, and the list of strings comes back equal.
        assertEquals(7L, back.getMetadata("count"));
        assertEquals(List.of("a"), back.getMetadata("tags"));
        // only the service names travel, and they can only narrow services a session already has
        assertEquals(List.of(), back.getServiceList());
    }

    /**
     * A writing step that may throw anything, so a test can pass either a marshal method reference
     * or a lambda.
     */
    interface Writing {
        void to(IMarshallingContext writer) throws Exception;
    }

    /** Writes with the session binding, then gives a reader that stands at the first element written. */
    static IUnmarshallingContext writtenThenRead(Writing writing) throws Exception {
        // Writer and reader come from the same binding factory, so element names and namespaces
        // match on both sides.
        IBindingFactory factory = JiBX_soap_session_bindingFactory.getInstance();
        StringWriter out = new StringWriter();
        IMarshallingContext writer = factory.createMarshallingContext();
        writer.setOutput(out);
        writing.to(writer);
        // Flushing pushes the buffered output into the string before it is read.
        writer.getXmlWriter().flush();

        // The reader is then moved to the first start tag, which is where an unmarshal call
        // expects to begin.
        IUnmarshallingContext reader = factory.createUnmarshallingContext();
        reader.setDocument(new StringReader(out.toString()));
        ((UnmarshallingContext) reader).toStart();
        return reader;
    }

    @Test
    void aSessionErrorWrittenByItsBindingReadsBack() throws Exception {
        SessionError back = new SessionError();
        // Written by the error's own marshal method and read into an empty one, with no server
        // involved.
        back.unmarshal(writtenThenRead(new SessionError("SESSION_NOT_FOUND", "No session s-9")::marshal));

        assertEquals("SESSION_NOT_FOUND", back.getName());
        assertEquals("No session s-9", back.getDetail());
    }

    @Test
    void aValueOfAnotherTypeWrittenByTheSessionMapperReadsBackAsItsStringForm() throws Exception {
        // A Boolean is written by the session mapper but read back as text, so true returns as the
        // string true.
        IUnmarshallingContext reader = writtenThenRead(writer -> new MetaDataMapper().marshal(Map.of("active", true), writer));

        // The mapper is given null as the object to fill and builds the map itself.
        assertEquals(Map.of("active", "true"), new MetaDataMapper().unmarshal(null, reader));
    }

    @Test
    void theClientsTimeoutBoundsACallToAServerThatDoesNotAnswer() throws Exception {
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // The client gets a timeout of 500, against a socket that queues the connection but
            // never answers.
            SessionServiceClient slow = new SessionServiceClient("http://127.0.0.1:" + silent.getLocalPort() + "/session", 500);
            long start = System.nanoTime();
            assertThrows(RemoteException.class, () -> slow.getSession("s-1"));
            // The call must end with a RemoteException well within ten seconds, the limit given in
            // nanoseconds.
            assertTrue(System.nanoTime() - start < 10_000_000_000L);
        }
    }
}
