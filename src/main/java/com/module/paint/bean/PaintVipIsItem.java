/*
 * Holds a record of one user's status: two ids, a user name, a nullable haveVip flag, creation and
 * expiry times kept as raw strings, a vipInfoId and two usage counters. It only stores values:
 * getters and setters read and write the nine fields directly, and no method parses the time
 * strings or compares the counters.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class PaintVipIsItem {
   private String id;
   private String openId;
   private String userName;
   /**
    * haveVip is a boxed Boolean and may be null, meaning neither true nor false was set. Unboxing
    * it without a check throws NullPointerException.
    */
   private Boolean haveVip;
   /**
    * createTime and expiresTime are plain strings, so no format is enforced when they are set.
    */
   private String createTime;
   private String expiresTime;
   private String vipInfoId;
   /**
    * expiresCount is an Integer while totalUseCount is a Long, and both may be null.
    */
   private Integer expiresCount;
   private Long totalUseCount;

   public PaintVipIsItem() {
      // Mask 511 is binary 111111111, one bit for each of the nine arguments, so every field
      // starts null.
      this(null, null, null, null, null, null, null, null, null, 511, null);
   }

   public PaintVipIsItem(String id, String openId, String userName, Boolean haveVip, String createTime, String expiresTime, String vipInfoId, Integer expiresCount, Long totalUseCount) {
      this.id = id;
      this.openId = openId;
      this.userName = userName;
      this.haveVip = haveVip;
      this.createTime = createTime;
      this.expiresTime = expiresTime;
      this.vipInfoId = vipInfoId;
      this.expiresCount = expiresCount;
      this.totalUseCount = totalUseCount;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public PaintVipIsItem(String id, String openId, String userName, Boolean haveVip, String createTime, String expiresTime, String vipInfoId, Integer expiresCount, Long totalUseCount, int mask, DefaultConstructorMarker marker) {
      // For example, mask 384 is 128 plus 256, so only expiresCount and totalUseCount are forced
      // to null and the first seven arguments pass through unchanged.
      this((mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? null : openId,
            (mask & 4) != 0 ? null : userName,
            (mask & 8) != 0 ? null : haveVip,
            (mask & 16) != 0 ? null : createTime,
            (mask & 32) != 0 ? null : expiresTime,
            (mask & 64) != 0 ? null : vipInfoId,
            (mask & 128) != 0 ? null : expiresCount,
            (mask & 256) != 0 ? null : totalUseCount);
   }

   public final String getCreateTime() {
      return this.createTime;
   }

   public final Integer getExpiresCount() {
      return this.expiresCount;
   }

   public final String getExpiresTime() {
      return this.expiresTime;
   }

   public final Boolean getHaveVip() {
      return this.haveVip;
   }

   public final String getId() {
      return this.id;
   }

   public final String getOpenId() {
      return this.openId;
   }

   public final Long getTotalUseCount() {
      return this.totalUseCount;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final String getVipInfoId() {
      return this.vipInfoId;
   }

   public final void setCreateTime(String createTime) {
      this.createTime = createTime;
   }

   public final void setExpiresCount(Integer expiresCount) {
      this.expiresCount = expiresCount;
   }

   public final void setExpiresTime(String expiresTime) {
      this.expiresTime = expiresTime;
   }

   public final void setHaveVip(Boolean haveVip) {
      this.haveVip = haveVip;
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setOpenId(String openId) {
      this.openId = openId;
   }

   public final void setTotalUseCount(Long totalUseCount) {
      this.totalUseCount = totalUseCount;
   }

   public final void setUserName(String userName) {
      this.userName = userName;
   }

   public final void setVipInfoId(String vipInfoId) {
      this.vipInfoId = vipInfoId;
   }
}
