// Stand-in for the Qiniu Android SDK (com.qiniu:qiniu-android-sdk), not served by any registry
// reachable here. syncPut sends the object the way Qiniu's form upload does: a multipart POST of
// token, key and file to the configured upload host; the reply's HTTP status becomes ResponseInfo.
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class UploadManager {
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    private final Configuration config;
    private final OkHttpClient client = new OkHttpClient();

    public UploadManager(Configuration config) {
        this.config = config;
    }

    public ResponseInfo syncPut(File file, String key, String token, Object options) {
        return post(key, token, RequestBody.create(file, OCTET), file.getName());
    }

    public ResponseInfo syncPut(byte[] data, String key, String token, Object options) {
        return post(key, token, RequestBody.create(data, OCTET), key);
    }

    private ResponseInfo post(String key, String token, RequestBody body, String fileName) {
        MultipartBody form = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", fileName, body)
                .build();
        Request request = new Request.Builder().url(config.uploadHost).post(form).build();
        try (Response response = client.newCall(request).execute()) {
            return new ResponseInfo(response.code(), response.isSuccessful() ? null : response.message());
        } catch (Exception e) {
            return new ResponseInfo(-1, String.valueOf(e.getMessage()));
        }
    }
}
