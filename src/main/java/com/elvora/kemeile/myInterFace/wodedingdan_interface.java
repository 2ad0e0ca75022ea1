/*
 * Each button of an order row reports through its own method, carrying that row's order bean, so
 * one listener can serve every row.
 */
package com.elvora.kemeile.myInterFace;

import com.elvora.kemeile.mybean.dingdanxiangxiBean;

/**
 * Buttons of an order row.
 */
public interface wodedingdan_interface {
    void Quxiaodingdan(dingdanxiangxiBean bean);
    void Zhifudingdan(dingdanxiangxiBean bean);
    void Tuikuandingdan(dingdanxiangxiBean bean);
    void Chakanquanma(dingdanxiangxiBean bean);
    void Pingjiadingdan(dingdanxiangxiBean bean);
    void TuikuanXiangxi(dingdanxiangxiBean bean);
    void dingdanXiangxi(dingdanxiangxiBean bean);
}
