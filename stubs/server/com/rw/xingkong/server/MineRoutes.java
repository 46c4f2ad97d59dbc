// Part of the server stand-in (see StubServer): the paths of the mine tab: /api/user/update, updateImage, changePassword, /api/System/getRedpos, getAbout, getAnnList, getAnnBody, /api/suggest/add.
package com.rw.xingkong.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Tables: "notices" (aid, ann_title, ann_body, create_time in epoch seconds, classes = the user
 * classes it is for), "notice_reads" (uid, aid: who has opened which notice), "about" (name, param,
 * in the order the about screen shows them) and "suggests" (the feedback kept: id, uid, content,
 * pictures, date).
 */
class MineRoutes {
    static void register(StubServer s) {
        s.route("/api/user/update", req -> {
            JsonObject u = s.me(req);
            if (req.get("nick").trim().isEmpty())
                throw new StubServer.Refusal(1, "昵称不能为空");
            if (!req.get("sex").matches("[01]"))
                throw new StubServer.Refusal(1, "性别有误");
            u.addProperty("nick", req.get("nick"));
            u.addProperty("sex", req.getInt("sex"));
            u.addProperty("name", req.get("name"));
            return s.userJson(u);
        });
        s.route("/api/user/updateImage", req -> {
            JsonObject u = s.me(req);
            List<byte[]> files = req.files.get("file");
            if (files == null || files.get(0).length == 0)
                throw new StubServer.Refusal(1, "请选择图片");
            String pic = s.keep(files.get(0), req.fileNames.get("file").get(0));
            u.addProperty("pic", pic);
            return new JsonPrimitive(pic);
        });
        s.route("/api/user/changePassword", req -> {
            JsonObject u = s.me(req);
            if (!u.get("password").getAsString().equals(req.get("old_password")))
                throw new StubServer.Refusal(1, "原密码错误");
            if (req.get("password").isEmpty())
                throw new StubServer.Refusal(1, "请输入新密码");
            if (!req.get("password").equals(req.get("confirm_password")))
                throw new StubServer.Refusal(1, "两次输入的密码不一致");
            u.addProperty("password", req.get("password"));
            return JsonNull.INSTANCE;
        });
        // code 0 means the user has unread notices (the app shows its dot then); otherwise a refusal
        s.route("/api/System/getRedpos", req -> {
            JsonObject u = s.me(req);
            for (JsonElement n : notices(s, u))
                if (n.getAsJsonObject().get("redpos").getAsInt() == 1)
                    return JsonNull.INSTANCE;
            throw new StubServer.Refusal(1, "没有未读公告");
        });
        s.route("/api/System/getAnnList", req -> notices(s, s.me(req)));
        s.route("/api/System/getAnnBody", req -> {
            JsonObject u = s.me(req);
            JsonObject n = null;
            for (JsonElement e : notices(s, u))
                if (e.getAsJsonObject().get("aid").getAsInt() == req.getInt("annid"))
                    n = e.getAsJsonObject();
            if (n == null)
                throw new StubServer.Refusal(1, "公告不存在");
            if (n.get("redpos").getAsInt() == 1) {
                JsonObject read = new JsonObject();
                read.addProperty("uid", u.get("id").getAsInt());
                read.addProperty("aid", n.get("aid").getAsInt());
                s.table("notice_reads").add(read);
            }
            JsonObject notice = s.find("notices", "aid", n.get("aid").getAsString()), o = new JsonObject();
            o.add("id", notice.get("aid"));
            o.add("ann_title", notice.get("ann_title"));
            o.add("ann_body", notice.get("ann_body"));
            o.addProperty("time", notice.get("create_time").getAsString());
            return o;
        });
        s.route("/api/System/getAbout", req -> s.table("about"));
        s.route("/api/suggest/add", req -> {
            JsonObject u = s.me(req);
            JsonArray pictures = new JsonArray();
            List<byte[]> files = req.files.get("picture[]");
            if (files != null)
                for (int i = 0; i < files.size(); i++)
                    pictures.add(s.keep(files.get(i), req.fileNames.get("picture[]").get(i)));
            if (req.get("content").trim().isEmpty() && pictures.size() == 0)
                throw new StubServer.Refusal(1, "请填写反馈内容");
            JsonObject row = new JsonObject();
            row.addProperty("id", s.nextId("suggests"));
            row.add("uid", u.get("id"));
            row.addProperty("content", req.get("content"));
            row.add("pictures", pictures);
            row.addProperty("date", StubServer.today());
            s.table("suggests").add(row);
            return JsonNull.INSTANCE;
        });
    }

    /** The notices for the user's class, newest first, each with redpos 1 while the user has not opened it. */
    private static JsonArray notices(StubServer s, JsonObject u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("notices")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.getAsJsonArray("classes").contains(u.get("class")))
                continue;
            boolean read = false;
            for (JsonElement r : s.where("notice_reads", "uid", u.get("id").getAsString()))
                read |= r.getAsJsonObject().get("aid").getAsInt() == n.get("aid").getAsInt();
            JsonObject o = new JsonObject();
            o.add("aid", n.get("aid"));
            o.add("ann_title", n.get("ann_title"));
            o.add("create_time", n.get("create_time"));
            o.addProperty("redpos", read ? 0 : 1);
            list.add(o);
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get("create_time").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }
}
