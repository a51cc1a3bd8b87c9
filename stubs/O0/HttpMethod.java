/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package O0;

public final class HttpMethod {
    private HttpMethod() {}

    /** GET and HEAD carry no request body; other methods may. */
    public static boolean permitsRequestBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }
}
