package com.rw.xingkong.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FileLoadUtil {

    /**
     * Total size in bytes of the files under folder; 0 when it does not exist.
     */
    public static long getFolderSize(File folder) {
        long size = 0;
        File[] files = folder.listFiles();
        if (files == null) {
            return folder.isFile() ? folder.length() : 0;
        }
        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }

    /**
     * Deletes everything under path (a folder or a single file). The folder itself goes too when
     * deleteThisPath is true. Returns false if something could not be deleted; an absent path
     * counts as done.
     */
    public static boolean deleteFolderFile(String path, boolean deleteThisPath) {
        File file = new File(path);
        boolean ok = true;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                ok &= deleteFolderFile(child.getPath(), true);
            }
        }
        if (deleteThisPath && file.exists()) {
            ok &= file.delete();
        }
        return ok;
    }

    /**
     * The files directly inside dir; empty when dir is absent.
     */
    public static List<FileModel> getAllFiles(String dir) {
        List<FileModel> list = new ArrayList<>();
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return list;
        }
        for (File file : files) {
            if (file.isFile()) {
                list.add(new FileModel(file));
            }
        }
        return list;
    }

    public static class FileModel {
        private final String path;
        private final String fileName;

        public FileModel(File file) {
            path = file.getPath();
            fileName = file.getName();
        }

        public String getPath() {
            return path;
        }

        /**
         * Full name with extension, e.g. "notes.pdf".
         */
        public String getFileName() {
            return fileName;
        }

        /**
         * Name without extension, e.g. "notes".
         */
        public String getName() {
            int dot = fileName.lastIndexOf('.');
            return dot < 0 ? fileName : fileName.substring(0, dot);
        }

        /**
         * Extension with its dot, e.g. ".pdf"; "" when there is none.
         */
        public String getType() {
            int dot = fileName.lastIndexOf('.');
            return dot < 0 ? "" : fileName.substring(dot);
        }
    }
}
