/*
 * Holds immutable upload settings made through a Builder. build copies each builder field into a
 * final field, so later changes to the builder leave a built config alone. The defaults are a
 * 10-second connect timeout, a 60-second response timeout, no https, no concurrent resume upload,
 * resume version 1 and one concurrent task.
 */
package storage;

/**
 * Settings of the file upload client. The upload goes to the app's server (AppConfig.getHost), so
 * its scheme is that setting's; the resume settings name the upload's form for the callers and the
 * small client sends each file in one request.
 */
public final class UploadConfig {
    /**
     * The values resumeUploadVersion is meant to take; the builder keeps any int it is given.
     */
    public static final int RESUME_UPLOAD_VERSION_V1 = 1;
    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    /**
     * Seconds. UploadClient passes it to OkHttp's connect timeout, where 0 means no timeout.
     */
    public final int connectTimeout;
    /**
     * Seconds. UploadClient uses it for both the read and the write timeout.
     */
    public final int responseTimeout;
    public final boolean useHttps;
    public final boolean useConcurrentResumeUpload;
    public final int resumeUploadVersion;
    public final int concurrentTaskCount;

    private UploadConfig(Builder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.responseTimeout = builder.responseTimeout;
        this.useHttps = builder.useHttps;
        this.useConcurrentResumeUpload = builder.useConcurrentResumeUpload;
        this.resumeUploadVersion = builder.resumeUploadVersion;
        this.concurrentTaskCount = builder.concurrentTaskCount;
    }

    /**
     * Each setter returns the builder for chaining and none checks its value. Timeouts must be
     * zero or more, since OkHttp throws IllegalArgumentException for a negative one when
     * UploadClient builds its client.
     */
    public static final class Builder {
        private int connectTimeout = 10;
        private int responseTimeout = 60;
        private boolean useHttps;
        private boolean useConcurrentResumeUpload;
        private int resumeUploadVersion = RESUME_UPLOAD_VERSION_V1;
        private int concurrentTaskCount = 1;

        /** Seconds. */
        public Builder connectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder responseTimeout(int seconds) {
            this.responseTimeout = seconds;
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean use) {
            this.useConcurrentResumeUpload = use;
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            this.resumeUploadVersion = version;
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            this.concurrentTaskCount = count;
            return this;
        }

        public UploadConfig build() {
            return new UploadConfig(this);
        }
    }
}
