// Part of the server stand-in (see StubServer): the paths of documents and schools: /api/database/*, /api/college_suggest/lists.
package com.rw.xingkong.server;

class DocumentRoutes {
    static void register(StubServer s) {
    }
}
