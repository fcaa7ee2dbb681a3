/*
 * Plain record of public fields, read and written directly.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjCommentItem {
    public String id, dynamicId, content;
}
