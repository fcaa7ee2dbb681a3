package com.evmetro.znj.zjfm.bean;

/**
 * Plain record of public fields, read and written directly.
 */
public class ZjChoiceCmtItem {
    public String id, albumId, content;
}
