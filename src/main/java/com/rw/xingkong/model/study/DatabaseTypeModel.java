package com.rw.xingkong.model.study;

/**
 * A database category. selected marks the current category in the list and is not part of the
 * server data.
 */
public class DatabaseTypeModel {
    public int id;
    public String name;
    public String pic;
    public boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
