/*
 * Holds only a list of album items under the key list.
 */
package com.evmetro.znj.zjfm.bean.rsp;

import com.evmetro.znj.zjfm.bean.ZjAlbumItem;

import java.util.List;

public class RspGetAlbumList {
    public List<ZjAlbumItem> list;
}
