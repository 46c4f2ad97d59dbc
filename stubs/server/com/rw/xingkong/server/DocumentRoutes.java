// Part of the server stand-in (see StubServer): the paths of documents and schools: /api/database/*, /api/college_suggest/lists.
// Tables (seed.json): "database_types" (id, name, pic); "documents" (id, cid, pic, title, order, body,
// creattime, attachment, attachment_url: a file in files/ named documents-*; documents-gone.ppt is listed but not
// served, as a file removed from the server); "schools" (id, pid, type 1 = a further level / 2 = content, name,
// content).
package com.rw.xingkong.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class DocumentRoutes {
    /** Documents per page of /api/database/getList. */
    static final int PER_PAGE = 10;

    static void register(StubServer s) {
        s.route("/api/database/getClassification", req -> {
            s.me(req);
            return s.table("database_types");
        });
        // a category's documents whose title holds the keyword, one page of them, in their order
        s.route("/api/database/getList", req -> {
            s.me(req);
            if (s.find("database_types", "id", req.get("cid")) == null)
                throw new StubServer.Refusal(1, "分类不存在");
            String keyword = req.get("keyword").trim();
            List<JsonElement> sorted = new ArrayList<>();
            for (JsonElement e : s.where("documents", "cid", req.get("cid")))
                if (e.getAsJsonObject().get("title").getAsString().contains(keyword))
                    sorted.add(e);
            sorted.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("order").getAsInt()));
            int page = Math.max(1, req.getInt("page"));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PER_PAGE; i < Math.min(sorted.size(), page * PER_PAGE); i++)
                rows.add(sorted.get(i));
            JsonObject paged = new JsonObject();
            paged.addProperty("total", sorted.size());
            paged.addProperty("per_page", PER_PAGE);
            paged.addProperty("current_page", page);
            paged.add("data", rows);
            JsonObject o = new JsonObject();
            o.addProperty("cid", req.get("cid"));
            o.addProperty("keyword", keyword);
            o.add("Data", paged);
            return o;
        });
        // the level of the school tree below pid (0 = the top level)
        s.route("/api/college_suggest/lists", req -> {
            s.me(req);
            return s.where("schools", "pid", String.valueOf(req.getInt("pid")));
        });
    }
}
