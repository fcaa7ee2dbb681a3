/*
 * Plain record of public fields plus an int type.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjMyInteractionItem {
    public String id, name;
    public int type;
}
