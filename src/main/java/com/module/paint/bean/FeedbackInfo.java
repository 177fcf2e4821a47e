/*
 * Carries one feedback submission: free text input, a phone number, an image key and a user id,
 * all nullable strings with plain accessors.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Keep
public final class FeedbackInfo{
  private String userId;

  private String phone;

  private String imageKey;

  private String input;

  public FeedbackInfo(){
    // Mask 15 covers all four arguments, so every field starts null.
    this(null, null, null, null, 15, null);
  }

  public String getImageKey(){
    return this.imageKey;
  }

  public String getInput(){
    return this.input;
  }

  public String getPhone(){
    return this.phone;
  }

  public String getUserId(){
    return this.userId;
  }

  public void setImageKey(String imageKey){
    this.imageKey = imageKey;
  }

  public void setInput(String input){
    this.input = input;
  }

  public void setPhone(String phone){
    this.phone = phone;
  }

  public void setUserId(String userId){
    this.userId = userId;
  }

  /**
   * Parameter order is input, phone, imageKey, userId, the reverse of the field declarations.
   */
  public FeedbackInfo(@Nullable String input, @Nullable String phone, @Nullable String imageKey, @Nullable String userId){
    this.input = input;
    this.phone = phone;
    this.imageKey = imageKey;
    this.userId = userId;
  }

  // Each set bit of mask replaces the matching argument with its default.
  public FeedbackInfo(String input, String phone, String imageKey, String userId, int mask, DefaultConstructorMarker marker){
    // Example: mask 9 (bits 1 and 8) nulls input and userId and keeps phone and imageKey.
    this((mask & 1) != 0 ? null : input, (mask & 2) != 0 ? null : phone, (mask & 4) != 0 ? null : imageKey, (mask & 8) != 0 ? null : userId);
  }
}
