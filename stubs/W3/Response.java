/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package W3;

import java.util.Map;
import java.util.TreeMap;

/**
 * Copies a ResponseBuilder's fields, and newBuilder copies them back; headers hold one value per
 * name, matched regardless of case.
 */
public final class Response {
    public final int code;
    public final Request request;
    public final ResponseBody body;
    public final Object handshake;
    public final long sentRequestAtMillis;
    public final long receivedResponseAtMillis;
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    Response(ResponseBuilder b) {
        code = b.code;
        request = b.request;
        body = b.body;
        handshake = b.handshake;
        sentRequestAtMillis = b.sentRequestAtMillis;
        receivedResponseAtMillis = b.receivedResponseAtMillis;
        headers.putAll(b.headers);
    }

    public String header(String name) {
        return headers.get(name);
    }

    public ResponseBuilder newBuilder() {
        ResponseBuilder b = new ResponseBuilder(code);
        b.request = request;
        b.body = body;
        b.handshake = handshake;
        b.sentRequestAtMillis = sentRequestAtMillis;
        b.receivedResponseAtMillis = receivedResponseAtMillis;
        b.headers.putAll(headers);
        return b;
    }
}
