// Part of the server stand-in (see StubServer): the paths of questions and answers: /api/answer/*.
package com.rw.xingkong.server;

class QuestionRoutes {
    static void register(StubServer s) {
    }
}
