/*
 * Dialog click listener that ends the whole process with status 1, whatever button.
 */
package app.sdk;

import android.content.DialogInterface;

public final class ExitOnClickListener implements DialogInterface.OnClickListener {
  public final void onClick(DialogInterface dialog, int which) {
    System.exit(1);
  }
}
