// Part of the update library (not served): sends the check request over OkHttp, GET with the params in the query or POST as a form.
package defaults;

import java.io.IOException;
import java.util.Map;

import contract.UpdateRequestor;
import http.HttpRequest;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DefaultUpdateRequestor implements UpdateRequestor {
    private static final OkHttpClient client = new OkHttpClient();

    @Override
    public String request(HttpRequest request) throws IOException {
        Request.Builder builder = new Request.Builder();
        if ("POST".equalsIgnoreCase(request.getMethod())) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            builder.url(request.getUrl()).post(form.build());
        } else {
            HttpUrl.Builder url = HttpUrl.get(request.getUrl()).newBuilder();
            for (Map.Entry<String, String> param : request.getParams().entrySet()) {
                url.addQueryParameter(param.getKey(), param.getValue());
            }
            builder.url(url.build());
        }
        for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        try (Response response = client.newCall(builder.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("update check failed: HTTP " + response.code());
            }
            return response.body().string();
        }
    }
}
