/*
 * Sends user feedback, optionally with a picture, and reports the outcome on reportLiveData.
 * submitFeedback() decodes the picture. With a bitmap, control goes through
 * ensureTokenAndUpload(), then uploadImage(), then reportFeedback() with the uploaded key; without
 * one, it calls reportFeedback() directly with an empty key. The upload token is shared through
 * ImageUploader and is fetched only when it is empty. reportFeedback() gathers the user's session
 * and VIP data and hands everything to the Bmob feedback helper, while queryBalance() separately
 * toasts the remaining balance when the app config allows it.
 */
package app.paint.viewmodel;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import api.ApiService;
import api.UploadTokenRepository;

import base.BaseViewModel;

import com.common.bmob.BmobListener;
import com.common.bmob.feedback.FeedBackBmobHelper;
import com.module.paint.bean.PaintBalanceItem;

import app.config.AppConfig;

import image.BitmapUtils;

import java.io.File;
import java.util.HashMap;

import app.network.RestClient;

import app.session.UserSession;

import app.settings.PaintVipManager;

import app.upload.ImageUploader;
import app.upload.UploadListener;

import app.util.JsonUtils;
import app.util.ToastUtils;

public final class FeedbackViewModel extends BaseViewModel {

    public final MutableLiveData<Boolean> reportLiveData = new MutableLiveData<>();

    /**
     * Fetches the upload token that ImageUploader uses when no token is cached.
     */
    public final UploadTokenRepository uploader = new UploadTokenRepository();

    public final void submitFeedback(String input, String contact, String picPath) {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(picPath)) {
            // The picture is decoded with 960 as the sampling bound. An empty path, or a decode
            // that returns null, leaves bitmap null, and the feedback then goes out without an
            // image.
            bitmap = BitmapUtils.decodeSampledBitmap(new File(picPath), 960);
        }
        if (bitmap != null) {
            ensureTokenAndUpload(bitmap, input, contact);
        } else {
            reportFeedback(input, contact, "");
        }
    }

    public final void ensureTokenAndUpload(Bitmap bitmap, String input, String contact) {
        if (TextUtils.isEmpty(ImageUploader.INSTANCE.getUploadToken())) {
            uploader.fetchToken("wxhellow").observeForever(response -> {
                if (response.isSuccessful() && !response.getBean().isEmpty()) {
                    ImageUploader.INSTANCE.setUploadToken(response.getBean());
                } else {
                    // On a failed or empty fetch no token is stored. The upload still runs,
                    // and later calls fetch again.
                    ImageUploader.INSTANCE.setUploadToken("");
                }
                // Runs whether or not the fetch succeeded, so the upload is attempted even with an
                // empty token.
                uploadImage(bitmap, input, contact);
            });
        } else {
            uploadImage(bitmap, input, contact);
        }
    }

    public final void uploadImage(Bitmap bitmap, final String input, final String contact) {
        String token = ImageUploader.INSTANCE.getUploadToken();
        ImageUploader.INSTANCE.uploadBitmap(token == null ? "" : token, bitmap, new UploadListener() {
            @Override
            public void onResult(String key) {
                // 先执行接口的默认实现
                UploadListener.DefaultImpls.onResult(this, key);
                // An empty key from the uploader means the upload failed; the feedback is then not
                // reported and reportLiveData is not set.
                if (!TextUtils.isEmpty(key)) {
                    reportAfterUpload(FeedbackViewModel.this, input, contact, key);
                } else {
                    ToastUtils.showShort("图片上传失败");
                }
            }
        });
    }

    public static final void reportAfterUpload(FeedbackViewModel viewModel, String input, String contact, String key) {
        viewModel.reportFeedback(input, contact, key);
    }

    public final void reportFeedback(String input, String contact, String picPath) {
        String openId = UserSession.INSTANCE.getOpenIdOrDefault();
        String nickName = UserSession.INSTANCE.getNickname();
        String avatar = UserSession.INSTANCE.getAvatar();
        // picPath here holds the uploaded key, not a file path. With no picture it is empty, and
        // imgUrl is then just the CDN base URL.
        String imgUrl = AppConfig.INSTANCE.getCdnBaseUrl() + picPath;
        PaintVipManager vipManager = PaintVipManager.INSTANCE;
        // 以 Kotlin 默认参数调用 canUsePaint
        String vip = PaintVipManager.canUsePaint$default(vipManager, false, 1, null) + "_" + vipManager.getVipExpiresTime();
        FeedBackBmobHelper.report(openId, nickName, avatar, input, imgUrl, contact, vip, new BmobListener<String>() {
            @Override
            public void onSuccess(String result) {
                reportLiveData.setValue(true);
            }

            @Override
            public void onFailed(String reason) {
                reportLiveData.setValue(false);
            }
        });
    }

    public final MutableLiveData<Boolean> getReportLiveData() {
        return reportLiveData;
    }

    public final void queryBalance() {
        // Does nothing when AppConfig reports it as disabled; the request body is an empty JSON
        // object.
        if (!AppConfig.INSTANCE.getEnabled()) {
            return;
        }
        RestClient.INSTANCE.createService(ApiService.class).queryBalance(RestClient.INSTANCE.jsonBody(JsonUtils.toJson(new HashMap<String, Object>(1)))).observeForever(response -> {
            PaintBalanceItem bean = response.getBean();
            ToastUtils.showShort("余额 " + (bean != null ? bean.getBalance() : null) + " 次");
        });
    }
}
