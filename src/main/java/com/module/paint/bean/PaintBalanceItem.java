/*
 * Wraps a single balance value, kept as a nullable string rather than a number, in a serializable
 * mutable bean.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

@Keep
public final class PaintBalanceItem implements Serializable{
  private String balance;

  public PaintBalanceItem(){
    // Mask 1 sets the only bit, so balance starts null.
    this(null, 1, null);
  }

  public String getBalance(){
    return this.balance;
  }

  public void setBalance(String balance){
    this.balance = balance;
  }

  public PaintBalanceItem(@Nullable String balance){
    this.balance = balance;
  }

  // A set bit 0 of mask replaces balance with its default.
  public PaintBalanceItem(String balance, int mask, DefaultConstructorMarker marker){
    this((mask & 1) != 0 ? null : balance);
  }
}
