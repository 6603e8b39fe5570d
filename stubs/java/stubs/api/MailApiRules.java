// Stand-in for the app's own HTTP API server (not available): the state and rules behind
// MailApiServer. Accounts (one mailbox each, on the service's domain), login sessions with token and
// secret, SMS codes (kept here, none is sent), safe login, password reset, phone binding, account
// cancel, invite codes (a user's mailbox name), receive codes, promo codes, VIP orders that stay
// unpaid until a test marks them paid, and the "SybeTec" points sessions, friends and rankings.
// Error codes are the ones com.game.mail.net.response.BaseResponse knows.
package stubs.api;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class MailApiRules {
    // What the client builds in (MailApiClient2): the app id header and the salt of the signature.
    static final String APP_ID = "YOUR_APP_ID", SIGN_SALT = "YOUR_SIGN_SALT";
    static final long SIGN_WINDOW = 600, DAY = 86400;
    static final long SMS_INTERVAL = 60, SMS_TTL = 600, SAFE_TTL = 600, UPLOAD_TTL = 3600;
    static final int SMS_TRIES = 5, LOGIN_TRIES = 5;
    static final long LOCK_SECONDS = 900;
    // Points ("rice balls"): a session runs VALID seconds at the user's hourly rate.
    static final long VALID = DAY;
    static final double BASE_RATE = 0.1, INVITE_REWARD = 1, FRIEND_SHARE = 0.1;
    static final int MAX_FRIEND_BONUS = 20;
    static final int[] VIP_BONUS = {0, 10, 20, 30};
    // VIP plans: id, months (0 = for ever), price in cents. Plan 3 is the permanent one the app knows.
    static final int[][] PLANS = {{1, 12, 2990}, {2, 36, 5990}, {3, 0, 9990}};
    // The app's own placeholder domains stand for the service's one mail domain.
    static final Set<String> OWN_DOMAINS = Set.of("mail.example", "mailhost.example");

    record Answer(int status, Map<String, Object> body) { }

    interface Handler {
        Object handle(Call c);
    }

    /** auth: 0 none, 1 token used when live, 2 token required. */
    record Route(int auth, Handler handler) { }

    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Call {
        final Map<String, String> f;
        User user;
        Session session;
        String secret;

        Call(Map<String, String> f) {
            this.f = f;
        }

        String s(String k) {
            String v = f.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k, int def) {
            try {
                return Integer.parseInt(s(k));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static final class User {
        long uid, created, pwdAt, vipExpire, parent, invitedAt, friendsSeenAt, pokedAt, lockedUntil, begin;
        String address, salt, pwHash, boxPassword, cc = "", mobile = "", nick = "", icon = "", iconColor = "";
        int vipId, safe, longSwitch, friendSwitch = 1, authorized, badLogins, status, steps;
        boolean cancelled, loggedIn;
        double sessionRate, integral, pending;
        final List<Map<String, Object>> history = new ArrayList<>();
    }

    static final class Session {
        String token, secret, pushToken = "", pushUids = "";
        long uid;
    }

    static final class Order {
        String tradeNo, kind, address, productId, promo, receipt;
        long uid, created;
        int vipId, channel, amount;
        boolean paid, fulfilled, refunded;
    }

    private record Sms(String code, long sent, long expires, int[] tries) { }

    private record Receive(String code, String address, int vipId, int len, int total, int[] left) { }

    private final Supplier<String> base;
    private final String domain = System.getProperty("mail.domain", "game.com").toLowerCase(Locale.ROOT);
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, User> byAddress = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> revoked = new HashMap<>(); // ended by a password reset
    private final Map<String, long[]> safeTokens = new HashMap<>(); // token -> {uid, expires}
    private final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, Double> promos = new LinkedHashMap<>();
    private final Map<String, Receive> receiveCodes = new HashMap<>();
    private final Map<String, long[]> uploadTokens = new HashMap<>(); // token -> {uid, expires}
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Set<String> appTokens = new HashSet<>(); // apps/start's app access tokens
    private final Set<String> usedCaptcha = new HashSet<>();
    private long nextUid = 100001;
    long clockOffset;
    String maintenance;

    MailApiRules(Supplier<String> base) {
        this.base = base;
        install();
    }

    long now() {
        return System.currentTimeMillis() / 1000 + clockOffset;
    }

    // ================================================================= request, signature, envelope

    Answer answer(String name, String method, Map<String, String> form, String url,
                  String ts, String nonce, String appId, String sign) {
        Route route = routes.get(name);
        if (route == null || !"POST".equals(method)) {
            return new Answer(404, envelope(404, "no such endpoint", null, null, null));
        }
        String token = form.getOrDefault("access_token", "");
        Session live = sessions.get(token);
        if (!signed(url, ts, nonce, appId, sign, live != null ? live : revoked.get(token))) {
            return new Answer(401, envelope(401, "bad request signature", null, null, null));
        }
        if (maintenance != null) {
            return new Answer(200, envelope(503, maintenance, null, null, null));
        }
        Call c = new Call(form);
        try {
            if (route.auth() == 2 || (route.auth() == 1 && live != null)) authorize(c);
            Object data = route.handler().handle(c);
            return new Answer(200, envelope(null, "success", data, c.user, c.secret));
        } catch (ApiError e) {
            return new Answer(200, envelope(e.code, e.getMessage(), null, c.user, c.secret));
        }
    }

    /**
     * sign = md5("POST&" + url + "&nonce=" + nonce + "&timestamp=" + timestamp + salt + secret). A call
     * with a live access_token must be signed with that session's secret; any other call with no
     * secret or the secret of some live session (the app signs with its current account's).
     */
    private boolean signed(String url, String ts, String nonce, String appId, String sign, Session live) {
        if (ts == null || nonce == null || sign == null || !APP_ID.equals(appId)) return false;
        try {
            if (Math.abs(Long.parseLong(ts) - System.currentTimeMillis() / 1000) > SIGN_WINDOW) return false;
        } catch (NumberFormatException e) {
            return false;
        }
        String text = "POST&" + url + "&nonce=" + nonce + "&timestamp=" + ts + SIGN_SALT;
        String got = sign.toLowerCase(Locale.ROOT);
        if (live != null) return md5(text + live.secret).equals(got);
        if (md5(text).equals(got)) return true;
        for (Session s : sessions.values()) if (md5(text + s.secret).equals(got)) return true;
        return false;
    }

    /** Session of the call's access_token: none 401, ended by a password reset 403, account cancelled 70206. */
    private void authorize(Call c) {
        String token = c.s("access_token");
        if (revoked.containsKey(token)) throw err(403, "signed out: the password was changed");
        Session s = sessions.get(token);
        if (s == null) throw err(401, "invalid access token");
        User u = users.get(s.uid);
        if (u == null) throw err(70207, "account does not exist");
        if (u.cancelled) throw err(70206, "account cancelled");
        c.session = s;
        c.user = u;
        c.secret = s.secret;
    }

    private Map<String, Object> envelope(Integer code, String message, Object data, User u, String secret) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (code != null) m.put("error_code", code);
        m.put("message", message);
        if (data != null) m.put("data", data);
        m.put("common", obj("data", obj("user_info", userInfo(u, secret)), "timestamp", now()));
        return m;
    }

    private Map<String, Object> userInfo(User u, String secret) {
        if (u == null) {
            return obj("basic_info", obj("uid", 0, "country_code", "", "mobile", "", "nick_name", "", "real_name", "",
                    "rn_confirmed", 0, "sex", 0, "icon", "", "icon_color", "", "wechat", "", "qq", "", "vip_id", 0,
                    "update_pwd_at", 0, "vip_expire_at", 0, "created_at", 0, "safe_switch", 0, "long_switch", 0,
                    "long_record", 0), "mail_boxes", List.of());
        }
        // One mailbox (mail_type 1); memo is its mail-server password, encrypted with the session's secret.
        // Every mailbox here has the name its user chose (register, VIP order, receive code), none a randomly
        // assigned one: system_rand 0 (the app drops mail addressed to a system_rand 1 address alone).
        String memo = secret == null ? "" : encrypt(u.boxPassword, secret);
        return obj("basic_info", basicInfo(u), "mail_boxes", List.of(obj("uid", u.uid, "mail_address", u.address,
                "mail_type", 1, "system_rand", 0, "memo", memo, "created_at", u.created)));
    }

    private Map<String, Object> basicInfo(User u) {
        return obj("uid", u.uid, "country_code", u.cc, "mobile", u.mobile, "nick_name", u.nick, "real_name", "",
                "rn_confirmed", 0, "sex", 0, "icon", u.icon, "icon_color", u.iconColor, "wechat", "", "qq", "",
                "vip_id", u.vipId, "update_pwd_at", u.pwdAt, "vip_expire_at", u.vipExpire, "created_at", u.created,
                "safe_switch", u.safe, "long_switch", u.longSwitch, "long_record", 0);
    }

    // ================================================================= endpoints

    private void on(String path, int auth, Handler h) {
        routes.put("v1/mail/" + path, new Route(auth, h));
    }

    /** The app's current release, as config's "package" and apps/info give it (VersionBean). */
    private Map<String, Object> appInfo() {
        String version = System.getProperty("mail.api.app.version", "1.1.7");
        return obj("android", obj(
                "version", version,
                "min_version", System.getProperty("mail.api.app.min_version", "1.0.0"),
                "tip", "", "url", base.get() + "apk/mail_" + version + ".apk", "lang_version", "0", "lang_url", "",
                "model_switch", Boolean.getBoolean("mail.api.invitation.model"),
                "created_at", 0, "blacklist", List.of()));
    }

    private void install() {
        // ----- configuration
        on("config", 0, c -> obj("payment", plans(), "package", appInfo()));
        on("apps/info", 0, c -> appInfo());
        on("dewallet/config", 0, c -> walletConfig());

        // ----- register, log in
        on("check/duplicate", 0, c -> {
            if (byAddress.containsKey(address(c.s("mail_address")))) throw err(300002, "address taken");
            return result("available");
        });
        on("user/mobile/code/invite", 0, c -> {
            if (!c.s("validate").isEmpty()) captcha(c); // the app asks for SMS codes without a captcha
            if (phoneOwner(c.s("country_code"), c.s("mobile")) != null) throw err(300004, "mobile already used");
            sendSms(c.s("country_code"), c.s("mobile"));
            return result("sent");
        });
        on("register/normal/v2", 0, this::register);
        on("login/email/v1", 0, c -> {
            captcha(c);
            User u = existing(c.s("mail_address"));
            if (u.lockedUntil > now()) throw err(10500, "too many wrong passwords; try later");
            if (!hash(u.salt, c.f.getOrDefault("password", "")).equals(u.pwHash)) {
                if (++u.badLogins >= LOGIN_TRIES) {
                    u.badLogins = 0;
                    u.lockedUntil = now() + LOCK_SECONDS;
                }
                throw err(300008, "wrong password");
            }
            u.badLogins = 0;
            if (u.safe == 1 && !u.mobile.isEmpty()) {
                String safeToken = random(16);
                safeTokens.put(safeToken, new long[]{u.uid, now() + SAFE_TTL});
                c.user = u;
                return obj("in_pending", false, "pending_status", -1, "pending_created_at", u.created, "token", "",
                        "secret", "", "first_login", false, "safe_token", safeToken, "safe_switch", 1, "mobile_hide", mask(u.mobile),
                        "mail_address", u.address, "country_code", u.cc);
            }
            return login(c, u);
        });
        on("user/safe/get/code", 0, c -> {
            User u = safeLogin(c.s("safe_token"));
            sendSms(u.cc, u.mobile);
            return result("sent");
        });
        on("user/safe/verify/code", 0, c -> {
            User u = safeLogin(c.s("safe_token"));
            checkSms(u.cc, u.mobile, c.s("verify_code"), true);
            safeTokens.remove(c.s("safe_token"));
            return login(c, u);
        });
        on("user/sync", 2, c -> result("ok"));

        // ----- password reset (also the SMS step of change-phone and cancel)
        on("password/reset/1", 0, c -> {
            User u = existing(c.s("mail_address"));
            if (u.mobile.isEmpty()) throw err(70204, "no phone bound to this account");
            return obj("country_code", u.cc, "mobile", mask(u.mobile));
        });
        on("password/reset/2", 0, c -> {
            User u = resetUser(c);
            sendSms(u.cc, u.mobile);
            return result("sent");
        });
        on("password/reset/3", 0, c -> {
            User u = resetUser(c);
            checkSms(u.cc, u.mobile, c.s("verify_code"), false);
            return result("ok");
        });
        on("password/reset/4", 0, c -> {
            User u = resetUser(c);
            String pw = password(c);
            checkSms(u.cc, u.mobile, c.s("verify_code"), true);
            setPassword(u, pw);
            // Every session ends (403 from now on) and the mailbox gets a new password.
            sessions.values().removeIf(s -> s.uid == u.uid && revoked.put(s.token, s) == null);
            u.boxPassword = random(12);
            mailHost("adduser", u.address, u.boxPassword);
            return result("ok");
        });

        // ----- phone
        on("user/mobile/code", 2, c -> {
            if (!c.s("validate").isEmpty()) captcha(c);
            User u = c.user, owner = phoneOwner(c.s("country_code"), c.s("mobile"));
            if (c.i("exchange_phone", 0) == 1) {
                if (samePhone(u, c.s("country_code"), c.s("mobile"))) throw err(702123, "same phone number");
            } else if (!u.mobile.isEmpty()) {
                throw err(300003, "a phone is already bound");
            }
            if (owner != null && owner != u) throw err(300004, "mobile already used");
            sendSms(c.s("country_code"), c.s("mobile"));
            return result("sent");
        });
        on("user/mobile/bind", 2, c -> {
            if (!c.user.mobile.isEmpty()) throw err(300003, "a phone is already bound");
            bindPhone(c.user, c.s("country_code"), c.s("mobile"), c.s("verify_code"));
            return result("ok");
        });
        on("user/replace/mobile", 2, c -> {
            User u = c.user;
            if (u.mobile.isEmpty() || !digits(u.mobile).equals(digits(c.s("mobile")))) throw err(300013, "wrong phone number");
            if (samePhone(u, c.s("country_code"), c.s("new_mobile"))) throw err(702123, "same phone number");
            bindPhone(u, c.s("country_code"), c.s("new_mobile"), c.s("verify_code"));
            return result("ok");
        });
        on("user/safe/switch", 2, c -> {
            int on = flag(c, "safe_switch");
            if (on == 1 && c.user.mobile.isEmpty()) throw err(70204, "bind a phone first");
            c.user.safe = on;
            return result("ok");
        });
        on("user/long/switch", 2, c -> result(String.valueOf(c.user.longSwitch = flag(c, "long_switch"))));
        on("user/cancel/account", 2, c -> {
            User u = c.user;
            if (u.mobile.isEmpty()) throw err(70204, "bind a phone first");
            if (!samePhone(u, c.s("country_code"), c.s("mobile"))) throw err(300013, "wrong phone number");
            checkSms(u.cc, u.mobile, c.s("verify_code"), true);
            mailHost("deluser", u.address);
            u.cancelled = true; // its tokens answer 70206 from now on; the address stays taken
            return result("ok");
        });

        // ----- profile, push, resources
        on("resource/token", 2, c -> {
            // a Qiniu upload token: access key, signature, URL-safe base64 of the put policy (scope, deadline)
            String policy = "{\"scope\":\"mail\",\"deadline\":" + (now() + UPLOAD_TTL) + "}";
            // The middle part is random hex and the access key is the fixed text mail, while a
            // Qiniu upload token carries an HMAC-SHA1 signature of the encoded put policy, made
            // with the account's secret key.
            String token = "mail:" + random(16) + ":" + Base64.getUrlEncoder().encodeToString(policy.getBytes(StandardCharsets.UTF_8));
            uploadTokens.put(token, new long[]{c.user.uid, now() + UPLOAD_TTL});
            return obj("token", token, "domain", base.get() + "res");
        });
        on("meta/set/user/nickname", 2, c -> profile(c, null, null, c.s("nick_name")));
        on("meta/set/user/icon", 2, c -> profile(c, c.s("icon"), c.s("icon_color"), null));
        on("meta/set/user/icon_nickname", 2, c -> profile(c, c.s("icon"), c.s("icon_color"), c.s("nick_name")));
        on("meta/set/user/authorization", 2, c -> {
            c.user.authorized = 1;
            return result("ok");
        });
        on("meta/user/set/push/token", 2, c -> {
            if (c.s("push_token").isEmpty()) throw err(10400, "push_token is empty");
            c.session.pushToken = c.s("push_token");
            c.session.pushUids = c.s("arr_uid");
            return result("ok");
        });
        on("meta/user/delete/push/token", 2, c -> {
            c.session.pushToken = c.session.pushUids = ""; // the push registration only: a switch to this account goes on with its session
            return result("ok");
        });
        on("happy/meta/step_set", 2, c -> {
            String uids;
            try {
                uids = decrypt(c.s("step_token").replace("$$$", "+"), c.session.token);
            } catch (RuntimeException e) {
                throw err(10400, "bad step_token");
            }
            String steps = c.s("step_number");
            if (steps.isEmpty() || !md5(steps + "step".charAt(steps.charAt(steps.length() - 1) % 4) + uids).equals(c.s("md5"))
                    || !Arrays.asList(uids.split(",")).contains(String.valueOf(c.user.uid))) {
                throw err(10400, "bad step signature");
            }
            c.user.steps = c.i("step_number", 0);
            return obj("in_pending", false, "pending_status", -1, "pending_created_at", c.user.created,
                    "mail_address", c.user.address, "country_code", c.user.cc);
        });

        // ----- apps
        on("apps/list/v2", 2, c -> apps(c.user));
        on("apps/start", 2, c -> {
            Map<String, Object> app = apps(c.user).stream().filter(a -> a.get("id").equals(c.i("game_id", -1)))
                    .findFirst().orElseThrow(() -> err(10400, "no such app"));
            if (app.get("need_mobile").equals(1) && c.user.mobile.isEmpty()) throw err(70204, "bind a phone first");
            String appToken = "app." + random(16);
            appTokens.add(appToken);
            return obj("app_access_token", appToken, "app_nft", c.user.status != 0 || c.user.parent != 0);
        });

        // ----- invite codes (a user's mailbox name), receive codes, promo codes
        on("check/invite/code", 0, c -> {
            inviter(c.s("invite_code"));
            return result("ok");
        });
        on("meta/set/invite/code/v1", 2, c -> {
            String code = c.s("invite_code");
            User p = inviter(code);
            if (!md5(code + "invite".charAt((code.length() - 1) % 6) + c.s("device")).equals(c.s("md5"))) {
                throw err(10400, "bad signature");
            }
            if (p == c.user) throw err(702133, "that is your own invitation code");
            if (c.user.parent != 0) throw err(702134, "an invitation code is already bound");
            if (p.parent == c.user.uid) throw err(702135, "that account was invited by you");
            bindInviter(c.user, p);
            return result("ok");
        });
        on("code/detail", 0, c -> {
            Receive r = receive(c.s("code"));
            return obj("code", r.code(), "platform", "1", "mail_address", r.address(), "mail_addr_len", r.len(),
                    "total_count", r.total(), "left_count", r.left()[0], "vip_id", r.vipId(),
                    "status", r.left()[0] > 0 ? 0 : 1);
        });
        on("code/use0", 0, this::useReceiveCode);
        on("code/use1", 2, this::useReceiveCode);
        on("promo_code/use", 0, c -> {
            Double d = promos.get(c.s("promo_code"));
            if (d == null) throw err(300016, "no such promo code");
            return obj("id", new ArrayList<>(promos.keySet()).indexOf(c.s("promo_code")) + 1, "code", c.s("promo_code"),
                    "discount", d, "status", 1, "uid", "", "remark", "", "mail_address", "", "wx_unionid", "",
                    "wx_openid", "", "created_at", "", "updated_at", "", "transfer_rate", 0.0);
        });

        // ----- VIP orders: created here, paid only by a test (markOrderPaid), verified, refunded
        on("wechat/register", 1, c -> {
            String a = address(c.s("mail_address"));
            if (byAddress.containsKey(a)) throw err(300002, "address taken");
            password(c);
            Order old = orders.get(c.s("trade_no"));
            Order o = old != null && !old.paid && "register".equals(old.kind) && a.equals(old.address) ? old : new Order();
            o.kind = "register";
            o.address = a;
            return payOrder(c, o);
        });
        on("wechat/upgrade", 2, c -> {
            // The account's own address, or a new name (free, valid) it takes when the paid order is verified.
            String a = address(c.s("mail_address"));
            if (!a.equals(c.user.address) && byAddress.containsKey(a)) throw err(300002, "address taken");
            int[] plan = plan(c.i("vip_id", 0));
            if (vipActive(c.user) && (c.user.vipExpire == 0 || plan[0] < c.user.vipId)) throw err(10400, "not an upgrade");
            Order o = new Order();
            o.kind = "upgrade";
            o.uid = c.user.uid;
            o.address = a;
            return payOrder(c, o);
        });
        on("google/register/verify", 1, c -> {
            Order o = paidOrder(c, "register");
            if (!o.address.equals(address(c.s("mail_address")))) throw err(702127, "order does not match");
            if (!o.fulfilled) {
                if (byAddress.containsKey(o.address)) throw err(300002, "address taken");
                applyVip(createUser(o.address, password(c)), o.vipId);
                o.fulfilled = true;
            }
            return result("ok");
        });
        on("google/upgrade/verify", 2, c -> {
            Order o = paidOrder(c, "upgrade");
            if (o.uid != c.user.uid) throw err(702127, "order does not match");
            if (!o.fulfilled) {
                if (!o.address.equals(c.user.address)) rename(c.user, o.address);
                applyVip(c.user, o.vipId);
                o.fulfilled = true;
            }
            return result("ok");
        });
        on("google/pay/order/refund", 0, c -> {
            Order o = orders.values().stream().filter(x -> x.paid && c.s("receipt").equals(x.receipt)
                    && c.s("product_id").equals(x.productId)).findFirst().orElseThrow(() -> err(702125, "no such order"));
            if (o.refunded) throw err(702128, "already refunded");
            if (o.fulfilled) throw err(702127, "the order was delivered");
            o.refunded = true;
            return result("refunded");
        });

        // ----- points ("rice balls"), friends, rankings
        on("meta/rice/balls", 2, c -> {
            settle();
            User u = c.user;
            List<User> friends = friends(u);
            return obj("id", u.uid, "uid", u.uid, "vip_id", u.vipId, "extra", fmt(Math.min(active(friends), MAX_FRIEND_BONUS)),
                    "vip_free", VIP_BONUS[0], "vip_first", VIP_BONUS[1], "vip_two", VIP_BONUS[2], "vip_three", VIP_BONUS[3],
                    "status", u.status, "friend_switch", u.friendSwitch, "poke_switch", poked(u) ? 1 : 0,
                    "last_integral", fmt(u.pending), "integral_sum", fmt(u.integral), "valid_time", VALID,
                    "rate", fmt(BASE_RATE), "user_rate", fmt(u.status == 0 ? rate(u) : u.sessionRate),
                    "begin_time", u.begin, "end_time", u.begin == 0 ? 0 : u.begin + VALID, "last_time", u.begin,
                    "invite_user_count", friends.size(), "active_user_count", active(friends),
                    "all_user", users.values().stream().filter(x -> x.status != 0).count(),
                    "day_active_user", users.values().stream().filter(x -> x.status == 1).count(),
                    "my_user_friend", friends.stream().limit(10).map(this::friendBean).collect(Collectors.toList()));
        });
        on("meta/begin/signin", 2, c -> {
            settle();
            if (c.user.status == 1) throw err(702130, "a session is running");
            return result("ok");
        });
        on("meta/end/mobile/code", 2, c -> {
            User owner = phoneOwner(c.s("country_code"), c.s("mobile"));
            if (owner != null && owner != c.user) throw err(300004, "mobile already used");
            sendSms(c.s("country_code"), c.s("mobile"));
            return result("sent");
        });
        on("meta/end/signin/v2", 2, this::startSession);
        on("meta/signin/record", 2, c -> {
            settle();
            List<Map<String, Object>> all = new ArrayList<>(c.user.history);
            java.util.Collections.reverse(all);
            int start = Math.max(0, c.i("start", 0)), limit = Math.max(1, c.i("limit", 20));
            return obj("integral_sum", fmt(c.user.integral), "next", start + limit < all.size() ? start + limit : 0,
                    "list", all.subList(Math.min(start, all.size()), Math.min(start + limit, all.size())));
        });
        on("meta/my/family", 2, c -> {
            settle();
            List<User> friends = friends(c.user);
            int start = Math.max(0, c.i("start", 0)), limit = Math.max(1, c.i("limit", 20));
            int n = friends.size(), act = active(friends);
            return obj("next", start + limit < n ? start + limit : 0, "list", obj("invite_user_count", n,
                    "active_user_count", act, "not_active_user_count", n - act, "my_user_friend",
                    friends.subList(Math.min(start, n), Math.min(start + limit, n)).stream().map(this::friendBean)
                            .collect(Collectors.toList())));
        });
        on("meta/new/signin/user", 2, c -> {
            settle();
            long seen = c.user.friendsSeenAt;
            List<User> fresh = friends(c.user).stream().filter(f -> f.invitedAt > seen).collect(Collectors.toList());
            c.user.friendsSeenAt = now();
            return obj("list", fresh.stream().map(this::friendBean).collect(Collectors.toList()), "total", fresh.size(),
                    "extra_reward", fmt(INVITE_REWARD * fresh.size()));
        });
        on("meta/user/poke/switch", 2, c -> {
            settle();
            List<User> targets = friends(c.user);
            if (c.f.containsKey("sub_uid")) {
                long sub = c.i("sub_uid", -1);
                targets = targets.stream().filter(f -> f.uid == sub).collect(Collectors.toList());
                if (targets.isEmpty()) throw err(702135, "not one of your friends");
                if (targets.get(0).status == 1) throw err(702130, "that friend's session is running");
            }
            int n = 0;
            for (User f : targets) {
                if (f.status != 1 && !poked(f)) {
                    f.pokedAt = now();
                    n++;
                }
            }
            return result(String.valueOf(n));
        });
        on("meta/user/friend/switch", 2, c -> result(String.valueOf(c.user.friendSwitch = flag(c, "friend_switch"))));
        on("meta/user/integral/ranking", 2, c -> {
            settle();
            String cc = digits(c.s("country_code"));
            int limit = c.i("limit", 100);
            return participants().filter(u -> cc.isEmpty() || digits(u.cc).equals(cc))
                    .sorted(Comparator.comparingDouble((User u) -> -u.integral).thenComparingLong(u -> u.uid))
                    .limit(limit <= 0 ? 100 : limit)
                    .map(u -> obj("uid", u.uid, "icon", u.icon, "icon_color", u.iconColor, "nick_name", u.nick,
                            "vip_id", u.vipId, "mobile", mask(u.mobile), "created_at", String.valueOf(u.created),
                            "country_code", u.cc, "vip_expire_at", u.vipExpire, "sum_integral", fmt(u.integral)))
                    .collect(Collectors.toList());
        });
        on("meta/user/country", 2, c -> {
            settle();
            Map<String, Long> count = participants().filter(u -> !u.cc.isEmpty())
                    .collect(Collectors.groupingBy(u -> u.cc, TreeMap::new, Collectors.counting()));
            return count.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed())
                    .map(e -> obj("country_code", e.getKey(), "country_num", e.getValue().intValue()))
                    .collect(Collectors.toList());
        });
    }

    // ================================================================= accounts

    private Object register(Call c) {
        String raw = c.s("mail_address"), a = address(raw), pw = password(c), cc = c.s("country_code"), mobile = c.s("mobile");
        if (cc.isEmpty() || mobile.isEmpty()) throw err(10400, "phone is required");
        // md5 = md5("gamemail"[(last(mobile) + mail_address[0] + last(password)) % 8] + country_code + device + verify_code)
        String expect = md5("gamemail".charAt((mobile.charAt(mobile.length() - 1) + raw.charAt(0) + pw.charAt(pw.length() - 1)) % 8)
                + cc + c.s("device") + c.s("verify_code"));
        if (!expect.equals(c.s("md5"))) throw err(10400, "bad signature");
        if (byAddress.containsKey(a)) throw err(300002, "address taken");
        if (phoneOwner(cc, mobile) != null) throw err(300004, "mobile already used");
        User inviter = c.s("invite_code").isEmpty() ? null : inviter(c.s("invite_code"));
        checkSms(cc, mobile, c.s("verify_code"), true);
        User u = createUser(a, pw);
        u.cc = cc;
        u.mobile = mobile;
        if (inviter != null) bindInviter(u, inviter);
        c.user = u;
        return obj("in_pending", false, "pending_status", -1, "pending_created_at", u.created,
                "mail_address", u.address, "country_code", u.cc);
    }

    private User createUser(String address, String password) {
        User u = new User();
        u.address = address;
        u.boxPassword = random(12);
        mailHost("adduser", address, u.boxPassword); // first, so a failure leaves no account
        u.uid = nextUid++;
        u.created = now();
        setPassword(u, password);
        u.nick = address.substring(0, address.indexOf('@'));
        users.put(u.uid, u);
        byAddress.put(address, u);
        return u;
    }

    /** A paid upgrade's new name: the mailbox and its mail move to it; the old address is free again. */
    private void rename(User u, String address) {
        if (byAddress.containsKey(address)) throw err(300002, "address taken");
        mailHost("rename", u.address, address);
        byAddress.remove(u.address);
        byAddress.put(address, u);
        u.address = address;
    }

    private void setPassword(User u, String pw) {
        u.salt = random(8);
        u.pwHash = hash(u.salt, pw);
        u.pwdAt = now();
    }

    /** A new session: token and secret, as RegisterResponse carries them. */
    private Object login(Call c, User u) {
        Session s = new Session();
        s.token = random(24);
        s.secret = random(16);
        s.uid = u.uid;
        sessions.put(s.token, s);
        boolean first = !u.loggedIn;
        u.loggedIn = true;
        c.user = u;
        c.secret = s.secret;
        return obj("in_pending", false, "pending_status", -1, "pending_created_at", u.created, "token", s.token,
                // safe_switch here asks for the SMS step of this login (the account's setting is basic_info's).
                "secret", s.secret, "first_login", first, "safe_token", "", "safe_switch", 0,
                "mobile_hide", mask(u.mobile), "mail_address", u.address, "country_code", u.cc);
    }

    /** The account of an address, for calls without a session (no account-error codes: those drop the app's current account). */
    private User existing(String rawAddress) {
        User u = byAddress.get(address(rawAddress));
        if (u == null) throw err(702129, "account does not exist");
        if (u.cancelled) throw err(70208, "account cancelled");
        return u;
    }

    private User resetUser(Call c) {
        User u = existing(c.s("mail_address"));
        if (u.mobile.isEmpty()) throw err(70204, "no phone bound to this account");
        if (!samePhone(u, c.s("country_code"), c.s("mobile"))) throw err(300013, "wrong phone number");
        return u;
    }

    private User safeLogin(String token) {
        long[] t = safeTokens.get(token);
        if (t == null || t[1] < now()) throw err(10400, "safe login expired; log in again");
        return users.get(t[0]);
    }

    /** Canonical mailbox address: name@domain; the app's placeholder domains stand for the service's domain. */
    private String address(String raw) {
        String a = raw.trim().toLowerCase(Locale.ROOT);
        int at = a.indexOf('@');
        String name = at < 0 ? a : a.substring(0, at), dom = at < 0 ? domain : a.substring(at + 1);
        if (!dom.equals(domain) && !OWN_DOMAINS.contains(dom)) throw err(10400, "not an address of this service");
        if (!name.matches("[a-z0-9][a-z0-9._-]{0,31}")) throw err(10400, "bad mailbox name");
        return name + "@" + domain;
    }

    private static String password(Call c) {
        String pw = c.f.getOrDefault("password", "");
        if (pw.length() < 6 || pw.length() > 64) throw err(10400, "password of 6 to 64 characters");
        return pw;
    }

    private void captcha(Call c) {
        String v = c.s("validate");
        if (v.isEmpty() || !usedCaptcha.add(v)) throw err(300011, "captcha check failed");
    }

    private Object profile(Call c, String icon, String color, String nick) {
        User u = c.user;
        if (nick != null && (nick.isEmpty() || nick.length() > 32)) throw err(702137, "nickname required");
        if (icon != null && icon.isEmpty() && color.isEmpty()) throw err(702137, "avatar required");
        if (nick != null) u.nick = nick;
        if (icon != null) {
            u.icon = icon;
            u.iconColor = color;
        }
        return obj("result", "ok", "user", basicInfo(u));
    }

    private List<Map<String, Object>> apps(User u) {
        Map<String, Object> uc = obj("mobile", u.mobile.isEmpty() ? 0 : 1, "icon", u.icon.isEmpty() && u.iconColor.isEmpty() ? 0 : 1,
                "nick_name", u.nick.isEmpty() ? 0 : 1, "invite_code", u.parent != 0 ? 1 : 0, "user_authorization", u.authorized);
        Map<String, Object> mini = app(3, "Steps", 1, 0, uc); // a mini program: its page is served here
        mini.put("url", base.get() + "mini/3");
        return List.of(app(1, "SybeTec", 3, 1, uc), app(2, "Wallet", 5, 0, uc), mini);
    }

    /**
     * The mini program's page (GET /mini/<id>), for an app access token that apps/start issued; null
     * otherwise. The page reports itself to the app through the bridge the app registers
     * (window.messageHandlers): its title and the status bar style.
     */
    String miniPage(String id, String appToken) {
        if (!appTokens.contains(appToken == null ? "" : appToken)) return null;
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Steps " + id + "</title></head><body>"
                + "<p>Steps</p><script>window.messageHandlers.appWebTitleAndImmersionStatue(document.title, true);"
                + "</script></body></html>";
    }

    private static Map<String, Object> app(int id, String name, int type, int social, Map<String, Object> uc) {
        return obj("id", id, "name", name, "name_en", name, "icon", "", "cover", "", "intro_en", name, "intro", name,
                "url", "", "status", 1, "need_vip", 0, "need_mobile", 1, "need_iconname", social,
                "need_authorization", social, "need_cache", 0, "app_type", type, "user_config", uc);
    }

    // ================================================================= SMS and phones

    private void sendSms(String cc, String mobile) {
        if (digits(cc).isEmpty() || digits(mobile).length() < 5) throw err(10400, "bad phone number");
        String key = phoneKey(cc, mobile);
        Sms old = sms.get(key);
        if (old != null && now() - old.sent() < SMS_INTERVAL) throw err(300005, "asked too often; wait a minute");
        String code = String.format("%06d", RNG.nextInt(1_000_000));
        sms.put(key, new Sms(code, now(), now() + SMS_TTL, new int[1]));
        lastSms.put(digits(mobile), code);
        lastSms.put(digits(cc) + digits(mobile), code);
    }

    private void checkSms(String cc, String mobile, String code, boolean consume) {
        String key = phoneKey(cc, mobile);
        Sms s = sms.get(key);
        if (s == null || s.expires() < now() || s.tries()[0] >= SMS_TRIES) throw err(10619, "wrong or expired code");
        if (!s.code().equals(code)) {
            s.tries()[0]++;
            throw err(10619, "wrong or expired code");
        }
        if (consume) sms.remove(key);
    }

    private void bindPhone(User u, String cc, String mobile, String code) {
        User owner = phoneOwner(cc, mobile);
        if (owner != null && owner != u) throw err(300004, "mobile already used");
        checkSms(cc, mobile, code, true);
        u.cc = cc;
        u.mobile = mobile;
    }

    private User phoneOwner(String cc, String mobile) {
        return users.values().stream().filter(u -> !u.cancelled && samePhone(u, cc, mobile)).findFirst().orElse(null);
    }

    private static boolean samePhone(User u, String cc, String mobile) {
        return !u.mobile.isEmpty() && phoneKey(u.cc, u.mobile).equals(phoneKey(cc, mobile));
    }

    private static String phoneKey(String cc, String mobile) {
        return digits(cc) + "-" + digits(mobile);
    }

    // ================================================================= invites and codes

    private User inviter(String code) {
        if (code.isEmpty()) throw err(70209, "invitation code is empty");
        User p = byAddress.get(code.toLowerCase(Locale.ROOT).replaceAll("@.*", "") + "@" + domain);
        if (p == null || p.cancelled) throw err(70210, "no such invitation code");
        return p;
    }

    private void bindInviter(User u, User p) {
        u.parent = p.uid;
        u.invitedAt = now();
        credit(p, INVITE_REWARD, 3);
    }

    private Receive receive(String code) {
        Receive r = receiveCodes.get(code);
        if (r == null) throw err(300016, "no such receive code");
        return r;
    }

    private Object useReceiveCode(Call c) {
        Receive r = receive(c.s("code"));
        if (r.left()[0] <= 0) throw err(300015, "receive code used up");
        String a = address(c.s("mail_address"));
        if (!r.address().isEmpty() && !a.equals(address(r.address()))) throw err(10400, "the code is for another address");
        if (r.len() > 0 && a.indexOf('@') != r.len()) throw err(10400, "the name must have " + r.len() + " characters");
        if (byAddress.containsKey(a)) throw err(300002, "address taken");
        applyVip(createUser(a, password(c)), r.vipId());
        r.left()[0]--;
        return result("ok");
    }

    void addPromo(String code, double discount) {
        if (discount <= 0 || discount > 1) throw new IllegalArgumentException("discount in (0, 1]");
        promos.put(code, discount);
    }

    void addReceiveCode(String code, int vipId, int len, String address, int count) {
        plan(vipId);
        receiveCodes.put(code, new Receive(code, address == null ? "" : address, vipId, len, count, new int[]{count}));
    }

    // ================================================================= VIP and orders

    private List<Map<String, Object>> plans() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int[] p : PLANS) {
            boolean forever = p[1] == 0;
            list.add(obj("id", p[0], "items", List.of(), "points", 0, "day_points", 0, "duration", p[1] * 30 * DAY,
                    "year", p[1] / 12, "month", p[1] % 12, "day", 0, "money", p[2], "discounts", List.of(),
                    "color", "FFD700", "google_pay", obj("productIdentifier", productId(p[0]),
                            "introductoryPriceUS", p[2] / 100.0, "introductoryPriceCN", p[2] * 7 / 100.0,
                            "quantity", forever ? 299 : p[1], "ProductDescribe", forever ? "VIP for ever" : "VIP " + p[1] + " months",
                            "isForeverVip", forever, "pay_switch", 1, "price", "")));
        }
        return list;
    }

    private static String productId(int vipId) {
        return "com.game.mail.vip" + vipId;
    }

    private static int[] plan(int vipId) {
        for (int[] p : PLANS) if (p[0] == vipId) return p;
        throw err(10400, "no such VIP plan");
    }

    private Object payOrder(Call c, Order o) {
        int[] plan = plan(c.i("vip_id", 0));
        o.channel = c.i("channel_id", 6);
        o.promo = c.s("promo_code");
        double discount = 1;
        if (o.channel == 5 || !o.promo.isEmpty()) {
            Double d = promos.get(o.promo);
            if (d == null) throw err(300016, "no such promo code");
            discount = d;
        }
        if (o.tradeNo == null) {
            o.tradeNo = "T" + now() + random(4);
            o.created = now();
            orders.put(o.tradeNo, o);
        }
        o.vipId = plan[0];
        o.productId = productId(plan[0]);
        o.amount = (int) Math.round(plan[2] * discount);
        String nonce = random(8), prepay = "wx" + o.tradeNo;
        // The sign is the MD5 of the field string alone; WeChat Pay's version 2 APP sign appends
        // the merchant API key to that string before hashing.
        String sign = md5("appid=YOUR_WECHAT_APP_ID&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=stand-in&prepayid="
                + prepay + "&timestamp=" + now()).toUpperCase(Locale.ROOT);
        return obj("appid", "YOUR_WECHAT_APP_ID", "partnerid", "stand-in", "prepayid", prepay, "package", "Sign=WXPay",
                "timestamp", now(), "noncestr", nonce, "sign", sign, "trade_no", o.tradeNo);
    }

    /** The order a purchase verify names; it must be paid with this purchase token for this product. */
    private Order paidOrder(Call c, String kind) {
        if (c.s("receipt").isEmpty()) throw err(702124, "purchase token is empty");
        if (c.s("product_id").isEmpty()) throw err(702126, "product id is empty");
        Order o = orders.get(c.s("trade_no"));
        if (o == null || !kind.equals(o.kind)) throw err(702125, "no such order");
        if (!o.paid || o.refunded || !c.s("receipt").equals(o.receipt) || !c.s("product_id").equals(o.productId)) {
            throw err(702127, "the purchase does not match the order");
        }
        return o;
    }

    private void applyVip(User u, int vipId) {
        int[] p = plan(vipId);
        if (p[1] == 0) {
            u.vipExpire = 0;
        } else if (!(vipActive(u) && u.vipExpire == 0)) {
            u.vipExpire = Math.max(now(), vipActive(u) ? u.vipExpire : 0) + p[1] * 30 * DAY;
        }
        u.vipId = vipActive(u) ? Math.max(u.vipId, vipId) : vipId;
    }

    private boolean vipActive(User u) {
        return u.vipId > 0 && (u.vipExpire == 0 || u.vipExpire > now());
    }

    /** The push token last set for a login session ("" if none); null for no such session. */
    String pushToken(String token) {
        Session s = sessions.get(token);
        return s == null ? null : s.pushToken;
    }

    String lastTradeNo(String rawAddress) {
        String a = address(rawAddress);
        String last = null;
        for (Order o : orders.values()) if (a.equals(o.address)) last = o.tradeNo;
        return last;
    }

    // ================================================================= points sessions and friends

    private Object startSession(Call c) {
        settle();
        User u = c.user;
        if (u.status == 1) throw err(702130, "a session is running");
        if (!vipActive(u)) {
            String v = c.s("validate");
            if (v.isEmpty() || !usedCaptcha.add(v)) throw err(300011, "captcha check failed");
            if (!md5(v + "nft".charAt(v.charAt(v.length() - 1) % 3) + c.s("device")).equals(c.s("md5"))) {
                throw err(10400, "bad signature");
            }
        }
        if (u.mobile.isEmpty()) {
            if (c.s("verify_code").isEmpty()) throw err(702153, "verify a phone first");
            bindPhone(u, c.s("country_code"), c.s("mobile"), c.s("verify_code"));
        }
        if (u.pending > 0) { // collect the finished session
            credit(u, u.pending, 1);
            User p = users.get(u.parent);
            if (p != null && !p.cancelled) credit(p, round(u.pending * FRIEND_SHARE), 2);
            u.pending = 0;
        }
        u.status = 1;
        u.begin = now();
        u.sessionRate = rate(u);
        return result("ok");
    }

    /** Ends every session whose time is up: its points wait (last_integral) until the next start collects them. */
    private void settle() {
        for (User u : users.values()) {
            if (u.status == 1 && now() >= u.begin + VALID) {
                u.status = 3;
                u.pending = round(VALID / 3600 * u.sessionRate);
            }
        }
    }

    private void credit(User u, double points, int type) {
        u.integral = round(u.integral + points);
        u.history.add(obj("id", u.history.size() + 1, "integral", fmt(points), "signin_type", type, "created_at", now()));
    }

    /** Hourly rate: base, plus the VIP bonus and 1 % per friend with a running session (at most 20 %). */
    private double rate(User u) {
        int vip = vipActive(u) ? VIP_BONUS[Math.min(u.vipId, 3)] : 0;
        return round(BASE_RATE * (100 + vip + Math.min(active(friends(u)), MAX_FRIEND_BONUS)) / 100);
    }

    private List<User> friends(User u) {
        return users.values().stream().filter(f -> f.parent == u.uid && !f.cancelled)
                .sorted(Comparator.comparingLong((User f) -> -f.invitedAt).thenComparingLong(f -> f.uid))
                .collect(Collectors.toList());
    }

    private static int active(List<User> list) {
        return (int) list.stream().filter(f -> f.status == 1).count();
    }

    private boolean poked(User u) {
        return u.pokedAt > 0 && now() - u.pokedAt < DAY;
    }

    private java.util.stream.Stream<User> participants() {
        return users.values().stream().filter(u -> !u.cancelled && (u.status != 0 || u.integral > 0));
    }

    private Map<String, Object> friendBean(User f) {
        return obj("id", f.uid, "uid", f.uid, "vip_id", f.vipId, "status", f.status, "rate", fmt(BASE_RATE),
                "integral", fmt(f.integral), "parent_uid", String.valueOf(f.parent),
                "days", (int) f.history.stream().filter(h -> h.get("signin_type").equals(1)).count(),
                "begin_time", f.begin, "end_time", f.begin == 0 ? 0 : f.begin + VALID, "last_time", f.begin,
                "remark", "", "created_at", String.valueOf(f.invitedAt), "user_rate", fmt(rate(f)), "icon", f.icon,
                "nick_name", f.nick, "icon_color", f.iconColor, "mail_address", f.address,
                "friend_switch", f.friendSwitch, "poke_switch", poked(f) ? 1 : 0);
    }

    // ================================================================= wallet, resources, mail host

    private Map<String, Object> walletConfig() {
        String token = System.getProperty("chain.token", "0x5fbdb2315678afecb367f032d93f642f64180aa3");
        List<Map<String, Object>> chains = new java.util.ArrayList<>(List.of(chain(System.getProperty("chain.rpc", "http://127.0.0.1:8545"),
                Long.getLong("chain.id", 1337L), 1, "Local chain", "ETH", "DE5959", 1,
                coin("", "Ether", "ETH"), coin(token, "TestToken", "TST"))));
        // A second chain (its coin only) when -Dchain2.rpc names a second node (the switch-chain
        // tests; -Dchain2.id, default 1338, is its chain id).
        String rpc2 = System.getProperty("chain2.rpc");
        if (rpc2 != null) {
            chains.add(chain(rpc2, Long.getLong("chain2.id", 1338L), 2, "Second chain", "ETH2", "5975DE", 0, coin("", "Ether", "ETH")));
        }
        return obj("chain", chains, "recommend_list", List.of());
    }

    private Map<String, Object> chain(String rpc, long node, int id, String name, String sign, String colour, int main,
                                      Map<?, ?>... contracts) {
        String colours = String.join(",", colour, colour, colour);
        return obj("urlStr", rpc, "node", node, "id", id, "name", name, "symbol", "ETH", "sign", sign,
                "contracts", List.of(contracts),
                "iconNormal", chainIcon(), "iconSelected", chainIcon(), "bgColors", colours, "bgIcon", "", "nameColor", "FFFFFF",
                "addressColor", "FFFFFF", "isAppMainChain", main, "transferHistoryUrl", "", "transferSign", "");
    }

    private static Map<String, Object> coin(String address, String name, String symbol) {
        return obj("address", address, "name", name, "symbol", symbol, "coinImage", "", "decimals", 18,
                "tokenType", "erc20", "coinRate", "0", "transferHistoryUrl", "");
    }

    /**
     * The package of the current release (GET /apk/mail_<version>.apk, the url appInfo gives): a
     * stand-in archive holding only a note of its version, since no build of a newer app exists here;
     * null for any other name.
     */
    byte[] apk(String name) {
        String version = System.getProperty("mail.api.app.version", "1.1.7");
        if (!name.equals("mail_" + version + ".apk")) return null;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    /** The chain's icon (a plain PNG disc) in the object store: the receive QR draws it in its middle. */
    private String chainIcon() {
        if (!objects.containsKey("chain-eth.png")) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_ARGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(0x62, 0x7E, 0xEA));
            g.fillOval(0, 0, 64, 64);
            g.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            objects.put("chain-eth.png", png.toByteArray());
        }
        return base.get() + "res/chain-eth.png";
    }

    /** The object store of resource/token: GET reads, PUT/POST writes with a live upload token. */
    byte[] resource(String method, String key, String token, byte[] body) {
        if ("GET".equals(method)) return objects.get(key);
        long[] t = uploadTokens.get(token == null ? "" : token);
        if (t == null || t[1] < now() || key.isEmpty()) return null;
        objects.put(key, body);
        return ("{\"key\":\"" + key.replace("\"", "") + "\"}").getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Qiniu's form upload (multipart POST / with token, key, crc32, file), as the Qiniu SDK sends it:
     * stores the file under key (read back by GET /res/key) and answers {"hash","key"}; a missing,
     * unknown or expired token is 401, a crc32 that does not match the file 406 (Qiniu's codes).
     */
    Answer formUpload(Map<String, String> fields, byte[] file) {
        // Only the token's presence in this map and its expiry are checked; Qiniu verifies the
        // token's signature, and this stub never reads the put policy's scope.
        long[] t = uploadTokens.get(fields.getOrDefault("token", ""));
        if (t == null) return new Answer(401, obj("error", "bad token"));
        if (t[1] < now()) return new Answer(401, obj("error", "expired token"));
        if (file == null) return new Answer(400, obj("error", "file is empty"));
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update(file);
        if (fields.containsKey("crc32") && !fields.get("crc32").equals(String.valueOf(crc.getValue()))) {
            return new Answer(406, obj("error", "crc32 not match"));
        }
        String hash = etag(file);
        String key = fields.getOrDefault("key", hash);
        objects.put(key, file);
        return new Answer(200, obj("hash", hash, "key", key));
    }

    /** Qiniu's etag of one block (files up to 4 MB): URL-safe base64 of 0x16 and the SHA-1. */
    private static String etag(byte[] data) {
        try {
            // Files over 4 MB also get this one-block form here, while Qiniu hashes each 4 MB
            // block separately and gives such files a different prefix.
            byte[] sha = MessageDigest.getInstance("SHA-1").digest(data);
            byte[] out = new byte[sha.length + 1];
            out[0] = 0x16;
            System.arraycopy(sha, 0, out, 1, sha.length);
            return Base64.getUrlEncoder().encodeToString(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs tools/mail-host.sh (adduser/deluser/rename) when mail.host.manage=true; otherwise the mailbox lives here only. */
    private static void mailHost(String verb, String... args) {
        if (!Boolean.getBoolean("mail.host.manage")) return;
        List<String> cmd = new ArrayList<>(List.of("bash", System.getProperty("mail.host.script", "tools/mail-host.sh"), verb));
        cmd.addAll(Arrays.asList(args));
        try {
            ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
            String dir = System.getProperty("mail.host.dir"); // the running host's $MH, when not ./target/mail-host
            if (dir != null) pb.environment().put("MH", dir);
            Process p = pb.start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) throw err(500, "mail host: " + out.trim());
        } catch (IOException e) {
            throw err(500, "mail host: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw err(500, "mail host: interrupted");
        }
    }

    // ================================================================= helpers

    private static final SecureRandom RNG = new SecureRandom();

    static ApiError err(int code, String message) {
        return new ApiError(code, message);
    }

    private static int flag(Call c, String name) {
        int v = c.i(name, -1);
        if (v != 0 && v != 1) throw err(10400, name + " is 0 or 1");
        return v;
    }

    private static Map<String, Object> result(String r) {
        return obj("result", r);
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RNG.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x & 0xff));
        return sb.toString();
    }

    static String md5(String s) {
        return hex(digest("MD5", s.getBytes(StandardCharsets.UTF_8)));
    }

    private static String hash(String salt, String pw) {
        return hex(digest("SHA-256", (salt + ":" + pw).getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] digest(String alg, byte[] in) {
        try {
            return MessageDigest.getInstance(alg).digest(in);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's masking: 11 characters keep 3 + 4, shorter keep length/3 each side, longer 4 each side. */
    static String mask(String s) {
        int n = s.length();
        if (s.contains("*") || n < 3) return s;
        int keepStart = n == 11 ? 3 : n < 11 ? n / 3 : 4, keepEnd = n == 11 ? 4 : keepStart;
        return s.substring(0, keepStart) + "*".repeat(n - keepStart - keepEnd) + s.substring(n - keepEnd);
    }

    private static double round(double d) {
        return BigDecimal.valueOf(d).setScale(5, RoundingMode.HALF_UP).doubleValue();
    }

    private static String fmt(double d) {
        return BigDecimal.valueOf(d).setScale(5, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * The memo / step_token cipher: AES/CBC/PKCS5Padding, key = MD5(key text, UTF-8), a random 16-byte
     * IV before the cipher text, all in standard Base64; "" stays "". The app's CalendarUtil
     * encrypt/decrypt(text, key) must do the same.
     */
    static String encrypt(String text, String key) {
        if (text.isEmpty()) return "";
        try {
            byte[] iv = new byte[16];
            RNG.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(digest("MD5", key.getBytes(StandardCharsets.UTF_8)), "AES"),
                    new IvParameterSpec(iv));
            byte[] out = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] all = Arrays.copyOf(iv, 16 + out.length);
            System.arraycopy(out, 0, all, 16, out.length);
            return Base64.getEncoder().encodeToString(all);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String decrypt(String text, String key) {
        if (text.isEmpty()) return "";
        try {
            byte[] all = Base64.getDecoder().decode(text);
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(digest("MD5", key.getBytes(StandardCharsets.UTF_8)), "AES"),
                    new IvParameterSpec(all, 0, 16));
            return new String(c.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new IllegalArgumentException("cannot decrypt", e);
        }
    }
}
