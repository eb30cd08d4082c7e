// Stand-in for Firebase Performance's HttpMetric: one network request's measurements, dropped on stop().
package com.google.firebase.perf.metrics;

public class HttpMetric {
    private final String url;
    private final String httpMethod;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() {
    }

    public void stop() {
    }

    public void setHttpResponseCode(int responseCode) {
    }

    public void setResponsePayloadSize(long bytes) {
    }
}
