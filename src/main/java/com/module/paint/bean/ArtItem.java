/*
 * Describes one art option: a code, a display name, an image URL and an integer sort key, with
 * mutable accessors and constructors that fill in defaults.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class ArtItem{
  private String artName;

  private String artCode;

  private String imgUrl;

  private int sort;

  public ArtItem(){
    // Mask 15 sets all four bits, so the no-argument constructor yields the fixed placeholder
    // code, name and image URL with sort 0, not nulls.
    this(null, null, 0, null, 15, null);
  }

  public String getArtCode(){
    return this.artCode;
  }

  public String getArtName(){
    return this.artName;
  }

  public String getImgUrl(){
    return this.imgUrl;
  }

  public int getSort(){
    return this.sort;
  }

  public void setArtCode(String artCode){
    this.artCode = artCode;
  }

  public void setArtName(String artName){
    this.artName = artName;
  }

  public void setImgUrl(String imgUrl){
    this.imgUrl = imgUrl;
  }

  public void setSort(int sort){
    this.sort = sort;
  }

  public ArtItem(@Nullable String artCode, @Nullable String artName, int sort, @Nullable String imgUrl){
    this.artCode = artCode;
    this.artName = artName;
    this.sort = sort;
    this.imgUrl = imgUrl;
  }

  // Each set bit of mask replaces the matching argument with its default.
  public ArtItem(String artCode, String artName, int sort, String imgUrl, int mask, DefaultConstructorMarker marker){
    // Unlike the masks in the other beans, set bits here substitute non-null placeholder strings;
    // example: mask 4 keeps the given code, name and URL and forces sort to 0.
    this((mask & 1) != 0 ? "code123" : artCode, (mask & 2) != 0 ? "name123" : artName, (mask & 4) != 0 ? 0 : sort,
        (mask & 8) != 0 ? "https://images.example/avatar/default" : imgUrl);
  }
}
