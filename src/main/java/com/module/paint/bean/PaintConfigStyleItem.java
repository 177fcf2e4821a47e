/*
 * Holds one style entry with the same seven fields and constructor chain as the art entry: model,
 * name, image and imageName, nullable isNew and show flags, and a loclSelect boolean. Construction
 * flows from the no-argument constructor through the masked one to the full constructor. Setters
 * replace fields without any checks.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class PaintConfigStyleItem {
   private Integer model;
   private String name;
   private String image;
   private String imageName;
   /**
    * Because isNew and show are boxed, null is a third state besides true and false.
    */
   private Boolean isNew;
   private Boolean show;
   private boolean loclSelect;

   public PaintConfigStyleItem() {
      // Mask 127 sets all seven bits, so every object field starts null and loclSelect starts
      // false.
      this(null, null, null, null, null, null, false, 127, null);
   }

   public PaintConfigStyleItem(Integer model, String name, String image, String imageName, Boolean isNew, Boolean show, boolean loclSelect) {
      this.model = model;
      this.name = name;
      this.image = image;
      this.imageName = imageName;
      this.isNew = isNew;
      this.show = show;
      this.loclSelect = loclSelect;
   }

   // Each bit set in mask replaces the matching argument with its default value.
   public PaintConfigStyleItem(Integer model, String name, String image, String imageName, Boolean isNew, Boolean show, boolean loclSelect, int mask, DefaultConstructorMarker marker) {
      // For example, mask 6 sets bits 2 and 4, so name and image become null while model,
      // imageName, isNew, show and loclSelect keep the values passed in.
      this((mask & 1) != 0 ? null : model,
            (mask & 2) != 0 ? null : name,
            (mask & 4) != 0 ? null : image,
            (mask & 8) != 0 ? null : imageName,
            (mask & 16) != 0 ? null : isNew,
            (mask & 32) != 0 ? null : show,
            (mask & 64) != 0 ? false : loclSelect);
   }

   public final String getImage() {
      return this.image;
   }

   public final String getImageName() {
      return this.imageName;
   }

   public final boolean getLoclSelect() {
      return this.loclSelect;
   }

   public final Integer getModel() {
      return this.model;
   }

   public final String getName() {
      return this.name;
   }

   public final Boolean getShow() {
      return this.show;
   }

   public final Boolean isNew() {
      return this.isNew;
   }

   public final void setImage(String image) {
      this.image = image;
   }

   public final void setImageName(String imageName) {
      this.imageName = imageName;
   }

   public final void setLoclSelect(boolean loclSelect) {
      this.loclSelect = loclSelect;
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

   public final void setShow(Boolean show) {
      this.show = show;
   }
}
