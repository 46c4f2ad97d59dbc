// Part of the server stand-in (see StubServer): the paths of the study home: /api/learn_module/index, /api/learn/top, /api/learn/report, /api/sign/*, /api/learn_plan/*.
package com.rw.xingkong.server;

class StudyRoutes {
    static void register(StubServer s) {
    }
}
