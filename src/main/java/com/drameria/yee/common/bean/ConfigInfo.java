package com.drameria.yee.common.bean;

/**
 * One server parameter: its id and its value text.
 */
public class ConfigInfo {

  private int id;
  private String value;

  public int getId() {
    return id;
  }

  public String getValue() {
    return value;
  }
}
