/*
 * Holds one image's url, name, width, height and a long size. The fields are set only by the
 * five-argument constructor, since there are no setters.
 */
package com.fentazo.yunjianart.bean;

public class ImageUrlsBean {
    private String url;
    private String name;
    private int imgWidth;
    private int imgHeight;
    private long imgSize;

    public ImageUrlsBean() {
    }

    public ImageUrlsBean(String url, String name, int imgWidth, int imgHeight, long imgSize) {
        this.url = url;
        this.name = name;
        this.imgWidth = imgWidth;
        this.imgHeight = imgHeight;
        this.imgSize = imgSize;
    }
}
