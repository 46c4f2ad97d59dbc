package com.rw.xingkong.util;

import android.os.Environment;

public class Constants {
    /**
     * Folders on external storage; each ends with "/" so callers append file names directly.
     */
    public static class Path {
        private static final String ROOT = Environment.getExternalStorageDirectory().getPath() + "/xk/";
        public static final String VIDEOS = ROOT + "videos/";
        public static final String PICTURE = ROOT + "pictures/";
        public static final String FILE = ROOT + "files/";
    }
}
