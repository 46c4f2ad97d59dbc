/*
 * Models one user post: author fields, the text in centent, a read flag, a list of picture URL
 * strings, a list of ChildBean replies and a list of UserSupport votes. Each reply names a sender
 * and a receiver by uid and nick, and each vote names the voter and its time. All three lists
 * start null, so a consumer must guard them before iterating.
 */
package com.rw.xingkong.model.study;

import java.util.List;

public class UserDynamic {

    /**
     * Two time fields exist, time and create_time, both Strings; nothing here derives one from the
     * other.
     */
    public String time;
    public int id;
    public int type;
    public String centent;
    public int uid;
    public String pic;
    public String nick;
    public String create_time;
    public int campus;
    /**
     * is_read is an int stored as given, with no check that it is only 0 or 1.
     */
    public int is_read;
    /**
     * Each element is a String, so this list matches the List<String> taken by
     * UserPicAdapter.setData.
     */
    public List<String> body_pic;
    public List<ChildBean> child;
    public List<UserSupport> vote_list;

    public List<String> getBody_pic() {
        return body_pic;
    }

    public int getCampus() {
        return campus;
    }

    public String getCentent() {
        return centent;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_read() {
        return is_read;
    }

    /**
     * getName and setName read and write the nick field, as in UserDaySign.
     */
    public String getName() {
        return nick;
    }

    public String getPic() {
        return pic;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public int getUid() {
        return uid;
    }

    public List<UserSupport> getVote_list() {
        return vote_list;
    }

    public void setBody_pic(List<String> body_pic) {
        this.body_pic = body_pic;
    }

    public void setCampus(int campus) {
        this.campus = campus;
    }

    public void setCentent(String centent) {
        this.centent = centent;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public void setName(String nick) {
        this.nick = nick;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVote_list(List<UserSupport> vote_list) {
        this.vote_list = vote_list;
    }

    /**
     * One vote on the post: the voter's uid and nick plus an int create_time, unlike the String
     * create_time of the post itself.
     */
    public static class UserSupport{

        public int id;
        public int uid;
        public String nick;
        public int create_time;

        public int getCreate_time() {
            return create_time;
        }

        public int getId() {
            return id;
        }

        public String getNick() {
            return nick;
        }

        public int getUid() {
            return uid;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }

    /**
     * One reply: from_uid and from_nick name the writer, and to_uid and to_nick the person
     * addressed; each pair is stored separately, so nothing here keeps a uid consistent with its
     * nick.
     */
    public static class ChildBean {
        public int id;
        public int from_uid;
        public int to_uid;
        public String from_nick;
        public String to_nick;
        /**
         * The reply text is in content, while the post text uses the field centent.
         */
        public String content;

        public String getContent() {
            return content;
        }

        public String getFrom_nick() {
            return from_nick;
        }

        public int getFrom_uid() {
            return from_uid;
        }

        public int getId() {
            return id;
        }

        public String getTo_nick() {
            return to_nick;
        }

        public int getTo_uid() {
            return to_uid;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setFrom_nick(String from_nick) {
            this.from_nick = from_nick;
        }

        public void setFrom_uid(int from_uid) {
            this.from_uid = from_uid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTo_nick(String to_nick) {
            this.to_nick = to_nick;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }
    }
}
