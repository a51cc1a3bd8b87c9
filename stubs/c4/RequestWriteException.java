/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package c4;

import java.io.IOException;

public class RequestWriteException extends IOException {
    public RequestWriteException(String message) {
        super(message);
    }
}
