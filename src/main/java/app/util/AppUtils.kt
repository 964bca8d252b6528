/*
 * Bundles unrelated helpers on a companion object: a 32-bit hash mixer, a mapper from primitive
 * classes to wrapper classes, ordered attribute-id arrays, a routine that turns chains of widgets
 * into calls on linearSystem, coroutine exception delivery and resumption, UTF-8 decoding of two-,
 * three- and four-byte sequences into a CharArray, and hex encoding and decoding. The hex encoders
 * share the lowerHexDigits and upperHexDigits tables. The UTF-8 decoders share isUtf8Tail to check
 * that each byte after the lead lies in -128..-65. An AppUtils object kept in instance answers
 * every DiskCache call without storing anything, and it builds a new empty TreeMap on each
 * construct call. Most helpers keep no state between calls; applyChainConstraints writes its
 * bookkeeping into the chain and widget objects it walks.
 */
package app.util

import app.ads.Symbol
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.cache.DiskCache
import com.google.gson.internal.ObjectConstructor
import dc.g0_2
import dc.l1_2
import dc.w_2
import h6.a9_2
import i6.x0_2
import java.io.File
import java.util.ArrayList
import java.util.TreeMap
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import mb.f_2
import n6.g2_2
import n6.i2_2
import qc.u_2
import speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R
import t.d_2
import t.h_2
import v.b_2
import v.c_2
import v.e_2

/**
 * The class declares no fields of its own; its instance side is only the DiskCache,
 * ObjectConstructor and interface overrides at the end of the body, while the companion holds
 * everything else.
 */
class AppUtils : g2_2, ObjectConstructor<Any>, DiskCache, u_2 {

