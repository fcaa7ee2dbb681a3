/*
 * Plain record of public text and count fields, set directly.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjAnchorMsg {
    public String id, anchorUid, content;
    public int likeNum, audit;
}
