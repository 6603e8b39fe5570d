/*
 * Exposes the mail service's HTTP endpoints as Kotlin suspend functions callable from Java. Each
 * method takes its form values plus a Continuation and hands them unchanged, in the same order, to
 * the single Retrofit-built MailApi kept in delegate. Callers reach it through the static
 * instance, which is created once when the class initializes and shares MailApiClient2.client's
 * settings. Each Object return is whatever the suspend call yields: the decoded result, or
 * Kotlin's suspension marker with the value delivered later through the continuation. No other
 * state is kept and no call order is enforced, so sequences such as the four password reset steps
 * are left to callers.
 */
package mail.api;

import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

import com.game.mail.net.response.AppBean;
import com.game.mail.net.response.AppStartBean;
import com.game.mail.net.response.BaseResponse;
import com.game.mail.net.response.CheckMobileBean;
import com.game.mail.net.response.InviteCodeDetailBean;
import com.game.mail.net.response.MailConfigBean;
import com.game.mail.net.response.SybeTecBean;
import com.game.mail.net.response.SybeTecCountryBean;
import com.game.mail.net.response.SybeTecFriendBean;
import com.game.mail.net.response.SybeTecHistoryBean;
import com.game.mail.net.response.SybeTecIntegralRankingBean;
import com.game.mail.net.response.SybeTecNewFriendBean;
import com.game.mail.net.response.PromoCodeBean;
import com.game.mail.net.response.RegisterResponse;
import com.game.mail.net.response.ResourceTokenBean;
import com.game.mail.net.response.ResultBean;
import com.game.mail.net.response.UserIconBean;
import com.game.mail.net.response.VersionBean;
import com.game.mail.net.response.WalletConfigBean;
import com.game.mail.net.response.WeChatPayBean;

import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import retrofit2.http.Streaming;

import java.util.List;

import retrofit2.http.Url;

/**
 * Process-wide singleton that forwards every MailApi call to a proxy built from
 * MailApiClient2.client. The proxy gets the MailApi interface Method rather than these
 * overrides, so changing an annotation here alone does not change the request sent.
 */
public final class MailApiClient implements MailApi {
    /**
     * Assigned in the static block below, so the first touch of MailApiClient builds the proxy; if
     * that throws, class initialization fails and every later use of the class fails with
     * ExceptionInInitializerError or NoClassDefFoundError.
     */
    public static final MailApiClient instance;
    /**
     * Public, so callers can invoke the proxy directly and skip these overrides; the result is the
     * same because every override only forwards.
     */
    public final MailApi delegate;

    static {
        // The JVM runs static initialization once under its class-init lock, so concurrent first
        // callers all see this same object.
        instance = new MailApiClient();
    }

    /**
     * Public, so further instances can be made; each builds its own proxy over the same shared
     * client rather than reusing instance.delegate.
     */
    public MailApiClient() {
        // Every MailApi call goes to Retrofit's proxy over MailApiClient2.client, which checks that
        // MailApi is a non-generic interface.
        this.delegate = MailApiClient2.client.create(MailApi.class);
    }
    
    /**
     * limit is a String here, while getSignInRecord and getMyFamily take limit as an int, so a
     * numeric count must be converted before this call.
     */
    @POST("v1/mail/meta/user/integral/ranking")
    @FormUrlEncoded
    @Override public Object getIntegralRanking(@Field("country_code") final String s, @Field("limit") final String s2, @Field("access_token") final String s3, final Continuation<? super BaseResponse<List<SybeTecIntegralRankingBean>>> continuation) {
        // Returns the delegate's value untouched: the BaseResponse list if the call finishes
        // without suspending, otherwise the suspension marker, with the list later passed to
        // continuation.
        return this.delegate.getIntegralRanking(s, s2, s3, continuation);
    }
    
    @POST("v1/mail/user/safe/switch")
    @FormUrlEncoded
    @Override public Object switchSafeMode(@Field("safe_switch") final int n, @Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.switchSafeMode(n, s, continuation);
    }
    
    /**
     * Forwards the same seven values, in the same order, as upgradeGoogleVerify; only the declared
     * path differs, so calling the wrong one of the two still compiles and passes identical
     * arguments.
     */
    @POST("v1/mail/google/register/verify")
    @FormUrlEncoded
    @Override public Object verifyGoogleRegister(@Field("mail_address") final String s, @Field("password") final String s2, @Field("receipt") final String s3, @Field("product_id") final String s4, @Field("trade_no") final String s5, @Field("channel_id") final int n, @Field("access_token") final String s6, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.verifyGoogleRegister(s, s2, s3, s4, s5, n, s6, continuation);
    }
    
