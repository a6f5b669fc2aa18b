package com.fentazo.yunjianart.bean;

/**
 * 地名详情的省份图: 省名和本地 drawable 资源 id, 不来自服务器.
 */
public class ImageUrlBean {

    public String name;
    public Integer imgUrl;

    public ImageUrlBean(String name, Integer imgUrl) {
        this.name = name;
        this.imgUrl = imgUrl;
    }
}
