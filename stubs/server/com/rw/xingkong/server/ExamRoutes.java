// Part of the server stand-in (see StubServer): the paths of exercises and tests: /api/chapter_exam/*, /api/Exam/*, /api/Examination/*.
package com.rw.xingkong.server;

class ExamRoutes {
    static void register(StubServer s) {
    }
}
