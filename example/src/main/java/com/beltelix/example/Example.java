/*
 * Runs the id client's user calls in order on one fresh user, then the auth client's invoke, and
 * then the session client's store and fetch. Each callback-style call is made blocking by a
 * CompletableFuture that the handler completes and main waits on, so the output stays in call
 * order. The user id made here is reused as the session's login id.
 */
package com.beltelix.example;

import com.beltelix.account.soap.auth.AuthServiceCallbackHandler;
import com.beltelix.account.soap.auth.AuthServiceClient;
import com.beltelix.account.soap.mbvid.MbvIdFault;
import com.beltelix.account.soap.mbvid.MbvIdServiceClient;
import com.beltelix.account.soap.session.SessionServiceCallbackHandler;
import com.beltelix.account.soap.session.SessionServiceClient;
import com.beltelix.services.auth.MetaDataObject;
import com.beltelix.services.mbvid.AuthUser;
import com.beltelix.services.session.SessionInfo;

import java.util.Date;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Makes each call of the three clients once against running servers, given their base URL, and
 * prints what each returned.
 */
public final class Example {
    private Example() {
    }

    static void print(String call, AuthUser user) {
        System.out.println(call + ": userId=" + user.getUserId() + " password=" + user.getPassword() + " activated="
                + user.getIsActivated() + " deleted=" + user.getIsDeleted() + " activationCode=" + user.getActivationCode());
    }

    static void print(String call, SessionInfo session) {
        System.out.println(call + ": sessionId=" + session.getSessionId() + " loginId=" + session.getLoginId()
                + " authenticated=" + session.isAuthenticated() + " metadata=" + session.getMetadata());
    }

    public static void main(String[] args) throws Exception {
        // With no argument the calls go to port 8080 on the loopback address; each client gets
        // this base plus its own path, /mbvid, /auth or /session.
        String base = args.length > 0 ? args[0] : "http://127.0.0.1:8080";
        // Handed to each client's constructor and also used as milliseconds for every wait on a
        // future, so a callback that never comes ends main with a TimeoutException after 10
        // seconds.
        long timeout = 10000;

        MbvIdServiceClient id = new MbvIdServiceClient(base + "/mbvid", timeout);
        // a new user each run, since the servers keep the last one deleted
        String userId = "ann-" + System.currentTimeMillis() + "@example.com";
        AuthUser user = new AuthUser();
        user.setUserId(userId);
        user.setPassword("password1");
        // The later calls get saved, the server's reply, rather than user, so they send back
        // whatever the server filled in when saving.
        AuthUser saved = id.saveUser(user);
        print("saveUser", saved);
        print("activateUser", id.activateUser(saved));
        print("authenticate", id.authenticate(userId, "password1", "web"));
        try {
            // A wrong password is expected to end in an MbvIdFault, whose code and message are
            // printed; if the call returns instead, nothing is printed, and any other exception
            // ends main.
            id.authenticate(userId, "wrong-password", "web");
        } catch (MbvIdFault f) {
            System.out.println("authenticate with a wrong password: fault " + f.getFaultMessage().getCode() + ": "
                    + f.getFaultMessage().getMessage());
        }
        print("getUser", id.getUser(saved));
        // The new password is set on saved, and changePassword then sends it.
        saved.setPassword("password2");
        print("changePassword", id.changePassword(saved));
        print("resetPassword", id.resetPassword(userId));
        print("deleteUser", id.deleteUser(saved));
        System.out.println("hello: " + id.hello("Ann"));

        AuthServiceClient auth = new AuthServiceClient(base + "/auth", timeout);
        MetaDataObject metaData = new MetaDataObject();
        metaData.setMetadata("portal", "web");
        metaData.setMetadata("attempts", 3);
        metaData.setMetadata("at", new Date());
        System.out.print("invoke: " + auth.invoke(metaData));
        CompletableFuture<String> invoked = new CompletableFuture<>();
        // Both callbacks complete the future with a text, so a failed startInvoke is printed
        // rather than thrown.
        auth.startInvoke(metaData, new AuthServiceCallbackHandler() {
            @Override
            public void receiveResultInvoke(MetaDataObject result) {
                invoked.complete("startInvoke: " + result);
            }

            @Override
            public void receiveErrorInvoke(Exception e) {
                invoked.complete("startInvoke failed: " + e);
            }
        });
        System.out.print(invoked.get(timeout, TimeUnit.MILLISECONDS));

        SessionServiceClient sessions = new SessionServiceClient(base + "/session", timeout);
        SessionInfo session = new SessionInfo();
        session.setSessionId("session-1");
        session.setLoginId(userId);
        session.setAuthenticated(true);
        session.setMetadata("cart", 2);
        sessions.setSession(session);
        System.out.println("setSession: stored session-1");
        print("getSession", sessions.getSession("session-1"));
        // session-1 was already sent, so renaming the same object only affects the calls below.
        session.setSessionId("session-2");
        CompletableFuture<String> stored = new CompletableFuture<>();
        CompletableFuture<SessionInfo> got = new CompletableFuture<>();
        // One handler serves both asynchronous session calls, and each pair of its methods
        // completes its own future. A failed get completes got exceptionally, so got.get then
        // throws an ExecutionException, while a failed set only becomes text.
        SessionServiceCallbackHandler handler = new SessionServiceCallbackHandler() {
            @Override
            public void receiveResultSetSession() {
                stored.complete("startSetSession: stored session-2");
            }

            @Override
            public void receiveErrorSetSession(Exception e) {
                stored.complete("startSetSession failed: " + e);
            }

            @Override
            public void receiveResultGetSession(SessionInfo result) {
                got.complete(result);
            }

            @Override
            public void receiveErrorGetSession(Exception e) {
                got.completeExceptionally(e);
            }
        };
        sessions.startSetSession(session, handler);
        System.out.println(stored.get(timeout, TimeUnit.MILLISECONDS));
        // Started only after stored has completed, so the fetch comes after session-2 was stored.
        sessions.startGetSession("session-2", handler);
        print("startGetSession", got.get(timeout, TimeUnit.MILLISECONDS));
    }
}
