// Stand-in for Firebase's callable reference: POSTs {"data": ...} to the function and decodes {"result": ...} into maps, lists, strings, numbers and booleans.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpsCallableReference {
    private final String name;

    HttpsCallableReference(String name) {
        this.name = name;
    }

    public Task<HttpsCallableResult> call(final Object data) {
        final String url = FirebaseFunctions.baseUrl() + "/" + name;
        return Task.call(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(70000);
                connection.setReadTimeout(70000);
                connection.setRequestMethod("POST");
                // This stub sends only the JSON content type; the real client also attaches the
                // signed-in user's token and other Firebase headers when it has them.
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(new Gson().toJson(Collections.singletonMap("data", data)).getBytes(StandardCharsets.UTF_8));
                }
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                JsonElement body = null;
                if (in != null) {
                    try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        body = JsonParser.parseReader(reader);
                    } catch (RuntimeException e) {
                        body = null;
                    }
                }
                JsonObject answer = body != null && body.isJsonObject() ? body.getAsJsonObject() : null;
                if (status == 200 && answer != null && answer.has("result")) {
                    return new HttpsCallableResult(decode(answer.get("result")));
                }
                throw error(status, answer);
            } catch (IOException e) {
                throw new FirebaseFunctionsException("UNAVAILABLE", FirebaseFunctionsException.Code.UNAVAILABLE, null, e);
            }
        });
    }

    /** The error's status names the code; with none, a 404 is NOT_FOUND and anything else INTERNAL. */
    private static FirebaseFunctionsException error(int status, JsonObject answer) {
        // The real client first turns the HTTP status into a code (401 as UNAUTHENTICATED, 503 as
        // UNAVAILABLE and so on) before reading the body's status; this stub maps only 404 and
        // leaves every other status INTERNAL.
        FirebaseFunctionsException.Code code = status == 404 ? FirebaseFunctionsException.Code.NOT_FOUND : FirebaseFunctionsException.Code.INTERNAL;
        JsonObject error = answer != null && answer.has("error") && answer.get("error").isJsonObject() ? answer.getAsJsonObject("error") : new JsonObject();
        if (error.has("status")) {
            try {
                code = FirebaseFunctionsException.Code.valueOf(error.get("status").getAsString());
            } catch (IllegalArgumentException e) {
                code = FirebaseFunctionsException.Code.INTERNAL;
            }
        }
        String message = error.has("message") ? error.get("message").getAsString() : code.name();
        return new FirebaseFunctionsException(message, code, error.has("details") ? decode(error.get("details")) : null, null);
    }

    private static Object decode(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), decode(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) list.add(decode(item));
            return list;
        }
        if (element.isJsonNull()) return null;
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isString()) return primitive.getAsString();
        BigDecimal number = primitive.getAsBigDecimal();
        try {
            long value = number.longValueExact();
            return value == (int) value ? (Object) (int) value : (Object) value;
        } catch (ArithmeticException e) {
            return number.doubleValue();
        }
    }
}
