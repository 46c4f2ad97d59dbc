package com.rw.xingkong.model.curriculum;

/**
 * One exercise-analysis video of a chapter.
 */
public class ClassAnalyticsModel {
    public String name;
    public String videoId;
    /**
     * Marks the video being played. Not part of the server data.
     */
    public boolean played;

    public String getName() {
        return name;
    }

    public String getVideoId() {
        return videoId;
    }

    public boolean isPlayed() {
        return played;
    }

    public void setPlayed(boolean played) {
        this.played = played;
    }
}
