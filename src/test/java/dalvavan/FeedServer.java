/*
 * Runs a JDK HttpServer on the loopback address that answers every path with the bytes stored
 * under its name, reading the map on each request so later changes to it are served.
 */
package dalvavan;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;

/**
 * Serves the given files, by name, over HTTP on this machine; anything else is 404.
 */
class FeedServer
{
    static HttpServer start(int port, final Map<String, byte[]> files) throws IOException
    {
        // Port 0 lets the system choose a free port, which callers read back from getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange ->
        {
            byte[] body = files.get(exchange.getRequestURI().getPath().substring(1));
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null)
            {
                try (OutputStream out = exchange.getResponseBody())
                {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
