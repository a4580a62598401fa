/*
 * The paths of the API server replacement (see ApiServer) for the home function screens: documents, encyclopedia, workflows, opportunities, websites, answered from the store
 * (its part in store-homefunctions.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;
import apiserver.ApiServer.Request;

final class HomeFunctionEndpoints {
    private HomeFunctionEndpoints() {
    }

    /** The page size where the app sends none. */
    private static final int PAGE_SIZE = 20;

    static void register(Map<String, Endpoint> endpoints) {
        // HomeApi.getDocumentList: the document groups of a type (2 bid, 3 award), each with its file count
        endpoints.put("home/getDocumentList", (request, store) -> {
            int type = request.intParam("type");
            if (type != 2 && type != 3) {
                throw new ApiError(1, "文件类型错误");
            }
            JsonArray list = new JsonArray();
            for (JsonElement document : where(store, "homeDocuments", "type", type)) {
                JsonObject item = document.getAsJsonObject().deepCopy();
                item.addProperty("count", where(store, "homeDocumentFiles", "documentId", item.get("id").getAsInt()).size());
                list.add(item);
            }
            return myList(page(list, request));
        });
        endpoints.put("home/getFileList", (request, store) -> {
            JsonArray list = new JsonArray();
            for (JsonElement file : where(store, "homeDocumentFiles", "documentId", request.intParam("id"))) {
                JsonObject item = file.getAsJsonObject().deepCopy();
                item.remove("url");
                list.add(item);
            }
            return myList(page(list, request));
        });
        endpoints.put("home/getFileUrl", (request, store) -> {
            JsonArray file = where(store, "homeDocumentFiles", "id", request.intParam("id"));
            if (file.size() == 0) {
                throw new ApiError(1, "文件不存在");
            }
            return file.get(0).getAsJsonObject().get("url");
        });
        // Encyclopedia: categories under a parent, a category's articles, articles matching a keyword
        endpoints.put("home/getEncyclopediaList", (request, store) ->
                myList(where(store, "encyclopediaCategories", "parentId", request.intParam("parentId"))));
        endpoints.put("home/getEncyclopediaArticles", (request, store) ->
                page(where(store, "encyclopediaArticles", "categoryId", request.intParam("categoryId")), request));
        endpoints.put("home/searchEncyclopedia", (request, store) -> {
            String keyword = request.param("keyword").trim();
            if (keyword.isEmpty()) {
                throw new ApiError(1, "请输入关键词");
            }
            JsonArray list = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("encyclopediaArticles")) {
                JsonObject article = element.getAsJsonObject();
                if (article.get("title").getAsString().contains(keyword) || article.get("summary").getAsString().contains(keyword)) {
                    list.add(article);
                }
            }
            return page(list, request);
        });
        // Workflows, the steps of one workflow, the guides of one step
        endpoints.put("home/getWorkFlowList", (request, store) -> myList(store.getAsJsonArray("workflows")));
        endpoints.put("home/getWorkFlowListById", (request, store) -> {
            int id = request.intParam("id");
            if (where(store, "workflows", "id", id).size() == 0) {
                throw new ApiError(1, "流程不存在");
            }
            return myList(where(store, "workflowSteps", "workflowId", id));
        });
        endpoints.put("home/getWorkflowGuide", (request, store) ->
                myList(where(store, "workflowGuides", "stepId", request.intParam("id"))));
        // Business opportunities: the one answer in its own envelope {success, msg, data}
        endpoints.put("home/getOpportunityList", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("list", store.getAsJsonArray("opportunities"));
            JsonObject body = new JsonObject();
            body.addProperty("success", true);
            body.addProperty("msg", "");
            body.add("data", data);
            return new ApiServer.Unwrapped(body);
        });
        // Websites: the categories and the websites of one
        endpoints.put("home/getWebsiteCategoryList", (request, store) -> store.getAsJsonArray("websiteCategories"));
        endpoints.put("home/getWebsiteList", (request, store) ->
                where(store, "websites", "categoryId", request.intParam("categoryId")));
    }

    /** The elements of the store's list whose field has the value. */
    static JsonArray where(JsonObject store, String listName, String field, int value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : store.getAsJsonArray(listName)) {
            if (element.getAsJsonObject().get(field).getAsInt() == value) {
                found.add(element);
            }
        }
        return found;
    }

    /** The item whose id is the one given, null for none. */
    static JsonObject byId(Iterable<? extends JsonElement> items, int id) {
        for (JsonElement element : items) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The page "current" (from 1) of "size" items, PAGE_SIZE where the request has none. */
    static JsonArray page(JsonArray list, Request request) throws ApiError {
        int current = request.params.containsKey("current") ? request.intParam("current") : 1;
        int size = request.params.containsKey("size") ? request.intParam("size") : PAGE_SIZE;
        if (current < 1 || size < 1) {
            throw new ApiError(1, "分页参数错误");
        }
        return page(list, current, size);
    }

    /** Page current (from 1) of the given size; none where there is no such page. */
    static JsonArray page(Iterable<? extends JsonElement> items, int current, int size) {
        JsonArray page = new JsonArray();
        int i = 0;
        for (JsonElement item : items) {
            if (i >= (current - 1) * size && i < current * size) {
                page.add(item);
            }
            i++;
        }
        return page;
    }

    /** The app's list result: the list under "myList". */
    static JsonObject myList(JsonArray list) {
        JsonObject result = new JsonObject();
        result.add("myList", list);
        return result;
    }
}
