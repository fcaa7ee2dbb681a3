/*
 * Plain record of public fields plus int type and play count.
 */
package com.evmetro.znj.zjfm.bean.rsp;

public class ZjChoiceItem {
    public String id, name, anchorUid;
    public int type, playNum;
}
