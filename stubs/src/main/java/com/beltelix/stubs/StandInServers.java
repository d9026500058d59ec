// Stand-in for the real id, auth and session servers, which can't be reached from here: one
// process serving all three on 127.0.0.1, for tries and tests of the client library.
package com.beltelix.stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpServer;

/**
 * Starts the three stand-ins, each under its own path: /mbvid, /auth and /session.
 */
public final class StandInServers {
    private StandInServers() {
    }

    /** Starts them on 127.0.0.1 at port (0 picks a free one); the server's address tells the port. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/mbvid", new IdStandIn());
        server.createContext("/auth", new AuthStandIn());
        server.createContext("/session", new SessionStandIn());
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** Serves on the port given as the one argument until the process is stopped. */
    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(args[0])).getAddress().getPort();
        System.out.println("Stand-in servers on http://127.0.0.1:" + port + "/mbvid, /auth and /session");
    }
}
