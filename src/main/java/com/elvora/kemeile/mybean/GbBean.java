package com.elvora.kemeile.mybean;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * What Utils.getimgAdapter builds for an image-picking grid: the picked media, the uploaded image
 * URLs and the grid's adapter.
 */
public class GbBean {
    private List<LocalMedia> selectList;
    private List<String> upImgList;
    private RecyclerView.Adapter adapter;

    public List<LocalMedia> getSelectList() { return selectList; }
    public void setSelectList(List<LocalMedia> selectList) { this.selectList = selectList; }
    public List<String> getUpImgList() { return upImgList; }
    public void setUpImgList(List<String> upImgList) { this.upImgList = upImgList; }
    public RecyclerView.Adapter getAdapter() { return adapter; }
    public void setAdapter(RecyclerView.Adapter adapter) { this.adapter = adapter; }
}
