/*
 * The paths of the API server replacement (see ApiServer) for cart, settlement, orders and payment (purchase and pay modules), answered from the store
 * (its part in store-purchase.json) and the request.
 *
 * Goods (courses, course packs, live courses, chapter sections, question-bank modes) share one id
 * space and are sold as the tables that hold them price them (goods(...)). A user's
 * coin balance is "coinBalances"[userId] and the points "pointBalances"[userId]; both start at 0
 * and only a test's own call to the store raises them. An order is paid only within its 30 minutes,
 * for goods the user does not hold yet, and only by the coin balance (platform 0) when it covers
 * the price; WeChat Pay and Alipay get payment parameters that their
 * stand-ins never pay. A paid order's goods go into "coursePurchases" ({userId, goodsType,
 * goodsId}, goodsType 1 a course or pack, 3 a section, 8 a question-bank mode, 201 a template),
 * the one purchase record that the course, live, question-bank and template screens read.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;
import apiserver.ApiServer.Request;

/**
 * Keeps carts, settlements, orders and coin and point balances in the shared JSON store, and
 * answers the purchase paths from them through lambdas that register maps by path. A settlement
 * records the chosen cart item ids. createOrder turns a settlement, a single goods or a recharge
 * option into an unpaid order, priced by summary: campaign reductions, pack courses already
 * bought, and points at 10 a yuan. For a settlement it also drops the ordered goods from the cart.
 * An order's status is worked out on each read, so an unpaid order past its overTime, or for goods
 * already held, reads as EXPIRED. Only platform 0 pays: it takes the coins and points and records
 * each goods through CourseEndpoints.addPurchase. Platforms 1 and 2 only return parameters with an
 * empty appid, partnerid and sign, and nothing here marks those orders paid.
 */
final class PurchaseEndpoints {
    private PurchaseEndpoints() {
    }

    static final int UNPAID = 1;
    static final int PAID = 4;
    /** An unpaid order past its overTime or for goods the user holds already: neither unpaid (1) nor paid (4) to the app, which offers no payment for it. */
    static final int EXPIRED = 2;
    private static final long ORDER_LIFETIME_MILLIS = 30 * 60 * 1000;

