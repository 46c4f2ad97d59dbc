// Part of the server stand-in (see StubServer): the paths of courses: /api/Schedule/*, /api/Catalog/*, /api/learn/record, /api/chapter_exam/analysis.
// Tables: "course_classes" (id, schname), "courses" (id, class_id, public, schname, pic),
// "chapters" (id, course_id, name, pic_url, pre_video_id, re_video_id), "lessons" (id, chapter_id,
// name, videoid, play_limit: plays each user gets), "play_limits" (uid, catalogid, limit: a user's
// own limit for a lesson), "plays" (uid, catalogid, count), "play_records" (uid, catalogid,
// playtime in seconds, date; seeded rows may give "days_ago") and "analysis_videos" (chapter_id,
// name, videoId). A lesson's id is its catalog id; its video is served at /video/<videoid>.
package com.rw.xingkong.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

class CourseRoutes {
    static void register(StubServer s) {
        for (JsonElement e : s.table("play_records")) {
            JsonObject row = e.getAsJsonObject();
            if (row.has("days_ago"))
                row.addProperty("date", java.time.LocalDate.now().minusDays(row.remove("days_ago").getAsInt()).toString());
        }
        s.route("/api/Schedule/getClass", req -> {
            s.me(req);
            return s.table("course_classes");
        });
        s.route("/api/Schedule/getPublicScheduleList", req -> {
            s.me(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("courses", "public", "true"))
                out.add(courseItem(e.getAsJsonObject()));
            return out;
        });
        // sid 0: every category with its courses; another sid: that category's courses
        s.route("/api/Schedule/GetScheduleList", req -> {
            s.me(req);
            JsonArray out = new JsonArray();
            if (req.getInt("sid") == 0) {
                for (JsonElement e : s.table("course_classes")) {
                    JsonObject group = e.getAsJsonObject().deepCopy();
                    group.add("child", courses(s, group.get("id").getAsString()));
                    out.add(group);
                }
                return out;
            }
            if (s.find("course_classes", "id", req.get("sid")) == null)
                throw new StubServer.Refusal(1, "分类不存在");
            return courses(s, req.get("sid"));
        });
        // the lessons the user played, grouped by the day of the last play, newest first
        s.route("/api/Schedule/GetPlayList", req -> {
            s.me(req);
            Map<String, JsonArray> days = new LinkedHashMap<>();
            JsonArray records = s.where("play_records", "uid", req.get("userid"));
            for (int i = records.size() - 1; i >= 0; i--) {
                JsonObject r = records.get(i).getAsJsonObject();
                JsonObject lesson = s.find("lessons", "id", r.get("catalogid").getAsString());
                JsonObject course = courseOf(s, lesson);
                JsonObject item = new JsonObject();
                item.add("id", lesson.get("id"));
                item.add("schid", course.get("id"));
                item.add("schname", course.get("schname"));
                item.add("pic", course.get("pic"));
                item.add("name", lesson.get("name"));
                item.addProperty("loadtime", clock(r.get("playtime").getAsInt()));
                days.computeIfAbsent(r.get("date").getAsString(), d -> new JsonArray()).add(item);
            }
            JsonArray out = new JsonArray();
            days.entrySet().stream().sorted(Map.Entry.<String, JsonArray>comparingByKey().reversed()).forEach(d -> {
                JsonObject group = new JsonObject();
                group.addProperty("time", d.getKey());
                group.add("child", d.getValue());
                out.add(group);
            });
            return out;
        });
        s.route("/api/Catalog/GetCatalogList", req -> {
            int cls = s.me(req).get("class").getAsInt();
            if (cls == 3 || cls == 4)
                throw new StubServer.Refusal(1, "游客只能观看公开课");
            return catalog(s, course(s, req.get("cid")));
        });
        s.route("/api/Catalog/getPublicCatalogList", req -> {
            s.me(req);
            JsonObject course = course(s, req.get("cid"));
            if (!course.get("public").getAsBoolean())
                throw new StubServer.Refusal(1, "该课程不是公开课");
            return catalog(s, course);
        });
        // the plays left, this one included; a play is counted when one is left
        s.route("/api/Catalog/canPlayNum", req -> {
            JsonObject me = s.me(req);
            JsonObject lesson = lesson(s, req.get("catalogid"));
            int limit = lesson.get("play_limit").getAsInt();
            for (JsonElement e : s.where("play_limits", "catalogid", lesson.get("id").getAsString()))
                if (e.getAsJsonObject().get("uid").getAsInt() == me.get("id").getAsInt())
                    limit = e.getAsJsonObject().get("limit").getAsInt();
            JsonObject plays = mine(s, "plays", me, lesson);
            if (plays == null) {
                plays = new JsonObject();
                plays.add("uid", me.get("id"));
                plays.add("catalogid", lesson.get("id"));
                plays.addProperty("count", 0);
                s.table("plays").add(plays);
            }
            int left = Math.max(0, limit - plays.get("count").getAsInt());
            if (left > 0)
                plays.addProperty("count", plays.get("count").getAsInt() + 1);
            return new JsonPrimitive(left);
        });
        s.route("/api/Catalog/SetPlayRecord", req -> {
            JsonObject me = s.me(req);
            JsonObject lesson = lesson(s, req.get("catalogid"));
            JsonObject old = mine(s, "play_records", me, lesson);
            if (old != null)
                s.table("play_records").remove(old);
            JsonObject r = new JsonObject();
            r.add("uid", me.get("id"));
            r.add("catalogid", lesson.get("id"));
            r.addProperty("playtime", req.getInt("playtime"));
            r.addProperty("date", StubServer.today());
            s.table("play_records").add(r);
            return JsonNull.INSTANCE;
        });
        s.route("/api/learn/record", req -> {
            JsonObject me = s.me(req);
            JsonObject row = new JsonObject();
            row.add("uid", me.get("id"));
            row.addProperty("date", StubServer.today());
            row.addProperty("seconds", req.getInt("time"));
            s.table("learn").add(row);
            return JsonNull.INSTANCE;
        });
        s.route("/api/chapter_exam/analysis", req -> {
            s.me(req);
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("analysis_videos", "chapter_id", req.get("chapter_id"))) {
                JsonObject v = new JsonObject();
                v.add("name", e.getAsJsonObject().get("name"));
                v.add("videoId", e.getAsJsonObject().get("videoId"));
                out.add(v);
            }
            return out;
        });
    }

    private static JsonObject courseItem(JsonObject course) {
        JsonObject item = new JsonObject();
        item.add("id", course.get("id"));
        item.addProperty("schid", -1);
        item.add("schname", course.get("schname"));
        item.add("pic", course.get("pic"));
        return item;
    }

    private static JsonArray courses(StubServer s, String classId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.where("courses", "class_id", classId))
            out.add(courseItem(e.getAsJsonObject()));
        return out;
    }

    private static JsonObject course(StubServer s, String id) {
        JsonObject course = s.find("courses", "id", id);
        if (course == null)
            throw new StubServer.Refusal(1, "课程不存在");
        return course;
    }

    private static JsonObject lesson(StubServer s, String id) {
        JsonObject lesson = s.find("lessons", "id", id);
        if (lesson == null)
            throw new StubServer.Refusal(1, "课时不存在");
        return lesson;
    }

    private static JsonObject courseOf(StubServer s, JsonObject lesson) {
        JsonObject chapter = s.find("chapters", "id", lesson.get("chapter_id").getAsString());
        return s.find("courses", "id", chapter.get("course_id").getAsString());
    }

    /** The course's chapters, each with its lessons. */
    private static JsonArray catalog(StubServer s, JsonObject course) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.where("chapters", "course_id", course.get("id").getAsString())) {
            JsonObject chapter = e.getAsJsonObject().deepCopy();
            chapter.remove("course_id");
            JsonArray child = new JsonArray();
            for (JsonElement l : s.where("lessons", "chapter_id", chapter.get("id").getAsString())) {
                JsonObject lesson = new JsonObject();
                lesson.add("id", l.getAsJsonObject().get("id"));
                lesson.add("name", l.getAsJsonObject().get("name"));
                lesson.add("videoid", l.getAsJsonObject().get("videoid"));
                child.add(lesson);
            }
            chapter.add("child", child);
            out.add(chapter);
        }
        return out;
    }

    /** The user's row of a per-user, per-lesson table. */
    private static JsonObject mine(StubServer s, String table, JsonObject me, JsonObject lesson) {
        for (JsonElement e : s.where(table, "catalogid", lesson.get("id").getAsString()))
            if (e.getAsJsonObject().get("uid").getAsInt() == me.get("id").getAsInt())
                return e.getAsJsonObject();
        return null;
    }

    /** A position as the app reads it: "mm:ss", or "hh:mm:ss" from an hour on. */
    private static String clock(int seconds) {
        return seconds >= 3600
                ? String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                : String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
