/*
 * Performs the network step of a call on an exchange whose stream and connection are already set
 * up, and is used by WebSocket upgrades as well as plain requests. It writes the request line and
 * headers, streams any body, and reads the response headers, skipping one interim 100 response. It
 * then attaches either the live response body or an empty one for a successful upgrade. Finally it
 * checks Connection: close headers and the body rules for 204/205 before returning the response.
 */
package app.network.http;

import O0.HttpMethod;

import W3.ProfileSelectListener;
import W3.Request;
import W3.Response;
import W3.ResponseBody;
import W3.ResponseBuilder;

import X3.Util;

import Z3.Exchange;

import g4.BodySink;

import java.net.ProtocolException;

/**
 * Is stateless apart from the upgrade flag, so one instance can serve many calls.
 */
public final class NetworkCallInterceptor implements ProfileSelectListener {
    /**
     * When true, a 101 response gets an empty body instead of the stream, so the raw connection is
     * left for the upgraded protocol.
     */
    public final boolean webSocketUpgrade;

    public NetworkCallInterceptor(boolean webSocketUpgrade) {
        this.webSocketUpgrade = webSocketUpgrade;
    }

    @Override
    public Response intercept(InterceptorChain chain) {
        try {
            // Is captured before any bytes are written, so sentRequestAtMillis covers the whole
            // write.
            long startTimeMillis = System.currentTimeMillis();
            // Fails fast with a NullPointerException if the chain carries no call.
            chain.call.getClass();
            HttpStream httpStream = chain.httpStream;
            Request request = chain.request;
            httpStream.writeRequest(request);
            // Only methods that allow a body get one written; for others, such as GET,
            // request.body is ignored even when set.
            boolean permitsRequestBody = HttpMethod.permitsRequestBody(request.method);
            Exchange exchange = chain.exchange;
            if (permitsRequestBody && request.body != null) {
                // The body's length is passed as the content length, so the stream knows the size
                // before any bytes go out.
                BodySink bodySink = httpStream.createRequestBody(request, request.body.length);
                bodySink.write(request.body);
                bodySink.close();
            }
            // Must run before the headers are read, because the server may not answer until the
            // request is complete.
            httpStream.finishRequest();
            ResponseBuilder responseBuilder = httpStream.readResponseHeaders(false);
            responseBuilder.request = request;
            responseBuilder.handshake = exchange.getConnection().handshake;
            responseBuilder.sentRequestAtMillis = startTimeMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            Response response = responseBuilder.build();
            int code = response.code;
            if (code == 100) {
                // An interim "100 Continue" was read; read the actual response headers.
                ResponseBuilder continueBuilder = httpStream.readResponseHeaders(false);
                continueBuilder.request = request;
                continueBuilder.handshake = exchange.getConnection().handshake;
                continueBuilder.sentRequestAtMillis = startTimeMillis;
                continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                response = continueBuilder.build();
                code = response.code;
            }
            Response finalResponse;
            // Both conditions are needed: a 101 on a non-upgrade call still gets the normal stream
            // body.
            if (this.webSocketUpgrade && code == 101) {
                ResponseBuilder upgradeBuilder = response.newBuilder();
                upgradeBuilder.body = Util.EMPTY_RESPONSE;
                finalResponse = upgradeBuilder.build();
            } else {
                ResponseBuilder bodyBuilder = response.newBuilder();
                bodyBuilder.body = httpStream.openResponseBody(response);
                finalResponse = bodyBuilder.build();
            }
            // Either side asking to close marks the connection so that no further exchanges reuse
            // it.
            if ("close".equalsIgnoreCase(finalResponse.request.headers.get("Connection")) || "close".equalsIgnoreCase(finalResponse.header("Connection"))) {
                exchange.noNewExchanges();
            }
            // Example: a 204 whose body reports a length of 12 throws "HTTP 204 had non-zero
            // Content-Length: 12"; a length of zero or less passes.
            if (code == 204 || code == 205) {
                ResponseBody responseBody = finalResponse.body;
                if (responseBody.contentLength() > 0L) {
                    throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + responseBody.contentLength());
                }
            }
            return finalResponse;
        } catch (Throwable thrown) {
            // Wraps nothing: the original exception, checked or not, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions that intercept does not declare.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast performs no check at runtime, so the throw compiles
        // without a throws clause on the caller.
        throw (T) thrown;
    }
}