    static void register(Map<String, Endpoint> endpoints) {
        // CourseApi.addToShoppingCart: the course screens' cart button, for every goods sold
        endpoints.put("shoppingCart/addToShoppingCart", (request, store) -> {
            int userId = userId(request, store);
            JsonObject goods = goods(store, request.intParam("goodsId"));
            if (goods == null || goods.get("goodsType").getAsInt() != request.intParam("goodsType")) {
                throw new ApiError(1, "商品不存在");
            }
            if (hasBought(store, userId, goods.get("id").getAsInt())) {
                throw new ApiError(1, "您已购买过该课程");
            }
            for (JsonObject item : cart(store, userId)) {
                if (item.get("goodsId").getAsInt() == goods.get("id").getAsInt()) {
                    throw new ApiError(1, "该课程已在购物车中");
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("id", nextId(store.getAsJsonArray("shoppingCart")));
            item.addProperty("userId", userId);
            item.addProperty("goodsId", goods.get("id").getAsInt());
            item.add("goodsType", goods.get("goodsType"));
            store.getAsJsonArray("shoppingCart").add(item);
            return item.get("id");
        });
        endpoints.put("shoppingCart/getShoppingCartList", (request, store) -> {
            Map<Integer, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject item : cart(store, userId(request, store))) {
                JsonObject goods = goods(store, item.get("goodsId").getAsInt());
                int campaignId = goods.get("campaignId").getAsInt();
                if (!groups.containsKey(campaignId)) {
                    JsonObject group = new JsonObject();
                    group.addProperty("campaignId", campaignId);
                    JsonObject campaign = campaign(store, campaignId);
                    group.addProperty("subtitle", campaign == null ? "" : campaign.get("subtitle").getAsString());
                    group.add("list", new JsonArray());
                    groups.put(campaignId, group);
                }
                groups.get(campaignId).getAsJsonArray("list").add(cartCourse(store, item, goods));
            }
            JsonObject result = new JsonObject();
            JsonArray list = new JsonArray();
            groups.values().forEach(list::add);
            result.add("shoppingCartVos", list);
            return result;
        });
        endpoints.put("shoppingCart/removeShoppingCart", (request, store) -> {
            List<Integer> ids = idList(request.param("ids"));
            int userId = userId(request, store);
            JsonArray items = store.getAsJsonArray("shoppingCart");
            int removed = 0;
            for (int i = items.size() - 1; i >= 0; i--) {
                JsonObject item = items.get(i).getAsJsonObject();
                if (item.get("userId").getAsInt() == userId && ids.contains(item.get("id").getAsInt())) {
                    items.remove(i);
                    removed++;
                }
            }
            if (removed == 0) {
                throw new ApiError(1, "购物车中没有这些课程");
            }
            return removed;
        });
        // The price summary of the chosen cart items; its id names them when the order is created
        endpoints.put("shoppingCart/shoppingCartSettlement", (request, store) -> {
            int userId = userId(request, store);
            List<JsonObject> items = new ArrayList<>();
            for (int id : idList(request.param("ids"))) {
                JsonObject found = null;
                for (JsonObject item : cart(store, userId)) {
                    if (item.get("id").getAsInt() == id) {
                        found = item;
                    }
                }
                if (found == null) {
                    throw new ApiError(1, "购物车中没有该课程");
                }
                items.add(found);
            }
            if (items.isEmpty()) {
                throw new ApiError(1, "请选择要结算的课程");
            }
            JsonObject settlement = new JsonObject();
            settlement.addProperty("id", nextId(store.getAsJsonArray("purchaseSettlements")));
            settlement.addProperty("userId", userId);
            JsonArray cartIds = new JsonArray();
            JsonArray list = new JsonArray();
            List<JsonObject> goodsList = new ArrayList<>();
            for (JsonObject item : items) {
                cartIds.add(item.get("id"));
                JsonObject goods = goods(store, item.get("goodsId").getAsInt());
                goodsList.add(goods);
                list.add(cartCourse(store, item, goods));
            }
            settlement.add("cartIds", cartIds);
            store.getAsJsonArray("purchaseSettlements").add(settlement);

            JsonObject result = summary(store, userId, goodsList, false);
            result.addProperty("id", settlement.get("id").getAsInt());
            result.add("list", list);
            return result;
        });
        // The price and points summary of one goods (buyType 1, 3 or 8, the goods
        // named by id); type 1 takes the usable points off the amount payable, type 2 does not
        endpoints.put("coursePack/orderAndSettlement", (request, store) -> {
            int userId = userId(request, store);
            int buyType = request.intParam("buyType");
            JsonObject goods = goods(store, request.intParam("id"));
            if (buyType != 1 && buyType != 3 && buyType != 8) {
                throw new ApiError(1, "购买类型错误");
            }
            if (goods == null) {
                throw new ApiError(1, "商品不存在");
            }
            if (hasBought(store, userId, goods.get("id").getAsInt())) {
                throw new ApiError(1, "您已购买过该课程");
            }
            List<JsonObject> goodsList = new ArrayList<>();
            goodsList.add(goods);
            JsonObject result = summary(store, userId, goodsList, request.intParam("type") == 1);
            result.addProperty("name", goods.get("name").getAsString());
            result.add("sectionName", goods.get("sectionName"));
            result.addProperty("url", goods.get("url").getAsString());
            result.addProperty("originalPrice", goods.get("originalPrice").getAsDouble());
            result.addProperty("bondedIntegral", result.get("integral").getAsInt());
            return result;
        });
        endpoints.put("myOrder/creatOrder", PurchaseEndpoints::createOrder);
        endpoints.put("myOrder/getOrderList", (request, store) -> {
            int type = request.intParam("type");
            int page = request.intParam("current");
            int size = request.intParam("size");
            if (page < 1 || size < 1) {
                throw new ApiError(1, "分页参数错误");
            }
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject order : orders(store, userId(request, store))) {
                if (type == 0 || status(store, order) == type) {
                    matching.add(0, order);
                }
            }
            JsonArray list = new JsonArray();
            for (JsonElement order : HomeFunctionEndpoints.page(matching, page, size)) {
                list.add(orderView(store, order.getAsJsonObject()));
            }
            return list;
        });
        endpoints.put("myOrder/getOrderDetail", (request, store) -> {
            JsonObject order = order(store, userId(request, store), "id", request.param("id"));
            JsonObject detail = orderView(store, order);
            JsonObject first = goods(store, order.getAsJsonArray("goodsIds").get(0).getAsInt());
            detail.addProperty("reductionPrice", order.get("reductionPrice").getAsDouble());
            detail.add("payTime", order.get("payTime"));
            detail.add("overTime", status(store, order) == UNPAID ? order.get("overTime") : JsonNull.INSTANCE);
            detail.addProperty("indexType", first == null ? 0 : first.get("indexType").getAsInt());
            detail.addProperty("skipId", first == null ? 0 : first.has("courseId") ? first.get("courseId").getAsInt() : first.get("id").getAsInt());
            return detail;
        });
        // Cancels an unpaid order, deletes a paid one; either way it leaves the lists
        endpoints.put("myOrder/cancelAnOrder", (request, store) -> {
            JsonObject order = order(store, userId(request, store), "id", request.param("id"));
            order.addProperty("state", order.get("isPay").getAsInt() == PAID ? "deleted" : "cancelled");
            return order.get("id");
        });
        endpoints.put("shopping/getPayTip", (request, store) -> store.get("purchasePayTip"));
        // the pay tip's pictures, as they are
        for (String picture : new String[] {"files/pay-guide-left.png", "files/pay-guide-right.png", "files/pay-guide-bottom.png"}) {
            endpoints.put(picture, (request, store) ->
                    Base64.getDecoder().decode(store.getAsJsonObject("purchaseFiles").get(request.path).getAsString()));
        }
        endpoints.put("shopping/getPayParameters", (request, store) -> {
            int userId = userId(request, store);
            JsonObject order = unpaidOrder(store, userId, request.param("tradeNo"));
            double price = order.get("price").getAsDouble();
            double coins = coinBalance(store, userId);
            double fromBalance = order.get("buyType").getAsInt() == 0 ? 0 : Math.min(coins, price);
            JsonObject amounts = new JsonObject();
            amounts.addProperty("price", price);
            amounts.addProperty("balance", fromBalance);
            amounts.addProperty("currentBalance", coins);
            amounts.addProperty("amountPayable", money(price - fromBalance));
            return amounts;
        });
        // platform 0 pays with the coin balance; 1 (WeChat Pay) and 2 (Alipay) get the parameters
        // their services would be called with
        endpoints.put("shopping/getOrder", (request, store) -> {
            int userId = userId(request, store);
            JsonObject order = unpaidOrder(store, userId, request.param("tradeNo"));
            int platform = request.intParam("platform");
            if (platform == 0) {
                return payWithCoins(store, userId, order);
            }
            if (platform != 1 && platform != 2) {
                throw new ApiError(1, "不支持的支付方式");
            }
            String tradeNo = order.get("tradeNo").getAsString();
            JsonObject payOrder = new JsonObject();
            payOrder.addProperty("appid", "");
            payOrder.addProperty("partnerid", "");
            payOrder.addProperty("prepayid", "wx" + tradeNo);
            payOrder.addProperty("noncestr", Integer.toHexString(tradeNo.hashCode()));
            payOrder.addProperty("package", "Sign=WXPay");
            payOrder.addProperty("sign", "");
            payOrder.addProperty("timestamp", System.currentTimeMillis() / 1000);
            payOrder.addProperty("orderInfo", "out_trade_no=" + tradeNo + "&total_amount=" + order.get("price").getAsDouble());
            return payOrder;
        });
    }

