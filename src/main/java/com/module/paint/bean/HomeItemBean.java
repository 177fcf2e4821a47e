/*
 * Models one home-feed picture record, holding raw server strings alongside local-only fields,
 * several of which act as lazy caches. getDesBean parses description, or else details, into a
 * PaintInputEntity and keeps it in localDescriptionBean. getStyleName builds on that bean to look
 * up a style name through PaintConfigHelper and caches the name in localStyleName, while getOther
 * parses the other string into localOther. Because each cache is filled on first read, setting a
 * raw string afterwards does not change what the matching getter returns unless the cache is reset
 * through its local setter.
 */
package com.module.paint.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;

import app.settings.PaintConfigHelper;

import app.util.JsonUtils;

@Keep
public final class HomeItemBean implements Serializable{
  private String description;

  private String details;

  private String createTime;

  private String userId;

  private String title;

  private String pictureDefineId;

  private String pictureId;

  private String pictureUrl;

  private String other;

  /**
   * Cache for getDesBean; it can also be set directly, which skips JSON parsing.
   */
  private PaintInputEntity localDescriptionBean;

  private Integer localSortRandom;

  private Integer pictureIndex;

  private Integer pictureType;

  private Integer localIndex;

  private boolean localIsMe;

  private Integer generateStatus;

  /**
   * Cache for getOther, filled from the raw other string.
   */
  private HomeItemOther localOther;

  private String localShowUrl;

  /**
   * Cache for getStyleName; it counts as unset while null or empty.
   */
  private String localStyleName;

