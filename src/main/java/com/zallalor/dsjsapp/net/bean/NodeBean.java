package com.zallalor.dsjsapp.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the area / industry / map region trees. Passed between screens as Serializable;
 * equality is identity, so a node only matches itself.
 */
public class NodeBean implements Serializable {

    /**
     * -9527 marks the client-made "全部/全国" row.
     */
    private Long id;
    private String name;
    // 行业编码，作为下一级的 parent_code
    private String code;
    // 地区编码，作为下一级的 parent_code
    private String area_code;
    // 省份拼音，搜索时作为 province_short
    private String pinyin;
    // 地图区域编码
    private String adcode;
    // 地图区域的下级（服务端一次返回整棵树）
    private List<NodeBean> children;

    /**
     * Client-only: the lazily loaded next level and the row state. Transient, so Gson neither
     * reads nor writes them and a node passed in an Intent carries no cached subtree.
     */
    private transient List<NodeBean> child;
    private transient boolean selected;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getArea_code() {
        return area_code;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getAdcode() {
        return adcode;
    }

    public List<NodeBean> getChildren() {
        return children;
    }

    public List<NodeBean> getChild() {
        return child;
    }

    public void setChild(List<NodeBean> child) {
        this.child = child;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
