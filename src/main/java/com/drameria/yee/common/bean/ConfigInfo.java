/*
 * Read-only holder of one server parameter; it has no setters, so code here only reads id, key and
 * value, and value stays plain text.
 */
package com.drameria.yee.common.bean;

/**
 * One server parameter: its id, the key the app keeps it under (none for the Draw module's paint
 * config, which is read by id) and its value text.
 */
public class ConfigInfo {

  private int id;
  private String key;
  private String value;

  public int getId() {
    return id;
  }

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }
}
