/*
 * Holds the image references of a home item as two immutable strings and turns them into a list of
 * URLs.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.List;

import kotlin.text.StringsKt;

@Keep
public final class HomeItemOther implements Serializable{
  private final String imageUrls;

  private final String image;

  public HomeItemOther(){
    this(null, null, 3, null);
  }

  public HomeItemOther(@Nullable String imageUrls, @Nullable String image){
    this.imageUrls = imageUrls;
    this.image = image;
  }

  // Each set bit of mask replaces the matching argument with its default.
  public HomeItemOther(String imageUrls, String image, int mask, DefaultConstructorMarker marker){
    // Example: mask 1 drops imageUrls, so getUrls falls back to image.
    this((mask & 1) != 0 ? null : imageUrls, (mask & 2) != 0 ? null : image);
  }

  public final String getImage(){
    return this.image;
  }

  public final String getImageUrls(){
    return this.imageUrls;
  }

  // Splits the URL list on "_", preferring imageUrls over image.
  @Nullable
  public final List<String> getUrls(){
    // The choice depends only on null, so an empty imageUrls still wins over image; example: "a_b"
    // gives [a, b], limit 0 puts no cap on the pieces, and with both null the result is null.
    return imageUrls!=null?StringsKt.split(imageUrls, new String[]{"_"},false,0):(image!=null?StringsKt.split(image, new String[]{"_"}, false,0):null);
  }
}