    /**
     * First of four reset calls on paths reset/1 to reset/4; it sends only mail_address, and it
     * alone of the four declares a CheckMobileBean result instead of ResultBean.
     */
    @POST("v1/mail/password/reset/1")
    @FormUrlEncoded
    @Override public Object checkPasswordResetAccount(@Field("mail_address") final String s, final Continuation<? super BaseResponse<CheckMobileBean>> continuation) {
        return this.delegate.checkPasswordResetAccount(s, continuation);
    }
    
    /**
     * Takes the current mobile and new_mobile but one country_code, which sits between them in the
     * argument list.
     */
    @POST("v1/mail/user/replace/mobile")
    @FormUrlEncoded
    @Override public Object replaceUserMobile(@Field("mobile") final String s, @Field("country_code") final String s2, @Field("new_mobile") final String s3, @Field("verify_code") final String s4, @Field("access_token") final String s5, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.replaceUserMobile(s, s2, s3, s4, s5, continuation);
    }
    
    /**
     * Takes no access_token, unlike setInviteCode, which sends the same invite_code together with
     * device, md5 and a token.
     */
    @POST("v1/mail/check/invite/code")
    @FormUrlEncoded
    @Override public Object checkInviteCode(@Field("invite_code") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.checkInviteCode(s, continuation);
    }
    
    /**
     * Fourth reset call: every field of step three plus password, in the order mail_address,
     * country_code, mobile, verify_code, password.
     */
    @POST("v1/mail/password/reset/4")
    @FormUrlEncoded
    @Override public Object resetPasswordByMobile(@Field("mail_address") final String s, @Field("country_code") final String s2, @Field("mobile") final String s3, @Field("verify_code") final String s4, @Field("password") final String s5, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.resetPasswordByMobile(s, s2, s3, s4, s5, continuation);
    }
    
    /**
     * All parameters except exchange_phone are Strings, so swapping two of them, such as validate
     * and captchaId, compiles and is only caught by the server.
     */
    @POST("v1/mail/user/mobile/code")
    @FormUrlEncoded
    @Override public Object sendMobileCode(@Field("mobile") final String s, @Field("country_code") final String s2, @Field("validate") final String s3, @Field("exchange_phone") final int n, @Field("access_token") final String s4, @Field("captchaId") final String s5, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.sendMobileCode(s, s2, s3, n, s4, s5, continuation);
    }
    
    /**
     * Only the token is sent; the country entries come back as a list inside BaseResponse.
     */
    @POST("v1/mail/meta/user/country")
    @FormUrlEncoded
    @Override public Object getCountryList(@Field("access_token") final String s, final Continuation<? super BaseResponse<List<SybeTecCountryBean>>> continuation) {
        return this.delegate.getCountryList(s, continuation);
    }
    
    /**
     * The path ends in v1, and the md5 and device values mirror those sent by registerNormal and
     * endSignIn.
     */
    @POST("v1/mail/meta/set/invite/code/v1")
    @FormUrlEncoded
    @Override public Object setInviteCode(@Field("invite_code") final String s, @Field("device") final String s2, @Field("md5") final String s3, @Field("access_token") final String s4, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.setInviteCode(s, s2, s3, s4, continuation);
    }
    
    /**
     * Sends only platform, with no access_token, so it can be called without a session value.
     */
    @POST("v1/mail/dewallet/config")
    @FormUrlEncoded
    @Override public Object getWalletConfig(@Field("platform") final String s, final Continuation<? super BaseResponse<WalletConfigBean>> continuation) {
        return this.delegate.getWalletConfig(s, continuation);
    }
    
    /**
     * Same fields as sendMobileCode minus exchange_phone and access_token, on a separate invite
     * path.
     */
    @POST("v1/mail/user/mobile/code/invite")
    @FormUrlEncoded
    @Override public Object sendInviteMobileCode(@Field("mobile") final String s, @Field("country_code") final String s2, @Field("validate") final String s3, @Field("captchaId") final String s4, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.sendInviteMobileCode(s, s2, s3, s4, continuation);
    }
    