    /**
     * Everything here is created once, when the companion is first used; the arrays are plain
     * IntArray and CharArray fields, so a write to an element through any reference changes it for
     * every reader.
     */
    companion object {

        /**
         * Reads only bits 0–31 of x, so two inputs that differ only in the upper 32 bits give the
         * same result. The two 16-bit halves are combined through their sum, their xor and shifted
         * copies of each, and each intermediate is cut back to a Short, so any carry above 16 bits
         * is dropped at every step.
         */
        @JvmStatic
        fun mixHash(x: Long): Long {
            // Both halves are held as signed Shorts, so a half of 0x8000 or more is negative and
            // gets sign-extended wherever it is widened with toInt or toLong below.
            val low = (x and 0xffffL).toShort()
            val high = (x ushr 16 and 0xffffL).toShort()
            // The sum wraps at 16 bits: halves 0xFFFF and 0x0001 give 0.
            val sum = (low + high).toShort()
            val mixed = (high.toInt() xor low.toInt()).toShort()

            // Puts the value built from mixed into bits 16–31 and the value built from sum plus
            // low into bits 32–47; for x = 1, mixed is 1 and sum is 1, giving 1024 and 513, so
            // upper is 0x20104000000.
            val upper = ((((mixed.toInt() ushr 22) or (mixed.toInt() shl 10)).toShort().toLong()) or
                    ((((sum.toInt() ushr 23) or (sum.toInt() shl 9)).toShort() + low).toShort().toLong() shl 16)) shl 16
            // Xors a shifted copy of low with mixed and with mixed shl 5; for x = 1 this is 8192
            // xor 1 xor 32 = 0x2021.
            val lower = (((((low.toInt() shl 13) or (low.toInt() ushr 19)).toShort().toInt() xor mixed.toInt())
                .toShort().toInt()) xor (mixed.toInt() shl 5)).toShort().toLong()
            // For x = 1 the result is 0x20104000000 or 0x2021 = 0x20104002021.
            return upper or lower
        }

        /** プリミティブ型のクラスを対応するラッパークラスに変換 */
        @JvmStatic
        fun KClass<*>.getPrimitiveClass(): Class<*> {
            // This cast throws ClassCastException if the receiver is not a ClassBasedDeclarationContainer.
            val jClass = (this as ClassBasedDeclarationContainer).jClass
            // Reference types, arrays included, come back unchanged, so String::class gives
            // java.lang.String.
            if (!jClass.isPrimitive) {
                return jClass
            }
            // Only the JVM primitive type names reach this branch; Int::class, whose jClass is the
            // primitive int, maps to java.lang.Integer, and the void type maps to java.lang.Void.
            return when (jClass.name) {
                "boolean" -> Boolean::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "int" -> Int::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "void" -> Void::class.java
                else -> {
                    // Reached only if a primitive class reports a name outside the list above;
                    // that class is then returned as it came.
                    jClass
                }
            }
        }

        /**
         * These arrays mix framework attribute ids with R.attr ids from two packages. If one
         * is passed to obtainStyledAttributes, values come back by position, so moving an entry
         * changes every later index.
         */
        @JvmField val motionLayoutAttrs = intArrayOf(android.R.attr.name, android.R.attr.id, android.R.attr.tag)
        /**
         * Holds motionLayoutAttrs without id, so index 1 is tag here while in motionLayoutAttrs it
         * is id.
         */
        @JvmField val motionAttrs = intArrayOf(android.R.attr.name, android.R.attr.tag)
        /**
         * Index 0 comes from this app's R and indices 1 and 2 from the second package's R, so the
         * three ids need not be close in value.
         */
        @JvmField val appBarLayoutAttrs =
            intArrayOf(
                R.attr.layout_scrollEffect,
                com.karumi.dexter.R.attr.layout_scrollFlags,
                com.karumi.dexter.R.attr.layout_scrollInterpolator
            )
        /**
         * Its first five entries match bottomAppBarAttrs in order (maxWidth, maxHeight, elevation,
         * backgroundTint, behavior_draggable), so indices 0–4 mean the same in both arrays; from
         * index 5 on they differ.
         */
        @JvmField val bottomSheetBehaviorAttrs =
            intArrayOf(
                android.R.attr.maxWidth,
                android.R.attr.maxHeight,
                android.R.attr.elevation,
                com.karumi.dexter.R.attr.backgroundTint,
                R.attr.behavior_draggable,
                R.attr.behavior_expandedOffset,
                com.karumi.dexter.R.attr.behavior_fitToContents,
                R.attr.behavior_halfExpandedRatio,
                com.karumi.dexter.R.attr.behavior_hideable,
                com.karumi.dexter.R.attr.behavior_peekHeight,
                R.attr.behavior_saveFlags,
                R.attr.behavior_significantVelocityThreshold,
                com.karumi.dexter.R.attr.behavior_skipCollapsed,
                R.attr.gestureInsetBottomIgnored,
                R.attr.marginLeftSystemWindowInsets,
                R.attr.marginRightSystemWindowInsets,
                R.attr.marginTopSystemWindowInsets,
                R.attr.paddingBottomSystemWindowInsets,
                R.attr.paddingLeftSystemWindowInsets,
                R.attr.paddingRightSystemWindowInsets,
                R.attr.paddingTopSystemWindowInsets,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                R.attr.shouldRemoveExpandedCorners
            )
        /**
         * Two framework ids at indices 0 and 1, then eleven from the second package's R; index 12,
         * the last, is contentPaddingTop.
         */
        @JvmField val cardViewAttrs =
            intArrayOf(
                android.R.attr.minWidth,
                android.R.attr.minHeight,
                com.karumi.dexter.R.attr.cardBackgroundColor,
                com.karumi.dexter.R.attr.cardCornerRadius,
                com.karumi.dexter.R.attr.cardElevation,
                com.karumi.dexter.R.attr.cardMaxElevation,
                com.karumi.dexter.R.attr.cardPreventCornerOverlap,
                com.karumi.dexter.R.attr.cardUseCompatPadding,
                com.karumi.dexter.R.attr.contentPadding,
                com.karumi.dexter.R.attr.contentPaddingBottom,
                com.karumi.dexter.R.attr.contentPaddingLeft,
                com.karumi.dexter.R.attr.contentPaddingRight,
                com.karumi.dexter.R.attr.contentPaddingTop
            )
        /**
         * The seven framework ids take indices 0–6, so checkedIcon is index 7; the array holds 42
         * entries, and the shapeAppearance pair sits at indices 37 and 38.
         */
        @JvmField val chipAttrs =
            intArrayOf(
                android.R.attr.textAppearance,
                android.R.attr.textSize,
                android.R.attr.textColor,
                android.R.attr.ellipsize,
                android.R.attr.maxWidth,
                android.R.attr.text,
                android.R.attr.checkable,
                com.karumi.dexter.R.attr.checkedIcon,
                com.karumi.dexter.R.attr.checkedIconEnabled,
                R.attr.checkedIconTint,
                com.karumi.dexter.R.attr.checkedIconVisible,
                com.karumi.dexter.R.attr.chipBackgroundColor,
                com.karumi.dexter.R.attr.chipCornerRadius,
                com.karumi.dexter.R.attr.chipEndPadding,
                com.karumi.dexter.R.attr.chipIcon,
                com.karumi.dexter.R.attr.chipIconEnabled,
                com.karumi.dexter.R.attr.chipIconSize,
                com.karumi.dexter.R.attr.chipIconTint,
                com.karumi.dexter.R.attr.chipIconVisible,
                com.karumi.dexter.R.attr.chipMinHeight,
                R.attr.chipMinTouchTargetSize,
                com.karumi.dexter.R.attr.chipStartPadding,
                com.karumi.dexter.R.attr.chipStrokeColor,
                com.karumi.dexter.R.attr.chipStrokeWidth,
                R.attr.chipSurfaceColor,
                com.karumi.dexter.R.attr.closeIcon,
                com.karumi.dexter.R.attr.closeIconEnabled,
                com.karumi.dexter.R.attr.closeIconEndPadding,
                com.karumi.dexter.R.attr.closeIconSize,
                com.karumi.dexter.R.attr.closeIconStartPadding,
                com.karumi.dexter.R.attr.closeIconTint,
                com.karumi.dexter.R.attr.closeIconVisible,
                R.attr.ensureMinTouchTargetSize,
                com.karumi.dexter.R.attr.hideMotionSpec,
                com.karumi.dexter.R.attr.iconEndPadding,
                com.karumi.dexter.R.attr.iconStartPadding,
                com.karumi.dexter.R.attr.rippleColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                com.karumi.dexter.R.attr.showMotionSpec,
                com.karumi.dexter.R.attr.textEndPadding,
                com.karumi.dexter.R.attr.textStartPadding
            )
        /**
         * Only ids from this app's R.
         */
        @JvmField val clockFaceAttrs = intArrayOf(R.attr.clockFaceBackgroundColor, R.attr.clockNumberTextColor)
        /**
         * materialCircleRadius sits at index 1 here and at index 0 in circleAttrs.
         */
        @JvmField val clockHandAttrs = intArrayOf(R.attr.clockHandColor, R.attr.materialCircleRadius, R.attr.selectorSize)
        /**
         * Index 0 is the same behavior_autoHide id that fabBehaviorAttrs holds alone.
         */
        @JvmField val extendedFabBehaviorAttrs =
            intArrayOf(com.karumi.dexter.R.attr.behavior_autoHide, R.attr.behavior_autoShrink)
        /**
         * Only index 0 is a framework id; the other 16 entries come from the two R classes.
         */
        @JvmField val floatingActionButtonAttrs =
            intArrayOf(
                android.R.attr.enabled,
                com.karumi.dexter.R.attr.backgroundTint,
                com.karumi.dexter.R.attr.backgroundTintMode,
                com.karumi.dexter.R.attr.borderWidth,
                com.karumi.dexter.R.attr.elevation,
                R.attr.ensureMinTouchTargetSize,
                com.karumi.dexter.R.attr.fabCustomSize,
                com.karumi.dexter.R.attr.fabSize,
                com.karumi.dexter.R.attr.hideMotionSpec,
                com.karumi.dexter.R.attr.hoveredFocusedTranslationZ,
                com.karumi.dexter.R.attr.maxImageSize,
                com.karumi.dexter.R.attr.pressedTranslationZ,
                com.karumi.dexter.R.attr.rippleColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                com.karumi.dexter.R.attr.showMotionSpec,
                com.karumi.dexter.R.attr.useCompatPadding
            )
        @JvmField val fabBehaviorAttrs = intArrayOf(com.karumi.dexter.R.attr.behavior_autoHide)
        /**
         * Two framework ids at indices 0 and 1, then foregroundInsidePadding from the second
         * package's R at index 2.
         */
        @JvmField val foregroundAttrs = intArrayOf(android.R.attr.foreground, android.R.attr.foregroundGravity, com.karumi.dexter.R.attr.foregroundInsidePadding)
        /**
         * inputType and popupElevation take indices 0 and 1, and the four simpleItem ids from this
         * app's R follow.
         */
        @JvmField val simpleItemAttrs = intArrayOf(
            android.R.attr.inputType,
            android.R.attr.popupElevation,
            R.attr.simpleItemLayout,
            R.attr.simpleItemSelectedColor,
            R.attr.simpleItemSelectedRippleColor,
            R.attr.simpleItems)
        /**
         * The framework ids background, four insets and checkable take indices 0–5, and
         * toggleCheckedStateOnClick closes the 22 entries at index 21.
         */
        @JvmField val materialButtonAttrs =
            intArrayOf(
                android.R.attr.background,
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                android.R.attr.checkable,
                com.karumi.dexter.R.attr.backgroundTint,
                com.karumi.dexter.R.attr.backgroundTintMode,
                com.karumi.dexter.R.attr.cornerRadius,
                com.karumi.dexter.R.attr.elevation,
                com.karumi.dexter.R.attr.icon,
                com.karumi.dexter.R.attr.iconGravity,
                com.karumi.dexter.R.attr.iconPadding,
                com.karumi.dexter.R.attr.iconSize,
                com.karumi.dexter.R.attr.iconTint,
                com.karumi.dexter.R.attr.iconTintMode,
                com.karumi.dexter.R.attr.rippleColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                com.karumi.dexter.R.attr.strokeColor,
                com.karumi.dexter.R.attr.strokeWidth,
                R.attr.toggleCheckedStateOnClick
            )
        /**
         * enabled is the only framework id and sits at index 0.
         */
        @JvmField val materialButtonToggleGroupAttrs =
            intArrayOf(
                android.R.attr.enabled,
                R.attr.checkedButton,
                R.attr.selectionRequired,
                com.karumi.dexter.R.attr.singleSelection
            )
        /**
         * windowFullscreen at index 0 is the only framework id; the other nine come from this
         * app's R.
         */
        @JvmField val calendarAttrs =
            intArrayOf(
                android.R.attr.windowFullscreen,
                R.attr.dayInvalidStyle,
                R.attr.daySelectedStyle,
                R.attr.dayStyle,
                R.attr.dayTodayStyle,
                R.attr.nestedScrollable,
                R.attr.rangeFillColor,
                R.attr.yearSelectedStyle,
                R.attr.yearStyle,
                R.attr.yearTodayStyle
            )
        /**
         * The four inset ids take indices 0–3 here but indices 1–4 in materialButtonAttrs, so one
         * index cannot serve both arrays.
         */
        @JvmField val navigationItemAttrs =
            intArrayOf(
                android.R.attr.insetLeft,
                android.R.attr.insetRight,
                android.R.attr.insetTop,
                android.R.attr.insetBottom,
                R.attr.itemFillColor,
                R.attr.itemShapeAppearance,
                R.attr.itemShapeAppearanceOverlay,
                R.attr.itemStrokeColor,
                R.attr.itemStrokeWidth,
                com.karumi.dexter.R.attr.itemTextColor
            )
        /**
         * checkable at index 0 is the only framework id among the 13 entries.
         */
        @JvmField val materialCardAttrs =
            intArrayOf(
                android.R.attr.checkable,
                R.attr.cardForegroundColor,
                com.karumi.dexter.R.attr.checkedIcon,
                R.attr.checkedIconGravity,
                R.attr.checkedIconMargin,
                R.attr.checkedIconSize,
                R.attr.checkedIconTint,
                com.karumi.dexter.R.attr.rippleColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                R.attr.state_dragged,
                com.karumi.dexter.R.attr.strokeColor,
                com.karumi.dexter.R.attr.strokeWidth
            )
        /**
         * button at index 0 is the only framework id; buttonTint is index 5 and
         * useMaterialThemeColors index 10.
         */
        @JvmField val materialCheckBoxAttrs =
            intArrayOf(
                android.R.attr.button,
                R.attr.buttonCompat,
                R.attr.buttonIcon,
                R.attr.buttonIconTint,
                R.attr.buttonIconTintMode,
                com.karumi.dexter.R.attr.buttonTint,
                R.attr.centerIfNoTextEnabled,
                R.attr.checkedState,
                R.attr.errorAccessibilityLabel,
                R.attr.errorShown,
                R.attr.useMaterialThemeColors
            )
        /**
         * Both ids also appear in materialCheckBoxAttrs, but at indices 5 and 10 there, against 0
         * and 1 here.
         */
        @JvmField val compoundButtonAttrs =
            intArrayOf(com.karumi.dexter.R.attr.buttonTint, R.attr.useMaterialThemeColors)
        /**
         * The same shapeAppearance pair that several longer arrays above carry.
         */
        @JvmField val shapeableImageAttrs = intArrayOf(R.attr.shapeAppearance, R.attr.shapeAppearanceOverlay)
        /**
         * Differs from lineHeightCompatAttrs only at index 0; both hold the framework lineHeight
         * at index 1 and the second package's lineHeight at index 2.
         */
        @JvmField val lineHeightAttrs = intArrayOf(android.R.attr.letterSpacing, android.R.attr.lineHeight, com.karumi.dexter.R.attr.lineHeight)
        /**
         * Index 0 is textAppearance here where lineHeightAttrs has letterSpacing.
         */
        @JvmField val lineHeightCompatAttrs = intArrayOf(android.R.attr.textAppearance, android.R.attr.lineHeight, com.karumi.dexter.R.attr.lineHeight)
        /**
         * Five ids, all from this app's R.
         */
        @JvmField val toolbarAttrs =
            intArrayOf(
                R.attr.logoAdjustViewBounds,
                R.attr.logoScaleType,
                R.attr.navigationIconTint,
                R.attr.subtitleCentered,
                R.attr.titleCentered
            )
        /**
         * One id, so any read uses index 0.
         */
        @JvmField val circleAttrs = intArrayOf(R.attr.materialCircleRadius)
        /**
         * One id from the second package's R.
         */
        @JvmField val overlapTopAttrs = intArrayOf(com.karumi.dexter.R.attr.behavior_overlapTop)
        /**
         * The whole-shape cornerFamily and cornerSize sit at indices 0 and 5, each before its four
         * per-corner entries.
         */
        @JvmField val shapeAttrs =
            intArrayOf(
                R.attr.cornerFamily,
                R.attr.cornerFamilyBottomLeft,
                R.attr.cornerFamilyBottomRight,
                R.attr.cornerFamilyTopLeft,
                R.attr.cornerFamilyTopRight,
                R.attr.cornerSize,
                R.attr.cornerSizeBottomLeft,
                R.attr.cornerSizeBottomRight,
                R.attr.cornerSizeTopLeft,
                R.attr.cornerSizeTopRight
            )
        /**
         * Shares indices 0–4 with bottomSheetBehaviorAttrs; index 5 is coplanarSiblingViewId.
         */
        @JvmField val bottomAppBarAttrs =
            intArrayOf(
                android.R.attr.maxWidth,
                android.R.attr.maxHeight,
                android.R.attr.elevation,
                com.karumi.dexter.R.attr.backgroundTint,
                R.attr.behavior_draggable,
                R.attr.coplanarSiblingViewId,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay
            )
        /**
         * Built once when the companion is initialised, so every reader of this field gets the
         * same Symbol object.
         */
        @JvmField val conditionFalse = Symbol(18, "CONDITION_FALSE")
        /**
         * Created during companion initialisation; the constructor is still public, so this is a
         * shared instance rather than the only possible one.
         */
        @JvmField val instance = AppUtils()
        /**
         * maxWidth at index 0 is the only framework id; the shapeAppearance pair ends the array at
         * indices 8 and 9.
         */
        @JvmField val snackbarLayoutAttrs =
            intArrayOf(
                android.R.attr.maxWidth,
                R.attr.actionTextColorAlpha,
                R.attr.animationMode,
                R.attr.backgroundOverlayColorAlpha,
                com.karumi.dexter.R.attr.backgroundTint,
                com.karumi.dexter.R.attr.backgroundTintMode,
                com.karumi.dexter.R.attr.elevation,
                com.karumi.dexter.R.attr.maxActionInlineWidth,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay
            )
        /**
         * Twelve framework ids take indices 0–11, with the framework fontFamily at index 10, and a
         * second fontFamily id from the second package's R follows at index 12; the array holds 16
         * entries.
         */
        @JvmField val textAppearanceAttrs =
            intArrayOf(
                android.R.attr.textSize,
                android.R.attr.typeface,
                android.R.attr.textStyle,
                android.R.attr.textColor,
                android.R.attr.textColorHint,
                android.R.attr.textColorLink,
                android.R.attr.shadowColor,
                android.R.attr.shadowDx,
                android.R.attr.shadowDy,
                android.R.attr.shadowRadius,
                android.R.attr.fontFamily,
                android.R.attr.textFontWeight,
                com.karumi.dexter.R.attr.fontFamily,
                com.karumi.dexter.R.attr.fontVariationSettings,
                com.karumi.dexter.R.attr.textAllCaps,
                R.attr.textLocale
            )
        /**
         * One id from this app's R.
         */
        @JvmField val textInputFocusAttrs = intArrayOf(R.attr.textInputLayoutFocusedRectEnabled)
        /**
         * The seven framework ids take indices 0–6, so boxBackgroundColor is index 7.
         */
        @JvmField val textInputLayoutAttrs =
            intArrayOf(
                android.R.attr.enabled,
                android.R.attr.textColorHint,
                android.R.attr.maxWidth,
                android.R.attr.minWidth,
                android.R.attr.hint,
                android.R.attr.maxEms,
                android.R.attr.minEms,
                com.karumi.dexter.R.attr.boxBackgroundColor,
                com.karumi.dexter.R.attr.boxBackgroundMode,
                com.karumi.dexter.R.attr.boxCollapsedPaddingTop,
                com.karumi.dexter.R.attr.boxCornerRadiusBottomEnd,
                com.karumi.dexter.R.attr.boxCornerRadiusBottomStart,
                com.karumi.dexter.R.attr.boxCornerRadiusTopEnd,
                com.karumi.dexter.R.attr.boxCornerRadiusTopStart,
                com.karumi.dexter.R.attr.boxStrokeColor,
                R.attr.boxStrokeErrorColor,
                com.karumi.dexter.R.attr.boxStrokeWidth,
                R.attr.boxStrokeWidthFocused,
                com.karumi.dexter.R.attr.counterEnabled,
                com.karumi.dexter.R.attr.counterMaxLength,
                com.karumi.dexter.R.attr.counterOverflowTextAppearance,
                R.attr.counterOverflowTextColor,
                com.karumi.dexter.R.attr.counterTextAppearance,
                R.attr.counterTextColor,
                R.attr.endIconCheckable,
                R.attr.endIconContentDescription,
                R.attr.endIconDrawable,
                R.attr.endIconMinSize,
                R.attr.endIconMode,
                R.attr.endIconScaleType,
                R.attr.endIconTint,
                R.attr.endIconTintMode,
                R.attr.errorAccessibilityLiveRegion,
                R.attr.errorContentDescription,
                com.karumi.dexter.R.attr.errorEnabled,
                R.attr.errorIconDrawable,
                R.attr.errorIconTint,
                R.attr.errorIconTintMode,
                com.karumi.dexter.R.attr.errorTextAppearance,
                R.attr.errorTextColor,
                R.attr.expandedHintEnabled,
                com.karumi.dexter.R.attr.helperText,
                com.karumi.dexter.R.attr.helperTextEnabled,
                com.karumi.dexter.R.attr.helperTextTextAppearance,
                R.attr.helperTextTextColor,
                com.karumi.dexter.R.attr.hintAnimationEnabled,
                com.karumi.dexter.R.attr.hintEnabled,
                com.karumi.dexter.R.attr.hintTextAppearance,
                R.attr.hintTextColor,
                com.karumi.dexter.R.attr.passwordToggleContentDescription,
                com.karumi.dexter.R.attr.passwordToggleDrawable,
                com.karumi.dexter.R.attr.passwordToggleEnabled,
                com.karumi.dexter.R.attr.passwordToggleTint,
                com.karumi.dexter.R.attr.passwordToggleTintMode,
                R.attr.placeholderText,
                R.attr.placeholderTextAppearance,
                R.attr.placeholderTextColor,
                R.attr.prefixText,
                R.attr.prefixTextAppearance,
                R.attr.prefixTextColor,
                R.attr.shapeAppearance,
                R.attr.shapeAppearanceOverlay,
                R.attr.startIconCheckable,
                R.attr.startIconContentDescription,
                R.attr.startIconDrawable,
                R.attr.startIconMinSize,
                R.attr.startIconScaleType,
                R.attr.startIconTint,
                R.attr.startIconTintMode,
                R.attr.suffixText,
                R.attr.suffixTextAppearance,
                R.attr.suffixTextColor
            )
        /**
         * textAppearance at index 0, then two ids from the second package's R.
         */
        @JvmField val themeEnforcementAttrs =
            intArrayOf(
                android.R.attr.textAppearance,
                com.karumi.dexter.R.attr.enforceMaterialTheme,
                com.karumi.dexter.R.attr.enforceTextAppearance
            )

        /**
         * For one orientation, walks every chain head the container stores and turns each chain
         * into calls on linearSystem. Each chain object is walked once to fill its bookkeeping
         * fields; then, if list is null or holds the chain's first widget, each widget is tied to
         * its predecessor, the ends are tied to the container, space is split by weight between
         * match widgets, and finally the visible widgets are placed by the head's style.
         */
        @JvmStatic
        fun applyChainConstraints(
            constraintWidgetContainer: e_2,
            linearSystem: d_2,
            list: ArrayList<v.d_2>?,
            i: Int
        ) {
            val chainCount: Int
            val chainHeads: Array<out b_2>
            val offset: Int
            // i == 0 reads B0 chains from E0 and uses S slots 0 and 1; any other i reads C0 chains
            // from D0 and uses slots 2 and 3. chainCount larger than the chainHeads array makes
            // the loop throw ArrayIndexOutOfBoundsException.
            if (i == 0) {
                chainCount = constraintWidgetContainer.B0
                chainHeads = constraintWidgetContainer.E0
                offset = 0
            } else {
                chainCount = constraintWidgetContainer.C0
                chainHeads = constraintWidgetContainer.D0
                offset = 2
            }
            for (chainIndex in 0 until chainCount) {
                val widgetChain = chainHeads[chainIndex]
                val first = widgetChain.a
                // The bookkeeping walk runs only while q is false, and q is set right after, so
                // counters i, j and k and the lists come from a single walk however many times
                // this method sees the chain.
                if (!widgetChain.q) {
                    // First pass: link the widgets of the chain and collect the match-constraint ones
                    val chainOrientation = widgetChain.l
                    // This walk takes its orientation from the chain's own l, not from the
                    // parameter i, so with l = 1 it uses S slots 2 and 3 even when i is 0.
                    val anchorIndex = chainOrientation * 2
                    var widget: v.d_2 = first
                    var previous: v.d_2 = first
                    var done = false
                    while (!done) {
                        // Counts every widget walked, including those whose j0 is 8; the count is
                        // later compared with j to choose equality strength 8.
                        widgetChain.i++
                        widget.p0[chainOrientation] = null
                        widget.o0[chainOrientation] = null
                        val anchors = widget.S
                        // A widget whose j0 is 8 is still walked and linked through p0 but never
                        // becomes b or d and is never counted as a match widget.
                        if (widget.j0 != 8) {
                            widget.k(chainOrientation)
                            anchors[anchorIndex].e()
                            val endIndex = anchorIndex + 1
                            anchors[endIndex].e()
                            anchors[anchorIndex].e()
                            anchors[endIndex].e()
                            // b keeps the first widget whose j0 is not 8 and d is overwritten for
                            // each such widget, so after the walk they name the first and last of
                            // them; if there are none they are left untouched.
                            if (widgetChain.b == null) {
                                widgetChain.b = widget
                            }
                            widgetChain.d = widget
                            val behaviour = widget.V[chainOrientation]
                            // Only widgets with V entry 3 and u entry 0, 2 or 3 count toward j,
                            // and k adds only weights above zero, so weights 1, 2 and -1 end with
                            // j = 3 and k = 3.
                            if (behaviour == 3) {
                                val matchDefault = widget.u[chainOrientation]
                                if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                    widgetChain.j++
                                    val weight = widget.n0[chainOrientation]
                                    if (weight > 0.0f) {
                                        widgetChain.k += weight
                                    }
                                    // h takes only the u 0 or 3 cases; a u 2 widget counts in j
                                    // and joins the f, g and o0 list but gets no weight row later.
                                    // n records a negative weight and o a zero or positive one.
                                    if (widget.j0 != 8 && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                        if (weight < 0.0f) {
                                            widgetChain.n = true
                                        } else {
                                            widgetChain.o = true
                                        }
                                        if (widgetChain.h == null) {
                                            widgetChain.h = ArrayList()
                                        }
                                        widgetChain.h.add(widget)
                                    }
                                    // f keeps the first counted widget and g the latest; each new
                                    // one is hooked onto the previous one's o0, giving a forward
                                    // list of counted widgets.
                                    if (widgetChain.f == null) {
                                        widgetChain.f = widget
                                    }
                                    val lastMatch = widgetChain.g
                                    if (lastMatch != null) {
                                        lastMatch.o0[chainOrientation] = widget
                                    }
                                    widgetChain.g = widget
                                }
                            }
                        }
                        // False only on the first turn, when previous and widget are both first,
                        // so no widget links to itself.
                        if (previous !== widget) {
                            previous.p0[chainOrientation] = widget
                        }
                        // The next widget is the owner of this widget's end-slot target, accepted
                        // only if that owner's begin slot points back at this widget; a one-way
                        // connection ends the chain here.
                        val nextTarget = anchors[anchorIndex + 1].f
                        var next: v.d_2? = null
                        if (nextTarget != null) {
                            val candidate = nextTarget.d
                            val backTarget = candidate.S[anchorIndex].f
                            if (backTarget != null && backTarget.d === widget) {
                                next = candidate
                            }
                        }
                        // With no next widget, widget is kept, so after the loop it names the last
                        // widget walked, which becomes c.
                        if (next == null) {
                            next = widget
                            done = true
                        }
                        previous = widget
                        widget = next
                    }
                    val firstVisible = widgetChain.b
                    if (firstVisible != null) {
                        firstVisible.S[anchorIndex].e()
                    }
                    val lastVisible = widgetChain.d
                    if (lastVisible != null) {
                        lastVisible.S[anchorIndex + 1].e()
                    }
                    widgetChain.c = widget
                    // e is the head whose style and bias are read below: the last widget when the
                    // walk orientation is 0 and m is set, otherwise the first widget.
                    if (chainOrientation == 0 && widgetChain.m) {
                        widgetChain.e = widget
                    } else {
                        widgetChain.e = first
                    }
                    // p is true only when the chain held both a negative weight and a non-negative
                    // one.
                    widgetChain.p = widgetChain.o && widgetChain.n
                }
                widgetChain.q = true
                // A null list applies every chain; otherwise only chains whose first widget is
                // found in list through contains.
                if (list == null || list.contains(first)) {
                    val last = widgetChain.c
                    val firstVisibleWidget = widgetChain.b
                    var lastVisibleWidget: v.d_2? = widgetChain.d
                    val head = widgetChain.e
                    var totalWeights = widgetChain.k
                    // A container V entry of 2 for this orientation adds the container ties
                    // further down.
                    val isWrapContent = constraintWidgetContainer.V[i] == 2
                    // The head's l0 (i == 0) or m0 gives the style: 0 takes the spread branch, 1
                    // spread inside and 2 packed; any other value skips all three style branches.
                    val chainStyle = if (i == 0) head.l0 else head.m0
                    val isChainSpread = chainStyle == 0
                    val isChainSpreadInside = chainStyle == 1
                    val isChainPacked = chainStyle == 2

                    // Connect every widget of the chain to its predecessor
                    val containerAnchors = constraintWidgetContainer.S
                    var widget: v.d_2 = first
                    var done = false
                    while (!done) {
                        val begin = widget.S[offset]
                        // Strength starts at 1 for packed chains and 4 otherwise; in a packed
                        // chain every widget other than first and b is raised to 8, so only the
                        // chain's start keeps 1.
                        var strength = if (isChainPacked) 1 else 4
                        var margin = begin.e()
                        val behaviours = widget.V
                        val isMatchConstraint = behaviours[i] == 3 && widget.u[i] == 0
                        val beginTarget = begin.f
                        // For every widget but the first, the margin adds the e value of the slot
                        // it is attached to, so a begin value of 8 next to a target value of 4
                        // gives 12.
                        if (beginTarget != null && widget !== first) {
                            margin = beginTarget.e() + margin
                        }
                        if (isChainPacked && widget !== first && widget !== firstVisibleWidget) {
                            strength = 8
                        }
                        val target = begin.f
                        if (target != null) {
                            // f gets strength 6 for b and 8 for every other widget; e then gets
                            // the strength chosen above.
                            if (widget === firstVisibleWidget) {
                                linearSystem.f(begin.i, target.i, margin, 6)
                            } else {
                                linearSystem.f(begin.i, target.i, margin, 8)
                            }
                            // A match widget (V 3, u 0) outside a packed chain drops to 5, and in
                            // a packed chain b drops to 5 only when its U entry is true; a packed
                            // b with U false keeps 1.
                            if (isMatchConstraint && !isChainPacked) {
                                strength = 5
                            }
                            val finalStrength =
                                if (widget === firstVisibleWidget && isChainPacked && widget.U[i]) 5 else strength
                            linearSystem.e(begin.i, begin.f.i, margin, finalStrength)
                        }
                        val anchors = widget.S
                        // With container V 2, each widget's begin slot is tied to the container's
                        // at strength 8, and widgets with V 3 and j0 other than 8 also tie their
                        // end slot to their begin slot at 5.
                        if (isWrapContent) {
                            if (widget.j0 != 8 && behaviours[i] == 3) {
                                linearSystem.f(anchors[offset + 1].i, anchors[offset].i, 0, 5)
                            }
                            linearSystem.f(anchors[offset].i, containerAnchors[offset].i, 0, 8)
                        }
                        // The same mutual-link test as the first walk, but on the slots chosen by
                        // i.
                        val nextTarget = anchors[offset + 1].f
                        var next: v.d_2? = null
                        if (nextTarget != null) {
                            val candidate = nextTarget.d
                            val backTarget = candidate.S[offset].f
                            if (backTarget != null && backTarget.d === widget) {
                                next = candidate
                            }
                        }
                        if (next != null) {
                            widget = next
                        } else {
                            done = true
                        }
                    }

                    // Runs only when the last widget's end slot has a target. A match d whose end
                    // target belongs to the container gets strength 5, a packed chain with such a
                    // target gets 4, and the g call at 6 follows in every case; the margins are
                    // negated for these end ties.
                    if (lastVisibleWidget != null) {
                        val lastAnchors = last.S
                        val endIndex = offset + 1
                        if (lastAnchors[endIndex].f != null) {
                            val end = lastVisibleWidget.S[endIndex]
                            if (lastVisibleWidget.V[i] == 3 && lastVisibleWidget.u[i] == 0 && !isChainPacked &&
                                end.f.d === constraintWidgetContainer
                            ) {
                                linearSystem.e(end.i, end.f.i, -end.e(), 5)
                            } else if (isChainPacked) {
                                val endTarget = end.f
                                if (endTarget.d === constraintWidgetContainer) {
                                    linearSystem.e(end.i, endTarget.i, -end.e(), 4)
                                }
                            }
                            linearSystem.g(end.i, last.S[endIndex].f.i, -end.e(), 6)
                        }
                    }
                    // Ties the container's end slot to the last widget's end slot at 8, using that
                    // slot's margin.
                    if (isWrapContent) {
                        val endIndex = offset + 1
                        val end = last.S[endIndex]
                        linearSystem.f(containerAnchors[endIndex].i, end.i, end.e(), 8)
                    }

                    // Distribute the remaining space between the weighted match-constraint widgets
                    val matchWidgets = widgetChain.h
                    // Rows are built only when h holds at least two widgets.
                    if (matchWidgets != null) {
                        val size = matchWidgets.size
                        if (size > 1) {
                            // When some weight was negative and none was non-negative,
                            // totalWeights becomes the count j, so three such widgets give 3.
                            if (widgetChain.n && !widgetChain.p) {
                                totalWeights = widgetChain.j.toFloat()
                            }
                            var lastMatch: v.d_2? = null
                            var lastWeight = 0.0f
                            for (index in 0 until size) {
                                val match = matchWidgets[index]
                                var weight = match.n0[i]
                                val anchors = match.S
                                // In a chain with mixed signs a negative weight gets an
                                // end-to-begin tie at strength 4 and no row; otherwise it counts
                                // as weight 1.
                                if (weight < 0.0f) {
                                    if (widgetChain.p) {
                                        linearSystem.e(anchors[offset + 1].i, anchors[offset].i, 0, 4)
                                        continue
                                    }
                                    weight = 1.0f
                                }
                                // A zero weight gets an end-to-begin tie at 8 and does not become
                                // lastMatch, so the next weighted widget is compared with the one
                                // before it.
                                if (weight == 0.0f) {
                                    linearSystem.e(anchors[offset + 1].i, anchors[offset].i, 0, 8)
                                    continue
                                }
                                // The first weighted widget only records itself; each later one
                                // adds one row relating its extent to the previous weighted
                                // widget's.
                                if (lastMatch != null) {
                                    val lastAnchors = lastMatch.S
                                    val lastBegin = lastAnchors[offset].i
                                    val endIndex = offset + 1
                                    val lastEnd = lastAnchors[endIndex].i
                                    val currentBegin = anchors[offset].i
                                    val currentEnd = anchors[endIndex].i
                                    val row = linearSystem.m()
                                    row.b_4 = 0.0f
                                    if (totalWeights != 0.0f && lastWeight != weight) {
                                        if (lastWeight == 0.0f) {
                                            row.d.g(lastBegin, 1.0f)
                                            row.d.g(lastEnd, -1.0f)
                                        } else if (weight != 0.0f) {
                                            // The ratio reduces to lastWeight / weight: weights 1
                                            // then 2 with total 3 give (1/3)/(2/3) = 0.5, so the
                                            // coefficients are +1, -1, +0.5 and -0.5.
                                            val ratio = lastWeight / totalWeights / (weight / totalWeights)
                                            row.d.g(lastBegin, 1.0f)
                                            row.d.g(lastEnd, -1.0f)
                                            row.d.g(currentEnd, ratio)
                                            row.d.g(currentBegin, -ratio)
                                        } else {
                                            row.d.g(currentBegin, 1.0f)
                                            row.d.g(currentEnd, -1.0f)
                                        }
                                    } else {
                                        // Equal weights, or a total of zero, give plain +1 and -1
                                        // coefficients for both widgets.
                                        row.d.g(lastBegin, 1.0f)
                                        row.d.g(lastEnd, -1.0f)
                                        row.d.g(currentEnd, 1.0f)
                                        row.d.g(currentBegin, -1.0f)
                                    }
                                    // The row is passed to c only after all its coefficients are
                                    // set.
                                    linearSystem.c(row)
                                }
                                lastWeight = weight
                                lastMatch = match
                            }
                        }
                    }

                    // A packed chain, or one whose b and d are the same widget, is placed with a
                    // single b call using the head's g0 (i == 0) or h0 as bias at strength 7, made
                    // only when both the first widget's begin slot and the last widget's end slot
                    // have targets.
                    if (firstVisibleWidget != null && (firstVisibleWidget === lastVisibleWidget || isChainPacked)) {
                        val begin = first.S[offset]
                        val endIndex = offset + 1
                        var end = last.S[endIndex]
                        val beginTarget: h_2? = begin.f?.i
                        val endTarget: h_2? = end.f?.i
                        val firstBegin = firstVisibleWidget.S[offset]
                        if (lastVisibleWidget != null) {
                            // The end slot switches to d's, so the end margin comes from d while
                            // the end target still comes from the last widget.
                            end = lastVisibleWidget.S[endIndex]
                        }
                        if (beginTarget != null && endTarget != null) {
                            val bias = if (i == 0) head.g0 else head.h0
                            val beginMargin = firstBegin.e()
                            val endMargin = end.e()
                            linearSystem.b(firstBegin.i, beginTarget, beginMargin, bias, endTarget, end.i, endMargin, 7)
                        }
                    } else if (isChainSpread && firstVisibleWidget != null) {
                        // applyFixedEquality holds only when every walked widget was counted as a
                        // match widget, for example 3 walked and j = 3; the calls below then use 8
                        // instead of 5.
                        val matchCount = widgetChain.j
                        val applyFixedEquality = matchCount > 0 && widgetChain.i == matchCount
                        var previousVisible: v.d_2 = firstVisibleWidget
                        var current: v.d_2? = firstVisibleWidget
                        while (current != null) {
                            // next skips widgets whose j0 is 8 along p0, so those get no call and
                            // never become previousVisible.
                            var next: v.d_2? = current.p0[i]
                            while (next != null && next.j0 == 8) {
                                next = next.p0[i]
                            }
                            // A call is made for each visible widget that has a visible successor,
                            // and for d itself.
                            if (next != null || current === lastVisibleWidget) {
                                val anchors = current.S
                                val begin = anchors[offset]
                                val beginVariable = begin.i
                                var beginTarget: h_2? = begin.f?.i
                                // After b, begin is tied to the end slot of the previous visible
                                // widget; b itself is tied to the first widget's begin target.
                                if (previousVisible !== current) {
                                    beginTarget = previousVisible.S[offset + 1].i
                                } else if (current === firstVisibleWidget) {
                                    beginTarget = first.S[offset].f?.i
                                }
                                val beginMargin = begin.e()
                                val endIndex = offset + 1
                                var endMargin = anchors[endIndex].e()
                                val nextAnchor: c_2?
                                val endTarget: h_2?
                                if (next != null) {
                                    nextAnchor = next.S[offset]
                                    endTarget = nextAnchor.i
                                } else {
                                    // For d the end target is the last widget's end target, which
                                    // may be null, and then no call is made.
                                    nextAnchor = last.S[endIndex].f
                                    endTarget = nextAnchor?.i
                                }
                                val endVariable = anchors[endIndex].i
                                if (nextAnchor != null) {
                                    endMargin = nextAnchor.e() + endMargin
                                }
                                // The margin sums the previous visible widget's end value and this
                                // begin value; b and d use only their own slot values instead.
                                var margin = previousVisible.S[endIndex].e() + beginMargin
                                if (beginVariable != null && beginTarget != null && endTarget != null && endVariable != null) {
                                    if (current === firstVisibleWidget) {
                                        margin = firstVisibleWidget.S[offset].e()
                                    }
                                    if (current === lastVisibleWidget) {
                                        endMargin = lastVisibleWidget!!.S[endIndex].e()
                                    }
                                    // Bias 0.5 centres each visible widget between its neighbours.
                                    linearSystem.b(
                                        beginVariable, beginTarget, margin, 0.5f, endTarget, endVariable, endMargin,
                                        if (applyFixedEquality) 8 else 5
                                    )
                                }
                            }
                            if (current.j0 != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                    } else if (isChainSpreadInside && firstVisibleWidget != null) {
                        val matchCount = widgetChain.j
                        // Strength 8 here too when every walked widget is a match widget,
                        // otherwise 4.
                        val applyFixedEquality = matchCount > 0 && widgetChain.i == matchCount
                        var current: v.d_2? = firstVisibleWidget
                        var previousVisible: v.d_2 = firstVisibleWidget
                        while (current != null) {
                            var next: v.d_2? = current.p0[i]
                            while (next != null && next.j0 == 8) {
                                next = next.p0[i]
                            }
                            // Only widgets strictly between b and d with a visible successor get a
                            // call here; b and d are tied to the chain ends after the loop.
                            if (current !== firstVisibleWidget && current !== lastVisibleWidget && next != null) {
                                // Setting next to null ends the loop after this widget and makes
                                // d's begin slot the end target.
                                if (next === lastVisibleWidget) {
                                    next = null
                                }
                                val anchors = current.S
                                val begin = anchors[offset]
                                val beginVariable = begin.i
                                val previousAnchors = previousVisible.S
                                val endIndex = offset + 1
                                val beginTarget = previousAnchors[endIndex].i
                                val beginMargin = begin.e()
                                val endMargin = anchors[endIndex].e()
                                val nextBegin: c_2?
                                val endTarget: h_2?
                                val endVariable: h_2?
                                if (next != null) {
                                    nextBegin = next.S[offset]
                                    endTarget = nextBegin.i
                                    endVariable = nextBegin.f?.i
                                } else {
                                    nextBegin = lastVisibleWidget!!.S[offset]
                                    endTarget = nextBegin?.i
                                    endVariable = anchors[endIndex].i
                                }
                                val totalEndMargin = if (nextBegin != null) nextBegin.e() + endMargin else endMargin
                                val margin = previousAnchors[endIndex].e() + beginMargin
                                val strength = if (applyFixedEquality) 8 else 4
                                if (beginVariable != null && beginTarget != null && endTarget != null && endVariable != null) {
                                    linearSystem.b(
                                        beginVariable, beginTarget, margin, 0.5f, endTarget, endVariable,
                                        totalEndMargin, strength
                                    )
                                }
                            }
                            if (current.j0 != 8) {
                                previousVisible = current
                            }
                            current = next
                        }
                        // After the loop, b's begin is tied at 5 to the first widget's begin
                        // target and d's end at 5 to the last widget's end target; a single
                        // visible widget is centred with bias 0.5 instead.
                        val begin = firstVisibleWidget.S[offset]
                        val beginTarget = first.S[offset].f
                        val endIndex = offset + 1
                        val end = lastVisibleWidget!!.S[endIndex]
                        val endTarget = last.S[endIndex].f
                        if (beginTarget != null) {
                            if (firstVisibleWidget !== lastVisibleWidget) {
                                linearSystem.e(begin.i, beginTarget.i, begin.e(), 5)
                            } else if (endTarget != null) {
                                linearSystem.b(begin.i, beginTarget.i, begin.e(), 0.5f, end.i, endTarget.i, end.e(), 5)
                            }
                        }
                        if (endTarget != null && firstVisibleWidget !== lastVisibleWidget) {
                            linearSystem.e(end.i, endTarget.i, -end.e(), 5)
                        }
                    }

                    // Spread and spread-inside chains with two or more visible widgets get one
                    // more call at 5 with bias 0.5, from b's begin target to the chain's end
                    // target: the last widget's end target when the last widget is not d,
                    // otherwise d's own end target.
                    if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null &&
                        firstVisibleWidget !== lastVisibleWidget
                    ) {
                        val firstAnchors = firstVisibleWidget.S
                        val begin = firstAnchors[offset]
                        if (lastVisibleWidget == null) {
                            lastVisibleWidget = firstVisibleWidget
                        }
                        val endIndex = offset + 1
                        var end = lastVisibleWidget!!.S[endIndex]
                        val beginTarget: h_2? = begin.f?.i
                        val lastEndTarget: h_2? = end.f?.i
                        var chainEndTarget: h_2? = null
                        if (last !== lastVisibleWidget) {
                            val target = last.S[endIndex].f
                            if (target != null) {
                                chainEndTarget = target.i
                            }
                        } else {
                            chainEndTarget = lastEndTarget
                        }
                        if (firstVisibleWidget === lastVisibleWidget) {
                            end = firstAnchors[endIndex]
                        }
                        if (beginTarget != null && chainEndTarget != null) {
                            val beginMargin = begin.e()
                            val endMargin = lastVisibleWidget!!.S[endIndex].e()
                            linearSystem.b(begin.i, beginTarget, beginMargin, 0.5f, chainEndTarget, end.i, endMargin, 5)
                        }
                    }
                }
            }
        }

        /**
         * Runs each handler in hc.e_2.a in order, then passes the exception to the current
         * thread's uncaught-exception handler in every case, so handlers cannot stop that final
         * delivery.
         */
        @JvmStatic
        fun handleCoroutineException(context: f_2, exception: Throwable) {
            for (handler in hc.e_2.a) {
                try {
                    handler.q(context, exception)
                } catch (handlerException: Throwable) {
                    val reported: Throwable
                    // A handler that rethrows the same object has it reported as is; any other
                    // failure is wrapped with a fixed message and the original attached as
                    // suppressed, so both traces reach the thread's handler.
                    if (exception === handlerException) {
                        reported = exception
                    } else {
                        reported = RuntimeException(
                            "Exception while trying to handle coroutine exception",
                            handlerException
                        )
                        reported.addSuppressed(exception)
                    }
                    val thread = Thread.currentThread()
                    // The handler failure is delivered right away and the loop goes on, so one
                    // failing handler does not keep the others from running.
                    thread.uncaughtExceptionHandler.uncaughtException(thread, reported)
                }
            }
            // Any failure while building or attaching hc.f_2(context) is swallowed so it cannot
            // replace the exception being delivered.
            try {
                exception.addSuppressed(hc.f_2(context))
            } catch (ignored: Throwable) {
            }
            // getUncaughtExceptionHandler falls back to the thread's group when none is set, so
            // delivery here does not depend on a handler being installed.
            val thread = Thread.currentThread()
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }

        /**
         * Reads the task's state once and delivers either ib.f_2.a of the exception, when task.d
         * finds one, or task.e(state). undispatched chooses between calling f on the delegate
         * directly and calling f on its inner continuation w inside a bracket of hc.u_2 calls.
         */
        @JvmStatic
        fun resume(task: g0_2, delegate: mb.d_2, undispatched: Boolean) {
            val state = task.h()
            val exception = task.d(state)
            val result: Any? = if (exception != null) {
                ib.f_2.a(exception)
            } else {
                task.e(state)
            }
            if (undispatched) {
                // With undispatched true the delegate must be an hc.g_2; anything else throws
                // ClassCastException before any result is delivered.
                val dispatched = delegate as hc.g_2
                val continuation = dispatched.w
                val context: f_2 = continuation.getContext()
                // The value returned here is handed back to hc.u_2.a in finally, and it is
                // compared by identity with hc.u_2.a_5 to decide whether w_2.a is called.
                val oldValue = hc.u_2.b(context, dispatched.y)
                val completion: l1_2? = if (oldValue !== hc.u_2.a_5) {
                    w_2.a(continuation, context)
                } else {
                    null
                }
                try {
                    dispatched.w.f(result)
                } finally {
                    // a non-null undispatched completion is not supported here
                    if (completion != null) {
                        throw NullPointerException()
                    }
                    // Runs after w.f returns or throws, handing oldValue back to hc.u_2.a.
                    hc.u_2.a(context, oldValue)
                }
            } else {
                // Without undispatched the delegate gets the result with no hc.u_2 calls around
                // it.
                delegate.f(result)
            }
        }

        /**
         * The receiver is the lead byte; one char is written at out[index]. A lead below -62
         * (0xC2) is rejected, which covers all continuation bytes and the two leads that could
         * only encode values under 0x80; nothing here rejects a lead of -32 or above.
         */
        @JvmStatic
        @Throws(x0_2::class)
        fun Byte.decodeUtf8Pair(
            second: Byte,
            out: CharArray,
            index: Int,
        ) {
            // A second byte outside -128..-65 also fails; both cases throw the value from
            // x0_2.a().
            if (this < -62 || second.isUtf8Tail()) {
                throw x0_2.a()
            }
            // Keeps five bits of the lead and six of the second: 0xC3 0xA9 gives (3 shl 6) or 0x29
            // = 0xE9, which is 'é'.
            out[index] = (((this.toInt() and 0x1f) shl 6) or (second.toInt() and 0x3f)).toChar()
        }

        /** 16進数(小文字)の変換テーブル */
        @JvmField
        val lowerHexDigits = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'a',
            'b',
            'c',
            'd',
            'e',
            'f',
        )

