/*
 * Declares one custom permission string constant under a nested permission class.
 */
package com.rw.xingkong;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.rw.ky.permission.JPUSH_MESSAGE";
    }
}
