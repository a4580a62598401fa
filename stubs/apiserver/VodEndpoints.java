/*
 * The part of the API server replacement that stands in for the video service the player and its
 * download manager ask (see com.aliyun): a vid's media information (its lesson's title and
 * duration, from the store) and its file (worked out from that lesson), for a play auth that the
 * server gave for that vid.
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;
import apiserver.ApiServer.Request;

final class VodEndpoints {
    private VodEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("vod/getMediaInfo", (request, store) -> mediaInfo(request, store));
        // the lesson's file, worked out from the lesson: a byte for each second of it, its vid,
        // title and duration a line, again and again
        endpoints.put("vod/getFile", (request, store) -> {
            JsonObject info = mediaInfo(request, store);
            int duration = (int) info.get("duration").getAsDouble();
            String line = info.get("vid").getAsString() + " " + info.get("title").getAsString() + " " + duration + "\n";
            return Arrays.copyOf(line.repeat(duration).getBytes(StandardCharsets.UTF_8), duration);
        });
    }

    /**
     * The title and duration (seconds) of the course section or live recording with this vid; the
     * play auth the server handed out names the section's id, or the vid itself.
     */
    private static JsonObject mediaInfo(Request request, JsonObject store) throws ApiError {
        String vid = request.param("vid");
        String auth = request.param("playAuth");
        JsonObject info = new JsonObject();
        info.addProperty("vid", vid);
        for (JsonElement element : store.getAsJsonArray("courseNodes")) {
            JsonObject node = element.getAsJsonObject();
            if (node.has("videoInfo") && node.getAsJsonObject("videoInfo").get("videoId").getAsString().equals(vid)
                    && auth.startsWith("auth-" + node.get("id").getAsInt() + "-")) {
                info.add("title", node.get("name"));
                info.add("duration", node.getAsJsonObject("videoInfo").get("duration"));
                return info;
            }
        }
        for (JsonElement element : store.getAsJsonArray("liveLessons")) {
            JsonObject lesson = element.getAsJsonObject();
            if (lesson.has("recordedVideoId") && lesson.get("recordedVideoId").getAsString().equals(vid)
                    && auth.startsWith("auth-" + vid + "-")) {
                String[] hms = lesson.get("duration").getAsString().split(":");
                info.add("title", lesson.get("name"));
                info.addProperty("duration", Integer.parseInt(hms[0]) * 3600 + Integer.parseInt(hms[1]) * 60 + Integer.parseInt(hms[2]));
                return info;
            }
        }
        throw new ApiError(1, "视频不存在");
    }
}
