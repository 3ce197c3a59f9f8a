// Stand-in for Firebase Cloud Functions: callable functions are served by the content server stand-in on this machine (port from the setting content.port or CONTENT_PORT, else 8765).
package com.google.firebase.functions;

public class FirebaseFunctions {
    private static final FirebaseFunctions INSTANCE = new FirebaseFunctions();

    public static FirebaseFunctions getInstance() {
        return INSTANCE;
    }

    public HttpsCallableReference getHttpsCallable(String name) {
        return new HttpsCallableReference(name);
    }

    static String baseUrl() {
        String port = System.getProperty("content.port", System.getenv("CONTENT_PORT"));
        return "http://localhost:" + (port != null ? port : "8765");
    }
}
