/*
 * Data holder for one bill entry with a description, price, time and an integer recharge flag.
 */
package com.drameria.yee.common.bean;

public class MineBillInfo {

  private String desc;

  private int isRecharge;
  private float price;
  private long time;

  public String getDesc() {
    return desc;
  }

  public int getIsRecharge() {
    return isRecharge;
  }

  public float getPrice() {
    return price;
  }

  public long getTime() {
    return time;
  }

  /**
   * Only the value 1 counts as a recharge, so 0, 2 or any other value gives false.
   */
  public boolean isRecharge() {
    return isRecharge == 1;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

  public void setIsRecharge(int isRecharge) {
    this.isRecharge = isRecharge;
  }

  public void setPrice(float price) {
    this.price = price;
  }

  public void setTime(long time) {
    this.time = time;
  }
}
