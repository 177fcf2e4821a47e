/*
 * Holds one priced offer: an id, a type string, current and former prices, a Long time, a name and
 * a memo. Besides the getters and setters, two checks read the type. isContainsType matches it as
 * a substring of "count" and isCountType matches it as the exact value "count". The class is
 * Serializable, and every field is a String, Double or Long, which are themselves serializable.
 */
package com.module.paint.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

@Keep
public final class PaintVipConfigItem implements Serializable {
   private String id;
   private String type;
   private Double price;
   private Double priceOld;
   private Long time;
   private String name;
   private String memo;

   public PaintVipConfigItem() {
      // Mask 127 sets all seven argument bits, so every field starts null.
      this(null, null, null, null, null, null, null, 127, null);
   }

   public PaintVipConfigItem(String id, String type, Double price, Double priceOld, Long time, String name, String memo) {
      this.id = id;
      this.type = type;
      this.price = price;
      this.priceOld = priceOld;
      this.time = time;
      this.name = name;
      this.memo = memo;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public PaintVipConfigItem(String id, String type, Double price, Double priceOld, Long time, String name, String memo, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? null : type,
            (mask & 4) != 0 ? null : price,
            (mask & 8) != 0 ? null : priceOld,
            (mask & 16) != 0 ? null : time,
            (mask & 32) != 0 ? null : name,
            (mask & 64) != 0 ? null : memo);
   }

   public final String getId() {
      return this.id;
   }

   public final String getMemo() {
      return this.memo;
   }

   public final String getName() {
      return this.name;
   }

   public final Double getPrice() {
      return this.price;
   }

   public final Double getPriceOld() {
      return this.priceOld;
   }

   public final Long getTime() {
      return this.time;
   }

   public final String getType() {
      return this.type;
   }

   /**
    * The substring test is case-sensitive because ignoreCase is false: a type of "count" or
    * "xcounty" gives true, "Count" gives false, and a null type gives false without calling
    * contains.
    */
   public final boolean isContainsType() {
      boolean result;
      if (this.type != null) {
         result = StringsKt.contains(this.type, "count", false);
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The match is exact and case-sensitive. TextUtils.equals tolerates a null type and returns
    * false for it here because the other side is non-null. Any type that passes this check also
    * passes isContainsType, but not the reverse.
    */
   public final boolean isCountType() {
      return TextUtils.equals(this.type, "count");
   }

   public final void setId(String id) {
      this.id = id;
   }

   public final void setMemo(String memo) {
      this.memo = memo;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setPrice(Double price) {
      this.price = price;
   }

   public final void setPriceOld(Double priceOld) {
      this.priceOld = priceOld;
   }

   public final void setTime(Long time) {
      this.time = time;
   }

   public final void setType(String type) {
      this.type = type;
   }
}
