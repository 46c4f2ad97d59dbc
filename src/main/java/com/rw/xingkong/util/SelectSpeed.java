package com.rw.xingkong.util;

/**
 * Receives the speed value the user picked.
 */
public interface SelectSpeed {
    void selectedSpeed(float speed);
}
