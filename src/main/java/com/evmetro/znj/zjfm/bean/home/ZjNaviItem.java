/*
 * Plain record of public fields plus an int type.
 */
package com.evmetro.znj.zjfm.bean.home;

public class ZjNaviItem {
    public String id, name, enName;
    public int type;
}
