/*
 * A read-only id and value pair that @Keep preserves through shrinking; id is a boxed Integer, so
 * it can be null.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;

/**
 * One server parameter of the Draw module (ids 127 to 133, see PaintConfigHelper).
 */
@Keep
public final class PaintConfigItem {
  private Integer id;
  private String value;

  public Integer getId() {
    return this.id;
  }

  public String getValue() {
    return this.value;
  }
}
