/*
 * Holds a list of PaintConfigItem entries together with a nullable sysTime value, with plain
 * getters and setters.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@Keep
public final class PaintConfig{
  private List<PaintConfigItem> data;

  private Long sysTime;

  public PaintConfig(){
    // Mask 3 defaults both arguments, so sysTime and data start null.
    this(null, null, 3, null);
  }

  public List<PaintConfigItem> getData(){
    return this.data;
  }

  public Long getSysTime(){
    return this.sysTime;
  }

  public void setData(List<PaintConfigItem> data){
    this.data = data;
  }

  public void setSysTime(Long sysTime){
    this.sysTime = sysTime;
  }

  /**
   * sysTime comes first in the arguments, although data is declared first.
   */
  public PaintConfig(@Nullable Long sysTime, @Nullable List<PaintConfigItem> data){
    this.sysTime = sysTime;
    this.data = data;
  }

  // Each set bit of mask replaces the matching argument with its default.
  public PaintConfig(Long sysTime, List<PaintConfigItem> data, int mask, DefaultConstructorMarker marker){
    // Example: mask 1 nulls sysTime and keeps data.
    this((mask & 1) != 0 ? null : sysTime, (mask & 2) != 0 ? null : data);
  }
}
