// Stand-in for the Baidu map SDK (not served by any registry here): only the members the app calls.
package com.baidu.mapapi.map;

/** Base of the options {@link BaiduMap#addOverlay} accepts. */
public abstract class OverlayOptions {
}
