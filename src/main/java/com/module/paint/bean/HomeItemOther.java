package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import dwymm.wdwwvd_2;

import java.io.Serializable;
import java.util.List;

import app.text.mvdmmyvm_2;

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
  public HomeItemOther(String imageUrls, String image, int mask, wdwwvd_2 marker){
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
    return imageUrls!=null?mvdmmyvm_2.vydmmmymd(imageUrls, new String[]{"_"},false,0, 6, null):(image!=null?mvdmmyvm_2.vydmmmymd(image, new String[]{"_"}, false,0,6, null):null);
  }
}
