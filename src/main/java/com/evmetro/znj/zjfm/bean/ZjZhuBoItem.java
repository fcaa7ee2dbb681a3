/*
 * Plain record of public fields plus int type and fan count.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjZhuBoItem {
    public String id, name;
    public int type, fansNum;
}
