/*
 * The paths of the API server replacement (see ApiServer) for live courses and the live room (course and chat modules), answered from the store
 * (its part in store-live.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;

final class LiveEndpoints {
    private LiveEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        // CourseApi.getLivePlayList: the lessons of a live course by their order
        endpoints.put("live/getLivePlayList", (request, store) -> {
            course(store, request.intParam("courseId"));
            JsonArray list = new JsonArray();
            for (JsonObject lesson : lessons(store, request.intParam("courseId"))) {
                JsonObject item = lesson.deepCopy();
                item.remove("playAddress");
                list.add(item);
            }
            return list;
        });
        // CourseApi.applyLive: reserves a free live course for the user
        endpoints.put("live/applyLive", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject course = course(store, request.intParam("courseId"));
            if (course.get("discountPrice").getAsDouble() > 0) {
                throw new ApiError(1, "付费课程请购买后观看");
            }
            if (holds(store, "liveApplications", user, course)) {
                throw new ApiError(1, "已预约该直播");
            }
            store.getAsJsonArray("liveApplications").add(entry(user, course));
            return store.getAsJsonArray("liveApplications").size();
        });
        // CourseApi.getLivePlayParam: the stream of a lesson on air or the recording of a finished one
        endpoints.put("live/getPlayParam", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject lesson = null;
            for (JsonElement element : store.getAsJsonArray("liveLessons")) {
                if (element.getAsJsonObject().get("id").getAsInt() == request.intParam("liveId")) {
                    lesson = element.getAsJsonObject();
                }
            }
            if (lesson == null) {
                throw new ApiError(1, "该直播不存在");
            }
            return playParam(store, user, course(store, lesson.get("courseId").getAsInt()), lesson, request.intParam("multiDefinition"));
        });
        // CourseApi.getCoursePlayParam: the lesson on air, else the latest recording of the course
        endpoints.put("live/getCoursePlayParam", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject course = course(store, request.intParam("courseId"));
            JsonObject current = null;
            for (JsonObject lesson : lessons(store, course.get("id").getAsInt())) {
                if (lesson.get("liveStatus").getAsInt() == 1) {
                    return playParam(store, user, course, lesson, request.intParam("multiDefinition"));
                }
                if (lesson.has("recordedVideoId")) {
                    current = lesson;
                }
            }
            if (current == null) {
                throw new ApiError(1, "直播还未开始");
            }
            return playParam(store, user, course, current, request.intParam("multiDefinition"));
        });
        // ChatApi.getSensitiveWords: bracketed, comma separated lists as the server keeps them
        endpoints.put("courseInfo/getSensitiveWords", (request, store) -> store.getAsJsonArray("liveSensitiveWords"));
        // ChatApi.getRelatedCommodities: the goods shown in the live room of a course
        endpoints.put("courseInfo/getCourseRelateCommodityInfo", (request, store) -> {
            int courseId = request.intParam("courseId");
            JsonArray list = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("liveCommodities")) {
                if (element.getAsJsonObject().get("courseId").getAsInt() == courseId) {
                    list.add(element);
                }
            }
            return list;
        });
        // Paths the course module serves too: answered here for the live courses of the course table.
        shared(endpoints, "coursePack/getCourseInfoByPlayType", "courseId", (request, store) -> {
            JsonObject course = course(store, request.intParam("courseId"));
            JsonObject intro = listed(store, course);
            for (String hidden : new String[]{"phone", "chatRoomId", "easpd", "blackRoster", "speakForbidRoster", "liveNews"}) {
                intro.remove(hidden);
            }
            JsonObject user = request.userOrNull(store);
            intro.addProperty("isApply", user != null && holds(store, "liveApplications", user, course) ? 1 : 0);
            return intro;
        });
    }

    /**
     * Registers the answer of a path that another module may have registered already: this one
     * for the live courses of the store, the other one for every other course.
     */
    private static void shared(Map<String, Endpoint> endpoints, String path, String idName, Endpoint live) {
        Endpoint other = endpoints.get(path);
        endpoints.put(path, other == null ? live : (request, store) -> {
            try {
                course(store, Integer.parseInt(request.param(idName, "0")));
            } catch (ApiError | NumberFormatException e) {
                return other.answer(request, store);
            }
            return live.answer(request, store);
        });
    }

    /** A live course (play type 2) of the one course table. */
    static JsonObject course(JsonObject store, int id) throws ApiError {
        JsonObject course = CourseEndpoints.course(store, id);
        if (course == null || course.get("playType").getAsInt() != 2) {
            throw new ApiError(1, "该课程不存在");
        }
        return course;
    }

    /**
     * A course as the lists and the introduction carry it: a live course with its state worked
     * out from its lessons, liveStatus (1 while a lesson is on air, 2 once every lesson has ended,
     * else 0, not started) and startTime (of its next lesson); any other course as it is.
     */
    static JsonObject listed(JsonObject store, JsonObject course) {
        if (course == null || course.get("playType").getAsInt() != 2) {
            return course;
        }
        JsonObject item = course.deepCopy();
        int status = 2;
        for (JsonObject lesson : lessons(store, course.get("id").getAsInt())) {
            int lessonStatus = lesson.get("liveStatus").getAsInt();
            status = status == 1 || lessonStatus == 1 ? 1 : Math.min(status, lessonStatus);
        }
        item.addProperty("liveStatus", status);
        JsonObject next = nextLesson(store, course.get("id").getAsInt());
        if (next != null) {
            item.add("startTime", next.get("startTime"));
        }
        return item;
    }

    /** The first lesson of the course, by their order, that has not ended; null once every one has. */
    static JsonObject nextLesson(JsonObject store, int courseId) {
        for (JsonObject lesson : lessons(store, courseId)) {
            if (lesson.get("liveStatus").getAsInt() < 2) {
                return lesson;
            }
        }
        return null;
    }

    private static List<JsonObject> lessons(JsonObject store, int courseId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.getAsJsonArray("liveLessons")) {
            if (element.getAsJsonObject().get("courseId").getAsInt() == courseId) {
                list.add(element.getAsJsonObject());
            }
        }
        list.sort(Comparator.comparingInt(lesson -> lesson.get("sort").getAsInt()));
        return list;
    }

    private static JsonObject entry(JsonObject user, JsonObject course) {
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", user.get("id").getAsInt());
        entry.addProperty("courseId", course.get("id").getAsInt());
        return entry;
    }

    private static boolean holds(JsonObject store, String key, JsonObject user, JsonObject course) {
        return store.getAsJsonArray(key).contains(entry(user, course));
    }

    private static boolean listed(JsonObject course, String roster, JsonObject user) {
        return course.getAsJsonArray(roster).contains(user.get("id"));
    }

    /**
     * A paid course plays only once bought. On air: the stream (every quality as a JSON map when
     * multiDefinition is 1, else the first one), the chat room and the user's rosters; a
     * recording: its vid and a play auth naming the user.
     */
    private static JsonObject playParam(JsonObject store, JsonObject user, JsonObject course, JsonObject lesson, int multiDefinition) throws ApiError {
        if (course.get("discountPrice").getAsDouble() > 0
                && !CourseEndpoints.purchased(store, user.get("id").getAsInt(), CourseEndpoints.GOODS_COURSE, course.get("id").getAsInt())) {
            throw new ApiError(1, "购买课程后才能观看");
        }
        JsonObject param = new JsonObject();
        param.add("liveId", lesson.get("id"));
        param.addProperty("liveStatus", lesson.get("liveStatus").getAsInt());
        param.addProperty("isH5", lesson.get("isH5").getAsInt());
        param.add("h5Link", lesson.get("h5Link"));
        if (lesson.get("liveStatus").getAsInt() == 1) {
            if (lesson.has("playAddress")) {
                JsonObject qualities = lesson.getAsJsonObject("playAddress");
                param.addProperty("playAddress", multiDefinition == 1 ? qualities.toString()
                        : qualities.entrySet().iterator().next().getValue().getAsString());
            }
            param.add("chatRoomId", course.get("chatRoomId"));
            param.add("easpd", course.get("easpd"));
            param.add("realLiveTime", lesson.get("realLiveTime"));
            param.add("liveNews", course.get("liveNews"));
            param.addProperty("inBlackRoster", listed(course, "blackRoster", user) ? 1 : 0);
            param.addProperty("inSpeakForbidRoster", listed(course, "speakForbidRoster", user) ? 1 : 0);
        } else if (lesson.has("recordedVideoId")) {
            param.add("vid", lesson.get("recordedVideoId"));
            param.addProperty("playauth", "auth-" + lesson.get("recordedVideoId").getAsString() + "-user-" + user.get("id").getAsInt());
        } else {
            throw new ApiError(1, "直播还未开始");
        }
        return param;
    }
}
