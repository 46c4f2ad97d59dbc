// Part of the server stand-in (see StubServer): the paths of the punch-card diary: /api/post/*.
// Tables: "posts" (id, uid, centent, body_pic, create_time), "post_votes" (id, post_id, uid,
// create_time in seconds) and "post_replies" (id, post_id, from_uid, to_uid (0 = on the post),
// content, read: false while the user it is addressed to has not opened the feed since).
package com.rw.xingkong.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

class DiaryRoutes {
    static final int PER_PAGE = 5;

    static void register(StubServer s) {
        s.route("/api/post/getpostlist", req -> {
            JsonObject me = s.me(req);
            int page = Math.max(1, req.getInt("page"));
            JsonArray posts = s.table("posts");
            JsonArray data = new JsonArray();
            // newest first
            for (int i = posts.size() - 1 - (page - 1) * PER_PAGE; i >= 0 && data.size() < PER_PAGE; i--)
                data.add(post(s, posts.get(i).getAsJsonObject()));
            if (page == 1)
                for (JsonElement e : s.table("post_replies"))
                    if (addressedTo(s, e.getAsJsonObject(), me))
                        e.getAsJsonObject().addProperty("read", true);
            JsonObject o = new JsonObject();
            o.addProperty("total", posts.size());
            o.addProperty("per_page", PER_PAGE);
            o.addProperty("current_page", page);
            o.add("data", data);
            return o;
        });
        s.route("/api/post/getPostdetails", req -> post(s, existing(s, req.getInt("id"))));
        s.route("/api/post/getpostredpos", req -> {
            JsonObject me = s.me(req);
            int unread = 0;
            for (JsonElement e : s.table("post_replies"))
                if (addressedTo(s, e.getAsJsonObject(), me) && e.getAsJsonObject().has("read") && !e.getAsJsonObject().get("read").getAsBoolean())
                    unread++;
            return new JsonPrimitive(unread);
        });
        s.route("/api/post/Posting", req -> {
            JsonObject me = s.me(req);
            List<byte[]> files = req.files.get("images[]");
            if (req.get("centent").trim().isEmpty() && files == null)
                throw new StubServer.Refusal(1, "请输入内容");
            JsonArray pics = new JsonArray();
            if (files != null)
                for (int i = 0; i < files.size(); i++)
                    pics.add(s.keep(files.get(i), req.fileNames.get("images[]").get(i)));
            JsonObject p = new JsonObject();
            p.addProperty("id", s.nextId("posts"));
            p.add("uid", me.get("id"));
            p.addProperty("centent", req.get("centent"));
            p.add("body_pic", pics);
            p.addProperty("create_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            s.table("posts").add(p);
            return post(s, p);
        });
        s.route("/api/post/vote", req -> {
            JsonObject me = s.me(req);
            JsonObject p = existing(s, req.getInt("post_id"));
            JsonObject mine = null;
            for (JsonElement e : s.where("post_votes", "post_id", p.get("id").getAsString()))
                if (e.getAsJsonObject().get("uid").getAsInt() == me.get("id").getAsInt())
                    mine = e.getAsJsonObject();
            if (mine != null) {
                s.table("post_votes").remove(mine);
            } else {
                JsonObject v = new JsonObject();
                v.addProperty("id", s.nextId("post_votes"));
                v.add("post_id", p.get("id"));
                v.add("uid", me.get("id"));
                v.addProperty("create_time", System.currentTimeMillis() / 1000);
                s.table("post_votes").add(v);
            }
            return post(s, p);
        });
        s.route("/api/post/replyposting", req -> {
            JsonObject me = s.me(req);
            JsonObject p = existing(s, req.getInt("post_id"));
            if (req.get("content").trim().isEmpty())
                throw new StubServer.Refusal(1, "请输入评论内容");
            int to = req.getInt("to_uid");
            if (to != 0 && s.find("users", "id", String.valueOf(to)) == null)
                throw new StubServer.Refusal(1, "回复的用户不存在");
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId("post_replies"));
            r.add("post_id", p.get("id"));
            r.add("from_uid", me.get("id"));
            r.addProperty("to_uid", to);
            r.addProperty("content", req.get("content"));
            r.addProperty("read", false);
            s.table("post_replies").add(r);
            return post(s, p);
        });
        s.route("/api/post/deleteReply", req -> {
            JsonObject me = s.me(req);
            JsonObject r = s.find("post_replies", "id", String.valueOf(req.getInt("reply_id")));
            if (r == null)
                throw new StubServer.Refusal(1, "评论不存在");
            if (r.get("from_uid").getAsInt() != me.get("id").getAsInt())
                throw new StubServer.Refusal(1, "只能删除自己的评论");
            s.table("post_replies").remove(r);
            return null;
        });
        s.route("/api/post/delete", req -> {
            JsonObject me = s.me(req);
            JsonObject p = existing(s, req.getInt("id"));
            if (p.get("uid").getAsInt() != me.get("id").getAsInt())
                throw new StubServer.Refusal(1, "只能删除自己的动态");
            s.table("posts").remove(p);
            for (String table : new String[]{"post_votes", "post_replies"})
                for (JsonElement e : s.where(table, "post_id", p.get("id").getAsString()))
                    s.table(table).remove(e);
            return null;
        });
    }

    private static JsonObject existing(StubServer s, int id) {
        JsonObject p = s.find("posts", "id", String.valueOf(id));
        if (p == null)
            throw new StubServer.Refusal(1, "动态不存在");
        return p;
    }

    /** A reply to the user or a comment on the user's post, by someone else. */
    private static boolean addressedTo(StubServer s, JsonObject r, JsonObject me) {
        int uid = me.get("id").getAsInt();
        if (r.get("from_uid").getAsInt() == uid)
            return false;
        if (r.get("to_uid").getAsInt() == uid)
            return true;
        JsonObject p = s.find("posts", "id", r.get("post_id").getAsString());
        return r.get("to_uid").getAsInt() == 0 && p != null && p.get("uid").getAsInt() == uid;
    }

    /** A post as the app's UserDynamic reads it: author, pictures, likers and comments. */
    private static JsonObject post(StubServer s, JsonObject p) {
        JsonObject author = user(s, p.get("uid").getAsInt());
        JsonObject o = new JsonObject();
        for (String key : new String[]{"id", "uid", "centent", "body_pic", "create_time"})
            o.add(key, p.get(key));
        o.add("nick", author.get("nick"));
        o.add("pic", author.get("pic"));
        JsonArray votes = new JsonArray();
        for (JsonElement e : s.where("post_votes", "post_id", p.get("id").getAsString())) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.remove("post_id");
            v.add("nick", user(s, v.get("uid").getAsInt()).get("nick"));
            votes.add(v);
        }
        o.add("vote_list", votes);
        JsonArray child = new JsonArray();
        for (JsonElement e : s.where("post_replies", "post_id", p.get("id").getAsString())) {
            JsonObject r = e.getAsJsonObject(), c = new JsonObject();
            for (String key : new String[]{"id", "from_uid", "to_uid", "content"})
                c.add(key, r.get(key));
            c.add("from_nick", user(s, r.get("from_uid").getAsInt()).get("nick"));
            int to = r.get("to_uid").getAsInt();
            c.addProperty("to_nick", to == 0 ? "" : user(s, to).get("nick").getAsString());
            child.add(c);
        }
        o.add("child", child);
        return o;
    }

    private static JsonObject user(StubServer s, int id) {
        return s.find("users", "id", String.valueOf(id));
    }
}
