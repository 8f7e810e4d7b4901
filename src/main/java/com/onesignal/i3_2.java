/*
 * Gathers several unrelated helpers behind one class that implements four callback interfaces,
 * with a shared instance kept in U. The int[] tables list style attribute IDs. One static accessor
 * returns an m1.o from n1.j and initializes n1.j first if neither of its static slots holds an
 * instance. Two reflective View helpers each look up a non-public member once, cache it in a
 * static field with a "tried" flag (Q/R and S/T), then use it on each call. The rest build a
 * Cipher, check for thread interruption, read a preview id out of a JSON payload and dispatch it,
 * map small ints, and supply empty or fixed callback results.
 */
package com.onesignal;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import java.io.InterruptedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

import kotlin.jvm.internal.Intrinsics;

import l6.kq2;
import l6.m72;
import l6.nq2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import r6.na_2;

public class i3_2 implements b4.o, m72, nq2, w6.u1_2 {
    /**
     * Set to true after the first setFrame lookup in e, whether or not the lookup succeeded, so a
     * failed lookup is never retried and Q stays null.
     */
    public static boolean R;
    /**
     * Cached View.setFrame method for e; null until the first call, and still null afterwards if
     * the lookup failed.
     */
    public static Method Q;

    /**
     * Each int[] table below holds attribute resource IDs, mixing framework android.R.attr entries
     * with app-defined ones. The position of an ID is the only link to its meaning, so reordering,
     * inserting or removing entries changes the index of every later entry.
     */
    public static final int[] q = {com.aaa.media.recovery.androidapp.R.attr.background, com.aaa.media.recovery.androidapp.R.attr.backgroundSplit, com.aaa.media.recovery.androidapp.R.attr.backgroundStacked, com.aaa.media.recovery.androidapp.R.attr.contentInsetEnd, com.aaa.media.recovery.androidapp.R.attr.contentInsetEndWithActions, com.aaa.media.recovery.androidapp.R.attr.contentInsetLeft, com.aaa.media.recovery.androidapp.R.attr.contentInsetRight, com.aaa.media.recovery.androidapp.R.attr.contentInsetStart, com.aaa.media.recovery.androidapp.R.attr.contentInsetStartWithNavigation, com.aaa.media.recovery.androidapp.R.attr.customNavigationLayout, com.aaa.media.recovery.androidapp.R.attr.displayOptions, com.aaa.media.recovery.androidapp.R.attr.divider, com.aaa.media.recovery.androidapp.R.attr.elevation, com.aaa.media.recovery.androidapp.R.attr.height, com.aaa.media.recovery.androidapp.R.attr.hideOnContentScroll, com.aaa.media.recovery.androidapp.R.attr.homeAsUpIndicator, com.aaa.media.recovery.androidapp.R.attr.homeLayout, com.aaa.media.recovery.androidapp.R.attr.icon, com.aaa.media.recovery.androidapp.R.attr.indeterminateProgressStyle, com.aaa.media.recovery.androidapp.R.attr.itemPadding, com.aaa.media.recovery.androidapp.R.attr.logo, com.aaa.media.recovery.androidapp.R.attr.navigationMode, com.aaa.media.recovery.androidapp.R.attr.popupTheme, com.aaa.media.recovery.androidapp.R.attr.progressBarPadding, com.aaa.media.recovery.androidapp.R.attr.progressBarStyle, com.aaa.media.recovery.androidapp.R.attr.subtitle, com.aaa.media.recovery.androidapp.R.attr.subtitleTextStyle, com.aaa.media.recovery.androidapp.R.attr.title, com.aaa.media.recovery.androidapp.R.attr.titleTextStyle};
    public static final int[] t = {com.aaa.media.recovery.androidapp.R.attr.background, com.aaa.media.recovery.androidapp.R.attr.backgroundSplit, com.aaa.media.recovery.androidapp.R.attr.closeItemLayout, com.aaa.media.recovery.androidapp.R.attr.height, com.aaa.media.recovery.androidapp.R.attr.subtitleTextStyle, com.aaa.media.recovery.androidapp.R.attr.titleTextStyle};
    public static final int[] u = {android.R.attr.layout, com.aaa.media.recovery.androidapp.R.attr.buttonIconDimen, com.aaa.media.recovery.androidapp.R.attr.buttonPanelSideLayout, com.aaa.media.recovery.androidapp.R.attr.listItemLayout, com.aaa.media.recovery.androidapp.R.attr.listLayout, com.aaa.media.recovery.androidapp.R.attr.multiChoiceItemLayout, com.aaa.media.recovery.androidapp.R.attr.showTitle, com.aaa.media.recovery.androidapp.R.attr.singleChoiceItemLayout};
    public static final int[] y = {android.R.attr.textAppearance, com.aaa.media.recovery.androidapp.R.attr.autoSizeMaxTextSize, com.aaa.media.recovery.androidapp.R.attr.autoSizeMinTextSize, com.aaa.media.recovery.androidapp.R.attr.autoSizePresetSizes, com.aaa.media.recovery.androidapp.R.attr.autoSizeStepGranularity, com.aaa.media.recovery.androidapp.R.attr.autoSizeTextType, com.aaa.media.recovery.androidapp.R.attr.drawableBottomCompat, com.aaa.media.recovery.androidapp.R.attr.drawableEndCompat, com.aaa.media.recovery.androidapp.R.attr.drawableLeftCompat, com.aaa.media.recovery.androidapp.R.attr.drawableRightCompat, com.aaa.media.recovery.androidapp.R.attr.drawableStartCompat, com.aaa.media.recovery.androidapp.R.attr.drawableTint, com.aaa.media.recovery.androidapp.R.attr.drawableTintMode, com.aaa.media.recovery.androidapp.R.attr.drawableTopCompat, com.aaa.media.recovery.androidapp.R.attr.firstBaselineToTopHeight, com.aaa.media.recovery.androidapp.R.attr.fontFamily, com.aaa.media.recovery.androidapp.R.attr.fontVariationSettings, com.aaa.media.recovery.androidapp.R.attr.lastBaselineToBottomHeight, com.aaa.media.recovery.androidapp.R.attr.lineHeight, com.aaa.media.recovery.androidapp.R.attr.textAllCaps, com.aaa.media.recovery.androidapp.R.attr.textLocale};
    /**
     * Framework attributes come first here (two of them), followed by the app-defined theme
     * attributes, so any index into this table counts those two leading entries.
     */
    public static final int[] z = {android.R.attr.windowIsFloating, android.R.attr.windowAnimationStyle, com.aaa.media.recovery.androidapp.R.attr.actionBarDivider, com.aaa.media.recovery.androidapp.R.attr.actionBarItemBackground, com.aaa.media.recovery.androidapp.R.attr.actionBarPopupTheme, com.aaa.media.recovery.androidapp.R.attr.actionBarSize, com.aaa.media.recovery.androidapp.R.attr.actionBarSplitStyle, com.aaa.media.recovery.androidapp.R.attr.actionBarStyle, com.aaa.media.recovery.androidapp.R.attr.actionBarTabBarStyle, com.aaa.media.recovery.androidapp.R.attr.actionBarTabStyle, com.aaa.media.recovery.androidapp.R.attr.actionBarTabTextStyle, com.aaa.media.recovery.androidapp.R.attr.actionBarTheme, com.aaa.media.recovery.androidapp.R.attr.actionBarWidgetTheme, com.aaa.media.recovery.androidapp.R.attr.actionButtonStyle, com.aaa.media.recovery.androidapp.R.attr.actionDropDownStyle, com.aaa.media.recovery.androidapp.R.attr.actionMenuTextAppearance, com.aaa.media.recovery.androidapp.R.attr.actionMenuTextColor, com.aaa.media.recovery.androidapp.R.attr.actionModeBackground, com.aaa.media.recovery.androidapp.R.attr.actionModeCloseButtonStyle, com.aaa.media.recovery.androidapp.R.attr.actionModeCloseContentDescription, com.aaa.media.recovery.androidapp.R.attr.actionModeCloseDrawable, com.aaa.media.recovery.androidapp.R.attr.actionModeCopyDrawable, com.aaa.media.recovery.androidapp.R.attr.actionModeCutDrawable, com.aaa.media.recovery.androidapp.R.attr.actionModeFindDrawable, com.aaa.media.recovery.androidapp.R.attr.actionModePasteDrawable, com.aaa.media.recovery.androidapp.R.attr.actionModePopupWindowStyle, com.aaa.media.recovery.androidapp.R.attr.actionModeSelectAllDrawable, com.aaa.media.recovery.androidapp.R.attr.actionModeShareDrawable, com.aaa.media.recovery.androidapp.R.attr.actionModeSplitBackground, com.aaa.media.recovery.androidapp.R.attr.actionModeStyle, com.aaa.media.recovery.androidapp.R.attr.actionModeTheme, com.aaa.media.recovery.androidapp.R.attr.actionModeWebSearchDrawable, com.aaa.media.recovery.androidapp.R.attr.actionOverflowButtonStyle, com.aaa.media.recovery.androidapp.R.attr.actionOverflowMenuStyle, com.aaa.media.recovery.androidapp.R.attr.activityChooserViewStyle, com.aaa.media.recovery.androidapp.R.attr.alertDialogButtonGroupStyle, com.aaa.media.recovery.androidapp.R.attr.alertDialogCenterButtons, com.aaa.media.recovery.androidapp.R.attr.alertDialogStyle, com.aaa.media.recovery.androidapp.R.attr.alertDialogTheme, com.aaa.media.recovery.androidapp.R.attr.autoCompleteTextViewStyle, com.aaa.media.recovery.androidapp.R.attr.borderlessButtonStyle, com.aaa.media.recovery.androidapp.R.attr.buttonBarButtonStyle, com.aaa.media.recovery.androidapp.R.attr.buttonBarNegativeButtonStyle, com.aaa.media.recovery.androidapp.R.attr.buttonBarNeutralButtonStyle, com.aaa.media.recovery.androidapp.R.attr.buttonBarPositiveButtonStyle, com.aaa.media.recovery.androidapp.R.attr.buttonBarStyle, com.aaa.media.recovery.androidapp.R.attr.buttonStyle, com.aaa.media.recovery.androidapp.R.attr.buttonStyleSmall, com.aaa.media.recovery.androidapp.R.attr.checkboxStyle, com.aaa.media.recovery.androidapp.R.attr.checkedTextViewStyle, com.aaa.media.recovery.androidapp.R.attr.colorAccent, com.aaa.media.recovery.androidapp.R.attr.colorBackgroundFloating, com.aaa.media.recovery.androidapp.R.attr.colorButtonNormal, com.aaa.media.recovery.androidapp.R.attr.colorControlActivated, com.aaa.media.recovery.androidapp.R.attr.colorControlHighlight, com.aaa.media.recovery.androidapp.R.attr.colorControlNormal, com.aaa.media.recovery.androidapp.R.attr.colorError, com.aaa.media.recovery.androidapp.R.attr.colorPrimary, com.aaa.media.recovery.androidapp.R.attr.colorPrimaryDark, com.aaa.media.recovery.androidapp.R.attr.colorSwitchThumbNormal, com.aaa.media.recovery.androidapp.R.attr.controlBackground, com.aaa.media.recovery.androidapp.R.attr.dialogCornerRadius, com.aaa.media.recovery.androidapp.R.attr.dialogPreferredPadding, com.aaa.media.recovery.androidapp.R.attr.dialogTheme, com.aaa.media.recovery.androidapp.R.attr.dividerHorizontal, com.aaa.media.recovery.androidapp.R.attr.dividerVertical, com.aaa.media.recovery.androidapp.R.attr.dropDownListViewStyle, com.aaa.media.recovery.androidapp.R.attr.dropdownListPreferredItemHeight, com.aaa.media.recovery.androidapp.R.attr.editTextBackground, com.aaa.media.recovery.androidapp.R.attr.editTextColor, com.aaa.media.recovery.androidapp.R.attr.editTextStyle, com.aaa.media.recovery.androidapp.R.attr.homeAsUpIndicator, com.aaa.media.recovery.androidapp.R.attr.imageButtonStyle, com.aaa.media.recovery.androidapp.R.attr.listChoiceBackgroundIndicator, com.aaa.media.recovery.androidapp.R.attr.listChoiceIndicatorMultipleAnimated, com.aaa.media.recovery.androidapp.R.attr.listChoiceIndicatorSingleAnimated, com.aaa.media.recovery.androidapp.R.attr.listDividerAlertDialog, com.aaa.media.recovery.androidapp.R.attr.listMenuViewStyle, com.aaa.media.recovery.androidapp.R.attr.listPopupWindowStyle, com.aaa.media.recovery.androidapp.R.attr.listPreferredItemHeight, com.aaa.media.recovery.androidapp.R.attr.listPreferredItemHeightLarge, com.aaa.media.recovery.androidapp.R.attr.listPreferredItemHeightSmall, com.aaa.media.recovery.androidapp.R.attr.listPreferredItemPaddingEnd, com.aaa.media.recovery.androidapp.R.attr.listPreferredItemPaddingLeft, com.aaa.media.recovery.androidapp.R.attr.listPreferredItemPaddingRight, com.aaa.media.recovery.androidapp.R.attr.listPreferredItemPaddingStart, com.aaa.media.recovery.androidapp.R.attr.panelBackground, com.aaa.media.recovery.androidapp.R.attr.panelMenuListTheme, com.aaa.media.recovery.androidapp.R.attr.panelMenuListWidth, com.aaa.media.recovery.androidapp.R.attr.popupMenuStyle, com.aaa.media.recovery.androidapp.R.attr.popupWindowStyle, com.aaa.media.recovery.androidapp.R.attr.radioButtonStyle, com.aaa.media.recovery.androidapp.R.attr.ratingBarStyle, com.aaa.media.recovery.androidapp.R.attr.ratingBarStyleIndicator, com.aaa.media.recovery.androidapp.R.attr.ratingBarStyleSmall, com.aaa.media.recovery.androidapp.R.attr.searchViewStyle, com.aaa.media.recovery.androidapp.R.attr.seekBarStyle, com.aaa.media.recovery.androidapp.R.attr.selectableItemBackground, com.aaa.media.recovery.androidapp.R.attr.selectableItemBackgroundBorderless, com.aaa.media.recovery.androidapp.R.attr.spinnerDropDownItemStyle, com.aaa.media.recovery.androidapp.R.attr.spinnerStyle, com.aaa.media.recovery.androidapp.R.attr.switchStyle, com.aaa.media.recovery.androidapp.R.attr.textAppearanceLargePopupMenu, com.aaa.media.recovery.androidapp.R.attr.textAppearanceListItem, com.aaa.media.recovery.androidapp.R.attr.textAppearanceListItemSecondary, com.aaa.media.recovery.androidapp.R.attr.textAppearanceListItemSmall, com.aaa.media.recovery.androidapp.R.attr.textAppearancePopupMenuHeader, com.aaa.media.recovery.androidapp.R.attr.textAppearanceSearchResultSubtitle, com.aaa.media.recovery.androidapp.R.attr.textAppearanceSearchResultTitle, com.aaa.media.recovery.androidapp.R.attr.textAppearanceSmallPopupMenu, com.aaa.media.recovery.androidapp.R.attr.textColorAlertDialogListItem, com.aaa.media.recovery.androidapp.R.attr.textColorSearchUrl, com.aaa.media.recovery.androidapp.R.attr.toolbarNavigationButtonStyle, com.aaa.media.recovery.androidapp.R.attr.toolbarStyle, com.aaa.media.recovery.androidapp.R.attr.tooltipForegroundColor, com.aaa.media.recovery.androidapp.R.attr.tooltipFrameBackground, com.aaa.media.recovery.androidapp.R.attr.viewInflaterClass, com.aaa.media.recovery.androidapp.R.attr.windowActionBar, com.aaa.media.recovery.androidapp.R.attr.windowActionBarOverlay, com.aaa.media.recovery.androidapp.R.attr.windowActionModeOverlay, com.aaa.media.recovery.androidapp.R.attr.windowFixedHeightMajor, com.aaa.media.recovery.androidapp.R.attr.windowFixedHeightMinor, com.aaa.media.recovery.androidapp.R.attr.windowFixedWidthMajor, com.aaa.media.recovery.androidapp.R.attr.windowFixedWidthMinor, com.aaa.media.recovery.androidapp.R.attr.windowMinWidthMajor, com.aaa.media.recovery.androidapp.R.attr.windowMinWidthMinor, com.aaa.media.recovery.androidapp.R.attr.windowNoTitle};
    public static final int[] I = {com.aaa.media.recovery.androidapp.R.attr.paddingBottomNoButtons, com.aaa.media.recovery.androidapp.R.attr.paddingTopNoTitle};

