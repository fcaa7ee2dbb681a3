/*
 * Plain record of public text fields plus an int type.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjEpisodeItem {
    public String id, albumId, name;
    public int type;
}
