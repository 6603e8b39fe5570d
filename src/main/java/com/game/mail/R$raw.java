/*
 * Maps each raw resource name to the integer id that Android resource lookups take; the class
 * holds only constants, with no methods or state. Every id shares the upper bits 0x7f10, and the
 * low bits count up by one in byte-wise name order, so tts_0 is 0x7f100002 and tts_0_en follows as
 * 0x7f100003. Static final ints are inlined into callers at compile time, so a changed value
 * reaches a caller only when that caller is rebuilt.
 */
package com.game.mail;

public final class R$raw {
  public static final int splash = 0x7f100000;

  public static final int trust_min = 0x7f100001;

  /**
   * Because of that name order, numbers are not in numeric order: tts_1 is followed by tts_10,
   * tts_100, tts_1000 and tts_10000, and only then by tts_1000_en.
   */
  public static final int tts_0 = 0x7f100002;

  public static final int tts_0_en = 0x7f100003;

  public static final int tts_1 = 0x7f100004;

  public static final int tts_10 = 0x7f100005;

  public static final int tts_100 = 0x7f100006;

  public static final int tts_1000 = 0x7f100007;

  public static final int tts_10000 = 0x7f100008;

  public static final int tts_1000_en = 0x7f100009;

  public static final int tts_100_en = 0x7f10000a;

  public static final int tts_10_en = 0x7f10000b;

  /**
   * Only the _en numbered series has entries for 11 through 19 and for the tens 20 through 90; the
   * unsuffixed series has 0 through 10, 100, 1000 and 10000, plus billion, million and yi, which
   * have no _en counterpart.
   */
  public static final int tts_11_en = 0x7f10000c;

  public static final int tts_12_en = 0x7f10000d;

  public static final int tts_13_en = 0x7f10000e;

  public static final int tts_14_en = 0x7f10000f;

  public static final int tts_15_en = 0x7f100010;

  public static final int tts_16_en = 0x7f100011;

  public static final int tts_17_en = 0x7f100012;

  public static final int tts_18_en = 0x7f100013;

  public static final int tts_19_en = 0x7f100014;

  public static final int tts_1_en = 0x7f100015;

  public static final int tts_2 = 0x7f100016;

  public static final int tts_20_en = 0x7f100017;

  public static final int tts_2_en = 0x7f100018;

  public static final int tts_3 = 0x7f100019;

  public static final int tts_30_en = 0x7f10001a;

  public static final int tts_3_en = 0x7f10001b;

  public static final int tts_4 = 0x7f10001c;

  public static final int tts_40_en = 0x7f10001d;

  public static final int tts_4_en = 0x7f10001e;

  public static final int tts_5 = 0x7f10001f;

  public static final int tts_50_en = 0x7f100020;

  public static final int tts_5_en = 0x7f100021;

  public static final int tts_6 = 0x7f100022;

  public static final int tts_60_en = 0x7f100023;

  public static final int tts_6_en = 0x7f100024;

  public static final int tts_7 = 0x7f100025;

  public static final int tts_70_en = 0x7f100026;

  public static final int tts_7_en = 0x7f100027;

  public static final int tts_8 = 0x7f100028;

  public static final int tts_80_en = 0x7f100029;

  public static final int tts_8_en = 0x7f10002a;

  public static final int tts_9 = 0x7f10002b;

  public static final int tts_90_en = 0x7f10002c;

  public static final int tts_9_en = 0x7f10002d;

  public static final int tts_billion = 0x7f10002e;

  /**
   * This stem and the tts_default_ and tts_ready_collection_ stems each come with the same six
   * suffixes, en, fil, hi, id, vi and zh, so each group takes six consecutive ids.
   */
  public static final int tts_chuo_yi_chuo_en = 0x7f10002f;

  public static final int tts_chuo_yi_chuo_fil = 0x7f100030;

  public static final int tts_chuo_yi_chuo_hi = 0x7f100031;

  public static final int tts_chuo_yi_chuo_id = 0x7f100032;

  public static final int tts_chuo_yi_chuo_vi = 0x7f100033;

  public static final int tts_chuo_yi_chuo_zh = 0x7f100034;

  public static final int tts_default_en = 0x7f100035;

  public static final int tts_default_fil = 0x7f100036;

  public static final int tts_default_hi = 0x7f100037;

  public static final int tts_default_id = 0x7f100038;

  public static final int tts_default_vi = 0x7f100039;

  public static final int tts_default_zh = 0x7f10003a;

  public static final int tts_dot = 0x7f10003b;

  public static final int tts_dot_en = 0x7f10003c;

  public static final int tts_million = 0x7f10003d;

  public static final int tts_pre = 0x7f10003e;

  public static final int tts_pre_en = 0x7f10003f;

  public static final int tts_ready_collection_en = 0x7f100040;

  public static final int tts_ready_collection_fil = 0x7f100041;

  public static final int tts_ready_collection_hi = 0x7f100042;

  public static final int tts_ready_collection_id = 0x7f100043;

  public static final int tts_ready_collection_vi = 0x7f100044;

  public static final int tts_ready_collection_zh = 0x7f100045;

  public static final int tts_sub = 0x7f100046;

  public static final int tts_sub_en = 0x7f100047;

  public static final int tts_yi = 0x7f100048;

  /**
   * This name sorts after every tts_ name, so it takes the highest id, 0x7f100049; that is 73
   * above 0x7f100000, one for each of the 74 fields.
   */
  public static final int vconsole_min = 0x7f100049;
}
