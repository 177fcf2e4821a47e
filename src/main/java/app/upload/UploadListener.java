package app.upload;

/**
 * 图片上传监听器
 * 用于处理上传结果回调
 */
public interface UploadListener {

    /**
     * 上传结果回调
     * @param url 上传成功时的结果，失败时为null
     */
    void onResult(String url);

    /**
     * 默认实现类和默认方法
     */
    public static final class DefaultImpls {
        /**
         * 空的默认实现
         *
         * @param listener UploadListener 实例
         * @param url 上传结果
         */
        public static void onResult(UploadListener listener, String url) {
        }
    }
}
