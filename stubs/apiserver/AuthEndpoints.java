/*
 * The paths of the API server replacement (see ApiServer) for log in, register, reset password,
 * agreements (main module), answered from the store (its part in store-auth.json) and the request.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;

final class AuthEndpoints {
    private AuthEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        // AuthApi.login: the phone and the SHA-256 hex of the password; the session cookie on success
        endpoints.put("token/login", (request, store) -> {
            JsonObject user = userByPhone(store, request.param("username"));
            if (user == null) {
                throw new ApiError(1002, "该手机号未注册");
            }
            if (!user.get("passwordSha256").getAsString().equalsIgnoreCase(request.param("password"))) {
                throw new ApiError(1003, "账号或密码错误");
            }
            request.logIn(store, user.get("id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("user", publicUser(user));
            return data;
        });
    }

    static JsonObject userByPhone(JsonObject store, String phone) {
        for (JsonElement element : store.getAsJsonArray("users")) {
            if (element.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The user as the app reads it: everything but the password hash. */
    static JsonObject publicUser(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("passwordSha256");
        copy.addProperty("username", user.get("phone").getAsString());
        return copy;
    }
}
