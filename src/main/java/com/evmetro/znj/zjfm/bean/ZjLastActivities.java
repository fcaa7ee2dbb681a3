/*
 * Plain record of public fields plus an int view count.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjLastActivities {
    public String id, name;
    public int viewNum;
}
