package com.game.mail.service;

import java.util.List;

import reflect.TypeReference;

/**
 * The subclass keeps the full List<? extends String> type at runtime, which erasure would drop, so
 * the JSON parser knows the element type.
 */
public final class StringListTypeToken extends TypeReference<List<? extends String>> {
}
