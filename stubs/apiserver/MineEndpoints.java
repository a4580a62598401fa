/*
 * The paths of the API server replacement (see ApiServer) for the mine tab: profile summary,
 * messages, redeem codes, collected courses, about (main module), answered from the store (its
 * part in store-mine.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;

final class MineEndpoints {
    private MineEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        // HomeApi.getMineData: the logged-in user's name, avatar and unread system messages; no
        // user (the tab's logged-out state) without a session
        endpoints.put("mine/getMineData", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("getFunctionalZoneConfig", store.get("mineFunctionalZoneConfig"));
            JsonObject user = request.userOrNull(store);
            if (user == null) {
                return data;
            }
            int unread = 0;
            for (JsonElement message : store.getAsJsonArray("mineMessages")) {
                // the system messages (type 2) that the message center lists
                unread += message.getAsJsonObject().get("type").getAsInt() == 2 && isUnread(message.getAsJsonObject(), user) ? 1 : 0;
            }
            JsonObject info = new JsonObject();
            info.add("pic", user.get("profilePath"));
            info.add("name", user.get("name"));
            info.addProperty("unreadCount", unread);
            data.add("userVo", info);
            return data;
        });
        // AppApi.getMessageList: the messages of the type, newest first, a page of size
        endpoints.put("message/getMessageList", (request, store) -> {
            JsonObject user = request.user(store);
            int type = request.intParam("type");
            JsonArray list = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("mineMessages")) {
                JsonObject message = element.getAsJsonObject();
                if (message.get("type").getAsInt() == type) {
                    JsonObject item = message.deepCopy();
                    item.remove("readBy");
                    item.addProperty("isUnread", isUnread(message, user));
                    list.add(item);
                }
            }
            return HomeFunctionEndpoints.page(AccountEndpoints.newestFirst(list, "time"), request);
        });
        // AppApi.markMessageRead: the message of the id is read by the user from now on
        endpoints.put("message/readMessage", (request, store) -> {
            JsonObject user = request.user(store);
            request.intParam("type");
            int id = request.intParam("id");
            for (JsonElement message : store.getAsJsonArray("mineMessages")) {
                if (message.getAsJsonObject().get("id").getAsInt() == id) {
                    if (isUnread(message.getAsJsonObject(), user)) {
                        message.getAsJsonObject().getAsJsonArray("readBy").add(user.get("id"));
                    }
                    return null;
                }
            }
            throw new ApiError(1, "消息不存在");
        });
        // AppApi.redeemCode: a code that a test put into mineRedeemCodes ({code: {goodsIds, usedBy}})
        // is redeemed once: the goods it names become the user's, and the result names them
        endpoints.put("mine/redeemCode", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject codes = store.getAsJsonObject("mineRedeemCodes");
            String code = request.param("code");
            if (!codes.has(code)) {
                throw new ApiError(1, "兑换码不存在");
            }
            JsonObject redeem = codes.getAsJsonObject(code);
            if (redeem.has("usedBy") && !redeem.get("usedBy").isJsonNull()) {
                throw new ApiError(1, "兑换码已被使用");
            }
            redeem.add("usedBy", user.get("id"));
            int userId = user.get("id").getAsInt();
            JsonArray names = new JsonArray();
            for (JsonElement goodsId : redeem.getAsJsonArray("goodsIds")) {
                JsonObject goods = PurchaseEndpoints.goods(store, goodsId.getAsInt());
                if (!PurchaseEndpoints.hasBought(store, userId, goodsId.getAsInt())) {
                    CourseEndpoints.addPurchase(store, userId, goods.get("goodsType").getAsInt(), goodsId.getAsInt());
                }
                names.add(goods.get("name"));
            }
            return names;
        });
        // CourseApi.getCollectedCourses: the courses the user collected, from the course table, a page of size
        endpoints.put("myOrder/getCollect", (request, store) -> {
            JsonObject user = request.user(store);
            JsonArray list = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("mineCollectedCourses")) {
                JsonObject collected = element.getAsJsonObject();
                if (collected.getAsJsonArray("collectedBy").contains(user.get("id"))) {
                    list.add(LiveEndpoints.listed(store, CourseEndpoints.course(store, collected.get("id").getAsInt())));
                }
            }
            return HomeFunctionEndpoints.page(list, request);
        });
        endpoints.put("mine/getAboutUs", (request, store) -> store.get("mineAboutUs"));
    }

    private static boolean isUnread(JsonObject message, JsonObject user) {
        return !message.getAsJsonArray("readBy").contains(user.get("id"));
    }
}
