/*
 * Row kinds for the points home list: the head first, then seventeen template bodies, then hot,
 * foot title, foot and more.
 */
package com.velnemex.index.adapter.indexjf;

/**
 * 首页行类型，顺序与 AdapterIndexjf.layoutIds 一致；BODYn 对应 block_id 1000+n
 */
public enum EnumTypejf {
    HEAD,
    BODY1, BODY2, BODY3, BODY4, BODY5, BODY6, BODY7, BODY8, BODY9,
    BODY10, BODY11, BODY12, BODY13, BODY14, BODY15, BODY16, BODY17,
    BODY_HOT,
    FOOT_TITLE,
    FOOT,
    MORE
}
