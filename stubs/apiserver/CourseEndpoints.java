/*
 * The paths of the API server replacement (see ApiServer) for the course module, answered from the store
 * (its part in store-course.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;
import apiserver.ApiServer.Request;

final class CourseEndpoints {
    private CourseEndpoints() {
    }

    /** Goods types of purchases and the cart: a whole course, one section of a course. */
    static final int GOODS_COURSE = 1;
    static final int GOODS_SECTION = 3;

    static void register(Map<String, Endpoint> endpoints) {
        // CourseApi.searchCourses / getCoursePageByMajor / getCoursePageByIds: one path, the filters it is given
        endpoints.put("courseInfo/getCoursePage", (request, store) -> {
            List<JsonObject> found = new ArrayList<>();
            String ids = request.param("ids", null);
            if (ids != null) {
                for (JsonElement id : JsonParser.parseString(ids).getAsJsonArray()) {
                    JsonObject course = course(store, id.getAsInt());
                    if (course != null) {
                        found.add(LiveEndpoints.listed(store, course));
                    }
                }
            } else {
                String name = request.param("name", "");
                int majorId = Integer.parseInt(request.param("majorId", "0"));
                String below = request.param("priceLt", null);
                String above = request.param("priceGt", null);
                for (JsonElement element : store.getAsJsonArray("courses")) {
                    JsonObject course = element.getAsJsonObject();
                    double price = price(course);
                    if (!course.get("name").getAsString().contains(name)
                            || majorId > 0 && course.get("majorId").getAsInt() != majorId
                            // paid (priceGt 0) is above priceGt; free sends priceLt = priceGt = 0, that price
                            || below != null && price > Double.parseDouble(below)
                            || above != null && price <= Double.parseDouble(above) && !above.equals(below)) {
                        continue;
                    }
                    found.add(LiveEndpoints.listed(store, course));
                }
            }
            JsonObject result = new JsonObject();
            result.add("records", HomeFunctionEndpoints.page(found, request.intParam("current"), request.intParam("size")));
            result.addProperty("total", found.size());
            return result;
        });
        // the search filter's sections; the subjects (section type 3) of the project and type asked for
        endpoints.put("commonData/getSubjectsList", (request, store) -> {
            int projectId = request.intParam("id");
            int type = request.intParam("type");
            JsonArray sections = store.getAsJsonArray("courseSubjectSections").deepCopy();
            for (JsonElement section : sections) {
                if (section.getAsJsonObject().get("type").getAsInt() == 3) {
                    ForumEndpoints.removeWhere(section.getAsJsonObject().getAsJsonArray("typeBeans"), subject -> subject.has("projectId")
                            && (subject.get("projectId").getAsInt() != projectId || subject.get("type").getAsInt() != type));
                }
            }
            return sections;
        });
        // the bottom bar: bought and collected for the logged-in user, neither without a login
        endpoints.put("coursePack/buyAndCollect", (request, store) -> {
            int id = request.intParam("id");
            JsonObject course = existingCourse(store, id);
            Integer userId = userId(request, store);
            JsonObject bar = new JsonObject();
            // 1: bought with points (the section settlement), else with money
            bar.addProperty("isInte", course.has("isInte") ? course.get("isInte").getAsInt() : 0);
            bar.addProperty("isBuy", userId != null && purchased(store, userId, GOODS_COURSE, id) ? 1 : 0);
            bar.addProperty("isCollect", userId != null && collected(store, userId, id) ? 1 : 0);
            return bar;
        });
        // the collected courses are the ones the collections screen lists (store-mine.json, MineEndpoints)
        endpoints.put("coursePack/collect", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject course = existingCourse(store, request.intParam("id"));
            JsonObject collected = null;
            for (JsonElement element : store.getAsJsonArray("mineCollectedCourses")) {
                if (element.getAsJsonObject().get("id").equals(course.get("id"))) {
                    collected = element.getAsJsonObject();
                }
            }
            if (collected == null) {
                collected = new JsonObject();
                collected.add("id", course.get("id"));
                collected.add("collectedBy", new JsonArray());
                store.getAsJsonArray("mineCollectedCourses").add(collected);
            }
            JsonArray collectedBy = collected.getAsJsonArray("collectedBy");
            collectedBy.remove(user.get("id"));
            if (request.intParam("status") == 1) {
                collectedBy.add(user.get("id"));
            }
            return collectedBy.size();
        });
        // the courses of a package, by its groups
        endpoints.put("coursePack/getClassRoomLists", (request, store) -> {
            JsonObject pack = existingCourse(store, request.intParam("classId"));
            JsonArray groups = new JsonArray();
            if (pack.has("groups")) {
                for (JsonElement element : pack.getAsJsonArray("groups")) {
                    JsonObject group = new JsonObject();
                    group.add("name", element.getAsJsonObject().get("name"));
                    JsonArray list = new JsonArray();
                    for (JsonElement id : element.getAsJsonObject().getAsJsonArray("courseIds")) {
                        JsonObject course = course(store, id.getAsInt());
                        JsonObject item = new JsonObject();
                        item.add("id", course.get("id"));
                        item.add("name", course.get("name"));
                        item.add("playType", course.get("playType"));
                        item.add("url", course.get("coverPath"));
                        item.addProperty("teacherName", course.has("teacherName") ? course.get("teacherName").getAsString() : "");
                        list.add(item);
                    }
                    group.add("list", list);
                    groups.add(group);
                }
            }
            return groups;
        });
        // type 1: a course, bought; type 3: a section, free, or bought by itself or with its course
        endpoints.put("authority/hasAuthority", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            JsonObject authority = new JsonObject();
            authority.addProperty("hasAuthority", authorized(store, userId, request.intParam("type"), request.intParam("bizId")) ? 1 : 0);
            return authority;
        });
        endpoints.put("videoInfo/getNodeListByCourseId", (request, store) -> {
            int courseId = request.intParam("courseId");
            existingCourse(store, courseId);
            Integer userId = userId(request, store);
            JsonArray nodes = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("courseNodes")) {
                JsonObject node = element.getAsJsonObject();
                if (node.get("courseId").getAsInt() == courseId) {
                    JsonObject copy = node.deepCopy();
                    JsonObject progress = userId == null ? null : progress(store, userId, node.get("id").getAsInt());
                    if (progress != null && node.has("videoInfo")) {
                        double duration = node.getAsJsonObject("videoInfo").get("duration").getAsDouble();
                        copy.addProperty("progressPercent", Math.min(100, Math.round(progress.get("progress").getAsDouble() * 100 / duration)) + "%");
                    }
                    nodes.add(copy);
                }
            }
            return nodes;
        });
        // the play parameters of a section the user may watch, with where the user stopped
        endpoints.put("videoInfo/playVideo", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            int nodeId = request.intParam("nodeId");
            JsonObject node = node(store, nodeId);
            if (node == null || !node.has("videoInfo")) {
                throw new ApiError(1, "视频不存在");
            }
            if (!authorized(store, userId, GOODS_SECTION, nodeId)) {
                throw new ApiError(1077, "该视频无权限观看,请先购买");
            }
            JsonObject params = new JsonObject();
            params.add("vid", node.getAsJsonObject("videoInfo").get("videoId"));
            params.addProperty("playauth", "auth-" + nodeId + "-" + userId);
            JsonObject progress = progress(store, userId, nodeId);
            params.addProperty("progress", progress == null ? 0 : progress.get("progress").getAsDouble());
            return params;
        });
        endpoints.put("videoInfo/submitProgress", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            int sectionId = request.intParam("sectionId");
            JsonObject node = node(store, sectionId);
            if (node == null || node.get("courseId").getAsInt() != request.intParam("courseId")) {
                throw new ApiError(1, "课节不存在");
            }
            JsonObject progress = progress(store, userId, sectionId);
            if (progress == null) {
                progress = new JsonObject();
                progress.addProperty("userId", userId);
                progress.addProperty("sectionId", sectionId);
                store.getAsJsonArray("courseProgress").add(progress);
            }
            progress.addProperty("progress", Double.parseDouble(request.param("progress")));
            return progress;
        });
        // the introduction (play types 1 and 2) and the promotional page (3) of a course
        endpoints.put("coursePack/getCourseInfoByPlayType", (request, store) -> {
            JsonObject course = existingCourse(store, request.intParam("courseId")).deepCopy();
            JsonArray recommended = new JsonArray();
            String ids = course.has("recommendCourseIds") ? course.get("recommendCourseIds").getAsString() : "";
            for (String id : ids.split(",")) {
                if (!id.isEmpty()) {
                    recommended.add(LiveEndpoints.listed(store, course(store, Integer.parseInt(id))));
                }
            }
            course.add("courseList", recommended);
            course.remove("groups");
            return course;
        });
        endpoints.put("coursePack/getTeachingMaterials", (request, store) -> {
            int courseId = request.intParam("itemId");
            boolean free = price(existingCourse(store, courseId)) <= 0;
            Integer userId = userId(request, store);
            boolean bought = userId != null && purchased(store, userId, GOODS_COURSE, courseId);
            JsonArray materials = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("courseMaterials")) {
                if (element.getAsJsonObject().get("courseId").getAsInt() == courseId) {
                    // a paid course's file: its address for a buyer, none for anyone else
                    JsonObject material = element.getAsJsonObject().deepCopy();
                    if (!free && material.has("filePath")) {
                        material.remove("filePath");
                        if (bought) {
                            material.addProperty("filePath", paidFileUrl(store, userId, element.getAsJsonObject().get("filePath").getAsString()));
                        }
                    }
                    materials.add(material);
                }
            }
            return materials;
        });
        endpoints.put("coursePack/getCoursePhoneById", (request, store) -> existingCourse(store, request.intParam("id")).get("phone"));
        endpoints.put("studyClass/shareStudyClass", (request, store) -> {
            JsonObject course = existingCourse(store, request.intParam("id"));
            JsonObject share = new JsonObject();
            share.add("title", course.get("shareTitle"));
            share.add("content", course.get("shareContent"));
            share.add("url", course.get("shareUrl"));
            share.add("imageUrl", course.get("coverPath"));
            return share;
        });
        endpoints.put("coursePack/getMyCourse", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.getAsJsonArray("courses")) {
                JsonObject course = element.getAsJsonObject();
                int id = course.get("id").getAsInt();
                if (purchased(store, userId, GOODS_COURSE, id)) {
                    JsonObject item = course.deepCopy();
                    item.add("url", course.get("coverPath"));
                    int sections = 0;
                    for (JsonElement node : store.getAsJsonArray("courseNodes")) {
                        if (node.getAsJsonObject().get("courseId").getAsInt() == id && node.getAsJsonObject().has("videoInfo")) {
                            sections++;
                        }
                    }
                    item.addProperty("videoNodeCount", sections);
                    found.add(item);
                }
            }
            return HomeFunctionEndpoints.page(found, request.intParam("current"), request.intParam("size"));
        });
        endpoints.put("comment/getCommentList", (request, store) -> {
            int courseId = request.intParam("courseId");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.getAsJsonArray("courseComments")) {
                // a new comment shows once it has been reviewed
                if (element.getAsJsonObject().get("courseId").getAsInt() == courseId && !element.getAsJsonObject().has("pendingReview")) {
                    found.add(0, element.getAsJsonObject());
                }
            }
            JsonObject result = new JsonObject();
            result.add("records", HomeFunctionEndpoints.page(found, request.intParam("current"), 10));
            result.addProperty("total", found.size());
            return result;
        });
        endpoints.put("comment/sendComment", (request, store) -> {
            JsonObject user = request.user(store);
            int courseId = request.intParam("courseId");
            existingCourse(store, courseId);
            String content = request.param("content", "").trim();
            if (content.isEmpty()) {
                throw new ApiError(1, "评论内容不能为空");
            }
            if (!purchased(store, user.get("id").getAsInt(), GOODS_COURSE, courseId)) {
                throw new ApiError(1, "购买课程后才能评论");
            }
            JsonArray comments = store.getAsJsonArray("courseComments");
            JsonObject comment = new JsonObject();
            comment.addProperty("commentId", comments.size() + 1);
            comment.addProperty("courseId", courseId);
            comment.add("userId", user.get("id"));
            comment.add("userName", user.get("name"));
            comment.add("userProfile", user.get("profilePath"));
            comment.addProperty("isVip", 0);
            comment.addProperty("commentContent", content);
            comment.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            comment.addProperty("pendingReview", true);
            comments.add(comment);
            return comment;
        });
        // the teaching materials' files, as they are, to a buyer of their course
        endpoints.put("files/course-handout.pdf", (request, store) -> {
            int userId = paidFileUser(request, store);
            for (JsonElement element : store.getAsJsonArray("courseMaterials")) {
                JsonObject material = element.getAsJsonObject();
                if (material.has("filePath") && material.get("filePath").getAsString().endsWith("/" + request.path)
                        && purchased(store, userId, GOODS_COURSE, material.get("courseId").getAsInt())) {
                    return store.getAsJsonObject("courseFiles").get(request.path).getAsString().getBytes(StandardCharsets.ISO_8859_1);
                }
            }
            throw new ApiError(403, "购买后才能下载");
        });
    }

    /**
     * The address of a paid file (".../files/NAME") for the user: the app's downloaders send no
     * cookie, so it names one of the user's sessions before the file's name (".../files/SESSION/NAME"),
     * which ApiServer hands to the file's path as the parameter session.
     */
    static String paidFileUrl(JsonObject store, int userId, String url) {
        for (Map.Entry<String, JsonElement> session : store.getAsJsonObject("sessions").entrySet()) {
            if (session.getValue().getAsInt() == userId) {
                return url.replace("/files/", "/files/" + session.getKey() + "/");
            }
        }
        return "";
    }

    /** The user whose session a paid file's address names; code 403 for none. */
    static int paidFileUser(Request request, JsonObject store) throws ApiError {
        JsonObject sessions = store.getAsJsonObject("sessions");
        String session = request.param("session", "");
        if (sessions == null || !sessions.has(session)) {
            throw new ApiError(403, "购买后才能下载");
        }
        return sessions.get(session).getAsInt();
    }

    static JsonObject course(JsonObject store, int id) {
        return HomeFunctionEndpoints.byId(store.getAsJsonArray("courses"), id);
    }

    private static JsonObject existingCourse(JsonObject store, int id) throws ApiError {
        JsonObject course = course(store, id);
        if (course == null) {
            throw new ApiError(1, "课程不存在");
        }
        return course;
    }

    /** The price the user pays: the discount price where there is one. */
    static double price(JsonObject course) {
        return course.has("discountPrice") ? course.get("discountPrice").getAsDouble() : course.get("price").getAsDouble();
    }

    private static JsonObject node(JsonObject store, int id) {
        return HomeFunctionEndpoints.byId(store.getAsJsonArray("courseNodes"), id);
    }

    /** The logged-in user's id, or null where a call answers without a login. */
    private static Integer userId(Request request, JsonObject store) {
        JsonObject user = request.userOrNull(store);
        return user == null ? null : user.get("id").getAsInt();
    }

    static boolean purchased(JsonObject store, int userId, int goodsType, int goodsId) {
        for (JsonElement element : store.getAsJsonArray("coursePurchases")) {
            JsonObject purchase = element.getAsJsonObject();
            if (purchase.get("userId").getAsInt() == userId && purchase.get("goodsType").getAsInt() == goodsType
                    && purchase.get("goodsId").getAsInt() == goodsId) {
                return true;
            }
        }
        return false;
    }

    /** Records the goods as the user's in the one purchase record. */
    static void addPurchase(JsonObject store, int userId, int goodsType, int goodsId) {
        JsonObject purchase = new JsonObject();
        purchase.addProperty("userId", userId);
        purchase.addProperty("goodsType", goodsType);
        purchase.addProperty("goodsId", goodsId);
        store.getAsJsonArray("coursePurchases").add(purchase);
    }

    private static boolean authorized(JsonObject store, int userId, int type, int bizId) {
        if (type != GOODS_SECTION) {
            return purchased(store, userId, type, bizId);
        }
        JsonObject node = node(store, bizId);
        if (node == null) {
            return false;
        }
        return node.has("isFree") && node.get("isFree").getAsInt() == 1 || purchased(store, userId, GOODS_SECTION, bizId)
                || purchased(store, userId, GOODS_COURSE, node.get("courseId").getAsInt());
    }

    private static boolean collected(JsonObject store, int userId, int courseId) {
        for (JsonElement element : store.getAsJsonArray("mineCollectedCourses")) {
            JsonObject collected = element.getAsJsonObject();
            if (collected.get("id").getAsInt() == courseId && collected.getAsJsonArray("collectedBy").contains(new JsonPrimitive(userId))) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject progress(JsonObject store, int userId, int sectionId) {
        for (JsonElement element : store.getAsJsonArray("courseProgress")) {
            JsonObject progress = element.getAsJsonObject();
            if (progress.get("userId").getAsInt() == userId && progress.get("sectionId").getAsInt() == sectionId) {
                return progress;
            }
        }
        return null;
    }
}
