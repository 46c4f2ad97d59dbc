package com.rw.xingkong.model.study;

/**
 * Switch of one study module: status 1 means the module is open.
 */
public class ModelConfig {
    public int id;
    public int status;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
