package app.mail.store;

// The library half of MailFileStore, split off as it stood: kotlin-reflect's type utilities, a
// P-521 field from a crypto library, a coroutine resume token and Gson's object constructors.
// They need those libraries' private classes, so this file stays out of the build
// (build-excluded.txt, README). The app's file store stays in MailFileStore.

import android.os.Environment;

import app.res.AccountManager;
import app.util.UtilsKt;

import annotations.AnnotationSet;

import attributes.TypeAttributeUtils;

import builtins.KotlinBuiltIns;

import checker.TypeChecker;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function1;

import coroutines.ResumeToken;

import descriptors.ClassDescriptor;
import descriptors.ClassKind;
import descriptors.ClassifierDescriptor;
import descriptors.ClassifierDescriptorWithTypeParameters;
import descriptors.TypeParameterDescriptor;

import enhancement.TypeEnhancement;


import intrinsics.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import math.ViewState;

import net.calnovan.IllegalTypeException;



import types.FlexibleType;
import types.KotlinType;
import types.KotlinTypeFactory;
import types.SimpleType;
import types.StarProjection;
import types.TypeConstructor;
import types.TypeProjection;
import types.TypeProjectionImpl;
import types.TypeSubstitutor;
import types.TypeUtils;
import types.UnwrappedType;
import types.Variance;

public final class MailFileStoreLibraryParts implements ObjectFactory, ObjectSupplier, Clock {
   public static final ResumeToken resumeToken;
   // The field modulus 2^521 - 1 as 17 little-endian 32-bit limbs.
   public static final int[] modulusLimbs;

