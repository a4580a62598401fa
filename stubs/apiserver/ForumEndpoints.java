/*
 * The paths of the API server replacement (see ApiServer) for community and news, answered from the store
 * (its part in store-forum.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;

final class ForumEndpoints {
    private ForumEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        // ForumApi: plates, banners and the hot posts of the community home
        endpoints.put("community/getPlate", (request, store) -> store.getAsJsonArray("forumPlates"));
        endpoints.put("community/getCommunityBanner", (request, store) -> store.getAsJsonArray("forumBanners"));
        endpoints.put("community/communityIndex", (request, store) -> {
            JsonObject page = new JsonObject();
            page.add("list", HomeFunctionEndpoints.page(posts(store, post -> post.get("isHot").getAsInt() == 1), request.intParam("current"), request.intParam("size")));
            return page;
        });
        // all posts of a plate (0: every plate) whose title or text holds the search words
        endpoints.put("community/viewAll", (request, store) -> {
            int plateId = request.intParam("plateId");
            String search = request.param("search", "");
            JsonArray found = posts(store, post -> (plateId == 0 || post.get("plateId").getAsInt() == plateId)
                    && (post.get("title").getAsString().contains(search) || post.get("content").getAsString().contains(search)));
            JsonObject page = new JsonObject();
            page.add("records", HomeFunctionEndpoints.page(found, request.intParam("current"), request.intParam("size")));
            JsonObject result = new JsonObject();
            result.add("page", page);
            return result;
        });
        // type 1: the answers of post id; type 2: the replies in the thread of answer id
        endpoints.put("community/getReplyList", (request, store) -> {
            int type = request.intParam("type");
            int id = request.intParam("id");
            JsonObject viewer = request.userOrNull(store);
            JsonArray replies = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("forumReplies")) {
                JsonObject reply = element.getAsJsonObject();
                boolean answer = reply.get("type").getAsInt() == 1;
                if (type == 1 ? answer && reply.get("commentId").getAsInt() == id
                        : !answer && reply.get("postId").getAsInt() == id) {
                    replies.add(replyView(store, reply, viewer));
                }
            }
            JsonObject result = new JsonObject();
            result.add("records", HomeFunctionEndpoints.page(replies, request.intParam("current"), request.intParam("size")));
            result.addProperty("total", replies.size());
            if (type == 1) {
                JsonObject post = find(store, "forumPosts", id, "该帖子已删除");
                // the answers to the post, which the header counts (所有回答), not the replies in their threads
                result.addProperty("replyCount", replies.size());
                result.addProperty("collectCount", count(store, "forumCollects", "postId", id));
                result.addProperty("isCollect", viewer != null && collect(store, viewer, post) != null ? 1 : 0);
            }
            return result;
        });
        endpoints.put("community/collectPost", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject post = find(store, "forumPosts", request.intParam("id"), "该帖子已删除");
            int status = request.intParam("status");
            JsonElement existing = collect(store, user, post);
            JsonArray collects = store.getAsJsonArray("forumCollects");
            if (status == 1 && existing == null) {
                JsonObject added = new JsonObject();
                added.addProperty("userId", user.get("id").getAsInt());
                added.addProperty("postId", post.get("id").getAsInt());
                collects.add(added);
            } else if (status == 0 && existing != null) {
                collects.remove(existing);
            }
            JsonObject result = new JsonObject();
            result.addProperty("status", status == 1 ? 1 : 0);
            return result;
        });
        endpoints.put("community/myForumCollect", (request, store) -> {
            JsonObject user = request.user(store);
            JsonArray collected = posts(store, post -> collect(store, user, post) != null);
            JsonObject result = new JsonObject();
            result.add("records", HomeFunctionEndpoints.page(collected, request.intParam("current"), request.intParam("size")));
            return result;
        });
        endpoints.put("community/posted", (request, store) -> {
            JsonObject user = request.user(store);
            String title = request.param("title", "").trim();
            String content = request.param("content", "").trim();
            if (title.isEmpty() || content.isEmpty()) {
                throw new ApiError(1, "标题和内容不能为空");
            }
            JsonObject plate = find(store, "forumPlates", request.intParam("plateId"), "板块不存在");
            String imgPath = request.param("imgPath", "");
            JsonObject post = new JsonObject();
            post.addProperty("id", nextId(store.getAsJsonArray("forumPosts")));
            post.addProperty("userId", user.get("id").getAsInt());
            post.addProperty("plateId", plate.get("id").getAsInt());
            post.addProperty("title", title);
            post.addProperty("content", content);
            post.addProperty("date", now());
            post.addProperty("isHot", 0);
            post.add("picList", imgPath.isEmpty() ? new JsonArray() : JsonParser.parseString(imgPath).getAsJsonArray());
            store.getAsJsonArray("forumPosts").add(post);
            return post.get("id");
        });
        // level 1 answers post masterId; 2 answers the answer replyId; 3 replies to user userId
        // in the thread of answer replyId
        endpoints.put("community/reply", (request, store) -> {
            JsonObject user = request.user(store);
            String content = request.param("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError(1, "回复内容不能为空");
            }
            int level = request.intParam("level");
            JsonObject post = find(store, "forumPosts", request.intParam("masterId"), "该帖子已删除");
            JsonArray replies = store.getAsJsonArray("forumReplies");
            JsonObject reply = new JsonObject();
            int id = nextId(replies);
            reply.addProperty("id", id);
            reply.addProperty("commentId", post.get("id").getAsInt());
            reply.addProperty("userId", user.get("id").getAsInt());
            reply.addProperty("type", level);
            reply.addProperty("content", content);
            reply.addProperty("time", now());
            if (level == 1) {
                reply.addProperty("postId", id);
            } else {
                JsonObject answer = find(store, "forumReplies", request.intParam("replyId"), "该回答已删除");
                JsonObject target = answer;
                if (level == 3) {
                    int targetUserId = request.intParam("userId");
                    for (JsonElement element : replies) {
                        JsonObject other = element.getAsJsonObject();
                        if (other.get("postId").getAsInt() == answer.get("id").getAsInt()
                                && other.get("userId").getAsInt() == targetUserId) {
                            target = other;
                        }
                    }
                }
                reply.addProperty("postId", answer.get("id").getAsInt());
                reply.addProperty("targetUserId", target.get("userId").getAsInt());
                reply.addProperty("targetContent", target.get("content").getAsString());
            }
            replies.add(reply);
            return null;
        });
        // type 0: my posts; 1: my replies; 2: replies to me, each with the post it belongs to
        endpoints.put("community/myForum", (request, store) -> {
            JsonObject user = request.user(store);
            int me = user.get("id").getAsInt();
            int type = request.intParam("type");
            JsonArray records = new JsonArray();
            if (type == 0) {
                for (JsonElement post : posts(store, post -> post.get("userId").getAsInt() == me)) {
                    JsonObject record = new JsonObject();
                    record.add("masterPostVo", post);
                    records.add(record);
                }
            } else {
                JsonArray replies = store.getAsJsonArray("forumReplies");
                for (int i = replies.size() - 1; i >= 0; i--) {
                    JsonObject reply = replies.get(i).getAsJsonObject();
                    int author = reply.get("userId").getAsInt();
                    JsonObject post = find(store, "forumPosts", reply.get("commentId").getAsInt(), "");
                    int addressee = reply.has("targetUserId") ? reply.get("targetUserId").getAsInt() : post.get("userId").getAsInt();
                    if (type == 1 ? author == me : author != me && addressee == me) {
                        JsonObject record = new JsonObject();
                        record.add("masterPostVo", postView(store, post));
                        record.add("vo", replyView(store, reply, user));
                        records.add(record);
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.add("records", HomeFunctionEndpoints.page(records, request.intParam("current"), request.intParam("size")));
            return result;
        });
        // type 1: a post with its replies and collects; type 2: a reply (an answer with its thread)
        endpoints.put("community/deletePost", (request, store) -> {
            JsonObject user = request.user(store);
            int type = request.intParam("type");
            JsonObject item = find(store, type == 1 ? "forumPosts" : "forumReplies", request.intParam("id"),
                    type == 1 ? "该帖子已删除" : "该回复已删除");
            if (item.get("userId").getAsInt() != user.get("id").getAsInt()) {
                throw new ApiError(1, "只能删除自己发布的内容");
            }
            int id = item.get("id").getAsInt();
            if (type == 1) {
                store.getAsJsonArray("forumPosts").remove(item);
                removeWhere(store.getAsJsonArray("forumReplies"), reply -> reply.get("commentId").getAsInt() == id);
                removeWhere(store.getAsJsonArray("forumCollects"), collect -> collect.get("postId").getAsInt() == id);
            } else {
                boolean answer = item.get("type").getAsInt() == 1;
                removeWhere(store.getAsJsonArray("forumReplies"),
                        reply -> reply.get("id").getAsInt() == id || answer && reply.get("postId").getAsInt() == id);
            }
            return null;
        });
        // NewsApi: the news of a major, newest first, and one article
        endpoints.put("news/getNews", (request, store) -> {
            int majorId = request.intParam("majorId");
            JsonArray news = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("forumNews")) {
                JsonObject item = element.getAsJsonObject();
                if (item.get("majorId").getAsInt() == majorId) {
                    JsonObject listed = item.deepCopy();
                    listed.remove("content");
                    news.add(listed);
                }
            }
            JsonObject result = new JsonObject();
            result.add("records", HomeFunctionEndpoints.page(AccountEndpoints.newestFirst(news, "date"), request.intParam("current"), request.intParam("size")));
            return result;
        });
        endpoints.put("news/getNewsById", (request, store) -> find(store, "forumNews", request.intParam("id"), "该资讯不存在"));
        // ApiService.uploadResources: each uploaded part is kept in the store's "uploads" (Base64,
        // by path) and served at the address answered for it, in the order of the index that names
        // the part (kept if another module has the path)
        endpoints.putIfAbsent("resources/upload", (request, store) -> {
            request.user(store);
            String body = new String(request.body, StandardCharsets.ISO_8859_1);
            Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(request.contentType));
            Map<Integer, String> paths = new TreeMap<>();
            for (String part : boundary.find() ? body.split(Pattern.quote("--" + boundary.group(1))) : new String[0]) {
                Matcher name = Pattern.compile("filename=\"([^\"]+)\"").matcher(part);
                int content = part.indexOf("\r\n\r\n");
                if (!name.find() || content < 0) {
                    continue;
                }
                String path = "files/upload-" + System.nanoTime() + "-" + name.group(1);
                byte[] file = part.substring(content + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (!store.has("uploads")) {
                    store.add("uploads", new JsonObject());
                }
                store.getAsJsonObject("uploads").addProperty(path, Base64.getEncoder().encodeToString(file));
                endpoints.put(path, (served, at) -> Base64.getDecoder().decode(at.getAsJsonObject("uploads").get(served.path).getAsString()));
                Matcher index = Pattern.compile("; name=\"(\\d+)\"").matcher(part);
                paths.put(index.find() ? Integer.parseInt(index.group(1)) : paths.size(), request.address + path);
            }
            if (paths.isEmpty()) {
                throw new ApiError(1, "没有上传的文件");
            }
            return paths.values();
        });
    }

    /** The posts that pass the test, newest first, as the app reads them. */
    private static JsonArray posts(JsonObject store, Predicate<JsonObject> test) {
        JsonArray posts = store.getAsJsonArray("forumPosts");
        JsonArray out = new JsonArray();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject post = posts.get(i).getAsJsonObject();
            if (test.test(post)) {
                out.add(postView(store, post));
            }
        }
        return out;
    }

    private static JsonObject postView(JsonObject store, JsonObject post) {
        JsonObject view = post.deepCopy();
        int id = post.get("id").getAsInt();
        JsonObject author = user(store, post.get("userId").getAsInt());
        view.addProperty("name", author.get("name").getAsString());
        view.add("userPic", author.get("profilePath"));
        view.addProperty("plateName", find(store, "forumPlates", post.get("plateId").getAsInt()).get("name").getAsString());
        view.addProperty("replies", count(store, "forumReplies", "commentId", id));
        view.addProperty("favoritesNum", count(store, "forumCollects", "postId", id));
        return view;
    }

    private static JsonObject replyView(JsonObject store, JsonObject reply, JsonObject viewer) {
        JsonObject view = reply.deepCopy();
        JsonObject author = user(store, reply.get("userId").getAsInt());
        view.addProperty("nickname", author.get("name").getAsString());
        view.add("avatar", author.get("profilePath"));
        view.addProperty("deletable", viewer != null && viewer.get("id").getAsInt() == reply.get("userId").getAsInt());
        if (reply.has("targetUserId")) {
            view.addProperty("targetNickname", user(store, reply.get("targetUserId").getAsInt()).get("name").getAsString());
        }
        int thread = reply.get("id").getAsInt();
        view.addProperty("replyCount", reply.get("type").getAsInt() == 1 ? count(store, "forumReplies", "postId", thread) - 1 : 0);
        return view;
    }

    private static JsonElement collect(JsonObject store, JsonObject user, JsonObject post) {
        for (JsonElement element : store.getAsJsonArray("forumCollects")) {
            JsonObject collect = element.getAsJsonObject();
            if (collect.get("userId").getAsInt() == user.get("id").getAsInt()
                    && collect.get("postId").getAsInt() == post.get("id").getAsInt()) {
                return collect;
            }
        }
        return null;
    }

    private static JsonObject user(JsonObject store, int id) {
        return find(store, "users", id);
    }

    private static JsonObject find(JsonObject store, String key, int id) {
        return HomeFunctionEndpoints.byId(store.getAsJsonArray(key), id);
    }

    private static JsonObject find(JsonObject store, String key, int id, String missing) throws ApiError {
        JsonObject found = find(store, key, id);
        if (found == null) {
            throw new ApiError(1, missing);
        }
        return found;
    }

    private static int count(JsonObject store, String key, String field, int value) {
        int count = 0;
        for (JsonElement element : store.getAsJsonArray(key)) {
            if (element.getAsJsonObject().get(field).getAsInt() == value) {
                count++;
            }
        }
        return count;
    }

    static void removeWhere(JsonArray array, Predicate<JsonObject> test) {
        for (int i = array.size() - 1; i >= 0; i--) {
            if (test.test(array.get(i).getAsJsonObject())) {
                array.remove(i);
            }
        }
    }

    private static int nextId(JsonArray array) {
        int max = 0;
        for (JsonElement element : array) {
            max = Math.max(max, element.getAsJsonObject().get("id").getAsInt());
        }
        return max + 1;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
