/*
 * Plain record of public fields with no accessors or checks.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjProgramPlayItem {
    public String id, anchorUid, name;
}
