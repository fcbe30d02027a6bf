/*
 * Holds static lookup tables for the detection items and a helper that places a fixed-width item
 * rectangle in a row. labels pairs each item key with a display name, methodNames pairs keys with
 * accessor names, and recyclerAttrs lists attribute ids. computeItemRect reads an item's bounds
 * from the layout info and rebuilds its horizontal span, mirroring it when asked. No instance
 * state is kept, and the constructor ignores its argument.
 */
package app.detection;

import coroutines.util.ModuleHost;

import com.baidu.location.R;

import dimen.DimenResource;

import geometry.BoundsRect;

import textlayout.ResourceMapper;

import contract.ModuleContract;

import resource.ResourceProvider;

import layout.ItemLayoutInfo;

public final class DetectionConfig implements ModuleContract {
    /**
     * Rows are {key, display label}. Their order differs from methodNames and "screenhijack" has
     * no row here, so join the two tables by key, never by index.
     */
    public static final String[][] labels = new String[][]{
            {"root", "提权"},
            {"attack", "攻击框架"},
            {"emulator", "模拟器"},
            {"debuger", "调试器"},
            {"threats", "危险软件"},
            {"gamehacker", "游戏外挂"},
            {"devfake", "设备信息篡改"},
            {"wifiproxy", "代理抓包"},
            {"tcpdump", "软件抓包"},
            {"nativehook", "nativeHook"},
            {"hijack", "xposed劫持"},
            {"screenshot", "屏幕截图"},
            {"inject", "进程注入"},
            {"clone", "应用双开"},
            {"substrate", "substrate"},
            {"reuse", "设备复用"},
            {"gps", "位置造假"},
            {"cache", "缓存保护"},
            {"domain", "域名欺诈"},
            {"repack", "重打包"},
            {"accountswitch", "账户切换"},
            {"customrom", "自定义ROM"},
            {"sensitiveinfo", "敏感信息"},
            {"shell", "壳保护"},
            {"mock", "位置模拟"},
            {"frida", "frida框架"},
            {"vpn", "vpn检测"},
            {"fraudlib", "非系统库检测"}
    };

    /**
     * Rows are {key, accessor name}; this table has 29 rows against 28 in labels.
     */
    public static final String[][] methodNames = new String[][]{
            {"root", "isRoot"},
            {"attack", "isXposedCheck"},
            {"emulator", "isEmulator"},
            {"debuger", "isDebuger"},
            {"threats", "getThreatsMap"},
            {"gamehacker", "getGameHackerMap"},
            {"devfake", "getDeviceDistortMap"},
            {"wifiproxy", "getWifiProxy"},
            {"tcpdump", "isTcpDump"},
            {"nativehook", "isNativeHook"},
            {"hijack", "isXposedHijack"},
            {"screenshot", "isScreenShot"},
            {"inject", "isInject"},
            {"clone", "isMultiApp"},
            {"substrate", "isSubstrateCheck"},
            {"reuse", "getUserId"},
            {"gps", "getGps"},
            {"cache", "isCache"},
            {"domain", "getDomainLst"},
            {"repack", "isRepack"},
            {"screenhijack", "isScreenHijack"},
            {"sensitiveinfo", "getSensitiveInfoMap"},
            {"accountswitch", "getAccountArr"},
            {"customrom", "isCustomRom"},
            {"shell", "isNagaShell"},
            {"mock", "isMock"},
            {"frida", "isFrida"},
            {"vpn", "isVpn"},
            {"fraudlib", "getFraudLibLst"}
    };

    /**
     * Three platform attributes come first, followed by nine attributes from the app's own R
     * class.
     */
    public static final int[] recyclerAttrs = new int[]{
            android.R.attr.orientation,
            android.R.attr.clipToPadding,
            android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled,
            R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable,
            R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable,
            R.attr.layoutManager,
            R.attr.reverseLayout,
            R.attr.spanCount,
            R.attr.stackFromEnd
    };

    public DetectionConfig(ModuleHost host) {}

    public static final BoundsRect computeItemRect(ResourceProvider provider, int i, ResourceMapper mapper, ItemLayoutInfo layoutInfo, boolean mirrored, int width) {
        BoundsRect rect;
        // Without layout info the mapper and index are never touched, and the empty rect supplies
        // left, top and bottom.
        if (layoutInfo != null) {
            rect = layoutInfo.boundsOf(mapper.items.itemAt(i));
        } else {
            rect = BoundsRect.EMPTY;
        }

        // The span width is always the default dimension rounded to pixels, whatever width the
        // stored rect had.
        int i2 = provider.roundToPx(DimenResource.DEFAULT_SIZE);
        float left = rect.left;
        // 镜像时从右侧计算水平位置
        float f = mirrored ? width - left - i2 : left;
        float right = mirrored ? width - left : i2 + left;
        return new BoundsRect(f, rect.top, right, rect.bottom);
    }
}
