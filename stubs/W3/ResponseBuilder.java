/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package W3;

import java.util.Map;
import java.util.TreeMap;

public final class ResponseBuilder {
    final int code;
    final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public Request request;
    public Object handshake;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
    public ResponseBody body;

    public ResponseBuilder(int code) {
        this.code = code;
    }

    public ResponseBuilder header(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public Response build() {
        return new Response(this);
    }
}
