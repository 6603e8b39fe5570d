// Stand-in for the app's own HTTP API server (not available): a small working replacement of the
// backend behind mail.api.MailApi, on com.sun.net.httpserver at 127.0.0.1. It checks the client's
// request signature and keeps real state in memory (MailApiRules): accounts, sessions, SMS codes,
// VIP orders, invite and receive codes, friends and points. Nothing is canned: every answer comes
// from that state and its rules. Point the app at it with -Dmail.api.base=<baseUrl()>.
//
// Served (POST, form fields; every MailApi method that some code in src/main/java calls):
//   v1/mail/config, v1/mail/dewallet/config, v1/mail/check/duplicate, v1/mail/check/invite/code,
//   v1/mail/code/detail, v1/mail/code/use0, v1/mail/code/use1, v1/mail/user/mobile/code/invite,
//   v1/mail/register/normal/v2, v1/mail/login/email/v1, v1/mail/user/safe/get/code,
//   v1/mail/user/safe/verify/code, v1/mail/password/reset/1, .../reset/2, .../reset/3, .../reset/4,
//   v1/mail/user/sync, v1/mail/user/mobile/code, v1/mail/user/mobile/bind, v1/mail/user/replace/mobile,
//   v1/mail/user/safe/switch, v1/mail/user/long/switch, v1/mail/user/cancel/account,
//   v1/mail/resource/token, v1/mail/meta/set/user/nickname, v1/mail/meta/set/user/icon (called as
//   changeAvatar), v1/mail/meta/set/user/icon_nickname, v1/mail/meta/set/user/authorization,
//   v1/mail/meta/user/set/push/token, v1/mail/meta/user/delete/push/token,
//   v1/mail/meta/set/invite/code/v1, v1/mail/apps/list/v2, v1/mail/apps/start, v1/mail/apps/info,
//   v1/mail/happy/meta/step_set, v1/mail/meta/rice/balls, v1/mail/meta/begin/signin,
//   v1/mail/meta/end/signin/v2, v1/mail/meta/end/mobile/code, v1/mail/meta/signin/record,
//   v1/mail/meta/my/family, v1/mail/meta/new/signin/user, v1/mail/meta/user/poke/switch (switchPoke and
//   getPokeSwitch), v1/mail/meta/user/friend/switch (for the referenced SwitchNotifyCoroutine),
//   v1/mail/meta/user/integral/ranking, v1/mail/meta/user/country, v1/mail/promo_code/use,
//   v1/mail/wechat/register, v1/mail/wechat/upgrade, v1/mail/google/register/verify,
//   v1/mail/google/upgrade/verify, v1/mail/google/pay/order/refund.
// Not served: downloadUrl (an absolute @Url GET to
// other hosts). Besides: GET /res/<key> and PUT/POST /res/<key>?token=<resource token>, the object
// store that v1/mail/resource/token hands out (its domain is <baseUrl>res), and POST / as Qiniu's
// form upload host for that store (the app's -Dmail.upload.host=127.0.0.1:<port>); GET /mini/<id>,
// the page of the mini program apps/list names, for an app access token from apps/start; GET
// /apk/mail_<version>.apk, the release package the version check names (a stand-in archive).
package stubs.api;

