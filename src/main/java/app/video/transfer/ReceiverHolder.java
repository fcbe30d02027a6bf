/*
 * Keeps one shared broadcast receiver that reacts to USB device attach and detach broadcasts. On
 * attach it asks the system USB manager for the current device list and reads the first interface
 * class of each device that has at least one interface. On detach it takes the device from the
 * intent extra and scans its interfaces for one whose class equals 1.
 */
package app.video.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

import java.util.HashMap;
import java.util.Iterator;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ReceiverHolder {

   /**
    * Created once when ReceiverHolder is loaded; both branches of onReceive read back this same
    * instance.
    */
   public static final UsbAttachReceiver receiver = new UsbAttachReceiver();

   @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
   public static final class UsbAttachReceiver extends BroadcastReceiver {
      public final void onReceive(Context context, Intent intent) {
         // Null intents and intents without an action are ignored, so the string comparisons below
         // never see null.
         if (intent != null) {
            if (intent.getAction() != null) {
               UsbAttachReceiver current = ReceiverHolder.receiver;
               String action = intent.getAction();
               if (action.equals("android.hardware.usb.action.USB_DEVICE_ATTACHED")) {
                  try {
                     // Looks up the USB manager through the application context rather than the
                     // receiving context; a null manager ends handling.
                     UsbManager usbManager = (UsbManager)AppUtils.getApplicationContext().getSystemService("usb");
                     if (usbManager == null) {
                        return;
                     }

                     HashMap devices = usbManager.getDeviceList();
                     // A null or empty device list returns at once.
                     if (devices != null && !devices.isEmpty()) {
                        Iterator iterator = devices.values().iterator();

                        while(true) {
                           UsbDevice device;
                           // Skips devices with no interfaces, since getInterface(0) needs at
                           // least one, and returns once the iterator is exhausted.
                           do {
                              if (!iterator.hasNext()) {
                                 return;
                              }

                              device = (UsbDevice)iterator.next();
                           } while(device.getInterfaceCount() <= 0);

                           device.getInterface(0).getInterfaceClass();
                           UsbAttachReceiver attached = ReceiverHolder.receiver;
                        }
                     }
                     return;
                  } catch (Throwable e) {
                     // Any failure while querying devices is logged under the "HeadsetUtils" tag
                     // and swallowed, so it does not escape onReceive.
                     Logger.E("HeadsetUtils", e, "");
                  }
               } else if (action.equals("android.hardware.usb.action.USB_DEVICE_DETACHED")) {
                  // Reads the "device" extra, the key UsbManager.EXTRA_DEVICE names; a missing
                  // extra ends handling.
                  UsbDevice device = (UsbDevice)intent.getParcelableExtra("device");
                  if (device == null) {
                     return;
                  }

                  int i = 0;
                  // Stops at the first interface whose class is 1. For example, classes [3, 1, 8]
                  // return at index 1, and a device with no match falls out after checking every
                  // interface.
                  while(i < device.getInterfaceCount()) {
                     if (device.getInterface(i).getInterfaceClass() != 1) {
                        ++i;
                        continue;
                     }
                     UsbAttachReceiver detached = ReceiverHolder.receiver;
                     return;
                  }
               }

            }
         }
      }
   }
}
