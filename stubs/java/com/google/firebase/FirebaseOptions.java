// Stand-in for Firebase's FirebaseOptions (firebase-common): the ids a named FirebaseApp is
// initialized with (the app's "FCM" instance).
package com.google.firebase;

public final class FirebaseOptions {
    private final String applicationId;
    private final String apiKey;
    private final String gcmSenderId;
    private final String projectId;

    private FirebaseOptions(Builder b) {
        applicationId = b.applicationId;
        apiKey = b.apiKey;
        gcmSenderId = b.gcmSenderId;
        projectId = b.projectId;
    }

    public static final class Builder {
        private String applicationId;
        private String apiKey;
        private String gcmSenderId;
        private String projectId;

        public Builder setApplicationId(String applicationId) { this.applicationId = applicationId; return this; }
        public Builder setApiKey(String apiKey) { this.apiKey = apiKey; return this; }
        public Builder setGcmSenderId(String gcmSenderId) { this.gcmSenderId = gcmSenderId; return this; }
        public Builder setProjectId(String projectId) { this.projectId = projectId; return this; }

        public FirebaseOptions build() {
            return new FirebaseOptions(this);
        }
    }
}
