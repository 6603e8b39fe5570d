/*
 * Masks text shown in a view: getTransformation wraps the view's text in a MaskedCharSequence that
 * reports the source's length but returns the mask character at every index, so the view draws one
 * mask character per source character. The wrapper keeps a reference to the source, so if the
 * source is mutable the masked length follows later edits. A static map keyed by character is also
 * created when the class loads.
 */
package app.util;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MaskTransformationMethod implements TransformationMethod {
    public static final Companion Companion = new Companion();

    public final char maskChar;

    public MaskTransformationMethod(char maskChar) {
        this.maskChar = maskChar;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(view, "view");
        // Builds a new wrapper on every call; a null source or view throws a Kotlin null-check
        // exception.
        return (CharSequence) (new MaskTransformationMethod.MaskedCharSequence(source, this.maskChar));
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

    // Shows every character of the source as the mask character.
    public final class MaskedCharSequence implements CharSequence {
        public final CharSequence mSource;
        public final char maskChar;


        @Override
        public char charAt(int index) {
            return this.maskChar;
        }

        @Override
        public int length() {
            // Length comes from the source, e.g. a 6-character password yields six mask
            // characters.
            return this.mSource.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return this.mSource.subSequence(start, end);
        }

        public MaskedCharSequence(CharSequence source, char maskChar) {
            super();
            Intrinsics.checkNotNullParameter(source, "mSource");
            this.mSource = source;
            this.maskChar = maskChar;
        }
    }

    public static final class Companion {
    }


    /**
     * Filled by MapFactory when the class initializes; it starts empty and keeps insertion order.
     */
    public static final Map<Character, MaskTransformationMethod> lazyMap = MapFactory.INSTANCE.invoke();

    public static final class MapFactory extends Lambda<Map<Character, MaskTransformationMethod>> implements Function0<Map<Character, MaskTransformationMethod>> {
        public static final MapFactory INSTANCE = new MapFactory();

        public MapFactory() {
            super(0);
        }

        @Override
        public final Map<Character, MaskTransformationMethod> invoke() {
            return (Map) (new LinkedHashMap());
        }
    }
}
