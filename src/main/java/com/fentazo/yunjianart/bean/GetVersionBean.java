/*
 * Has no fields or methods, so an instance carries only what Object provides.
 */
package com.fentazo.yunjianart.bean;

public class GetVersionBean {

}
