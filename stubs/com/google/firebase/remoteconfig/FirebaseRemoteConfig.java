// Stand-in for Firebase Remote Config: there are no remote values here, so every key answers the default (0 for a long).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public long getLong(String key) {
        // The key is ignored: there are no in-app defaults or fetched values.
        return 0;
    }
}
