package com.bririren.rfc;

import com.solrolin.epbglb.EpbGlobalSetting;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the EPB application server at the URL of the setting epb.server.url: the operation name
 * and its arguments go out as one serialized Object[] in an HTTP POST, and the server's answer
 * comes back serialized. A failure on the server answers a ReturnValueManager whose message id is
 * not "OK".
 */
public class EpbServerClient {

    public static Object call(String operation, Object... arguments) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(EpbGlobalSetting.getSetting("epb.server.url")).openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            Object[] request = new Object[arguments.length + 1];
            request[0] = operation;
            System.arraycopy(arguments, 0, request, 1, arguments.length);
            try (ObjectOutputStream out = new ObjectOutputStream(connection.getOutputStream())) {
                out.writeObject(request);
            }
            try (ObjectInputStream in = new ObjectInputStream(connection.getInputStream())) {
                return in.readObject();
            } catch (ClassNotFoundException ex) {
                throw new IOException(ex);
            }
        } finally {
            connection.disconnect();
        }
    }
}