        /** 16進数(大文字)の変換テーブル */
        @JvmField
        val upperHexDigits = charArrayOf(
            '0',
            '1',
            '2',
            '3',
            '4',
            '5',
            '6',
            '7',
            '8',
            '9',
            'A',
            'B',
            'C',
            'D',
            'E',
            'F',
        )

        /** 小文字の16進数表現に変換 */
        @JvmStatic
        fun ByteArray.encodeHexLower(): String {
            // Two chars per byte; an empty array gives an empty string.
            val result = CharArray(size * 2) // 1バイトが16進数2文字になるので2倍
            // Write position, advanced twice per byte.
            var j = 0
            forEach {
                val byte = it.toInt()
                // shr runs before and, since both infix calls share one precedence and apply left
                // to right; -1 (0xFF) widens to 0xFFFFFFFF, shifts and masks to 15, 'f', so 0xAB
                // encodes as "ab".
                result[j++] = lowerHexDigits[byte shr 4 and 0xf] // 元バイト全体の上位4ビット
                result[j++] = lowerHexDigits[byte and 0xf] // 元バイト全体の下位4ビット
            }
            // Converts the whole filled array, which has no unused slots.
            return result.concatToString()
        }

        /** 大文字の16進数表現に変換 */
        @JvmStatic
        fun ByteArray.encodeHexUpper(): String = buildString(size * 2) {
            // The builder starts with capacity for exactly two chars per byte.
            this@encodeHexUpper.forEach {
                val byte = it.toInt()
                // Masking with 0xf0 before the shift drops the sign-extension bits: -85 (0xAB)
                // gives 0xA0 shr 4 = 10, 'A', then 'B'.
                append(upperHexDigits[byte and 0xf0 shr 4]) // 元バイト全体の上位4ビット
                append(upperHexDigits[byte and 0xf]) // 元バイト全体の下位4ビット
            }
        }

