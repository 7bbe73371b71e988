// Part of the update library (not served): sends the check request and gives back the response body.
package contract;

import java.io.IOException;

import http.HttpRequest;

public interface UpdateRequestor {
    String request(HttpRequest request) throws IOException;
}
