/*
 * A mutable pair of a title and a description, both nullable strings.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class IngTipsItem{
  private String title;

  private String des;

  public IngTipsItem(){
    // Mask 3 sets both bits, so title and des start null.
    this(null, null, 3, null);
  }

  public String getDes(){
    return this.des;
  }

  public String getTitle(){
    return this.title;
  }

  public void setDes(String des){
    this.des = des;
  }

  public void setTitle(String title){
    this.title = title;
  }

  public IngTipsItem(@Nullable String title, @Nullable String des){
    this.title = title;
    this.des = des;
  }

  // Each set bit of mask replaces the matching argument with its default.
  public IngTipsItem(String title, String des, int mask, DefaultConstructorMarker marker){
    // Example: mask 2 keeps the given title and nulls des; the marker is never read.
    this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : des);
  }
}
