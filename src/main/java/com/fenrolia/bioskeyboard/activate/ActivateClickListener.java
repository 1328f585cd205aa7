/*
 * Forwards a view click to one of two static handlers on ActivateKeyboardActivity, picked by the
 * integer fixed at construction, so one listener class can serve more than one button on that
 * screen.
 */
package com.fenrolia.bioskeyboard.activate;

import android.view.View;

public final class ActivateClickListener
         implements View.OnClickListener
{

         public final int clickType;

         public final ActivateKeyboardActivity host;

         public ActivateClickListener(ActivateKeyboardActivity activity, int clickType) {
                  this.clickType = clickType;
                  this.host = activity;
         }

         @Override
         public final void onClick(View view) {
                  int type = this.clickType;
                  ActivateKeyboardActivity activity = this.host;
                  // A clickType of 0 goes to the primary handler; every other value, negative ones
                  // included, falls through to the secondary handler.
                  switch (type) {
                           case 0:
                                    ActivateKeyboardActivity.onPrimaryClick(activity, view);
                                    break;
                           default:
                                    ActivateKeyboardActivity.onSecondaryClick(activity, view);
                  }
         }
}