    /**
     * Shared instance for callers that need this class as one of its implemented interfaces; the
     * class has no instance fields, so every instance behaves the same.
     */
    public static final i3_2 U = new i3_2();
    public static final int[] B = {android.R.attr.button, com.aaa.media.recovery.androidapp.R.attr.buttonCompat, com.aaa.media.recovery.androidapp.R.attr.buttonTint, com.aaa.media.recovery.androidapp.R.attr.buttonTintMode};
    /**
     * Set to true after the first mViewFlags lookup in f, even when the field was not found, so
     * the lookup runs only once and S may stay null for good.
     */
    public static boolean T;
    public static final int[] v = {android.R.attr.src, com.aaa.media.recovery.androidapp.R.attr.srcCompat, com.aaa.media.recovery.androidapp.R.attr.tint, com.aaa.media.recovery.androidapp.R.attr.tintMode};
    public static final int[] r = {android.R.attr.layout_gravity};
    public static final int[] C = {android.R.attr.gravity, android.R.attr.orientation, android.R.attr.baselineAligned, android.R.attr.baselineAlignedChildIndex, android.R.attr.weightSum, com.aaa.media.recovery.androidapp.R.attr.divider, com.aaa.media.recovery.androidapp.R.attr.dividerPadding, com.aaa.media.recovery.androidapp.R.attr.measureWithLargestChild, com.aaa.media.recovery.androidapp.R.attr.showDividers};
    public static final int[] D = {android.R.attr.dropDownHorizontalOffset, android.R.attr.dropDownVerticalOffset};
    public static final int[] E = {android.R.attr.enabled, android.R.attr.id, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.checkableBehavior};
    public static final int[] F = {android.R.attr.icon, android.R.attr.enabled, android.R.attr.id, android.R.attr.checked, android.R.attr.visible, android.R.attr.menuCategory, android.R.attr.orderInCategory, android.R.attr.title, android.R.attr.titleCondensed, android.R.attr.alphabeticShortcut, android.R.attr.numericShortcut, android.R.attr.checkable, android.R.attr.onClick, com.aaa.media.recovery.androidapp.R.attr.actionLayout, com.aaa.media.recovery.androidapp.R.attr.actionProviderClass, com.aaa.media.recovery.androidapp.R.attr.actionViewClass, com.aaa.media.recovery.androidapp.R.attr.alphabeticModifiers, com.aaa.media.recovery.androidapp.R.attr.contentDescription, com.aaa.media.recovery.androidapp.R.attr.iconTint, com.aaa.media.recovery.androidapp.R.attr.iconTintMode, com.aaa.media.recovery.androidapp.R.attr.numericModifiers, com.aaa.media.recovery.androidapp.R.attr.showAsAction, com.aaa.media.recovery.androidapp.R.attr.tooltipText};
    public static final int[] G = {android.R.attr.windowAnimationStyle, android.R.attr.itemTextAppearance, android.R.attr.horizontalDivider, android.R.attr.verticalDivider, android.R.attr.headerBackground, android.R.attr.itemBackground, android.R.attr.itemIconDisabledAlpha, com.aaa.media.recovery.androidapp.R.attr.preserveIconSpacing, com.aaa.media.recovery.androidapp.R.attr.subMenuArrow};
    public static final int[] s = {android.R.attr.minWidth};
    /**
     * Cached View.mViewFlags field for f; null before the first call or when the lookup failed.
     */
    public static Field S;

