// Stand-in for com.wednesday.creditcardedittext.CreditCardEditText (CreditCardEditText library, served by no registry).
package com.wednesday.creditcardedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The card number field; the app's own DenizCreditCardEditText does the grouping and checks. */
public class CreditCardEditText extends AppCompatEditText {
  public CreditCardEditText(Context context) {
    super(context);
  }

  public CreditCardEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