    /**
     * Second reset call adds country_code and mobile to the mail address sent in step one.
     */
    @POST("v1/mail/password/reset/2")
    @FormUrlEncoded
    @Override public Object resetPasswordStep2(@Field("mail_address") final String s, @Field("country_code") final String s2, @Field("mobile") final String s3, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.resetPasswordStep2(s, s2, s3, continuation);
    }
    
    /**
     * channel_id and vip_id are ints placed between two Strings; like registerWeChat it declares a
     * WeChatPayBean result.
     */
    @POST("v1/mail/wechat/upgrade")
    @FormUrlEncoded
    @Override public Object upgradeWeChat(@Field("mail_address") final String s, @Field("channel_id") final int n, @Field("vip_id") final int n2, @Field("package_name") final String s2, @Field("access_token") final String s3, final Continuation<? super BaseResponse<WeChatPayBean>> continuation) {
        return this.delegate.upgradeWeChat(s, n, n2, s2, s3, continuation);
    }
    
    /**
     * limit comes before start in both the parameter list and the forwarded call; getMyFamily
     * takes the same pair in the same order.
     */
    @POST("v1/mail/meta/signin/record")
    @FormUrlEncoded
    @Override public Object getSignInRecord(@Field("limit") final int n, @Field("start") final int n2, @Field("access_token") final String s, final Continuation<? super BaseResponse<SybeTecHistoryBean>> continuation) {
        return this.delegate.getSignInRecord(n, n2, s, continuation);
    }
    
    /**
     * Path names list v2; the result is a list of AppBean wrapped in BaseResponse.
     */
    @POST("v1/mail/apps/list/v2")
    @FormUrlEncoded
    @Override public Object getAppList(@Field("access_token") final String s, final Continuation<? super BaseResponse<List<AppBean>>> continuation) {
        return this.delegate.getAppList(s, continuation);
    }
    
    /**
     * friend_switch is a primitive int, so it is always sent, unlike a null String field.
     */
    @POST("v1/mail/meta/user/friend/switch")
    @FormUrlEncoded
    @Override public Object switchFriendNotify(@Field("friend_switch") final int n, @Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.switchFriendNotify(n, s, continuation);
    }
    
    @POST("v1/mail/apps/info")
    @Override public Object getAppInfo(final Continuation<? super BaseResponse<VersionBean>> continuation) {
        return this.delegate.getAppInfo(continuation);
    }
    
    /**
     * Sends only the token; setPushToken below is its counterpart on the set path.
     */
    @POST("v1/mail/meta/user/delete/push/token")
    @FormUrlEncoded
    @Override public Object deletePushToken(@Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.deletePushToken(s, continuation);
    }
    
    /**
     * arr_uid is passed as one String, so any list of ids must already be joined by the caller.
     */
    @POST("v1/mail/meta/user/set/push/token")
    @FormUrlEncoded
    @Override public Object setPushToken(@Field("push_token") final String s, @Field("arr_uid") final String s2, @Field("access_token") final String s3, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.setPushToken(s, s2, s3, continuation);
    }
    
    /**
     * Sends only the token and declares a plain ResultBean reply.
     */
    @POST("v1/mail/user/sync")
    @FormUrlEncoded
    @Override public Object syncUser(@Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.syncUser(s, continuation);
    }
    
    /**
     * Keyed by safe_token, not access_token, and declares RegisterResponse, the same result type
     * as loginByEmail and registerNormal.
     */
    @POST("v1/mail/user/safe/verify/code")
    @FormUrlEncoded
    @Override public Object verifySafeCode(@Field("safe_token") final String s, @Field("verify_code") final String s2, final Continuation<? super BaseResponse<RegisterResponse>> continuation) {
        return this.delegate.verifySafeCode(s, s2, continuation);
    }
    
    /**
     * Returns UserIconBean, as do setUserIcon and setIconNickname, so all three profile updates
     * share one result shape.
     */
    @POST("v1/mail/meta/set/user/nickname")
    @FormUrlEncoded
    @Override public Object setNickname(@Field("nick_name") final String s, @Field("access_token") final String s2, final Continuation<? super BaseResponse<UserIconBean>> continuation) {
        return this.delegate.setNickname(s, s2, continuation);
    }
    
