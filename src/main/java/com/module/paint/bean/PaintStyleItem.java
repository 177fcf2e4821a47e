/*
 * Holds one selectable style entry: a model number, a name, an image, a nullable isNew flag and a
 * select boolean, read and written through getters and setters. The masked constructor resolves
 * defaults before delegating to the full constructor, which stores every argument unchecked.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class PaintStyleItem {
   private Integer model;
   private String name;
   private String image;
   private Boolean isNew;
   private boolean select;

   public PaintStyleItem() {
      // Mask 31 is binary 11111, covering all five arguments, so model, name and image start null,
      // isNew starts as Boolean.FALSE and select starts false.
      this(null, null, null, null, false, 31, null);
   }

   public PaintStyleItem(Integer model, String name, String image, Boolean isNew, boolean select) {
      this.model = model;
      this.name = name;
      this.image = image;
      this.isNew = isNew;
      this.select = select;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public PaintStyleItem(Integer model, String name, String image, Boolean isNew, boolean select, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? null : model,
            (mask & 2) != 0 ? null : name,
            (mask & 4) != 0 ? null : image,
            (mask & 8) != 0 ? Boolean.FALSE : isNew,
            (mask & 16) != 0 ? false : select);
   }

   public final String getImage() {
      return this.image;
   }

   public final Integer getModel() {
      return this.model;
   }

   public final String getName() {
      return this.name;
   }

   public final boolean getSelect() {
      return this.select;
   }

   public final Boolean isNew() {
      return this.isNew;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final void setModel(Integer model) {
      this.model = model;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public final void setNew(Boolean isNew) {
      this.isNew = isNew;
   }

   public final void setSelect(boolean select) {
      this.select = select;
   }
}
