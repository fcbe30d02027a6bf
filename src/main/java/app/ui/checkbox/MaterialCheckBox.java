/*
 * Checkbox that can tint its button from theme colors. The constructor wraps the context with a
 * default style, applies any tint given in the attributes and reads the theme-colors flag.
 * setUseMaterialThemeColors then installs or clears a lazily built ColorStateList, and
 * onAttachedToWindow reapplies it when the flag is on but no tint is set.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.compose.ui.platform.b2_2;

import theme.ThemeWrapper;

import styleable.StateFlowFactory;

import com.beltadex.gxyibaoapplication.R;

import tint.TintHelper;

import styles.StyleUtils;

import colors.ColorUtils;

/**
 * A checkbox whose button can be tinted with colors taken from the theme, see
 * {@link #setUseMaterialThemeColors(boolean)}.
 */
public final class MaterialCheckBox extends AppCompatCheckBox {

	/**
	 * Rows are enabled+checked, enabled+unchecked, disabled+checked and disabled+unchecked, and a
	 * negative id means that state must be absent. Each row's index matches the color index filled
	 * in getMaterialThemeColorsTintList.
	 */
	public static final int[][] CHECKED_STATES =
			new int[][]{
					new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
					new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
					new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
					new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
			};
	public ColorStateList materialTintList;
	public boolean useMaterialThemeColors;


	public MaterialCheckBox(Context context, AttributeSet attrs) {
		super(
				ThemeWrapper.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
				attrs,
				R.attr.checkboxStyle);

		// getContext() returns the wrapped context passed to super, so the attributes below
		// resolve against the default style.
		Context context2 = getContext();

		TypedArray attributes =
				StyleUtils
						.obtainStyledAttributes(
								context2, attrs, StateFlowFactory.CHECKBOX_STYLEABLE, R.attr.checkboxStyle,
								R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

		// Index 0 holds the button tint, index 1 whether to use the theme colors.
		if (attributes.hasValue(0)) {
			TintHelper.setButtonTintList(this,
					ColorUtils.getColorStateList(context2,
							attributes,
							0));
		}

		useMaterialThemeColors =
				attributes.getBoolean(1, false);

		// The TypedArray is recycled only after both attribute indexes have been read, since it
		// must not be used after recycling.
		attributes.recycle();
	}

	public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
		this.useMaterialThemeColors = useMaterialThemeColors;
		if (useMaterialThemeColors) {
			TintHelper.setButtonTintList(this, getMaterialThemeColorsTintList());
		} else {
			TintHelper.setButtonTintList(this, null);
		}
	}

	private ColorStateList getMaterialThemeColorsTintList() {
		// The list is built once and cached, so later calls reuse the colors read the first time.
		if (materialTintList == null) {
			int[] buttonColors = new int[CHECKED_STATES.length];
			int colorControlActivated = b2_2.a(this, R.attr.colorControlActivated);
			int colorSurface = b2_2.a(this, R.attr.colorSurface);
			int colorOnSurface = b2_2.a(this, R.attr.colorOnSurface);

			int colorDisabled = b2_2.b(colorSurface, colorOnSurface, 0.38F);

			buttonColors[0] = b2_2.b(colorSurface, colorControlActivated, 1f);
			buttonColors[1] = b2_2.b(colorSurface, colorOnSurface, 0.54F);
			// Both disabled rows share one color, computed with a 0.38 fraction, so disabled
			// checked and unchecked buttons get the same tint.
			buttonColors[2] = colorDisabled;
			buttonColors[3] = colorDisabled;

			materialTintList = new ColorStateList(CHECKED_STATES, buttonColors);
		}
		return materialTintList;
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The null check keeps a tint that is already set, for example from the XML attribute,
		// from being replaced.
		if (useMaterialThemeColors && TintHelper.getButtonTintList(this) == null) {
			setUseMaterialThemeColors(true);
		}
	}
}
