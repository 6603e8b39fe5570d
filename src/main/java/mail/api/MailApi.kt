/*
 * Declares the Retrofit service for the mail backend. Each suspend method maps to one relative
 * HTTP path, and Retrofit generates an implementation that form-encodes the annotated parameters,
 * sends the request and converts the reply into a BaseResponse of the named payload type. Relative
 * paths resolve against the base URL of the Retrofit instance, while downloadUrl bypasses it with
 * an absolute address. Most calls carry the session as an access_token form field rather than a
 * header, so callers pass the current token on every such call. Methods must run in a coroutine: a
 * non-2xx status throws HttpException and a transport failure throws IOException.
 */
package mail.api

import com.game.mail.net.response.AppBean
import com.game.mail.net.response.AppStartBean
import com.game.mail.net.response.BaseResponse
import com.game.mail.net.response.CheckMobileBean
import com.game.mail.net.response.InviteCodeDetailBean
import com.game.mail.net.response.MailConfigBean
import com.game.mail.net.response.SybeTecBean
import com.game.mail.net.response.SybeTecCountryBean
import com.game.mail.net.response.SybeTecFriendBean
import com.game.mail.net.response.SybeTecHistoryBean
import com.game.mail.net.response.SybeTecIntegralRankingBean
import com.game.mail.net.response.SybeTecNewFriendBean
import com.game.mail.net.response.PromoCodeBean
import com.game.mail.net.response.RegisterResponse
import com.game.mail.net.response.ResourceTokenBean
import com.game.mail.net.response.ResultBean
import com.game.mail.net.response.UserIconBean
import com.game.mail.net.response.VersionBean
import com.game.mail.net.response.WalletConfigBean
import com.game.mail.net.response.WeChatPayBean
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Instances come from Retrofit.create. The interface holds no state, so every call builds a fresh
 * request from its arguments alone.
 */
interface MailApi {
    @POST("v1/mail/config")
    suspend fun getMailConfig(): BaseResponse<MailConfigBean>

    /**
     * Posts access_token as the only field. An empty token is still sent as the key with an empty
     * value, not omitted.
     */
    @FormUrlEncoded
    @POST("v1/mail/user/sync")
    suspend fun syncUser(
        @Field("access_token") token: String
    ): BaseResponse<ResultBean>

    /**
     * First of four numbered reset paths, taking only the mail address. Steps 2 to 4 resend that
     * address with country_code and mobile, adding verify_code at step 3 and password at step 4.
     */
    @FormUrlEncoded
    @POST("v1/mail/password/reset/1")
    suspend fun checkPasswordResetAccount(
        @Field("mail_address") address: String
    ): BaseResponse<CheckMobileBean>

    /**
     * phone register
     */
    @FormUrlEncoded
    @POST("v1/mail/register/normal/v2")
    suspend fun registerNormal(
        @Field("mail_address") account: String,
        @Field("password") password: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") phone: String,
        @Field("verify_code") code: String,
        @Field("invite_code") inviteCode: String,
        @Field("device") device: String,
        @Field("md5") md5: String,
        @Field("platform") platform: String,
    ): BaseResponse<RegisterResponse>

    /**
     * email login
     */
    @FormUrlEncoded
    @POST("v1/mail/login/email/v1")
    suspend fun loginByEmail(
        @Field("mail_address") mail_address: String,
        @Field("password") password: String,
        @Field("validate") validate: String,
        @Field("captchaId") captchaId: String,
    ): BaseResponse<RegisterResponse>

    /**
     * Takes no access token. setInviteCode posts the same invite_code field together with device,
     * md5 and the session token.
     */
    @FormUrlEncoded
    @POST("v1/mail/check/invite/code")
    suspend fun checkInviteCode(
        @Field("invite_code") invite_code: String
    ): BaseResponse<ResultBean>

    /**
     * get user mobile code
     */
    @FormUrlEncoded
    @POST("v1/mail/user/mobile/code")
    suspend fun sendMobileCode(
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String,
        @Field("validate") validate: String,
        @Field("exchange_phone") exchange_phone: Int,
        @Field("access_token") token: String,
        @Field("captchaId") captchaId: String,
    ): BaseResponse<ResultBean>

    /** get invite user code
     *
     */
    @FormUrlEncoded
    @POST("v1/mail/user/mobile/code/invite")
    suspend fun sendInviteMobileCode(
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String,
        @Field("validate") validate: String,
        @Field("captchaId") captchaId: String,
    ): BaseResponse<ResultBean>