  public HomeItemBean(){
    // Mask 524287 is 2^19 - 1, one bit for each of the 19 arguments, so every reference field
    // starts null and localIsMe false.
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, 524287, null);
  }

  public final String getCreateTime(){
    return this.createTime;
  }

  @Nullable
  public final PaintInputEntity getDesBean(){
    // description is tried first, and a cached bean, even one given through setDesBean, is
    // returned without reparsing.
    if(localDescriptionBean==null){
      if(description!=null){
        localDescriptionBean=JsonUtils.fromJsonSafe(description, PaintInputEntity.class);
      }
    }

    // details is the fallback when description is null or yields no bean; if neither yields one
    // the method returns null and tries again on the next call, since nothing was cached.
    if(localDescriptionBean==null){
      if(details!=null){
        localDescriptionBean=JsonUtils.fromJsonSafe(details, PaintInputEntity.class);
      }
    }

    return localDescriptionBean;
  }

  public final String getDescription(){
    return this.description;
  }

  public final String getDetails(){
    return this.details;
  }

  public final Integer getGenerateStatus(){
    return this.generateStatus;
  }

  public final PaintInputEntity getLocalDescriptionBean(){
    return this.localDescriptionBean;
  }

  public final Integer getLocalIndex(){
    return this.localIndex;
  }

  public final boolean getLocalIsMe(){
    return this.localIsMe;
  }

  public final HomeItemOther getLocalOther(){
    return this.localOther;
  }

  public final String getLocalShowUrl(){
    return this.localShowUrl;
  }

  public final Integer getLocalSortRandom(){
    return this.localSortRandom;
  }

  public final String getLocalStyleName(){
    return this.localStyleName;
  }

  @Nullable
  public final HomeItemOther getOther(){
    // Parsing happens only while localOther is null: a null result leaves it null so the next call
    // parses again, and a later setOther does not replace a value already cached.
    if(localOther==null){
         localOther = JsonUtils.fromJsonSafe(other, HomeItemOther.class);
    }
    return localOther;
  }

  /**
   * Exposes the raw other string that getOther parses.
   */
  public final String getOther_2(){
    return this.other;
  }

  public final String getPictureDefineId(){
    return this.pictureDefineId;
  }

  public final String getPictureId(){
    return this.pictureId;
  }

  public final Integer getPictureIndex(){
    return this.pictureIndex;
  }

  public final Integer getPictureType(){
    return this.pictureType;
  }

  public final String getPictureUrl(){
    return this.pictureUrl;
  }

  public final String getStyleName(){
    // An empty cached name counts as missing, so the lookup runs again.
    if(TextUtils.isEmpty(localStyleName)){
      PaintInputEntity desBean = getDesBean();
      // Without a description bean the lookup is made with a null model.
      Integer model = desBean != null ? Integer.valueOf(desBean.getModel()) : null;
      PaintConfigStyleItem item = PaintConfigHelper.INSTANCE.findStyleByModel(model);
      // If no style matches, localStyleName stays null and the next call repeats the lookup.
      localStyleName = item != null ? item.getName() : null;
    }
    // Callers always get a non-null string: the cached name or a fixed fallback.
    return localStyleName!=null?localStyleName:"未知";
  }

  public final String getTitle(){
    return this.title;
  }

  public final String getUserId(){
    return this.userId;
  }

  public final boolean isBanner(){
    // The null check comes before unboxing, so a null pictureType is simply not a banner; only the
    // value 999 returns true.
    if(pictureType!=null&&pictureType==999){
      return true;
    }
    return false;
  }

  public final void setCreateTime(String createTime){
    this.createTime = createTime;
  }

  public final void setDesBean(PaintInputEntity desBean){
    // A null argument is ignored, so this cannot clear the cache, whereas
    // setLocalDescriptionBean(null) can.
    if(desBean!=null){
      localDescriptionBean=desBean;
    }
  }

  public final void setDescription(String description){
    this.description = description;
  }

  public final void setDetails(String details){
    this.details = details;
  }

  public final void setGenerateStatus(Integer generateStatus){
    this.generateStatus = generateStatus;
  }

  public final void setLocalDescriptionBean(PaintInputEntity localDescriptionBean){
    this.localDescriptionBean = localDescriptionBean;
  }

  public final void setLocalIndex(Integer localIndex){
    this.localIndex = localIndex;
  }

  public final void setLocalIsMe(boolean localIsMe){
    this.localIsMe = localIsMe;
  }

  public final void setLocalOther(HomeItemOther localOther){
    this.localOther = localOther;
  }

  public final void setLocalShowUrl(String localShowUrl){
    this.localShowUrl = localShowUrl;
  }

  public final void setLocalSortRandom(Integer localSortRandom){
    this.localSortRandom = localSortRandom;
  }

  public final void setLocalStyleName(String localStyleName){
    this.localStyleName = localStyleName;
  }

  public final void setOther(String other){
    this.other = other;
  }

  public final void setPictureDefineId(String pictureDefineId){
    this.pictureDefineId = pictureDefineId;
  }

  public final void setPictureId(String pictureId){
    this.pictureId = pictureId;
  }

  public final void setPictureIndex(Integer pictureIndex){
    this.pictureIndex = pictureIndex;
  }

  public final void setPictureType(Integer pictureType){
    this.pictureType = pictureType;
  }

  public final void setPictureUrl(String pictureUrl){
    this.pictureUrl = pictureUrl;
  }

  public final void setStateSuccess(){
    // Sets generateStatus to 3 and touches no other field.
    generateStatus=3;
  }

  public final void setTitle(String title){
    this.title = title;
  }

  public final void setUserId(String userId){
    this.userId = userId;
  }

  /**
   * Server fields come first in the arguments and local fields last, and this order is also the
   * bit order of the mask constructor.
   */
  public HomeItemBean(@Nullable String createTime, @Nullable String title, @Nullable String pictureId, @Nullable Integer pictureIndex, @Nullable Integer pictureType, @Nullable String pictureUrl, @Nullable String description, @Nullable String other, @Nullable Integer generateStatus, @Nullable String pictureDefineId, @Nullable String userId, @Nullable String details, @Nullable PaintInputEntity localDescriptionBean, @Nullable Integer localSortRandom, @Nullable Integer localIndex, boolean localIsMe, @Nullable HomeItemOther localOther, @Nullable String localShowUrl, @Nullable String localStyleName){
    this.createTime = createTime;
    this.title = title;
    this.pictureId = pictureId;
    this.pictureIndex = pictureIndex;
    this.pictureType = pictureType;
    this.pictureUrl = pictureUrl;
    this.description = description;
    this.other = other;
    this.generateStatus = generateStatus;
    this.pictureDefineId = pictureDefineId;
    this.userId = userId;
    this.details = details;
    this.localDescriptionBean = localDescriptionBean;
    this.localSortRandom = localSortRandom;
    this.localIndex = localIndex;
    this.localIsMe = localIsMe;
    this.localOther = localOther;
    this.localShowUrl = localShowUrl;
    this.localStyleName = localStyleName;
  }

  // Each set bit of mask replaces the matching argument with its default.
  public HomeItemBean(String createTime, String title, String pictureId, Integer pictureIndex, Integer pictureType, String pictureUrl, String description, String other, Integer generateStatus, String pictureDefineId, String userId, String details, PaintInputEntity localDescriptionBean, Integer localSortRandom, Integer localIndex, boolean localIsMe, HomeItemOther localOther, String localShowUrl, String localStyleName, int mask, DefaultConstructorMarker marker){
    // Example: mask 0x8000 only resets localIsMe to false, while mask 0x40 nulls description so
    // that getDesBean falls back to details.
    this((mask & 1) != 0 ? null : createTime, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : pictureId, (mask & 8) != 0 ? null : pictureIndex,
        (mask & 0x10) != 0 ? null : pictureType, (mask & 0x20) != 0 ? null : pictureUrl, (mask & 0x40) != 0 ? null : description,
        (mask & 0x80) != 0 ? null : other, (mask & 0x100) != 0 ? null : generateStatus, (mask & 0x200) != 0 ? null : pictureDefineId,
        (mask & 0x400) != 0 ? null : userId, (mask & 0x800) != 0 ? null : details, (mask & 0x1000) != 0 ? null : localDescriptionBean,
        (mask & 0x2000) != 0 ? null : localSortRandom, (mask & 0x4000) != 0 ? null : localIndex, (mask & 0x8000) != 0 ? false : localIsMe,
        (mask & 0x10000) != 0 ? null : localOther, (mask & 0x20000) != 0 ? null : localShowUrl, (mask & 0x40000) != 0 ? null : localStyleName);
  }
}
