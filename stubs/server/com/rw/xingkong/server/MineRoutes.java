// Part of the server stand-in (see StubServer): the paths of the mine tab: /api/user/update, /api/user/updateImage, /api/user/changePassword, /api/System/*, /api/share/getshare, /api/suggest/add.
package com.rw.xingkong.server;

class MineRoutes {
    static void register(StubServer s) {
    }
}
