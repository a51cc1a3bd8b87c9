/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package W3;

import java.util.Map;
import java.util.TreeMap;

public final class Request {
    public final String method;
    /** Header names compare without regard to case. */
    public final Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** The payload sent after the headers, or null for none. */
    public byte[] body;

    public Request(String method, Map<String, String> headers) {
        this.method = method;
        this.headers.putAll(headers);
    }
}
