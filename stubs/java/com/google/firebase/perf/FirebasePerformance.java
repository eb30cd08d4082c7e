// Stand-in for Firebase Performance Monitoring: holds the collection switch and hands out
// HttpMetrics whose measurements are dropped.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private volatile boolean performanceCollectionEnabled = true;

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return performanceCollectionEnabled;
    }

    /**
     * The switch is kept only in memory, unlike Firebase Performance, which persists it across app
     * launches.
     */
    public void setPerformanceCollectionEnabled(boolean enable) {
        performanceCollectionEnabled = enable;
    }

    public HttpMetric newHttpMetric(String url, String httpMethod) {
        return new HttpMetric(url, httpMethod);
    }

    public interface HttpMethod {
        String GET = "GET";
        String PUT = "PUT";
        String POST = "POST";
        String DELETE = "DELETE";
    }
}
