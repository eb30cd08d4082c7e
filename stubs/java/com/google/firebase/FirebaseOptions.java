// Stand-in for Firebase's FirebaseOptions (firebase-common): what a named FirebaseApp is
// initialized with (the app's "FCM" instance sets no ids).
package com.google.firebase;

public final class FirebaseOptions {
    private FirebaseOptions() {
    }

    public static final class Builder {
        public FirebaseOptions build() {
            return new FirebaseOptions();
        }
    }
}
