/*
 * Collects many unrelated single-method callbacks behind one class. The methods cover: pinning a
 * child's anchors inside a container during layout, starting an ad overlay either directly or
 * through an Intent, writing Glide byte buffers to files and copying GIF data into byte arrays,
 * and turning a serialized AES-GCM key into Tink-style parameters and key. Smaller hooks log ad
 * request signals as indented JSON, supply fresh Gson maps, return fixed media seek defaults, and
 * rewrite a View's private flag bits by reflection. The class has no instance fields, so the only
 * shared state is static: the singleton instances and pools, a flag array, and the reflective
 * field cache. Only setViewFlagsBits depends on call order, because its first call fills that
 * cache for every later call.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.internal.ObjectConstructor;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import bytes.ByteBuffers;
import client.AdEventListener;
import core.Ordinals;
import flags.FlagRegistry;
import flags.FlagSupplier;
import flagvalues.FlagValues;
import imaging.ImageCallback;
import internal.Services;
import internal.TextSplitter;
import overlay.LaunchInfo;
import overlay.LaunchTarget;
import overlay.OverlayLauncher;
import presets.PresetProvider;
import presets.PresetSupplier;
import snackbar.BarLayout;
import snackbar.BarState;
import snackbar.DismissCallback;
import util.AdLog;
import util.IntentLauncher;
import v.c_2;
import v.d_2;
import v.e_2;

/**
 * Every interface method here reads only its arguments and static fields, so any instance,
 * including the static singletons below, gives the same results.
 */
public class AdHelperUtils implements SignalsStep, StreamSeeker, SplitStrategy, EventCallback, CompletionHook, ParametersParser, ImageCallback, DismissCallback, FlagSupplier, ObjectConstructor, Encoder, ResourceTranscoder {

