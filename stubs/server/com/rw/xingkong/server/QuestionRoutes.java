// Part of the server stand-in (see StubServer): the paths of questions and answers: /api/answer/*.
// Tables: "qa_subjects" (id, schname, sort, is_public, pic_url, and admin_id / teacher: who answers
// that subject) and "qa_messages", the questions and answers in the order they came (id). A question
// (style 0) has uid, sid, pid (0 = a new question, else the question whose thread it follows up),
// title, content, picture (addresses joined by ","), voice, voice_time_length, time, and solved on a
// new question; an answer (style 1) has pid (its question), the same content fields and read (false
// until the asker opens the question). A question's status: 2 once solved, else 1 when the last
// message of its thread is an answer, else 0.
package com.rw.xingkong.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class QuestionRoutes {
    static void register(StubServer s) {
        s.route("/api/answer/GetSchedule", req -> {
            JsonObject me = s.me(req);
            List<JsonObject> subjects = new ArrayList<>();
            for (JsonElement e : s.table("qa_subjects"))
                subjects.add(e.getAsJsonObject());
            subjects.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
            JsonArray out = new JsonArray();
            for (JsonObject subject : subjects) {
                JsonObject schedule = new JsonObject();
                for (String key : new String[]{"id", "schname", "sort", "is_public", "pic_url"})
                    schedule.add(key, subject.get(key));
                schedule.add("sid", subject.get("id"));
                JsonObject o = new JsonObject();
                o.add("admin_id", subject.get("admin_id"));
                o.add("user_id", me.get("id"));
                o.add("sid", subject.get("id"));
                o.add("schedule", schedule);
                out.add(o);
            }
            return out;
        });
        s.route("/api/answer/getList", req -> {
            JsonObject me = s.me(req);
            int status = req.getInt("status");
            JsonArray all = s.table("qa_messages"), out = new JsonArray();
            // newest first
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject q = all.get(i).getAsJsonObject();
                if (q.get("style").getAsInt() != 0 || q.get("pid").getAsInt() != 0 || q.get("uid").getAsInt() != me.get("id").getAsInt() || status(s, q) != status)
                    continue;
                JsonObject o = new JsonObject();
                o.add("id", q.get("id"));
                o.add("sid", q.get("sid"));
                o.add("schname", subject(s, q.get("sid").getAsInt()).get("schname"));
                o.add("time", q.get("time"));
                o.add("content", q.get("content"));
                out.add(o);
            }
            return out;
        });
        s.route("/api/answer/info", req -> {
            JsonObject q = question(s, req, req.getInt("id"));
            int status = status(s, q);
            JsonArray out = new JsonArray();
            for (JsonObject m : thread(s, q)) {
                boolean asked = m.get("style").getAsInt() == 0;
                JsonObject o = new JsonObject();
                o.addProperty("status", status);
                o.add("style", m.get("style"));
                o.add("name", asked ? s.me(req).get("nick") : subject(s, q.get("sid").getAsInt()).get("teacher"));
                for (String key : new String[]{"time", "content", "voice", "voice_time_length", "picture"})
                    o.add(key, m.get(key));
                out.add(o);
                if (!asked)
                    m.addProperty("read", true);
            }
            return out;
        });
        s.route("/api/answer/add", req -> {
            JsonObject me = s.me(req);
            int pid = req.getInt("pid"), sid = req.getInt("sid");
            if (req.get("content").trim().isEmpty())
                throw new StubServer.Refusal(1, "请输入问题内容");
            if (pid != 0) {
                JsonObject q = question(s, req, pid);
                if (q.get("solved").getAsBoolean())
                    throw new StubServer.Refusal(1, "该问题已解决");
                sid = q.get("sid").getAsInt();
            } else if (s.find("qa_subjects", "id", String.valueOf(sid)) == null) {
                throw new StubServer.Refusal(1, "请选择科目");
            }
            List<String> pictures = new ArrayList<>();
            List<byte[]> files = req.files.get("picture[]");
            if (files != null)
                for (int i = 0; i < files.size(); i++)
                    pictures.add(s.keep(files.get(i), req.fileNames.get("picture[]").get(i)));
            boolean voice = req.files.containsKey("voice");
            JsonObject m = new JsonObject();
            m.addProperty("id", s.nextId("qa_messages"));
            m.addProperty("style", 0);
            m.add("uid", me.get("id"));
            m.addProperty("sid", sid);
            m.addProperty("pid", pid);
            m.addProperty("title", req.get("title"));
            m.addProperty("content", req.get("content"));
            m.addProperty("picture", String.join(",", pictures));
            m.addProperty("voice", voice ? s.keep(req.files.get("voice").get(0), req.fileNames.get("voice").get(0)) : "");
            m.addProperty("voice_time_length", voice ? req.getInt("voice_time_length") : 0);
            m.addProperty("time", java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
            if (pid == 0)
                m.addProperty("solved", false);
            s.table("qa_messages").add(m);
            return JsonNull.INSTANCE;
        });
        s.route("/api/answer/setsolve", req -> {
            question(s, req, req.getInt("id")).addProperty("solved", true);
            return JsonNull.INSTANCE;
        });
        s.route("/api/answer/getAnswerRedpos", req -> {
            JsonObject me = s.me(req);
            int unread = 0;
            for (JsonElement e : s.table("qa_messages")) {
                JsonObject m = e.getAsJsonObject();
                if (m.get("style").getAsInt() == 1 && !m.get("read").getAsBoolean()
                        && s.find("qa_messages", "id", m.get("pid").getAsString()).get("uid").getAsInt() == me.get("id").getAsInt())
                    unread++;
            }
            return new JsonPrimitive(unread);
        });
    }

    /** A new question (not a follow-up) of the user asking, or a refusal. */
    private static JsonObject question(StubServer s, StubServer.Req req, int id) {
        JsonObject me = s.me(req), q = s.find("qa_messages", "id", String.valueOf(id));
        if (q == null || q.get("style").getAsInt() != 0 || q.get("pid").getAsInt() != 0 || q.get("uid").getAsInt() != me.get("id").getAsInt())
            throw new StubServer.Refusal(1, "问题不存在");
        return q;
    }

    /** The question, then its follow-ups and answers, in the order they came. */
    private static List<JsonObject> thread(StubServer s, JsonObject q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.table("qa_messages"))
            if (e == q || e.getAsJsonObject().get("pid").getAsInt() == q.get("id").getAsInt())
                out.add(e.getAsJsonObject());
        return out;
    }

    private static int status(StubServer s, JsonObject q) {
        if (q.get("solved").getAsBoolean())
            return 2;
        List<JsonObject> thread = thread(s, q);
        return thread.get(thread.size() - 1).get("style").getAsInt() == 1 ? 1 : 0;
    }

    private static JsonObject subject(StubServer s, int sid) {
        return s.find("qa_subjects", "id", String.valueOf(sid));
    }
}
