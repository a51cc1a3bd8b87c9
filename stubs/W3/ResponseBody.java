/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package W3;

public class ResponseBody {
    private final byte[] bytes;

    public ResponseBody(byte[] bytes) {
        this.bytes = bytes;
    }

    /** The body's length in bytes, or -1 when it isn't known. */
    public long contentLength() {
        return bytes == null ? -1L : bytes.length;
    }
}
