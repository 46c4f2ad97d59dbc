// Part of the server stand-in (see StubServer): the paths of the study home: /api/learn_module/index, /api/learn/top, /api/learn/report, /api/sign/*, /api/learn_plan/*.
// Its tables (seed.json): "learn_modules" (id, name, status: 1 open, closed_for: classes), "test_records" (uid, date or
// days_ago, count = questions done, errors), "learn_plan_classes" (id, schname), "learn_plans" (id, sid,
// week, title, body); it reads and adds to the shared "signs" (uid, date, time) and reads "learn".
package com.rw.xingkong.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

class StudyRoutes {
    static void register(StubServer s) {
        // seeded test records are given relative to the day the server starts, as signs and learn are
        for (JsonElement e : s.table("test_records")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("days_ago"))
                row.addProperty("date", LocalDate.now().minusDays(row.remove("days_ago").getAsInt()).toString());
        }

        // a module may be closed to some classes of user ("closed_for"): it answers status 0 to them
        s.route("/api/learn_module/index", req -> {
            JsonElement cls = s.me(req).get("class");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("learn_modules")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                if (m.has("closed_for") && m.remove("closed_for").getAsJsonArray().contains(cls))
                    m.addProperty("status", 0);
                out.add(m);
            }
            return out;
        });

        // today's learning rank of all users, most seconds first
        s.route("/api/learn/top", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : users(s)) {
                JsonObject o = new JsonObject();
                o.add("nick", u.get("nick"));
                o.add("picUrl", u.get("pic"));
                o.addProperty("today_learn_time", sum(s, "learn", "seconds", u, StubServer.today()));
                o.addProperty("today_test", sum(s, "test_records", "count", u, StubServer.today()));
                out.add(o);
            }
            return sorted(out, o -> -o.get("today_learn_time").getAsInt());
        });

        // the asking user's own figures and questions done on each of the last seven days
        s.route("/api/learn/report", req -> {
            JsonObject u = s.me(req), o = new JsonObject();
            o.addProperty("today_learn_time", sum(s, "learn", "seconds", u, StubServer.today()));
            o.addProperty("total_learn_time", sum(s, "learn", "seconds", u, null));
            o.addProperty("today_test", sum(s, "test_records", "count", u, StubServer.today()));
            o.addProperty("total_test", sum(s, "test_records", "count", u, null));
            o.addProperty("error_count", sum(s, "test_records", "errors", u, null));
            JsonArray days = new JsonArray();
            for (int ago = 6; ago >= 0; ago--) {
                String date = LocalDate.now().minusDays(ago).toString();
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("count", sum(s, "test_records", "count", u, date));
                days.add(day);
            }
            o.add("test_data", days);
            return o;
        });

        // one sign-in per user per day; the answer's message says how it went
        s.route("/api/sign/Sign", req -> {
            JsonObject u = s.me(req);
            if (signOn(s, u, StubServer.today()) != null)
                throw new StubServer.Refusal(1, "今天已经签到过了，明天再来吧");
            JsonObject row = new JsonObject();
            row.add("uid", u.get("id"));
            row.addProperty("date", StubServer.today());
            row.addProperty("time", LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss")));
            s.table("signs").add(row);
            req.msg = "签到成功，已连续签到" + streak(s, u) + "天";
            return JsonNull.INSTANCE;
        });

        // every day of this month, marked when the user signed in on it
        s.route("/api/sign/GetMonthSign", req -> {
            JsonObject u = s.me(req);
            JsonArray out = new JsonArray();
            LocalDate first = LocalDate.now().withDayOfMonth(1);
            for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("date", d.toString());
                day.addProperty("is_signIn", signOn(s, u, d.toString()) != null ? 1 : 0);
                out.add(day);
            }
            return out;
        });

        // today's sign-ins, earliest first
        s.route("/api/sign/GetTodayRanklist", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : users(s)) {
                JsonObject sign = signOn(s, u, StubServer.today());
                if (sign != null) {
                    JsonObject o = signer(s, u);
                    o.addProperty("create_time", StubServer.today() + " " + sign.get("time").getAsString());
                    out.add(o);
                }
            }
            return sorted(out, o -> o.get("create_time").getAsString());
        });

        // users by their current run of days in a row, longest first
        s.route("/api/sign/getContinuousign", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : users(s))
                if (streak(s, u) > 0)
                    out.add(signer(s, u));
            return sorted(out, o -> -o.get("sign_day").getAsInt());
        });

        // users by their number of sign-ins, most first
        s.route("/api/sign/getsignList", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject u : users(s))
                if (signs(s, u).size() > 0)
                    out.add(signer(s, u));
            return sorted(out, o -> -o.get("signNum").getAsInt());
        });

        s.route("/api/learn_plan/getClass", req -> s.table("learn_plan_classes"));

        // a subject's plan as weeks holding their items; a subject without one answers no data
        s.route("/api/learn_plan/tree", req -> {
            Map<String, JsonArray> weeks = new LinkedHashMap<>();
            for (JsonElement e : s.where("learn_plans", "sid", req.get("sid"))) {
                JsonObject item = e.getAsJsonObject(), child = new JsonObject();
                child.add("id", item.get("id"));
                child.add("title", item.get("title"));
                weeks.computeIfAbsent(item.get("week").getAsString(), w -> new JsonArray()).add(child);
            }
            if (weeks.isEmpty())
                return JsonNull.INSTANCE;
            JsonArray out = new JsonArray();
            weeks.forEach((week, children) -> {
                JsonObject o = new JsonObject();
                o.addProperty("name", week);
                o.add("children", children);
                out.add(o);
            });
            return out;
        });

        s.route("/api/learn_plan/detail", req -> {
            JsonObject item = s.find("learn_plans", "id", req.get("id"));
            if (item == null)
                throw new StubServer.Refusal(1, "计划不存在");
            JsonObject o = new JsonObject();
            o.add("title", item.get("title"));
            o.add("body", item.get("body"));
            return o;
        });
    }

    private static List<JsonObject> users(StubServer s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("users"))
            out.add(e.getAsJsonObject());
        return out;
    }

    /** The sum of a table's field over a user's rows, on one date or (date null) all of them. */
    private static int sum(StubServer s, String table, String field, JsonObject u, String date) {
        int total = 0;
        for (JsonElement e : s.where(table, "uid", u.get("id").getAsString())) {
            JsonObject row = e.getAsJsonObject();
            if (date == null || row.get("date").getAsString().equals(date))
                total += row.get(field).getAsInt();
        }
        return total;
    }

    private static JsonArray signs(StubServer s, JsonObject u) {
        return s.where("signs", "uid", u.get("id").getAsString());
    }

    private static JsonObject signOn(StubServer s, JsonObject u, String date) {
        for (JsonElement e : signs(s, u))
            if (e.getAsJsonObject().get("date").getAsString().equals(date))
                return e.getAsJsonObject();
        return null;
    }

    /** Days signed in a row up to today, or up to yesterday while today is not signed yet. */
    private static int streak(StubServer s, JsonObject u) {
        LocalDate d = LocalDate.now();
        if (signOn(s, u, d.toString()) == null)
            d = d.minusDays(1);
        int n = 0;
        for (; signOn(s, u, d.toString()) != null; d = d.minusDays(1))
            n++;
        return n;
    }

    /** A sign rank row: who, their run of days and their number of sign-ins. */
    private static JsonObject signer(StubServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        o.add("user_id", u.get("id"));
        o.add("nick", u.get("nick"));
        o.add("pic", u.get("pic"));
        o.addProperty("sign_day", streak(s, u));
        o.addProperty("signNum", signs(s, u).size());
        return o;
    }

    private static <T extends Comparable<T>> JsonArray sorted(JsonArray rows, Function<JsonObject, T> key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : rows)
            list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing(key));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
