// Part of the server stand-in (see StubServer): the paths of the mine tab: /api/user/update, updateImage, changePassword, /api/System/getRedpos, getAbout, getAnnList, getAnnBody, /api/suggest/add.
package com.rw.xingkong.server;

class MineRoutes {
    static void register(StubServer s) {
    }
}
