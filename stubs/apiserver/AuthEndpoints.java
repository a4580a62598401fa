/*
 * The paths of the API server replacement (see ApiServer) for log in, one-key login, log out,
 * register, reset password, agreements (main module), answered from the store (its part in
 * store-auth.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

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
        // AuthApi.oneKeyLogin: the carrier's token, known here only when a test put it in
        // oneKeyTokens (token -> phone); the carrier service that issues tokens can't be had
        endpoints.put("token/oneKeyLogin", (request, store) -> {
            JsonObject tokens = store.getAsJsonObject("oneKeyTokens");
            String token = request.param("token");
            if (!tokens.has(token)) {
                throw new ApiError(1, "一键登录失败");
            }
            JsonObject user = userByPhone(store, tokens.remove(token).getAsString());
            request.logIn(store, user.get("id").getAsInt());
            JsonObject data = new JsonObject();
            data.add("user", publicUser(user));
            return data;
        });
        // AccountApi.logout: ends the session of the request's cookie
        endpoints.put("token/logout", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject sessions = store.getAsJsonObject("sessions");
            for (String token : sessions.keySet().toArray(new String[0])) {
                if (sessions.get(token).getAsInt() == user.get("id").getAsInt()) {
                    sessions.remove(token);
                }
            }
            return "退出成功";
        });
        // HomeApi.sendVerifyCode: the phone comes RSA-encrypted and can't be read here (no private
        // key), so the code it would send is kept under its use type (2 register, 3 bind phone,
        // 4 reset password); a test reads it from authCodes, and the next call of that use type
        // checks the code alone (checkCode), whatever phone it names
        endpoints.put("token/getAuthCode", (request, store) -> {
            request.param("phone");
            String code = String.format("%06d", new Random().nextInt(1000000));
            store.getAsJsonObject("authCodes").addProperty(String.valueOf(request.intParam("useType")), code);
            return null;
        });
        // AppApi.resetPassword: the phone, the code of use type 4 and the new password's SHA-256
        endpoints.put("token/forgetPassword", (request, store) -> {
            JsonObject user = userByPhone(store, request.param("phone"));
            if (user == null) {
                throw new ApiError(1002, "该手机号未注册");
            }
            checkCode(store, 4, request.param("code"));
            user.addProperty("passwordSha256", request.param("password"));
            return null;
        });
        // HomeApi.register: 1008 for a taken phone, 1031 for a wrong code (RegisterActivity)
        endpoints.put("token/register", (request, store) -> {
            String phone = request.param("phone");
            if (userByPhone(store, phone) != null) {
                throw new ApiError(1008, "该手机号已注册");
            }
            checkCode(store, 2, request.param("code"));
            JsonArray users = store.getAsJsonArray("users");
            JsonObject user = new JsonObject();
            user.addProperty("id", users.get(users.size() - 1).getAsJsonObject().get("id").getAsInt() + 1);
            user.addProperty("phone", phone);
            user.addProperty("passwordSha256", request.param("password"));
            user.addProperty("name", request.param("name"));
            user.add("profilePath", null);
            user.add("imLoginPassword", null);
            users.add(user);
            return null;
        });
        // HomeApi.getUserAgreement: the agreement of the type for the platform (2 Android)
        endpoints.put("home/getUserAgreement", (request, store) -> {
            int type = request.intParam("type");
            int platform = request.intParam("platform");
            for (JsonElement element : store.getAsJsonArray("userAgreements")) {
                JsonObject agreement = element.getAsJsonObject();
                if (agreement.get("type").getAsInt() == type && agreement.get("platform").getAsInt() == platform) {
                    return agreement;
                }
            }
            throw new ApiError(1, "没有该协议");
        });
    }

    /** Checks the code kept for the use type by token/getAuthCode; a code is used once. */
    static void checkCode(JsonObject store, int useType, String code) throws ApiError {
        JsonObject codes = store.getAsJsonObject("authCodes");
        String key = String.valueOf(useType);
        if (!codes.has(key) || !codes.get(key).getAsString().equals(code)) {
            throw new ApiError(1031, "验证码错误");
        }
        codes.remove(key);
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