        /** 16進数表現をバイト配列に変換 */
        @JvmStatic
        fun String.decodeHex(): ByteArray {
            // An odd length throws IllegalArgumentException with this message; an empty string
            // passes and gives an empty array.
            require(length % 2 == 0) { "Hex string has odd number of characters" }

            // Each two-char chunk is read in base 16 in either case, and values 128–255 wrap when
            // narrowed, so "ff" gives 255 and then -1; a pair with a non-hex char makes toInt
            // throw NumberFormatException.
            return chunked(2)
                .map { it.toString().toInt(16).toByte() }
                .toByteArray()
        }

        /** ASCII（0〜0x7F）の1バイト文字なら true */
        @JvmStatic
        fun Byte.isAsciiByte(): Boolean = this >= 0

        /** UTF-8 の継続バイト（0x80〜0xBF）でなければ true */
        @JvmStatic
        fun Byte.isUtf8Tail(): Boolean = this > -65

        /** UTF-8（3バイト文字）を変換 */
        @JvmStatic
        @Throws(x0_2::class)
        fun Byte.decodeUtf8Triple(
            second: Byte,
            third: Byte,
            out: CharArray,
            index: Int,
        ) {
            // Either following byte outside -128..-65 is rejected before the lead is looked at.
            if (second.isUtf8Tail() or third.isUtf8Tail()) {
                throw x0_2.a()
            }
            // The lead is sign-extended, so 0xE0 reads as -32 and 0xED as -19.
            var a: Int = toInt()
            // After 0xE0 a second byte below -96 (0xA0) would encode a value under 0x800, so it is
            // rejected.
            if (a == -32) {
                if (second < -96) {
                    throw x0_2.a()
                }
                a = -32
            }
            // After 0xED a second byte of -96 (0xA0) or above would give a value in 0xD800–0xDFFF,
            // so it is rejected.
            if (a == -19) {
                if (second >= -96) {
                    throw x0_2.a()
                }
                a = -19
            }
            // Only the low four bits of the lead are used: E2 82 AC gives (2 shl 12) or (2 shl 6)
            // or 0x2C = 0x20AC, '€'.
            out[index] = (((a and 15) shl 12) or
                    ((second.toInt() and 63) shl 6) or
                    (third.toInt() and 63)).toChar()
        }

