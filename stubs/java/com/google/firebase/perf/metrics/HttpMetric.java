// Stand-in for Firebase Performance's HttpMetric: one network request's measurements, dropped on stop().
package com.google.firebase.perf.metrics;

public class HttpMetric {
    public HttpMetric(String url, String httpMethod) {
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
