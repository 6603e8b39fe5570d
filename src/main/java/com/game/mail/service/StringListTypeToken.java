/*
 * Gives Gson the generic type List<? extends String> for parsing JSON arrays.
 */
package com.game.mail.service;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
