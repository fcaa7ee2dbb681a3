/*
 * Plain record of public fields plus an int top flag.
 */
package com.evmetro.znj.zjfm.bean.radio;

public class ZJTopicDTO {
    public String id, name, uid;
    public int top;
}