    /**
     * The data is typed as a List of SybeTecCountryBean, so the converter must build it from an
     * array in the reply.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/user/country")
    suspend fun getCountryList(@Field("access_token") token: String): BaseResponse<List<SybeTecCountryBean>>

    /**
     * A token-only read whose payload is a ResourceTokenBean. Nothing else narrows the request.
     */
    @FormUrlEncoded
    @POST("v1/mail/resource/token")
    suspend fun getResourceToken(@Field("access_token") token: String): BaseResponse<ResourceTokenBean>

    /**
     * A single country_code is sent for both the old number in mobile and new_mobile, so this
     * request cannot give them different country prefixes.
     */
    @FormUrlEncoded
    @POST("v1/mail/user/replace/mobile")
    suspend fun replaceUserMobile(
        @Field("mobile") oldMobile: String,
        @Field("country_code") countryCode: String,
        @Field("new_mobile") newMobile: String,
        @Field("verify_code") code: String,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Step 2 of the numbered reset sequence. It adds country_code and mobile to the address sent
     * at step 1.
     */
    @FormUrlEncoded
    @POST("v1/mail/password/reset/2")
    suspend fun resetPasswordStep2(
        @Field("mail_address") address: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobile: String,
    ): BaseResponse<ResultBean>

    /**
     * Same three fields as step 2 plus verify_code.
     */
    @FormUrlEncoded
    @POST("v1/mail/password/reset/3")
    suspend fun resetPasswordStep3(
        @Field("mail_address") address: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobile: String,
        @Field("verify_code") verifyCode: String,
    ): BaseResponse<ResultBean>

    /**
     * Same four fields as step 3 plus the new password. It returns only a ResultBean, not a
     * session.
     */
    @FormUrlEncoded
    @POST("v1/mail/password/reset/4")
    suspend fun resetPasswordByMobile(
        @Field("mail_address") address: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobile: String,
        @Field("verify_code") verifyCode: String,
        @Field("password") password: String,
    ): BaseResponse<ResultBean>

    /**
     * Retrofit sends the Int as decimal text, so passing 1 yields safe_switch=1. The meaning of
     * each value is left to the server.
     */
    @FormUrlEncoded
    @POST("v1/mail/user/safe/switch")
    suspend fun switchSafeMode(
        @Field("safe_switch") open: Int,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Authenticates with safe_token instead of access_token. It returns RegisterResponse, the same
     * type as the login and register calls.
     */
    @FormUrlEncoded
    @POST("v1/mail/user/safe/verify/code")
    suspend fun verifySafeCode(
        @Field("safe_token") token: String,
        @Field("verify_code") code: String,
    ): BaseResponse<RegisterResponse>

    /**
     * Sends only the safe_token, the same field that verifySafeCode pairs with verify_code.
     */
    @FormUrlEncoded
    @POST("v1/mail/user/safe/get/code")
    suspend fun getSafeCode(
        @Field("safe_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Needs the mobile, country_code and verify_code triple in addition to the session token.
     */
    @FormUrlEncoded
    @POST("v1/mail/user/cancel/account")
    suspend fun cancelAccount(
        @Field("mobile") mobile: String,
        @Field("verify_code") verifyCode: String,
        @Field("country_code") countryCode: String,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * long_switch travels as decimal text, just like safe_switch in switchSafeMode.
     */
    @FormUrlEncoded
    @POST("v1/mail/user/long/switch")
    suspend fun switchLongMode(
        @Field("long_switch") open: Int,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Same mobile, country_code and verify_code fields as cancelAccount, sent to the bind path.
     */
    @FormUrlEncoded
    @POST("v1/mail/user/mobile/bind")
    suspend fun bindMobile(
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String,
        @Field("verify_code") verify_code: String,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * game_id is an Int sent as text, e.g. 7 becomes game_id=7, next to the token.
     */
    @FormUrlEncoded
    @POST("v1/mail/apps/start")
    suspend fun startApp(
        @Field("game_id") id: Int,
        @Field("access_token") token: String,
    ): BaseResponse<AppStartBean>

    /**
     * Returns a List of AppBean from the v2 list path. The token is the only input.
     */
    @FormUrlEncoded
    @POST("v1/mail/apps/list/v2")
    suspend fun getAppList(
        @Field("access_token") token: String,
    ): BaseResponse<List<AppBean>>

    /**
     * Like getMailConfig, it posts with no form body, because a form-encoded method needs at least
     * one field.
     */
    @POST("v1/mail/apps/info")
    suspend fun getAppInfo(): BaseResponse<VersionBean>

    /**
     * The Int switch goes out as friend_switch text alongside the token.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/user/friend/switch")
    suspend fun switchFriendNotify(
        @Field("friend_switch") switchNotify: Int,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * step_number is sent as decimal text next to step_token and md5. The md5 string passes
     * through unchanged, so whatever digest the server compares is computed by the caller.
     */
    @FormUrlEncoded
    @POST("v1/mail/happy/meta/step_set")
    suspend fun setHappyStep(
        @Field("step_token") step_token: String,
        @Field("step_number") step_number: Int,
        @Field("md5") md5: String,
        @Field("access_token") token: String,
    ): BaseResponse<RegisterResponse>

    /**
     * limit is a String here, while the paged calls below take an Int. Both produce the same text
     * in the body, e.g. limit=20.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/user/integral/ranking")
    suspend fun getIntegralRanking(
        @Field("country_code") countryCode: String,
        @Field("limit") limit: String,
        @Field("access_token") token: String,
    ): BaseResponse<List<SybeTecIntegralRankingBean>>

    /**
     * sub_uid is an Int sent as decimal text, together with the token.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/user/poke/switch")
    suspend fun switchPoke(
        @Field("sub_uid") uid: Int,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Posts to the same path as switchPoke but sends only the token, without sub_uid.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/user/poke/switch")
    suspend fun getPokeSwitch(
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>


    /**
     * A token-only read whose payload is a single SybeTecNewFriendBean, not a list.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/new/signin/user")
    suspend fun getNewSignInUser(@Field("access_token") token: String): BaseResponse<SybeTecNewFriendBean>

    /**
     * Both paging values are sent as decimal text, e.g. limit=20 and start=0, with the token.
     * getSignInRecord uses the same pair.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/my/family")
    suspend fun getMyFamily(
        @Field("limit") limit: Int,
        @Field("start") start: Int,
        @Field("access_token") token: String,
    ): BaseResponse<SybeTecFriendBean>

    // ===== sign in =====
    @FormUrlEncoded
    @POST("v1/mail/meta/rice/balls")
    suspend fun getRiceBalls(@Field("access_token") token: String): BaseResponse<SybeTecBean>

    /**
     * Token-only call on the begin path. endSignIn posts to the matching end path with many more
     * fields.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/begin/signin")
    suspend fun beginSignIn(@Field("access_token") token: String): BaseResponse<ResultBean>

    /**
     * Carries the captcha pair validate and captchaId, which loginByEmail and sendMobileCode also
     * send. It adds the mobile, country_code and verify_code triple, whose mobile and country_code
     * fields match those of sendEndMobileCode.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/end/signin/v2")
    suspend fun endSignIn(
        @Field("md5") md5: String,
        @Field("device") device: String,
        @Field("validate") validate: String,
        @Field("mobile") mobile: String,
        @Field("country_code") countryCode: String,
        @Field("verify_code") verifyCode: String,
        @Field("captchaId") captchaId: String,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Same limit and start paging fields as getMyFamily. The payload is a SybeTecHistoryBean
     * rather than a list.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/signin/record")
    suspend fun getSignInRecord(
        @Field("limit") limit: Int,
        @Field("start") start: Int,
        @Field("access_token") token: String,
    ): BaseResponse<SybeTecHistoryBean>

    /**
     * Takes mobile and country_code with the token, without the captcha fields that sendMobileCode
     * requires.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/end/mobile/code")
    suspend fun sendEndMobileCode(
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Returns UserIconBean, as setUserIcon and setIconNickname do.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/set/user/nickname")
    suspend fun setNickname(
        @Field("nick_name") nickName: String,
        @Field("access_token") token: String,
    ): BaseResponse<UserIconBean>

    /**
     * icon and icon_color are both plain strings and are form-encoded as given.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/set/user/icon")
    suspend fun setUserIcon(
        @Field("icon") icon: String,
        @Field("icon_color") iconColor: String,
        @Field("access_token") token: String,
    ): BaseResponse<UserIconBean>

    /**
     * Combines the fields of setNickname and setUserIcon into one request.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/set/user/icon_nickname")
    suspend fun setIconNickname(
        @Field("icon") icon: String,
        @Field("icon_color") iconColor: String,
        @Field("nick_name") nickName: String,
        @Field("access_token") token: String,
    ): BaseResponse<UserIconBean>


    // ===== message =====
    @FormUrlEncoded
    @POST("v1/mail/meta/user/set/push/token")
    suspend fun setPushToken(
        @Field("push_token") push_token: String,
        @Field("arr_uid") arr_uid: String,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Sends only the token. setPushToken, by contrast, also posts push_token and arr_uid.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/user/delete/push/token")
    suspend fun deletePushToken(
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Posts the same device and md5 fields as registerNormal, plus the session token.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/set/invite/code/v1")
    suspend fun setInviteCode(
        @Field("invite_code") inviteCode: String,
        @Field("device") device: String,
        @Field("md5") md5: String,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * The Int ids channel_id and vip_id go out as decimal text. Empty strings, such as an unused
     * promo_code, are still posted as key= entries.
     */
    @FormUrlEncoded
    @POST("v1/mail/wechat/register")
    suspend fun registerWeChat(
        @Field("mail_address") mail_address: String,
        @Field("password") password: String,
        @Field("channel_id") channel_id: Int,
        @Field("vip_id") vip_id: Int,
        @Field("validate") validate: String,
        @Field("package_name") package_name: String,
        @Field("trade_no") trade_no: String,
        @Field("promo_code") promo_code: String,
        @Field("captchaId") captchaId: String,
        @Field("access_token") token: String,
    ): BaseResponse<WeChatPayBean>

    /**
     * A subset of registerWeChat's fields: no password, validate, trade_no, promo_code or
     * captchaId.
     */
    @FormUrlEncoded
    @POST("v1/mail/wechat/upgrade")
    suspend fun upgradeWeChat(
        @Field("mail_address") mail_address: String,
        @Field("channel_id") channel_id: Int,
        @Field("vip_id") vip_id: Int,
        @Field("package_name") package_name: String,
        @Field("access_token") token: String,
    ): BaseResponse<WeChatPayBean>

    /**
     * Sends the receipt and product_id strings unchanged, next to trade_no, channel_id and the
     * account credentials.
     */
    @FormUrlEncoded
    @POST("v1/mail/google/register/verify")
    suspend fun verifyGoogleRegister(
        @Field("mail_address") mail_address: String,
        @Field("password") password: String,
        @Field("receipt") receipt: String,
        @Field("product_id") product_id: String,
        @Field("trade_no") trade_no: String,
        @Field("channel_id") channel_id: Int,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Takes exactly the same seven fields as verifyGoogleRegister but posts them to the upgrade
     * path.
     */
    @FormUrlEncoded
    @POST("v1/mail/google/upgrade/verify")
    suspend fun upgradeGoogleVerify(
        @Field("mail_address") mail_address: String,
        @Field("password") password: String,
        @Field("receipt") receipt: String,
        @Field("product_id") product_id: String,
        @Field("trade_no") trade_no: String,
        @Field("channel_id") channel_id: Int,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Sends only receipt and product_id, with no access token.
     */
    @FormUrlEncoded
    @POST("v1/mail/google/pay/order/refund")
    suspend fun refundGoogleOrder(
        @Field("receipt") receipt: String,
        @Field("product_id") product_id: String,
    ): BaseResponse<ResultBean>

    /**
     * Takes only platform, with no session token.
     */
    @FormUrlEncoded
    @POST("v1/mail/dewallet/config")
    suspend fun getWalletConfig(
        @Field("platform") platform: String
    ): BaseResponse<WalletConfigBean>

    /**
     * No access token is sent. wx_mini_program is a String and is posted exactly as passed.
     */
    @FormUrlEncoded
    @POST("v1/mail/promo_code/use")
    suspend fun usePromoCode(
        @Field("promo_code") code: String,
        @Field("wx_mini_program") wxMiniProgram: String,
    ): BaseResponse<PromoCodeBean>

    /**
     * A single code field, distinct from the invite_code field used by checkInviteCode.
     */
    @FormUrlEncoded
    @POST("v1/mail/code/detail")
    suspend fun getInviteCodeDetail(
        @Field("code") code: String,
    ): BaseResponse<InviteCodeDetailBean>

    /**
     * The payload is typed Any, so callers get an untyped value and must check its runtime type
     * before use.
     */
    @FormUrlEncoded
    @POST("v1/mail/check/duplicate")
    suspend fun checkDuplicateMail(
        @Field("mail_address") mail_address: String,
    ): BaseResponse<Any>

    /**
     * A token-only post to the authorization path, returning a ResultBean.
     */
    @FormUrlEncoded
    @POST("v1/mail/meta/set/user/authorization")
    suspend fun setAuthorization(
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /**
     * Same fields as useCode1 minus access_token, so it identifies the user by mail address and
     * password alone.
     */
    @FormUrlEncoded
    @POST("v1/mail/code/use0")
    suspend fun useCode0(
        @Field("mail_address") mail_address: String,
        @Field("password") password: String,
        @Field("code") code: String,
    ): BaseResponse<ResultBean>

    /**
     * Adds the session token to the useCode0 fields and posts to the use1 path.
     */
    @FormUrlEncoded
    @POST("v1/mail/code/use1")
    suspend fun useCode1(
        @Field("mail_address") mail_address: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("access_token") token: String,
    ): BaseResponse<ResultBean>

    /** Streams the body of an absolute URL without buffering it in memory. */
    @GET
    @Streaming
    suspend fun downloadUrl(
        @Url url: String
    ): Response<ResponseBody>

}
