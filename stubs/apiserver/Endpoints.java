/*
 * The paths of the API server replacement (see ApiServer) and how each answer is computed from
 * the store and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;

final class Endpoints {
    private Endpoints() {
    }

    /** The modules whose paths are registered below, each with its part of the store. */
    static final String[] MODULES = {"auth", "mine", "account", "homefunctions", "course", "live", "questionbank", "forum", "purchase", "promotion", "template"};

    static void register(Map<String, Endpoint> endpoints) {
        AuthEndpoints.register(endpoints);
        MineEndpoints.register(endpoints);
        AccountEndpoints.register(endpoints);
        HomeFunctionEndpoints.register(endpoints);
        CourseEndpoints.register(endpoints);
        LiveEndpoints.register(endpoints);
        QuestionBankEndpoints.register(endpoints);
        ForumEndpoints.register(endpoints);
        PurchaseEndpoints.register(endpoints);
        PromotionEndpoints.register(endpoints);
        TemplateEndpoints.register(endpoints);
        VodEndpoints.register(endpoints);
        // The main screen's course tabs: a project's courses by search type (1 the catalogue, 2
        // live), 20 a page; the course module answers this path's other queries (ids, search)
        Endpoint courseModulePage = endpoints.get(COURSE_PAGE);
        endpoints.put(COURSE_PAGE, (request, store) -> {
            if (request.param("searchType", null) == null && courseModulePage != null) {
                return courseModulePage.answer(request, store);
            }
            int majorId = request.intParam("majorId");
            boolean live = request.intParam("searchType") == 2;
            JsonArray matching = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("courses")) {
                JsonObject course = element.getAsJsonObject();
                if (course.get("projectId").getAsInt() == majorId && (course.get("playType").getAsInt() == 2) == live) {
                    matching.add(LiveEndpoints.listed(store, course));
                }
            }
            JsonObject page = new JsonObject();
            page.add("records", HomeFunctionEndpoints.page(matching, request.intParam("current"), request.intParam("size")));
            page.addProperty("total", matching.size());
            return page;
        });
        // HomeApi: the project tabs, the home page of a project and the newest app version
        endpoints.put(HOME_TABS, (request, store) -> {
            JsonObject tabs = new JsonObject();
            tabs.add("list", store.getAsJsonArray("homeTabs"));
            return tabs;
        });
        endpoints.put(HOME_DATA, (request, store) -> {
            int projectId = request.intParam("projectId");
            for (JsonElement element : store.getAsJsonArray("homeData")) {
                if (element.getAsJsonObject().get("id").getAsInt() == projectId) {
                    // each section lists its courses as the course table holds them
                    JsonObject home = element.getAsJsonObject().deepCopy();
                    for (JsonElement section : home.getAsJsonArray("classList")) {
                        JsonArray list = new JsonArray();
                        for (JsonElement id : section.getAsJsonObject().getAsJsonArray("includeCourseIds")) {
                            list.add(homeCourse(store, CourseEndpoints.course(store, id.getAsInt())));
                        }
                        section.getAsJsonObject().add("list", list);
                    }
                    return home;
                }
            }
            throw new ApiError(1, "项目不存在");
        });
        endpoints.put(HOME_APP_VERSION, (request, store) -> {
            int platform = request.intParam("type");
            for (JsonElement version : store.getAsJsonArray("appVersions")) {
                if (version.getAsJsonObject().get("type").getAsInt() == platform) {
                    return version;
                }
            }
            throw new ApiError(1, "没有该平台的版本");
        });
        // HomeApi: the splash and the pop-up advertisement
        endpoints.put(HOME_APP_CONFIG, (request, store) -> {
            int platform = request.intParam("type");
            for (JsonElement config : store.getAsJsonArray("appConfigs")) {
                if (config.getAsJsonObject().get("platform").getAsInt() == platform) {
                    return config;
                }
            }
            throw new ApiError(1, "没有该平台的配置");
        });
        endpoints.put(HOME_ADVISE_LIST, (request, store) -> {
            int position = request.intParam("position");
            String size = String.valueOf(request.intParam("type"));
            JsonArray list = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("advises")) {
                JsonObject advise = element.getAsJsonObject();
                if (advise.get("position").getAsInt() != position) {
                    continue;
                }
                JsonObject item = advise.deepCopy();
                item.remove("pics");
                item.remove("position");
                JsonObject pics = advise.getAsJsonObject("pics");
                item.add("androidPicList", pics.has(size) ? pics.get(size) : new JsonArray());
                list.add(item);
            }
            return list;
        });
        endpoints.put(HOME_ADVERTISEMENTS, (request, store) -> {
            JsonObject byProject = new JsonObject();
            for (JsonElement element : store.getAsJsonArray("advertisements")) {
                JsonObject ad = element.getAsJsonObject();
                byProject.add(ad.get("projectId").getAsString(), ad);
            }
            return byProject;
        });
        endpoints.put(HOME_REPORT_ADVERTISEMENT, (request, store) -> {
            int id = request.intParam("id");
            int closeType = request.intParam("closeType");
            if (closeType < 1 || closeType > 3) {
                throw new ApiError(1, "关闭类型错误");
            }
            for (JsonElement element : store.getAsJsonArray("advertisements")) {
                if (element.getAsJsonObject().get("id").getAsInt() == id) {
                    JsonObject report = new JsonObject();
                    report.addProperty("id", id);
                    report.addProperty("closeType", closeType);
                    store.getAsJsonArray("advertisementReports").add(report);
                    return store.getAsJsonArray("advertisementReports").size();
                }
            }
            throw new ApiError(1, "广告不存在");
        });
    }

    /**
     * A course as the home sections read it: the price charged, its buyers as size, a live
     * course's first lesson not yet ended as its time.
     */
    private static JsonObject homeCourse(JsonObject store, JsonObject course) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"id", "type", "playType", "name", "subhead", "tag"}) {
            item.add(field, course.get(field));
        }
        item.add("url", course.get("coverPath"));
        // the number of lessons, which the row follows with its unit
        if (course.has("teachingDuration")) {
            item.addProperty("teachingTime", course.get("teachingDuration").getAsString().replace("课时", ""));
        }
        item.addProperty("price", CourseEndpoints.price(course));
        item.addProperty("size", course.has("unlockSize") ? Integer.parseInt(course.get("unlockSize").getAsString()) : 0);
        if (course.has("teacherName")) {
            JsonObject teacher = new JsonObject();
            teacher.add("name", course.get("teacherName"));
            teacher.add("profilePath", course.get("profilePath"));
            teacher.add("teacherIntroduce", course.get("teacherIntroduce"));
            item.add("teacher", teacher);
        }
        JsonObject lesson = LiveEndpoints.nextLesson(store, course.get("id").getAsInt());
        if (lesson != null) {
            item.addProperty("startAndOverTime", lesson.get("startTime").getAsString().substring(5) + "-" + lesson.get("finishTime").getAsString().substring(11));
        }
        return item;
    }

    static final String COURSE_PAGE = "courseInfo/getCoursePage";
    static final String HOME_TABS = "home/getHomeTabs";
    static final String HOME_DATA = "home/getHomeData";
    static final String HOME_APP_VERSION = "home/getAppVersion";
    static final String HOME_APP_CONFIG = "home/getAppConfig";
    static final String HOME_ADVISE_LIST = "home/getAdviseList";
    static final String HOME_ADVERTISEMENTS = "home/getAdvertisements";
    static final String HOME_REPORT_ADVERTISEMENT = "home/reportAdvertisement";
}
