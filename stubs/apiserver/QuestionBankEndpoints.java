/*
 * The paths of the API server replacement (see ApiServer) for the question bank, answered from the store
 * (its part in store-questionbank.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;
import apiserver.ApiServer.Request;

/**
 * Modes (qbModes, by classification = project), catalogs (qbCatalogs, a tree by parentId),
 * questions (qbQuestions, with their answer key standardAnswerList; children of a compound question
 * name it as parentId) and the daily task questions (qbDailyTasks). What a user does is kept per
 * user: practice records with their answers (qbRecords, status 1 once submitted), collected and
 * wrong questions (qbCollects, qbErrors); a paid mode is unlocked once its goods are bought (the
 * one purchase record, see PurchaseEndpoints).
 */
final class QuestionBankEndpoints {
    private QuestionBankEndpoints() {
    }

    static void register(Map<String, Endpoint> endpoints) {
        endpoints.put("questionBank/getQuestionBankMode", (request, store) -> {
            request.user(store);
            JsonArray modes = new JsonArray();
            for (JsonObject mode : modes(store, request.intParam("classification"))) {
                JsonObject copy = new JsonObject();
                for (String key : new String[]{"id", "name", "icon", "type"}) {
                    copy.add(key, mode.get(key));
                }
                modes.add(copy);
            }
            return modes;
        });
        endpoints.put("questionBank/getQuestionStatisticsInfo", (request, store) -> {
            JsonObject user = request.user(store);
            int[] counts = new int[5];
            for (JsonObject mode : modes(store, request.intParam("classification"))) {
                for (JsonObject catalog : objects(store, "qbCatalogs")) {
                    if (catalog.get("modeId").getAsInt() == mode.get("id").getAsInt()) {
                        add(counts, catalogCounts(store, user, catalog, latestRecord(store, user, catalog.get("id").getAsInt(), false)));
                    }
                }
            }
            JsonObject overview = counts(counts);
            overview.addProperty("username", user.get("name").getAsString());
            return overview;
        });
        endpoints.put("questionBank/getRecentRecord", (request, store) -> {
            JsonObject user = request.user(store);
            List<JsonObject> modes = modes(store, request.intParam("classification"));
            JsonArray records = new JsonArray();
            List<JsonObject> all = objects(store, "qbRecords");
            for (int i = all.size() - 1; i >= 0 && records.size() < 5; i--) {
                JsonObject record = all.get(i);
                JsonObject mode = record.get("taskId").getAsInt() == 0 ? HomeFunctionEndpoints.byId(modes, record.get("modeId").getAsInt()) : null;
                if (mode == null || !isUsers(record, user)) {
                    continue;
                }
                JsonObject catalog = HomeFunctionEndpoints.byId(objects(store, "qbCatalogs"), record.get("catalogId").getAsInt());
                int[] counts = catalogCounts(store, user, catalog, record);
                JsonObject out = new JsonObject();
                out.add("recordId", record.get("id"));
                out.add("catalogId", record.get("catalogId"));
                out.add("moduleId", record.get("modeId"));
                out.add("moduleName", mode.get("name"));
                out.add("name", catalog.get("name"));
                out.add("recordDate", record.get("date"));
                out.addProperty("totalCount", counts[4]);
                out.addProperty("correctCount", counts[1]);
                out.addProperty("showAnalysis", record.get("status").getAsInt() == 1);
                records.add(out);
            }
            return records;
        });
        endpoints.put("questionBank/getQuestionCatalog", (request, store) ->
                catalogList(store, request, null));
        endpoints.put("questionBank/getRecordCatalog", (request, store) ->
                catalogList(store, request, "qbRecords"));
        endpoints.put("questionBank/getErrorCatalog", (request, store) ->
                catalogList(store, request, "qbErrors"));
        endpoints.put("questionBank/getCollectCatalog", (request, store) ->
                catalogList(store, request, "qbCollects"));
        endpoints.put("questionBank/getQuestionMode", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject mode = mode(store, request.intParam("modeId"));
            JsonObject info = new JsonObject();
            info.add("modeId", mode.get("id"));
            info.addProperty("hasAuthority", unlocked(store, user, mode) ? 1 : 0);
            info.add("goodsId", mode.get("goodsId"));
            info.add("goodsType", mode.get("goodsType"));
            return info;
        });
        endpoints.put("questionBank/getQuestionInfo", (request, store) -> {
            JsonObject user = request.user(store);
            int catalogId = request.intParam("catalogId");
            JsonObject catalog = catalog(store, catalogId);
            if (!unlocked(store, user, mode(store, catalog.get("modeId").getAsInt()))) {
                throw new ApiError(1, "请先购买该题库");
            }
            JsonObject record = recordFor(store, user, catalog, request.intParam("recordId"));
            if (request.intParam("isReset") == 1) {
                record.add("answers", new JsonObject());
                record.addProperty("status", 0);
            }
            return page(store, user, request, questionsOf(store, catalogId), request.intParam("catchUserAnswer") == 1 ? record : null);
        });
        endpoints.put("questionBank/getErrorQuestion", (request, store) ->
                marked(store, request, "qbErrors"));
        endpoints.put("questionBank/getCollectQuestion", (request, store) ->
                marked(store, request, "qbCollects"));
        endpoints.put("questionBank/getRecordQuestion", (request, store) -> {
            JsonObject user = request.user(store);
            int catalogId = request.intParam("catalogId");
            JsonObject record = recordFor(store, user, catalog(store, catalogId), request.intParam("recordId"));
            return page(store, user, request, questionsOf(store, catalogId), record);
        });
        endpoints.put("questionBank/changeCollecStatus", (request, store) ->
                mark(store, request, "qbCollects"));
        endpoints.put("questionBank/changeErrorStatus", (request, store) ->
                mark(store, request, "qbErrors"));
        endpoints.put("questionBank/saveUserAnswer", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject catalog = catalog(store, request.intParam("catalogId"));
            return save(store, user, recordFor(store, user, catalog, request.intParam("recordId")), request.param("userAnswer"));
        });
        endpoints.put("questionBank/submitUserAnswer", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject catalog = catalog(store, request.intParam("catalogId"));
            recordFor(store, user, catalog, request.intParam("recordId")).addProperty("status", 1);
            return new JsonObject();
        });
        endpoints.put("questionBank/getQuestionMediaPlayInfo", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject question = question(store, request.intParam("questionId"));
            String vid = request.param("vid");
            for (String media : new String[]{"contentMediaVo", "analysisMediaVo"}) {
                if (question.has(media) && question.getAsJsonObject(media).get("vid").getAsString().equals(vid)) {
                    JsonObject info = new JsonObject();
                    info.addProperty("vid", vid);
                    info.addProperty("playAuth", "auth-" + vid + "-" + user.get("id").getAsInt() + "-" + request.intParam("type"));
                    return info;
                }
            }
            throw new ApiError(1, "视频不存在");
        });
        endpoints.put("dailyTask/getQuestionInfoByTaskId", (request, store) -> {
            JsonObject user = request.user(store);
            JsonObject task = task(store, request.intParam("taskId"));
            List<JsonObject> questions = new ArrayList<>();
            for (JsonElement id : task.getAsJsonArray("questionIds")) {
                questions.add(question(store, id.getAsInt()));
            }
            return page(store, user, request, questions, taskRecord(store, user, task));
        });
        endpoints.put("dailyTask/saveUserAnswer", (request, store) -> {
            JsonObject user = request.user(store);
            return save(store, user, taskRecord(store, user, task(store, request.intParam("taskId"))), request.param("recordDetail"));
        });
        endpoints.put("dailyTask/submitUserAnswer", (request, store) -> {
            JsonObject user = request.user(store);
            taskRecord(store, user, task(store, request.intParam("taskId"))).addProperty("status", 1);
            PromotionEndpoints.practiceDone(store, user.get("id").getAsInt(), request.intParam("taskId"));
            return new JsonObject();
        });
    }

    // ---- modes, catalogs, questions

    static List<JsonObject> objects(JsonObject store, String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : store.getAsJsonArray(key)) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject find(JsonObject store, String key, int id, String missing) throws ApiError {
        JsonObject object = HomeFunctionEndpoints.byId(objects(store, key), id);
        if (object == null) {
            throw new ApiError(1, missing);
        }
        return object;
    }

    private static JsonObject mode(JsonObject store, int id) throws ApiError {
        return find(store, "qbModes", id, "题库模块不存在");
    }

    private static JsonObject catalog(JsonObject store, int id) throws ApiError {
        return find(store, "qbCatalogs", id, "目录不存在");
    }

    private static JsonObject question(JsonObject store, int id) throws ApiError {
        return find(store, "qbQuestions", id, "题目不存在");
    }

    private static JsonObject task(JsonObject store, int taskId) throws ApiError {
        for (JsonObject task : objects(store, "qbDailyTasks")) {
            if (task.get("taskId").getAsInt() == taskId) {
                return task;
            }
        }
        throw new ApiError(1, "任务不存在");
    }

    private static List<JsonObject> questionsOf(JsonObject store, int catalogId) {
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject question : objects(store, "qbQuestions")) {
            if (question.get("catalogId").getAsInt() == catalogId) {
                questions.add(question);
            }
        }
        return questions;
    }

    private static List<JsonObject> modes(JsonObject store, int classification) {
        List<JsonObject> modes = new ArrayList<>();
        for (JsonObject mode : objects(store, "qbModes")) {
            if (mode.get("classification").getAsInt() == classification) {
                modes.add(mode);
            }
        }
        return modes;
    }

    /** A free mode, or one the user bought. */
    private static boolean unlocked(JsonObject store, JsonObject user, JsonObject mode) {
        if (!mode.get("paid").getAsBoolean()) {
            return true;
        }
        return CourseEndpoints.purchased(store, user.get("id").getAsInt(), mode.get("goodsType").getAsInt(), mode.get("goodsId").getAsInt());
    }

    /** A compound question (listening, reading, cloze) only holds its children. */
    private static boolean isGroup(JsonObject question) {
        int type = question.get("questionType").getAsInt();
        return !question.has("parentId") && (type == 6 || type == 7 || type == 8);
    }

    private static boolean isUsers(JsonObject object, JsonObject user) {
        return object.get("userId").getAsInt() == user.get("id").getAsInt();
    }

    // ---- records and answers

    private static JsonObject newRecord(JsonObject store, JsonObject user, JsonObject catalog, int taskId) {
        JsonArray records = store.getAsJsonArray("qbRecords");
        JsonObject record = new JsonObject();
        record.addProperty("id", records.size() + 1);
        record.add("userId", user.get("id"));
        record.add("catalogId", catalog == null ? null : catalog.get("id"));
        record.add("modeId", catalog == null ? null : catalog.get("modeId"));
        record.addProperty("taskId", taskId);
        record.addProperty("status", 0);
        record.addProperty("date", LocalDate.now().toString());
        record.add("answers", new JsonObject());
        records.add(record);
        return record;
    }

    /** The user's latest record of the catalog (only a submitted one when submitted is true). */
    private static JsonObject latestRecord(JsonObject store, JsonObject user, int catalogId, boolean submitted) {
        JsonObject latest = null;
        for (JsonObject record : objects(store, "qbRecords")) {
            if (isUsers(record, user) && record.get("taskId").getAsInt() == 0
                    && record.get("catalogId").getAsInt() == catalogId
                    && (!submitted || record.get("status").getAsInt() == 1)) {
                latest = record;
            }
        }
        return latest;
    }

    /** The record named by id, else the latest one of the catalog, else a new one. */
    private static JsonObject recordFor(JsonObject store, JsonObject user, JsonObject catalog, int recordId) throws ApiError {
        if (recordId > 0) {
            JsonObject record = HomeFunctionEndpoints.byId(objects(store, "qbRecords"), recordId);
            if (record == null || !isUsers(record, user)) {
                throw new ApiError(1, "记录不存在");
            }
            return record;
        }
        JsonObject record = latestRecord(store, user, catalog.get("id").getAsInt(), false);
        return record != null ? record : newRecord(store, user, catalog, 0);
    }

    /**
     * The user's record of the daily task practice done today, dated the day of the task record it
     * belongs to (PromotionEndpoints.practiceRecord, today where none), made where there is none yet.
     */
    private static JsonObject taskRecord(JsonObject store, JsonObject user, JsonObject task) {
        int taskId = task.get("taskId").getAsInt();
        JsonObject owner = PromotionEndpoints.practiceRecord(store, user.get("id").getAsInt(), taskId);
        LocalDate day = owner == null ? LocalDate.now() : LocalDate.parse(owner.get("date").getAsString());
        JsonObject record = taskRecord(store, user.get("id").getAsInt(), taskId, day);
        if (record == null) {
            record = newRecord(store, user, null, taskId);
            record.addProperty("date", day.toString());
        }
        return record;
    }

    /** The user's record of the daily task practice on the day, or null. */
    static JsonObject taskRecord(JsonObject store, int userId, int taskId, LocalDate day) {
        for (JsonObject record : objects(store, "qbRecords")) {
            if (record.get("userId").getAsInt() == userId && record.get("taskId").getAsInt() == taskId
                    && record.get("date").getAsString().equals(day.toString())) {
                return record;
            }
        }
        return null;
    }

    /** How many of the record's answers have each result (the codes of result). */
    static int[] results(JsonObject store, JsonObject record) {
        int[] counts = new int[5];
        for (Map.Entry<String, JsonElement> entry : record.getAsJsonObject("answers").entrySet()) {
            JsonObject question = question(store, new JsonPrimitive(entry.getKey()));
            counts[result(question, entry.getValue().getAsJsonArray())]++;
        }
        return counts;
    }

    /**
     * 0 not done, 1 right, 2 right but a choice missing, 3 wrong, judged by the answer key: the
     * codes of the result screen's answer card.
     */
    static int result(JsonObject question, JsonArray answer) {
        Set<String> given = new LinkedHashSet<>();
        for (JsonElement element : answer) {
            if (!element.getAsString().isEmpty()) {
                given.add(element.getAsString());
            }
        }
        if (given.isEmpty()) {
            return 0;
        }
        if (question.get("questionType").getAsInt() == 4) {
            return 1;
        }
        Set<String> key = new LinkedHashSet<>();
        for (JsonElement element : question.getAsJsonArray("standardAnswerList")) {
            key.add(element.getAsString());
        }
        if (!key.containsAll(given)) {
            return 3;
        }
        return given.size() == key.size() ? 1 : 2;
    }

    /**
     * Keeps the answers (a JSON map of question id to {questionId, userAnswer}) in the record,
     * puts wrongly answered questions in the wrong-question book and answers the counts.
     */
    private static JsonObject save(JsonObject store, JsonObject user, JsonObject record, String json) throws ApiError {
        JsonObject answers;
        try {
            answers = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(1, "答案格式错误");
        }
        JsonObject kept = record.getAsJsonObject("answers");
        for (Map.Entry<String, JsonElement> entry : answers.entrySet()) {
            JsonObject answer = entry.getValue().getAsJsonObject();
            JsonObject question = question(store, answer.get("questionId").getAsInt());
            JsonArray given = answer.getAsJsonArray("userAnswer");
            kept.add(question.get("id").getAsString(), given);
            if (result(question, given) == 3 && !marked(store, user, "qbErrors", question.get("id").getAsInt())) {
                JsonObject error = new JsonObject();
                error.add("userId", user.get("id"));
                error.add("questionId", question.get("id"));
                store.getAsJsonArray("qbErrors").add(error);
            }
        }
        int[] counts = results(store, record);
        JsonObject out = new JsonObject();
        out.addProperty("rightCount", counts[1]);
        out.addProperty("incorrectCount", counts[2]);
        out.addProperty("errorCount", counts[3]);
        out.add("recordId", record.get("id"));
        out.addProperty("isShare", 0);
        return out;
    }

    /** {answered, right, half right, wrong, total} over the catalog's questions, from the record. */
    private static int[] catalogCounts(JsonObject store, JsonObject user, JsonObject catalog, JsonObject record) {
        int[] counts = new int[5];
        for (JsonObject question : objects(store, "qbQuestions")) {
            if (question.get("catalogId").getAsInt() != catalog.get("id").getAsInt() || isGroup(question)) {
                continue;
            }
            counts[4]++;
            JsonObject answers = record == null ? new JsonObject() : record.getAsJsonObject("answers");
            String id = question.get("id").getAsString();
            int result = answers.has(id) ? result(question, answers.getAsJsonArray(id)) : 0;
            if (result > 0) {
                counts[0]++;
                counts[result]++;
            }
        }
        return counts;
    }

    private static void add(int[] into, int[] counts) {
        for (int i = 0; i < into.length; i++) {
            into[i] += counts[i];
        }
    }

    private static JsonObject counts(int[] counts) {
        JsonObject out = new JsonObject();
        out.addProperty("answeredCount", counts[0]);
        out.addProperty("rightCount", counts[1]);
        out.addProperty("incorrectCount", counts[2]);
        out.addProperty("errorCount", counts[3]);
        out.addProperty("questionCount", counts[4]);
        return out;
    }

    // ---- catalog lists and question pages

    private static boolean marked(JsonObject store, JsonObject user, String key, int questionId) {
        for (JsonObject mark : objects(store, key)) {
            if (isUsers(mark, user) && mark.get("questionId").getAsInt() == questionId) {
                return true;
            }
        }
        return false;
    }

    /**
     * The mode's catalogs with the user's counts; with a book (records, wrong or collected
     * questions) only the catalogs holding something of it, and their parents.
     */
    private static JsonObject catalogList(JsonObject store, Request request, String book) throws ApiError {
        JsonObject user = request.user(store);
        int modeId = request.intParam("modeId");
        List<JsonObject> catalogs = new ArrayList<>();
        for (JsonObject catalog : objects(store, "qbCatalogs")) {
            if (catalog.get("modeId").getAsInt() == modeId) {
                catalogs.add(catalog);
            }
        }
        Set<Integer> shown = new LinkedHashSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject catalog : catalogs) {
            int id = catalog.get("id").getAsInt();
            JsonObject record = latestRecord(store, user, id, "qbRecords".equals(book));
            int[] counts = catalogCounts(store, user, catalog, record);
            JsonObject node = catalog.deepCopy();
            node.remove("modeId");
            node.addProperty("answeredCount", counts[0]);
            node.addProperty("rightCount", counts[1]);
            node.addProperty("incorrectCount", counts[2]);
            node.addProperty("errorCount", counts[3]);
            node.addProperty("questionCount", counts[4]);
            node.addProperty("recordId", record == null ? 0 : record.get("id").getAsInt());
            node.addProperty("submitStatus", record == null ? 0 : record.get("status").getAsInt());
            node.addProperty("questionErrorCount", markedIn(store, user, "qbErrors", id));
            node.addProperty("questionCollectCount", markedIn(store, user, "qbCollects", id));
            JsonObject mode = mode(store, modeId);
            node.add("goodsId", mode.get("goodsId"));
            node.add("goodsType", mode.get("goodsType"));
            boolean has = book == null || ("qbRecords".equals(book) ? record != null : markedIn(store, user, book, id) > 0);
            JsonObject at = has ? catalog : null;
            while (at != null && shown.add(at.get("id").getAsInt())) {
                at = HomeFunctionEndpoints.byId(catalogs, at.get("parentId").getAsInt());
            }
            list.add(node);
        }
        JsonArray kept = new JsonArray();
        for (JsonElement node : list) {
            if (shown.contains(node.getAsJsonObject().get("id").getAsInt())) {
                kept.add(node);
            }
        }
        JsonObject out = new JsonObject();
        out.add("catalogList", kept);
        return out;
    }

    private static int markedIn(JsonObject store, JsonObject user, String key, int catalogId) {
        int count = 0;
        for (JsonObject mark : objects(store, key)) {
            if (isUsers(mark, user) && question(store, mark.get("questionId")).get("catalogId").getAsInt() == catalogId) {
                count++;
            }
        }
        return count;
    }

    private static JsonObject question(JsonObject store, JsonElement id) {
        return HomeFunctionEndpoints.byId(objects(store, "qbQuestions"), id.getAsInt());
    }

    /** The catalog's questions in the user's wrong or collected book (a compound one with them). */
    private static JsonObject marked(JsonObject store, Request request, String key) throws ApiError {
        JsonObject user = request.user(store);
        int catalogId = request.intParam("catalogId");
        List<JsonObject> questions = new ArrayList<>();
        for (JsonObject question : objects(store, "qbQuestions")) {
            int id = question.get("id").getAsInt();
            boolean in = marked(store, user, key, id);
            if (question.get("catalogId").getAsInt() == catalogId && (in || isGroup(question))) {
                questions.add(question);
            }
        }
        questions.removeIf(q -> isGroup(q) && questions.stream().noneMatch(c -> c.has("parentId")
                && c.get("parentId").getAsInt() == q.get("id").getAsInt()));
        return page(store, user, request, questions, latestRecord(store, user, catalogId, false));
    }

    /** Adds (status 1) or removes (status 0) the question in the user's book. */
    private static Object mark(JsonObject store, Request request, String key) throws ApiError {
        JsonObject user = request.user(store);
        int questionId = question(store, request.intParam("questionId")).get("id").getAsInt();
        int status = request.intParam("status");
        JsonArray marks = store.getAsJsonArray(key);
        for (int i = marks.size() - 1; i >= 0; i--) {
            JsonObject mark = marks.get(i).getAsJsonObject();
            if (isUsers(mark, user) && mark.get("questionId").getAsInt() == questionId) {
                marks.remove(i);
            }
        }
        if (status == 1) {
            JsonObject mark = new JsonObject();
            mark.add("userId", user.get("id"));
            mark.addProperty("questionId", questionId);
            marks.add(mark);
        }
        return new JsonObject();
    }

    /**
     * A page (current from 1, size) of the questions as the app reads them: the user's answer from
     * the record (when there is one) and whether the question is collected.
     */
    private static JsonObject page(JsonObject store, JsonObject user, Request request, List<JsonObject> questions,
                                   JsonObject record) {
        int size = Integer.parseInt(request.param("size", "20"));
        int current = Integer.parseInt(request.param("current", "1"));
        JsonArray list = new JsonArray();
        int from = (current - 1) * size;
        for (JsonElement element : HomeFunctionEndpoints.page(questions, current, size)) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            String id = question.get("id").getAsString();
            question.remove("catalogId");
            question.addProperty("isCollect", marked(store, user, "qbCollects", question.get("id").getAsInt()) ? 1 : 0);
            if (record != null && record.getAsJsonObject("answers").has(id)) {
                question.add("userAnswer", record.getAsJsonObject("answers").get(id));
            }
            list.add(question);
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("noMoreData", from + size >= questions.size());
        JsonObject out = new JsonObject();
        out.add("data", data);
        return out;
    }
}
