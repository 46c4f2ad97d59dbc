/*
 * Models one paged result for a category and keyword. The outer class keeps cid and keyword
 * alongside a DataBeanX page, and that page carries its paging counters and a list of DataBean
 * items. Reaching an item title takes getData().getData().get(i).getTitle(), and either object
 * level is null until set.
 */
package com.rw.xingkong.model.study;

import java.util.List;

public class DatabaseListModle {
    /**
     * cid is a String here, while each DataBean holds its own cid as an int, so comparing the two
     * needs a conversion.
     */
    public String cid;
    /**
     * Capitalised field name; its accessors are getData and setData, the same names the inner page
     * class uses for its item list.
     */
    public DataBeanX Data;
    public String keyword;

    public String getCid() {
        return cid;
    }

    public DataBeanX getData() {
        return Data;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * One page: total, per_page and current_page are plain ints stored as given, and nothing here
     * checks them against each other or against the size of data.
     */
    public static class DataBeanX {
        public int total;
        public int per_page;
        public int current_page;
        public List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getPer_page() {
            return per_page;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One item of the page: id, cid, order and creattime are ints; pic, title, body and
         * attachment_url are strings; attachment is an untyped Object.
         */
        public static class DataBean {
            public int id;
            public int cid;
            public String pic;
            public String title;
            public int order;
            public String body;
            public int creattime;
            /**
             * Declared as Object, so callers must check its runtime type before casting;
             * attachment_url is a separate string field.
             */
            public Object attachment;
            public String attachment_url;
            /**
             * Starts true for every instance built through the constructor and stays true until
             * setCanLoad(false) is called; it is the only field here with a non-default starting
             * value.
             */
            public boolean canLoad = true;

            public Object getAttachment() {
                return attachment;
            }

            public String getAttachment_url() {
                return attachment_url;
            }

            public String getBody() {
                return body;
            }

            public int getCid() {
                return cid;
            }

            public int getCreattime() {
                return creattime;
            }

            public int getId() {
                return id;
            }

            public int getOrder() {
                return order;
            }

            public String getPic() {
                return pic;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Uses the is-prefix form, so a bean-style reader sees the property as canLoad.
             */
            public boolean isCanLoad() {
                return canLoad;
            }

            public void setAttachment(Object attachment) {
                this.attachment = attachment;
            }

            public void setAttachment_url(String attachment_url) {
                this.attachment_url = attachment_url;
            }

            public void setBody(String body) {
                this.body = body;
            }

            public void setCanLoad(boolean canLoad) {
                this.canLoad = canLoad;
            }

            public void setCid(int cid) {
                this.cid = cid;
            }

            public void setCreattime(int creattime) {
                this.creattime = creattime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setOrder(int order) {
                this.order = order;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
