package confighost.https;

import confighost.ConfigHost;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Stand-in for the config host, which can't be had here: with
 * -Djava.protocol.handler.pkgs=confighost every https URL opens the same path on ConfigHost, the
 * local server of stubs/.
 */
public class Handler extends URLStreamHandler {

    @Override
    protected URLConnection openConnection(URL url) throws IOException {
        return new URL("http", "127.0.0.1", ConfigHost.port(), url.getFile()).openConnection();
    }
}
