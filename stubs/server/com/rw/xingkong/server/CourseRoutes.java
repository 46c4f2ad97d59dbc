// Part of the server stand-in (see StubServer): the paths of courses: /api/Schedule/*, /api/Catalog/*, /api/learn/record, /api/chapter_exam/getPractise, getSample, analysis.
package com.rw.xingkong.server;

class CourseRoutes {
    static void register(StubServer s) {
    }
}
