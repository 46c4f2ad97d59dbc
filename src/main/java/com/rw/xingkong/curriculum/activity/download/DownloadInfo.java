/*
 * ObjectBox entity for one video download, holding what to fetch, how to show it, its byte
 * progress and its Downloader status. DownloadController creates records with status WAIT.
 * DownloadService writes start, end and status as the download runs. DownloadListActivity reads
 * the records to draw titles and progress.
 */
package com.rw.xingkong.curriculum.activity.download;

import java.util.Date;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 视频下载记录。字段顺序与 DownloadInfo_、DownloadInfoCursor 和 MyObjectBox 的属性一一对应。
 */
@Entity
public class DownloadInfo {
    /**
     * Zero until the first put, which assigns it; later puts with the same id overwrite the stored
     * record.
     */
    @Id
    public long id;
    public String videoId;
    public String title;
    public String format;
    public int downloadMode;
    public String videoCover;
    /** 已下载的字节数 */
    public long start;
    /** 文件总字节数 */
    public long end;
    /** Downloader.WAIT / DOWNLOAD / PAUSE / FINISH */
    public int status;
    /**
     * Set to the time DownloadController queued the record.
     */
    public Date createTime;
    public int definition;
    /**
     * Set from the cid argument passed to DownloadController.insertDownloadInfo.
     */
    public int cid;
    /**
     * Set from DownloadController.userId parsed as an int.
     */
    public int uid;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public int getDefinition() {
        return definition;
    }

    public void setDefinition(int definition) {
        this.definition = definition;
    }

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