    public static final int[] K = {android.R.attr.entries, android.R.attr.popupBackground, android.R.attr.prompt, android.R.attr.dropDownWidth, com.aaa.media.recovery.androidapp.R.attr.popupTheme};

    public static final int[] L = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, com.aaa.media.recovery.androidapp.R.attr.fontFamily, com.aaa.media.recovery.androidapp.R.attr.fontVariationSettings, com.aaa.media.recovery.androidapp.R.attr.textAllCaps, com.aaa.media.recovery.androidapp.R.attr.textLocale};

    public static final int[] M = {android.R.attr.gravity, android.R.attr.minHeight, com.aaa.media.recovery.androidapp.R.attr.buttonGravity, com.aaa.media.recovery.androidapp.R.attr.collapseContentDescription, com.aaa.media.recovery.androidapp.R.attr.collapseIcon, com.aaa.media.recovery.androidapp.R.attr.contentInsetEnd, com.aaa.media.recovery.androidapp.R.attr.contentInsetEndWithActions, com.aaa.media.recovery.androidapp.R.attr.contentInsetLeft, com.aaa.media.recovery.androidapp.R.attr.contentInsetRight, com.aaa.media.recovery.androidapp.R.attr.contentInsetStart, com.aaa.media.recovery.androidapp.R.attr.contentInsetStartWithNavigation, com.aaa.media.recovery.androidapp.R.attr.logo, com.aaa.media.recovery.androidapp.R.attr.logoDescription, com.aaa.media.recovery.androidapp.R.attr.maxButtonHeight, com.aaa.media.recovery.androidapp.R.attr.menu, com.aaa.media.recovery.androidapp.R.attr.navigationContentDescription, com.aaa.media.recovery.androidapp.R.attr.navigationIcon, com.aaa.media.recovery.androidapp.R.attr.popupTheme, com.aaa.media.recovery.androidapp.R.attr.subtitle, com.aaa.media.recovery.androidapp.R.attr.subtitleTextAppearance, com.aaa.media.recovery.androidapp.R.attr.subtitleTextColor, com.aaa.media.recovery.androidapp.R.attr.title, com.aaa.media.recovery.androidapp.R.attr.titleMargin, com.aaa.media.recovery.androidapp.R.attr.titleMarginBottom, com.aaa.media.recovery.androidapp.R.attr.titleMarginEnd, com.aaa.media.recovery.androidapp.R.attr.titleMarginStart, com.aaa.media.recovery.androidapp.R.attr.titleMarginTop, com.aaa.media.recovery.androidapp.R.attr.titleMargins, com.aaa.media.recovery.androidapp.R.attr.titleTextAppearance, com.aaa.media.recovery.androidapp.R.attr.titleTextColor};

    public static final int[] N = {android.R.attr.theme, android.R.attr.focusable, com.aaa.media.recovery.androidapp.R.attr.paddingEnd, com.aaa.media.recovery.androidapp.R.attr.paddingStart, com.aaa.media.recovery.androidapp.R.attr.theme};

    public static final int[] O = {android.R.attr.background, com.aaa.media.recovery.androidapp.R.attr.backgroundTint, com.aaa.media.recovery.androidapp.R.attr.backgroundTintMode};

    public static final int[] P = {android.R.attr.id, android.R.attr.layout, android.R.attr.inflatedId};

    public static final int[] p = {com.aaa.media.recovery.androidapp.R.attr.lottie_autoPlay, com.aaa.media.recovery.androidapp.R.attr.lottie_cacheComposition, com.aaa.media.recovery.androidapp.R.attr.lottie_colorFilter, com.aaa.media.recovery.androidapp.R.attr.lottie_enableMergePathsForKitKatAndAbove, com.aaa.media.recovery.androidapp.R.attr.lottie_fallbackRes, com.aaa.media.recovery.androidapp.R.attr.lottie_fileName, com.aaa.media.recovery.androidapp.R.attr.lottie_imageAssetsFolder, com.aaa.media.recovery.androidapp.R.attr.lottie_loop, com.aaa.media.recovery.androidapp.R.attr.lottie_progress, com.aaa.media.recovery.androidapp.R.attr.lottie_rawRes, com.aaa.media.recovery.androidapp.R.attr.lottie_renderMode, com.aaa.media.recovery.androidapp.R.attr.lottie_repeatCount, com.aaa.media.recovery.androidapp.R.attr.lottie_repeatMode, com.aaa.media.recovery.androidapp.R.attr.lottie_scale, com.aaa.media.recovery.androidapp.R.attr.lottie_speed, com.aaa.media.recovery.androidapp.R.attr.lottie_url};
    public static final int[] x = {android.R.attr.textAppearance, android.R.attr.drawableTop, android.R.attr.drawableBottom, android.R.attr.drawableLeft, android.R.attr.drawableRight, android.R.attr.drawableStart, android.R.attr.drawableEnd};
    public static final int[] w = {android.R.attr.thumb, com.aaa.media.recovery.androidapp.R.attr.tickMark, com.aaa.media.recovery.androidapp.R.attr.tickMarkTint, com.aaa.media.recovery.androidapp.R.attr.tickMarkTintMode};
    public static final int[] J = {android.R.attr.focusable, android.R.attr.maxWidth, android.R.attr.inputType, android.R.attr.imeOptions, com.aaa.media.recovery.androidapp.R.attr.closeIcon, com.aaa.media.recovery.androidapp.R.attr.commitIcon, com.aaa.media.recovery.androidapp.R.attr.defaultQueryHint, com.aaa.media.recovery.androidapp.R.attr.goIcon, com.aaa.media.recovery.androidapp.R.attr.iconifiedByDefault, com.aaa.media.recovery.androidapp.R.attr.layout, com.aaa.media.recovery.androidapp.R.attr.queryBackground, com.aaa.media.recovery.androidapp.R.attr.queryHint, com.aaa.media.recovery.androidapp.R.attr.searchHintIcon, com.aaa.media.recovery.androidapp.R.attr.searchIcon, com.aaa.media.recovery.androidapp.R.attr.submitBackground, com.aaa.media.recovery.androidapp.R.attr.suggestionRowLayout, com.aaa.media.recovery.androidapp.R.attr.voiceIcon};
    public static final int[] H = {android.R.attr.popupBackground, android.R.attr.popupAnimationStyle, com.aaa.media.recovery.androidapp.R.attr.overlapAnchor};
    public static final int[] A = {com.aaa.media.recovery.androidapp.R.attr.allowStacking};

    /**
     * Synchronized on the class, so two callers of this method cannot both see "no instance" and
     * both run the initialization below. A null context fails at once with the Kotlin null-check
     * exception.
     */
    public static final synchronized m1.o a(Context context) {
        m1.o workManager;
        Intrinsics.checkNotNullParameter(context, "context");
        // Reads n1.j's two static slots under n1.j.l, the same object n1.j's own fields are read
        // under here, and prefers j over k. Example: j null and k set gives k; both null leads to
        // initialization.
        synchronized (n1.j.l) {
            n1.j instance = n1.j.j;
            if (instance == null) {
                instance = n1.j.k;
            }
            workManager = instance;
        }
        // Only when neither slot is filled is n1.j.f called with a configuration made from a
        // freshly built, default androidx.work builder; otherwise the existing instance is left
        // untouched.
        if (workManager == null) {
            androidx.work.a_2.a_3 builder = new androidx.work.a_2.a_3();
            n1.j.f(context, new androidx.work.a_2(builder));
        }
        // The result always comes from n1.j.e, not from the local read above, so the returned
        // object is whatever n1.j hands back after any initialization. The non-null check turns a
        // null result into an exception that names the call.
        n1.j workManager2 = n1.j.e(context);
        Intrinsics.checkNotNullExpressionValue(workManager2, "getInstance(context)");
        return workManager2;
    }

    // Calls the hidden View.setFrame method, looked up once by reflection
    public void e(View view, int left, int top, int right, int bottom) {
        // Lazy one-time lookup: the flag is checked without locking, so concurrent first calls may
        // both run the lookup, but they only store the same Method.
        if (!R) {
            try {
                Method setFrame = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                Q = setFrame;
                // setFrame is not public on View, so access checks must be turned off before
                // invoke, or invoke would throw IllegalAccessException.
                setFrame.setAccessible(true);
            } catch (NoSuchMethodException ex) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", ex);
            }
            R = true;
        }
        Method method = Q;
        // When the lookup failed, the call does nothing at all: the view's frame is left unchanged
        // and no error reaches the caller.
        if (method != null) {
            try {
                // The four ints are boxed to match the setFrame(int, int, int, int) signature that
                // was looked up; argument order is left, top, right, bottom.
                method.invoke(view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right), Integer.valueOf(bottom));
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ex) {
                // An exception thrown inside setFrame arrives wrapped in
                // InvocationTargetException; its cause is rethrown as an unchecked
                // RuntimeException. An IllegalAccessException is swallowed instead.
                throw new RuntimeException(ex.getCause());
            }
        }
    }

    // Replaces the visibility bits of the hidden View.mViewFlags field
    public void f(View view, int visibility) {
        // Same one-time pattern as e: T is raised after the first attempt whatever its outcome,
        // and S is null from then on if mViewFlags was not found.
        if (!T) {
            try {
                Field viewFlags = View.class.getDeclaredField("mViewFlags");
                S = viewFlags;
                // mViewFlags is a private field, so it must be made accessible before getInt and
                // setInt will work.
                viewFlags.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
            }
            T = true;
        }
        Field field = S;
        // With no field cached, the visibility request is dropped silently.
        if (field != null) {
            try {
                int flags = field.getInt(view);
                // -13 is ~12, so the mask clears only bits with values 4 and 8, the platform's
                // INVISIBLE and GONE bits, and keeps every other flag before OR-ing in the new
                // value. Example: flags 29 (16+8+4+1) & -13 = 17, then | 8 (GONE) = 25. A
                // visibility value with bits outside 4 and 8 would also set those other flags. The
                // read and the write are separate steps, not one atomic update.
                S.setInt(view, visibility | (flags & (-13)));
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    @Override
    public Object c(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        Cipher cipher;
        if (provider == null) {
            cipher = Cipher.getInstance(transformation);
        } else {
            cipher = Cipher.getInstance(transformation, provider);
        }
        return cipher;
    }

    /**
     * Thread.interrupted() both tests and clears the interrupt flag, so the next line sets the
     * flag again before throwing. Without that, code further up the stack could no longer see that
     * the thread was interrupted. When the thread is not interrupted, the method returns with no
     * effect.
     */
    public void g() throws InterruptedIOException {
        if (Thread.interrupted()) {
            Thread.currentThread().interrupt();
            throw new InterruptedIOException("interrupted");
        }
    }

    @Override
    public Object zza_2() {
        w6.v1_2 unusedValue = w6.w1_2.b;
        return na_2.q.zza().w();
    }

    /**
     * Walks three levels and returns null at the first level that is missing: the object k0_2.b
     * extracts from payload, its "a" member, then the preview-id string. Example: if the extracted
     * object is {"a":{"os_in_app_message_preview_id":"p1"}}, the result is "p1". If "a" is a
     * string rather than an object, optJSONObject gives null and the result is null. A
     * JSONException from k0_2.b is also turned into null. A null payload throws instead of
     * returning null.
     */
    public static final String b(JSONObject payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        try {
            JSONObject custom = k0_2.b(payload);
            if (!custom.has("a")) {
                return null;
            }
            JSONObject data = custom.optJSONObject("a");
            return (data == null || !data.has("os_in_app_message_preview_id")) ? null : data.optString("os_in_app_message_preview_id");
        } catch (JSONException ignored) {
            return null;
        }
    }

    /**
     * Returns false and does nothing else when b finds no preview id. Otherwise it returns true
     * after two calls in a fixed order. First the payload, wrapped alone in a new one-element
     * JSONArray, goes to k3_2.H with the activity. Then the id goes to h on the object returned by
     * k3_2.p(). The payload null check is done inside b, so a null payload throws there before any
     * side effect.
     */
    public static final boolean d(Activity activity, JSONObject payload) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String previewId = b(payload);
        if (previewId == null) {
            return false;
        }
        JSONArray payloads = new JSONArray();
        payloads.put(payload);
        k3_2.H(activity, payloads);
        k3_2.p().h(previewId);
        return true;
    }

    /**
     * Shifts 0 through 6 up by one to 1 through 7. Every other value, negative or 7 and above,
     * maps to 0. Example: h(3) = 4, h(6) = 7, h(7) = 0, h(-1) = 0. Zero therefore serves both as
     * the output for out-of-range input and as a value no valid input produces.
     */
    public static int h(int value) {
        switch (value) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 0;
        }
    }

    /**
     * Interface callback that intentionally does nothing; calling it has no effect on any state.
     */
    @Override
    public void r() {
    }

    /**
     * Ignores the event entirely, including a null one, so nothing passed here is recorded or
     * forwarded.
     */
    @Override
    public void s(l6.j event) {
    }

    /**
     * Both arguments are ignored, and each call returns a new kq2, so two calls never share the
     * same returned object.
     */
    @Override
    public l6.m_2 u(int first, int second) {
        return new kq2();
    }
}
