package mmmy;

/**
 * Share targets; ShareDispatcher maps only the WeChat and QQ entries to a SHARE_MEDIA.
 */
public enum SharePlatform{
	/**
	 * 微信好友
	 */
	WX,
	/**
	 * 朋友圈
	 */
	WX_ZONE,
	/**
	 * 微信表情
	 */
	WX_EMOJI,
	/**
	 * QQ好友
	 */
	QQ,
	/**
	 * QQ空间
	 */
	QQ_ZONE,
	/**
	 * 保存图片
	 */
	SAVE_IMG,
  /**
   * 发送动态
   */
  SEND_CIRCLE

}
