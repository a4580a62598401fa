/*
 * The paths of the API server replacement (see ApiServer) for promotion and daily study tasks, answered from the store
 * (its part in store-promotion.json) and the request.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Map;

import apiserver.ApiServer.ApiError;
import apiserver.ApiServer.Endpoint;

final class PromotionEndpoints {
    private PromotionEndpoints() {
    }

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static void register(Map<String, Endpoint> endpoints) {
        // PromotionService: the logged-in user's rebates, invitation, promoted users and withdrawals
        endpoints.put("promotion/getRebateSummary", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            JsonObject summary = new JsonObject();
            summary.addProperty("rebatesRemaining", remaining(store, userId));
            summary.addProperty("rebatesSummation", earned(store, userId));
            return summary;
        });
        endpoints.put("promotion/getInviteInfo", (request, store) -> {
            JsonObject user = request.user(store);
            JsonArray invite = HomeFunctionEndpoints.where(store, "promotionInvites", "userId", user.get("id").getAsInt());
            if (invite.size() == 0) {
                throw new ApiError(1, "暂无推广资格");
            }
            JsonObject info = invite.get(0).getAsJsonObject().deepCopy();
            info.add("name", user.get("name"));
            info.add("profilePath", user.get("profilePath"));
            return info;
        });
        endpoints.put("promotion/getPromotionRules", (request, store) -> store.get("promotionRules"));
        endpoints.put("promotion/getWithdrawDescription", (request, store) -> store.get("promotionWithdrawDescription"));
        endpoints.put("promotion/getEarningsRecords", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            int type = request.intParam("type");
            String start = request.param("startTime", "");
            String end = request.param("endTime", "~");
            JsonArray list = new JsonArray();
            for (JsonElement element : HomeFunctionEndpoints.where(store, "promotionEarnings", "userId", userId)) {
                JsonObject record = element.getAsJsonObject();
                String time = record.get("createTime").getAsString();
                if ((type == 0 || record.get("type").getAsInt() == type) && time.compareTo(start) >= 0 && time.compareTo(end) <= 0) {
                    list.add(record);
                }
            }
            JsonObject page = new JsonObject();
            page.add("records", HomeFunctionEndpoints.page(AccountEndpoints.newestFirst(list, "createTime"), request));
            page.addProperty("total", list.size());
            return page;
        });
        // The users bound under a phone (the logged-in user's own where none is sent)
        endpoints.put("promotion/getPromotionRecords", (request, store) -> {
            String mobile = request.param("mobile", request.user(store).get("phone").getAsString());
            JsonArray list = new JsonArray();
            for (JsonElement element : store.getAsJsonArray("promotionBindings")) {
                if (element.getAsJsonObject().get("inviterPhone").getAsString().equals(mobile)) {
                    list.add(element);
                }
            }
            JsonObject page = new JsonObject();
            page.add("records", HomeFunctionEndpoints.page(list, request));
            page.addProperty("total", list.size());
            return page;
        });
        endpoints.put("promotion/getWithdrawRecords", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            JsonObject page = new JsonObject();
            page.add("records", HomeFunctionEndpoints.page(AccountEndpoints.newestFirst(HomeFunctionEndpoints.where(store, "promotionWithdrawals", "userId", userId), "createTime"), request));
            return page;
        });
        endpoints.put("promotion/getWithdrawInfo", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            JsonObject info = new JsonObject();
            info.addProperty("balance", remaining(store, userId));
            info.addProperty("limit", store.get("promotionWithdrawMinimum").getAsDouble());
            return info;
        });
        // A withdrawal waits for review (status 0): it moves no money, it only holds the amount back
        endpoints.put("promotion/applyWithdraw", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            double amount;
            try {
                amount = Double.parseDouble(request.param("amount"));
            } catch (NumberFormatException e) {
                throw new ApiError(1, "请输入正确的提现金额");
            }
            String account = request.param("alipayAccount", "");
            String realName = request.param("realName", "");
            if (account.isEmpty() || realName.isEmpty()) {
                throw new ApiError(1, "请填写提现账号和姓名");
            }
            if (amount < store.get("promotionWithdrawMinimum").getAsDouble() || amount > remaining(store, userId)) {
                throw new ApiError(1, "提现金额超出可提现范围");
            }
            JsonObject withdrawal = new JsonObject();
            withdrawal.addProperty("userId", userId);
            withdrawal.addProperty("amount", amount);
            withdrawal.addProperty("status", 0);
            withdrawal.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            withdrawal.addProperty("realName", realName);
            withdrawal.addProperty("alipayAccount", account);
            store.getAsJsonArray("promotionWithdrawals").add(withdrawal);
            return null;
        });

        // TaskApi: a day's tasks (the plans of the major, one a day in turn), the user's progress in them
        endpoints.put("dailyTask/dailyTaskIndex", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            int majorId = request.intParam("majorId");
            String time = request.param("time");
            LocalDate today = LocalDate.now();
            LocalDate date;
            try {
                date = time.equals("now") ? today : LocalDate.parse(time);
            } catch (DateTimeParseException e) {
                throw new ApiError(1, "日期格式错误");
            }
            JsonObject index = new JsonObject();
            JsonArray days = new JsonArray();
            LocalDate monday = date.minusDays(date.getDayOfWeek().getValue() - 1);
            for (int i = 0; i < 7; i++) {
                LocalDate day = monday.plusDays(i);
                JsonObject item = new JsonObject();
                item.addProperty("detailTime", day.toString());
                item.addProperty("day", day.getDayOfMonth());
                item.addProperty("week", WEEK[i]);
                JsonObject plan = plan(store, majorId, day);
                item.addProperty("status", plan == null || day.isAfter(today) ? 0 : taskRecord(store, plan, record(store, userId, majorId, day, false)).get("recordStatus").getAsInt());
                days.add(item);
            }
            index.add("taskDayVoList", days);
            JsonObject plan = plan(store, majorId, date);
            if (plan != null) {
                index.add("taskRecordVo", taskRecord(store, plan, record(store, userId, majorId, date, true)));
            }
            for (JsonElement element : HomeFunctionEndpoints.where(store, "taskExams", "majorId", majorId)) {
                JsonObject exam = element.getAsJsonObject().deepCopy();
                long left = ChronoUnit.DAYS.between(today, LocalDate.parse(exam.get("beginTime").getAsString()));
                if (left >= 0 && left < 1000) {
                    JsonArray digits = new JsonArray();
                    for (char digit : String.format("%03d", left).toCharArray()) {
                        digits.add(String.valueOf(digit));
                    }
                    exam.add("dayList", digits);
                    index.add("medicalExamVo", exam);
                    break;
                }
            }
            return index;
        });
        endpoints.put("dailyTask/submitCourse", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            JsonArray record = HomeFunctionEndpoints.where(store, "taskRecords", "id", request.intParam("taskId"));
            if (record.size() == 0 || record.get(0).getAsJsonObject().get("userId").getAsInt() != userId) {
                throw new ApiError(1, "任务不存在");
            }
            JsonObject task = record.get(0).getAsJsonObject();
            JsonObject plan = plan(store, task.get("majorId").getAsInt(), LocalDate.parse(task.get("date").getAsString()));
            int sectionId = request.intParam("sectionId");
            if (HomeFunctionEndpoints.where(plan, "courseList", "sectionId", sectionId).size() == 0) {
                throw new ApiError(1, "该课程不在任务中");
            }
            JsonArray done = task.getAsJsonArray("doneSections");
            if (!done.contains(new JsonPrimitive(sectionId))) {
                done.add(sectionId);
            }
            return null;
        });
        // The user's task records of the major up to today, newest first
        endpoints.put("dailyTask/getTaskRecord", (request, store) -> {
            int userId = request.user(store).get("id").getAsInt();
            int majorId = request.intParam("majorId");
            JsonArray list = new JsonArray();
            for (JsonElement element : HomeFunctionEndpoints.where(store, "taskRecords", "userId", userId)) {
                JsonObject record = element.getAsJsonObject();
                LocalDate date = LocalDate.parse(record.get("date").getAsString());
                JsonObject plan = plan(store, majorId, date);
                if (record.get("majorId").getAsInt() == majorId && plan != null && !date.isAfter(LocalDate.now())) {
                    list.add(taskRecord(store, plan, record));
                }
            }
            JsonObject page = new JsonObject();
            page.add("list", HomeFunctionEndpoints.page(AccountEndpoints.newestFirst(list, "time"), request));
            return page;
        });
    }

    /** A finished task practice goes into the user's task record that practiceRecord names. */
    static void practiceDone(JsonObject store, int userId, int practiceId) {
        JsonObject record = practiceRecord(store, userId, practiceId);
        if (record != null && !record.getAsJsonArray("donePractices").contains(new JsonPrimitive(practiceId))) {
            record.getAsJsonArray("donePractices").add(practiceId);
        }
    }

    /**
     * The user's task record that a task practice done today belongs to: today's where today's
     * plan lists it, else the latest earlier one whose plan lists it; null for none.
     */
    static JsonObject practiceRecord(JsonObject store, int userId, int practiceId) {
        JsonObject latest = null;
        for (JsonElement element : HomeFunctionEndpoints.where(store, "taskRecords", "userId", userId)) {
            JsonObject record = element.getAsJsonObject();
            String date = record.get("date").getAsString();
            JsonObject plan = plan(store, record.get("majorId").getAsInt(), LocalDate.parse(date));
            if (plan != null && date.compareTo(LocalDate.now().toString()) <= 0 && (latest == null || date.compareTo(latest.get("date").getAsString()) > 0)
                    && HomeFunctionEndpoints.where(plan, "practiceList", "id", practiceId).size() > 0) {
                latest = record;
            }
        }
        return latest;
    }

    /** The rebates the user has earned. */
    private static double earned(JsonObject store, int userId) {
        double sum = 0;
        for (JsonElement record : HomeFunctionEndpoints.where(store, "promotionEarnings", "userId", userId)) {
            sum += record.getAsJsonObject().get("rebates").getAsDouble();
        }
        return sum;
    }

    /** Earned less what is withdrawn or waiting for review (a refused withdrawal, status 2, gives it back). */
    private static double remaining(JsonObject store, int userId) {
        double sum = earned(store, userId);
        for (JsonElement withdrawal : HomeFunctionEndpoints.where(store, "promotionWithdrawals", "userId", userId)) {
            if (withdrawal.getAsJsonObject().get("status").getAsInt() != 2) {
                sum -= withdrawal.getAsJsonObject().get("amount").getAsDouble();
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    /** The task plan of the major for the day: its plans take turns, one a day. */
    private static JsonObject plan(JsonObject store, int majorId, LocalDate day) {
        JsonArray plans = HomeFunctionEndpoints.where(store, "taskPlans", "majorId", majorId);
        return plans.size() == 0 ? null : plans.get((int) (day.toEpochDay() % plans.size())).getAsJsonObject();
    }

    /** The user's record of the day, made when asked to (null where there is none). */
    private static JsonObject record(JsonObject store, int userId, int majorId, LocalDate day, boolean make) {
        JsonArray records = store.getAsJsonArray("taskRecords");
        int nextId = 1;
        for (JsonElement element : records) {
            JsonObject record = element.getAsJsonObject();
            nextId = Math.max(nextId, record.get("id").getAsInt() + 1);
            if (record.get("userId").getAsInt() == userId && record.get("majorId").getAsInt() == majorId && record.get("date").getAsString().equals(day.toString())) {
                return record;
            }
        }
        if (!make) {
            return null;
        }
        JsonObject record = new JsonObject();
        record.addProperty("id", nextId);
        record.addProperty("userId", userId);
        record.addProperty("majorId", majorId);
        record.addProperty("date", day.toString());
        record.add("doneSections", new JsonArray());
        record.add("donePractices", new JsonArray());
        records.add(record);
        return record;
    }

    /**
     * The app's task record: the plan's courses and practices, each with the user's status (a
     * practice with the questions answered and answered right in the user's answers of the day),
     * and the day's status (1 all done, 2 part, 3 none).
     */
    private static JsonObject taskRecord(JsonObject store, JsonObject plan, JsonObject record) {
        JsonObject result = new JsonObject();
        LocalDate day = record == null ? null : LocalDate.parse(record.get("date").getAsString());
        int done = 0;
        int total = 0;
        for (String part : new String[]{"courseList", "practiceList"}) {
            String key = part.equals("courseList") ? "sectionId" : "id";
            String doneKey = part.equals("courseList") ? "doneSections" : "donePractices";
            JsonArray items = new JsonArray();
            for (JsonElement element : plan.getAsJsonArray(part)) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                boolean finished = record != null && record.getAsJsonArray(doneKey).contains(item.get(key));
                item.addProperty("status", finished ? 1 : 0);
                if (part.equals("practiceList")) {
                    JsonObject answers = record == null ? null
                            : QuestionBankEndpoints.taskRecord(store, record.get("userId").getAsInt(), item.get("id").getAsInt(), day);
                    int[] results = answers == null ? new int[5] : QuestionBankEndpoints.results(store, answers);
                    item.addProperty("hasDone", results[1] + results[2] + results[3]);
                    item.addProperty("rightNum", results[1]);
                    item.addProperty("recordId", answers == null ? 0 : answers.get("id").getAsInt());
                }
                done += finished ? 1 : 0;
                total++;
                items.add(item);
            }
            result.add(part, items);
        }
        result.addProperty("taskId", record == null ? 0 : record.get("id").getAsInt());
        result.add("courseInte", plan.get("courseInte"));
        result.add("questionInte", plan.get("questionInte"));
        result.addProperty("recordStatus", done == total ? 1 : done > 0 ? 2 : 3);
        if (day != null) {
            result.addProperty("time", day + " " + WEEK[day.getDayOfWeek().getValue() - 1]);
        }
        return result;
    }
}
