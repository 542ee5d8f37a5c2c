package com.qualevel.crmapp.bean;

/**
 * One icon of an icon grid (home, workplace, mine services): its id, its name and a badge count.
 */
public class IndexTopBean {
    private int id;
    private String name;
    private long num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNum() {
        return num;
    }

    public void setNum(long num) {
        this.num = num;
    }
}