        /** UTF-8（4バイト文字）を変換 */
        @JvmStatic
        @Throws(x0_2::class)
        fun Byte.decodeUtf8Quad(
            second: Byte,
            third: Byte,
            fourth: Byte,
            out: CharArray,
            index: Int,
        ) {
            // The range test places the lead's low four bits at bits 28–31 and adds second + 112,
            // which is -16..-1 for 0x80–0x8F and 0..47 for 0x90–0xBF; a nonzero shr 30 rejects. So
            // 0xF0 needs a second byte of 0x90 or above, 0xF4 one below 0x90, and 0xF5 or higher
            // always fails.
            if ((second.isUtf8Tail() or third.isUtf8Tail() or fourth.isUtf8Tail()
                        ) || ((second + 112 + (this.toInt() shl 28)) shr 30) != 0
            ) {
                throw x0_2.a()
            }
            val secondToByte = second.toInt()
            val fourthToByte = fourth.toInt()

            // Builds the value from 3 + 6 + 6 + 6 bits: F0 9F 98 80 gives 0x1F000 or 0x600 =
            // 0x1F600.
            val codePoint = (
                    (this.toInt() and 0x07) shl 18) or (
                    (secondToByte and 0x3f) shl 12) or (
                    (third.toInt() and 0x3f) shl 6) or (
                    (fourthToByte and 0x3f))
            // コードポイントがサロゲートペアになる値に変換
            out[index] = (((codePoint ushr 10) + 0xd800 - (0x10000 ushr 10)).toChar())
            out[index + 1] = (((codePoint and 0x3ff) + 0xdc00).toChar())
        }
    }

    /**
     * Returns null for every key, so each lookup is a miss.
     */
    override fun get(key: Key): File? {
        return null
    }

    /**
     * The writer is never called, so nothing is written and a later get still returns null.
     */
    override fun put(key: Key, writer: DiskCache.Writer) {

    }

    /**
     * Nothing is stored, so there is nothing to remove.
     */
    override fun delete(key: Key) {
    }

    /**
     * Same as delete: no entries exist to clear.
     */
    override fun clear() {
    }

    /**
     * Returns the s() of whatever a9_2.t.a_6() gives.
     */
    override fun a_6(): Any? {
        // read so that i2_2 is initialised before the value is fetched
        val list = i2_2.a
        return a9_2.t.a_6().s()
    }

    /**
     * Each call returns a new, empty TreeMap with natural key ordering, so keys must be mutually
     * Comparable or put throws ClassCastException, and iteration follows key order, not insertion
     * order.
     */
    override fun construct(): Any {
        return TreeMap<Any, Any>()
    }
}