import com.google.gson.Gson;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Settings (system properties, read at start): mail.domain (game.com), mail.host.manage
 * (true: accounts are also created on the local mail server through tools/mail-host.sh, path in
 * mail.host.script), mail.api.app.version (1.1.7), mail.api.invitation.model (false),
 * chain.rpc (http://127.0.0.1:8545), chain.id (1337), chain.token (the test ERC-20's address).
 */
public final class MailApiServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final MailApiRules rules;
    private final Gson gson = new Gson();
    private volatile boolean unreachable;
    private final Map<String, Integer> failing = new java.util.concurrent.ConcurrentHashMap<>();

    private MailApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        rules = new MailApiRules(this::baseUrl);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "mail-api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static MailApiServer start(int port) {
        try {
            return new MailApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL for the mail.api.base setting, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ----- calls for tests: what a real SMS gateway, payment provider or operator would do -----

    /** The last SMS code issued to a phone ("13800000000", or with its country code "8613800000000"); null if none. */
    public String lastSmsCode(String phone) {
        synchronized (rules) {
            return rules.lastSms.get(MailApiRules.digits(phone));
        }
    }

    /** Marks an order paid (as the store would after a purchase) and returns its new purchase token. */
    public String markOrderPaid(String tradeNo) {
        String receipt = "gp." + MailApiRules.random(12);
        markOrderPaid(tradeNo, receipt);
        return receipt;
    }

    /** Marks an order paid with the given purchase token; the verify call must then send that token. */
    public void markOrderPaid(String tradeNo, String purchaseToken) {
        synchronized (rules) {
            MailApiRules.Order o = rules.orders.get(tradeNo);
            if (o == null) throw new IllegalArgumentException("no order " + tradeNo);
            o.paid = true;
            o.receipt = purchaseToken;
        }
    }

    /** trade_no of the newest order for a mail address, or null. */
    public String lastTradeNo(String mailAddress) {
        synchronized (rules) {
            return rules.lastTradeNo(mailAddress);
        }
    }

    /** The push token the app last set for the login session [token] ("" if none); null for no such session. */
    public String pushToken(String token) {
        synchronized (rules) {
            return rules.pushToken(token);
        }
    }

    /** The promo code an order was placed with ("" for none); null if there is no such order. */
    public String orderPromoCode(String tradeNo) {
        synchronized (rules) {
            MailApiRules.Order o = rules.orders.get(tradeNo);
            return o == null ? null : o.promo;
        }
    }

    /** Adds a promo code (discount e.g. 0.8 = 20 % off). */
    public void addPromoCode(String code, double discount) {
        synchronized (rules) {
            rules.addPromo(code, discount);
        }
    }

    /** Adds a receive (redeem) code for a VIP mailbox: a fixed address or "", the required name length or 0, uses. */
    public void addReceiveCode(String code, int vipId, int mailAddrLen, String mailAddress, int count) {
        synchronized (rules) {
            rules.addReceiveCode(code, vipId, mailAddrLen, mailAddress, count);
        }
    }

    /** Moves the server's clock on (SMS expiry, VIP expiry, points sessions); signatures keep real time. */
    public void advanceClock(long seconds) {
        synchronized (rules) {
            rules.clockOffset += seconds;
        }
    }

    /** Puts the service into maintenance (every call answers 503 with this text); null ends it. */
    public void setMaintenance(String message) {
        synchronized (rules) {
            rules.maintenance = message;
        }
    }

    /** Takes the service off the network (true: every request's connection is dropped unanswered) or back on. */
    public void setUnreachable(boolean isUnreachable) {
        unreachable = isUnreachable;
    }

    /** Makes one call ("v1/mail/config") answer HTTP [status] with no body, as a failing backend does; 0 ends it. */
    public void failRoute(String route, int status) {
        if (status == 0) failing.remove(route);
        else failing.put(route, status);
    }

    /** The cipher of the mailbox "memo" and of step_token, for the app's CalendarUtil: see MailApiRules.encrypt. */
    public static String encryptMemo(String text, String key) {
        return MailApiRules.encrypt(text, key);
    }

    public static String decryptMemo(String text, String key) {
        return MailApiRules.decrypt(text, key);
    }

    // ----- HTTP -----

    private void handle(HttpExchange ex) {
        if (unreachable) {
            ex.close();
            return;
        }
        try {
            String path = ex.getRequestURI().getRawPath();
            String query = ex.getRequestURI().getRawQuery();
            byte[] in = ex.getRequestBody().readAllBytes();
            Map<String, String> form = form(query);
            Integer failed = failing.get(path.substring(1));
            if (failed != null) {
                send(ex, failed, new byte[0], "application/json");
                return;
            }
            if (path.startsWith("/res/")) {
                byte[] out;
                synchronized (rules) {
                    out = rules.resource(ex.getRequestMethod(), path.substring(5), form.get("token"), in);
                }
                send(ex, out == null ? 404 : 200, out == null ? new byte[0] : out,
                        "GET".equals(ex.getRequestMethod()) ? "application/octet-stream" : "application/json");
                return;
            }
            if (path.startsWith("/apk/")) {
                byte[] apk = rules.apk(path.substring(5));
                send(ex, apk == null ? 404 : 200, apk == null ? new byte[0] : apk, "application/vnd.android.package-archive");
                return;
            }
            if (path.startsWith("/mini/")) {
                String page;
                synchronized (rules) {
                    page = rules.miniPage(path.substring(6), form.get("app_access_token"));
                }
                send(ex, page == null ? 401 : 200, page == null ? new byte[0] : page.getBytes(StandardCharsets.UTF_8),
                        "text/html; charset=utf-8");
                return;
            }
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if ("/".equals(path) && type != null && type.startsWith("multipart/form-data")) {
                Map<String, String> fields = new LinkedHashMap<>();
                byte[] file = multipart(in, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), fields);
                MailApiRules.Answer a;
                synchronized (rules) {
                    a = rules.formUpload(fields, file);
                }
                ex.getResponseHeaders().set("X-Reqid", MailApiRules.random(8));
                send(ex, a.status(), gson.toJson(a.body()).getBytes(StandardCharsets.UTF_8), "application/json");
                return;
            }
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                form.putAll(form(new String(in, StandardCharsets.UTF_8)));
            }
            Headers h = ex.getRequestHeaders();
            String url = "http://" + h.getFirst("Host") + path + (query == null ? "" : "?" + query);
            MailApiRules.Answer a;
            synchronized (rules) {
                a = rules.answer(path.substring(1), ex.getRequestMethod(), form, url,
                        h.getFirst("timestamp"), h.getFirst("nonce"), h.getFirst("App-Id"), h.getFirst("sign"));
            }
            send(ex, a.status(), gson.toJson(a.body()).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (Exception e) {
            try {
                String body = gson.toJson(Map.of("error_code", 500, "message", String.valueOf(e)));
                send(ex, 500, body.getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
            } catch (IOException ignored) {
                // the client has gone
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Reads a multipart/form-data body: text parts into fields, the part named "file" returned (null if none). */
    private static byte[] multipart(byte[] body, String boundary, Map<String, String> fields) {
        String text = new String(body, StandardCharsets.ISO_8859_1); // one char per byte
        byte[] file = null;
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!m.find()) continue;
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
            if (m.group(1).equals("file")) file = bytes;
            else fields.put(m.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
        return file;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
