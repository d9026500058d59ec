package com.beltelix.account.soap.mbvid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.beltelix.services.mbvid.AuthUser;
import com.beltelix.stubs.StandInServers;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.RemoteException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The id client as a caller builds it, against the stand-in id server. */
class MbvIdServiceClientTest {
    static HttpServer server;
    static MbvIdServiceClient client;

    @BeforeAll
    static void start() throws Exception {
        server = StandInServers.start(0);
        client = new MbvIdServiceClient("http://127.0.0.1:" + server.getAddress().getPort() + "/mbvid", 10000);
    }

    @AfterAll
    static void stop() {
        server.stop(0);
    }

    /**
     * A user with only an id and a password; every other field is left unset.
     */
    static AuthUser user(String userId, String password) {
        AuthUser user = new AuthUser();
        user.setUserId(userId);
        user.setPassword(password);
        return user;
    }

    static AuthUser saved() throws Exception {
        // A random id keeps each test's user apart from those saved by other tests on the shared
        // server.
        return client.saveUser(user(UUID.randomUUID() + "@example.com", "password1"));
    }

    @Test
    void saveUserGivesANewUserItsActivationStateAndKeepsItsProperties() throws Exception {
        AuthUser user = user("ann@example.com", "password1");
        user.setFirstname("Ann");
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("age", 42L);
        properties.put("tags", List.of("a", "b"));
        user.setProperties(properties);

        AuthUser saved = client.saveUser(user);

        assertEquals("ann@example.com", saved.getUserId());
        assertEquals("Ann", saved.getFirstname());
        // A new user comes back neither activated nor deleted, and with an activation code the
        // server set.
        assertEquals(Boolean.FALSE, saved.getIsActivated());
        assertEquals(Boolean.FALSE, saved.getIsDeleted());
        assertNotNull(saved.getActivationCode());
        // The property map survives the round trip with equal values: 42L stays a Long and the
        // list keeps its order.
        assertEquals(properties, saved.getProperties());
    }

    @Test
    void activateUserWithTheCodeSentActivates() throws Exception {
        // The saved user carries the activation code the server generated, so sending it back
        // unchanged activates it.
        assertEquals(Boolean.TRUE, client.activateUser(saved()).getIsActivated());
    }

    @Test
    void authenticateWithThePasswordGivesTheUser() throws Exception {
        AuthUser saved = saved();
        assertEquals(saved.getUserId(), client.authenticate(saved.getUserId(), "password1", "web").getUserId());
    }

    @Test
    void getUserGivesTheStoredUser() throws Exception {
        AuthUser saved = saved();
        // The id alone is enough to look the user up, so the password is left null.
        AuthUser found = client.getUser(user(saved.getUserId(), null));
        assertEquals(saved.getActivationCode(), found.getActivationCode());
        // The stored user includes the password it was saved with.
        assertEquals("password1", found.getPassword());
    }

    @Test
    void changePasswordStoresTheNewOne() throws Exception {
        AuthUser saved = saved();
        // Only the id and the new password are sent; the authenticate call that follows shows the
        // new password is accepted.
        client.changePassword(user(saved.getUserId(), "password2"));
        assertEquals(saved.getUserId(), client.authenticate(saved.getUserId(), "password2", "web").getUserId());
    }

    @Test
    void resetPasswordGivesANewPassword() throws Exception {
        AuthUser saved = saved();
        AuthUser reset = client.resetPassword(saved.getUserId());
        // The reset answer carries the new password, which then authenticates the same user.
        assertNotEquals("password1", reset.getPassword());
        assertEquals(saved.getUserId(), client.authenticate(saved.getUserId(), reset.getPassword(), "web").getUserId());
    }

    @Test
    void deleteUserMarksItDeleted() throws Exception {
        assertEquals(Boolean.TRUE, client.deleteUser(saved()).getIsDeleted());
    }

    @Test
    void helloGreetsByName() throws Exception {
        assertEquals("Hello, Ann!", client.hello("Ann"));
    }

    @Test
    void serviceErrorsReachTheCallerAsMbvIdFaultWithCodeAndMessage() throws Exception {
        AuthUser saved = saved();

        // The code and message come from the error element that the server put in the fault's
        // detail.
        MbvIdFault wrongPassword = assertThrows(MbvIdFault.class, () -> client.authenticate(saved.getUserId(), "wrong", "web"));
        assertEquals("AUTHENTICATION_FAILED", wrongPassword.getFaultMessage().getCode());
        assertEquals("Wrong login id or credentials", wrongPassword.getFaultMessage().getMessage());

        // Altering only the activation code makes activateUser fail with a code of its own.
        saved.setActivationCode("not-the-code");
        MbvIdFault wrongCode = assertThrows(MbvIdFault.class, () -> client.activateUser(saved));
        assertEquals("INVALID_ACTIVATION_CODE", wrongCode.getFaultMessage().getCode());

        // An id that was never saved gives a third code, and a message naming that id.
        MbvIdFault unknown = assertThrows(MbvIdFault.class, () -> client.getUser(user("nobody@example.com", null)));
        assertEquals("USER_NOT_FOUND", unknown.getFaultMessage().getCode());
        assertEquals("No user nobody@example.com", unknown.getFaultMessage().getMessage());
    }

    @Test
    void theClientsTimeoutBoundsACallToAServerThatDoesNotAnswer() throws Exception {
        // A socket bound on loopback whose connections are never accepted: the connect completes
        // in its backlog of 5, but no reply is ever written, so only the client's timeout can end
        // the call.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // The client gets a timeout of 500, far below the ten-second bound checked below.
            MbvIdServiceClient slow = new MbvIdServiceClient("http://127.0.0.1:" + silent.getLocalPort() + "/mbvid", 500);
            long start = System.nanoTime();
            assertThrows(RemoteException.class, () -> slow.hello("Ann"));
            // Ten seconds in nanoseconds; the test fails only when the call waits far longer than
            // the timeout it was given.
            assertTrue(System.nanoTime() - start < 10_000_000_000L);
        }
    }
}
