// Part of the server stand-in (see StubServer): the paths of the punch-card diary: /api/post/*.
package com.rw.xingkong.server;

class DiaryRoutes {
    static void register(StubServer s) {
    }
}
