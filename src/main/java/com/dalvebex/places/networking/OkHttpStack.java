package com.dalvebex.places.networking;

import com.android.volley.toolbox.HurlStack;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.OkUrlFactory;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Volley's HurlStack opening its connections through OkHttp. When the system property
 * {@value #API_HOST_PROPERTY} is set (e.g. http://127.0.0.1:8080), the scheme and host of every
 * request are replaced by it; unset, requests go where the code says.
 */
public class OkHttpStack extends HurlStack {
    public static final String API_HOST_PROPERTY = "places.api.host";

    private final OkUrlFactory factory = new OkUrlFactory(new OkHttpClient());

    public OkHttpStack() {
        super(new UrlRewriter() {
            @Override
            public String rewriteUrl(String originalUrl) {
                String host = System.getProperty(API_HOST_PROPERTY);
                if (host == null) {
                    return originalUrl;
                }
                try {
                    return host + new URL(originalUrl).getFile();
                } catch (MalformedURLException e) {
                    return null;
                }
            }
        });
    }

    @Override
    protected HttpURLConnection createConnection(URL url) throws IOException {
        return factory.open(url);
    }
}
