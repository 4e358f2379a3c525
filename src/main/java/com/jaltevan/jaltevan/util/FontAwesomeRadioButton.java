package com.jaltevan.jaltevan.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The radio button of the one-to-one question types; its text comes from the fa_icon strings.
 */
public class FontAwesomeRadioButton extends RadioButton {

    public FontAwesomeRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