    public static final TaskPool sharedTaskPool = new TaskPool(1);
    public static final BufferPool sharedBufferPool = new BufferPool(1);
    /**
     * Four AdHelperUtils singletons (U, Z, H and B) are created at class load. With no instance
     * state they differ only by identity, so code that compares callbacks by reference can tell
     * them apart.
     */
    public static final AdHelperUtils sharedInstanceU = new AdHelperUtils();
    public static final TaskPool sharedQueueV = new TaskPool(3);
    public static final CallbackAdapter sharedCallbackW = new CallbackAdapter(2);
    public static final HandlerAdapter sharedHandlerX = new HandlerAdapter(3);
    public static final FactoryAdapter sharedFactoryY = new FactoryAdapter(6);
    public static final AdHelperUtils sharedInstanceZ = new AdHelperUtils();
    public static final BufferPool sharedSchedulerA = new BufferPool(5);
    public static final AdHelperUtils sharedInstanceB = new AdHelperUtils();
    /**
     * Both markers are built with the same code 18 and differ only by name, so they are told apart
     * by reference and not by that code.
     */
    public static final Symbol removedTaskMarker = new Symbol(18, "REMOVED_TASK");
    public static final Symbol closedEmptyMarker = new Symbol(18, "CLOSED_EMPTY");
    /**
     * Each of the following int arrays lists attribute ids in a fixed order. A position in an
     * array names one attribute, so inserting or reordering entries shifts every later position.
     */
    public static final int[] actionBarAttrs = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit, com.karumi.dexter.R.attr.backgroundStacked, com.karumi.dexter.R.attr.contentInsetEnd, com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft, com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart, com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.customNavigationLayout, com.karumi.dexter.R.attr.displayOptions, com.karumi.dexter.R.attr.divider, com.karumi.dexter.R.attr.elevation, com.karumi.dexter.R.attr.height, com.karumi.dexter.R.attr.hideOnContentScroll, com.karumi.dexter.R.attr.homeAsUpIndicator, com.karumi.dexter.R.attr.homeLayout, com.karumi.dexter.R.attr.icon, com.karumi.dexter.R.attr.indeterminateProgressStyle, com.karumi.dexter.R.attr.itemPadding, com.karumi.dexter.R.attr.logo, com.karumi.dexter.R.attr.navigationMode, com.karumi.dexter.R.attr.popupTheme, com.karumi.dexter.R.attr.progressBarPadding, com.karumi.dexter.R.attr.progressBarStyle, com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextStyle, com.karumi.dexter.R.attr.title, com.karumi.dexter.R.attr.titleTextStyle};
    public static final int[] actionBarLayoutAttrs_android_layout_gravity = {android.R.attr.layout_gravity};
    public static final int[] actionMenuItemView_android_minWidth = {android.R.attr.minWidth};
    public static final int[] actionModeAttrs = {com.karumi.dexter.R.attr.background, com.karumi.dexter.R.attr.backgroundSplit, com.karumi.dexter.R.attr.closeItemLayout, com.karumi.dexter.R.attr.height, com.karumi.dexter.R.attr.subtitleTextStyle, com.karumi.dexter.R.attr.titleTextStyle};
    public static final int[] alertDialogAttrs = {android.R.attr.layout, com.karumi.dexter.R.attr.buttonIconDimen, com.karumi.dexter.R.attr.buttonPanelSideLayout, com.karumi.dexter.R.attr.listItemLayout, com.karumi.dexter.R.attr.listLayout, com.karumi.dexter.R.attr.multiChoiceItemLayout, com.karumi.dexter.R.attr.showTitle, com.karumi.dexter.R.attr.singleChoiceItemLayout};
    public static final int[] appCompatImageViewAttrs = {android.R.attr.src, com.karumi.dexter.R.attr.srcCompat, com.karumi.dexter.R.attr.tint, com.karumi.dexter.R.attr.tintMode};
    public static final int[] appCompatSeekBarAttrs = {android.R.attr.thumb, com.karumi.dexter.R.attr.tickMark, com.karumi.dexter.R.attr.tickMarkTint, com.karumi.dexter.R.attr.tickMarkTintMode};
    public static final int[] appCompatTextHelperAttrs = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] appCompatTextViewAttrs = {android.R.attr.textAppearance, com.karumi.dexter.R.attr.autoSizeMaxTextSize, com.karumi.dexter.R.attr.autoSizeMinTextSize, com.karumi.dexter.R.attr.autoSizePresetSizes, com.karumi.dexter.R.attr.autoSizeStepGranularity, com.karumi.dexter.R.attr.autoSizeTextType, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.drawableBottomCompat, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.drawableEndCompat, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.drawableLeftCompat, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.drawableRightCompat, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.drawableStartCompat, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.drawableTint, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.drawableTintMode, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.drawableTopCompat, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.emojiCompatEnabled, com.karumi.dexter.R.attr.firstBaselineToTopHeight, com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.lastBaselineToBottomHeight, com.karumi.dexter.R.attr.lineHeight, com.karumi.dexter.R.attr.textAllCaps, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.textLocale};
    public static final int[] appThemeAttrs = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.karumi.dexter.R.attr.actionBarDivider, com.karumi.dexter.R.attr.actionBarItemBackground, com.karumi.dexter.R.attr.actionBarPopupTheme, com.karumi.dexter.R.attr.actionBarSize, com.karumi.dexter.R.attr.actionBarSplitStyle, com.karumi.dexter.R.attr.actionBarStyle, com.karumi.dexter.R.attr.actionBarTabBarStyle, com.karumi.dexter.R.attr.actionBarTabStyle, com.karumi.dexter.R.attr.actionBarTabTextStyle, com.karumi.dexter.R.attr.actionBarTheme, com.karumi.dexter.R.attr.actionBarWidgetTheme, com.karumi.dexter.R.attr.actionButtonStyle, com.karumi.dexter.R.attr.actionDropDownStyle, com.karumi.dexter.R.attr.actionMenuTextAppearance, com.karumi.dexter.R.attr.actionMenuTextColor, com.karumi.dexter.R.attr.actionModeBackground, com.karumi.dexter.R.attr.actionModeCloseButtonStyle, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.actionModeCloseContentDescription, com.karumi.dexter.R.attr.actionModeCloseDrawable, com.karumi.dexter.R.attr.actionModeCopyDrawable, com.karumi.dexter.R.attr.actionModeCutDrawable, com.karumi.dexter.R.attr.actionModeFindDrawable, com.karumi.dexter.R.attr.actionModePasteDrawable, com.karumi.dexter.R.attr.actionModePopupWindowStyle, com.karumi.dexter.R.attr.actionModeSelectAllDrawable, com.karumi.dexter.R.attr.actionModeShareDrawable, com.karumi.dexter.R.attr.actionModeSplitBackground, com.karumi.dexter.R.attr.actionModeStyle, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.actionModeTheme, com.karumi.dexter.R.attr.actionModeWebSearchDrawable, com.karumi.dexter.R.attr.actionOverflowButtonStyle, com.karumi.dexter.R.attr.actionOverflowMenuStyle, com.karumi.dexter.R.attr.activityChooserViewStyle, com.karumi.dexter.R.attr.alertDialogButtonGroupStyle, com.karumi.dexter.R.attr.alertDialogCenterButtons, com.karumi.dexter.R.attr.alertDialogStyle, com.karumi.dexter.R.attr.alertDialogTheme, com.karumi.dexter.R.attr.autoCompleteTextViewStyle, com.karumi.dexter.R.attr.borderlessButtonStyle, com.karumi.dexter.R.attr.buttonBarButtonStyle, com.karumi.dexter.R.attr.buttonBarNegativeButtonStyle, com.karumi.dexter.R.attr.buttonBarNeutralButtonStyle, com.karumi.dexter.R.attr.buttonBarPositiveButtonStyle, com.karumi.dexter.R.attr.buttonBarStyle, com.karumi.dexter.R.attr.buttonStyle, com.karumi.dexter.R.attr.buttonStyleSmall, com.karumi.dexter.R.attr.checkboxStyle, com.karumi.dexter.R.attr.checkedTextViewStyle, com.karumi.dexter.R.attr.colorAccent, com.karumi.dexter.R.attr.colorBackgroundFloating, com.karumi.dexter.R.attr.colorButtonNormal, com.karumi.dexter.R.attr.colorControlActivated, com.karumi.dexter.R.attr.colorControlHighlight, com.karumi.dexter.R.attr.colorControlNormal, com.karumi.dexter.R.attr.colorError, com.karumi.dexter.R.attr.colorPrimary, com.karumi.dexter.R.attr.colorPrimaryDark, com.karumi.dexter.R.attr.colorSwitchThumbNormal, com.karumi.dexter.R.attr.controlBackground, com.karumi.dexter.R.attr.dialogCornerRadius, com.karumi.dexter.R.attr.dialogPreferredPadding, com.karumi.dexter.R.attr.dialogTheme, com.karumi.dexter.R.attr.dividerHorizontal, com.karumi.dexter.R.attr.dividerVertical, com.karumi.dexter.R.attr.dropDownListViewStyle, com.karumi.dexter.R.attr.dropdownListPreferredItemHeight, com.karumi.dexter.R.attr.editTextBackground, com.karumi.dexter.R.attr.editTextColor, com.karumi.dexter.R.attr.editTextStyle, com.karumi.dexter.R.attr.homeAsUpIndicator, com.karumi.dexter.R.attr.imageButtonStyle, com.karumi.dexter.R.attr.listChoiceBackgroundIndicator, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.listChoiceIndicatorMultipleAnimated, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.listChoiceIndicatorSingleAnimated, com.karumi.dexter.R.attr.listDividerAlertDialog, com.karumi.dexter.R.attr.listMenuViewStyle, com.karumi.dexter.R.attr.listPopupWindowStyle, com.karumi.dexter.R.attr.listPreferredItemHeight, com.karumi.dexter.R.attr.listPreferredItemHeightLarge, com.karumi.dexter.R.attr.listPreferredItemHeightSmall, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.listPreferredItemPaddingEnd, com.karumi.dexter.R.attr.listPreferredItemPaddingLeft, com.karumi.dexter.R.attr.listPreferredItemPaddingRight, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.listPreferredItemPaddingStart, com.karumi.dexter.R.attr.panelBackground, com.karumi.dexter.R.attr.panelMenuListTheme, com.karumi.dexter.R.attr.panelMenuListWidth, com.karumi.dexter.R.attr.popupMenuStyle, com.karumi.dexter.R.attr.popupWindowStyle, com.karumi.dexter.R.attr.radioButtonStyle, com.karumi.dexter.R.attr.ratingBarStyle, com.karumi.dexter.R.attr.ratingBarStyleIndicator, com.karumi.dexter.R.attr.ratingBarStyleSmall, com.karumi.dexter.R.attr.searchViewStyle, com.karumi.dexter.R.attr.seekBarStyle, com.karumi.dexter.R.attr.selectableItemBackground, com.karumi.dexter.R.attr.selectableItemBackgroundBorderless, com.karumi.dexter.R.attr.spinnerDropDownItemStyle, com.karumi.dexter.R.attr.spinnerStyle, com.karumi.dexter.R.attr.switchStyle, com.karumi.dexter.R.attr.textAppearanceLargePopupMenu, com.karumi.dexter.R.attr.textAppearanceListItem, com.karumi.dexter.R.attr.textAppearanceListItemSecondary, com.karumi.dexter.R.attr.textAppearanceListItemSmall, com.karumi.dexter.R.attr.textAppearancePopupMenuHeader, com.karumi.dexter.R.attr.textAppearanceSearchResultSubtitle, com.karumi.dexter.R.attr.textAppearanceSearchResultTitle, com.karumi.dexter.R.attr.textAppearanceSmallPopupMenu, com.karumi.dexter.R.attr.textColorAlertDialogListItem, com.karumi.dexter.R.attr.textColorSearchUrl, com.karumi.dexter.R.attr.toolbarNavigationButtonStyle, com.karumi.dexter.R.attr.toolbarStyle, com.karumi.dexter.R.attr.tooltipForegroundColor, com.karumi.dexter.R.attr.tooltipFrameBackground, com.karumi.dexter.R.attr.viewInflaterClass, com.karumi.dexter.R.attr.windowActionBar, com.karumi.dexter.R.attr.windowActionBarOverlay, com.karumi.dexter.R.attr.windowActionModeOverlay, com.karumi.dexter.R.attr.windowFixedHeightMajor, com.karumi.dexter.R.attr.windowFixedHeightMinor, com.karumi.dexter.R.attr.windowFixedWidthMajor, com.karumi.dexter.R.attr.windowFixedWidthMinor, com.karumi.dexter.R.attr.windowMinWidthMajor, com.karumi.dexter.R.attr.windowMinWidthMinor, com.karumi.dexter.R.attr.windowNoTitle};
    public static final int[] buttonBarLayoutAttrs = {com.karumi.dexter.R.attr.allowStacking};
    public static final int[] checkedTextViewAttrs = {android.R.attr.checkMark, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.checkMarkCompat, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.checkMarkTint, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.checkMarkTintMode};
    public static final int[] compoundButtonAttrs = {android.R.attr.button, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.buttonCompat, com.karumi.dexter.R.attr.buttonTint, com.karumi.dexter.R.attr.buttonTintMode};
    public static final int[] linearLayoutCompatAttrs = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.karumi.dexter.R.attr.divider, com.karumi.dexter.R.attr.dividerPadding, com.karumi.dexter.R.attr.measureWithLargestChild, com.karumi.dexter.R.attr.showDividers};
    public static final int[] listPopupWindowAttrs = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] menuGroupAttrs = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] menuItemAttrs = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.karumi.dexter.R.attr.actionLayout, com.karumi.dexter.R.attr.actionProviderClass, com.karumi.dexter.R.attr.actionViewClass, com.karumi.dexter.R.attr.alphabeticModifiers, com.karumi.dexter.R.attr.contentDescription, com.karumi.dexter.R.attr.iconTint, com.karumi.dexter.R.attr.iconTintMode, com.karumi.dexter.R.attr.numericModifiers, com.karumi.dexter.R.attr.showAsAction, com.karumi.dexter.R.attr.tooltipText};
    public static final int[] menuViewAttrs = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.karumi.dexter.R.attr.preserveIconSpacing, com.karumi.dexter.R.attr.subMenuArrow};
    public static final int[] popupWindowAttrs = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.karumi.dexter.R.attr.overlapAnchor};
    public static final int[] recycleListViewAttrs = {com.karumi.dexter.R.attr.paddingBottomNoButtons, com.karumi.dexter.R.attr.paddingTopNoTitle};
    public static final int[] searchViewAttrs = {android.R.attr.textAppearance, android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.text, android.R.attr.hint, android.R.attr.inputType, android.R.attr.imeOptions, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.animateMenuItems, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.animateNavigationIcon, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.autoShowKeyboard, com.karumi.dexter.R.attr.closeIcon, com.karumi.dexter.R.attr.commitIcon, com.karumi.dexter.R.attr.defaultQueryHint, com.karumi.dexter.R.attr.goIcon, com.karumi.dexter.R.attr.headerLayout, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.hideNavigationIcon, com.karumi.dexter.R.attr.iconifiedByDefault, com.karumi.dexter.R.attr.layout, com.karumi.dexter.R.attr.queryBackground, com.karumi.dexter.R.attr.queryHint, com.karumi.dexter.R.attr.searchHintIcon, com.karumi.dexter.R.attr.searchIcon, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.searchPrefixText, com.karumi.dexter.R.attr.submitBackground, com.karumi.dexter.R.attr.suggestionRowLayout, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.useDrawerArrowDrawable, com.karumi.dexter.R.attr.voiceIcon};
    public static final int[] spinnerAttrs = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.karumi.dexter.R.attr.popupTheme};
    public static final int[] textAppearanceAttrs = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.karumi.dexter.R.attr.fontFamily, com.karumi.dexter.R.attr.fontVariationSettings, com.karumi.dexter.R.attr.textAllCaps, speaker.cleaner.remove.water.cleanspkrwater.speakerdustremover.R.attr.textLocale};
    public static final int[] toolbarAttrs = {android.R.attr.gravity, android.R.attr.minHeight, com.karumi.dexter.R.attr.buttonGravity, com.karumi.dexter.R.attr.collapseContentDescription, com.karumi.dexter.R.attr.collapseIcon, com.karumi.dexter.R.attr.contentInsetEnd, com.karumi.dexter.R.attr.contentInsetEndWithActions, com.karumi.dexter.R.attr.contentInsetLeft, com.karumi.dexter.R.attr.contentInsetRight, com.karumi.dexter.R.attr.contentInsetStart, com.karumi.dexter.R.attr.contentInsetStartWithNavigation, com.karumi.dexter.R.attr.logo, com.karumi.dexter.R.attr.logoDescription, com.karumi.dexter.R.attr.maxButtonHeight, com.karumi.dexter.R.attr.menu, com.karumi.dexter.R.attr.navigationContentDescription, com.karumi.dexter.R.attr.navigationIcon, com.karumi.dexter.R.attr.popupTheme, com.karumi.dexter.R.attr.subtitle, com.karumi.dexter.R.attr.subtitleTextAppearance, com.karumi.dexter.R.attr.subtitleTextColor, com.karumi.dexter.R.attr.title, com.karumi.dexter.R.attr.titleMargin, com.karumi.dexter.R.attr.titleMarginBottom, com.karumi.dexter.R.attr.titleMarginEnd, com.karumi.dexter.R.attr.titleMarginStart, com.karumi.dexter.R.attr.titleMarginTop, com.karumi.dexter.R.attr.titleMargins, com.karumi.dexter.R.attr.titleTextAppearance, com.karumi.dexter.R.attr.titleTextColor};
    public static final int[] viewAttrs = {android.R.attr.theme, android.R.attr.focusable, com.karumi.dexter.R.attr.paddingEnd, com.karumi.dexter.R.attr.paddingStart, com.karumi.dexter.R.attr.theme};
    public static final int[] viewBackgroundHelperAttrs = {android.R.attr.background, com.karumi.dexter.R.attr.backgroundTint, com.karumi.dexter.R.attr.backgroundTintMode};
    public static final int[] viewStubCompatAttrs = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};
    public static final PresetProvider sharedTypeF = new PresetProvider();
    public static final PresetSupplier sharedTypeG = new PresetSupplier();
    public static final AdHelperUtils sharedInstanceH = new AdHelperUtils();
    /**
     * Holds three flags that start false. Nothing in this class writes them.
     */
    public static final boolean[] sharedFlags = new boolean[3];
    public static final int[] coordinatorLayoutAttrs = {com.karumi.dexter.R.attr.keylines, com.karumi.dexter.R.attr.statusBarBackground};
    public static final int[] coordinatorLayoutChildAttrs = {android.R.attr.layout_gravity, com.karumi.dexter.R.attr.layout_anchor, com.karumi.dexter.R.attr.layout_anchorGravity, com.karumi.dexter.R.attr.layout_behavior, com.karumi.dexter.R.attr.layout_dodgeInsetEdges, com.karumi.dexter.R.attr.layout_insetEdge, com.karumi.dexter.R.attr.layout_keyline};
    /**
     * Becomes true after the first setViewFlagsBits call, whether or not the lookup succeeded, so
     * the reflective lookup runs at most once per process.
     */
    public static boolean reflectionInitialized;
    /**
     * Stays null if the lookup failed or has not run. setViewFlagsBits treats null as "do
     * nothing".
     */
    public static Field viewFlagsField;

    public AdHelperUtils() {
    }

    /**
     * Pins target's anchors to fixed positions in the params solver on each axis that qualifies,
     * and writes the resulting x/y and size straight into target. Axes that do not qualify are
     * left unresolved at -1 for other code to handle.
     */
    public static void resolveDimensions(e_2 layout, t.d_2 params, d_2 target) {
        // An axis qualifies only when layout.V for that axis is not 2 and target.V for it equals
        // 4. The horizontal and vertical checks are independent, so one axis can resolve while the
        // other stays at -1.
        boolean wrapW = (layout.V[0] != 2) && (target.V[0] == 4);
        boolean wrapH = (layout.V[1] != 2) && (target.V[1] == 4);

        // Both resolutions are reset before either branch runs, so a stale value from an earlier
        // pass never survives on an axis that no longer qualifies.
        target.horizontalResolution = -1;
        target.verticalResolution = -1;
        if (wrapW) {
            // Fix the left and right anchors at their margins inside the container.
            c_2 resolvedLeft = target.left;
            int left = resolvedLeft.margin;
            // Worked example: with a container width of 1000, left margin 16 and right margin 24,
            // the right anchor is pinned at 976 and the left at 16.
            int slotWidth = layout.getWidth() - target.right.margin;
            resolvedLeft.i = params.createVariable(resolvedLeft);
            target.right.i = params.createVariable(target.right);
            params.addEquality(resolvedLeft.i, left);
            params.addEquality(target.right.i, slotWidth);
            target.horizontalResolution = 2;
            target.x = left;
            // Continuing the example, width = 976 - 16 = 960. If the margins overlap (say width 30
            // with margins 20 and 20), the raw width is -10, and the minWidth clamp below lifts
            // it.
            target.width = slotWidth - left;
            int minW = target.minWidth;
            if (target.width < minW) {
                target.width = minW;
            }
        }
        if (wrapH) {
            // Fix the top and bottom anchors at their margins inside the container.
            c_2 t = target.top;
            int fixedTop = t.margin;
            // Mirrors the horizontal case. With a height of 500, top margin 10 and bottom margin
            // 20, the bottom anchor is pinned at 480 and the top at 10.
            int slotH = layout.getHeight() - target.bottom.margin;
            t.i = params.createVariable(t);
            target.bottom.i = params.createVariable(target.bottom);
            params.addEquality(t.i, fixedTop);
            params.addEquality(target.bottom.i, slotH);

            // A baseline anchor is created and pinned only when baselineDistance is positive or j0
            // equals 8. It sits baselineDistance below the top margin: 10 + 12 = 22 for a distance
            // of 12.
            if (target.baselineDistance > 0 || target.j0 == 8) {
                target.baseline.i = params.createVariable(target.baseline);
                params.addEquality(target.baseline.i, target.baselineDistance + fixedTop);
            }
            target.verticalResolution = 2;
            target.y = fixedTop;
            // In the example, the height is 480 - 10 = 470, then raised to minHeight if smaller.
            // The clamp never lowers a size.
            int measuredH = slotH - fixedTop;
            target.height = measuredH;
            int minH = target.minHeight;
            if (target.height < minH) {
                target.height = minH;
            }
        }
    }


    /**
     * Chooses between two launch paths based on parcel fields. The direct path notifies the
     * optional listener and observer first, then calls OverlayLauncher.launch. The other path
     * packs the parcel into an Intent for the ad activity and starts it through IntentLauncher.
     * shouldCallOnOverlayOpenedListener reaches only the Intent path, as an extra.
     */
    public static final void launchAdOverlay(Context context, AdOverlayInfoParcel parcel, boolean shouldCallOnOverlayOpenedListener) {

        // The direct path is taken only when parcel.C equals 4 and parcel.u is null. Any other
        // combination falls through to the Intent path.
        boolean loadOnDemand = true & parcel.C == 4;
        loadOnDemand = loadOnDemand & parcel.u == null;

        OverlayObserver observer;
        AdEventListener listener;

        if (loadOnDemand) {
            listener = parcel.t;
            // parcel.t and parcel.Q are optional. Each is notified only if non-null, and the
            // listener is notified before the observer.
            if (listener != null) {
                listener.onAdEvent();
            }

            observer = parcel.Q;
            if (observer != null) {
                observer.onOverlayRequested();
            }

            // parcel.v must be non-null here, or this line throws. The Activity it yields replaces
            // the caller's context only if config exists, has preferActivityContext set, and the
            // Activity is non-null. Otherwise the original context is kept.
            Activity activity = parcel.v.f();
            LaunchInfo config = parcel.s;

            if (config != null && config.preferActivityContext && activity != null) {
                context = activity;
            }

            OverlayLauncher launcher = Services.instance.overlayLauncher;
            LaunchTarget launchType = config != null ? config.target : null;
            // A null config is passed through as-is, and launchType is then null as well.
            OverlayLauncher.launch(context, config, parcel.A, launchType);
            return;
        } else {
            // The Intent names its target by class name inside the caller's own package. It
            // carries parcel.E.v and the opened-listener flag as plain extras.
            Intent fav = new Intent();
            fav.setClassName(context, "com.google.android.gms.ads.AdActivity");
            fav.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", parcel.E.v);
            fav.putExtra("shouldCallOnOverlayOpened", shouldCallOnOverlayOpenedListener);
            // The parcel is wrapped in a one-entry Bundle, and that Bundle is put as an extra
            // under the same key. The receiver therefore has to unwrap two levels to reach it.
            Bundle favExtras = new Bundle(1);
            favExtras.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", parcel);
            fav.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", favExtras);

            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (!(context instanceof Activity)) {
                fav.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            IntentLauncher launcher = Services.instance.intentLauncher;
            IntentLauncher.start(context, fav);
        }
    }


    @Override
    public Object obtainSharedInstance() {
        List byteBufferPoolInstance = FlagRegistry.flags;
        // Delegates to FlagValues.shared and returns the value() of whatever that call produces,
        // so each call reflects the shared holder's current state.
        return FlagValues.shared.obtainSharedInstance().value();
    }


    @Override
    public boolean encode(Object data, File file, Options options) {
        // data must be a ByteBuffer, or the cast throws ClassCastException. Glide's
        // ByteBufferUtil.toFile writes the buffer's contents to file.
        ByteBuffer byteBuffer1 = (ByteBuffer) data;
        boolean encodeOk = true;
        try {
            ByteBufferUtil.toFile(byteBuffer1, file);
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
            // An IOException is not rethrown. The failure shows up only as a false return, and the
            // caller decides whether to retry or drop the cache entry.
            encodeOk = false;
        }
        return encodeOk;
    }


    @Override
    public Resource transcode(Resource resource, Options options) {
        // The buffer is read-only, so its contents are copied below.
        ByteBuffer byteBuffer = ((GifDrawable) resource.get()).getBuffer().asReadOnlyBuffer();
        ByteBuffers.ArrayView byteBufferState = null;
        if (!byteBuffer.isReadOnly()) {
            if (byteBuffer.hasArray()) {
                byte[] array = byteBuffer.array();
                int arrayOffset = byteBuffer.arrayOffset();
                int limit = byteBuffer.limit();
                byteBufferState = new ByteBuffers.ArrayView(array, arrayOffset, limit);
            }
        }

        byte[] bytes;
        if (byteBufferState != null && byteBufferState.offset == 0) {
            int arrayLength = byteBufferState.data.length;
            if (byteBufferState.limit == arrayLength) {
                bytes = byteBuffer.array();

                return new BytesResource(bytes);
            }
        }

        // This is a second read-only view with its own position and limit. Moving its position
        // does not disturb the drawable's buffer.
        ByteBuffer readOnlyBuffer = byteBuffer.asReadOnlyBuffer();
        bytes = new byte[readOnlyBuffer.limit()];
        Buffer plainBuffer = (Buffer) readOnlyBuffer;
        // Position is forced to 0 so the copy always starts at the first byte, whatever position
        // the source had. For a limit of 2048, all 2048 bytes are copied into a new array.
        plainBuffer.position(0);
        readOnlyBuffer.get(bytes);
        return new BytesResource(bytes);
    }


    @Override
    public ParsedKey parseParameters(SerializedKey serializedParameters) throws GeneralSecurityException {
        ParserEntry registry = AesGcmFormats.parser;
        String keyTypeUrl = ((ProtoSerializedKey) serializedParameters).typeUrl;
        // A wrong type URL raises IllegalArgumentException, which is unchecked, unlike the
        // GeneralSecurityException used for every other rejection. Callers that catch only the
        // declared exception will not catch this one.
        if (!keyTypeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
        } else {
            try {
                com.google.android.gms.internal.ads.q1_2 keyProto = com.google.android.gms.internal.ads.q1_2.z(((ProtoSerializedKey) serializedParameters).value, ProtoExtensions.empty);
                if (keyProto.w() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                } else {
                    AesGcmParamsBuilder paramsBuilder = new AesGcmParamsBuilder();
                    int keySizeBytes = keyProto.A().o();
                    // Only AES-128, AES-192 and AES-256 sizes pass. A 20-byte key, for example,
                    // throws InvalidAlgorithmParameterException with the size in the message.
                    if (keySizeBytes != 16 && keySizeBytes != 24 && keySizeBytes != 32) {
                        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(keySizeBytes)));
                    } else {
                        paramsBuilder.keySizeBytes = keySizeBytes;
                        // The IV size (12 bytes) and tag size (16 bytes) are fixed here, not read
                        // from the serialized data, so every parsed key uses these sizes.
                        paramsBuilder.ivSizeBytes = 12;
                        paramsBuilder.tagSizeBytes = 16;
                        int keyTypeTag = ((ProtoSerializedKey) serializedParameters).outputPrefix;
                        AesGcmVariant innerParamsProto;
                        // Maps outputPrefix through Ordinals.indexOf. Indices 1 to 4 pick a
                        // variant, with both 2 and 4 giving CRUNCHY. Any other index throws, with
                        // the prefix's name in the message.
                        switch (Ordinals.indexOf(keyTypeTag)) {
                            case 1:
                                innerParamsProto = AesGcmVariant.TINK;
                                break;
                            case 2:
                                innerParamsProto = AesGcmVariant.CRUNCHY;
                                break;
                            case 3:
                                innerParamsProto = AesGcmVariant.NO_PREFIX;
                                break;
                            case 4:
                                innerParamsProto = AesGcmVariant.CRUNCHY;
                                break;
                            default:
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + PrefixNames.nameOf(((ProtoSerializedKey) serializedParameters).outputPrefix));
                        }

                        paramsBuilder.variant = innerParamsProto;
                        AesGcmSettings aesGcmParams = paramsBuilder.build();
                        AesGcmKeyBuilder aesGckKeyBuilder = new AesGcmKeyBuilder();
                        aesGckKeyBuilder.parameters = aesGcmParams;
                        byte[] bytes = keyProto.A().f();
                        // The key bytes are copied into SecretBytes, so the key does not share
                        // storage with the parsed proto's byte array.
                        aesGckKeyBuilder.keyBytes = SecretBytes.copyOf(bytes);
                        aesGckKeyBuilder.idRequirement = ((ProtoSerializedKey) serializedParameters).idRequirement;
                        return aesGckKeyBuilder.build();
                    }
                }
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing AesGcmKey failed");
            }
        }
    }

    /**
     * Ignores its argument and builds the same stateless instance as the no-argument constructor.
     */
    public AdHelperUtils(Object argument) {
    }

    /**
     * Ignores variant. Every instance behaves the same whatever number is passed.
     */
    public AdHelperUtils(int variant) {
    }

    /**
     * True only when every bit set in mask is also set in flags. For example, flags 0b1011 with
     * mask 0b0011 gives true, and with mask 0b0100 gives false. A mask of 0 always gives true.
     */
    public static final boolean hasAllBits(int flags, int mask) {
        return (flags & mask) == mask;
    }


    @Override
    public SeekTable createDefaultTimer() {
        // Each call returns a new FixedSeekTable built from the same two constant values, so
        // callers never share one table.
        return new FixedSeekTable(-9223372036854775807L, 0L);
    }

    @Override
    public long getDurationUs(MediaInput dataChunk) {
        // Always reports -1 whatever the input. setTimestamp below ignores its value, so no timing
        // state is kept.
        return -1L;
    }

    @Override
    public void setTimestamp(long timestamp) {
    }


    @Override
    public Object logSignals(Object requestBuilder) throws JSONException {
        // Logs the request JSON indented by two spaces and returns the same object, so it can sit
        // in a processing chain without changing the data. A non-JSONObject argument throws
        // ClassCastException, and a JSONException from toString passes to the caller.
        JSONObject requestBuilderJson = (JSONObject) requestBuilder;
        AdLog.debug("Ad request signals:");
        AdLog.debug(requestBuilderJson.toString(2));
        return requestBuilderJson;
    }


    @Override
    public void disposeOverlay(Object overlayObject) {
        // overlayObject must be a non-null AdEventListener. Otherwise the cast or the call throws
        // before anything is notified.
        AdEventListener rewardedAd = (AdEventListener) overlayObject;
        rewardedAd.onAdEvent();
    }

    @Override
    public void onEmpty() {

    }


    @Override
    public Iterator splitIterator(TextSplitter mapWithExpectedSize, CharSequence seq) {
        // Wraps the splitter and sequence in a new SplitIterator, so each call starts a separate
        // pass over seq.
        return new SplitIterator((TextSplitter) mapWithExpectedSize, seq);
    }

    @Override
    public Object construct() {
        // Returns a new, empty LinkedTreeMap on each call, so objects Gson builds with this
        // constructor never share a map.
        return new LinkedTreeMap<>();
    }

    @Override
    public void onDismissed(BarLayout snackbarLayout, BarState finalState) {

    }


    /**
     * Overwrites the two bits of View's private mViewFlags field that lie under mask 12 (binary
     * 1100), leaving all other bits intact. The Field is looked up once and cached in static
     * fields, and every later call reuses it.
     */
    public void setViewFlagsBits(View view, int flagsBits) {
        if (!AdHelperUtils.reflectionInitialized) {
            try {
                AdHelperUtils.viewFlagsField = View.class.getDeclaredField("mViewFlags");
                AdHelperUtils.viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
            }

            // The flag is set even when the lookup threw, so a missing field is not searched for
            // again. Every later call then skips the write.
            AdHelperUtils.reflectionInitialized = true;
        }

        // With no field available, the method returns silently, and the view is left unchanged.
        if (AdHelperUtils.viewFlagsField != null) {

            try {
                final int VISIBILITY_MASK = 12;
                // Worked example: flags 0xF6 (binary 1111 0110) with flagsBits 8. Clearing mask 12
                // gives 0xF2, and ORing in 8 gives 0xFA. Any access failure is swallowed and the
                // view keeps its old flags.
                int flags = AdHelperUtils.viewFlagsField.getInt(view);
                // Replace the bits under mask 0xC with the given bits.
                AdHelperUtils.viewFlagsField.setInt(view, flags & ~VISIBILITY_MASK | flagsBits);
            } catch (IllegalAccessException e) {
            }

        }
    }

}
