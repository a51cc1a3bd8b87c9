/* Stand-in for the HTTP client internals that app/network/http calls (an okhttp-style library kept under its obfuscated name). */
package W3;

import Z3.Exchange;
import app.network.http.HttpStream;

/** An interceptor: turns the chain's request into a response. */
public interface ProfileSelectListener {
    Response intercept(InterceptorChain chain);

    /** The state one interceptor sees: the call, its request, the stream and the exchange it runs on. */
    final class InterceptorChain {
        public final Object call;
        public final Request request;
        public final HttpStream httpStream;
        public final Exchange exchange;

        public InterceptorChain(Object call, Request request, HttpStream httpStream, Exchange exchange) {
            this.call = call;
            this.request = request;
            this.httpStream = httpStream;
            this.exchange = exchange;
        }
    }
}
