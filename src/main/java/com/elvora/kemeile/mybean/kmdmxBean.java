/*
 * Holds one bean account entry as four getter-only fields; an absent type or num reads as 0.
 */
package com.elvora.kemeile.mybean;

/**
 * Bean account entry; type 3 is spending.
 */
public class kmdmxBean {
    private String msg;
    private String createTime;
    private int type;
    private int num;

    public String getMsg() { return msg; }
    public String getCreateTime() { return createTime; }
    public int getType() { return type; }
    public int getNum() { return num; }
}
