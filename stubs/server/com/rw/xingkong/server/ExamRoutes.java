// Part of the server stand-in (see StubServer): the paths of exercises and tests: /api/chapter_exam/*, /api/Exam/*, /api/Examination/*.
// Its tables (seed.json): "exam_subjects" (id, schname, uids = the users who study it), "exam_papers" (eid,
// chapter_id = the lesson chapter whose practice it is, sid = subject, name), "exam_questions" (id, eid, num, type 1
// single / 2 multiple / 3 typed, question, question_img, answer = options {key, answer}, right = right keys or the
// typed text, analysis, analysis_img), "exam_answers" (uid, qid, choose, right: the last choice sent for a paper's
// question), "exam_errors" (uid, qid, choose: the error book, wrong answers until redone right), "exam_tests" (cid,
// name, content, children {name, content}) and "exam_reviews" (cid, name, analysis, children {name, analysis};
// analysis = videos {name, videoId}). The right answers and analysis leave the stand-in only after answering.
// Each answer sent counts in StudyRoutes' "test_records" of the day.
package com.rw.xingkong.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;

class ExamRoutes {
    static void register(StubServer s) {
        // the subjects the asking user studies
        s.route("/api/chapter_exam/getClass", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("exam_subjects"))
                if (e.getAsJsonObject().getAsJsonArray("uids").contains(s.me(req).get("id"))) {
                    JsonObject o = new JsonObject();
                    o.add("id", e.getAsJsonObject().get("id"));
                    o.add("schname", e.getAsJsonObject().get("schname"));
                    out.add(o);
                }
            return out;
        });
        // a chapter's practice paper; eid 0 (a paper with no questions) when the chapter has none
        s.route("/api/chapter_exam/getPractise", req -> {
            JsonObject paper = s.find("exam_papers", "chapter_id", req.get("chapter_id")), o = new JsonObject();
            o.addProperty("eid", paper == null ? 0 : paper.get("eid").getAsInt());
            return o;
        });
        // a paper's questions with the user's choices so far, without right answers or analysis
        s.route("/api/chapter_exam/getSample", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject q : questions(s, "eid", req.get("eid")))
                out.add(view(q, choice(s, "exam_answers", s.me(req), q), true, false));
            return out;
        });
        // marks one choice of a paper; a wrong one goes into the error book
        s.route("/api/chapter_exam/putQuestion", req -> {
            JsonObject u = s.me(req), q = question(s, req.get("sid"));
            String choose = choose(req);
            boolean right = right(q, choose);
            keep(s, "exam_answers", u, q, choose).addProperty("right", right);
            if (!right)
                keep(s, "exam_errors", u, q, choose);
            record(s, u, right);
            return JsonNull.INSTANCE;
        });
        // the score of a paper and its questions marked 1 right, 2 wrong, 0 not answered
        s.route("/api/chapter_exam/getReport", req -> {
            JsonObject u = s.me(req), paper = s.find("exam_papers", "eid", req.get("eid"));
            if (paper == null)
                throw new StubServer.Refusal(1, "试卷不存在");
            JsonArray examples = examples(s, u, req.get("eid"));
            int num = examples.size(), right = 0, finished = 0;
            JsonArray shown = new JsonArray();
            for (JsonElement e : examples) {
                int status = e.getAsJsonObject().get("status").getAsInt();
                right += status == 1 ? 1 : 0;
                finished += status == 0 ? 0 : 1;
                if (req.getInt("only_error") == 0 || status == 2)
                    shown.add(e);
            }
            JsonObject exam = new JsonObject(), o = new JsonObject();
            exam.add("id", paper.get("eid"));
            exam.add("name", paper.get("name"));
            exam.add("chapter_id", paper.get("chapter_id"));
            exam.add("userid", u.get("id"));
            exam.addProperty("num", num);
            exam.addProperty("right_num", right);
            exam.addProperty("finish_num", finished);
            exam.addProperty("score", num == 0 ? 0 : Math.round(100f * right / num));
            exam.addProperty("accuracy", (num == 0 ? 0 : right * 100 / num) + "%");
            o.add("exam", exam);
            o.add("examples", shown);
            return o;
        });
        s.route("/api/Exam/getAnalysis", req -> examples(s, s.me(req), req.get("eid")));
        // a subject's papers with the user's progress
        s.route("/api/Exam/getIndex", req -> {
            JsonObject u = s.me(req), o = new JsonObject();
            JsonArray modules = new JsonArray();
            int total = 0;
            for (JsonElement e : s.where("exam_papers", "sid", req.get("sid"))) {
                JsonObject paper = e.getAsJsonObject(), m = new JsonObject();
                int num = 0, finished = 0, right = 0;
                for (JsonObject q : questions(s, "eid", paper.get("eid").getAsString())) {
                    JsonObject a = row(s, "exam_answers", u, q);
                    num++;
                    finished += a == null ? 0 : 1;
                    right += a != null && a.get("right").getAsBoolean() ? 1 : 0;
                }
                m.add("id", paper.get("eid"));
                m.add("name", paper.get("name"));
                m.addProperty("num", num);
                m.addProperty("finish_num", finished);
                m.addProperty("right_num", right);
                modules.add(m);
                total += num;
            }
            o.addProperty("total", total);
            o.addProperty("error_total", errors(s, u, "sid", req.get("sid")).size());
            o.add("modules", modules);
            return o;
        });
        // the error book: a subject's chapters with their count of wrong answers
        s.route("/api/chapter_exam/errorSchedule", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.where("exam_papers", "sid", req.get("sid"))) {
                JsonObject paper = e.getAsJsonObject(), o = new JsonObject();
                int count = errors(s, s.me(req), "eid", paper.get("eid").getAsString()).size();
                if (count == 0)
                    continue;
                o.add("id", paper.get("chapter_id"));
                o.add("mname", paper.get("name"));
                o.addProperty("count", count);
                out.add(o);
            }
            return out;
        });
        s.route("/api/chapter_exam/errorListBySchedule", req -> {
            JsonObject paper = s.find("exam_papers", "chapter_id", req.get("schedule_id"));
            return paper == null ? new JsonArray() : errors(s, s.me(req), "eid", paper.get("eid").getAsString());
        });
        // the wrong questions of the subject whose paper the error book shows (the app sends the subject's id)
        s.route("/api/Exam/getErrorList", req -> errors(s, s.me(req), "sid", req.get("mid")));
        // one question of the error book to redo, with its right answer and analysis and the wrong choice kept
        s.route("/api/chapter_exam/getErrorsub", req -> {
            JsonObject q = question(s, req.get("id"));
            return view(q, choice(s, "exam_errors", s.me(req), q), false, true);
        });
        // a redone question leaves the error book when answered right
        s.route("/api/chapter_exam/putErrorQuestion", req -> {
            JsonObject u = s.me(req), q = question(s, req.get("id"));
            String choose = choose(req);
            boolean right = right(q, choose);
            if (right)
                s.table("exam_errors").remove(row(s, "exam_errors", u, q));
            else
                keep(s, "exam_errors", u, q, choose);
            record(s, u, right);
            return JsonNull.INSTANCE;
        });
        s.route("/api/Examination/index", req -> s.where("exam_tests", "cid", req.get("cid")));
        s.route("/api/Examination/analysis", req -> s.where("exam_reviews", "cid", req.get("cid")));
    }

    private static JsonObject question(StubServer s, String id) {
        JsonObject q = s.find("exam_questions", "id", id);
        if (q == null)
            throw new StubServer.Refusal(1, "题目不存在");
        return q;
    }

    /** Questions with key = value (eid: a paper's), in their paper's order. */
    private static JsonObject[] questions(StubServer s, String key, String value) {
        JsonArray rows = s.where("exam_questions", key, value);
        JsonObject[] qs = new JsonObject[rows.size()];
        for (int i = 0; i < qs.length; i++)
            qs[i] = rows.get(i).getAsJsonObject();
        Arrays.sort(qs, (a, b) -> a.get("num").getAsInt() - b.get("num").getAsInt());
        return qs;
    }

    private static String choose(StubServer.Req req) {
        String choose = req.get("choose").trim();
        if (choose.isEmpty())
            throw new StubServer.Refusal(1, "请选择答案");
        return choose;
    }

    /** Typed answers must match the text; chosen keys must be exactly the right ones, in any order. */
    private static boolean right(JsonObject q, String choose) {
        String right = q.get("right").getAsString();
        if (q.get("type").getAsInt() == 3)
            return right.equals(choose);
        String[] chosen = choose.replace(" ", "").split(","), rightKeys = right.split(",");
        Arrays.sort(chosen);
        Arrays.sort(rightKeys);
        return Arrays.equals(chosen, rightKeys);
    }

    /** The user's row of a table (exam_answers, exam_errors) for a question, or null. */
    private static JsonObject row(StubServer s, String table, JsonObject u, JsonObject q) {
        for (JsonElement e : s.where(table, "uid", u.get("id").getAsString()))
            if (e.getAsJsonObject().get("qid").equals(q.get("id")))
                return e.getAsJsonObject();
        return null;
    }

    private static String choice(StubServer s, String table, JsonObject u, JsonObject q) {
        JsonObject row = row(s, table, u, q);
        return row == null ? null : row.get("choose").getAsString();
    }

    private static JsonObject keep(StubServer s, String table, JsonObject u, JsonObject q, String choose) {
        JsonObject row = row(s, table, u, q);
        if (row == null) {
            row = new JsonObject();
            row.add("uid", u.get("id"));
            row.add("qid", q.get("id"));
            s.table(table).add(row);
        }
        row.addProperty("choose", choose);
        return row;
    }

    /** Adds a question answered today to the user's test records (summed by day in /api/learn/report, as learn is). */
    private static void record(StubServer s, JsonObject u, boolean right) {
        JsonObject row = new JsonObject();
        row.add("uid", u.get("id"));
        row.addProperty("date", StubServer.today());
        row.addProperty("count", 1);
        row.addProperty("errors", right ? 0 : 1);
        s.table("test_records").add(row);
    }

    /** The user's error book entries {id, question} among the questions of papers with key = value. */
    private static JsonArray errors(StubServer s, JsonObject u, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : s.where("exam_errors", "uid", u.get("id").getAsString())) {
            JsonObject q = question(s, e.getAsJsonObject().get("qid").getAsString());
            JsonObject paper = s.find("exam_papers", "eid", q.get("eid").getAsString());
            if (paper.get(key).getAsString().equals(value)) {
                JsonObject o = new JsonObject();
                o.add("id", q.get("id"));
                o.add("question", q.get("question"));
                out.add(o);
            }
        }
        return out;
    }

    /** A paper's questions with the user's choices, right answers, analysis and status. */
    private static JsonArray examples(StubServer s, JsonObject u, String eid) {
        JsonArray out = new JsonArray();
        for (JsonObject q : questions(s, "eid", eid)) {
            JsonObject a = row(s, "exam_answers", u, q);
            JsonObject o = view(q, a == null ? null : a.get("choose").getAsString(), true, true);
            o.addProperty("status", a == null ? 0 : a.get("right").getAsBoolean() ? 1 : 2);
            out.add(o);
        }
        return out;
    }

    /**
     * A question as the app's QuestionMode reads it: options with status 1 where chosen (when marked), a
     * typed question's one slot holding the typed text; right answer and analysis only when asked.
     */
    private static JsonObject view(JsonObject q, String choose, boolean marked, boolean withRight) {
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "num", "type", "question", "question_img"})
            if (q.has(key))
                o.add(key, q.get(key));
        JsonArray answer = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("answer")) {
            JsonObject option = e.getAsJsonObject().deepCopy();
            boolean chosen = marked && choose != null
                    && (q.get("type").getAsInt() == 3 || Arrays.asList(choose.split(",")).contains(option.get("key").getAsString()));
            if (chosen && q.get("type").getAsInt() == 3)
                option.addProperty("answer", choose);
            option.addProperty("status", chosen ? 1 : 0);
            answer.add(option);
        }
        o.add("answer", answer);
        if (choose != null)
            o.addProperty("choose", choose);
        if (withRight)
            for (String key : new String[]{"right", "analysis", "analysis_img"})
                if (q.has(key))
                    o.add(key, q.get(key));
        return o;
    }
}
