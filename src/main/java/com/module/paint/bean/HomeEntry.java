/*
 * Wraps one page of HomeItemBean results with its page index, page size and an item type, all
 * mutable and defaulting to zero or null.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

@Keep
public final class HomeEntry{
  private int pageIndex;

  private List<HomeItemBean> objectData;

  private int itemType;

  private int pageSize;

  public int getItemType(){
    return this.itemType;
  }

  /**
   * May be null, not only empty, when the list was never set or was built with bit 4 of the mask.
   */
  @Nullable
  public List<HomeItemBean> getObjectData(){
    return this.objectData;
  }

  public int getPageIndex(){
    return this.pageIndex;
  }

  public int getPageSize(){
    return this.pageSize;
  }

  public void setItemType(int itemType){
    this.itemType = itemType;
  }

  public void setObjectData(@Nullable List<HomeItemBean> objectData){
    this.objectData = objectData;
  }

  public void setPageIndex(int pageIndex){
    this.pageIndex = pageIndex;
  }

  public void setPageSize(int pageSize){
    this.pageSize = pageSize;
  }

  public HomeEntry(){
    // Mask 15 marks all four arguments, giving zero size, index and type and a null list.
    this(0, 0, null, 0, 15, null);
  }

  public HomeEntry(int pageSize, int pageIndex, @Nullable List<HomeItemBean> objectData, int itemType){
    this.pageSize = pageSize;
    this.pageIndex = pageIndex;
    this.objectData = objectData;
    this.itemType = itemType;
  }

  // Each set bit of mask replaces the matching argument with its default.
  public HomeEntry(int pageSize, int pageIndex, List<HomeItemBean> objectData, int itemType, int mask, DefaultConstructorMarker marker){
    // Example: mask 3 zeroes pageSize and pageIndex and keeps objectData and itemType as passed.
    this((mask & 1) != 0 ? 0 : pageSize, (mask & 2) != 0 ? 0 : pageIndex, (mask & 4) != 0 ? null : objectData, (mask & 8) != 0 ? 0 : itemType);
  }
}
