/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package g4;

import java.io.Closeable;
import java.io.IOException;

/** Where a request body is written. */
public interface BodySink extends Closeable {
    void write(byte[] data) throws IOException;
}
