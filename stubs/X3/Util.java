/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package X3;

import W3.ResponseBody;

public final class Util {
    public static final ResponseBody EMPTY_RESPONSE = new ResponseBody(new byte[0]);

    private Util() {}
}
