/*
 * Plain record of public fields with no accessors or checks.
 */
package com.evmetro.znj.zjfm.bean;

public class ZjAlbumItem {
    public String id, name;
}
