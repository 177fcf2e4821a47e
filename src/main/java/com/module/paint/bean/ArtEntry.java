/*
 * Holds three nullable lists (art styles, art names and input examples) as a plain mutable bean
 * whose getters and setters hand over the list objects themselves rather than copies.
 */
package com.module.paint.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

@Keep
public final class ArtEntry{
  private ArrayList<String> inputExample;

  private ArrayList<ArtItem> artStyle;

  private ArrayList<ArtItem> artName;

  public ArtEntry(){
    // Mask 7 sets all three bits, so every list starts null.
    this(null, null, null, 7, null);
  }

  public ArrayList<ArtItem> getArtName(){
    return this.artName;
  }

  public ArrayList<ArtItem> getArtStyle(){
    return this.artStyle;
  }

  public ArrayList<String> getInputExample(){
    return this.inputExample;
  }

  public void setArtName(ArrayList<ArtItem> artName){
    this.artName = artName;
  }

  public void setArtStyle(ArrayList<ArtItem> artStyle){
    this.artStyle = artStyle;
  }

  public void setInputExample(ArrayList<String> inputExample){
    this.inputExample = inputExample;
  }

  /**
   * Argument order (style, name, examples) differs from field order, so callers must follow the
   * parameter order.
   */
  public ArtEntry(@Nullable ArrayList<ArtItem> artStyle, @Nullable ArrayList<ArtItem> artName, @Nullable ArrayList<String> inputExample){
    this.inputExample = inputExample;
    this.artStyle = artStyle;
    this.artName = artName;
  }

  // Each set bit of mask replaces the matching argument with its default.
  public ArtEntry(ArrayList<ArtItem> artStyle, ArrayList<ArtItem> artName, ArrayList<String> inputExample, int mask, DefaultConstructorMarker marker){
    // Example: mask 2 nulls only artName and keeps the given artStyle and inputExample; the marker
    // argument is never read.
    this((mask & 1) != 0 ? null : artStyle, (mask & 2) != 0 ? null : artName, (mask & 4) != 0 ? null : inputExample);
  }
}
