/*
 * Summarises exercise progress: total and error_total at the top, plus a list of ModulesBean
 * entries, each with its own counts, name, color, imgurl and introduction.
 */
package com.rw.xingkong.model.study;

import java.util.List;

public class Exercises {

    public int total;
    /**
     * Stored separately from total; nothing here keeps it at or below total or derives it from the
     * module counts.
     */
    public int error_total;
    public List<ModulesBean> modules;

    public int getError_total() {
        return error_total;
    }

    public List<ModulesBean> getModules() {
        return modules;
    }

    public int getTotal() {
        return total;
    }

    public void setError_total(int error_total) {
        this.error_total = error_total;
    }

    public void setModules(List<ModulesBean> modules) {
        this.modules = modules;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One module: num, finish_num and right_num are independent ints, so any ratio must be
     * computed by the caller. For example right_num 8 over finish_num 10 gives 80 percent, while a
     * finish_num of 0 would make an int division throw ArithmeticException.
     */
    public static class ModulesBean {
        public int id;
        public String name;
        /**
         * color is a String with no format check.
         */
        public String color;
        public String imgurl;
        public int num;
        public int finish_num;
        public int right_num;
        public String introduction;

        public String getColor() {
            return color;
        }

        public int getFinish_num() {
            return finish_num;
        }

        public int getId() {
            return id;
        }

        public String getImgurl() {
            return imgurl;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public int getRight_num() {
            return right_num;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setFinish_num(int finish_num) {
            this.finish_num = finish_num;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setRight_num(int right_num) {
            this.right_num = right_num;
        }
    }
}