    /** Whether the user has paid for the goods (a course, pack or section id). */
    static boolean hasBought(JsonObject store, int userId, int goodsId) {
        return CourseEndpoints.purchased(store, userId, goods(store, goodsId).get("goodsType").getAsInt(), goodsId);
    }

    /** The user's coin (学币) balance. */
    static double coinBalance(JsonObject store, int userId) {
        JsonElement balance = store.getAsJsonObject("coinBalances").get(String.valueOf(userId));
        return balance == null ? 0 : balance.getAsDouble();
    }

    static int points(JsonObject store, int userId) {
        JsonElement points = store.getAsJsonObject("pointBalances").get(String.valueOf(userId));
        return points == null ? 0 : points.getAsInt();
    }

    /**
     * buyType 0 recharges coins (itemId the recharge option, at its price); 10 buys the cart
     * items of the user's settlement itemId; 1, 3 and 8 buy the goods itemId. inte points are taken
     * off at 10 points a yuan. The order is unpaid and lasts 30 minutes.
     */
    private static Object createOrder(Request request, JsonObject store) throws ApiError {
        int userId = userId(request, store);
        int buyType = request.intParam("buyType");
        int itemId = request.intParam("itemId");
        int inte = request.intParam("inte");
        if (inte < 0 || inte > points(store, userId)) {
            throw new ApiError(1, "积分不足");
        }
        List<JsonObject> goodsList = new ArrayList<>();
        double price;
        if (buyType == 0) {
            JsonObject option = HomeFunctionEndpoints.byId(store.getAsJsonArray("accountRechargeOptions"), itemId);
            if (option == null || inte != 0) {
                throw new ApiError(1, "充值金额错误");
            }
            price = option.get("price").getAsDouble();
        } else {
            if (buyType == 10) {
                JsonObject settlement = null;
                for (JsonElement element : store.getAsJsonArray("purchaseSettlements")) {
                    JsonObject s = element.getAsJsonObject();
                    if (s.get("id").getAsInt() == itemId && s.get("userId").getAsInt() == userId) {
                        settlement = s;
                    }
                }
                if (settlement == null) {
                    throw new ApiError(1, "结算信息不存在");
                }
                for (JsonElement cartId : settlement.getAsJsonArray("cartIds")) {
                    JsonObject item = null;
                    for (JsonObject candidate : cart(store, userId)) {
                        if (candidate.get("id").getAsInt() == cartId.getAsInt()) {
                            item = candidate;
                        }
                    }
                    if (item == null) {
                        throw new ApiError(1, "购物车已变化,请重新结算");
                    }
                    goodsList.add(goods(store, item.get("goodsId").getAsInt()));
                }
            } else if (buyType == 1 || buyType == 3 || buyType == 8) {
                JsonObject goods = goods(store, itemId);
                if (goods == null) {
                    throw new ApiError(1, "商品不存在");
                }
                goodsList.add(goods);
            } else {
                throw new ApiError(1, "购买类型错误");
            }
            for (JsonObject goods : goodsList) {
                if (hasBought(store, userId, goods.get("id").getAsInt())) {
                    throw new ApiError(1, "您已购买过该课程");
                }
            }
            JsonObject summary = summary(store, userId, goodsList, false);
            if (inte > summary.get("integral").getAsInt()) {
                throw new ApiError(1, "积分超出可抵扣数量");
            }
            price = money(summary.get("amountPayable").getAsDouble() - inte / 10.0);
        }
        if (buyType == 10) {
            JsonArray cartItems = store.getAsJsonArray("shoppingCart");
            for (int i = cartItems.size() - 1; i >= 0; i--) {
                JsonObject item = cartItems.get(i).getAsJsonObject();
                for (JsonObject goods : goodsList) {
                    if (item.get("userId").getAsInt() == userId && item.get("goodsId").getAsInt() == goods.get("id").getAsInt()) {
                        cartItems.remove(i);
                        break;
                    }
                }
            }
        }
        JsonArray orders = store.getAsJsonArray("purchaseOrders");
        JsonObject order = new JsonObject();
        int id = nextId(orders);
        long now = System.currentTimeMillis();
        order.addProperty("id", id);
        order.addProperty("userId", userId);
        order.addProperty("tradeNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date(now)) + String.format(Locale.ROOT, "%04d", id));
        order.addProperty("buyType", buyType);
        order.addProperty("itemId", itemId);
        JsonArray goodsIds = new JsonArray();
        double commodityPrices = 0;
        for (JsonObject goods : goodsList) {
            goodsIds.add(goods.get("id").getAsInt());
            commodityPrices += goods.get("price").getAsDouble();
        }
        order.add("goodsIds", goodsIds);
        order.addProperty("commodityPrices", buyType == 0 ? price : money(commodityPrices));
        order.addProperty("reductionPrice", buyType == 0 ? 0 : summary(store, userId, goodsList, false).get("reductionPrice").getAsDouble());
        order.addProperty("inte", inte);
        order.addProperty("price", price);
        order.addProperty("isPay", UNPAID);
        order.addProperty("state", "open");
        order.addProperty("overTime", time(now + ORDER_LIFETIME_MILLIS));
        order.add("payTime", JsonNull.INSTANCE);
        orders.add(order);

        JsonObject result = new JsonObject();
        result.addProperty("id", id);
        result.add("tradeNo", order.get("tradeNo"));
        result.addProperty("price", price);
        return result;
    }

    private static JsonObject payWithCoins(JsonObject store, int userId, JsonObject order) throws ApiError {
        if (order.get("buyType").getAsInt() == 0) {
            throw new ApiError(1, "充值订单不能用学币支付");
        }
        double coins = coinBalance(store, userId);
        double price = order.get("price").getAsDouble();
        if (coins < price) {
            throw new ApiError(1, "学币余额不足");
        }
        int inte = order.get("inte").getAsInt();
        if (points(store, userId) < inte) {
            throw new ApiError(1, "积分不足");
        }
        store.getAsJsonObject("coinBalances").addProperty(String.valueOf(userId), money(coins - price));
        store.getAsJsonObject("pointBalances").addProperty(String.valueOf(userId), points(store, userId) - inte);
        order.addProperty("isPay", PAID);
        order.addProperty("payTime", time(System.currentTimeMillis()));
        for (JsonElement goodsId : order.getAsJsonArray("goodsIds")) {
            CourseEndpoints.addPurchase(store, userId, goods(store, goodsId.getAsInt()).get("goodsType").getAsInt(), goodsId.getAsInt());
        }
        JsonObject result = new JsonObject();
        result.add("tradeNo", order.get("tradeNo"));
        result.addProperty("isPay", PAID);
        return result;
    }

    /**
     * The prices of the goods for the user: price (their sum), buyPrice and size (the courses of a
     * pack already bought, taken off), reductionPrice (each campaign whose goods reach its
     * threshold), integral (the points usable, at most the rest at 10 points a yuan) with its
     * deductionPrice, amountPayable (less the points when usePoints), the coin balance.
     */
    private static JsonObject summary(JsonObject store, int userId, List<JsonObject> goodsList, boolean usePoints) {
        double price = 0;
        double buyPrice = 0;
        int size = 0;
        Map<Integer, Double> byCampaign = new LinkedHashMap<>();
        for (JsonObject goods : goodsList) {
            price += goods.get("price").getAsDouble();
            byCampaign.merge(goods.get("campaignId").getAsInt(), goods.get("price").getAsDouble(), Double::sum);
            if (goods.has("includes")) {
                for (JsonElement included : goods.getAsJsonArray("includes")) {
                    if (hasBought(store, userId, included.getAsInt())) {
                        buyPrice += goods(store, included.getAsInt()).get("price").getAsDouble();
                        size++;
                    }
                }
            }
        }
        double reduction = 0;
        StringBuilder campaignIds = new StringBuilder();
        for (Map.Entry<Integer, Double> entry : byCampaign.entrySet()) {
            JsonObject campaign = campaign(store, entry.getKey());
            if (campaign != null && entry.getValue() >= campaign.get("threshold").getAsDouble()) {
                reduction += campaign.get("reduction").getAsDouble();
                campaignIds.append(campaignIds.length() == 0 ? "" : ",").append(entry.getKey());
            }
        }
        StringBuilder commodityIds = new StringBuilder();
        for (JsonObject goods : goodsList) {
            commodityIds.append(commodityIds.length() == 0 ? "" : ",").append(goods.get("id").getAsInt());
        }
        double rest = Math.max(0, money(price - buyPrice - reduction));
        int integral = (int) Math.min(points(store, userId), Math.floor(rest * 10));
        JsonObject result = new JsonObject();
        result.addProperty("price", money(price));
        result.addProperty("buyPrice", money(buyPrice));
        result.addProperty("size", size);
        result.addProperty("reductionPrice", money(reduction));
        result.addProperty("integral", integral);
        result.addProperty("deductionPrice", money(integral / 10.0));
        result.addProperty("amountPayable", money(rest - (usePoints ? integral / 10.0 : 0)));
        result.addProperty("balance", coinBalance(store, userId));
        result.addProperty("campaignIds", campaignIds.toString());
        result.addProperty("commodityIds", commodityIds.toString());
        return result;
    }

    /** An order as the order list reads it; several goods come as its list. */
    private static JsonObject orderView(JsonObject store, JsonObject order) {
        JsonObject view = new JsonObject();
        view.add("id", order.get("id"));
        view.add("tradeNo", order.get("tradeNo"));
        view.add("price", order.get("price"));
        view.add("commodityPrices", order.get("commodityPrices"));
        view.addProperty("isPay", status(store, order));
        view.add("type", order.get("buyType"));
        JsonArray goodsIds = order.getAsJsonArray("goodsIds");
        if (goodsIds.size() == 0) {
            view.addProperty("name", "学币充值");
            view.addProperty("url", "");
        } else {
            JsonObject first = goods(store, goodsIds.get(0).getAsInt());
            view.add("name", first.get("name"));
            view.add("url", first.get("url"));
        }
        if (goodsIds.size() > 1) {
            JsonArray list = new JsonArray();
            for (JsonElement goodsId : goodsIds) {
                JsonObject goods = goods(store, goodsId.getAsInt());
                JsonObject item = goodsItem(goods);
                item.add("level", goods.get("level"));
                item.add("playType", goods.get("playType"));
                list.add(item);
            }
            view.add("list", list);
        }
        return view;
    }

    /** Goods as the order and cart items read them. */
    private static JsonObject goodsItem(JsonObject goods) {
        JsonObject item = new JsonObject();
        item.add("goodsId", goods.get("id"));
        item.add("goodsType", goods.get("goodsType"));
        item.add("coverPath", goods.get("url"));
        item.add("name", goods.get("name"));
        item.add("price", goods.get("price"));
        return item;
    }

    private static JsonObject cartCourse(JsonObject store, JsonObject item, JsonObject goods) {
        JsonObject course = goodsItem(goods);
        course.add("id", item.get("id"));
        course.addProperty("havaPurchaseReduction", campaign(store, goods.get("campaignId").getAsInt()) == null ? 0 : 1);
        course.addProperty("havaTimedDiscount", goods.get("price").getAsDouble() < goods.get("originalPrice").getAsDouble() ? 1 : 0);
        return course;
    }

    private static int userId(Request request, JsonObject store) throws ApiError {
        return request.user(store).get("id").getAsInt();
    }

    private static List<JsonObject> cart(JsonObject store, int userId) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : store.getAsJsonArray("shoppingCart")) {
            if (element.getAsJsonObject().get("userId").getAsInt() == userId) {
                items.add(element.getAsJsonObject());
            }
        }
        return items;
    }

    /** The user's orders that are neither cancelled nor deleted, oldest first. */
    private static List<JsonObject> orders(JsonObject store, int userId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonElement element : store.getAsJsonArray("purchaseOrders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("userId").getAsInt() == userId && order.get("state").getAsString().equals("open")) {
                orders.add(order);
            }
        }
        return orders;
    }

    private static JsonObject order(JsonObject store, int userId, String key, String value) throws ApiError {
        for (JsonObject order : orders(store, userId)) {
            if (order.get(key).getAsString().equals(value)) {
                return order;
            }
        }
        throw new ApiError(1, "订单不存在");
    }

    /** The user's order that can still be paid: unpaid, within its lifetime, for goods the user does not hold yet. */
    private static JsonObject unpaidOrder(JsonObject store, int userId, String tradeNo) throws ApiError {
        JsonObject order = order(store, userId, "tradeNo", tradeNo);
        int status = status(store, order);
        if (status == EXPIRED) {
            throw new ApiError(1, held(store, order) ? "您已购买过该课程" : "订单已过期");
        }
        if (status != UNPAID) {
            throw new ApiError(1, "订单已支付");
        }
        return order;
    }

    /** Whether the order's user holds any of its goods already. */
    private static boolean held(JsonObject store, JsonObject order) {
        for (JsonElement goodsId : order.getAsJsonArray("goodsIds")) {
            if (hasBought(store, order.get("userId").getAsInt(), goodsId.getAsInt())) {
                return true;
            }
        }
        return false;
    }

    /** The order's isPay as the lists read it: an unpaid order past its overTime or for goods the user holds already is EXPIRED. */
    private static int status(JsonObject store, JsonObject order) {
        int isPay = order.get("isPay").getAsInt();
        return isPay == UNPAID && (time(System.currentTimeMillis()).compareTo(order.get("overTime").getAsString()) > 0 || held(store, order)) ? EXPIRED : isPay;
    }

    /**
     * The goods of the id, as the tables that hold them sell them: a course, pack or live course
     * of the course table (type 1, at its discount price), a section of it with a price (type 3),
     * a paid question-bank mode (type 8); null for none.
     */
    static JsonObject goods(JsonObject store, int id) {
        JsonObject goods = new JsonObject();
        goods.addProperty("id", id);
        goods.addProperty("campaignId", 0);
        goods.addProperty("level", 1);
        JsonObject course = CourseEndpoints.course(store, id);
        JsonObject node = HomeFunctionEndpoints.byId(store.getAsJsonArray("courseNodes"), id);
        if (course != null) {
            boolean pack = course.get("type").getAsInt() == 2;
            int playType = course.get("playType").getAsInt();
            goods.addProperty("goodsType", CourseEndpoints.GOODS_COURSE);
            goods.add("name", course.get("name"));
            goods.addProperty("price", CourseEndpoints.price(course));
            goods.add("originalPrice", course.get("price"));
            goods.add("url", course.get("coverPath"));
            goods.addProperty("indexType", pack ? 2 : playType == 2 ? 3 : 1);
            goods.addProperty("level", pack ? 2 : 1);
            goods.addProperty("playType", playType);
            if (course.has("campaignId")) {
                goods.add("campaignId", course.get("campaignId"));
            }
            if (pack) {
                JsonArray includes = new JsonArray();
                for (JsonElement group : course.getAsJsonArray("groups")) {
                    includes.addAll(group.getAsJsonObject().getAsJsonArray("courseIds"));
                }
                goods.add("includes", includes);
            }
        } else if (node != null && node.has("price")) {
            course = CourseEndpoints.course(store, node.get("courseId").getAsInt());
            goods.addProperty("goodsType", CourseEndpoints.GOODS_SECTION);
            goods.add("courseId", node.get("courseId"));
            goods.add("name", course.get("name"));
            goods.add("sectionName", node.get("name"));
            goods.add("price", node.get("price"));
            goods.add("originalPrice", node.get("price"));
            goods.add("url", node.getAsJsonObject("videoInfo").get("coverURL"));
            goods.addProperty("indexType", 1);
            goods.addProperty("playType", 1);
        } else {
            for (JsonElement element : store.getAsJsonArray("qbModes")) {
                JsonObject mode = element.getAsJsonObject();
                if (mode.get("paid").getAsBoolean() && mode.get("goodsId").getAsInt() == id) {
                    goods.add("goodsType", mode.get("goodsType"));
                    goods.add("name", mode.get("name"));
                    goods.add("price", mode.get("price"));
                    goods.add("originalPrice", mode.get("price"));
                    goods.add("url", mode.get("icon"));
                    goods.addProperty("indexType", 0);
                    goods.addProperty("playType", 0);
                    return goods;
                }
            }
            return null;
        }
        return goods;
    }

    private static JsonObject campaign(JsonObject store, int id) {
        return HomeFunctionEndpoints.byId(store.getAsJsonArray("purchaseCampaigns"), id);
    }

    /** The ids of a list the app sends as List.toString(), e.g. "[3, 7]". */
    private static List<Integer> idList(String text) throws ApiError {
        List<Integer> ids = new ArrayList<>();
        String inner = text.trim().replaceAll("^\\[|\\]$", "").trim();
        if (inner.isEmpty()) {
            return ids;
        }
        try {
            for (String part : inner.split(",")) {
                ids.add(Integer.parseInt(part.trim()));
            }
        } catch (NumberFormatException e) {
            throw new ApiError(1, "参数错误 ids");
        }
        return ids;
    }

    private static int nextId(JsonArray items) {
        int max = 0;
        for (JsonElement element : items) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }
}