    @POST("v1/mail/resource/token")
    @FormUrlEncoded
    @Override public Object getResourceToken(@Field("access_token") final String s, final Continuation<? super BaseResponse<ResourceTokenBean>> continuation) {
        return this.delegate.getResourceToken(s, continuation);
    }
    
    /**
     * Takes no access_token; its RegisterResponse result is the same type returned by
     * registerNormal and verifySafeCode.
     */
    @POST("v1/mail/login/email/v1")
    @FormUrlEncoded
    @Override public Object loginByEmail(@Field("mail_address") final String s, @Field("password") final String s2, @Field("validate") final String s3, @Field("captchaId") final String s4, final Continuation<? super BaseResponse<RegisterResponse>> continuation) {
        return this.delegate.loginByEmail(s, s2, s3, s4, continuation);
    }
    
    /**
     * Sends only the token and declares a SybeTecBean result.
     */
    @POST("v1/mail/meta/rice/balls")
    @FormUrlEncoded
    @Override public Object getRiceBalls(@Field("access_token") final String s, final Continuation<? super BaseResponse<SybeTecBean>> continuation) {
        return this.delegate.getRiceBalls(s, continuation);
    }
    
    /**
     * Shares safe_token with verifySafeCode, which sends that token back together with
     * verify_code.
     */
    @POST("v1/mail/user/safe/get/code")
    @FormUrlEncoded
    @Override public Object getSafeCode(@Field("safe_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.getSafeCode(s, continuation);
    }
    
    /**
     * Eight String parameters in a row, so any reordering compiles; access_token comes last here,
     * after captchaId.
     */
    @POST("v1/mail/meta/end/signin/v2")
    @FormUrlEncoded
    @Override public Object endSignIn(@Field("md5") final String s, @Field("device") final String s2, @Field("validate") final String s3, @Field("mobile") final String s4, @Field("country_code") final String s5, @Field("verify_code") final String s6, @Field("captchaId") final String s7, @Field("access_token") final String s8, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.endSignIn(s, s2, s3, s4, s5, s6, s7, s8, continuation);
    }
    
    /**
     * Carries mobile, country_code and the token; endSignIn takes the same mobile and country_code
     * plus verify_code.
     */
    @POST("v1/mail/meta/end/mobile/code")
    @FormUrlEncoded
    @Override public Object sendEndMobileCode(@Field("mobile") final String s, @Field("country_code") final String s2, @Field("access_token") final String s3, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.sendEndMobileCode(s, s2, s3, continuation);
    }
    
    /**
     * Takes no access_token; wx_mini_program is a String, not an int flag.
     */
    @POST("v1/mail/promo_code/use")
    @FormUrlEncoded
    @Override public Object usePromoCode(@Field("promo_code") final String s, @Field("wx_mini_program") final String s2, final Continuation<? super BaseResponse<PromoCodeBean>> continuation) {
        return this.delegate.usePromoCode(s, s2, continuation);
    }
    
    /**
     * Sends only the token; endSignIn on the end path takes the longer field list.
     */
    @POST("v1/mail/meta/begin/signin")
    @FormUrlEncoded
    @Override public Object beginSignIn(@Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.beginSignIn(s, continuation);
    }
    
    /**
     * Nine String values with platform last; a null in any of them is left out of the form by
     * Retrofit.
     */
    @POST("v1/mail/register/normal/v2")
    @FormUrlEncoded
    @Override public Object registerNormal(@Field("mail_address") final String s, @Field("password") final String s2, @Field("country_code") final String s3, @Field("mobile") final String s4, @Field("verify_code") final String s5, @Field("invite_code") final String s6, @Field("device") final String s7, @Field("md5") final String s8, @Field("platform") final String s9, final Continuation<? super BaseResponse<RegisterResponse>> continuation) {
        return this.delegate.registerNormal(s, s2, s3, s4, s5, s6, s7, s8, s9, continuation);
    }
    
    /**
     * Uses the same receipt and product_id field names as verifyGoogleRegister and
     * upgradeGoogleVerify.
     */
    @POST("v1/mail/google/pay/order/refund")
    @FormUrlEncoded
    @Override public Object refundGoogleOrder(@Field("receipt") final String s, @Field("product_id") final String s2, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.refundGoogleOrder(s, s2, continuation);
    }
    
    /**
     * Same limit, start and token arguments as getSignInRecord but declares SybeTecFriendBean.
     */
    @POST("v1/mail/meta/my/family")
    @FormUrlEncoded
    @Override public Object getMyFamily(@Field("limit") final int n, @Field("start") final int n2, @Field("access_token") final String s, final Continuation<? super BaseResponse<SybeTecFriendBean>> continuation) {
        return this.delegate.getMyFamily(n, n2, s, continuation);
    }
    
    /**
     * Sends icon and icon_color; setIconNickname sends these two plus nick_name in one call.
     */
    @POST("v1/mail/meta/set/user/icon")
    @FormUrlEncoded
    @Override public Object setUserIcon(@Field("icon") final String s, @Field("icon_color") final String s2, @Field("access_token") final String s3, final Continuation<? super BaseResponse<UserIconBean>> continuation) {
        return this.delegate.setUserIcon(s, s2, s3, continuation);
    }
    
    /**
     * Sends only the token and declares SybeTecNewFriendBean.
     */
    @POST("v1/mail/meta/new/signin/user")
    @FormUrlEncoded
    @Override public Object getNewSignInUser(@Field("access_token") final String s, final Continuation<? super BaseResponse<SybeTecNewFriendBean>> continuation) {
        return this.delegate.getNewSignInUser(s, continuation);
    }
    
    /**
     * Order is mobile, country_code, verify_code, which differs from cancelAccount's mobile,
     * verify_code, country_code.
     */
    @POST("v1/mail/user/mobile/bind")
    @FormUrlEncoded
    @Override public Object bindMobile(@Field("mobile") final String s, @Field("country_code") final String s2, @Field("verify_code") final String s3, @Field("access_token") final String s4, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.bindMobile(s, s2, s3, s4, continuation);
    }
    
    /**
     * Same seven values as verifyGoogleRegister, with channel_id the only int, placed before
     * access_token.
     */
    @POST("v1/mail/google/upgrade/verify")
    @FormUrlEncoded
    @Override public Object upgradeGoogleVerify(@Field("mail_address") final String s, @Field("password") final String s2, @Field("receipt") final String s3, @Field("product_id") final String s4, @Field("trade_no") final String s5, @Field("channel_id") final int n, @Field("access_token") final String s6, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.upgradeGoogleVerify(s, s2, s3, s4, s5, n, s6, continuation);
    }
    
    /**
     * Sends only the token and declares a ResultBean reply.
     */
    @POST("v1/mail/meta/set/user/authorization")
    @FormUrlEncoded
    @Override public Object setAuthorization(@Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.setAuthorization(s, continuation);
    }
    
    /**
     * Same three values as useCode0 plus access_token, on the use1 path.
     */
    @POST("v1/mail/code/use1")
    @FormUrlEncoded
    @Override public Object useCode1(@Field("mail_address") final String s, @Field("password") final String s2, @Field("code") final String s3, @Field("access_token") final String s4, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.useCode1(s, s2, s3, s4, continuation);
    }
    
    @GET
    @Streaming
    @Override public Object downloadUrl(@Url final String s, final Continuation<? super Response<ResponseBody>> continuation) {
        return this.delegate.downloadUrl(s, continuation);
    }
    
    /**
     * step_number is the int parameter objec, forwarded in second position.
     */
    @POST("v1/mail/happy/meta/step_set")
    @FormUrlEncoded
    @Override public Object setHappyStep(@Field("step_token") final String s, @Field("step_number") final int objec, @Field("md5") final String s2, @Field("access_token") final String s3, final Continuation<? super BaseResponse<RegisterResponse>> continuation) {
        return this.delegate.setHappyStep(s, objec, s2, s3, continuation);
    }
    
    /**
     * Same values as useCode1 without access_token.
     */
    @POST("v1/mail/code/use0")
    @FormUrlEncoded
    @Override public Object useCode0(@Field("mail_address") final String s, @Field("password") final String s2, @Field("code") final String s3, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.useCode0(s, s2, s3, continuation);
    }
    
    /**
     * verify_code comes before country_code here, unlike bindMobile, and all four are Strings, so
     * a swap compiles.
     */
    @POST("v1/mail/user/cancel/account")
    @FormUrlEncoded
    @Override public Object cancelAccount(@Field("mobile") final String s, @Field("verify_code") final String s2, @Field("country_code") final String s3, @Field("access_token") final String s4, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.cancelAccount(s, s2, s3, s4, continuation);
    }
    
    /**
     * Ten values plus the continuation; channel_id and vip_id are the only ints, and promo_code
     * matches the field usePromoCode sends.
     */
    @POST("v1/mail/wechat/register")
    @FormUrlEncoded
    @Override public Object registerWeChat(@Field("mail_address") final String s, @Field("password") final String s2, @Field("channel_id") final int n, @Field("vip_id") final int n2, @Field("validate") final String s3, @Field("package_name") final String s4, @Field("trade_no") final String s5, @Field("promo_code") final String s6, @Field("captchaId") final String s7, @Field("access_token") final String s8, final Continuation<? super BaseResponse<WeChatPayBean>> continuation) {
        return this.delegate.registerWeChat(s, s2, n, n2, s3, s4, s5, s6, s7, s8, continuation);
    }
    
    /**
     * game_id is a primitive int, so it is always present; the reply is AppStartBean.
     */
    @POST("v1/mail/apps/start")
    @FormUrlEncoded
    @Override public Object startApp(@Field("game_id") final int n, @Field("access_token") final String s, final Continuation<? super BaseResponse<AppStartBean>> continuation) {
        return this.delegate.startApp(n, s, continuation);
    }
    
    /**
     * Third reset call repeats step two's fields and adds verify_code; step four then adds
     * password to these.
     */
    @POST("v1/mail/password/reset/3")
    @FormUrlEncoded
    @Override public Object resetPasswordStep3(@Field("mail_address") final String s, @Field("country_code") final String s2, @Field("mobile") final String s3, @Field("verify_code") final String s4, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.resetPasswordStep3(s, s2, s3, s4, continuation);
    }
    
    /**
     * Combines setUserIcon's icon and icon_color with setNickname's nick_name.
     */
    @POST("v1/mail/meta/set/user/icon_nickname")
    @FormUrlEncoded
    @Override public Object setIconNickname(@Field("icon") final String s, @Field("icon_color") final String s2, @Field("nick_name") final String s3, @Field("access_token") final String s4, final Continuation<? super BaseResponse<UserIconBean>> continuation) {
        return this.delegate.setIconNickname(s, s2, s3, s4, continuation);
    }
    
    /**
     * long_switch is a primitive int and is always sent with the token.
     */
    @POST("v1/mail/user/long/switch")
    @FormUrlEncoded
    @Override public Object switchLongMode(@Field("long_switch") final int n, @Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.switchLongMode(n, s, continuation);
    }
    
    /**
     * Declares the same path as getPokeSwitch, but sends sub_uid as well as the token.
     */
    @POST("v1/mail/meta/user/poke/switch")
    @FormUrlEncoded
    @Override public Object switchPoke(@Field("sub_uid") final int n, @Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.switchPoke(n, s, continuation);
    }
    
    /**
     * Like getAppInfo, declares no form fields and passes only the continuation.
     */
    @POST("v1/mail/config")
    @Override public Object getMailConfig(final Continuation<? super BaseResponse<MailConfigBean>> continuation) {
        return this.delegate.getMailConfig(continuation);
    }
    
    /**
     * Declares the same path as switchPoke but omits sub_uid, so only the token is passed.
     */
    @POST("v1/mail/meta/user/poke/switch")
    @FormUrlEncoded
    @Override public Object getPokeSwitch(@Field("access_token") final String s, final Continuation<? super BaseResponse<ResultBean>> continuation) {
        return this.delegate.getPokeSwitch(s, continuation);
    }
    
    /**
     * The result is BaseResponse of Object, so any data comes back untyped and callers must cast
     * it.
     */
    @POST("v1/mail/check/duplicate")
    @FormUrlEncoded
    @Override public Object checkDuplicateMail(@Field("mail_address") final String s, final Continuation<? super BaseResponse<Object>> continuation) {
        return this.delegate.checkDuplicateMail(s, continuation);
    }
    
    /**
     * Reads the field named code, not invite_code as checkInviteCode does, and declares
     * InviteCodeDetailBean.
     */
    @POST("v1/mail/code/detail")
    @FormUrlEncoded
    @Override public Object getInviteCodeDetail(@Field("code") final String s, final Continuation<? super BaseResponse<InviteCodeDetailBean>> continuation) {
        return this.delegate.getInviteCodeDetail(s, continuation);
    }
}
