/*
 * Defines the steps one HTTP exchange goes through on a stream. NetworkCallInterceptor calls them
 * in this order: write the request, optionally stream a body, finish the request, read the
 * headers, then open the response body. cancel is the only member it never calls.
 */
package app.network.http;

import W3.Request;
import W3.Response;
import W3.ResponseBody;
import W3.ResponseBuilder;

import c4.RequestWriteException;
import c4.ResponseReadException;

import g4.BodySink;

import java.net.ProtocolException;

public interface HttpStream {
    void cancel();

    BodySink createRequestBody(Request request, long contentLength);

    void finishRequest();

    void flushRequest();

    ResponseBody openResponseBody(Response response);

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws ResponseReadException, ProtocolException;

    void writeRequest(Request request) throws RequestWriteException;
}