   static {
      resumeToken = new ResumeToken("RESUME_TOKEN");
      modulusLimbs = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, 511};
   }

   public static void subtractField(int[] x, int[] y, int[] z) {
      int c = ViewState.sub(16, x, y, z) + x[16] - y[16];
      // A negative top word means x - y went below zero, so p is added back.
      if (c < 0) {
         // decrement the low 16 limbs; borrow is -1 only if every limb wrapped
         int borrow = -1;
         for (int i = 0; i < 16; i++) {
            if (--z[i] != -1) {
               borrow = 0;
               break;
            }
         }
         // + binds tighter than &, so this is (c + borrow) & 0x1ff. Masking adds 2^521 and the
         // decrement above subtracts 1, which together add p. Example: x = 0, y = 1 leaves all low
         // limbs set and c = -1. The first decrement stops at 0xfffffffe, and c becomes 511,
         // giving p - 1.
         c = c + borrow & 0x1ff;
      }

      z[16] = c;
   }

   public static void addField(int[] x, int[] y, int[] z) {
      int c = ViewState.add(16, x, y, z) + x[16] + y[16];
      // This is the same final reduction as in reduceField, so z lands in [0, p-1] when both
      // inputs are below p. Example: x = p - 1, y = 1 sums to p exactly. c is 511 with all low
      // limbs set, and the increment and mask yield 0.
      if (c > 511 || c == 511 && ViewState.isEqual(16, z, modulusLimbs)) {
         c = ViewState.increment(z) + c & 0x1ff;
      }

      z[16] = c;
   }

   public static final boolean anyTypeMatches(KotlinType type, Function1 predicate) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "<this>");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(predicate, "predicate");
      return TypeUtils.contains(type, predicate);
   }

   public static final boolean isSubtypeOf(KotlinType type, KotlinType superType) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(superType, "superType");
      return TypeChecker.DEFAULT.isSubtypeOf(type, superType);
   }

   public static final KotlinBuiltIns getBuiltIns(KotlinType type) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "<this>");
      KotlinBuiltIns builtIns = type.getConstructor().getBuiltIns();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(builtIns, "constructor.builtIns");
      return builtIns;
   }

   public static final KotlinType makeNullable(KotlinType type) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "<this>");
      KotlinType nullable = TypeUtils.makeNullableAsSpecified(type, true);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nullable, "makeNullable(this)");
      return nullable;
   }

   public static final KotlinType replaceAnnotations(KotlinType type, AnnotationSet newAnnotations) {
      // Returns the same instance when both annotation sets are empty, so no type is rebuilt.
      if (type.getAnnotations().isEmpty() && newAnnotations.isEmpty()) {
         return type;
      }

      return type.unwrap().replaceAttributes(TypeAttributeUtils.replaceAnnotations(type.getAttributes(), newAnnotations));
   }

   /**
    * Computes z = x*y mod 2^521 - 1. The low 512 bits are multiplied as two 256-bit halves, the
    * 9-bit top limbs are added afterwards, and the 33-limb (1042-bit) product is reduced last.
    */
   public static void multiplyField(int[] x, int[] y, int[] z) {
      int[] zz = new int[33];
      ViewState.mul256(x, y, zz);
      long y0 = y[8] & 0xffffffffL;
      long y1 = y[9] & 0xffffffffL;
      long y2 = y[10] & 0xffffffffL;
      long y3 = y[11] & 0xffffffffL;
      long y4 = y[12] & 0xffffffffL;
      long y5 = y[13] & 0xffffffffL;
      long y6 = y[14] & 0xffffffffL;
      long y7 = y[15] & 0xffffffffL;
      long x0 = x[8] & 0xffffffffL;
      // First row of the product of x[8..15] and y[8..15]. It writes zz[16..24] rather than adding
      // to them, so it must run before the loop below accumulates into them.
      long c16 = x0 * y0 + 0L;
      zz[16] = (int) c16;
      long c17 = x0 * y1 + (c16 >>> 32);
      zz[17] = (int) c17;
      long c18 = x0 * y2 + (c17 >>> 32);
      zz[18] = (int) c18;
      long c19 = x0 * y3 + (c18 >>> 32);
      zz[19] = (int) c19;
      long c20 = x0 * y4 + (c19 >>> 32);
      zz[20] = (int) c20;
      long c21 = x0 * y5 + (c20 >>> 32);
      zz[21] = (int) c21;
      long c22 = x0 * y6 + (c21 >>> 32);
      zz[22] = (int) c22;
      long c23 = x0 * y7 + (c22 >>> 32);
      zz[23] = (int) c23;
      zz[24] = (int) (c23 >>> 32);
      int offset = 16;

      // product of the upper 256-bit halves into zz[16..31]
      for (int i = 1; i < 8; i++) {
         offset++;
         long xi = x[i + 8] & 0xffffffffL;
         long c = xi * y0 + (zz[offset + 0] & 0xffffffffL) + 0L;
         zz[offset + 0] = (int) c;
         c = xi * y1 + (zz[offset + 1] & 0xffffffffL) + (c >>> 32);
         zz[offset + 1] = (int) c;
         c = xi * y2 + (zz[offset + 2] & 0xffffffffL) + (c >>> 32);
         zz[offset + 2] = (int) c;
         c = xi * y3 + (zz[offset + 3] & 0xffffffffL) + (c >>> 32);
         zz[offset + 3] = (int) c;
         c = xi * y4 + (zz[offset + 4] & 0xffffffffL) + (c >>> 32);
         zz[offset + 4] = (int) c;
         c = xi * y5 + (zz[offset + 5] & 0xffffffffL) + (c >>> 32);
         zz[offset + 5] = (int) c;
         c = xi * y6 + (zz[offset + 6] & 0xffffffffL) + (c >>> 32);
         zz[offset + 6] = (int) c;
         c = xi * y7 + (zz[offset + 7] & 0xffffffffL) + (c >>> 32);
         zz[offset + 7] = (int) c;
         zz[offset + 8] = (int) (c >>> 32);
      }

      // Karatsuba recombination of the 256-bit halves
      int c24 = ViewState.addToEachOther(zz, zz);
      int carry24 = ViewState.addToWithCarry(zz, 24, zz, 16, ViewState.addToWithCarry(zz, 0, zz, 8, 0) + c24) + c24;
      int[] dx = new int[8];
      int[] dy = new int[8];
      // Karatsuba subtracts (xl - xh)(yl - yh), but only magnitudes are multiplied. When the two
      // diff results disagree, the magnitude product is added at limb 8 instead of subtracted.
      boolean negative = ViewState.diff(x, x, dx) != ViewState.diff(y, y, dy);
      int[] product = new int[16];
      ViewState.mul256(dx, dy, product);
      ViewState.addWordAt(32, carry24 + (negative ? ViewState.addToOffset(16, product, zz, 8) : ViewState.subFrom(16, product, zz, 8)), zz, 24);
      int x16 = x[16];
      int y16 = y[16];
      long x16Long = x16 & 0xffffffffL;
      long y16Long = y16 & 0xffffffffL;
      long carry = 0L;
      int i = 0;

      // add the contributions of the top limbs x[16] and y[16]
      do {
         // Adds x[i]*y[16] + y[i]*x[16] at limb i+16, which is a factor of 2^512. With top limbs
         // of at most 511, each product is under 2^41, so two products, one limb and the carry
         // stay well inside 64 bits.
         long term = (y[i] & 0xffffffffL) * x16Long;
         int index = i + 16;
         long sum = (x[i] & 0xffffffffL) * y16Long + term + (zz[index] & 0xffffffffL) + carry;
         zz[index] = (int) sum;
         carry = sum >>> 32;
      } while (++i < 16);

      // x[16]*y[16] is at most 511*511 = 261121, so the topmost limb fits an int. This relies on
      // both inputs having a 9-bit top limb.
      zz[32] = x16 * y16 + (int) carry;
      reduceField(zz, z);
   }

   /**
    * Leaves the unreduced 33-limb square of x in zz, so zz must hold at least 33 ints.
    */
   public static void squareField(int[] x, int[] zz) {
      ViewState.square256(x, zz);
      long x0 = x[8] & 0xffffffffL;
      int j = 16;
      int low = 0;

      // squares of the upper limbs, shifted right by one bit, written top-down
      for (int i = 7; i > 0; i--) {
         long xi = 0xffffffffL & x[i + 8];
         long square = xi * xi;
         j--;
         zz[16 + j] = low << 31 | (int) (square >>> 33);
         j--;
         zz[16 + j] = (int) (square >>> 1);
         low = (int) square;
      }

      long square0 = x0 * x0;
      // The diagonal squares are stored shifted right by one bit, so the later left shift doubles
      // only the cross products and restores the squares. That shift would lose bit 0 of x0², so
      // zz[16] keeps the low word of x0² unshifted and zz[17] takes bit 32 of x0² as its low bit.
      zz[16] = (int) square0;
      long x1 = x[9] & 0xffffffffL;
      long zz2 = 0xffffffffL & zz[18];
      long zz1 = x1 * x0 + (low << 31 & 0xffffffffL | square0 >>> 33);
      int w1 = (int) zz1;
      zz[17] = 1 & (int) (square0 >>> 32) | w1 << 1;
      long x2 = x[10] & 0xffffffffL;
      long zz3 = zz[19] & 0xffffffffL;
      long zz4 = zz[20] & 0xffffffffL;
      long zz2a = x2 * x0 + (zz2 + (zz1 >>> 32));
      int w2 = (int) zz2a;
      zz[18] = w1 >>> 31 | w2 << 1;
      long zz3a = x2 * x1 + (zz2a >>> 32) + zz3;
      long zz4a = zz4 + (zz3a >>> 32);
      long x3 = x[11] & 0xffffffffL;
      long zz5 = (zz[21] & 0xffffffffL) + (zz4a >>> 32);
      int zz6Word = zz[22];
      long zz3b = x3 * x0 + (zz3a & 0xffffffffL);
      int w3 = (int) zz3b;
      zz[19] = w2 >>> 31 | w3 << 1;
      long zz4b = x3 * x1 + (zz3b >>> 32) + (zz4a & 0xffffffffL);
      long zz5a = x3 * x2 + (zz4b >>> 32) + (zz5 & 0xffffffffL);
      long zz6 = (zz6Word & 0xffffffffL) + (zz5 >>> 32) + (zz5a >>> 32);
      long x4 = x[12] & 0xffffffffL;
      long zz7 = (zz[23] & 0xffffffffL) + (zz6 >>> 32);
      long zz8 = (zz[24] & 0xffffffffL) + (zz7 >>> 32);
      long zz4c = x4 * x0 + (zz4b & 0xffffffffL);
      int w4 = (int) zz4c;
      zz[20] = w3 >>> 31 | w4 << 1;
      long zz5b = x4 * x1 + (zz4c >>> 32) + (zz5a & 0xffffffffL);
      long zz6a = x4 * x2 + (zz5b >>> 32) + (zz6 & 0xffffffffL);
      long zz7a = x4 * x3 + (zz6a >>> 32) + (zz7 & 0xffffffffL);
      long zz8a = zz8 + (zz7a >>> 32);
      long x5 = x[13] & 0xffffffffL;
      long zz9 = (zz[25] & 0xffffffffL) + (zz8a >>> 32);
      long zz10 = (zz[26] & 0xffffffffL) + (zz9 >>> 32);
      long zz5c = x5 * x0 + (zz5b & 0xffffffffL);
      int w5 = (int) zz5c;
      zz[21] = w4 >>> 31 | w5 << 1;
      long zz6b = x5 * x1 + (zz5c >>> 32) + (zz6a & 0xffffffffL);
      long zz7b = x5 * x2 + (zz6b >>> 32) + (zz7a & 0xffffffffL);
      long zz8b = x5 * x3 + (zz7b >>> 32) + (zz8a & 0xffffffffL);
      long zz9a = x5 * x4 + (zz8b >>> 32) + (zz9 & 0xffffffffL);
      long zz10a = zz10 + (zz9a >>> 32);
      long x6 = x[14] & 0xffffffffL;
      long zz11 = (zz[27] & 0xffffffffL) + (zz10a >>> 32);
      long zz12 = (zz[28] & 0xffffffffL) + (zz11 >>> 32);
      long zz6c = x6 * x0 + (zz6b & 0xffffffffL);
      int w6 = (int) zz6c;
      zz[22] = w5 >>> 31 | w6 << 1;
      long zz7c = x6 * x1 + (zz6c >>> 32) + (zz7b & 0xffffffffL);
      long zz8c = x6 * x2 + (zz7c >>> 32) + (zz8b & 0xffffffffL);
      long zz9b = x6 * x3 + (zz8c >>> 32) + (zz9a & 0xffffffffL);
      long zz10b = x6 * x4 + (zz9b >>> 32) + (zz10a & 0xffffffffL);
      long zz11a = x6 * x5 + (zz10b >>> 32) + (zz11 & 0xffffffffL);
      long zz12a = zz12 + (zz11a >>> 32);
      long x7 = x[15] & 0xffffffffL;
      long zz13 = (zz[29] & 0xffffffffL) + (zz12a >>> 32);
      long zz14 = (zz[30] & 0xffffffffL) + (zz13 >>> 32);
      long zz7d = x0 * x7 + (zz7c & 0xffffffffL);
      int w7 = (int) zz7d;
      zz[23] = w6 >>> 31 | w7 << 1;
      long zz8d = x1 * x7 + (zz7d >>> 32) + (zz8c & 0xffffffffL);
      long zz9c = x7 * x2 + (zz8d >>> 32) + (zz9b & 0xffffffffL);
      long zz10c = x7 * x3 + (zz9c >>> 32) + (zz10b & 0xffffffffL);
      long zz11b = x7 * x4 + (zz10c >>> 32) + (zz11a & 0xffffffffL);
      long zz12b = x7 * x5 + (zz11b >>> 32) + (zz12a & 0xffffffffL);
      long zz13a = x7 * x6 + (zz12b >>> 32) + (zz13 & 0xffffffffL);
      long zz14a = zz14 + (zz13a >>> 32);
      int w8 = (int) zz8d;
      zz[24] = w7 >>> 31 | w8 << 1;
      int w9 = (int) zz9c;
      zz[25] = w8 >>> 31 | w9 << 1;
      int w10 = (int) zz10c;
      zz[26] = w9 >>> 31 | w10 << 1;
      int w11 = (int) zz11b;
      zz[27] = w10 >>> 31 | w11 << 1;
      int w12 = (int) zz12b;
      zz[28] = w11 >>> 31 | w12 << 1;
      int w13 = (int) zz13a;
      zz[29] = w12 >>> 31 | w13 << 1;
      int w14 = (int) zz14a;
      zz[30] = w13 >>> 31 | w14 << 1;
      // + binds before << and << before |, so the carry joins zz[31] before the doubling shift.
      zz[31] = w14 >>> 31 | zz[31] + (int) (zz14a >>> 32) << 1;

      // Karatsuba recombination of the 256-bit halves
      int c24 = ViewState.addToEachOther(zz, zz);
      int carry24 = ViewState.addToWithCarry(zz, 24, zz, 16, ViewState.addToWithCarry(zz, 0, zz, 8, 0) + c24) + c24;
      int[] differences = new int[8];
      // The square of a difference never needs a sign, so the diff result is ignored and the
      // square is always subtracted.
      ViewState.diff(x, x, differences);
      int[] differenceSquare = new int[16];
      ViewState.square256(differences, differenceSquare);
      ViewState.addWordAt(32, ViewState.subFrom(16, differenceSquare, zz, 8) + carry24, zz, 24);
      int x16 = x[16];
      // The doubled factor is at most 1022 when x[16] ≤ 511, so each product stays under 2^42.
      long x16Doubled = x16 << 1 & 0xffffffffL;
      long carry = 0L;
      int i = 0;

      // add the contribution of the top limb x[16]
      do {
         long product = (x[0 + i] & 0xffffffffL) * x16Doubled;
         int index = i + 16;
         long sum = product + (zz[index] & 0xffffffffL) + carry;
         zz[index] = (int) sum;
         carry = sum >>> 32;
      } while (++i < 16);

      zz[32] = x16 * x16 + (int) carry;
   }

   /**
    * Allocates a fresh 33-limb buffer on every call.
    */
   public static void squareAndReduceField(int[] x, int[] z) {
      int[] zz = new int[33];
      squareField(x, zz);
      reduceField(zz, z);
   }

   public static void halveField(int[] x) {
      int top = x[16];
      // Folds the top limb's bits above bit 9 back into the low end, as 2^521 ≡ 1 mod p. Example:
      // top = 0x205 adds 1 to the low 16 limbs and leaves c = 5 plus any carry out of them.
      int c = ViewState.addWordTo(16, top >>> 9, x) + (top & 0x1ff);
      if (c > 511 || c == 511 && ViewState.isEqual(16, x, modulusLimbs)) {
         c = ViewState.increment(x) + c & 0x1ff;
      }

      x[16] = c;
   }

   public static void reduceField(int[] xx, int[] z) {
      int top = xx[32];
      int previous = top;
      int i = 16;

      // shift the upper half right by 9 bits into z
      while (--i >= 0) {
         int word = xx[16 + i];
         // Java masks an int shift count to five bits, so "<< -9" is "<< 23". Each z[i] takes the
         // top 23 bits of xx[16+i] and the low 9 bits of the limb above it, which shifts the upper
         // half right by 9 bits.
         z[i + 0] = previous << -9 | word >>> 9;
         previous = word;
      }

      // The 1042-bit product is split at bit 521 and the two parts are added, since 2^521 ≡ 1 mod
      // p. c gathers three things: the carry from adding the low 16 limbs, the low 9 bits of
      // xx[16] (shift left then unsigned right by 23 keeps exactly those) and the part of xx[32]
      // above bit 9.
      int c = ViewState.addTo(16, xx, z) + ((previous << -9 >>> 23) + (top >>> 9));
      // c above 511 means the sum reached 2^521. c equal to 511 with all low limbs set means it
      // equals p exactly. Either way, adding 1 and masking the top limb to 9 bits subtracts p,
      // because dropping 2^521 and adding 1 is the same as subtracting 2^521 - 1.
      if (c > 511 || c == 511 && ViewState.isEqual(16, z, modulusLimbs)) {
         c = ViewState.increment(z) + c & 0x1ff;
      }

      z[16] = c;
   }

   /**
    * True when kotlinType is the given constructor or any non-star argument mentions it, at any
    * depth. An argument is skipped when its declared parameter is in visitedTypeParameters.
    * Arguments beyond the declared parameters, or of a classifier without type parameters, are
    * never skipped. The set is only read, never added to.
    */
   public static final boolean dependsOnTypeParameter(KotlinType kotlinType, TypeConstructor typeParameterConstructor, Set visitedTypeParameters) {
      if (kotlin.jvm.internal.Intrinsics.areEqual(kotlinType.getConstructor(), typeParameterConstructor)) {
         return true;
      }

      ClassifierDescriptor descriptor = kotlinType.getConstructor().getDeclarationDescriptor();
      ClassifierDescriptorWithTypeParameters withTypeParameters = descriptor instanceof ClassifierDescriptorWithTypeParameters
         ? (ClassifierDescriptorWithTypeParameters) descriptor
         : null;
      List<TypeParameterDescriptor> typeParameters = withTypeParameters != null ? withTypeParameters.getDeclaredTypeParameters() : null;
      Iterable indexedArguments = CollectionsKt.withIndex(kotlinType.getArguments());
      // A type with no arguments can match only as itself, which was checked above.
      if (indexedArguments instanceof Collection && ((Collection) indexedArguments).isEmpty()) {
         return false;
      }

      for (Object entry : indexedArguments) {
         IndexedValue indexedArgument = (IndexedValue) entry;
         int index = indexedArgument.index;
         TypeProjection argument = (TypeProjection) indexedArgument.value;
         TypeParameterDescriptor typeParameter = typeParameters != null ? CollectionsKt.getOrNull(typeParameters, index) : null;
         boolean visited = typeParameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter);
         if (!visited && !argument.isStarProjection()) {
            KotlinType argumentType = argument.getType();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
            if (dependsOnTypeParameter(argumentType, typeParameterConstructor, visitedTypeParameters)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * True when an upper bound mentions the parameter itself, as in T : Comparable<T>. If
    * typeParameterConstructor is not null, that bound's constructor must also equal it. A
    * parameter without bounds yields false.
    */
   public static final boolean hasSatisfyingBound(TypeParameterDescriptor typeParameter, TypeConstructor typeParameterConstructor, Set visitedTypeParameters) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(typeParameter, "typeParameter");
      List<KotlinType> upperBounds = typeParameter.getUpperBounds();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperBounds, "typeParameter.upperBounds");
      if (upperBounds.isEmpty()) {
         return false;
      }

      for (KotlinType upperBound : upperBounds) {
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperBound, "upperBound");
         if (dependsOnTypeParameter(upperBound, typeParameter.getDefaultType().getConstructor(), visitedTypeParameters)
            && (typeParameterConstructor == null || kotlin.jvm.internal.Intrinsics.areEqual(upperBound.getConstructor(), typeParameterConstructor))) {
            return true;
         }
      }

      return false;
   }

   /**
    * An argument is kept only if three things hold: it exists at the parameter's index, its
    * parameter is not in substituteInParameters, and its type constructor is a key of
    * substituteInArguments. Every other argument becomes a star projection. substituteInArguments
    * must not be null; substituteInParameters may be.
    */
   public static final KotlinType substitute(KotlinType type, TypeSubstitutor substitutor, Map substituteInArguments, Set substituteInParameters) {
      Variance variance = Variance.OUT_VARIANCE;
      UnwrappedType unwrapped = type.unwrap();
      UnwrappedType replaced;
      if (unwrapped instanceof FlexibleType) {
         FlexibleType flexibleType = (FlexibleType) unwrapped;
         SimpleType lowerBound = flexibleType.lowerBound;
         if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
            Iterable parameters = lowerBound.getConstructor().getParameters();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
            List<TypeProjection> arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
               TypeProjection argument = CollectionsKt.getOrNull(type.getArguments(), parameter.getIndex());
               if (substituteInParameters != null && substituteInParameters.contains(parameter) || argument == null
                  || !substituteInArguments.containsKey(argument.getType().getConstructor())) {
                  argument = new StarProjection(parameter);
               }

               arguments.add(argument);
            }

            lowerBound = Intrinsics.replaceArguments(lowerBound, arguments, null, 2);
         }

         SimpleType upperBound = flexibleType.upperBound;
         if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
            Iterable parameters = upperBound.getConstructor().getParameters();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
            List<TypeProjection> arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
               TypeProjection argument = CollectionsKt.getOrNull(type.getArguments(), parameter.getIndex());
               if (substituteInParameters != null && substituteInParameters.contains(parameter) || argument == null
                  || !substituteInArguments.containsKey(argument.getType().getConstructor())) {
                  argument = new StarProjection(parameter);
               }

               arguments.add(argument);
            }

            upperBound = Intrinsics.replaceArguments(upperBound, arguments, null, 2);
         }

         replaced = KotlinTypeFactory.flexibleType(lowerBound, upperBound);
      } else {
         // Any unwrapped type that is neither flexible nor simple is rejected.
         if (!(unwrapped instanceof SimpleType)) {
            throw new IllegalTypeException();
         }

         SimpleType simpleType = (SimpleType) unwrapped;
         if (!simpleType.getConstructor().getParameters().isEmpty() && simpleType.getConstructor().getDeclarationDescriptor() != null) {
            Iterable parameters = simpleType.getConstructor().getParameters();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
            List<TypeProjection> arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
               TypeProjection argument = CollectionsKt.getOrNull(type.getArguments(), parameter.getIndex());
               if (substituteInParameters != null && substituteInParameters.contains(parameter) || argument == null
                  || !substituteInArguments.containsKey(argument.getType().getConstructor())) {
                  argument = new StarProjection(parameter);
               }

               arguments.add(argument);
            }

            replaced = Intrinsics.replaceArguments(simpleType, arguments, null, 2);
         } else {
            replaced = simpleType;
         }
      }

      // The rebuilt type inherits the original's enhancement before substitution with OUT
      // variance.
      return substitutor.safeSubstitute(TypeEnhancement.inheritEnhancement(replaced, unwrapped), variance);
   }

   /**
    * Adds to typeParameterUpperBounds every type parameter reached from type, other than subType
    * itself. When type is subType, its upper bounds are walked instead.
    */
   public static final void collectTypeParameters(KotlinType type, KotlinType subType, Set typeParameterUpperBounds, Set visitedTypeParameters) {
      ClassifierDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
      if (descriptor instanceof TypeParameterDescriptor) {
         if (!kotlin.jvm.internal.Intrinsics.areEqual(type.getConstructor(), subType.getConstructor())) {
            typeParameterUpperBounds.add(descriptor);
         } else {
            for (KotlinType upperBound : ((TypeParameterDescriptor) descriptor).getUpperBounds()) {
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperBound, "upperBound");
               collectTypeParameters(upperBound, subType, typeParameterUpperBounds, visitedTypeParameters);
            }
         }
      } else {
         ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
         ClassifierDescriptorWithTypeParameters withTypeParameters = classifier instanceof ClassifierDescriptorWithTypeParameters
            ? (ClassifierDescriptorWithTypeParameters) classifier
            : null;
         List<TypeParameterDescriptor> typeParameters = withTypeParameters != null ? withTypeParameters.getDeclaredTypeParameters() : null;
         int index = 0;

         for (TypeProjection argument : type.getArguments()) {
            int nextIndex = index + 1;
            TypeParameterDescriptor typeParameter = typeParameters != null ? CollectionsKt.getOrNull(typeParameters, index) : null;
            boolean visited = typeParameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter);
            // Skipping arguments already collected, or equal to subType, stops recursion on
            // self-referential bounds. For T : Comparable<T>, the inner T is not walked again.
            if (!visited && !argument.isStarProjection()
               && !CollectionsKt.contains(typeParameterUpperBounds, argument.getType().getConstructor().getDeclarationDescriptor())
               && !kotlin.jvm.internal.Intrinsics.areEqual(argument.getType().getConstructor(), subType.getConstructor())) {
               KotlinType argumentType = argument.getType();
               kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(argumentType, "argument.type");
               collectTypeParameters(argumentType, subType, typeParameterUpperBounds, visitedTypeParameters);
            }

            index = nextIndex;
         }
      }
   }

   public static final TypeProjection createProjection(KotlinType kotlinType, Variance projectionKind, TypeParameterDescriptor typeParameterDescriptor) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kotlinType, "type");
      return new TypeProjectionImpl(
         (typeParameterDescriptor != null ? typeParameterDescriptor.getVariance() : null) == projectionKind ? Variance.INVARIANT : projectionKind,
         kotlinType
      );
   }

   public static final TypeProjection toTypeProjection(KotlinType kotlinType) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kotlinType, "<this>");
      return new TypeProjectionImpl(kotlinType);
   }

   /**
    * Replaces every argument with a star projection, on both bounds of a flexible type. A type
    * whose constructor has no parameters or no declaration descriptor keeps its arguments.
    */
   public static final KotlinType starProjectType(KotlinType kotlinType) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(kotlinType, "<this>");
      UnwrappedType unwrapped = kotlinType.unwrap();
      UnwrappedType replaced;
      if (unwrapped instanceof FlexibleType) {
         FlexibleType flexibleType = (FlexibleType) unwrapped;
         SimpleType lowerBound = flexibleType.lowerBound;
         if (!lowerBound.getConstructor().getParameters().isEmpty() && lowerBound.getConstructor().getDeclarationDescriptor() != null) {
            Iterable parameters = lowerBound.getConstructor().getParameters();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
            List<TypeProjection> arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
               arguments.add(new StarProjection(parameter));
            }

            lowerBound = Intrinsics.replaceArguments(lowerBound, arguments, null, 2);
         }

         SimpleType upperBound = flexibleType.upperBound;
         if (!upperBound.getConstructor().getParameters().isEmpty() && upperBound.getConstructor().getDeclarationDescriptor() != null) {
            Iterable parameters = upperBound.getConstructor().getParameters();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
            List<TypeProjection> arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
               arguments.add(new StarProjection(parameter));
            }

            upperBound = Intrinsics.replaceArguments(upperBound, arguments, null, 2);
         }

         replaced = KotlinTypeFactory.flexibleType(lowerBound, upperBound);
      } else {
         if (!(unwrapped instanceof SimpleType)) {
            throw new IllegalTypeException();
         }

         SimpleType simpleType = (SimpleType) unwrapped;
         replaced = simpleType;
         if (!replaced.getConstructor().getParameters().isEmpty() && replaced.getConstructor().getDeclarationDescriptor() != null) {
            Iterable parameters = replaced.getConstructor().getParameters();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parameters, "constructor.parameters");
            List<TypeProjection> arguments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parameters, 10));
            for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) parameters) {
               arguments.add(new StarProjection(parameter));
            }

            replaced = Intrinsics.replaceArguments(simpleType, arguments, null, 2);
         }
      }

      return TypeEnhancement.inheritEnhancement(replaced, unwrapped);
   }

   public static final KotlinType pickUpperBound(TypeParameterDescriptor typeParameterDescriptor) {
      Collection upperBounds = typeParameterDescriptor.getUpperBounds();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(upperBounds, "upperBounds");
      upperBounds.isEmpty();
      List<KotlinType> candidates = typeParameterDescriptor.getUpperBounds();
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(candidates, "upperBounds");
      KotlinType bound = null;

      // prefer the first bound that is a class rather than an interface or annotation
      for (KotlinType candidate : candidates) {
         ClassifierDescriptor descriptor = candidate.getConstructor().getDeclarationDescriptor();
         ClassDescriptor classDescriptor = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
         if (classDescriptor != null && classDescriptor.getKind() != ClassKind.INTERFACE && classDescriptor.getKind() != ClassKind.ANNOTATION_CLASS) {
            bound = candidate;
            break;
         }
      }

      // With no class bound, the first declared bound is used, which assumes at least one bound
      // exists.
      if (bound == null) {
         List<KotlinType> allBounds = typeParameterDescriptor.getUpperBounds();
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(allBounds, "upperBounds");
         Object first = CollectionsKt.first(allBounds);
         kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(first, "upperBounds.first()");
         bound = (KotlinType) first;
      }

      return bound;
   }

   public Object get() {
      // Each call returns a new list, so no two callers share one.
      return new ArrayList<>();
   }

   public Object create() {
      // TreeMap sorts by natural ordering, so the keys put into it must be mutually comparable.
      return new TreeMap<>();
   }

   public long nowMillis() {
      return System.currentTimeMillis();
   }
}
