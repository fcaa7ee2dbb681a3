/*
 * Groups search results into three typed lists: albums as choice items, anchors as ZhuBo items,
 * programs as episode items.
 */
package com.evmetro.znj.zjfm.search.bean;

import com.evmetro.znj.zjfm.bean.ZjEpisodeItem;
import com.evmetro.znj.zjfm.bean.ZjZhuBoItem;
import com.evmetro.znj.zjfm.bean.rsp.ZjChoiceItem;

import java.util.List;

public class SearchItemInfo {
    public List<ZjChoiceItem> albums;
    public List<ZjZhuBoItem> anchors;
    public List<ZjEpisodeItem> programs;
}
