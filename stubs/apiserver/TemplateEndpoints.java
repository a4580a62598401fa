/*
 * The paths of the API server replacement (see ApiServer) for bid document templates, answered from the store
 * (its part in store-template.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;

/**
 * Templates are goods of type 201, bought with the user's coins: the coin balance is the one the
 * purchase module keeps ("coinBalances" by user id), which only a test's own call raises; a
 * purchase goes into its one purchase record. The download path of a template, and its file, are
 * given only to a user who bought it.
 */
final class TemplateEndpoints {
    static final int GOODS_TEMPLATE = 201;
    /** How many templates each of the newest and the most downloaded lists holds. */
    static final int GROUP_SIZE = 3;

    private TemplateEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("bidTemplate/getBidTemplateFiles", (request, store) -> {
            List<JsonObject> all = new ArrayList<>();
            JsonArray chosen = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("templateFiles")) {
                all.add(listed(element.getAsJsonObject()));
                if (element.getAsJsonObject().get("chosen").getAsBoolean()) {
                    chosen.add(listed(element.getAsJsonObject()));
                }
            }
            JsonObject result = new JsonObject();
            result.add("newFileDocs", top(all, Comparator.comparing(file -> file.get("createTime").getAsString())));
            result.add("downHotFileDocs", top(all, Comparator.comparing(file -> file.get("downloads").getAsInt())));
            result.add("chosenFileDocs", chosen);
            return result;
        });
        // the course module answers the other goods types of this path
        Endpoint otherGoods = endpoints.get("authority/hasAuthority");
        endpoints.put("authority/hasAuthority", (request, store) -> {
            if (request.intParam("type") != GOODS_TEMPLATE) {
                if (otherGoods == null) {
                    throw new ApiError(1, "商品类型错误");
                }
                return otherGoods.answer(request, store);
            }
            int userId = request.user(store).get("id").getAsInt();
            JsonObject authority = new JsonObject();
            authority.addProperty("hasAuthority", bought(store, userId, template(store, request.intParam("bizId"))) ? 1 : 0);
            return authority;
        });
        endpoints.put("bidTemplate/getBidTemplateFileDetail", (request, store) -> listed(template(store, request.intParam("id"))));
        endpoints.put("bidTemplate/getDownloadPath", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            JsonObject template = template(store, request.intParam("id"));
            JsonObject result = new JsonObject();
            result.addProperty("path", bought(store, userId, template)
                    ? CourseEndpoints.paidFileUrl(store, userId, request.address + template.get("file").getAsString()) : "");
            result.addProperty("balance", PurchaseEndpoints.coinBalance(store, userId));
            return result;
        });
        endpoints.put("bidTemplate/getDialogConfig", (request, store) -> store.get("templateDialogConfig"));
        endpoints.put("bidTemplate/buyWithCoins", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            if (request.intParam("goodsType") != GOODS_TEMPLATE) {
                throw new ApiError(1, "商品类型错误");
            }
            JsonObject template = template(store, request.intParam("goodsId"));
            if (bought(store, userId, template)) {
                throw new ApiError(1, "您已购买该文档");
            }
            double price = template.get("coinCount").getAsDouble();
            double coins = PurchaseEndpoints.coinBalance(store, userId);
            if (coins < price) {
                throw new ApiError(1, "学币不足,请先充值");
            }
            store.getAsJsonObject("coinBalances").addProperty(String.valueOf(userId), coins - price);
            CourseEndpoints.addPurchase(store, userId, GOODS_TEMPLATE, template.get("id").getAsInt());
            template.addProperty("downloads", template.get("downloads").getAsInt() + 1);
            return coins - price;
        });
        // the templates' files, as they are, to a buyer
        for (String file : new String[]{"files/template-301.pdf", "files/template-302.docx", "files/template-303.ppt", "files/template-304.pdf"}) {
            endpoints.put(file, (request, store) -> {
                int userId = CourseEndpoints.paidFileUser(request, store);
                for (JsonElement element : store.getAsJsonArray("templateFiles")) {
                    if (element.getAsJsonObject().get("file").getAsString().equals(request.path) && bought(store, userId, element.getAsJsonObject())) {
                        return store.getAsJsonObject("templateFileContents").get(request.path).getAsString().getBytes(StandardCharsets.UTF_8);
                    }
                }
                throw new ApiError(403, "购买后才能下载");
            });
        }
    }

    /** A template as the lists and the detail show it: its file only through getDownloadPath. */
    private static JsonObject listed(JsonObject template) {
        JsonObject shown = template.deepCopy();
        shown.remove("file");
        return shown;
    }

    /** The first GROUP_SIZE templates, the greatest first by the given order. */
    private static JsonArray top(List<JsonObject> all, Comparator<JsonObject> order) {
        List<JsonObject> sorted = new ArrayList<>(all);
        sorted.sort(order.reversed());
        JsonArray list = new JsonArray();
        sorted.stream().limit(GROUP_SIZE).forEach(list::add);
        return list;
    }

    private static JsonObject template(JsonObject store, int id) throws ApiError {
        for (JsonElement element : store.getAsJsonArray("templateFiles")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new ApiError(1, "文档不存在");
    }

    private static boolean bought(JsonObject store, int userId, JsonObject template) {
        return CourseEndpoints.purchased(store, userId, GOODS_TEMPLATE, template.get("id").getAsInt());
    }
}
