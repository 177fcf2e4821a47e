/*
 * Pairs a nullable Integer id with a nullable name, exposed through getters and setters with no
 * checks on either value.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class PaintConfigHomeTypeItem {
   private Integer id;
   private String name;

   public PaintConfigHomeTypeItem() {
      // Mask 3 is binary 11, which sets the bits for both arguments, so id and name both start as
      // null.
      this(null, null, 3, null);
   }

   public PaintConfigHomeTypeItem(Integer id, String name) {
      this.id = id;
      this.name = name;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public PaintConfigHomeTypeItem(Integer id, String name, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : id,
            (mask & 2) != 0 ? null : name);
   }

   public final Integer getId() {
      return this.id;
   }

   public final String getName() {
      return this.name;
   }

   public final void setId(Integer id) {
      this.id = id;
   }

   public final void setName(String name) {
      this.name = name;
   }
}
